/*
 * Base for GroupedCompetitionDetailActivity that registers a context listener in its constructor
 * and injects fields once through the activity component.
 */
package com.lorrorel.champion_league.competition;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GroupedCompetitionDetailActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_GroupedCompetitionDetailActivity() {
    addOnContextAvailableListener(new Hilt_GroupedCompetitionDetailActivity$1(this));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // Marked before the lookup. The activity is then cast to GeneratedComponentManagerHolder to
    // reach its component, and from there to the entry point that injects it.
    injected = true;
    ((GroupedCompetitionDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
        .<Object>unsafeCast(this)).generatedComponent()).injectGroupedCompetitionDetailActivity(UnsafeCasts.<GroupedCompetitionDetailActivity>unsafeCast(this));
  }
}
