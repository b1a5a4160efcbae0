/*
 * Builds a SearchLocationViewModel each time get() is called. The location service, application
 * and AddressUtils go to the constructor through newInstance, in that order; in
 * ChatViewModel_Factory the application comes first instead. Then the session manager and
 * analytics adapter are written into base-view-model fields by BaseViewModel_MembersInjector. The
 * create overloads accept either dagger or javax.inject providers.
 */
package com.lorrorel.communication.chat;

import android.app.Application;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.location.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SearchLocationViewModel_Factory implements Factory<SearchLocationViewModel> {
  public final Provider<LocationService> locationServiceProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  /**
   * Stores providers only; nothing is resolved until get() is called.
   */
  public SearchLocationViewModel_Factory(Provider<LocationService> locationServiceProvider,
      Provider<Application> applicationProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.applicationProvider = applicationProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public SearchLocationViewModel get() {
    // Constructor arguments are evaluated in parameter order, so the location service provider is
    // asked first. A provider that throws stops the build before any view model exists.
    SearchLocationViewModel instance = newInstance(locationServiceProvider.get(), applicationProvider.get(), addressUtilsProvider.get());
    // Base fields are set after construction, so this factory has not assigned them while the
    // constructor runs.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static SearchLocationViewModel_Factory create(
      Provider<LocationService> locationServiceProvider, Provider<Application> applicationProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new SearchLocationViewModel_Factory(locationServiceProvider, applicationProvider, addressUtilsProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  public static SearchLocationViewModel_Factory create(
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before it reaches the
    // constructor.
    return new SearchLocationViewModel_Factory(Providers.asDaggerProvider(locationServiceProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  /**
   * Constructor only; callers who use this directly must set the session manager and analytics
   * adapter themselves, for example with BaseViewModel_MembersInjector.
   */
  public static SearchLocationViewModel newInstance(LocationService locationService,
      Application application, AddressUtils addressUtils) {
    return new SearchLocationViewModel(locationService, application, addressUtils);
  }
}
