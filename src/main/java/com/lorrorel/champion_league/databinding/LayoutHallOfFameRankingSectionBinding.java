/*
 * Binds the hall of fame ranking section layout: the root ConstraintLayout, an EmptyLayout and a
 * RecyclerView rcvRanking. Unlike the other children, clMain is not looked up by id; it is the
 * root itself, so clMain and rootView always hold the same object. bind finds emptyLayout and then
 * rcvRanking, and throws naming the first one that is missing.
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

public final class LayoutHallOfFameRankingSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same reference as rootView, kept as a separate field so callers can use the clMain
   * name.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView rcvRanking;

  public LayoutHallOfFameRankingSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain, @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView rcvRanking) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.emptyLayout = emptyLayout;
    this.rcvRanking = rcvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHallOfFameRankingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHallOfFameRankingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hall_of_fame_ranking_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHallOfFameRankingSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMain is taken straight from the root because findChildViewById searches only children
      // and would never return the root. This cast throws ClassCastException before any lookup if
      // the root is of another type.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rcvRanking;
      RecyclerView rcvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rcvRanking == null) {
        break missingId;
      }

      return new LayoutHallOfFameRankingSectionBinding((ConstraintLayout) rootView, clMain, emptyLayout, rcvRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
