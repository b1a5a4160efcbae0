/*
 * Provides one FeedbackApi per singleton component, created by the injected Retrofit, so the
 * rating calls share that Retrofit's configuration.
 */
package com.lorrorel.feedback.di

import com.lorrorel.feedback.di.network.FeedbackApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object FeedbackModule {
    @Provides
    @Singleton
    fun getFeedbackApi(retrofit: Retrofit): FeedbackApi = retrofit.create(FeedbackApi::class.java)
}
