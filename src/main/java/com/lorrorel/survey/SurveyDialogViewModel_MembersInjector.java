/*
 * Sets the session manager and analytics adapter on an already constructed SurveyDialogViewModel,
 * using the same core helper calls that SurveyDialogViewModel_Factory.get makes after
 * construction.
 */
package com.lorrorel.survey;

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
public final class SurveyDialogViewModel_MembersInjector implements MembersInjector<SurveyDialogViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  /**
   * Holds the two providers unresolved; each injectMembers call asks both for a fresh value.
   */
  public SurveyDialogViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<SurveyDialogViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new SurveyDialogViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider
);
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider before storing them, unlike
   * the overload above, which keeps them as passed.
   */
  public static MembersInjector<SurveyDialogViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new SurveyDialogViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  /**
   * Leaves constructor arguments such as the application and survey API alone and sets only the
   * two base members, session manager first.
   */
  @Override
  public void injectMembers(SurveyDialogViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
