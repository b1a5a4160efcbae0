/*
 * Listener that triggers the activity's member injection as soon as the activity reports a Context
 * is available.
 */
package com.lorrorel.pause.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_PauseTypeDetailActivity$1 implements OnContextAvailableListener {
  public final Hilt_PauseTypeDetailActivity activity;

  public Hilt_PauseTypeDetailActivity$1(Hilt_PauseTypeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
