/*
 * Builds the object graph that produces a PaymentSheetViewModel from two inputs, an Application
 * and the sheet's starter args, both passed in through the nested Builder. The private constructor
 * runs initialize once, and initialize creates one Provider per dependency. Each provider is
 * created only after every provider it takes as an argument. The work-context, logger,
 * payment-configuration and Stripe API repository providers are each handed to several consumers.
 * getViewModel delegates to the view-model provider, which is the last one initialize builds.
 */
package com.stripe.android.paymentsheet.injection;

import android.app.Application;

import com.stripe.android.Logger;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncherModule;
import com.stripe.android.googlepaylauncher.GooglePayLauncherModule_ProvideGooglePayRepositoryFactoryFactory;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherFactory;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherFactory_Impl;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher_Factory;
import com.stripe.android.googlepaylauncher.GooglePayRepository;
import com.stripe.android.networking.AnalyticsRequestExecutor;
import com.stripe.android.networking.AnalyticsRequestFactory;
import com.stripe.android.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.networking.DefaultAnalyticsRequestExecutor_Factory;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.payments.core.injection.CoroutineContextModule;
import com.stripe.android.payments.core.injection.CoroutineContextModule_ProvideUIContextFactory;
import com.stripe.android.payments.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.payments.core.injection.PaymentCommonModule_Companion_ProvideAnalyticsRequestFactoryFactory;
import com.stripe.android.payments.core.injection.PaymentCommonModule_Companion_ProvidePaymentConfigurationFactory;
import com.stripe.android.payments.core.injection.PaymentCommonModule_Companion_ProvideStripeApiRepository$payments_core_releaseFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory_Impl;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncher_Factory;
import com.stripe.android.paymentsheet.PaymentSheetContract;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.PaymentSheetViewModel_Factory;
import com.stripe.android.paymentsheet.PrefsRepository;
import com.stripe.android.paymentsheet.analytics.DefaultDeviceIdRepository;
import com.stripe.android.paymentsheet.analytics.DefaultDeviceIdRepository_Factory;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter_Factory;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.model.StripeIntentValidator_Factory;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository_Factory;
import com.stripe.android.paymentsheet.repositories.StripeIntentRepository;
import com.stripe.android.paymentsheet.repositories.StripeIntentRepository_Api_Factory;

import e.c.d_2;
import e.c.f_2;
import e.c.h_2;

import java.util.Locale;
import java.util.Set;

import javax.inject.Provider;

import kotlin.a0.g_2;
import kotlin.c0.c.l;

public final class DaggerPaymentSheetViewModelComponent implements PaymentSheetViewModelComponent {
  /**
   * Typed as the AnalyticsRequestExecutor interface, but filled from the
   * DefaultAnalyticsRequestExecutor provider, so both the event reporter and the Google Pay
   * launcher factory receive the default implementation.
   */
  private Provider<AnalyticsRequestExecutor> bindsAnalyticsRequestExecutor$payments_core_releaseProvider;

  private Provider<PrefsRepository> providePrefsRepositoryProvider;

  private Provider<AnalyticsRequestFactory> provideAnalyticsRequestFactoryProvider;

  private Provider<PaymentSheetContract.Args> starterArgsProvider;

  private Provider<PaymentConfiguration> providePaymentConfigurationProvider;

  private Provider<DefaultAnalyticsRequestExecutor> defaultAnalyticsRequestExecutorProvider;

  private Provider<l<GooglePayEnvironment, GooglePayRepository>> provideGooglePayRepositoryFactoryProvider;

  private Provider<DefaultEventReporter> defaultEventReporterProvider;

  private Provider<g_2> provideUIContextProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<EventReporter.Mode> provideEventReporterModeProvider;

  private Provider<Set<String>> provideProductUsageTokensProvider;

  private Provider<PaymentSheetViewModel> paymentSheetViewModelProvider;

  private Provider<Application> applicationProvider;

  /**
   * Held as the concrete factory type rather than a Provider because
   * GooglePayPaymentMethodLauncherFactory_Impl.create takes this type.
   */
  private GooglePayPaymentMethodLauncher_Factory googlePayPaymentMethodLauncherProvider;

  private Provider<Boolean> provideEnabledLoggingProvider;

  private Provider<g_2> provideWorkContextProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<DefaultDeviceIdRepository> defaultDeviceIdRepositoryProvider;

  /**
   * Kept as the concrete factory type because StripePaymentLauncherAssistedFactory_Impl.create
   * takes it directly.
   */
  private StripePaymentLauncher_Factory stripePaymentLauncherProvider;

  private final DaggerPaymentSheetViewModelComponent paymentSheetViewModelComponent = this;

  private Provider<CustomerApiRepository> customerApiRepositoryProvider;

