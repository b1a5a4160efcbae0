/*
 * Builds ProductDetailViewModel instances for Dagger in two stages. The first is constructor
 * injection with the application and the products API. The second is field injection of the
 * session manager and analytics adapter that BaseViewModel declares. get() does both, so each call
 * returns a new, fully populated view model. The empty ScopeMetadata means no scope applies, so
 * this factory caches nothing.
 */
package com.lorrorel.products.product_detail;

import android.app.Application;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.products.di.network.ProductsApi;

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
    "KotlinInternalInJava"
})
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ProductsApi> apiAppClientProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public ProductDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductsApi> apiAppClientProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // The base fields are set only after the constructor returns, so constructor and init code in
    // the view model would see sessionManager and analyticsAdapter still unset.
    ProductDetailViewModel instance = newInstance(applicationProvider.get(), apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  // javax.inject overload: adapts each provider and otherwise matches the Dagger-provider create
  // below.
  public static ProductDetailViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ProductsApi> apiAppClientProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new ProductDetailViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  // Calls the constructor directly with no field injection, so a caller using it must set the
  // BaseViewModel fields itself.
  public static ProductDetailViewModel newInstance(Application application,
      ProductsApi apiAppClient) {
    return new ProductDetailViewModel(application, apiAppClient);
  }

  public static ProductDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProductsApi> apiAppClientProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new ProductDetailViewModel_Factory(applicationProvider, apiAppClientProvider, sessionManagerProvider, analyticsAdapterProvider);
  }
}
