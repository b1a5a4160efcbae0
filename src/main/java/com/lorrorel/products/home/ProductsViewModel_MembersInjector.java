/*
 * Sets the session manager and analytics adapter fields that ProductsViewModel inherits,
 * delegating each write to BaseViewModel_MembersInjector. These two writes match the ones
 * ProductsViewModel_Factory.get makes after construction. The two create overloads differ only in
 * the provider type they accept.
 */
package com.lorrorel.products.home;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductsViewModel_MembersInjector implements MembersInjector<ProductsViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public ProductsViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public void injectMembers(ProductsViewModel instance) {
    // Each call fetches fresh values from both providers, session manager first and analytics
    // adapter second.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }

  public static MembersInjector<ProductsViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new ProductsViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  public static MembersInjector<ProductsViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    // Wraps the javax.inject providers so both create overloads reach the same constructor.
    return new ProductsViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }
}
