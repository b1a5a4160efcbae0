/*
 * Supplies the set of product usage tokens by delegating to FlowControllerModule.Companion and
 * passing the result through h_2.d. The factory has no state, so one shared instance serves every
 * caller.
 */
package com.stripe.android.paymentsheet.injection;

import e.c.e_2;
import e.c.h_2;

import java.util.Set;

public final class FlowControllerModule_Companion_ProvideProductUsageTokensFactory implements e_2<Set<String>> {
  public static FlowControllerModule_Companion_ProvideProductUsageTokensFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<String> provideProductUsageTokens() {
    return h_2.d(FlowControllerModule.Companion.provideProductUsageTokens());
  }

  @Override
  public Set<String> get() {
    return provideProductUsageTokens();
  }

  /**
   * Holds the single instance, which is built the first time create() reaches this class.
   */
  private static final class InstanceHolder {
    private static final FlowControllerModule_Companion_ProvideProductUsageTokensFactory INSTANCE = new FlowControllerModule_Companion_ProvideProductUsageTokensFactory();
  }
}
