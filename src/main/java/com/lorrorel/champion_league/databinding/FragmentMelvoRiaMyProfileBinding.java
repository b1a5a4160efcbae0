/*
 * Gives typed access to the profile screen layout: a ConstraintLayout root with a
 * RetryErrorLayout, a RecyclerView named rcvProfileSections and a SwipeRefreshLayout. inflate
 * builds the tree from R.layout.fragment_champion_league_my_profile and always ends in bind. bind
 * resolves each child by id and is the one path that creates an instance. A child missing from the
 * layout makes bind throw, so no field of a returned binding is null.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.RetryErrorLayout;

public final class FragmentMelvoRiaMyProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvProfileSections;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  public FragmentMelvoRiaMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RetryErrorLayout layoutError, @NonNull RecyclerView rcvProfileSections,
      @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.rcvProfileSections = rcvProfileSections;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller adds it later, for example as a fragment's view.
   */
  @NonNull
  public static FragmentMelvoRiaMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMelvoRiaMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does it below only when asked. For that
    // case the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_champion_league_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelvoRiaMyProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      // Each id is stored before its lookup so that, after a break, the error message names this
      // exact view.
      id = R.id.rcvProfileSections;
      RecyclerView rcvProfileSections = ViewBindings.findChildViewById(rootView, id);
      if (rcvProfileSections == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout uses another
      // root type, even when all three children were found.
      return new FragmentMelvoRiaMyProfileBinding((ConstraintLayout) rootView, layoutError,
          rcvProfileSections, swpRefresh);
    }
    // getResourceName turns the failed id into its full resource name for the message. Only the
    // first missing view, checked in the order layoutError, rcvProfileSections, swpRefresh, is
    // ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
