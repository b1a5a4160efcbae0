/*
 * Holds typed references to the team-achievement layout under a ConstraintLayout root: an
 * EmptyLayout, a RetryErrorLayout, a sections RecyclerView, a SwipeRefreshLayout and a toolbar.
 * inflate creates the hierarchy and passes its root to bind. bind resolves the five children in a
 * fixed order and either builds the instance or throws a NullPointerException naming the first
 * absent id.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;

public final class ActivityTeamAchievementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvSections;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  public ActivityTeamAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout layoutEmpty, @NonNull RetryErrorLayout layoutError,
      @NonNull RecyclerView rcvSections, @NonNull SwipeRefreshLayout swpRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.rcvSections = rcvSections;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that place the root themselves. There is no parent, so no
    // layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamAchievementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      // Checks start with layoutEmpty. If both layoutEmpty and toolbar were missing, only
      // layoutEmpty would be reported, because the first null ends the block.
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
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

      return new ActivityTeamAchievementBinding((ConstraintLayout) rootView, layoutEmpty,
          layoutError, rcvSections, swpRefresh, toolbar);
    }
    // Reached only through a break, so id names a missing view. The resource name gives a readable
    // id/ entry in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
