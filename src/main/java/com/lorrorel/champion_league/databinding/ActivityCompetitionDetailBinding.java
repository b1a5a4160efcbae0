/*
 * Gives typed access to the views of the activity_competition_detail layout: a ConstraintLayout
 * root, a retry error layout, a top bar, a sections recycler view, a swipe refresh layout, a
 * toolbar and a title text view. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds the six children by id in a fixed order and then constructs the binding, or
 * throws NullPointerException naming the first child it could not find. getRoot returns the root
 * view.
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

public final class ActivityCompetitionDetailBinding implements ViewBinding {
  /**
   * No field is null when the binding comes from bind, since bind throws before calling the
   * constructor if any child is absent. The public constructor performs no checks of its own.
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

  public ActivityCompetitionDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, with parent used only for layout parameters, and is
   * then attached by hand. When attachToParent is true, a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_competition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = R.id.layoutError;
      // The first failed lookup ends the block, so later views are never searched. With
      // layoutError and tvToolbarBottomTitle both missing, only layoutError is reported.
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

      // The root comes from a cast instead of a lookup, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityCompetitionDetailBinding((ConstraintLayout) rootView, layoutError, llTopBar,
          rcvSections, swpRefresh, toolbar, tvToolbarBottomTitle);
    }
    // The resource name has the package:type/entry form, for example a name ending in
    // id/rcvSections when the recycler view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
