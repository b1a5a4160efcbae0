/*
 * Binds the competition-section layout, whose ConstraintLayout root holds an empty-state view, an
 * included header, three lists and a tab strip. inflate hands the inflated view to bind. bind
 * casts the root first, then resolves the children in a fixed nested order. The included header
 * view is turned into a ChampionHallOfFameBinding during that chain, and a holder is built only
 * when every lookup is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.driver.components.EmptyLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrorel.provider.R;

public final class LayoutChampionsCompetitionSectionBinding {
  public final TabLayout competitionTabs;

  public final ConstraintLayout rootContent;

  public final EmptyLayout emptyLayout;

  /**
   * A nested binding created by passing the included header view to
   * ChampionHallOfFameBinding.bind; any exception from that call escapes this class's bind
   * unchanged.
   */
  public final ChampionHallOfFameBinding titleInclude;

  /**
   * Filled from the lookup of R.ViewIds.rcv; the constructor receives it as the fifth argument.
   */
  public final RecyclerView rcvList;

  public final RecyclerView teamCompetitionsList;

  /**
   * Filled from R.ViewIds.rcvFilter. In the constructor it is the sixth parameter, ahead of
   * teamCompetitionsList, even though it is declared after it.
   */
  public final RecyclerView filterList;

  private final ConstraintLayout rootLayout;

  /**
   * The three RecyclerView parameters arrive in the order list, filter, team. Because they share a
   * type, reordering them here or in bind would compile and swap which list each field points to.
   */
  private LayoutChampionsCompetitionSectionBinding(ConstraintLayout rootLayout,
      ConstraintLayout rootContent, EmptyLayout emptyLayout, ChampionHallOfFameBinding titleInclude,
      RecyclerView rcvList, RecyclerView filterList, RecyclerView teamCompetitionsList,
      TabLayout competitionTabs) {
    this.rootLayout = rootLayout;
    this.competitionTabs = competitionTabs;
    this.rootContent = rootContent;
    this.emptyLayout = emptyLayout;
    this.titleInclude = titleInclude;
    this.rcvList = rcvList;
    this.teamCompetitionsList = teamCompetitionsList;
    this.filterList = filterList;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static LayoutChampionsCompetitionSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    final View view = inflater.inflate(R.layout.layout_champions_competition_section, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The root cast runs before any lookup, so a wrong root type throws ClassCastException rather
   * than the missing-view exception.
   */
  public static LayoutChampionsCompetitionSectionBinding bind(View view) {
    int viewId;
    final ConstraintLayout rootContent = (ConstraintLayout) view;
    viewId = R.ViewIds.emptyLayout;
    final EmptyLayout emptyLayout = (EmptyLayout) a4.a_2.a(view, viewId);
    if(emptyLayout != null) {
      viewId = R.ViewIds.ilTitle;
      final View ilTitle = a4.a_2.a(view, viewId);
      if(ilTitle != null) {
        // The header binding is built before the three list lookups, so a failure inside it stops
        // bind before those lookups run.
        final ChampionHallOfFameBinding titleInclude = ChampionHallOfFameBinding.bind(ilTitle);
        viewId = R.ViewIds.rcv;
        final RecyclerView rcv = (RecyclerView) a4.a_2.a(view, viewId);
        if(rcv != null) {
          viewId = R.ViewIds.rcvFilter;
          final RecyclerView rcvFilter = (RecyclerView) a4.a_2.a(view, viewId);
          if(rcvFilter != null) {
            viewId = R.ViewIds.rcvTeamCompetitions;
            final RecyclerView rcvTeamCompetitions = (RecyclerView) a4.a_2.a(view, viewId);
            if(rcvTeamCompetitions != null) {
              final TabLayout tabLayout;
              viewId = R.ViewIds.tabCompetition;
              tabLayout = (TabLayout) a4.a_2.a(view, viewId);
              if(tabLayout != null) {
                // The root is passed twice, filling rootLayout and rootContent, then rcv,
                // rcvFilter and rcvTeamCompetitions in that order.
                return new LayoutChampionsCompetitionSectionBinding(rootContent, rootContent, emptyLayout, titleInclude, rcv, rcvFilter, rcvTeamCompetitions, tabLayout);
              }
            }
          }
        }
      }
    }
    // viewId names the first required id whose lookup returned null, for example
    // R.ViewIds.tabCompetition if only the tab strip is absent.
    final String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
