/*
 * Mirrors the UI-context factory but calls provideWorkContext on the stored
 * CoroutineContextModule. Each get call invokes that module method again and passes its result
 * through h_2.d before returning it.
 */
package com.stripe.android.payments.core.injection;

import e.c.e_2;
import e.c.h_2;

import kotlin.a0.g_2;

public final class CoroutineContextModule_ProvideWorkContextFactory implements e_2<g_2> {
  private final CoroutineContextModule module;

  public CoroutineContextModule_ProvideWorkContextFactory(CoroutineContextModule module) {
    this.module = module;
  }

  @Override
  public g_2 get() {
    return provideWorkContext(module);
  }

  public static CoroutineContextModule_ProvideWorkContextFactory create(
      CoroutineContextModule module) {
    return new CoroutineContextModule_ProvideWorkContextFactory(module);
  }

  public static g_2 provideWorkContext(CoroutineContextModule instance) {
    return h_2.d(instance.provideWorkContext());
  }
}
