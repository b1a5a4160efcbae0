/*
 * Builds AuthorizationInterceptor instances for the dependency graph by taking an AppInfo and a
 * SessionManager from their providers and passing both to the interceptor's constructor. The two
 * create overloads build the same factory, but the one taking javax.inject providers wraps them
 * first, so the fields always hold Dagger providers.
 */
package com.lorrorel.core.auth;

import com.lorrorel.core.SessionManager;
import com.lorrorel.core.models.AppInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationInterceptor_Factory implements Factory<AuthorizationInterceptor> {
  public final Provider<AppInfo> appInfoProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public AuthorizationInterceptor_Factory(Provider<AppInfo> appInfoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appInfoProvider = appInfoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // get() keeps no instance of its own, so each call asks both providers in constructor order
    // and builds a new interceptor.
    return newInstance(appInfoProvider.get(), sessionManagerProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(javax.inject.Provider<AppInfo> appInfoProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new AuthorizationInterceptor_Factory(Providers.asDaggerProvider(appInfoProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static AuthorizationInterceptor_Factory create(Provider<AppInfo> appInfoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AuthorizationInterceptor_Factory(appInfoProvider, sessionManagerProvider);
  }

  /**
   * Skips the providers entirely, so code that already holds both dependencies can build an
   * interceptor directly.
   */
  public static AuthorizationInterceptor newInstance(AppInfo appInfo, SessionManager sessionManager) {
    return new AuthorizationInterceptor(appInfo, sessionManager);
  }
}
