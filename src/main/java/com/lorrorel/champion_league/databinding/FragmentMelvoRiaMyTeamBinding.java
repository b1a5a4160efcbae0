/*
 * Binds the team screen layout, R.layout.fragment_champion_league_my_team, whose ConstraintLayout
 * root holds an EmptyLayout, a RetryErrorLayout and a RecyclerView. This layout has no
 * SwipeRefreshLayout, unlike the home and profile bindings. inflate produces the view tree and
 * delegates to bind, which finds each child by id and hands them all to the constructor. bind
 * throws on the first child it cannot find, so a binding never holds a null view.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;

public final class FragmentMelvoRiaMyTeamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvTeamSections;

  public FragmentMelvoRiaMyTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout layoutEmpty, @NonNull RetryErrorLayout layoutError,
      @NonNull RecyclerView rcvTeamSections) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.rcvTeamSections = rcvTeamSections;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root carries no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentMelvoRiaMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMelvoRiaMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent is used only for layout params. A true attachToParent
    // with a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.fragment_champion_league_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelvoRiaMyTeamBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookups run in field order, layoutEmpty first, so a layout missing both layoutEmpty
      // and layoutError reports only layoutEmpty.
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

      // The cast requires the inflated or supplied root to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new FragmentMelvoRiaMyTeamBinding((ConstraintLayout) rootView, layoutEmpty,
          layoutError, rcvTeamSections);
    }
    // Control gets here only from a break, leaving id on the failed lookup. getResourceName
    // resolves it to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
