/*
 * Builds the FirebaseAnalytics binding from a Context qualified as the application context: get()
 * pulls the context from its provider and passes it to the module's provideFirebaseAnalytics,
 * rejecting a null result. The factory keeps no instance of its own, so any reuse implied by the
 * singleton scope metadata has to come from whatever wraps this factory.
 */
package com.lorrorel.provider.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  public final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The context is resolved at call time, not when the factory is built.
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  // Accepts a javax.inject Provider and adapts it to Dagger's Provider type so both kinds of
  // caller end up with the same factory.
  public static AppModule_ProvideFirebaseAnalyticsFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
