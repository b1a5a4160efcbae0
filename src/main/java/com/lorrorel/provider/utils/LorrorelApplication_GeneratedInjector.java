/*
 * Entry point installed in the singleton component, so that component implements it and
 * Hilt_LorrorelApplication can cast to it to inject LorrorelApplication fields.
 */
package com.lorrorel.provider.utils;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(

    topLevelClass = LorrorelApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LorrorelApplication_GeneratedInjector {
  void injectLorrorelApplication(LorrorelApplication LorrorelApplication);
}
