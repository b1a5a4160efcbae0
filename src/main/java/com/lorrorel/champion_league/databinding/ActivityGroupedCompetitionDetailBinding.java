/*
 * Gives typed access to the views of the activity_grouped_competition_detail layout. It uses the
 * same six child ids, field types and lookup order as the competition detail binding, but inflates
 * a different layout resource. Both inflate overloads inflate that layout and pass the root to
 * bind. bind finds every child by id and constructs the binding, or throws naming the first child
 * it could not find. getRoot returns the root.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.RetryErrorLayout;

public final class ActivityGroupedCompetitionDetailBinding implements ViewBinding {
  /**
   * Every field is final and set only by the constructor. Non-null holds for bindings from bind,
   * which throws before construction when any child is missing; calling the constructor directly
   * skips that check.
   */
  @NonNull
  public final ConstraintLayout rootView;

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
  public final TextView tvToolbarBottomTitle;

  public ActivityGroupedCompetitionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RetryErrorLayout layoutError, @NonNull LinearLayoutCompat llTopBar,
      @NonNull RecyclerView rcvSections, @NonNull SwipeRefreshLayout swpRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarBottomTitle) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.llTopBar = llTopBar;
    this.rcvSections = rcvSections;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
    this.tvToolbarBottomTitle = tvToolbarBottomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupedCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout parameters, because attachToRoot is false.
   * Attaching happens afterwards through addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityGroupedCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grouped_competition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupedCompetitionDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = R.id.layoutError;
      // Each step sets id before its lookup. If llTopBar and swpRefresh are both absent, the block
      // exits at llTopBar and the message names llTopBar.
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

      id = R.id.tvToolbarBottomTitle;
      TextView tvToolbarBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarBottomTitle == null) {
        break missingId;
      }

      // The root view is cast, not looked up, so a non-ConstraintLayout root throws
      // ClassCastException here after all six lookups have succeeded.
      return new ActivityGroupedCompetitionDetailBinding((ConstraintLayout) rootView, layoutError,
          llTopBar, rcvSections, swpRefresh, toolbar, tvToolbarBottomTitle);
    }
    // This is reached only through a break, with id holding the failed view's id. A missing
    // toolbar produces a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
