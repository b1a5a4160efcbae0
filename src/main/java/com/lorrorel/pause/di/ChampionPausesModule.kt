/*
 * Builds the ChampionPauseApi client from the shared Retrofit instance and offers it as one
 * singleton for injection through the Hilt singleton component.
 */
package com.lorrorel.pause.di

import com.lorrorel.pause.di.network.ChampionPauseApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ChampionPausesModule {
    @Provides
    @Singleton
    fun getChampionPauseApi(
        retrofit: Retrofit,
    ): ChampionPauseApi = retrofit.create(
        ChampionPauseApi::class.java,
    )
}
