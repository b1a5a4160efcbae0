/*
 * Binds a layout whose ShimmerFrameLayout root is also exposed as shimmerCompitition, along with
 * ten child views found by id. Both inflate overloads end in bind, which checks the children in a
 * fixed order and casts the root partway through that sequence. The binding is built only when
 * every view is present. The first missing child stops the sequence and is reported by resource
 * name in a NullPointerException.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;

public final class ItemCurrentCompetitionShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCompetition;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View ivMImage;

  /**
   * Declared as AppCompatTextView, so bind throws ClassCastException if the view under this id is
   * another class.
   */
  @NonNull
  public final AppCompatTextView ivMerchantFav;

  /**
   * Holds the same instance as rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerCompitition;

  /**
   * tvDate through tvType are typed as plain View, so any view class under these ids satisfies
   * bind.
   */
  @NonNull
  public final View tvDate;

  @NonNull
  public final View tvDescription;

  @NonNull
  public final View tvDetail;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View tvType;

  public ItemCurrentCompetitionShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout clCompetition, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View ivMImage,
      @NonNull AppCompatTextView ivMerchantFav, @NonNull ShimmerFrameLayout shimmerCompitition,
      @NonNull View tvDate, @NonNull View tvDescription, @NonNull View tvDetail,
      @NonNull View tvTitle, @NonNull View tvType) {
    this.rootView = rootView;
    this.clCompetition = clCompetition;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivMImage = ivMImage;
    this.ivMerchantFav = ivMerchantFav;
    this.shimmerCompitition = shimmerCompitition;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentCompetitionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentCompetitionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.item_current_competition_shimmer, parent, false);
    // When attachToParent is true, parent must be non-null, and the root stays attached even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentCompetitionShimmerBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id holding the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so the first missing view in the sequence is the one reported;
      // with ivMImage and tvType both absent, ivMImage is named.
      id = R.id.clCompetition;
      ConstraintLayout clCompetition = ViewBindings.findChildViewById(rootView, id);
      if (clCompetition == null) {
        break missingId;
      }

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

      // Taken from the root rather than looked up, because findChildViewById searches only below
      // the root; the cast sits after the ivMerchantFav lookup, so a root of another type fails
      // only once the first five children are found, and an earlier missing child is reported
      // first.
      ShimmerFrameLayout shimmerCompitition = (ShimmerFrameLayout) rootView;

      id = R.id.tvDate;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      View tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      View tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      View tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView and shimmerCompitition are passed as the same object.
      return new ItemCurrentCompetitionShimmerBinding((ShimmerFrameLayout) rootView, clCompetition,
          guidelineEnd, guidelineStart, ivMImage, ivMerchantFav, shimmerCompitition, tvDate,
          tvDescription, tvDetail, tvTitle, tvType);
    }
    // Reached only through a break, so id holds the missing child's id, and getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
