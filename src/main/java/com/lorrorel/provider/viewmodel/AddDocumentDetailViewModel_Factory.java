/*
 * Builds a new AddDocumentDetailViewModel on each get(). The Application goes to the constructor
 * through newInstance, then five more dependencies are passed to BaseViewModel_MembersInjector
 * setters. The create overloads wrap the six providers, adapting javax.inject ones first. The
 * setter calls match AddDocumentDetailViewModel_MembersInjector.injectMembers one for one.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddDocumentDetailViewModel_Factory implements Factory<AddDocumentDetailViewModel> {
  // Only this provider feeds the constructor; the other five feed the setters after construction.
  private final Provider<Application> applicationProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ApiInterface> apiAppClientProvider;

  private final Provider<AddressUtils> addressUtilsProvider;

  // Stores the providers without calling them; nothing is built until get() runs.
  public AddDocumentDetailViewModel_Factory(Provider<Application> applicationProvider,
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

  @Override
  public AddDocumentDetailViewModel get() {
    // The five setter values are handed over only after the constructor returns, so the
    // constructor cannot see them.
    AddDocumentDetailViewModel instance = newInstance(applicationProvider.get());
    // The first two setters belong to com.lorrorel.core.base.BaseViewModel_MembersInjector. The
    // unqualified name used for the last three resolves to the class of the same name in this
    // package. Removing the package prefix would change which class is called.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    // Every provider's get() runs once per factory get(), so an unscoped binding yields a fresh
    // object for each ViewModel, while a scoped one is shared.
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    return instance;
  }

  // Overload for Dagger providers; the argument order follows the constructor.
  public static AddDocumentDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider) {
    return new AddDocumentDetailViewModel_Factory(applicationProvider, sessionManagerProvider, analyticsAdapterProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider);
  }

  // Overload for javax.inject providers, each adapted with Providers.asDaggerProvider so that
  // get() deals with one Provider type.
  public static AddDocumentDetailViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<ApiInterface> apiAppClientProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider) {
    return new AddDocumentDetailViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(addressUtilsProvider));
  }

  // A plain constructor call: it makes none of the five setter calls that get() adds.
  public static AddDocumentDetailViewModel newInstance(Application application) {
    return new AddDocumentDetailViewModel(application);
  }
}
