/*
 * Tells Hilt how to build ProductsApi: Retrofit generates an implementation of the interface, and
 * @Singleton makes one instance shared across the singleton component.
 */
package com.lorrorel.products.di

import com.lorrorel.products.di.network.ProductsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ProductsModule {

    @Provides
    @Singleton
    fun getPaymentApi(retrofit: Retrofit): ProductsApi {
        return retrofit.create(ProductsApi::class.java)
    }
}
