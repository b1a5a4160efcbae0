/*
 * Hilt entry point in SingletonComponent, the application-wide component, through which a
 * HangUpCallReceiver has its fields filled by injectHangUpCallReceiver.
 */
package com.lorrorel.communication.call.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HangUpCallReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface HangUpCallReceiver_GeneratedInjector {
  void injectHangUpCallReceiver(HangUpCallReceiver hangUpCallReceiver);
}