  private Provider<GooglePayPaymentMethodLauncherFactory> googlePayPaymentMethodLauncherFactoryProvider;

  private Provider<StripeApiRepository> provideStripeApiRepository$payments_core_releaseProvider;

  /**
   * This is the only way to obtain the component, since the constructor is private.
   */
  public static PaymentSheetViewModelComponent.Builder builder() {
    return new DaggerPaymentSheetViewModelComponent.Builder();
  }

  /**
   * Statement order matters: each provider is read by later statements as a constructor argument.
   * Moving a line above the provider it uses would pass a null field into that factory.
   */
  private void initialize(final GooglePayLauncherModule googlePayLauncherModule,
      final CoroutineContextModule coroutineContextModule, final Application applicationParam,
      final PaymentSheetContract.Args starterArgsParam) {
    // The two caller-supplied values are wrapped first because many of the later factories take
    // them as Provider arguments.
    this.applicationProvider = f_2.a(applicationParam);
    this.starterArgsProvider = f_2.a(starterArgsParam);
    this.provideEventReporterModeProvider = d_2.b(PaymentSheetViewModelModule_Companion_ProvideEventReporterModeFactory.create());
    // The work context is created early because the device-id repository, analytics executor,
    // intent Api, customer repository, prefs repository, payment launcher and view model all take
    // it.
    this.provideWorkContextProvider = d_2.b(CoroutineContextModule_ProvideWorkContextFactory.create(coroutineContextModule));
    this.defaultDeviceIdRepositoryProvider = d_2.b(DefaultDeviceIdRepository_Factory.create((Provider) applicationProvider, provideWorkContextProvider));
    this.provideEnabledLoggingProvider = d_2.b(PaymentSheetCommonModule_Companion_ProvideEnabledLoggingFactory.create());
    // The logger depends on the enabled-logging flag, so the flag's provider is created on the
    // line before.
    this.provideLoggerProvider = d_2.b(PaymentSheetCommonModule_Companion_ProvideLoggerFactory.create(provideEnabledLoggingProvider));
    this.defaultAnalyticsRequestExecutorProvider = DefaultAnalyticsRequestExecutor_Factory.create(provideLoggerProvider, provideWorkContextProvider);
    this.bindsAnalyticsRequestExecutor$payments_core_releaseProvider = d_2.b((Provider) defaultAnalyticsRequestExecutorProvider);
    // The payment configuration is derived only from the application. It feeds the analytics
    // request factory, the API repository, the intent Api, the customer repository and the view
    // model.
    this.providePaymentConfigurationProvider = PaymentCommonModule_Companion_ProvidePaymentConfigurationFactory.create((Provider) applicationProvider);
    this.provideProductUsageTokensProvider = d_2.b(PaymentSheetViewModelModule_Companion_ProvideProductUsageTokensFactory.create());
    // The analytics request factory combines the application, the payment configuration and the
    // product-usage tokens. The event reporter, the payment launcher and the Google Pay launcher
    // factory all reuse it.
    this.provideAnalyticsRequestFactoryProvider = d_2.b(PaymentCommonModule_Companion_ProvideAnalyticsRequestFactoryFactory.create((Provider) applicationProvider, providePaymentConfigurationProvider, provideProductUsageTokensProvider));
    // The event reporter needs the mode, device-id repository, executor, request factory and work
    // context, so it comes only after all five exist.
    this.defaultEventReporterProvider = d_2.b(DefaultEventReporter_Factory.create(provideEventReporterModeProvider, (Provider) defaultDeviceIdRepositoryProvider, bindsAnalyticsRequestExecutor$payments_core_releaseProvider, provideAnalyticsRequestFactoryProvider, provideWorkContextProvider));
    // One Stripe API repository provider is shared by the intent Api, the customer repository and
    // the payment launcher.
    this.provideStripeApiRepository$payments_core_releaseProvider = d_2.b(PaymentCommonModule_Companion_ProvideStripeApiRepository$payments_core_releaseFactory.create((Provider) applicationProvider, providePaymentConfigurationProvider));
    this.provideLocaleProvider = d_2.b(PaymentSheetCommonModule_Companion_ProvideLocaleFactory.create());
    // apiProvider is declared further down the class. Java allows a field to be assigned before
    // its textual declaration point inside a method, so this line is valid.
    this.apiProvider = StripeIntentRepository_Api_Factory.create((Provider) provideStripeApiRepository$payments_core_releaseProvider, providePaymentConfigurationProvider, provideWorkContextProvider, provideLocaleProvider);
    this.customerApiRepositoryProvider = d_2.b(CustomerApiRepository_Factory.create((Provider) provideStripeApiRepository$payments_core_releaseProvider, providePaymentConfigurationProvider, provideLoggerProvider, provideWorkContextProvider, provideProductUsageTokensProvider));
    // The prefs repository is the only dependency besides the view model that reads the starter
    // args.
    this.providePrefsRepositoryProvider = d_2.b(PaymentSheetViewModelModule_Companion_ProvidePrefsRepositoryFactory.create((Provider) applicationProvider, starterArgsProvider, provideWorkContextProvider));
    // The UI context is consumed only by the payment launcher factory on the next line.
    this.provideUIContextProvider = d_2.b(CoroutineContextModule_ProvideUIContextFactory.create(coroutineContextModule));
    this.stripePaymentLauncherProvider = StripePaymentLauncher_Factory.create((Provider) applicationProvider, provideEnabledLoggingProvider, provideWorkContextProvider, provideUIContextProvider, (Provider) provideStripeApiRepository$payments_core_releaseProvider, provideAnalyticsRequestFactoryProvider, provideProductUsageTokensProvider);
    // The view model receives this assisted factory, not the launcher itself, so it can create
    // launchers on demand.
    this.stripePaymentLauncherAssistedFactoryProvider = StripePaymentLauncherAssistedFactory_Impl.create(this.stripePaymentLauncherProvider);
    // Uses the GooglePayLauncherModule instance passed into initialize, together with the
    // application and logger.
    this.provideGooglePayRepositoryFactoryProvider = d_2.b(GooglePayLauncherModule_ProvideGooglePayRepositoryFactoryFactory.create(googlePayLauncherModule, (Provider) applicationProvider, provideLoggerProvider));
    this.googlePayPaymentMethodLauncherProvider = GooglePayPaymentMethodLauncher_Factory.create(provideGooglePayRepositoryFactoryProvider, provideAnalyticsRequestFactoryProvider, bindsAnalyticsRequestExecutor$payments_core_releaseProvider);
    this.googlePayPaymentMethodLauncherFactoryProvider = GooglePayPaymentMethodLauncherFactory_Impl.create(googlePayPaymentMethodLauncherProvider);
    // Built last because it takes twelve arguments that span every provider above. The
    // StripeIntentValidator factory is created inline and not stored in a field.
    this.paymentSheetViewModelProvider = d_2.b(PaymentSheetViewModel_Factory.create(applicationProvider, starterArgsProvider, (Provider) defaultEventReporterProvider, providePaymentConfigurationProvider, (Provider) apiProvider, StripeIntentValidator_Factory.create(), (Provider) customerApiRepositoryProvider, providePrefsRepositoryProvider, stripePaymentLauncherAssistedFactoryProvider, googlePayPaymentMethodLauncherFactoryProvider, provideLoggerProvider, provideWorkContextProvider));
  }

