/*
 * Supplies the FeedbackApi for injection: get() takes a Retrofit from the stored provider and
 * passes it to FeedbackModule.INSTANCE.getFeedbackApi. A null result is refused. get() keeps no
 * instance, so every call goes through the module again. Nothing in this class enforces the
 * Singleton scope named in its annotation.
 */
package com.lorrorel.feedback.di;

import com.lorrorel.feedback.di.network.FeedbackApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackModule_GetFeedbackApiFactory implements Factory<FeedbackApi> {
  public final Provider<Retrofit> retrofitProvider;

  public FeedbackModule_GetFeedbackApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackApi get() {
    return getFeedbackApi(retrofitProvider.get());
  }

  public static FeedbackModule_GetFeedbackApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeedbackModule_GetFeedbackApiFactory(retrofitProvider);
  }

  public static FeedbackModule_GetFeedbackApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so it fits the same
    // constructor. get() behaves the same for either create overload.
    return new FeedbackModule_GetFeedbackApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static FeedbackApi getFeedbackApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing API fails here and not later at a call site.
    return Preconditions.checkNotNullFromProvides(FeedbackModule.INSTANCE.getFeedbackApi(retrofit));
  }
}
