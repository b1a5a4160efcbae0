/*
 * Builds a new TokenListViewModel on every get call: the application and payment API go into the
 * constructor, then the session manager and analytics adapter are set through the base view
 * model's member injector. The four providers are held from construction and each is read once per
 * instance, so every call asks all of them afresh; the static create overloads differ only in
 * whether they wrap javax.inject providers first.
 */
package com.lorrorel.payment.topup.token;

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
public final class TokenListViewModel_Factory implements Factory<TokenListViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<PaymentApi> paymentApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public TokenListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public TokenListViewModel get() {
    // Constructor arguments come first, because the two base fields can only be set once the
    // object exists, so member injection follows.
    TokenListViewModel instance = newInstance(applicationProvider.get(), paymentApiProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static TokenListViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<PaymentApi> paymentApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider, so the factory stores one
    // provider type whatever the caller passes.
    return new TokenListViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(paymentApiProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static TokenListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new TokenListViewModel_Factory(applicationProvider, paymentApiProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  // A static method lets callers build the view model from plain values without providers, which
  // leaves the two base fields unset.
  public static TokenListViewModel newInstance(Application application, PaymentApi paymentApi) {
    return new TokenListViewModel(application, paymentApi);
  }
}
