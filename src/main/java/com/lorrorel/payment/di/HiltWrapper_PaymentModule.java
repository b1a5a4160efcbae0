package com.lorrorel.payment.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Pulls PaymentModule's bindings into the application-wide SingletonComponent.
 */
@Module(
    includes = PaymentModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PaymentModule.class
)
public final class HiltWrapper_PaymentModule {
}
