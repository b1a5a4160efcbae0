/*
 * Supplies DefaultAnalyticsRequestExecutor objects built from a Logger and a g_2 work context,
 * both read from injected providers at call time. get pulls both values and delegates to the
 * static newInstance, which can also be called directly with ready values.
 */
package com.stripe.android.networking;

import com.stripe.android.Logger;

import e.c.e_2;

import javax.inject.Provider;

import kotlin.a0.g_2;

public final class DefaultAnalyticsRequestExecutor_Factory implements e_2<DefaultAnalyticsRequestExecutor> {
  private final Provider<Logger> loggerProvider;

  private final Provider<g_2> workContextProvider;

  public DefaultAnalyticsRequestExecutor_Factory(Provider<Logger> loggerProvider,
      Provider<g_2> workContextProvider) {
    this.loggerProvider = loggerProvider;
    this.workContextProvider = workContextProvider;
  }

  public static DefaultAnalyticsRequestExecutor_Factory create(Provider<Logger> loggerProvider,
      Provider<g_2> workContextProvider) {
    return new DefaultAnalyticsRequestExecutor_Factory(loggerProvider, workContextProvider);
  }

  public static DefaultAnalyticsRequestExecutor newInstance(Logger logger,
      g_2 workContext) {
    return new DefaultAnalyticsRequestExecutor(logger, workContext);
  }

  @Override
  public DefaultAnalyticsRequestExecutor get() {
    // Every get builds a new executor and reads both providers afresh, logger first.
    return newInstance(loggerProvider.get(), workContextProvider.get());
  }
}
