/*
 * Binds the views of the dialog_notification_permission layout into one object of typed, final
 * references. A caller either inflates the layout through one of the two inflate overloads or
 * hands an already inflated root to bind, and both paths end in bind. bind looks up each required
 * child by id and builds the instance only when every lookup succeeds. Nothing is returned partly
 * filled, so a holder can use any field without a null check.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final MaterialButton tvButton1;

  @NonNull
  public final MaterialButton tvButton2;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in a different order from the fields, with the text views first and the root
   * fifth. bind passes its arguments in exactly this order, so changing one means changing the
   * other. No argument is checked for null here.
   */
  public DialogNotificationPermissionBinding(@NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPicture,
      @NonNull ConstraintLayout rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull MaterialButton tvButton1,
      @NonNull MaterialButton tvButton2) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent while returning the layout's own root rather than parent. That root is what bind must
    // receive, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if ivClose and
    // tvTitle were both absent, the break after ivClose would leave id naming ivClose, and tvTitle
    // would never be searched.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      MaterialButton tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvButton2;
      MaterialButton tvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast assumes the root itself is a
      // ConstraintLayout; any other root type throws ClassCastException here rather than the
      // missing-view error.
      return new DialogNotificationPermissionBinding(tvText, tvTitle, ivClose, ivPicture,
          (ConstraintLayout) rootView, guidelineEnd, guidelineStart, tvButton1, tvButton2);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. The exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
