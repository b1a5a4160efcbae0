/*
 * Binds the activity_enter_password layout, whose root is a CoordinatorLayout. inflate builds the
 * tree and may add it to a parent, and bind resolves the confirm button, the password field, the
 * toolbar and the forget-password text before building the binding. Fields keep these references
 * for the life of the instance. A missing view aborts with NullPointerException.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

public final class ActivityEnterPasswordBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final CoordinatorLayout clEnterP;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * From bind, rootView and clEnterP are the same CoordinatorLayout instance.
   */
  public ActivityEnterPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull CoordinatorLayout clEnterP,
      @NonNull EditText etPassword, @NonNull Toolbar toolbar,
      @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clEnterP = clEnterP;
    this.etPassword = etPassword;
    this.toolbar = toolbar;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the returned root is the layout's own root;
    // addView attaches it separately when asked.
    View root = inflater.inflate(R.layout.activity_enter_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // A view that has this id but is not a MaterialButton fails with ClassCastException at this
      // assignment rather than taking the missing-view path.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // clEnterP is rootView cast to CoordinatorLayout. A root of another type throws
      // ClassCastException after btnConfirm has been found, not the NullPointerException used for
      // missing views.
      CoordinatorLayout clEnterP = (CoordinatorLayout) rootView;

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

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ActivityEnterPasswordBinding((CoordinatorLayout) rootView, btnConfirm, clEnterP,
          etPassword, toolbar, tvForgetPassword);
    }
    // The message names the first id whose lookup returned null, for example
    // "com.lorrorel.provider:id/tvForgetPassword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
