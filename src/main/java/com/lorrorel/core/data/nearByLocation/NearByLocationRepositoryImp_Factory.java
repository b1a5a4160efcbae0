/*
 * Builds NearByLocationRepositoryImp objects for Dagger from four providers: a SessionManager, a
 * GeocodeHelper, a Context and a PreferenceHelper. The constructor only stores the providers. Each
 * get() call asks every provider for a value and passes the four values to newInstance, so the
 * factory builds a new repository on every call. Keeping a single instance is left to the graph,
 * as the Singleton scope metadata marks. The two create overloads differ only in the provider type
 * they accept.
 */
package com.lorrorel.core.data.nearByLocation;

import android.content.Context;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.utils.GeocodeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger reads this metadata when it builds the graph. The qualifier records that the Context
 * parameter is bound with the ApplicationContext qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NearByLocationRepositoryImp_Factory implements Factory<NearByLocationRepositoryImp> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<Context> contextProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public NearByLocationRepositoryImp_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<Context> contextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
    this.contextProvider = contextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public NearByLocationRepositoryImp get() {
    // Each call pulls one value from every provider. An unscoped dependency therefore arrives
    // fresh for each repository built here.
    return newInstance(sessionManagerProvider.get(), geocodeHelperProvider.get(), contextProvider.get(), preferenceHelperProvider.get());
  }

  public static NearByLocationRepositoryImp_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<GeocodeHelper> geocodeHelperProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider because the constructor
    // accepts only dagger.internal.Provider.
    return new NearByLocationRepositoryImp_Factory(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(geocodeHelperProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(preferenceHelperProvider));
  }

  public static NearByLocationRepositoryImp_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GeocodeHelper> geocodeHelperProvider, Provider<Context> contextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new NearByLocationRepositoryImp_Factory(sessionManagerProvider, geocodeHelperProvider, contextProvider, preferenceHelperProvider);
  }

  /**
   * Builds a repository from values already in hand, without any providers, and get() routes
   * through here as well.
   */
  public static NearByLocationRepositoryImp newInstance(SessionManager sessionManager,
      GeocodeHelper geocodeHelper, Context context, PreferenceHelper preferenceHelper) {
    return new NearByLocationRepositoryImp(sessionManager, geocodeHelper, context, preferenceHelper);
  }
}
