/*
 * Gives typed access to the team-detail layout under a ConstraintLayout root: empty and error
 * layouts from the core components, the team sections RecyclerView and a toolbar. Whether a caller
 * starts from inflate or bind, construction goes through bind. bind requires all four children and
 * throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;

public final class ActivityTeamDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvTeamSections;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes views already resolved by bind and performs no lookup or null check of its own.
   */
  public ActivityTeamDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout layoutEmpty, @NonNull RetryErrorLayout layoutError,
      @NonNull RecyclerView rcvTeamSections, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.rcvTeamSections = rcvTeamSections;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done separately so
    // that the root itself, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.activity_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still pointing at the absent view, so the
    // message after it names exactly that view.
    missingId: {
      id = R.id.layoutEmpty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvTeamSections;
      RecyclerView rcvTeamSections = ViewBindings.findChildViewById(rootView, id);
      if (rcvTeamSections == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws once all four lookups have
      // succeeded.
      return new ActivityTeamDetailBinding((ConstraintLayout) rootView, layoutEmpty, layoutError,
          rcvTeamSections, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
