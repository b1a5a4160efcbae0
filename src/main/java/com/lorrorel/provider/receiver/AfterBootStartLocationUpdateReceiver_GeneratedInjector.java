/*
 * Declares the injection hook installed in the application-wide singleton component, through which
 * an AfterBootStartLocationUpdateReceiver instance receives its dependencies when a broadcast
 * arrives.
 */
package com.lorrorel.provider.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AfterBootStartLocationUpdateReceiver.class
)
public interface AfterBootStartLocationUpdateReceiver_GeneratedInjector {
  void injectAfterBootStartLocationUpdateReceiver(
      AfterBootStartLocationUpdateReceiver afterBootStartLocationUpdateReceiver);
}
