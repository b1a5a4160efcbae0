/*
 * Fills the injectable fields of a PaymentLauncherViewModel.Factory from ten providers held by the
 * injector. The constructor or create stores the providers. injectMembers then resolves them and
 * hands each result to a static inject method that assigns one field of the factory. Most
 * dependencies are resolved once per injectMembers call. The API request options stay a Provider
 * and the two flow result processors are wrapped as Lazy, so those three are resolved later,
 * whenever the factory asks for them.
 */
package com.stripe.android.payments.paymentlauncher;

import com.stripe.android.networking.AnalyticsRequestFactory;
import com.stripe.android.networking.ApiRequest;
import com.stripe.android.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.payments.DefaultReturnUrl;
import com.stripe.android.payments.PaymentIntentFlowResultProcessor;
import com.stripe.android.payments.SetupIntentFlowResultProcessor;
import com.stripe.android.payments.core.authentication.PaymentAuthenticatorRegistry;
import com.stripe.android.payments.core.injection.UIContext;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Holds one provider per injected member and no other state, so a single injector can fill several
 * factories; each factory gets whatever the providers return at the moment injectMembers runs.
 */
public final class PaymentLauncherViewModel_Factory_MembersInjector implements MembersInjector<PaymentLauncherViewModel.Factory> {
    private final Provider<DefaultAnalyticsRequestExecutor> analyticsRequestExecutorProvider;
    private final Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider;
    private final Provider<PaymentAuthenticatorRegistry> authenticatorRegistryProvider;
    private final Provider<ApiRequest.Options> apiRequestOptionsProvider;
    private final Provider<DefaultReturnUrl> defaultReturnUrlProvider;
    private final Provider<PaymentIntentFlowResultProcessor> paymentIntentFlowResultProcessorProvider;
    private final Provider<SetupIntentFlowResultProcessor> setupIntentFlowResultProcessorProvider;
    private final Provider<StripeRepository> stripeApiRepositoryProvider;
    private final Provider<Map<String, String>> threeDs1IntentReturnUrlMapProvider;
    private final Provider<CoroutineContext> uiContextProvider;

    /**
     * The parameter order differs from the field declaration order, and create forwards its
     * arguments in this same parameter order.
     */
    public PaymentLauncherViewModel_Factory_MembersInjector(Provider<StripeRepository> stripeApiRepositoryProvider, Provider<PaymentAuthenticatorRegistry> authenticatorRegistryProvider, Provider<DefaultReturnUrl> defaultReturnUrlProvider, Provider<ApiRequest.Options> apiRequestOptionsProvider, Provider<Map<String, String>> threeDs1IntentReturnUrlMapProvider, Provider<PaymentIntentFlowResultProcessor> paymentIntentFlowResultProcessorProvider, Provider<SetupIntentFlowResultProcessor> setupIntentFlowResultProcessorProvider, Provider<DefaultAnalyticsRequestExecutor> analyticsRequestExecutorProvider, Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider, Provider<CoroutineContext> uiContextProvider) {
        this.stripeApiRepositoryProvider = stripeApiRepositoryProvider;
        this.authenticatorRegistryProvider = authenticatorRegistryProvider;
        this.defaultReturnUrlProvider = defaultReturnUrlProvider;
        this.apiRequestOptionsProvider = apiRequestOptionsProvider;
        this.threeDs1IntentReturnUrlMapProvider = threeDs1IntentReturnUrlMapProvider;
        this.paymentIntentFlowResultProcessorProvider = paymentIntentFlowResultProcessorProvider;
        this.setupIntentFlowResultProcessorProvider = setupIntentFlowResultProcessorProvider;
        this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
        this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
        this.uiContextProvider = uiContextProvider;
    }

