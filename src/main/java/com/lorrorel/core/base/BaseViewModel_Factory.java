/*
 * Creates BaseViewModel instances in two steps: the constructor receives the Application, then the
 * session manager and analytics adapter are written into fields. The field writes reuse the static
 * setters of BaseViewModel_MembersInjector. The factory holds all three providers itself, so it
 * needs no injector instance.
 */
package com.lorrorel.core.base;

import android.app.Application;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public BaseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  @Override
  public BaseViewModel get() {
    // Order matters here. The fields are assigned only after the constructor returns, so code
    // inside the BaseViewModel constructor sees sessionManager and analyticsAdapter still unset.
    BaseViewModel instance = newInstance(applicationProvider.get());
    // The session manager is set before the analytics adapter. If the second provider throws, the
    // instance is dropped with only its session manager set.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    return instance;
  }

  /**
   * This overload wraps each javax.inject provider as a Dagger provider and otherwise matches the
   * next overload.
   */
  public static BaseViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BaseViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static BaseViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BaseViewModel_Factory(applicationProvider, sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * This covers only the constructor step. A view model built here has both injected fields unset
   * until the injector's setters run on it.
   */
  public static BaseViewModel newInstance(Application application) {
    return new BaseViewModel(application);
  }
}
