/*
 * Binds the dialog_full_pop_up layout: a close icon, a picture, a message TextView and two
 * buttons, btnEnable and btnDisable, under a ConstraintLayout root. Both inflate overloads end in
 * bind, which finds the five children by ID in the order they are declared. bind throws a
 * NullPointerException naming the first one it misses. Here the buttons are typed as
 * android.widget.Button rather than MaterialButton, which sets what callers can call on them.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrorel.core.R;

public final class DialogFullPopUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvMessage;

  /**
   * A MaterialButton in the layout still fits this field, because MaterialButton extends Button.
   */
  @NonNull
  public final Button btnEnable;

  @NonNull
  public final Button btnDisable;

  public DialogFullPopUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivPicture,
      @NonNull TextView tvMessage, @NonNull Button btnEnable, @NonNull Button btnDisable) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.tvMessage = tvMessage;
    this.btnEnable = btnEnable;
    this.btnDisable = btnDisable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so a non-null parent only contributes layout params.
    // Attaching is left to the following step.
    View root = inflater.inflate(R.layout.dialog_full_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullPopUpBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches, so a null result breaks out with id naming that view.
    // Lookups after it are skipped, so only one missing ID is ever reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      Button btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btnDisable;
      Button btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      // This cast is the last check. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-ID error.
      return new DialogFullPopUpBinding((ConstraintLayout) rootView, ivClose, ivPicture, tvMessage, btnEnable, btnDisable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
