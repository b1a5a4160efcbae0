/*
 * Collects the views of R.layout.layout_champions_competition_section: the ConstraintLayout root,
 * also exposed as cvMain, plus an EmptyLayout, three RecyclerViews, a TabLayout and a nested
 * binding for ilTitle. The inflate overloads pass the inflated root to bind, which resolves the
 * children in field order and throws naming the first missing id. ilTitle is handled differently:
 * the view with that id is found as a plain View and passed to
 * LayoutTitleMelvoRiaHallOfFameBinding.bind. The field therefore holds that binding object rather
 * than a view.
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

import com.google.android.material.tabs.TabLayout;
import com.lorrorel.champion_league.R;
import com.lorrorel.core.components.EmptyLayout;

public final class LayoutChampionsCompetitionSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root itself, cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Holds a binding object, not a View, so callers reach the included views through its fields.
   */
  @NonNull
  public final LayoutTitleMelvoRiaHallOfFameBinding ilTitle;

  /**
   * rcv, rcvFilter and rcvTeamCompetitions share one type and differ only in the id each was found
   * under.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final RecyclerView rcvTeamCompetitions;

  @NonNull
  public final TabLayout tabCompetition;

  public LayoutChampionsCompetitionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvMain, @NonNull EmptyLayout emptyLayout,
      @NonNull LayoutTitleMelvoRiaHallOfFameBinding ilTitle, @NonNull RecyclerView rcv,
      @NonNull RecyclerView rcvFilter, @NonNull RecyclerView rcvTeamCompetitions,
      @NonNull TabLayout tabCompetition) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.emptyLayout = emptyLayout;
    this.ilTitle = ilTitle;
    this.rcv = rcv;
    this.rcvFilter = rcvFilter;
    this.rcvTeamCompetitions = rcvTeamCompetitions;
    this.tabCompetition = tabCompetition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChampionsCompetitionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChampionsCompetitionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_champions_competition_section, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChampionsCompetitionSectionBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one ends the lookup.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout cvMain = (ConstraintLayout) rootView;

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ilTitle;
      // Found as a plain View; typed access to its contents comes from the nested bind below.
      View ilTitle = ViewBindings.findChildViewById(rootView, id);
      if (ilTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and outside the missing-id path, so
      // anything it throws propagates unchanged. id is a local variable that bind cannot change,
      // so a later miss still reports the right id.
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

      id = R.id.rcvTeamCompetitions;
      RecyclerView rcvTeamCompetitions = ViewBindings.findChildViewById(rootView, id);
      if (rcvTeamCompetitions == null) {
        break missingId;
      }

      id = R.id.tabCompetition;
      TabLayout tabCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tabCompetition == null) {
        break missingId;
      }

      // The cast root is passed as both rootView and cvMain, and the nested binding takes the
      // place of the raw ilTitle view.
      return new LayoutChampionsCompetitionSectionBinding((ConstraintLayout) rootView, cvMain,
          emptyLayout, binding_ilTitle, rcv, rcvFilter, rcvTeamCompetitions, tabCompetition);
    }
    // For example, if rcvFilter is absent, the block is left with id set to R.id.rcvFilter, and
    // rcvTeamCompetitions and tabCompetition are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
