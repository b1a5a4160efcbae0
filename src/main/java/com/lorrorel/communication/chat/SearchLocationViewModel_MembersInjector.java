/*
 * Fills the fields that SearchLocationViewModel inherits from its base ViewModel. It stores two
 * providers, and when injectMembers runs it asks each one for a value and passes that value to the
 * base class's static injection methods.
 */
package com.lorrorel.communication.chat;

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
public final class SearchLocationViewModel_MembersInjector implements MembersInjector<SearchLocationViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public SearchLocationViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<SearchLocationViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new SearchLocationViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * This overload accepts javax.inject providers and wraps each as a Dagger Provider, so both
   * create methods build the same kind of injector.
   */
  public static MembersInjector<SearchLocationViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new SearchLocationViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider),
        Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  /**
   * The providers are queried on each call, so whether two injected instances share a
   * SessionManager depends on that provider's scope, not on this class.
   */
  @Override
  public void injectMembers(SearchLocationViewModel instance) {
    // The session manager is set before the analytics adapter. If a provider throws, injection
    // stops and any field after it stays unset.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
