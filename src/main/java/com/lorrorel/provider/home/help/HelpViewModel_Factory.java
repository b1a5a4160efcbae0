/*
 * Builds HelpViewModel instances with their inherited members already set. get() constructs the
 * view model from the application and then passes the session manager and the analytics adapter to
 * BaseViewModel's member injector, in that order. Because those two values are set only after the
 * constructor returns, they are not yet on the instance while HelpViewModel's constructor runs.
 * Both create overloads return a factory over the same three providers; the javax.inject overload
 * first wraps each provider as a Dagger provider.
 */
package com.lorrorel.provider.home.help;

import android.app.Application;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public HelpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public HelpViewModel get() {
    // Each call to get() asks every provider once, so whether two view models share a session
    // manager or analytics adapter depends on how those providers are scoped.
    HelpViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  /**
   * Stores the Dagger providers as given; nothing is called on them until get() runs.
   */
  public static HelpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new HelpViewModel_Factory(applicationProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * Adapts javax.inject providers through Providers.asDaggerProvider so callers with either
   * provider type end up with the same factory.
   */
  public static HelpViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new HelpViewModel_Factory(Providers.asDaggerProvider(applicationProvider),
        Providers.asDaggerProvider(sessionManagerProvider),
        Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  /**
   * Runs only the constructor; code that calls this directly gets an instance whose session
   * manager and analytics adapter are still unset.
   */
  public static HelpViewModel newInstance(Application application) {
    return new HelpViewModel(application);
  }
}
