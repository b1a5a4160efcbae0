/*
 * Supplies one SurveyApi per application, which Retrofit creates from the interface using the
 * Retrofit instance already bound in the graph.
 */
package com.lorrorel.survey.di

import com.lorrorel.survey.di.network.SurveyApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object SurveyModule {
    @Provides
    @Singleton
    fun getSurveyApi(retrofit: Retrofit): SurveyApi = retrofit.create(SurveyApi::class.java)
}
