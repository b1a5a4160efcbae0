/*
 * Arranges one-time injection for TeamDetailActivity. The constructor's context-available listener
 * calls inject(), and inject() reaches the activity's component through a
 * GeneratedComponentManagerHolder cast and calls injectTeamDetailActivity on it.
 */
package com.lorrorel.champion_league.team;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TeamDetailActivity extends BaseActivity {
  public Hilt_TeamDetailActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Turns true on the first inject() call and stays true, so every later call returns immediately.
   */
  public boolean injected = false;

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((TeamDetailActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectTeamDetailActivity(UnsafeCasts.<TeamDetailActivity>unsafeCast(this));
  }
}
