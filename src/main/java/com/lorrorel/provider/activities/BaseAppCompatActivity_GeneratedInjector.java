/*
 * Entry point installed in the activity component; it declares the method through which the
 * component fills a BaseAppCompatActivity's injected members.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseAppCompatActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseAppCompatActivity_GeneratedInjector {
  void injectBaseAppCompatActivity(BaseAppCompatActivity baseAppCompatActivity);
}
