/*
 * Keeps typed references to the views of one item_collection_week_day layout: a ConstraintLayout
 * root, a plain View, an AppCompatImageView and three TextViews. Callers get an instance from the
 * inflate methods, which route the new root into bind, or by calling bind on an existing root.
 * bind finds each child by id in a fixed order and builds the binding once all five are found. The
 * first absent child ends the lookup and is reported by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemCollectionWeekDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDay;

  @NonNull
  public final View dvDay;

  @NonNull
  public final AppCompatImageView ivAchievement;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvToday;

  /**
   * Parameters come in a different order from the fields, with the root fifth. Three TextViews sit
   * side by side, so swapping tvDate, tvDay and tvToday would still compile, and callers must
   * match by position.
   */
  public ItemCollectionWeekDayBinding(@NonNull View dvDay, @NonNull TextView tvDate,
      @NonNull TextView tvDay, @NonNull TextView tvToday,
      @NonNull AppCompatImageView ivAchievement, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDay) {
    this.rootView = rootView;
    this.clDay = clDay;
    this.dvDay = dvDay;
    this.ivAchievement = ivAchievement;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionWeekDayBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    missingId: {
      // Casting the root first means a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup.
      ConstraintLayout clDay = (ConstraintLayout) rootView;

      id = R.id.dvDay;
      View dvDay = ViewBindings.findChildViewById(rootView, id);
      if (dvDay == null) {
        break missingId;
      }

      id = R.id.ivAchievement;
      AppCompatImageView ivAchievement = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // clDay is passed for both rootView and clDay, so those two fields hold the same object.
      return new ItemCollectionWeekDayBinding(dvDay, tvDate, tvDay, tvToday, ivAchievement,
          clDay, clDay);
    }
    // id holds the last value assigned before the break. For example, it is R.id.tvDate when dvDay
    // and ivAchievement were found but tvDate was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
