/*
 * Binds a condition row layout, whose root is clMain, to typed references for a status image and
 * three text views. Rows are built with inflate, which passes the fresh root to bind, or with bind
 * on an existing root. bind checks the four children in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.bonus.R;

public final class ItemConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivConditionStatus;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvGoalDescription;

  @NonNull
  public final TextView tvTitle;

  public ItemConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView ivConditionStatus,
      @NonNull TextView tvCurrentStatus, @NonNull TextView tvGoalDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivConditionStatus = ivConditionStatus;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvGoalDescription = tvGoalDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root because inflation never attaches here; when attachToParent is true the
    // root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is clMain, so rootView and clMain hold one object. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivConditionStatus;
      // Searches only descendants of the root. A view with this id but not of type
      // AppCompatImageView fails the cast rather than being reported as missing.
      AppCompatImageView ivConditionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionStatus == null) {
        break missingId;
      }

      id = R.id.tvCurrentStatus;
      TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tvGoalDescription;
      TextView tvGoalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Three arguments are TextViews, so their order must follow the constructor's parameters,
      // since a swap would still compile.
      return new ItemConditionBinding((ConstraintLayout) rootView, clMain, ivConditionStatus,
          tvCurrentStatus, tvGoalDescription, tvTitle);
    }
    // Only reachable after a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
