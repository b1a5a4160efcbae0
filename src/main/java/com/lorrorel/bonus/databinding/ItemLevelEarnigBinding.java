/*
 * Holds typed references to the views of the item_level_earnig layout, rooted in a
 * ConstraintLayout. inflate always routes through bind. bind casts the root, then looks up seven
 * descendants by id in declaration order, and builds the holder only when every one is present.
 * The root is stored twice, as rootView and as clLevelEarnig, so both fields refer to the same
 * object.
 */
package com.lorrorel.bonus.databinding;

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

import com.lorrorel.bonus.R;

public final class ItemLevelEarnigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLevelEarnig;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLastLevel;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTask;

  public ItemLevelEarnigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLevelEarnig, @NonNull View divider,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivLastLevel,
      @NonNull LinearLayout llLevel, @NonNull TextView tvEarning, @NonNull TextView tvLevel,
      @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.clLevelEarnig = clLevelEarnig;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivLastLevel = ivLastLevel;
    this.llLevel = llLevel;
    this.tvEarning = tvEarning;
    this.tvLevel = tvLevel;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelEarnigBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching, so the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelEarnigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level_earnig, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; passing true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelEarnigBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id kept for the error.
    int id;
    missingId: {
      // The root itself fills clLevelEarnig because findChildViewById searches only the root's
      // descendants; this cast runs first, so a root of the wrong type fails with
      // ClassCastException before any missing-id check.
      ConstraintLayout clLevelEarnig = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      // The assignment narrows the found view to AppCompatImageView; a view with this id of
      // another class throws ClassCastException instead of reaching the missing-id path.
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLastLevel;
      AppCompatImageView ivLastLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLastLevel == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.tvEarning;
      TextView tvEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      return new ItemLevelEarnigBinding((ConstraintLayout) rootView, clLevelEarnig, divider, ivArrow,
          ivLastLevel, llLevel, tvEarning, tvLevel, tvTask);
    }
    // Example: with divider present but ivArrow absent, id still holds R.id.ivArrow here, so the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
