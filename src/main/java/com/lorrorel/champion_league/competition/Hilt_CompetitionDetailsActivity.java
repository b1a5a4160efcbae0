/*
 * Base for CompetitionDetailsActivity that injects its fields when a context becomes available, at
 * most once per instance.
 */
package com.lorrorel.champion_league.competition;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompetitionDetailsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CompetitionDetailsActivity() {
    addOnContextAvailableListener(new Hilt_CompetitionDetailsActivity$1(this));
  }

  @Override
  public void inject() {
    // inject() is public and can be reached more than once; the flag makes every later call return
    // at once.
    if (injected) {
      return;
    }
    injected = true;
    ((CompetitionDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
        .<Object>unsafeCast(this)).generatedComponent()).injectCompetitionDetailsActivity(UnsafeCasts.<CompetitionDetailsActivity>unsafeCast(this));
  }
}
