/*
 * Binds the ongoing-competition list layout to typed fields: a RetryErrorLayout, a RecyclerView of
 * sections, a SwipeRefreshLayout, a toolbar and two ConstraintLayout groups. Both inflate
 * overloads end in bind, which looks up all six children by id in the order the constructor takes
 * them. A missing child makes bind throw a NullPointerException naming the first one that is
 * absent. The returned object only holds the view references.
 */
package com.lorrorel.champion_league.databinding;

import androidx.constraintlayout.widget.Group;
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
import com.lorrorel.core.components.RetryErrorLayout;

public final class ActivityOngoingCompetitionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvSections;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Group is a ConstraintLayout helper that is itself a View, so it is found by id and stored like
   * any other child. The empty-list and error groups are required just as strictly as the visible
   * views.
   */
  @NonNull
  public final Group groupEmptyList;

  @NonNull
  public final Group groupError;

  public ActivityOngoingCompetitionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RetryErrorLayout layoutError, @NonNull RecyclerView rcvSections,
      @NonNull SwipeRefreshLayout swpRefresh, @NonNull Toolbar toolbar, @NonNull Group groupEmptyList, @NonNull Group groupError) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.rcvSections = rcvSections;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
    this.groupEmptyList = groupEmptyList;
    this.groupError = groupError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOngoingCompetitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOngoingCompetitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens afterwards through addView only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ongoing_competition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOngoingCompetitionListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below, with id still set to the
    // missing view; only a complete set reaches the return.
    missingId: {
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

      id = R.id.groupEmptyList;
      Group groupEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyList == null) {
        break missingId;
      }

      id = R.id.groupError;

      Group groupError = ViewBindings.findChildViewById(rootView, id);

      if (groupError == null) {

        break missingId;

      }


      // The cast assumes the layout root is a ConstraintLayout; another root class ends in a
      // ClassCastException even after all six views are found.
      return new ActivityOngoingCompetitionListBinding((ConstraintLayout) rootView, layoutError,
          rcvSections, swpRefresh, toolbar, groupEmptyList, groupError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
