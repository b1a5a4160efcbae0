/*
 * Sets the two fields that BonusEarningViewModel inherits from its base view model, the session
 * manager and then the analytics adapter, on an instance that already exists. The work is
 * delegated to BaseViewModel_MembersInjector, and BonusEarningViewModel_Factory repeats the same
 * two steps itself after newInstance.
 */
package com.lorrorel.bonus.earning;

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
public final class BonusEarningViewModel_MembersInjector implements MembersInjector<BonusEarningViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public BonusEarningViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public void injectMembers(BonusEarningViewModel instance) {
    // Each call reads fresh values from the providers, so injecting the same instance twice
    // replaces both fields.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }

  /**
   * Wraps the javax.inject providers with Providers.asDaggerProvider before building the injector.
   */
  public static MembersInjector<BonusEarningViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BonusEarningViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static MembersInjector<BonusEarningViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BonusEarningViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }
}
