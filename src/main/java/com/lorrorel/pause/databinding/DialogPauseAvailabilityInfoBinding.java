/*
 * Holds the pause availability dialog layout: a ConstraintLayout root with btnConfirm, ivClose and
 * three text views for available, left and taken days. inflate produces the view tree and passes
 * it to bind, which looks up the five children by ID in field order and throws a
 * NullPointerException naming the first one not found.
 */
package com.lorrorel.pause.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.pause.R;

public final class DialogPauseAvailabilityInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAvailableDays;

  @NonNull
  public final TextView tvLeftDays;

  @NonNull
  public final TextView tvTakenDays;

  /**
   * Keeps the views passed in without checking them; bind is the path that guarantees each is
   * present.
   */
  public DialogPauseAvailabilityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm, @NonNull ImageView ivClose, @NonNull TextView tvAvailableDays, @NonNull TextView tvLeftDays, @NonNull TextView tvTakenDays) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvAvailableDays = tvAvailableDays;
    this.tvLeftDays = tvLeftDays;
    this.tvTakenDays = tvTakenDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPauseAvailabilityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPauseAvailabilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_pause_availability_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPauseAvailabilityInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id at the missing view, which the code after it turns into
    // the error message.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAvailableDays;
      TextView tvAvailableDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableDays == null) {
        break missingId;
      }

      id = R.id.tvLeftDays;
      TextView tvLeftDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDays == null) {
        break missingId;
      }

      // If tvLeftDays and tvTakenDays are both missing, the earlier tvLeftDays check is the one
      // reported.
      id = R.id.tvTakenDays;
      TextView tvTakenDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenDays == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if the layout's top view has another
      // type.
      return new DialogPauseAvailabilityInfoBinding((ConstraintLayout) rootView, btnConfirm, ivClose, tvAvailableDays, tvLeftDays, tvTakenDays);
    }
    // getResourceName turns the integer ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
