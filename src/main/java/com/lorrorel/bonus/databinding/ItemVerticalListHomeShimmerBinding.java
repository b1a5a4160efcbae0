/*
 * Holds references to the views of the item_vertical_list_home_shimmer layout, whose root is a
 * CardView. bind looks up five descendants in a fixed order and builds the holder once all are
 * present. Otherwise it throws a NullPointerException with the first absent id's name. Apart from
 * clBonus, every child is typed as plain View, so any widget class under those ids is accepted.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.bonus.R;

public final class ItemVerticalListHomeShimmerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clBonus;

  @NonNull
  public final View ivBonus;

  @NonNull
  public final View rcvStat;

  @NonNull
  public final View tvGoalDesc;

  @NonNull
  public final View tvGoalDesc2;

  public ItemVerticalListHomeShimmerBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBonus, @NonNull View ivBonus, @NonNull View rcvStat,
      @NonNull View tvGoalDesc, @NonNull View tvGoalDesc2) {
    this.rootView = rootView;
    this.clBonus = clBonus;
    this.ivBonus = ivBonus;
    this.rcvStat = rcvStat;
    this.tvGoalDesc = tvGoalDesc;
    this.tvGoalDesc2 = tvGoalDesc2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalListHomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalListHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the CardView and not the parent; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vertical_list_home_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalListHomeShimmerBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id kept for the error.
    int id;
    missingId: {
      id = R.id.clBonus;
      ConstraintLayout clBonus = ViewBindings.findChildViewById(rootView, id);
      if (clBonus == null) {
        break missingId;
      }

      id = R.id.ivBonus;
      // Typed as View, so unlike clBonus this lookup cannot fail on the view's class, only on its
      // absence.
      View ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.rcvStat;
      View rcvStat = ViewBindings.findChildViewById(rootView, id);
      if (rcvStat == null) {
        break missingId;
      }

      id = R.id.tvGoalDesc;
      View tvGoalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDesc == null) {
        break missingId;
      }

      id = R.id.tvGoalDesc2;
      View tvGoalDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDesc2 == null) {
        break missingId;
      }

      // The CardView cast comes last, after all five lookups, so a root of another type throws
      // ClassCastException only when every child exists.
      return new ItemVerticalListHomeShimmerBinding((CardView) rootView, clBonus, ivBonus, rcvStat,
          tvGoalDesc, tvGoalDesc2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
