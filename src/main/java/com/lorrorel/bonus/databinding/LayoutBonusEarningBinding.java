/*
 * Binds the bonus earning screen layout to typed view references. inflate builds the view tree
 * from the layout resource, then bind looks up each required child by id and passes them all to
 * the constructor. Lookups run in field order, and the first missing child stops binding with an
 * exception that names its resource id. The included bottom-loading layout is wrapped in its own
 * nested binding rather than stored as a plain view.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lorrorel.bonus.R;
import com.lorrorel.core.databinding.ItemBottomLoadingBinding;

/**
 * Holds one final reference per required view; rootView and llDetailMain refer to the same
 * ConstraintLayout, the layout's root.
 */
public final class LayoutBonusEarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chip chipFilterDate;

  @NonNull
  public final Chip chipFilterStatus;

  @NonNull
  public final Chip chipFilterType;

  @NonNull
  public final ChipGroup chipGroupFilter;

  @NonNull
  public final Group gpTopTags;

  /**
   * Nested binding over the included bottom-loading view, through which that layout's own children
   * are reached.
   */
  @NonNull
  public final ItemBottomLoadingBinding includedBottomLoading;

  @NonNull
  public final ConstraintLayout llDetailMain;

  @NonNull
  public final RecyclerView rcvEarning;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final RecyclerView rcvTags;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  public LayoutBonusEarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipFilterDate, @NonNull Chip chipFilterStatus, @NonNull Chip chipFilterType,
      @NonNull ChipGroup chipGroupFilter, @NonNull Group gpTopTags,
      @NonNull ItemBottomLoadingBinding includedBottomLoading,
      @NonNull ConstraintLayout llDetailMain, @NonNull RecyclerView rcvEarning,
      @NonNull RecyclerView rcvHistory, @NonNull RecyclerView rcvTags,
      @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.chipFilterDate = chipFilterDate;
    this.chipFilterStatus = chipFilterStatus;
    this.chipFilterType = chipFilterType;
    this.chipGroupFilter = chipGroupFilter;
    this.gpTopTags = gpTopTags;
    this.includedBottomLoading = includedBottomLoading;
    this.llDetailMain = llDetailMain;
    this.rcvEarning = rcvEarning;
    this.rcvHistory = rcvHistory;
    this.rcvTags = rcvTags;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching stays
    // false here and is done explicitly below, so bind always receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_bonus_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusEarningBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the labeled block is left with
    // id still set to that child's id, which feeds the error message after the block.
    int id;
    missingId: {
      id = R.id.chipFilterDate;
      Chip chipFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterDate == null) {
        break missingId;
      }

      id = R.id.chipFilterStatus;
      Chip chipFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterStatus == null) {
        break missingId;
      }

      id = R.id.chipFilterType;
      Chip chipFilterType = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterType == null) {
        break missingId;
      }

      id = R.id.chipGroupFilter;
      ChipGroup chipGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilter == null) {
        break missingId;
      }

      id = R.id.gpTopTags;
      Group gpTopTags = ViewBindings.findChildViewById(rootView, id);
      if (gpTopTags == null) {
        break missingId;
      }

      id = R.id.includedBottomLoading;
      View includedBottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (includedBottomLoading == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped by its own binding.
      ItemBottomLoadingBinding binding_includedBottomLoading = ItemBottomLoadingBinding.bind(includedBottomLoading);

      // Not looked up: the root view itself is the llDetailMain element, so it is cast rather than
      // searched for; a root of another type throws ClassCastException.
      ConstraintLayout llDetailMain = (ConstraintLayout) rootView;

      id = R.id.rcvEarning;
      RecyclerView rcvEarning = ViewBindings.findChildViewById(rootView, id);
      if (rcvEarning == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.rcvTags;
      RecyclerView rcvTags = ViewBindings.findChildViewById(rootView, id);
      if (rcvTags == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      return new LayoutBonusEarningBinding((ConstraintLayout) rootView, chipFilterDate,
          chipFilterStatus, chipFilterType, chipGroupFilter, gpTopTags,
          binding_includedBottomLoading, llDetailMain, rcvEarning, rcvHistory, rcvTags, swpRefresh);
    }
    // Reached only after a break. For example, if the date chip is found but the status chip is
    // not, id still holds R.id.chipFilterStatus, the message names that entry, and the later views
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
