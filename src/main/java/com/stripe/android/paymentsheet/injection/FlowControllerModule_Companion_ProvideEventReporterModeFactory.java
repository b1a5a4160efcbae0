/*
 * Exposes the event-reporter mode from FlowControllerModule.Companion through a stateless factory.
 * create returns a single shared instance, and get() asks the module on every call instead of
 * keeping the result.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import e.c.e_2;
import e.c.h_2;

public final class FlowControllerModule_Companion_ProvideEventReporterModeFactory implements e_2<EventReporter.Mode> {
  public static FlowControllerModule_Companion_ProvideEventReporterModeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventReporter.Mode provideEventReporterMode() {
    return h_2.d(FlowControllerModule.Companion.provideEventReporterMode());
  }

  @Override
  public EventReporter.Mode get() {
    return provideEventReporterMode();
  }

  /**
   * The holder class is loaded only on its first access, so INSTANCE is created the first time
   * create runs.
   */
  private static final class InstanceHolder {
    private static final FlowControllerModule_Companion_ProvideEventReporterModeFactory INSTANCE = new FlowControllerModule_Companion_ProvideEventReporterModeFactory();
  }
}
