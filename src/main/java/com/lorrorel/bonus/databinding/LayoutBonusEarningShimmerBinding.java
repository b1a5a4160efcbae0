/*
 * Binds the bonus earning shimmer layout, whose root is a ShimmerFrameLayout, to typed fields.
 * inflate creates the tree from its layout resource, and bind checks each required child by id
 * before building the instance.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.bonus.R;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;

public final class LayoutBonusEarningShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final View label;

  /**
   * Same object as rootView: the layout's root carries this element's id, so it is not a separate
   * child.
   */
  @NonNull
  public final ShimmerFrameLayout llDetailShimmer;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTargetDetail;

  @NonNull
  public final View tvEarning;

  public LayoutBonusEarningShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View label, @NonNull ShimmerFrameLayout llDetailShimmer,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llTargetDetail,
      @NonNull View tvEarning) {
    this.rootView = rootView;
    this.label = label;
    this.llDetailShimmer = llDetailShimmer;
    this.llStatus = llStatus;
    this.llTargetDetail = llTargetDetail;
    this.tvEarning = tvEarning;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusEarningShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusEarningShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens after inflation when requested, so
    // bind gets the shimmer root and not the parent.
    View root = inflater.inflate(R.layout.layout_bonus_earning_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusEarningShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that child's id. Lookups run in field order, so
    // label is checked first and the first missing view is the one reported.
    missingId: {
      id = R.id.label;
      View label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Cast, not looked up; a root of another type throws ClassCastException before the remaining
      // children are checked.
      ShimmerFrameLayout llDetailShimmer = (ShimmerFrameLayout) rootView;

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llTargetDetail;
      LinearLayout llTargetDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTargetDetail == null) {
        break missingId;
      }

      id = R.id.tvEarning;
      View tvEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      return new LayoutBonusEarningShimmerBinding((ShimmerFrameLayout) rootView, label,
          llDetailShimmer, llStatus, llTargetDetail, tvEarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
