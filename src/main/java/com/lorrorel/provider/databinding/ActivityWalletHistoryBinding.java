/*
 * Wraps the activity_wallet_history layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up twenty-one required children by id beneath the given root and passes
 * them all to the constructor. bind tracks the id it is currently checking, so the first lookup
 * that fails ends the walk and is reported by name in a NullPointerException. The root
 * CoordinatorLayout fills both rootView and clWalletHistory.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.provider.R;
import com.lorrorel.provider.components.CollapsingToolbar.CollapsibleToolbar;

public final class ActivityWalletHistoryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Chip chipFilter;

  @NonNull
  public final ConstraintLayout clScrollableData;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final CoordinatorLayout clWalletHistory;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivTopUp;

  @NonNull
  public final AppCompatImageView ivWithdraw;

  @NonNull
  public final RetryErrorLayout layoutEmptyFilter;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final LinearLayout llWalletNote;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsibleToolbar toolbarLayout;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletAmount;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Stores each view as given and does no checks, so non-null arguments rest on the caller; bind
   * makes sure of this by failing first on any missing view.
   */
  public ActivityWalletHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView background, @NonNull Chip chipFilter,
      @NonNull ConstraintLayout clScrollableData, @NonNull CoordinatorLayout clWalletHistory,
      @NonNull EmptyLayout emptyLayout, @NonNull AppCompatImageView ivQrCode,
      @NonNull AppCompatImageView ivTopUp, @NonNull AppCompatImageView ivWithdraw,
      @NonNull RetryErrorLayout layoutEmptyFilter, @NonNull RetryErrorLayout layoutError,
      @NonNull LinearLayout llShimmer, @NonNull LinearLayout llWalletNote,
      @NonNull RecyclerView rcvHistory, @NonNull SwipeRefreshLayout swpRefresh,
      @NonNull Toolbar toolbar, @NonNull CollapsibleToolbar toolbarLayout, @NonNull TextView tvQrCode,
      @NonNull TextView tvTopUp, @NonNull TextView tvWallet, @NonNull TextView tvWalletAmount,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.background = background;
    this.chipFilter = chipFilter;
    this.clScrollableData = clScrollableData;
    this.clWalletHistory = clWalletHistory;
    this.emptyLayout = emptyLayout;
    this.ivQrCode = ivQrCode;
    this.ivTopUp = ivTopUp;
    this.ivWithdraw = ivWithdraw;
    this.layoutEmptyFilter = layoutEmptyFilter;
    this.layoutError = layoutError;
    this.llShimmer = llShimmer;
    this.llWalletNote = llWalletNote;
    this.rcvHistory = rcvHistory;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvQrCode = tvQrCode;
    this.tvTopUp = tvTopUp;
    this.tvWallet = tvWallet;
    this.tvWalletAmount = tvWalletAmount;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than parent. When parent is given it only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_wallet_history, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException despite the Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the block the error message
    // can name exactly the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a full run of
    // lookups reaches the return.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns null when no view under rootView carries the id. The result is
      // cast to the declared type at assignment, so a view of another class throws
      // ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.chipFilter;
      Chip chipFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipFilter == null) {
        break missingId;
      }

      id = R.id.clScrollableData;
      ConstraintLayout clScrollableData = ViewBindings.findChildViewById(rootView, id);
      if (clScrollableData == null) {
        break missingId;
      }

      // The root is cast rather than searched for. This runs only after the four lookups above
      // succeed, and a root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout clWalletHistory = (CoordinatorLayout) rootView;

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivTopUp;
      AppCompatImageView ivTopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUp == null) {
        break missingId;
      }

      id = R.id.ivWithdraw;
      AppCompatImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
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

      id = R.id.llShimmer;
      LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.llWalletNote;
      LinearLayout llWalletNote = ViewBindings.findChildViewById(rootView, id);
      if (llWalletNote == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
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

      id = R.id.toolbarLayout;
      CollapsibleToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tvTopUp;
      TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view, so every field of the new binding
      // is non-null.
      return new ActivityWalletHistoryBinding((CoordinatorLayout) rootView, appBar, background,
          chipFilter, clScrollableData, clWalletHistory, emptyLayout, ivQrCode, ivTopUp, ivWithdraw,
          layoutEmptyFilter, layoutError, llShimmer, llWalletNote, rcvHistory, swpRefresh, toolbar,
          toolbarLayout, tvQrCode, tvTopUp, tvWallet, tvWalletAmount, tvWithdraw);
    }
    // id still holds the failed lookup's value. For example, when only tvWallet is absent, the
    // first eighteen lookups pass and id is R.id.tvWallet. getResourceName then turns that id into
    // a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException with the resource name
    // appended, so the failure points at the layout rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
