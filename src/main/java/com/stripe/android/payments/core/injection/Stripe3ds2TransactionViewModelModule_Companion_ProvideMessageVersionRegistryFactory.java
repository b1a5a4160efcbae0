/*
 * Supplies a MessageVersionRegistry from the companion of Stripe3ds2TransactionViewModelModule; it
 * needs no inputs, so one stateless factory object is shared through a nested holder class.
 */
package com.stripe.android.payments.core.injection;

import com.stripe.android.stripe3ds2.transaction.MessageVersionRegistry;

import e.c.e_2;
import e.c.h_2;

public final class Stripe3ds2TransactionViewModelModule_Companion_ProvideMessageVersionRegistryFactory implements e_2<MessageVersionRegistry> {
  @Override
  public MessageVersionRegistry get() {
    // No caching happens here: each get() calls the companion method again, so whether one
    // registry is reused depends on that method.
    return provideMessageVersionRegistry();
  }

  public static Stripe3ds2TransactionViewModelModule_Companion_ProvideMessageVersionRegistryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static MessageVersionRegistry provideMessageVersionRegistry() {
    return h_2.d(Stripe3ds2TransactionViewModelModule.Companion.provideMessageVersionRegistry());
  }

  private static final class InstanceHolder {
    /**
     * Initialized on the first create() call, when the JVM first loads InstanceHolder, and never
     * replaced afterwards.
     */
    private static final Stripe3ds2TransactionViewModelModule_Companion_ProvideMessageVersionRegistryFactory INSTANCE = new Stripe3ds2TransactionViewModelModule_Companion_ProvideMessageVersionRegistryFactory();
  }
}
