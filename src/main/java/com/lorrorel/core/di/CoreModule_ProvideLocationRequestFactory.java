/*
 * Dagger factory for the unqualified LocationRequest binding. get() delegates to the static
 * provideLocationRequest, which calls CoreModule.provideLocationRequest. The factory holds only
 * the module and builds a fresh result on each call.
 */
package com.lorrorel.core.di;

import com.google.android.gms.location.LocationRequest;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideLocationRequestFactory implements Factory<LocationRequest> {
  public final CoreModule module;

  public CoreModule_ProvideLocationRequestFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    return provideLocationRequest(module);
  }

  public static CoreModule_ProvideLocationRequestFactory create(CoreModule module) {
    return new CoreModule_ProvideLocationRequestFactory(module);
  }

  public static LocationRequest provideLocationRequest(CoreModule instance) {
    // A null LocationRequest from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRequest());
  }
}
