/*
 * Builds a ready IncentiveViewModel. get constructs it from the Application, then sets the five
 * base view model dependencies on it in the same order IncentiveViewModel_MembersInjector uses.
 * Six providers are held, but only applicationProvider feeds the constructor. The static create
 * overloads accept either provider type, and newInstance constructs without any injection.
 */
package com.lorrorel.provider.viewmodel;

import android.app.Application;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.provider.parse.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IncentiveViewModel_Factory implements Factory<IncentiveViewModel> {
  /**
   * The only value passed to the IncentiveViewModel constructor; the other five providers are
   * applied afterwards.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<ApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public IncentiveViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, then calls the constructor
   * with the six arguments in the constructor's order.
   */
  public static IncentiveViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<ApiInterface> apiAppClientProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider) {
    return new IncentiveViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(addressUtilsProvider));
  }

  /**
   * Constructs only. An instance from here has none of the five base dependencies set until
   * something calls the base setters or IncentiveViewModel_MembersInjector on it.
   */
  public static IncentiveViewModel newInstance(Application application) {
    return new IncentiveViewModel(application);
  }

  public static IncentiveViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    return new IncentiveViewModel_Factory(applicationProvider, sessionManagerProvider, analyticsAdapterProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider);
  }

  @Override
  public IncentiveViewModel get() {
    // Construction comes first because the setters need an instance to write to. As a result, the
    // IncentiveViewModel constructor runs before any of the five fields below are assigned.
    IncentiveViewModel instance = newInstance(applicationProvider.get());
    // If any provider below throws, the half-filled instance is dropped and the exception reaches
    // the caller of get.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // Each get call builds a new IncentiveViewModel; the factory caches nothing.
    return instance;
  }
}
