/*
 * Listener that calls the owning activity's inject() once a Context becomes available, so field
 * injection follows the activity's context lifecycle.
 */
package com.lorrorel.champion_league.competition;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_CompetitionDetailsActivity$1 implements OnContextAvailableListener {
  public final Hilt_CompetitionDetailsActivity this$0;

  public Hilt_CompetitionDetailsActivity$1(Hilt_CompetitionDetailsActivity this$0) {
    this.this$0 = this$0;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this$0.inject();
  }
}
