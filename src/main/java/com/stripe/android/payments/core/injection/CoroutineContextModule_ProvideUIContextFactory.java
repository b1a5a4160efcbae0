/*
 * Supplies the g_2 value returned by CoroutineContextModule.provideUIContext on the module
 * instance given at construction. Each get call invokes that module method again and passes its
 * result through h_2.d.
 */
package com.stripe.android.payments.core.injection;

import e.c.e_2;
import e.c.h_2;

import kotlin.a0.g_2;

public final class CoroutineContextModule_ProvideUIContextFactory implements e_2<g_2> {
  private final CoroutineContextModule module;

  public CoroutineContextModule_ProvideUIContextFactory(CoroutineContextModule module) {
    this.module = module;
  }

  @Override
  public g_2 get() {
    return provideUIContext(module);
  }

  public static CoroutineContextModule_ProvideUIContextFactory create(CoroutineContextModule module) {
    return new CoroutineContextModule_ProvideUIContextFactory(module);
  }

  public static g_2 provideUIContext(CoroutineContextModule instance) {
    return h_2.d(instance.provideUIContext());
  }
}
