/*
 * Supplies the EventReporter.Mode chosen by a PaymentOptionsViewModelModule instance. The mode
 * comes from an instance method rather than a companion, so the factory keeps the module object
 * and reuses it on each get().
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import e.c.e_2;
import e.c.h_2;

public final class PaymentOptionsViewModelModule_ProvideEventReporterModeFactory implements e_2<EventReporter.Mode> {
  private final PaymentOptionsViewModelModule module;

  public PaymentOptionsViewModelModule_ProvideEventReporterModeFactory(
      PaymentOptionsViewModelModule module) {
    this.module = module;
  }

  public static PaymentOptionsViewModelModule_ProvideEventReporterModeFactory create(
      PaymentOptionsViewModelModule module) {
    return new PaymentOptionsViewModelModule_ProvideEventReporterModeFactory(module);
  }

  /**
   * This static form lets a caller get the mode from any module without building a factory.
   */
  public static EventReporter.Mode provideEventReporterMode(PaymentOptionsViewModelModule module) {
    return h_2.d(module.provideEventReporterMode());
  }

  @Override
  public EventReporter.Mode get() {
    return provideEventReporterMode(module);
  }
}
