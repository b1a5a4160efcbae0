/*
 * Injects ChampionProfileActivity's members as soon as the activity has a context, through a
 * listener registered in the constructor. inject() casts the activity to
 * GeneratedComponentManagerHolder and treats its component as
 * ChampionProfileActivity_GeneratedInjector. It then injects itself. The injected flag is set
 * before that call, which makes any later call do nothing.
 */
package com.lorrorel.champion_league.championProfile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChampionProfileActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ChampionProfileActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ChampionProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChampionProfileActivity(UnsafeCasts.<ChampionProfileActivity>unsafeCast(this));
    }
  }
}
