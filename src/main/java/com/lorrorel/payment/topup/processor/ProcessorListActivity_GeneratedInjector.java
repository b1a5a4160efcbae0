/*
 * Declares the single method through which the activity component injects a ProcessorListActivity;
 * Hilt_ProcessorListActivity casts its component to this interface and calls it.
 */
package com.lorrorel.payment.topup.processor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProcessorListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProcessorListActivity_GeneratedInjector {
  void injectProcessorListActivity(ProcessorListActivity activity);
}
