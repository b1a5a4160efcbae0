/*
 * Supplies one app-wide CommunicationApi, created by Retrofit from the injected Retrofit instance
 * and cached in the singleton component so every injection shares it.
 */
package com.lorrorel.communication.di

import com.lorrorel.communication.di.network.CommunicationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object CommunicationModule {
    @Provides
    @Singleton
    fun getChatApi(retrofit: Retrofit): CommunicationApi = retrofit.create(CommunicationApi::class.java)
}
