/*
 * Fills the session manager and analytics adapter that TopUpViewModel inherits from its base view
 * model, on an already constructed instance. Each injectMembers call asks each provider afresh, so
 * sharing depends on how those bindings are scoped. TopUpViewModel_Factory.get performs the same
 * two writes itself.
 */
package com.lorrorel.payment.topup;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@DaggerGenerated
public final class TopUpViewModel_MembersInjector implements MembersInjector<TopUpViewModel> {
  // Kept as providers so nothing resolves until injectMembers runs.
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public TopUpViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<TopUpViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new TopUpViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  // Wraps each javax.inject provider in a Dagger provider, then builds the same injector as the
  // other overload.
  public static MembersInjector<TopUpViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new TopUpViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  @Override
  public void injectMembers(TopUpViewModel instance) {
    // If the session manager provider throws, nothing is set; if only the adapter provider throws,
    // the session manager is already set.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
