/*
 * Sets the two fields HallOfFameFilterViewModel inherits from its base view model, a
 * SessionManager and a FirebaseAnalyticsAdapter, on an instance that already exists. Build it
 * through either create overload, then call injectMembers. The work is handed to
 * BaseViewModel_MembersInjector, so the base class's own setters do the assignment.
 */
package com.lorrorel.champion_league.halloffame;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({
})
@DaggerGenerated
public final class HallOfFameFilterViewModel_MembersInjector implements MembersInjector<HallOfFameFilterViewModel> {
  // Each provider is read on every injectMembers call rather than once here, so whether injected
  // objects are shared depends on the provider and not on this injector.
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public HallOfFameFilterViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<HallOfFameFilterViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new HallOfFameFilterViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  // Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider, so
  // the constructor only has to handle Dagger's Provider type.
  public static MembersInjector<HallOfFameFilterViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new HallOfFameFilterViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  @Override
  public void injectMembers(HallOfFameFilterViewModel instance) {
    // The session manager is set before the analytics adapter, and both values are fetched at
    // injection time, not when this injector is built.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
