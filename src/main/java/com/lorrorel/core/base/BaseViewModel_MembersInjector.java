/*
 * Writes a BaseViewModel's two injectable fields into an instance that already exists: first the
 * session manager, then the analytics adapter. injectMembers takes one value from each provider
 * per call. Its static setters are also called by BaseViewModel_Factory, so both construction and
 * later injection use the same assignment code.
 */
package com.lorrorel.core.base;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public BaseViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BaseViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BaseViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // The session manager is written first. If its provider throws, neither field changes; if the
    // analytics provider throws, the session manager is already set.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.core.base.BaseViewModel.sessionManager")
  public static void injectSessionManager(BaseViewModel instance, SessionManager sessionManager) {
    // A direct field write, so sessionManager must not be private or final, and a null value is
    // stored without any check.
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.lorrorel.core.base.BaseViewModel.analyticsAdapter")
  public static void injectAnalyticsAdapter(BaseViewModel instance,
      FirebaseAnalyticsAdapter analyticsAdapter) {
    // Same direct write as above, so analyticsAdapter must stay visible to this package.
    instance.analyticsAdapter = analyticsAdapter;
  }
}
