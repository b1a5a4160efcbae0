/*
 * Creates a ProductsViewModel in two steps. First, newInstance passes the Application and the
 * ProductsApi to the constructor. Then field injection sets the session manager and analytics
 * adapter declared on the base view model. Every get call builds a new instance and asks each
 * provider again. No scope is recorded, so nothing is cached here.
 */
package com.lorrorel.products.home;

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
public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ProductsApi> apiAppClientProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public ProductsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductsApi> apiAppClientProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Construction comes first and the two base fields are set afterwards, so those fields are
    // still unset while the constructor runs.
    ProductsViewModel instance = newInstance(applicationProvider.get(), apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static ProductsViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ProductsApi> apiAppClientProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    // Each javax.inject provider is wrapped so both create overloads reach the same constructor.
    return new ProductsViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static ProductsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProductsApi> apiAppClientProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new ProductsViewModel_Factory(applicationProvider, apiAppClientProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * Sets only the constructor arguments; a view model built through this method alone has its base
   * fields unset.
   */
  public static ProductsViewModel newInstance(Application app, ProductsApi apiAppClient) {
    return new ProductsViewModel(app, apiAppClient);
  }
}
