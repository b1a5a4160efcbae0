/*
 * Binds R.layout.item_champions_competition_shimmer, a placeholder row whose root is a
 * ShimmerFrameLayout holding a CardView and four TextViews. Its text fields, date, final rank and
 * gain amount, are not the same set as the competition row binding's. inflate produces the tree
 * and delegates to bind, which looks up the five children in field order. bind either returns a
 * binding with every view present or throws naming the first one missing.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;

public final class ItemChampionsCompetitionShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView cvCompetitionImage;

  @NonNull
  public final TextView tvCompetitionDate;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvFinalRank;

  @NonNull
  public final TextView tvGainAmount;

  public ItemChampionsCompetitionShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cvCompetitionImage, @NonNull TextView tvCompetitionDate,
      @NonNull TextView tvCompetitionName, @NonNull TextView tvFinalRank,
      @NonNull TextView tvGainAmount) {
    this.rootView = rootView;
    this.cvCompetitionImage = cvCompetitionImage;
    this.tvCompetitionDate = tvCompetitionDate;
    this.tvCompetitionName = tvCompetitionName;
    this.tvFinalRank = tvFinalRank;
    this.tvGainAmount = tvGainAmount;
  }

  /**
   * The root is a ShimmerFrameLayout, not a ConstraintLayout, so getRoot narrows the return type
   * to it. Callers can then use that class's own methods on the root without casting.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root has no container layout params until it is added somewhere.
   */
  @NonNull
  public static ItemChampionsCompetitionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChampionsCompetitionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the inflater does not attach the view. The later
    // addView does that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_champions_competition_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChampionsCompetitionShimmerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cvCompetitionImage;
      CardView cvCompetitionImage = ViewBindings.findChildViewById(rootView, id);
      if (cvCompetitionImage == null) {
        break missingId;
      }

      id = R.id.tvCompetitionDate;
      TextView tvCompetitionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionDate == null) {
        break missingId;
      }

      id = R.id.tvCompetitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tvFinalRank;
      TextView tvFinalRank = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalRank == null) {
        break missingId;
      }

      id = R.id.tvGainAmount;
      TextView tvGainAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGainAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ShimmerFrameLayout. A different root type
      // throws ClassCastException even when all five children exist.
      return new ItemChampionsCompetitionShimmerBinding((ShimmerFrameLayout) rootView,
          cvCompetitionImage, tvCompetitionDate, tvCompetitionName, tvFinalRank, tvGainAmount);
    }
    // id ends on the lookup that returned null. With several views missing, only the first is
    // named, in the order cvCompetitionImage, tvCompetitionDate, tvCompetitionName, tvFinalRank,
    // tvGainAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
