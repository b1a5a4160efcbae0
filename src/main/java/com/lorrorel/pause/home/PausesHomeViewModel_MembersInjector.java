/*
 * Sets the two fields PausesHomeViewModel inherits from its base view model on an instance that
 * already exists. Each write is delegated to BaseViewModel_MembersInjector. One provider is held
 * per field, and both are read on every injectMembers call. The create overloads differ only in
 * provider type, and the javax one adapts its arguments before construction.
 */
package com.lorrorel.pause.home;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PausesHomeViewModel_MembersInjector implements MembersInjector<PausesHomeViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public PausesHomeViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<PausesHomeViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new PausesHomeViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider so both overloads reach the same
   * constructor.
   */
  public static MembersInjector<PausesHomeViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new PausesHomeViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider),
        Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  /**
   * The session manager is set before the analytics adapter. If its get() throws, neither field is
   * set; if the second get() throws, only the session manager is.
   */
  @Override
  public void injectMembers(PausesHomeViewModel instance) {
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
