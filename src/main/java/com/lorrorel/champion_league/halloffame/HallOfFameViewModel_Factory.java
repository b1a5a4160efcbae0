/*
 * Builds HallOfFameViewModel instances in two stages. The application, MelvoRiaApi, AddressUtils
 * and CoreApi are passed to the constructor through newInstance, and then the two inherited
 * base-class fields are filled through BaseViewModel_MembersInjector. Six providers are held, and
 * each get() reads every one of them again, so one factory can produce many view models. The two
 * create overloads differ only in whether the providers come as javax.inject or Dagger types.
 */
package com.lorrorel.champion_league.halloffame;

import android.app.Application;

import com.lorrorel.champion_league.di.network.MelvoRiaApi;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.core.di.network.CoreApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
})
@DaggerGenerated
public final class HallOfFameViewModel_Factory implements Factory<HallOfFameViewModel> {
  // The first four providers feed the constructor; the last two feed field injection after
  // construction.
  public final Provider<Application> applicationProvider;

  public final Provider<MelvoRiaApi> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public HallOfFameViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MelvoRiaApi> apiAppClientProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.coreApiProvider = coreApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public HallOfFameViewModel get() {
    // Constructor dependencies are resolved first, in parameter order, because the instance has to
    // exist before any field can be set on it.
    HallOfFameViewModel instance = newInstance(applicationProvider.get(), apiAppClientProvider.get(), addressUtilsProvider.get(), coreApiProvider.get());
    // These two lines set the inherited session manager and analytics adapter, so the instance is
    // returned only after both have been applied.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider and passes them on in
  // constructor order; the result behaves the same as the Dagger-provider overload below.
  public static HallOfFameViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MelvoRiaApi> apiAppClientProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<CoreApi> coreApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new HallOfFameViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(coreApiProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static HallOfFameViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MelvoRiaApi> apiAppClientProvider,
      Provider<AddressUtils> addressUtilsProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new HallOfFameViewModel_Factory(applicationProvider, apiAppClientProvider, addressUtilsProvider, coreApiProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  // Constructs the view model only. A caller who uses this directly gets an object whose session
  // manager and analytics adapter have not been set by this method.
  public static HallOfFameViewModel newInstance(Application application,
      MelvoRiaApi apiAppClient, AddressUtils addressUtils, CoreApi coreApi) {
    return new HallOfFameViewModel(application, apiAppClient, addressUtils, coreApi);
  }
}
