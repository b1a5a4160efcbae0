/*
 * Sets the two fields BonusDetailViewModel inherits, session manager and analytics adapter, on an
 * instance that already exists. injectMembers pulls one value from each stored provider per call
 * and delegates the writes to BaseViewModel_MembersInjector. The javax.inject create overload
 * wraps its arguments with Providers.asDaggerProvider; otherwise both create overloads just call
 * the constructor.
 */
package com.lorrorel.bonus.detailscreen;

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
public final class BonusDetailViewModel_MembersInjector implements MembersInjector<BonusDetailViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public BonusDetailViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<BonusDetailViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BonusDetailViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  public static MembersInjector<BonusDetailViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BonusDetailViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  @Override
  public void injectMembers(BonusDetailViewModel instance) {
    // These are the same two writes, in the same order, that BonusDetailViewModel_Factory.get()
    // performs after construction; if the session manager provider throws, the analytics adapter
    // is left unset.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
