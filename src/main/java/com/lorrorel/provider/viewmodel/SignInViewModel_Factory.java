/*
 * Builds SignInViewModel objects on request. Of the seven providers it keeps, the location service
 * and application feed the SignInViewModel constructor, and the other five are applied afterwards
 * through static inject methods. A caller of get() therefore receives an object with all seven
 * dependencies in place, while newInstance alone yields one with only the constructor arguments.
 * The two create overloads differ only in accepting Dagger's Provider or javax.inject.Provider,
 * the latter being wrapped with Providers.asDaggerProvider.
 */
package com.lorrorel.provider.viewmodel;

import android.app.Application;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.location.LocationService;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  // The location service and application providers supply constructor arguments; the five after
  // them are used only for injection after construction.
  public final Provider<LocationService> locationServiceProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<ApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  // Only stores the providers; no get() is called until the factory's own get() runs, so building
  // the factory creates no dependencies.
  public SignInViewModel_Factory(Provider<LocationService> locationServiceProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.addressUtilsProvider = addressUtilsProvider;
  }

  // Adapts each javax.inject.Provider with Providers.asDaggerProvider and keeps the constructor's
  // parameter order.
  public static SignInViewModel_Factory create(
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<ApiInterface> apiAppClientProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider) {
    return new SignInViewModel_Factory(Providers.asDaggerProvider(locationServiceProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(addressUtilsProvider));
  }

  // Passes only the two constructor arguments; the five members that get() injects afterwards are
  // not set here, so code calling this directly must inject them itself.
  public static SignInViewModel newInstance(LocationService locationService,
      Application application) {
    return new SignInViewModel(locationService, application);
  }

  // Overload for Dagger Provider arguments, which reach the constructor without wrapping.
  public static SignInViewModel_Factory create(Provider<LocationService> locationServiceProvider,
      Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    return new SignInViewModel_Factory(locationServiceProvider, applicationProvider, sessionManagerProvider, analyticsAdapterProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider);
  }

  // Each call builds a new SignInViewModel: construction first, since the inject methods need an
  // existing instance, then five injections in a fixed order, with get() called once on each of
  // the seven providers.
  @Override
  public SignInViewModel get() {
    SignInViewModel instance = newInstance(locationServiceProvider.get(), applicationProvider.get());
    // The session manager and analytics adapter use the fully named com.lorrorel.core.base inject
    // methods.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    // BaseViewModel_MembersInjector is unqualified here, so it binds to the class of that name in
    // this package. The two calls above use the com.lorrorel.core.base class.
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // The instance is returned only after all five injections have run; an exception from any
    // provider leaves it unreturned.
    return instance;
  }
}
