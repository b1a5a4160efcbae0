/*
 * Sets the two base view model fields on a BonusHomeViewModel that has already been constructed.
 * BonusHomeViewModel_Factory builds the instance and injects the same fields itself, whereas this
 * injector only works on an existing instance. Each injectMembers call asks both providers again.
 */
package com.lorrorel.bonus.home;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BonusHomeViewModel_MembersInjector implements MembersInjector<BonusHomeViewModel> {
  // Kept as providers so nothing is resolved until injectMembers is called.
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public BonusHomeViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<BonusHomeViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BonusHomeViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  // Adapts javax.inject providers with Providers.asDaggerProvider and otherwise matches the other
  // create.
  public static MembersInjector<BonusHomeViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BonusHomeViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  // Delegates both assignments to the base view model's static setters, since the fields belong to
  // that class.
  @Override
  public void injectMembers(BonusHomeViewModel instance) {
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
