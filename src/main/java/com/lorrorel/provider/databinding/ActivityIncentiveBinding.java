/*
 * Binds the views of the activity_incentive layout to typed public fields. inflate builds the
 * layout and hands its root to bind. bind checks each required child id in order and either
 * returns a binding or throws a NullPointerException naming the first missing id. The root
 * CoordinatorLayout is used directly as both rootView and clIncentive.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.provider.R;

public final class ActivityIncentiveBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Chip chipFilter;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and rootView are the same
   * object.
   */
  @NonNull
  public final CoordinatorLayout clIncentive;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RetryErrorLayout layoutEmptyFilter;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final LinearLayout shimmerLoading;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  public ActivityIncentiveBinding(@NonNull CoordinatorLayout rootView, @NonNull Chip chipFilter,
      @NonNull CoordinatorLayout clIncentive, @NonNull EmptyLayout layoutEmpty,
      @NonNull RetryErrorLayout layoutEmptyFilter, @NonNull RetryErrorLayout layoutError,
      @NonNull RecyclerView rcvHistory, @NonNull LinearLayout shimmerLoading,
      @NonNull SwipeRefreshLayout swpRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chipFilter = chipFilter;
    this.clIncentive = clIncentive;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyFilter = layoutEmptyFilter;
    this.layoutError = layoutError;
    this.rcvHistory = rcvHistory;
    this.shimmerLoading = shimmerLoading;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only shapes the layout params, and attaching
    // happens through the addView below.
    View root = inflater.inflate(R.layout.activity_incentive, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncentiveBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Breaking out skips the return and lands on the throw after this block.
    missingId: {
      id = R.id.chipFilter;
      Chip chipFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipFilter == null) {
        break missingId;
      }

      // The root is not checked by id. If it is not a CoordinatorLayout, the cast throws a
      // ClassCastException, but only after chipFilter was found.
      CoordinatorLayout clIncentive = (CoordinatorLayout) rootView;

      id = R.id.layoutEmpty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmptyFilter;
      RetryErrorLayout layoutEmptyFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyFilter == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      LinearLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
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

      // Reached only when all eight lookups returned a view.
      return new ActivityIncentiveBinding((CoordinatorLayout) rootView, chipFilter, clIncentive,
          layoutEmpty, layoutEmptyFilter, layoutError, rcvHistory, shimmerLoading, swpRefresh,
          toolbar);
    }
    // Gives a name of the form "package:type/entry", for example
    // "com.lorrorel.provider:id/chipFilter".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups stop at the first null, only the earliest missing id in the order above
    // is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
