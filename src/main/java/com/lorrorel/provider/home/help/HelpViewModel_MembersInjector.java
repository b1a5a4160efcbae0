/*
 * Sets HelpViewModel's inherited members on an instance that was built elsewhere. injectMembers
 * fetches a session manager and an analytics adapter from its providers and passes each to
 * BaseViewModel's member injector, in that order. These are the same two steps
 * HelpViewModel_Factory.get() runs after construction. Like the factory, the create overloads
 * accept either Dagger or javax.inject providers.
 */
package com.lorrorel.provider.home.help;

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
public final class HelpViewModel_MembersInjector implements MembersInjector<HelpViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public HelpViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  /**
   * Keeps the Dagger providers as given.
   */
  public static MembersInjector<HelpViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new HelpViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static MembersInjector<HelpViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new HelpViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider),
        Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  /**
   * Every call fetches new values from the providers. Calling it twice on one instance replaces
   * both members with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(HelpViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
