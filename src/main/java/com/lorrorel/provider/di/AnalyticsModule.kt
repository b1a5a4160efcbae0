/*
 * Tells Hilt which implementation class to inject for each of three core interfaces in the
 * application-wide singleton component. The @Binds methods have no bodies; Hilt builds each
 * implementation through its injectable constructor wherever the interface is requested.
 */
package com.lorrorel.provider.di

import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.di.network.websocket.WebSocketService
import com.lorrorel.core.events.EventManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModule {
    @Binds
    abstract fun provideWebSocketService(webSocketServiceImpl: WebSocketServiceImpl): WebSocketService

    @Binds
    abstract fun provideEventManager(eventManagerImp: EventManagerImp): EventManager

    @Binds
    abstract fun provideFirebaseAnalyticsAdapter(firebaseAnalyticsAdapterImp: FirebaseAnalyticsAdapterImp): FirebaseAnalyticsAdapter
}
