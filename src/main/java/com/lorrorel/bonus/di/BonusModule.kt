/*
 * Supplies the app-wide singleton BonusApi to Hilt by having the injected Retrofit instance
 * generate an implementation of that interface.
 */
package com.lorrorel.bonus.di

import com.lorrorel.bonus.di.network.BonusApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BonusModule {

    @Provides
    @Singleton
    fun getBonusApi(retrofit: Retrofit): BonusApi = retrofit.create(
        BonusApi::class.java
    )

}
