/*
 * Supplies the EventReporter.Mode fixed by PaymentSheetViewModelModule.Companion. That call takes
 * no inputs, so the factory has no fields and create() returns one shared instance.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import e.c.e_2;
import e.c.h_2;

public final class PaymentSheetViewModelModule_Companion_ProvideEventReporterModeFactory implements e_2<EventReporter.Mode> {
  public static PaymentSheetViewModelModule_Companion_ProvideEventReporterModeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventReporter.Mode provideEventReporterMode() {
    return h_2.d(PaymentSheetViewModelModule.Companion.provideEventReporterMode());
  }

  @Override
  public EventReporter.Mode get() {
    return provideEventReporterMode();
  }

  /**
   * This nested holder delays building that instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final PaymentSheetViewModelModule_Companion_ProvideEventReporterModeFactory INSTANCE = new PaymentSheetViewModelModule_Companion_ProvideEventReporterModeFactory();
  }
}
