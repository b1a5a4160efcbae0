/*
 * Binds a layout whose root is a ShimmerFrameLayout from the com.lorrorel.core.components.shimmer
 * package, with two guidelines and three child views. Both inflate overloads end in bind, which
 * looks up the five children by id in a fixed order. bind throws with the resource name of the
 * first child it cannot find.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;

public final class ItemCompetitionTitleShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * tvDesc, tvTitle and tvViewAll are typed as plain View, so any view class under these ids
   * passes bind, and only View members can be used on them without a cast.
   */
  @NonNull
  public final View tvDesc;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View tvViewAll;

  public ItemCompetitionTitleShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull View tvDesc,
      @NonNull View tvTitle, @NonNull View tvViewAll) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionTitleShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionTitleShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attaching happens below, before
    // bind runs.
    View root = inflater.inflate(R.layout.item_competition_title_shimmer, parent, false);
    // attachToParent set to true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionTitleShimmerBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the view that was not found.
    int id;
    missingId: {
      // A root that is not a ViewGroup has no children to search, so this first lookup returns
      // null and the error names guidelineEnd.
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

      id = R.id.tvDesc;
      View tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      View tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The ShimmerFrameLayout cast runs only after all five lookups succeed, so a root of another
      // type passes every lookup and then throws ClassCastException here.
      return new ItemCompetitionTitleShimmerBinding((ShimmerFrameLayout) rootView, guidelineEnd,
          guidelineStart, tvDesc, tvTitle, tvViewAll);
    }
    // Turns the int id left by the break back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
