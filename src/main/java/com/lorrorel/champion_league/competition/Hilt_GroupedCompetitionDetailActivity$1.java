/*
 * Listener that runs the owning GroupedCompetitionDetailActivity base's inject() as soon as a
 * Context is available to the activity.
 */
package com.lorrorel.champion_league.competition;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_GroupedCompetitionDetailActivity$1 implements OnContextAvailableListener {
  public final Hilt_GroupedCompetitionDetailActivity this$0;

  public Hilt_GroupedCompetitionDetailActivity$1(Hilt_GroupedCompetitionDetailActivity this$0) {
    this.this$0 = this$0;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this$0.inject();
  }
}
