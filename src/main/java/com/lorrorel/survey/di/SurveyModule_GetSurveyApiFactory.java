/*
 * Supplies the survey API to dependency injection: get() pulls a Retrofit from its provider and
 * hands it to the shared SurveyModule.INSTANCE, whose result is null-checked before it is
 * returned. The class keeps no instance of its own, so each get() asks the module again; the
 * singleton scope is only recorded here as metadata.
 */
package com.lorrorel.survey.di;

import com.lorrorel.survey.di.network.SurveyApi;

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
public final class SurveyModule_GetSurveyApiFactory implements Factory<SurveyApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SurveyModule_GetSurveyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyApi get() {
    return getSurveyApi(retrofitProvider.get());
  }

  public static SurveyModule_GetSurveyApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps a javax.inject provider in Dagger's own provider type, so both create overloads build
    // the same kind of factory.
    return new SurveyModule_GetSurveyApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static SurveyModule_GetSurveyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SurveyModule_GetSurveyApiFactory(retrofitProvider);
  }

  public static SurveyApi getSurveyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SurveyModule.INSTANCE.getSurveyApi(retrofit));
  }
}
