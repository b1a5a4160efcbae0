/*
 * Injects TeamAchievementActivity when its context first becomes available. The listener added in
 * the constructor triggers inject(), which gets the activity's component through a
 * GeneratedComponentManagerHolder cast and passes the activity to injectTeamAchievementActivity.
 */
package com.lorrorel.champion_league.team;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TeamAchievementActivity extends BaseActivity {
  public Hilt_TeamAchievementActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public boolean injected = false;

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // Set before the injection call, so any later inject() returns early, even one arriving while
    // this injection is still running.
    injected = true;
    ((TeamAchievementActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectTeamAchievementActivity(UnsafeCasts.<TeamAchievementActivity>unsafeCast(this));
  }
}