  @Override
  public PaymentSheetViewModel getViewModel() {
    // Each call goes through the view-model provider assembled in initialize. Nothing is built
    // here.
    return paymentSheetViewModelProvider.get();
  }

  /**
   * Assigned in initialize and passed to the view-model factory.
   */
  private Provider<StripeIntentRepository.Api> apiProvider;

  private Provider<StripePaymentLauncherAssistedFactory> stripePaymentLauncherAssistedFactoryProvider;

  /**
   * The caller supplies the application and starter args. The two modules are created by
   * Builder.build.
   */
  private DaggerPaymentSheetViewModelComponent(GooglePayLauncherModule googlePayLauncherModule,
      CoroutineContextModule coroutineContextModule, Application applicationParam,
      PaymentSheetContract.Args starterArgsParam) {

    initialize(googlePayLauncherModule, coroutineContextModule, applicationParam, starterArgsParam);

  }

  /**
   * Collects the two required inputs before any provider is created.
   */
  private static final class Builder implements PaymentSheetViewModelComponent.Builder {
    private Application application;

    private PaymentSheetContract.Args starterArgs;

    @Override
    public PaymentSheetViewModelComponent build() {
      // Both setters must have been called before build. Each stored value is passed to h_2.a
      // along with its class before construction.
      h_2.a(application, Application.class);
      h_2.a(starterArgs, PaymentSheetContract.Args.class);
      // A new GooglePayLauncherModule and CoroutineContextModule are created for each build, so
      // two components never share module instances.
      return new DaggerPaymentSheetViewModelComponent(new GooglePayLauncherModule(), new CoroutineContextModule(), application, starterArgs);
    }

    @Override
    public Builder application(Application application) {
      // Returns this so that application and starterArgs can be chained before build.
      this.application = h_2.b(application);
      return this;
    }

    @Override
    public Builder starterArgs(PaymentSheetContract.Args starterArgs) {
      this.starterArgs = h_2.b(starterArgs);
      return this;
    }
  }
}
