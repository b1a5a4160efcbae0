/*
 * Gives Dagger a way to build SessionManager from three collaborators: LorrorelChampion, AppInfo
 * and LocationService. A create method stores the providers. get() then resolves them and passes
 * the results to newInstance, which calls the constructor. The Singleton scope appears here only
 * as annotation metadata.
 */
package com.lorrorel.core;

import com.lorrorel.core.location.LocationService;
import com.lorrorel.core.models.AppInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds SessionManager from LorrorelChampion, AppInfo and LocationService. No instance is cached
 * here, so each get() resolves all three and constructs anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SessionManager_Factory implements Factory<SessionManager> {
  public final Provider<LorrorelChampion> lorrorelChampionProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<LocationService> locationServiceProvider;

  public SessionManager_Factory(Provider<LorrorelChampion> lorrorelChampionProvider,
      Provider<AppInfo> appInfoProvider, Provider<LocationService> locationServiceProvider) {
    this.lorrorelChampionProvider = lorrorelChampionProvider;
    this.appInfoProvider = appInfoProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public SessionManager get() {
    // Providers are resolved left to right, so a failure in LorrorelChampion stops the call before
    // AppInfo or LocationService is asked.
    return newInstance(lorrorelChampionProvider.get(), appInfoProvider.get(), locationServiceProvider.get());
  }

  public static SessionManager_Factory create(Provider<LorrorelChampion> lorrorelChampionProvider,
      Provider<AppInfo> appInfoProvider, Provider<LocationService> locationServiceProvider) {
    return new SessionManager_Factory(lorrorelChampionProvider, appInfoProvider, locationServiceProvider);
  }

  // This overload takes javax.inject.Provider arguments and converts each with
  // Providers.asDaggerProvider before reaching the same constructor as the other create.
  public static SessionManager_Factory create(
      javax.inject.Provider<LorrorelChampion> lorrorelChampionProvider,
      javax.inject.Provider<AppInfo> appInfoProvider,
      javax.inject.Provider<LocationService> locationServiceProvider) {
    return new SessionManager_Factory(Providers.asDaggerProvider(lorrorelChampionProvider), Providers.asDaggerProvider(appInfoProvider), Providers.asDaggerProvider(locationServiceProvider));
  }

  // This is public and static, so the object can be built directly from ready instances without
  // providers; arguments go to the constructor in the same order.
  public static SessionManager newInstance(LorrorelChampion lorrorelChampion, AppInfo appInfo,
      LocationService locationService) {
    return new SessionManager(lorrorelChampion, appInfo, locationService);
  }
}
