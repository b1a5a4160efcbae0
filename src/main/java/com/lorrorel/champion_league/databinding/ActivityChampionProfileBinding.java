/*
 * Gives typed access to the views of the activity_champion_profile layout: a ConstraintLayout
 * root, a toolbar icon, a retry error layout, a recycler view, a swipe refresh layout and a
 * toolbar. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by id and builds the binding, or throws if any child is absent. Code that already holds
 * the inflated view can call bind directly, and getRoot returns that root.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.RetryErrorLayout;

public final class ActivityChampionProfileBinding implements ViewBinding {
  /**
   * Each field is assigned once in the constructor. A binding built through bind has no null
   * field, because bind throws before construction when a view is missing; the constructor itself
   * checks nothing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivToolbarIcon;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvProfileSections;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  public ActivityChampionProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivToolbarIcon, @NonNull RetryErrorLayout layoutError,
      @NonNull RecyclerView rcvProfileSections, @NonNull SwipeRefreshLayout swpRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivToolbarIcon = ivToolbarIcon;
    this.layoutError = layoutError;
    this.rcvProfileSections = rcvProfileSections;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChampionProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout parameters. The
   * root is then added by hand when attachToParent is true, and in that case parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityChampionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_champion_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChampionProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = R.id.ivToolbarIcon;
      // Lookups run in a fixed order, so if ivToolbarIcon and toolbar are both absent, the error
      // names ivToolbarIcon.
      AppCompatImageView ivToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarIcon == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException even when every child was found.
      return new ActivityChampionProfileBinding((ConstraintLayout) rootView, ivToolbarIcon,
          layoutError, rcvProfileSections, swpRefresh, toolbar);
    }
    // getResourceName returns the package:type/entry form, so a missing toolbar gives a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
