/*
 * Gives typed access to the views of the activity_hall_of_fame layout. These are a
 * ConstraintLayout root and a nested rank detail ConstraintLayout, four image views, two text
 * views, a retry error layout, a top bar, a sections recycler view, a swipe refresh layout and a
 * toolbar. Both inflate overloads inflate the layout and hand the root to bind. bind checks eleven
 * children by id in a fixed order and then builds the binding, or throws NullPointerException
 * naming the first child that was missing. getRoot returns the root.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.RetryErrorLayout;

public final class ActivityHallOfFameBinding implements ViewBinding {
  /**
   * The constructor assigns every field exactly once. Through bind no field is null, because bind
   * throws before construction if any of the eleven children is absent; the constructor adds no
   * check of its own.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a second ConstraintLayout found by id inside the root. It is a separate view from
   * rootView, which bind obtains by casting the root.
   */
  @NonNull
  public final ConstraintLayout clRankDetail;

  @NonNull
  public final AppCompatImageView ivExpression;

  @NonNull
  public final AppCompatImageView ivScrollToRankPosition;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayoutCompat llTopBar;

  @NonNull
  public final RecyclerView rcvSections;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final AppCompatImageView ivTopPositionOrLastPositionHighlight;

  @NonNull
  public final TextView tvTopPositionOrLastPositionHighlight;

  public ActivityHallOfFameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankDetail, @NonNull AppCompatImageView ivExpression,
      @NonNull AppCompatImageView ivScrollToRankPosition, @NonNull RetryErrorLayout layoutError,
      @NonNull LinearLayoutCompat llTopBar, @NonNull RecyclerView rcvSections,
      @NonNull SwipeRefreshLayout swpRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvCurrentPosition, @NonNull AppCompatImageView ivTopPositionOrLastPositionHighlight, @NonNull TextView tvTopPositionOrLastPositionHighlight) {
    this.rootView = rootView;
    this.clRankDetail = clRankDetail;
    this.ivExpression = ivExpression;
    this.ivScrollToRankPosition = ivScrollToRankPosition;
    this.layoutError = layoutError;
    this.llTopBar = llTopBar;
    this.rcvSections = rcvSections;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
    this.tvCurrentPosition = tvCurrentPosition;
    this.ivTopPositionOrLastPositionHighlight = ivTopPositionOrLastPositionHighlight;
    this.tvTopPositionOrLastPositionHighlight = tvTopPositionOrLastPositionHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so parent only shapes the layout parameters, and is
   * added afterwards when attachToParent is true. A null parent with attachToParent true makes
   * addView throw NullPointerException.
   */
  @NonNull
  public static ActivityHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hall_of_fame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallOfFameBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    missingId: {
      // Lookups run from clRankDetail through tvTopPositionOrLastPositionHighlight, and the first
      // null stops the block. If ivExpression and toolbar are both missing, only ivExpression is
      // reported.
      id = R.id.clRankDetail;
      ConstraintLayout clRankDetail = ViewBindings.findChildViewById(rootView, id);
      if (clRankDetail == null) {
        break missingId;
      }

      id = R.id.ivExpression;
      AppCompatImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.ivScrollToRankPosition;
      AppCompatImageView ivScrollToRankPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollToRankPosition == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayoutCompat llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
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

      id = R.id.tvCurrentPosition;
      TextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      // The two highlight views are checked last. They appear in the error only when all nine
      // earlier views were found.
      id = R.id.ivTopPositionOrLastPositionHighlight;
      AppCompatImageView ivTopPositionOrLastPositionHighlight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPositionOrLastPositionHighlight == null) {
        break missingId;
      }

      id = R.id.tvTopPositionOrLastPositionHighlight;

      TextView tvTopPositionOrLastPositionHighlight = ViewBindings.findChildViewById(rootView, id);

      if (tvTopPositionOrLastPositionHighlight == null) {

        break missingId;

      }


      // Arguments must follow the constructor's parameter order. ivExpression and
      // ivScrollToRankPosition share a type, as do tvCurrentPosition and
      // tvTopPositionOrLastPositionHighlight, so swapping either pair would still compile but bind
      // the wrong view. The root is cast, so a non-ConstraintLayout root throws
      // ClassCastException.
      return new ActivityHallOfFameBinding((ConstraintLayout) rootView, clRankDetail, ivExpression,
          ivScrollToRankPosition, layoutError, llTopBar, rcvSections, swpRefresh, toolbar,
          tvCurrentPosition, ivTopPositionOrLastPositionHighlight, tvTopPositionOrLastPositionHighlight);
    }
    // id still holds the id of the lookup that failed. A missing ivScrollToRankPosition gives a
    // message ending in id/ivScrollToRankPosition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
