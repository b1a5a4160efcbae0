/*
 * Gives typed access to the views of R.layout.activity_champion_league_home: a ConstraintLayout
 * root, a fragment container, a bottom navigation view and a toolbar. Both inflate overloads
 * inflate that layout and pass its root to bind. bind finds the three children by id and builds
 * the binding, or throws NullPointerException naming the first one missing. getRoot returns the
 * root.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorrorel.champion_league.R;

public final class ActivityMelvoRiaHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind fills both from one cast of the root, and there is
   * no separate lookup for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMelvoRiaHome;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityMelvoRiaHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull FragmentContainerView navHostFragmentActivityMelvoRiaHome,
      @NonNull BottomNavigationView navView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.navHostFragmentActivityMelvoRiaHome = navHostFragmentActivityMelvoRiaHome;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMelvoRiaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, and parent only supplies layout parameters. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityMelvoRiaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_champion_league_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMelvoRiaHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is checked.
    int id;
    missingId: {
      // The three lookups run in order. With nav_view and toolbar both absent, nav_view is the one
      // reported.
      id = R.id.nav_host_fragment_activity_champion_league_home;
      FragmentContainerView navHostFragmentActivityMelvoRiaHome = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMelvoRiaHome == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMelvoRiaHomeBinding((ConstraintLayout) rootView, container,
          navHostFragmentActivityMelvoRiaHome, navView, toolbar);
    }
    // A missing fragment container gives a message ending in
    // id/nav_host_fragment_activity_champion_league_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
