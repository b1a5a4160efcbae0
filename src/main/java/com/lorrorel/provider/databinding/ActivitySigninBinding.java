/*
 * Builds typed view references for the sign-in layout in two steps: inflate creates the view tree
 * and bind resolves its children. clSignIn is not searched for like the other children. bind
 * reuses the root instead, so clSignIn and rootView refer to the same object.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.PhoneView;
import com.lorrorel.provider.R;

/**
 * Binding for the activity_signin layout: the phone entry with its country picker and the sign-in
 * button. The root itself carries the clSignIn id.
 */
public final class ActivitySigninBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ConstraintLayout clSignIn;

  @NonNull
  public final PhoneView phoneView;

  public ActivitySigninBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignIn,
      @NonNull ConstraintLayout clSignIn, @NonNull PhoneView phoneView) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.clSignIn = clSignIn;
    this.phoneView = phoneView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    int id;
    // Only the btnSignIn and phoneView lookups can break out of this block, in that order. id
    // holds whichever of them was not found.
    missingId: {
      id = R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      // There is no lookup or null check here, so clSignIn can never cause the missing-view error.
      // The cast fails instead if the root is not a ConstraintLayout.
      ConstraintLayout clSignIn = (ConstraintLayout) rootView;

      id = R.id.phoneView;
      PhoneView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      return new ActivitySigninBinding((ConstraintLayout) rootView, btnSignIn, clSignIn,
          phoneView);
    }
    // The exception message joins a fixed prefix with the resource name. For example, the name
    // ends in id/phoneView when the phone entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
