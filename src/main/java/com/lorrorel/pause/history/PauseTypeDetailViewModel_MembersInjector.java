/*
 * Sets the session manager and analytics adapter that PauseTypeDetailViewModel inherits from
 * BaseViewModel, on an instance that already exists. One provider is stored for each field.
 * injectMembers fetches a value from each provider and passes it to BaseViewModel_MembersInjector.
 * PauseTypeDetailViewModel_Factory.get() makes the same two calls inline.
 */
package com.lorrorel.pause.history;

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
public final class PauseTypeDetailViewModel_MembersInjector implements MembersInjector<PauseTypeDetailViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public PauseTypeDetailViewModel_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  /**
   * Takes Dagger providers as they are.
   */
  public static MembersInjector<PauseTypeDetailViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new PauseTypeDetailViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * This overload wraps both javax.inject providers first; the declared argument types decide
   * which overload runs.
   */
  public static MembersInjector<PauseTypeDetailViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new PauseTypeDetailViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  @Override
  public void injectMembers(PauseTypeDetailViewModel instance) {
    // The session manager is set before the analytics adapter. Each call asks the providers again
    // rather than reusing earlier values.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
