/*
 * Builds FeedbackViewModel instances in two stages. First, get() calls the three-argument
 * constructor with the application, feedback API and preference helper. Then it sets the session
 * manager and analytics adapter through the base view model's member injector. Each get() asks
 * every provider once and returns a new view model, since nothing is cached. Because the two base
 * fields are set after construction, they are still unset while the constructor runs.
 */
package com.lorrorel.feedback.rate;

import android.app.Application;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.feedback.di.network.FeedbackApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<FeedbackApi> feedbackApiProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public FeedbackViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeedbackApi> feedbackApiProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.feedbackApiProvider = feedbackApiProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The three constructor providers are read left to right before construction. If any of them
    // throws, no view model is created.
    FeedbackViewModel instance = newInstance(applicationProvider.get(), feedbackApiProvider.get(), preferenceHelperProvider.get());
    // If either of these provider calls throws, the instance already built is dropped and never
    // returned half-injected.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  public static FeedbackViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeedbackApi> feedbackApiProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new FeedbackViewModel_Factory(applicationProvider, feedbackApiProvider, preferenceHelperProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  // Same as the other create, after each javax.inject provider is adapted with
  // Providers.asDaggerProvider.
  public static FeedbackViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<FeedbackApi> feedbackApiProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new FeedbackViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(feedbackApiProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  // Only calls the constructor. A view model made here has no session manager or analytics adapter
  // until they are set separately, for example through FeedbackViewModel_MembersInjector.
  public static FeedbackViewModel newInstance(Application application, FeedbackApi feedbackApi,
      PreferenceHelper preferenceHelper) {
    return new FeedbackViewModel(application, feedbackApi, preferenceHelper);
  }
}
