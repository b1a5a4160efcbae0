/*
 * Sets the SessionManager and FirebaseAnalyticsAdapter fields that HallOfFameViewModel inherits,
 * using one provider for each. Build it with either create overload, then call injectMembers on an
 * existing instance. The assignment is handed to BaseViewModel_MembersInjector.
 * HallOfFameViewModel_Factory makes the same two calls inline rather than going through this
 * class.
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
public final class HallOfFameViewModel_MembersInjector implements MembersInjector<HallOfFameViewModel> {
  // Each provider is read again on every injectMembers call, so the provider decides whether
  // instances are shared.
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public HallOfFameViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<HallOfFameViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new HallOfFameViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  // Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider
  // before it is stored.
  public static MembersInjector<HallOfFameViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new HallOfFameViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  @Override
  public void injectMembers(HallOfFameViewModel instance) {
    // The session manager is injected first, then the analytics adapter; both values are fetched
    // now, not when this injector was built.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
