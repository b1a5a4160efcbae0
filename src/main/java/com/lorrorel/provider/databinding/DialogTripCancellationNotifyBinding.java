/*
 * Gives typed access to the views of layout dialog_trip_cancellation_notify. The inflate overloads
 * build that view tree and hand its root to bind. bind looks up eleven child ids in a fixed order
 * and creates the holder only when every one is found; otherwise it throws, naming the first id
 * that was missing. The holder keeps no other state: its twelve final fields, the root included,
 * are set once in the constructor and read directly by callers.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

/**
 * Each instance wraps exactly one view tree; calling inflate again builds a new tree and a new
 * holder rather than reusing this one.
 */
public final class DialogTripCancellationNotifyBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUnderstood;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so
   * changing it shows or hides those views as one unit.
   */
  @NonNull
  public final Group gpCancellationFee;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvCanceledAt;

  @NonNull
  public final TextView tvCanceledAtLabel;

  @NonNull
  public final TextView tvCanceledBy;

  @NonNull
  public final TextView tvCanceledByLabel;

  @NonNull
  public final TextView tvCancellationFee;

  @NonNull
  public final TextView tvCancellationFeeLabel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public DialogTripCancellationNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUnderstood, @NonNull Group gpCancellationFee,
      @NonNull AppCompatImageView ivLogo, @NonNull TextView tvCanceledAt,
      @NonNull TextView tvCanceledAtLabel, @NonNull TextView tvCanceledBy,
      @NonNull TextView tvCanceledByLabel, @NonNull TextView tvCancellationFee,
      @NonNull TextView tvCancellationFeeLabel, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUnderstood = btnUnderstood;
    this.gpCancellationFee = gpCancellationFee;
    this.ivLogo = ivLogo;
    this.tvCanceledAt = tvCanceledAt;
    this.tvCanceledAtLabel = tvCanceledAtLabel;
    this.tvCanceledBy = tvCanceledBy;
    this.tvCanceledByLabel = tvCanceledByLabel;
    this.tvCancellationFee = tvCancellationFee;
    this.tvCancellationFeeLabel = tvCancellationFeeLabel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root with its concrete type, so callers can use it as a ConstraintLayout
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripCancellationNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripCancellationNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is used only to create matching layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_trip_cancellation_notify, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException,
    // because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, not only one made by inflate, and it
   * never returns null. For example, if btnUnderstood is found but gpCancellationFee is not, id
   * still holds R.id.gpCancellationFee when the block is left, and the exception names that
   * resource.
   */
  @NonNull
  public static DialogTripCancellationNotifyBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out of this block and skips the return. Control reaches the throw
    // below only with id set to the lookup that failed.
    missingId: {
      id = R.id.btnUnderstood;
      MaterialButton btnUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstood == null) {
        break missingId;
      }

      id = R.id.gpCancellationFee;
      Group gpCancellationFee = ViewBindings.findChildViewById(rootView, id);
      if (gpCancellationFee == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvCanceledAt;
      TextView tvCanceledAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledAt == null) {
        break missingId;
      }

      id = R.id.tvCanceledAtLabel;
      TextView tvCanceledAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledAtLabel == null) {
        break missingId;
      }

      id = R.id.tvCanceledBy;
      TextView tvCanceledBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledBy == null) {
        break missingId;
      }

      id = R.id.tvCanceledByLabel;
      TextView tvCanceledByLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledByLabel == null) {
        break missingId;
      }

      id = R.id.tvCancellationFee;
      TextView tvCancellationFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationFee == null) {
        break missingId;
      }

      id = R.id.tvCancellationFeeLabel;
      TextView tvCancellationFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type throws
      // ClassCastException here, even after all lookups have succeeded.
      return new DialogTripCancellationNotifyBinding((ConstraintLayout) rootView, btnUnderstood,
          gpCancellationFee, ivLogo, tvCanceledAt, tvCanceledAtLabel, tvCanceledBy,
          tvCanceledByLabel, tvCancellationFee, tvCancellationFeeLabel, tvMessage, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // If the resources do not know the id, it throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
