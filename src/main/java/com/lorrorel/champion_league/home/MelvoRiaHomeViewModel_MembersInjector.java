/*
 * Sets the two fields declared by the base view model, the session manager and the analytics
 * adapter, on an existing MelvoRiaHomeViewModel, asking each provider once per call.
 * MelvoRiaHomeViewModel_Factory.get makes the same two assignments itself after construction.
 */
package com.lorrorel.champion_league.home;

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
    "KotlinInternalInJava"
})
public final class MelvoRiaHomeViewModel_MembersInjector implements MembersInjector<MelvoRiaHomeViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public MelvoRiaHomeViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<MelvoRiaHomeViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new MelvoRiaHomeViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  // Overload taking javax.inject providers, each adapted to Dagger's Provider type before use.
  public static MembersInjector<MelvoRiaHomeViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new MelvoRiaHomeViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  @Override
  public void injectMembers(MelvoRiaHomeViewModel instance) {
    // The session manager is set before the analytics adapter. The constructor sets neither field,
    // so injectMembers must run before any code reads them.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