    /**
     * Assigns the ten members in a fixed sequence, calling get() right away on seven providers. If
     * a get() throws, the exception propagates, leaving earlier members set and later ones
     * unassigned. No null checks are made, so a null from a provider is stored as is.
     */
    public void injectMembers(PaymentLauncherViewModel.Factory instance) {
        injectStripeApiRepository(instance, this.stripeApiRepositoryProvider.get());
        injectAuthenticatorRegistry(instance, this.authenticatorRegistryProvider.get());
        injectDefaultReturnUrl(instance, this.defaultReturnUrlProvider.get());
        // Passes the Provider itself rather than a value, so the factory can call get() each time
        // it needs options and receive what the binding yields then, not a value fixed at
        // injection.
        injectApiRequestOptionsProvider(instance, this.apiRequestOptionsProvider);
        injectThreeDs1IntentReturnUrlMap(instance, this.threeDs1IntentReturnUrlMapProvider.get());
        // DoubleCheck.lazy wraps the provider so the processor is built only on the first
        // Lazy.get(), and that same instance is returned afterwards. Nothing is created here, so
        // construction cost or failure moves to first use.
        injectLazyPaymentIntentFlowResultProcessor(instance, DoubleCheck.lazy(this.paymentIntentFlowResultProcessorProvider));
        // The setup intent processor gets the same deferred, cached wrapping as the payment intent
        // processor above.
        injectLazySetupIntentFlowResultProcessor(instance, DoubleCheck.lazy(this.setupIntentFlowResultProcessorProvider));
        injectAnalyticsRequestExecutor(instance, this.analyticsRequestExecutorProvider.get());
        injectAnalyticsRequestFactory(instance, this.analyticsRequestFactoryProvider.get());
        injectUiContext(instance, this.uiContextProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor with the same arguments in the same
     * order.
     */
    public static MembersInjector<PaymentLauncherViewModel.Factory> create(Provider<StripeRepository> stripeApiRepositoryProvider, Provider<PaymentAuthenticatorRegistry> authenticatorRegistryProvider, Provider<DefaultReturnUrl> defaultReturnUrlProvider, Provider<ApiRequest.Options> apiRequestOptionsProvider, Provider<Map<String, String>> threeDs1IntentReturnUrlMapProvider, Provider<PaymentIntentFlowResultProcessor> paymentIntentFlowResultProcessorProvider, Provider<SetupIntentFlowResultProcessor> setupIntentFlowResultProcessorProvider, Provider<DefaultAnalyticsRequestExecutor> analyticsRequestExecutorProvider, Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider, Provider<CoroutineContext> uiContextProvider) {
        return new PaymentLauncherViewModel_Factory_MembersInjector(stripeApiRepositoryProvider, authenticatorRegistryProvider, defaultReturnUrlProvider, apiRequestOptionsProvider, threeDs1IntentReturnUrlMapProvider, paymentIntentFlowResultProcessorProvider, setupIntentFlowResultProcessorProvider, analyticsRequestExecutorProvider, analyticsRequestFactoryProvider, uiContextProvider);
    }

    /**
     * The UIContext qualifier records which CoroutineContext binding fills uiContext, since the
     * Provider type alone cannot tell one coroutine context from another.
     */
    @UIContext
    public static void injectUiContext(PaymentLauncherViewModel.Factory instance, CoroutineContext uiContext) {
        instance.uiContext = uiContext;
    }

    /**
     * Each inject method writes straight into a field of the factory, so those fields must stay
     * visible within this package. These methods can also be called on their own to set a single
     * member without running injectMembers.
     */
    public static void injectStripeApiRepository(PaymentLauncherViewModel.Factory instance, StripeRepository stripeApiRepository) {
        instance.stripeApiRepository = stripeApiRepository;
    }

    public static void injectAuthenticatorRegistry(PaymentLauncherViewModel.Factory instance, PaymentAuthenticatorRegistry authenticatorRegistry) {
        instance.authenticatorRegistry = authenticatorRegistry;
    }

    public static void injectDefaultReturnUrl(PaymentLauncherViewModel.Factory instance, DefaultReturnUrl defaultReturnUrl) {
        instance.defaultReturnUrl = defaultReturnUrl;
    }

    /**
     * Stores the unresolved provider; the factory decides when, and how often, to call get() on
     * it.
     */
    public static void injectApiRequestOptionsProvider(PaymentLauncherViewModel.Factory instance, Provider<ApiRequest.Options> apiRequestOptionsProvider) {
        instance.apiRequestOptionsProvider = apiRequestOptionsProvider;
    }

    public static void injectThreeDs1IntentReturnUrlMap(PaymentLauncherViewModel.Factory instance, Map<String, String> threeDs1IntentReturnUrlMap) {
        instance.threeDs1IntentReturnUrlMap = threeDs1IntentReturnUrlMap;
    }

    public static void injectLazyPaymentIntentFlowResultProcessor(PaymentLauncherViewModel.Factory instance, Lazy<PaymentIntentFlowResultProcessor> lazyPaymentIntentFlowResultProcessor) {
        instance.lazyPaymentIntentFlowResultProcessor = lazyPaymentIntentFlowResultProcessor;
    }

    public static void injectLazySetupIntentFlowResultProcessor(PaymentLauncherViewModel.Factory instance, Lazy<SetupIntentFlowResultProcessor> lazySetupIntentFlowResultProcessor) {
        instance.lazySetupIntentFlowResultProcessor = lazySetupIntentFlowResultProcessor;
    }

    public static void injectAnalyticsRequestExecutor(PaymentLauncherViewModel.Factory instance, DefaultAnalyticsRequestExecutor analyticsRequestExecutor) {
        instance.analyticsRequestExecutor = analyticsRequestExecutor;
    }

    public static void injectAnalyticsRequestFactory(PaymentLauncherViewModel.Factory instance, AnalyticsRequestFactory analyticsRequestFactory) {
        instance.analyticsRequestFactory = analyticsRequestFactory;
    }
}
