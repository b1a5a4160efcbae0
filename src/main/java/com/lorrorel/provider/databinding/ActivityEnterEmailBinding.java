/*
 * Binds the activity_enter_email layout. inflate builds the tree and may add it to a parent, then
 * bind finds the button, the email field, the email container and the toolbar and passes them with
 * the root to the constructor. A missing view stops binding with NullPointerException.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

public final class ActivityEnterEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final Toolbar toolbar;

  /**
   * When called from bind, rootView and llMain get the same object.
   */
  public ActivityEnterEmailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull EditText etEmail, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llMain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.llEmail = llEmail;
    this.llMain = llMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, so bind receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_enter_email, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterEmailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      // llMain is the root itself, cast rather than looked up. A root that is not a LinearLayout
      // throws ClassCastException, even though btnNext, etEmail and llEmail were already found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEnterEmailBinding((LinearLayout) rootView, btnNext, etEmail, llEmail,
          llMain, toolbar);
    }
    // Uses the id from the step that broke out, giving a message such as "Missing required view
    // with ID: com.lorrorel.provider:id/etEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
