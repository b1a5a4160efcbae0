/*
 * Sets the two base view model fields, SessionManager and FirebaseAnalyticsAdapter, on an existing
 * ProductPaymentViewModel through BaseViewModel_MembersInjector. This is the same field step that
 * ProductPaymentViewModel_Factory.get() performs right after construction, here applied to an
 * instance supplied by the caller. The providers are kept from construction and queried on every
 * injectMembers call. The two create overloads accept either javax.inject or Dagger providers.
 */
package com.lorrorel.payment.product;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductPaymentViewModel_MembersInjector implements MembersInjector<ProductPaymentViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public ProductPaymentViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<ProductPaymentViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new ProductPaymentViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  public static MembersInjector<ProductPaymentViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, so both overloads store
    // the same provider type.
    return new ProductPaymentViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  @Override
  public void injectMembers(ProductPaymentViewModel instance) {
    // The session manager is written before the analytics adapter. If
    // analyticsAdapterProvider.get() throws, the session manager has already been replaced but the
    // adapter has not.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
