/*
 * Builds ProductPaymentViewModel objects. get() constructs the view model from an Application and
 * a PaymentApi. It then sets the SessionManager and FirebaseAnalyticsAdapter fields through
 * BaseViewModel_MembersInjector before returning the instance. All four inputs come from providers
 * held in final fields. Every get() call constructs a new view model and asks each provider for a
 * value again.
 */
package com.lorrorel.payment.product;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductPaymentViewModel_Factory implements Factory<ProductPaymentViewModel> {
  public final Provider<Application> applicationProvider;

  // Supplies the PaymentApi passed as the second constructor argument of the view model.
  public final Provider<PaymentApi> apiAppClientProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public ProductPaymentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PaymentApi> apiAppClientProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public ProductPaymentViewModel get() {
    // Construction has to come first because field injection needs an instance. As a result, the
    // session manager and analytics fields are still unset while the view model's constructor
    // runs.
    ProductPaymentViewModel instance = newInstance(applicationProvider.get(), apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static ProductPaymentViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<PaymentApi> apiAppClientProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, so this overload builds
    // the same kind of factory as the one below.
    return new ProductPaymentViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static ProductPaymentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PaymentApi> apiAppClientProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new ProductPaymentViewModel_Factory(applicationProvider, apiAppClientProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  // Only constructs the view model. A caller using newInstance directly gets an object whose
  // SessionManager and analytics adapter fields have not been set.
  public static ProductPaymentViewModel newInstance(Application application, PaymentApi apiAppClient) {
    return new ProductPaymentViewModel(application, apiAppClient);
  }
}
