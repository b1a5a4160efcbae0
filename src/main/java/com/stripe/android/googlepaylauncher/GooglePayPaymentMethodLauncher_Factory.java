/*
 * Builds GooglePayPaymentMethodLauncher instances by joining four per-call arguments (lifecycle
 * scope, config, ready callback, activity-result caller) with three dependencies taken from
 * injected providers: a repository factory keyed by GooglePayEnvironment, an analytics request
 * factory and an analytics request executor. get is the instance path that
 * GooglePayPaymentMethodLauncherFactory_Impl calls. The static newInstance does the actual
 * construction and can be called directly when all seven values are already at hand.
 */
package com.stripe.android.googlepaylauncher;

import androidx.activity.result.d_2;

import com.stripe.android.networking.AnalyticsRequestExecutor;
import com.stripe.android.networking.AnalyticsRequestFactory;

import javax.inject.Provider;

import kotlin.c0.c.l;

import kotlinx.coroutines.p0;

public final class GooglePayPaymentMethodLauncher_Factory {
  /**
   * Supplies an l typed from GooglePayEnvironment to GooglePayRepository rather than a repository
   * itself, and that l is handed to the launcher unchanged.
   */
  private final Provider<l<GooglePayEnvironment, GooglePayRepository>> googlePayRepositoryFactoryProvider;

  private final Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider;

  private final Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  public GooglePayPaymentMethodLauncher_Factory(
      Provider<l<GooglePayEnvironment, GooglePayRepository>> googlePayRepositoryFactoryProvider,
      Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider) {
    this.googlePayRepositoryFactoryProvider = googlePayRepositoryFactoryProvider;
    this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
  }

  /**
   * Static equivalent of the public constructor, returning a new factory on every call.
   */
  public static GooglePayPaymentMethodLauncher_Factory create(
      Provider<l<GooglePayEnvironment, GooglePayRepository>> googlePayRepositoryFactoryProvider,
      Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider) {
    return new GooglePayPaymentMethodLauncher_Factory(googlePayRepositoryFactoryProvider, analyticsRequestFactoryProvider, analyticsRequestExecutorProvider);
  }

  public static GooglePayPaymentMethodLauncher newInstance(p0 lifecycleScope,
      GooglePayPaymentMethodLauncher.Config config,
      GooglePayPaymentMethodLauncher.ReadyCallback readyCallback,
      d_2<GooglePayPaymentMethodLauncherContract.Args> activityResultCaller,
      l<GooglePayEnvironment, GooglePayRepository> googlePayRepositoryFactory,
      AnalyticsRequestFactory analyticsRequestFactory,
      AnalyticsRequestExecutor analyticsRequestExecutor) {
    return new GooglePayPaymentMethodLauncher(lifecycleScope, config, readyCallback, activityResultCaller, googlePayRepositoryFactory, analyticsRequestFactory, analyticsRequestExecutor);
  }

  public GooglePayPaymentMethodLauncher get(p0 lifecycleScope,
      GooglePayPaymentMethodLauncher.Config config,
      GooglePayPaymentMethodLauncher.ReadyCallback readyCallback,
      d_2<GooglePayPaymentMethodLauncherContract.Args> activityResultCaller) {
    // All three providers are queried on every call, in the order repository factory, analytics
    // factory, executor. Whether they hand back shared or fresh objects depends on how each
    // Provider was bound.
    return newInstance(lifecycleScope, config, readyCallback, activityResultCaller, googlePayRepositoryFactoryProvider.get(), analyticsRequestFactoryProvider.get(), analyticsRequestExecutorProvider.get());
  }
}
