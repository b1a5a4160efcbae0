package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The service component exposes this method so Hilt can fill UpdateServiceLorrorel's injected fields.
 */
@OriginatingElement(
    topLevelClass = UpdateServiceLorrorel.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface UpdateServiceLorrorel_GeneratedInjector {
  void injectUpdateServiceLorrorel(UpdateServiceLorrorel service);
}
