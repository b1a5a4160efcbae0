/*
 * Base for FaceRatingView that injects its members as soon as the LinearLayout is built. The
 * constructor calls inject, which asks the lazily created ViewComponentManager for the component
 * and hands the view to the FaceRatingView injector.
 */
package com.lorrorel.feedback.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FaceRatingView extends LinearLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_FaceRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    // The injected flag turns later inject calls into no-ops, for example one from a subclass
    // constructor, so members are set only once.
    if (!injected) {
      injected = true;
      ((FaceRatingView_GeneratedInjector) this.generatedComponent()).injectFaceRatingView(UnsafeCasts.<FaceRatingView>unsafeCast(this));
    }
  }
}
