/*
 * Creates FirebaseAnalyticsAdapterImp by passing the provider's FirebaseAnalytics to its
 * constructor. The empty ScopeMetadata marks the binding as unscoped, so each get() yields a fresh
 * adapter, though the FirebaseAnalytics it wraps may be a shared instance depending on how that
 * provider is scoped. newInstance lets callers skip the provider and supply a FirebaseAnalytics
 * directly.
 */
package com.lorrorel.provider.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirebaseAnalyticsAdapterImp_Factory implements Factory<FirebaseAnalyticsAdapterImp> {
  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsAdapterImp_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsAdapterImp get() {
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsAdapterImp_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsAdapterImp_Factory(firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsAdapterImp_Factory create(
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsAdapterImp_Factory(Providers.asDaggerProvider(firebaseAnalyticsProvider));
  }

  // No null check is needed here because the result comes from a constructor call rather than a
  // module method.
  public static FirebaseAnalyticsAdapterImp newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseAnalyticsAdapterImp(firebaseAnalytics);
  }
}
