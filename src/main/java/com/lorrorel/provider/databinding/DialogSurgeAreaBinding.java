/*
 * Holds typed references to the views of the dialog_surge_area layout so callers can reach them
 * without their own ID lookups. Either inflate variant builds the view tree and hands its root to
 * bind. bind looks up the six required child views by ID, in declaration order, and at the first
 * one that is absent it throws with that view's resource name. The root itself must be a
 * ConstraintLayout, since bind casts it to that type once every child is found.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class DialogSurgeAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final LinearLayout llNavigateToZone;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views as they are, with no lookups or checks of its own, so bind is the path
   * that confirms each view exists.
   */
  public DialogSurgeAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMain, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivPicture, @NonNull LinearLayout llNavigateToZone,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottomMain = clBottomMain;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.llNavigateToZone = llNavigateToZone;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurgeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurgeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the call returns the new root itself
    // rather than parent; the attach, when asked for, is done separately just after.
    View root = inflater.inflate(R.layout.dialog_surge_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurgeAreaBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a view is absent and the break skips the
    // constructor call, id still holds the ID that failed. For example, if ivPicture is missing,
    // clBottomMain and ivClose are found, id becomes R.id.ivPicture, and the exception below names
    // that resource; llNavigateToZone and the later IDs are never searched.
    missingId: {
      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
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

      id = R.id.llNavigateToZone;
      LinearLayout llNavigateToZone = ViewBindings.findChildViewById(rootView, id);
      if (llNavigateToZone == null) {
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

      return new DialogSurgeAreaBinding((ConstraintLayout) rootView, clBottomMain, ivClose,
          ivPicture, llNavigateToZone, tvMessage, tvTitle);
    }
    // Reached only through a break; getResourceName turns the failed integer ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
