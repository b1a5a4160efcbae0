package com.lorrorel.payment.di

import com.lorrorel.payment.di.network.PaymentApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PaymentModule {

    /**
     * Singleton, so one Retrofit-created PaymentApi instance is shared by every injection point.
     */
    @Provides
    @Singleton
    fun getPaymentApi(retrofit: Retrofit): PaymentApi {
        return retrofit.create(PaymentApi::class.java)
    }
}
