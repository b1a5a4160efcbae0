/*
 * Base for UpComingCompetitionListActivity that registers a context listener in its constructor
 * and injects fields once through the activity component.
 */
package com.lorrorel.champion_league.competition;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpComingCompetitionListActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_UpComingCompetitionListActivity() {
    addOnContextAvailableListener(new Hilt_UpComingCompetitionListActivity$1(this));
  }

  @Override
  public void inject() {
    // A repeat call, from the listener or elsewhere, returns here without injecting twice.
    if (injected) {
      return;
    }
    injected = true;
    ((UpComingCompetitionListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
        .<Object>unsafeCast(this)).generatedComponent()).injectUpComingCompetitionListActivity(UnsafeCasts.<UpComingCompetitionListActivity>unsafeCast(this));
  }
}
