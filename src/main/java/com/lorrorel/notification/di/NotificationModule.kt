/*
 * Supplies NotificationApi to the singleton component: Retrofit creates it once from the
 * interface, and each injection reuses that instance.
 */
package com.lorrorel.notification.di

import com.lorrorel.notification.di.network.NotificationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object NotificationModule {
    @Provides
    @Singleton
    fun getNotificationApi(retrofit: Retrofit): NotificationApi = retrofit.create(NotificationApi::class.java)
}
