/*
 * Sets the two BaseViewModel fields, session manager and analytics adapter, on an existing
 * PauseRequestViewModel. injectMembers draws one value from each held provider and hands it to
 * BaseViewModel_MembersInjector. The create overloads accept Dagger providers as they are or wrap
 * javax.inject ones with Providers.asDaggerProvider. PauseRequestViewModel_Factory.get performs
 * the same two assignments itself rather than calling this class.
 */
package com.lorrorel.pause.pause_request;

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
public final class PauseRequestViewModel_MembersInjector implements MembersInjector<PauseRequestViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public PauseRequestViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<PauseRequestViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new PauseRequestViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * Wraps each javax.inject provider before storing it.
   */
  public static MembersInjector<PauseRequestViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new PauseRequestViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  /**
   * The session manager is set before the analytics adapter; if the first get throws, this call
   * changes neither field.
   */
  @Override
  public void injectMembers(PauseRequestViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
