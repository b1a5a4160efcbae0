/*
 * Builds ProcessorListViewModel instances for the dependency graph. The constructor stores six
 * providers. get() uses four of them (application, address utils, payment API and core API) to
 * construct the view model, then the other two to fill the session manager and analytics adapter
 * fields it inherits from its base view model. Each get() call asks every provider again and
 * returns a new view model, so this factory holds no shared instance. The create overloads accept
 * either Dagger or javax.inject providers, and newInstance offers plain construction without the
 * member fields.
 */
package com.lorrorel.payment.topup.processor;

import android.app.Application;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.di.network.CoreApi;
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
public final class ProcessorListViewModel_Factory implements Factory<ProcessorListViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<PaymentApi> paymentApiProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public ProcessorListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<CoreApi> coreApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.coreApiProvider = coreApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public ProcessorListViewModel get() {
    // Construction must come first, because the inherited fields can only be set on an existing
    // object. The argument order here must match the ProcessorListViewModel constructor, with the
    // payment API before the core API.
    ProcessorListViewModel instance = newInstance(applicationProvider.get(), addressUtilsProvider.get(), paymentApiProvider.get(), coreApiProvider.get());
    // Both inherited fields are still unset while the ProcessorListViewModel constructor runs, so
    // that constructor cannot use them.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static ProcessorListViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<PaymentApi> paymentApiProvider,
      javax.inject.Provider<CoreApi> coreApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so both overloads
    // produce a factory with the same field types.
    return new ProcessorListViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(paymentApiProvider), Providers.asDaggerProvider(coreApiProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static ProcessorListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<CoreApi> coreApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new ProcessorListViewModel_Factory(applicationProvider, addressUtilsProvider, paymentApiProvider, coreApiProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * Calls only the constructor. A caller that uses this directly must inject the session manager
   * and analytics adapter itself, as get() does.
   */
  public static ProcessorListViewModel newInstance(Application application,
      AddressUtils addressUtils, PaymentApi paymentApi, CoreApi coreApi) {
    return new ProcessorListViewModel(application, addressUtils, paymentApi, coreApi);
  }
}
