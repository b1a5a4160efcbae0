/*
 * Listener that triggers the activity's member injection as soon as the activity reports a Context
 * is available.
 */
package com.lorrorel.pause.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_PauseViewLinkActivity$1 implements OnContextAvailableListener {
  public final Hilt_PauseViewLinkActivity activity;

  public Hilt_PauseViewLinkActivity$1(Hilt_PauseViewLinkActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
