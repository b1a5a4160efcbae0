/*
 * Supplies RetryDelaySupplier objects, which take no dependencies, so one shared factory instance
 * serves every caller while get still builds a new supplier per call.
 */
package com.stripe.android.networking;

import e.c.e_2;

public final class RetryDelaySupplier_Factory implements e_2<RetryDelaySupplier> {
  @Override
  public RetryDelaySupplier get() {
    return newInstance();
  }

  public static RetryDelaySupplier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetryDelaySupplier newInstance() {
    return new RetryDelaySupplier();
  }

  /**
   * INSTANCE is created only when this holder class is first initialized, which happens on the
   * first create call.
   */
  private static final class InstanceHolder {
    private static final RetryDelaySupplier_Factory INSTANCE = new RetryDelaySupplier_Factory();
  }
}
