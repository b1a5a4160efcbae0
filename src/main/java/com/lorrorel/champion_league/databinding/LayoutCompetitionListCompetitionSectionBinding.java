/*
 * Inflates layout_competition_list_competition_section and binds its root plus four children: an
 * EmptyLayout, two RecyclerViews and a material TabLayout. The inflate overloads end in bind,
 * which resolves the children in a fixed order and either returns a binding with every field set
 * or throws NullPointerException naming the first missing id.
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

public final class LayoutCompetitionListCompetitionSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind stores the same cast root in both fields.
   */
  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * rcv and rcvFilter are separate RecyclerViews found by distinct ids; each needs its own adapter
   * and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final TabLayout tabCompetition;

  public LayoutCompetitionListCompetitionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvMain, @NonNull EmptyLayout emptyLayout,
      @NonNull RecyclerView rcv, @NonNull RecyclerView rcvFilter,
      @NonNull TabLayout tabCompetition) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.emptyLayout = emptyLayout;
    this.rcv = rcv;
    this.rcvFilter = rcvFilter;
    this.tabCompetition = tabCompetition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompetitionListCompetitionSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only affects layout params during inflation; attachment happens through addView,
   * which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LayoutCompetitionListCompetitionSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_competition_list_competition_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompetitionListCompetitionSectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Casting first means a root of any other type fails with ClassCastException before any
      // child lookup.
      ConstraintLayout cvMain = (ConstraintLayout) rootView;

      // The checked order is emptyLayout, rcv, rcvFilter, tabCompetition; if rcv and
      // tabCompetition are both absent, the error names rcv.
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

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

      id = R.id.tabCompetition;
      TabLayout tabCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tabCompetition == null) {
        break missingId;
      }

      return new LayoutCompetitionListCompetitionSectionBinding((ConstraintLayout) rootView, cvMain,
          emptyLayout, rcv, rcvFilter, tabCompetition);
    }
    // getResourceName yields the package-qualified name for the error text; an id unknown to these
    // resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
