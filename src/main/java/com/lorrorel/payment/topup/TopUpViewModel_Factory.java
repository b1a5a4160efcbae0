/*
 * Builds TopUpViewModel instances in two stages: constructor arguments first, then inherited base
 * view-model fields. get pulls an Application and a PaymentApi and passes them to the constructor
 * through newInstance. It then sets the session manager and analytics adapter just as
 * TopUpViewModel_MembersInjector does. The two create overloads differ only in the provider type
 * they accept, and javax.inject providers are wrapped first.
 */
package com.lorrorel.payment.topup;

import android.app.Application;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.payment.di.network.PaymentApi;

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
public final class TopUpViewModel_Factory implements Factory<TopUpViewModel> {
  // Constructor dependency; its get is called once for each view model built.
  public final Provider<Application> applicationProvider;

  public final Provider<PaymentApi> apiAppClientProvider;

  // Member dependencies applied after construction, so the TopUpViewModel constructor cannot see
  // them yet.
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public TopUpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PaymentApi> apiAppClientProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public TopUpViewModel get() {
    // Each call constructs a new view model; this factory caches nothing.
    TopUpViewModel instance = newInstance(applicationProvider.get(), apiAppClientProvider.get());
    // Must follow construction, since these setters need the instance; if a member provider
    // throws, the partly filled instance is never returned.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  // Wraps each javax.inject provider in a Dagger provider, then builds the factory exactly as the
  // other overload does.
  public static TopUpViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<PaymentApi> apiAppClientProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new TopUpViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static TopUpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PaymentApi> apiAppClientProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new TopUpViewModel_Factory(applicationProvider, apiAppClientProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  // Runs only the constructor; unlike get, it applies neither the session manager nor the
  // analytics adapter.
  public static TopUpViewModel newInstance(Application app, PaymentApi apiAppClient) {
    return new TopUpViewModel(app, apiAppClient);
  }
}
