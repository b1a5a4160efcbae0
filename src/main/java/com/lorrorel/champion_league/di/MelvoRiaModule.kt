package com.lorrorel.champion_league.di

import com.lorrorel.champion_league.di.network.MelvoRiaApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MelvoRiaModule {

    /**
     * One Retrofit proxy for MelvoRiaApi, created once and shared through the app-wide
     * singleton component.
     */
    @Provides
    @Singleton
    fun getMelvoRiaApi(retrofit: Retrofit): MelvoRiaApi = retrofit.create(MelvoRiaApi::class.java)

}
