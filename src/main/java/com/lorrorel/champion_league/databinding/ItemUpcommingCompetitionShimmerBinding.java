/*
 * Gives typed access to the views of R.layout.item_upcomming_competition_shimmer, whose root is a
 * ShimmerFrameLayout holding two Guidelines, four children typed only as View and one
 * AppCompatTextView. Both inflate overloads pass the inflated root to bind, which looks up all
 * seven children in a fixed order and throws with the resource name of the first missing id. The
 * root is cast and the instance built only after every lookup succeeds, and all fields are final.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;

public final class ItemUpcommingCompetitionShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Typed only as View, so a view of any class with this id binds, and callers get no
   * image-specific methods through this field.
   */
  @NonNull
  public final View ivMImage;

  /**
   * Typed as AppCompatTextView, so a view of an unrelated class carrying this id passes the null
   * check but fails the implicit cast at assignment in bind.
   */
  @NonNull
  public final AppCompatTextView ivMerchantFav;

  /**
   * Like ivMImage, this and the next two fields are plain Views whatever their names suggest, so
   * only View methods are available on them.
   */
  @NonNull
  public final View tvDescription;

  @NonNull
  public final View tvPrice;

  @NonNull
  public final View tvServiceName;

  public ItemUpcommingCompetitionShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull View ivMImage,
      @NonNull AppCompatTextView ivMerchantFav, @NonNull View tvDescription,
      @NonNull View tvPrice, @NonNull View tvServiceName) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivMImage = ivMImage;
    this.ivMerchantFav = ivMerchantFav;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcommingCompetitionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcommingCompetitionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upcomming_competition_shimmer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcommingCompetitionShimmerBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one ends the lookup.
    int id;
    missingId: {
      // None of the fields is the root itself, so nothing is cast until every child has been
      // found.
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

      id = R.id.ivMImage;
      View ivMImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMImage == null) {
        break missingId;
      }

      id = R.id.ivMerchantFav;
      AppCompatTextView ivMerchantFav = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantFav == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      View tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      View tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      View tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The cast to ShimmerFrameLayout happens only here, so a root of another type causes
      // ClassCastException only when all seven children are present.
      return new ItemUpcommingCompetitionShimmerBinding((ShimmerFrameLayout) rootView, guidelineEnd,
          guidelineStart, ivMImage, ivMerchantFav, tvDescription, tvPrice, tvServiceName);
    }
    // The message names the id held at the break; if ivMerchantFav is absent, for example, the
    // three lookups before it succeed and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
