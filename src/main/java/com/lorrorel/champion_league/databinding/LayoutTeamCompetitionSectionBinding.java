/*
 * Binds the team competition section layout: the root ConstraintLayout, an inner ConstraintLayout,
 * an EmptyLayout, two RecyclerViews and an included title layout held as its own binding. bind
 * looks up cvMain, emptyLayout, ilTitle, rcv and rcvFilter in that order. ilTitle is found as a
 * plain View and then handed to LayoutTitleMelvoRiaHallOfFameBinding.bind, so the title's own
 * views are reached through that nested binding. The first missing id is reported in a
 * NullPointerException that names its resource.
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
import com.lorrorel.champion_league.databinding.LayoutTitleMelvoRiaHallOfFameBinding;
import com.lorrorel.core.components.EmptyLayout;

public final class LayoutTeamCompetitionSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Holds the binding for the included title layout rather than the view itself, so callers reach
   * the title's children through this field.
   */
  @NonNull
  public final LayoutTitleMelvoRiaHallOfFameBinding ilTitle;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvFilter;

  public LayoutTeamCompetitionSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cvMain, @NonNull EmptyLayout emptyLayout, @NonNull LayoutTitleMelvoRiaHallOfFameBinding ilTitle, @NonNull RecyclerView rcv, @NonNull RecyclerView rcvFilter) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.emptyLayout = emptyLayout;
    this.ilTitle = ilTitle;
    this.rcv = rcv;
    this.rcvFilter = rcvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamCompetitionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamCompetitionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_team_competition_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamCompetitionSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvMain;
      ConstraintLayout cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ilTitle;
      // Looked up as a plain View and wrapped only after it is found.
      View ilTitle = ViewBindings.findChildViewById(rootView, id);
      if (ilTitle == null) {
        break missingId;
      }
      // Runs before rcv and rcvFilter are checked, so any exception thrown inside the nested bind
      // propagates as it is, outside the missingId path, and a missing rcv or rcvFilter would then
      // go unreported.
      LayoutTitleMelvoRiaHallOfFameBinding binding_ilTitle = LayoutTitleMelvoRiaHallOfFameBinding.bind(ilTitle);

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.rcvFilter;
      RecyclerView rcvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilter == null) {
        break missingId;
      }

      // The root is cast only after all five children are confirmed.
      return new LayoutTeamCompetitionSectionBinding((ConstraintLayout) rootView, cvMain, emptyLayout, binding_ilTitle, rcv, rcvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
