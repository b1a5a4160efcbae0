/*
 * Wraps one inflated activity_bonus_detail view tree and exposes its required child views as typed
 * public fields. Either inflate method builds the tree and hands it to bind. bind looks up each
 * child id in a fixed order and passes the results to the constructor. The first id it cannot find
 * stops the lookups and is reported in a NullPointerException, so a returned instance holds no
 * null references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.bonus.R;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;

public final class ActivityBonusDetailBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final ShimmerFrameLayout llDetailShimmer;

  /**
   * Holds the result of LayoutBonusDetailHeaderBinding.bind on the llHeader view, not the raw
   * view.
   */
  @NonNull
  public final LayoutBonusDetailHeaderBinding llHeader;

  @NonNull
  public final LinearLayout llToolbarDetail;

  @NonNull
  public final RecyclerView rcvSections;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDataUpdateBefore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View type;

  public ActivityBonusDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull RetryErrorLayout layoutError,
      @NonNull ShimmerFrameLayout llDetailShimmer, @NonNull LayoutBonusDetailHeaderBinding llHeader,
      @NonNull LinearLayout llToolbarDetail, @NonNull RecyclerView rcvSections,
      @NonNull SwipeRefreshLayout swpRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvDataUpdateBefore, @NonNull TextView tvTitle, @NonNull View type) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutError = layoutError;
    this.llDetailShimmer = llDetailShimmer;
    this.llHeader = llHeader;
    this.llToolbarDetail = llToolbarDetail;
    this.rcvSections = rcvSections;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
    this.tvDataUpdateBefore = tvDataUpdateBefore;
    this.tvTitle = tvTitle;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root has no parent and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is fixed at false, so the parent only supplies layout params
    // here; adding the view happens separately below.
    View root = inflater.inflate(R.layout.activity_bonus_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this block, id
    // names exactly the view that was missing. Lookups stop at the first miss, so only one id is
    // ever reported.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llDetailShimmer;
      ShimmerFrameLayout llDetailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llDetailShimmer == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      LayoutBonusDetailHeaderBinding binding_llHeader = LayoutBonusDetailHeaderBinding.bind(llHeader);

      id = R.id.llToolbarDetail;
      LinearLayout llToolbarDetail = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarDetail == null) {
        break missingId;
      }

      id = R.id.rcvSections;
      RecyclerView rcvSections = ViewBindings.findChildViewById(rootView, id);
      if (rcvSections == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDataUpdateBefore;
      TextView tvDataUpdateBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUpdateBefore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type;
      View type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityBonusDetailBinding((ConstraintLayout) rootView, ivImage, layoutError,
          llDetailShimmer, binding_llHeader, llToolbarDetail, rcvSections, swpRefresh, toolbar,
          tvDataUpdateBefore, tvTitle, type);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
