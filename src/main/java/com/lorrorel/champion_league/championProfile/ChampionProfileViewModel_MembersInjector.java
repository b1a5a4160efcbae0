/*
 * Sets the two members that ChampionProfileViewModel inherits from its base view model: the
 * session manager and the analytics adapter. Both go through BaseViewModel_MembersInjector. It
 * does no construction. ChampionProfileViewModel_Factory.get() performs these same two writes
 * inline after calling the constructor.
 */
package com.lorrorel.champion_league.championProfile;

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
    "rawtypes"
})
public final class ChampionProfileViewModel_MembersInjector implements MembersInjector<ChampionProfileViewModel> {
  // Both providers are final and fixed by the constructor.
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public ChampionProfileViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<ChampionProfileViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new ChampionProfileViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  // Adapts javax.inject providers with Providers.asDaggerProvider, so both create overloads end in
  // the same constructor.
  public static MembersInjector<ChampionProfileViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new ChampionProfileViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  @Override
  public void injectMembers(ChampionProfileViewModel instance) {
    // Makes one get() per member per call. Injecting the same instance twice overwrites both
    // members with whatever the providers return the second time.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
