/*
 * Supplies a String-to-String map taken from
 * PaymentLauncherModule.provideThreeDs1IntentReturnUrlMap, which needs no other input, so the
 * factory keeps only the module.
 */
package com.stripe.android.payments.core.injection;

import e.c.e_2;
import e.c.h_2;

import java.util.Map;

public final class PaymentLauncherModule_ProvideThreeDs1IntentReturnUrlMapFactory implements e_2<Map<String, String>> {
  private final PaymentLauncherModule module;

  public PaymentLauncherModule_ProvideThreeDs1IntentReturnUrlMapFactory(
      PaymentLauncherModule module) {
    this.module = module;
  }

  @Override
  public Map<String, String> get() {
    // Calls the module on every get(); whether callers share one map depends on what the module
    // returns.
    return provideThreeDs1IntentReturnUrlMap(module);
  }

  public static PaymentLauncherModule_ProvideThreeDs1IntentReturnUrlMapFactory create(
      PaymentLauncherModule module) {
    return new PaymentLauncherModule_ProvideThreeDs1IntentReturnUrlMapFactory(module);
  }

  public static Map<String, String> provideThreeDs1IntentReturnUrlMap(
      PaymentLauncherModule instance) {
    return h_2.d(instance.provideThreeDs1IntentReturnUrlMap());
  }
}
