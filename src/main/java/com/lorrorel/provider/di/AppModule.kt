/*
 * Supplies application-wide singletons for app metadata, Firebase analytics, Firebase remote
 * config and the API client. provideRemoteConfig takes the FirebaseRemoteConfig built here, so
 * Hilt creates that instance first. With @Singleton, each provider runs once per application
 * component.
 */
package com.lorrorel.provider.di

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.lorrorel.core.models.AppInfo
import com.lorrorel.core.models.RemoteConfig
import com.lorrorel.provider.parse.ApiInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideAppInfo(): AppInfo {
        // The second field is read from the default FirebaseApp, which must already be initialized
        // when this is first injected; getInstance throws otherwise.
        return AppInfo(
            "2.27.1",
            FirebaseApp.getInstance().options.gcmSenderId
        )
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfigSetting = remoteConfigSettings {
            // Fetches within 600 seconds of the last one reuse cached values, and a fetch attempt
            // gives up after 60 seconds.
            minimumFetchIntervalInSeconds = 600
            fetchTimeoutInSeconds = 60
        }

        val firebaseRemoteConfig = Firebase.remoteConfig
        // The settings are applied asynchronously, and the instance is returned without waiting
        // for them.
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSetting)
        return firebaseRemoteConfig
    }

    @Provides
    @Singleton
    fun provideRemoteConfig(firebaseRemoteConfig: FirebaseRemoteConfig): RemoteConfig {
        // Values are read once, at first injection, from whatever is active then. Later
        // activations do not change this singleton.
        return RemoteConfig(
            firebaseRemoteConfig.getDouble("app_exponential_backoff"),
            firebaseRemoteConfig.getLong("app_retry_max").toInt(),
            firebaseRemoteConfig.getLong("app_retry_timer")
        )
    }

    @Provides
    @Singleton
    fun providerAppApi(retrofit: Retrofit): ApiInterface {
        // Retrofit generates the implementation from ApiInterface's annotated methods.
        return retrofit.create(ApiInterface::class.java)
    }

}
