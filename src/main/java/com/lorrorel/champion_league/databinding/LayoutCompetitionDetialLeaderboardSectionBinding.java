/*
 * Inflates layout_competition_detial_leaderboard_section and exposes its root plus five looked-up
 * children as typed final fields. The inflate overloads delegate to bind, which checks each id in
 * turn and throws, naming the first absent one. The root itself is stored twice, as rootView and
 * as cvMain.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.EmptyLayout;

public final class LayoutCompetitionDetialLeaderboardSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final CardView cvRcv;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Setting this Group's visibility changes every view it references in the layout.
   */
  @NonNull
  public final Group gpList;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvViewAll;

  public LayoutCompetitionDetialLeaderboardSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvMain, @NonNull CardView cvRcv,
      @NonNull EmptyLayout emptyLayout, @NonNull Group gpList, @NonNull RecyclerView rcv,
      @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.cvRcv = cvRcv;
    this.emptyLayout = emptyLayout;
    this.gpList = gpList;
    this.rcv = rcv;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompetitionDetialLeaderboardSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate so the returned view is the section root, and adds it itself only when
   * attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static LayoutCompetitionDetialLeaderboardSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_competition_detial_leaderboard_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompetitionDetialLeaderboardSectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Because the root doubles as cvMain, this cast runs before any lookup: a root that is not a
      // ConstraintLayout throws ClassCastException even when every child id is present.
      ConstraintLayout cvMain = (ConstraintLayout) rootView;

      // Lookups run cvRcv, emptyLayout, gpList, rcv, tvViewAll; if several are missing, the
      // message names the earliest in that order.
      id = R.id.cvRcv;
      CardView cvRcv = ViewBindings.findChildViewById(rootView, id);
      if (cvRcv == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gpList;
      Group gpList = ViewBindings.findChildViewById(rootView, id);
      if (gpList == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new LayoutCompetitionDetialLeaderboardSectionBinding((ConstraintLayout) rootView,
          cvMain, cvRcv, emptyLayout, gpList, rcv, tvViewAll);
    }
    // Converts the failing id to its full resource name, e.g. one ending in id/rcv, so the
    // exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
