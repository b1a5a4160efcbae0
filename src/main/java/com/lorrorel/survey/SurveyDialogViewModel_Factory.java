/*
 * Builds SurveyDialogViewModel instances on demand from four providers. get constructs the view
 * model with the application and the survey API as constructor arguments. It then sets the session
 * manager and analytics adapter through the core BaseViewModel member helpers, so those two are
 * assigned only after the constructor returns.
 */
package com.lorrorel.survey;

import android.app.Application;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.survey.di.network.SurveyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SurveyDialogViewModel_Factory implements Factory<SurveyDialogViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SurveyApi> surveyApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  /**
   * Only keeps the providers; each one is called once per get.
   */
  public SurveyDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SurveyApi> surveyApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.surveyApiProvider = surveyApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public SurveyDialogViewModel get() {
    // The constructor runs before the two inject calls below, so any code inside it sees the
    // session manager and analytics adapter not yet set.
    SurveyDialogViewModel instance = newInstance(applicationProvider.get(), surveyApiProvider.get());
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider; the overload below takes its
   * providers as they are.
   */
  public static SurveyDialogViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SurveyApi> surveyApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new SurveyDialogViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(surveyApiProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider
));
  }

  public static SurveyDialogViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SurveyApi> surveyApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new SurveyDialogViewModel_Factory(applicationProvider, surveyApiProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * Creates a bare instance with only its constructor arguments. Callers that skip get must set
   * the session manager and analytics adapter themselves.
   */
  public static SurveyDialogViewModel newInstance(Application application, SurveyApi surveyApi) {
    return new SurveyDialogViewModel(application, surveyApi);
  }
}
