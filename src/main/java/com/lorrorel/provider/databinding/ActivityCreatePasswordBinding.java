/*
 * Binds the views of the activity_create_password layout, namely two EditText fields, a
 * MaterialButton and a Toolbar under a CoordinatorLayout root, to typed final fields. Both inflate
 * methods end in bind, which looks up each child by ID and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

public final class ActivityCreatePasswordBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final CoordinatorLayout clCreatePassword;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Toolbar toolbar;

  public ActivityCreatePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull CoordinatorLayout clCreatePassword,
      @NonNull EditText etConfirmPassword, @NonNull EditText etPassword,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clCreatePassword = clCreatePassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root and use parent only for layout params;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_create_password, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnNext is checked before the root is cast, so a missing button is reported as a
      // NullPointerException even when the root is the wrong type.
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is any other view type.
      CoordinatorLayout clCreatePassword = (CoordinatorLayout) rootView;

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCreatePasswordBinding((CoordinatorLayout) rootView, btnNext,
          clCreatePassword, etConfirmPassword, etPassword, toolbar);
    }
    // id holds the last ID tried; for example, with only the toolbar absent, the first three steps
    // pass and the message ends with the resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
