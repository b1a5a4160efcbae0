/*
 * Sets the two fields FeedbackViewModel inherits from its base view model, the session manager and
 * the analytics adapter, on an instance that already exists. Both writes are delegated to
 * BaseViewModel_MembersInjector. FeedbackViewModel_Factory makes the same calls after
 * construction, so a view model built through newInstance can be completed here. The constructor's
 * own arguments are not touched.
 */
package com.lorrorel.feedback.rate;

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
public final class FeedbackViewModel_MembersInjector implements MembersInjector<FeedbackViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public FeedbackViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<FeedbackViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new FeedbackViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  public static MembersInjector<FeedbackViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new FeedbackViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  @Override
  public void injectMembers(FeedbackViewModel instance) {
    // The session manager is written before the analytics adapter. If the analytics provider
    // throws, the session manager is already set and stays set.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
