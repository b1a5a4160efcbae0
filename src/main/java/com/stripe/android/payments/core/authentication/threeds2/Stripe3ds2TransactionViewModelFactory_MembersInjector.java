/*
 * Fills the seven dependency fields of an already built Stripe3ds2TransactionViewModelFactory from
 * javax.inject Providers. The constructor, or the static create that just calls it, stores one
 * provider per field. injectMembers then asks each provider for a value and passes it to the
 * matching static inject method, which assigns it straight to the target's field. The static
 * setters can also be called on their own to set one field without any provider.
 */
package com.stripe.android.payments.core.authentication.threeds2;

import com.stripe.android.networking.AnalyticsRequestExecutor;
import com.stripe.android.networking.AnalyticsRequestFactory;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.payments.core.injection.IOContext;
import com.stripe.android.stripe3ds2.service.StripeThreeDs2Service;
import com.stripe.android.stripe3ds2.transaction.MessageVersionRegistry;

import e.b_2;

import javax.inject.Provider;

import kotlin.a0.g_2;

public final class Stripe3ds2TransactionViewModelFactory_MembersInjector implements b_2<Stripe3ds2TransactionViewModelFactory> {
  /**
   * Providers are kept rather than their values, so nothing is fetched at construction. Each
   * injectMembers call asks every provider anew, which lets one injector fill several factory
   * instances.
   */
  private final Provider<StripeRepository> stripeRepositoryProvider;

  private final Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider;

  private final Provider<MessageVersionRegistry> messageVersionRegistryProvider;

  private final Provider<StripeThreeDs2Service> threeDs2ServiceProvider;

  private final Provider<Stripe3ds2ChallengeResultProcessor> challengeResultProcessorProvider;

  /**
   * Source of the value for the factory's workContext field, the one dependency whose setter
   * carries the IOContext annotation.
   */
  private final Provider<g_2> workContextProvider;

  public Stripe3ds2TransactionViewModelFactory_MembersInjector(
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      Provider<MessageVersionRegistry> messageVersionRegistryProvider,
      Provider<StripeThreeDs2Service> threeDs2ServiceProvider,
      Provider<Stripe3ds2ChallengeResultProcessor> challengeResultProcessorProvider,
      Provider<g_2> workContextProvider) {
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
    this.messageVersionRegistryProvider = messageVersionRegistryProvider;
    this.threeDs2ServiceProvider = threeDs2ServiceProvider;
    this.challengeResultProcessorProvider = challengeResultProcessorProvider;
    this.workContextProvider = workContextProvider;
  }

  /**
   * Same as the constructor but typed as b_2, so callers depend only on that interface and its
   * injectMembers method.
   */
  public static b_2<Stripe3ds2TransactionViewModelFactory> create(
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      Provider<MessageVersionRegistry> messageVersionRegistryProvider,
      Provider<StripeThreeDs2Service> threeDs2ServiceProvider,
      Provider<Stripe3ds2ChallengeResultProcessor> challengeResultProcessorProvider,
      Provider<g_2> workContextProvider) {
    return new Stripe3ds2TransactionViewModelFactory_MembersInjector(stripeRepositoryProvider, analyticsRequestExecutorProvider, analyticsRequestFactoryProvider, messageVersionRegistryProvider, threeDs2ServiceProvider, challengeResultProcessorProvider, workContextProvider);
  }

  /**
   * Takes a factory created elsewhere; this method does not construct the instance and only sets
   * its fields.
   */
  @Override
  public void injectMembers(Stripe3ds2TransactionViewModelFactory instance) {
    // Fields are set in this fixed order. If a provider's get throws, the fields before it stay
    // set on the instance and the ones after it keep their previous values.
    injectStripeRepository(instance, stripeRepositoryProvider.get());
    injectAnalyticsRequestExecutor(instance, analyticsRequestExecutorProvider.get());
    injectAnalyticsRequestFactory(instance, analyticsRequestFactoryProvider.get());
    injectMessageVersionRegistry(instance, messageVersionRegistryProvider.get());
    injectThreeDs2Service(instance, threeDs2ServiceProvider.get());
    injectChallengeResultProcessor(instance, challengeResultProcessorProvider.get());
    injectWorkContext(instance, workContextProvider.get());
  }

  /**
   * Each setter writes the given value into the field with no check, so a null is stored as is and
   * a second call replaces the first value.
   */
  public static void injectAnalyticsRequestExecutor(
      Stripe3ds2TransactionViewModelFactory instance,
      AnalyticsRequestExecutor analyticsRequestExecutor) {
    instance.analyticsRequestExecutor = analyticsRequestExecutor;
  }

  public static void injectAnalyticsRequestFactory(
      Stripe3ds2TransactionViewModelFactory instance,
      AnalyticsRequestFactory analyticsRequestFactory) {
    instance.analyticsRequestFactory = analyticsRequestFactory;
  }

  public static void injectChallengeResultProcessor(
      Stripe3ds2TransactionViewModelFactory instance,
      Stripe3ds2ChallengeResultProcessor challengeResultProcessor) {
    instance.challengeResultProcessor = challengeResultProcessor;
  }

  public static void injectMessageVersionRegistry(
      Stripe3ds2TransactionViewModelFactory instance,
      MessageVersionRegistry messageVersionRegistry) {
    instance.messageVersionRegistry = messageVersionRegistry;
  }

  public static void injectStripeRepository(Stripe3ds2TransactionViewModelFactory instance,
      StripeRepository stripeRepository) {
    instance.stripeRepository = stripeRepository;
  }

  public static void injectThreeDs2Service(Stripe3ds2TransactionViewModelFactory instance,
      StripeThreeDs2Service threeDs2Service) {
    instance.threeDs2Service = threeDs2Service;
  }

  /**
   * The IOContext annotation ties this setter to the qualified work-context value; none of the
   * other setters carries a qualifier.
   */
  @IOContext
  public static void injectWorkContext(Stripe3ds2TransactionViewModelFactory instance,
      g_2 workContext) {
    instance.workContext = workContext;
  }
}
