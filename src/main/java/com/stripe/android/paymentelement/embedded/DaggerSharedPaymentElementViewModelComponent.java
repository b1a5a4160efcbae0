/*
 * Wires the object graph that builds a single SharedPaymentElementViewModel for the embedded
 * payment element, using Dagger's provider and factory types. The builder takes a Context, a
 * SavedStateHandle and an optional status bar color, and those three become the root instances.
 * The component's constructor then chains providers so that each one is built from providers
 * assigned before it. Providers wrapped in DoubleCheck hand out one cached instance per component,
 * and the rest make a new object on every get(). Link features are served by child components
 * (LinkComponentImpl, LinkAnalyticsComponentImpl), which are built lazily and reuse the parent's
 * providers through a back-reference.
 */
package com.stripe.android.paymentelement.embedded;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory_Factory;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLocaleFactory;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor_Factory;
import com.stripe.android.core.utils.RealUserFacingLogger_Factory;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher_Factory;
import com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule;
import com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule_ProvideGooglePayRepositoryFactoryFactory;
import com.stripe.android.googlepaylauncher.injection.GooglePayPaymentMethodLauncherFactory;
import com.stripe.android.googlepaylauncher.injection.GooglePayPaymentMethodLauncherFactory_Impl;
import com.stripe.android.link.LinkActivityContract_Factory;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.LinkPaymentLauncher_Factory;
import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.link.RealLinkConfigurationCoordinator_Factory;
import com.stripe.android.link.account.DefaultLinkAccountManager_Factory;
import com.stripe.android.link.account.LinkAccountManager;
import com.stripe.android.link.account.LinkStore;
import com.stripe.android.link.account.LinkStore_Factory;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter_Factory;
import com.stripe.android.link.analytics.LinkAnalyticsHelper;
import com.stripe.android.link.analytics.LinkEventsReporter;
import com.stripe.android.link.injection.LinkAnalyticsComponent;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.link.injection.LinkInlineSignupAssistedViewModelFactory;
import com.stripe.android.link.injection.LinkInlineSignupAssistedViewModelFactory_Impl;
import com.stripe.android.link.injection.LinkModule_Companion_ProvideConsumersApiServiceFactory;
import com.stripe.android.link.repositories.LinkApiRepository_Factory;
import com.stripe.android.link.repositories.LinkRepository;
import com.stripe.android.link.ui.inline.InlineSignupViewModel_Factory;
import com.stripe.android.lpmfoundations.luxe.LpmRepository_Factory;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory_Factory;
import com.stripe.android.networking.StripeApiRepository_Factory;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler_Factory_Factory;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationModule;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationModule_ProvidesBacsConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationModule_ProvidesBacsMandateConfirmationLauncherFactoryFactory;
import com.stripe.android.paymentelement.confirmation.epms.ExternalPaymentMethodConfirmationModule;
import com.stripe.android.paymentelement.confirmation.epms.ExternalPaymentMethodConfirmationModule_ProvidesExternalPaymentMethodConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayConfirmationModule;
import com.stripe.android.paymentelement.confirmation.gpay.GooglePayConfirmationModule_ProvidesGooglePayConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory;
import com.stripe.android.paymentelement.confirmation.intent.DefaultIntentConfirmationInterceptor_Factory;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule_Companion_ProvidesIntentConfirmationDefinitionFactory;
import com.stripe.android.paymentelement.confirmation.link.LinkConfirmationModule_ProvidesLinkConfirmationDefinitionFactory;
import com.stripe.android.payments.core.analytics.RealErrorReporter_Factory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory_Impl;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncher_Factory;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter_Factory;
import com.stripe.android.paymentsheet.model.PaymentSelection_IconLoader_Factory;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository_Factory;
import com.stripe.android.paymentsheet.repositories.RealElementsSessionRepository_Factory;
import com.stripe.android.paymentsheet.state.DefaultLinkAccountStatusProvider_Factory;
import com.stripe.android.paymentsheet.state.DefaultPaymentElementLoader;
import com.stripe.android.paymentsheet.state.DefaultPaymentElementLoader_Factory;
import com.stripe.android.repository.ConsumersApiService;
import com.stripe.android.ui.core.elements.ExternalPaymentMethodsRepository_Factory;
import com.stripe.android.uicore.image.StripeImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Locale;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerSharedPaymentElementViewModelComponent {
  // Each call returns a fresh builder, and every successful build() yields an independent graph
  // with its own cached singletons.
  public static SharedPaymentElementViewModelComponent.Builder builder() {
    return new Builder();
  }

  // Collects the three root inputs before build(). The context and saved state handle are
  // required; the status bar color is optional and may stay null.
  public static final class Builder implements SharedPaymentElementViewModelComponent.Builder {
    public Context context;

    public SavedStateHandle savedStateHandle;

    public Integer statusBarColor;

    @Override
    public final SharedPaymentElementViewModelComponent.Builder context(Context context) {
      // checkNotNull throws a NullPointerException right here, so a null context fails at the
      // setter call rather than later inside build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public final SharedPaymentElementViewModelComponent.Builder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final SharedPaymentElementViewModelComponent.Builder statusBarColor(Integer statusBarColor) {
      // No null check, unlike the other setters: a null color is accepted and later wrapped with
      // createNullable, so it reaches the intent confirmation definition as null.
      this.statusBarColor = statusBarColor;
      return this;
    }

    @Override
    public final SharedPaymentElementViewModelComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type if a setter
      // was never called. Because of this order, a builder missing both inputs reports
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Every build creates new module instances, so module-held state is never shared between two
      // components.
      return new SharedPaymentElementViewModelComponentImpl(new GooglePayLauncherModule(), new CoreCommonModule(), new BacsConfirmationModule(), new ExternalPaymentMethodConfirmationModule(), new GooglePayConfirmationModule(), savedStateHandle, context, statusBarColor);
    }
  }

  // Holds one provider per binding. The constructor assigns them in dependency order, so a
  // provider must be assigned after every field it reads. Moving an assignment above its inputs
  // would pass null into the factory's create call.
  public static final class SharedPaymentElementViewModelComponentImpl implements SharedPaymentElementViewModelComponent {
    /**
     * Self-reference handed to the Link child builders. Through it they reuse this graph's logger,
     * key, repository, error reporter and analytics providers instead of building their own.
     */
    public final SharedPaymentElementViewModelComponentImpl sharedPaymentElementViewModelComponentImpl = this;

    /**
     * InstanceFactory returns the exact SavedStateHandle given to the builder on every get().
     * Selection state, confirmation state, the confirmation handler, the configuration handler and
     * the content helper all read and write that same handle.
     */
    public final Factory savedStateHandleProvider;

    /**
     * Cached with DoubleCheck, so the confirmation state holders, the content helper and the view
     * model all see one selection holder within this component.
     */
    public final Provider<EmbeddedSelectionHolder> embeddedSelectionHolderProvider;

    /**
     * Assisted factory: each create call builds a new EmbeddedConfirmationStateHolder, but all of
     * them share the single saved state handle and selection holder.
     */
    public final Provider<EmbeddedConfirmationStateHolderFactory> embeddedConfirmationStateHolderFactoryProvider;

    public final Factory contextProvider;

    /**
     * Not cached, so every get() runs the payment configuration provision again from the context.
     * The key and account id providers below depend on it in the same uncached way.
     */
    public final SharedPaymentElementViewModelModule_Companion_ProvidePaymentConfigurationFactory providePaymentConfigurationProvider;

    public final SharedPaymentElementViewModelModule_Companion_ProvidePublishableKeyFactory providePublishableKeyProvider;

    public final PaymentAnalyticsRequestFactory_Factory paymentAnalyticsRequestFactoryProvider;

    public final Provider<Logger> provideLoggerProvider;

    public final DefaultAnalyticsRequestExecutor_Factory defaultAnalyticsRequestExecutorProvider;

    public final StripeApiRepository_Factory stripeApiRepositoryProvider;

    /**
     * Cached, so the manual-confirmation flag is computed once and then reused by the intent
     * confirmation interceptor.
     */
    public final Provider<Boolean> provideAllowsManualConfirmationProvider;

    public final SharedPaymentElementViewModelModule_Companion_ProvideStripeAccountIdFactory provideStripeAccountIdProvider;

    public final DefaultIntentConfirmationInterceptor_Factory defaultIntentConfirmationInterceptorProvider;

    public final Provider<StripePaymentLauncherAssistedFactory> stripePaymentLauncherAssistedFactoryProvider;

    /**
     * Built with createNullable, so get() may return null when the builder never received a color.
     */
    public final Factory statusBarColorProvider;

    public final IntentConfirmationModule_Companion_ProvidesIntentConfirmationDefinitionFactory providesIntentConfirmationDefinitionProvider;

    public final BacsConfirmationModule_ProvidesBacsConfirmationDefinitionFactory providesBacsConfirmationDefinitionProvider;

    public final RealErrorReporter_Factory realErrorReporterProvider;

    public final ExternalPaymentMethodConfirmationModule_ProvidesExternalPaymentMethodConfirmationDefinitionFactory providesExternalPaymentMethodConfirmationDefinitionProvider;

    public final GooglePayLauncherModule_ProvideGooglePayRepositoryFactoryFactory provideGooglePayRepositoryFactoryProvider;

    public final Provider<GooglePayPaymentMethodLauncherFactory> googlePayPaymentMethodLauncherFactoryProvider;

    public final RealUserFacingLogger_Factory realUserFacingLoggerProvider;

    public final GooglePayConfirmationModule_ProvidesGooglePayConfirmationDefinitionFactory providesGooglePayConfirmationDefinitionProvider;

    public final Provider<LinkStore> linkStoreProvider;

    public final Provider<LinkAnalyticsComponent.Builder> linkAnalyticsComponentBuilderProvider;

    public final Provider<LinkPaymentLauncher> linkPaymentLauncherProvider;

    public final LinkConfirmationModule_ProvidesLinkConfirmationDefinitionFactory providesLinkConfirmationDefinitionProvider;

    /**
     * Factory for DefaultConfirmationHandler. It combines the confirmation registry, the saved
     * state handle and the error reporter.
     */
    public final DefaultConfirmationHandler_Factory_Factory factoryProvider;

    public final SharedPaymentElementViewModelModule_Companion_ProvidePrefsRepositoryFactoryFactory providePrefsRepositoryFactoryProvider;

    public final RealElementsSessionRepository_Factory realElementsSessionRepositoryProvider;

    public final Provider<CustomerApiRepository> customerApiRepositoryProvider;

    public final Provider<DefaultEventReporter> defaultEventReporterProvider;

    public final Provider<RealLinkConfigurationCoordinator> realLinkConfigurationCoordinatorProvider;

    public final DefaultLinkAccountStatusProvider_Factory defaultLinkAccountStatusProvider;

    public final ExternalPaymentMethodsRepository_Factory externalPaymentMethodsRepositoryProvider;

    /**
     * Cached loader. The configuration handler gets it through an uncached factory, yet it still
     * receives this one loader each time.
     */
    public final Provider<DefaultPaymentElementLoader> defaultPaymentElementLoaderProvider;

    public final DefaultEmbeddedConfigurationHandler_Factory defaultEmbeddedConfigurationHandlerProvider;

    public final SharedPaymentElementViewModelModule_Companion_ProvideResourcesFactory provideResourcesProvider;

    public final Provider<StripeImageLoader> provideStripeImageLoaderProvider;

    public final PaymentOptionDisplayDataFactory_Factory paymentOptionDisplayDataFactoryProvider;

    public final Provider<DefaultEmbeddedContentHelperFactory> defaultEmbeddedContentHelperFactoryProvider;

    /**
     * Cached, so repeated getViewModel calls on one component return the same view model instance.
     */
    public final Provider<SharedPaymentElementViewModel> sharedPaymentElementViewModelProvider;

    /**
     * Assigned last, but it is read only when a LinkComponentImpl is constructed. That happens
     * lazily through a Link builder provider's get(), after this constructor has finished.
     */
    public final Provider<Locale> provideLocaleProvider;

    public SharedPaymentElementViewModelComponentImpl(GooglePayLauncherModule googlePayLauncherModuleParam,
        CoreCommonModule coreCommonModuleParam, BacsConfirmationModule bacsConfirmationModuleParam,
        ExternalPaymentMethodConfirmationModule externalPaymentMethodConfirmationModuleParam,
        GooglePayConfirmationModule googlePayConfirmationModuleParam,
        SavedStateHandle savedStateHandleParam, Context contextParam, Integer statusBarColorParam) {
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandleParam);
      // The selection holder depends only on the saved state handle, so selection survives
      // wherever that handle's contents are restored.
      this.embeddedSelectionHolderProvider = DoubleCheck.provider(EmbeddedSelectionHolder_Factory.create(savedStateHandleProvider));
      // The state holder factory receives the selection holder provider rather than an instance,
      // and DoubleCheck makes it resolve to the one shared holder.
      this.embeddedConfirmationStateHolderFactoryProvider = EmbeddedConfirmationStateHolderFactory_Impl.createFactoryProvider(EmbeddedConfirmationStateHolder_Factory.create(savedStateHandleProvider, embeddedSelectionHolderProvider));
      this.contextProvider = InstanceFactory.create(contextParam);
      this.providePaymentConfigurationProvider = SharedPaymentElementViewModelModule_Companion_ProvidePaymentConfigurationFactory.create(contextProvider);
      // Publishable key is derived from the payment configuration, which is itself derived from
      // the context: context, then configuration, then key.
      this.providePublishableKeyProvider = SharedPaymentElementViewModelModule_Companion_ProvidePublishableKeyFactory.create(providePaymentConfigurationProvider);
      this.paymentAnalyticsRequestFactoryProvider = PaymentAnalyticsRequestFactory_Factory.create(contextProvider, providePublishableKeyProvider, SharedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory.create());
      // The logger is cached, and its enabled flag comes from the view model module's logging
      // provision. Every component below that takes provideLoggerProvider shares this one logger.
      this.provideLoggerProvider = DoubleCheck.provider(CoreCommonModule_ProvideLoggerFactory.create(coreCommonModuleParam, SharedPaymentElementViewModelModule_Companion_ProvideEnabledLoggingFactory.create()));
      this.defaultAnalyticsRequestExecutorProvider = DefaultAnalyticsRequestExecutor_Factory.create(provideLoggerProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create());
      // The raw casts to javax.inject.Provider adapt Dagger's internal factory types to the
      // parameter type the create methods declare. They do not change behaviour.
      this.stripeApiRepositoryProvider = StripeApiRepository_Factory.create(contextProvider, providePublishableKeyProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), SharedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory.create(), paymentAnalyticsRequestFactoryProvider, (javax.inject.Provider) defaultAnalyticsRequestExecutorProvider, provideLoggerProvider);
      this.provideAllowsManualConfirmationProvider = DoubleCheck.provider(SharedPaymentElementViewModelModule_Companion_ProvideAllowsManualConfirmationFactory.create());
      this.provideStripeAccountIdProvider = SharedPaymentElementViewModelModule_Companion_ProvideStripeAccountIdFactory.create(providePaymentConfigurationProvider);
      // The interceptor is built from the API repository, the manual-confirmation flag, the
      // publishable key and the account id. Key and account id are re-derived from configuration
      // on each get().
      this.defaultIntentConfirmationInterceptorProvider = DefaultIntentConfirmationInterceptor_Factory.create((javax.inject.Provider) stripeApiRepositoryProvider, provideAllowsManualConfirmationProvider, providePublishableKeyProvider, provideStripeAccountIdProvider);
      // Assisted factory for payment launchers. Logging flag and product usage tokens are fixed
      // here, and per-launcher values are supplied when create is called.
      this.stripePaymentLauncherAssistedFactoryProvider = StripePaymentLauncherAssistedFactory_Impl.createFactoryProvider(StripePaymentLauncher_Factory.create(SharedPaymentElementViewModelModule_Companion_ProvideEnabledLoggingFactory.create(), SharedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory.create()));
      this.statusBarColorProvider = InstanceFactory.createNullable(statusBarColorParam);
      // The intent definition is the only confirmation definition that receives the nullable
      // status bar color.
      this.providesIntentConfirmationDefinitionProvider = IntentConfirmationModule_Companion_ProvidesIntentConfirmationDefinitionFactory.create((javax.inject.Provider) defaultIntentConfirmationInterceptorProvider, stripePaymentLauncherAssistedFactoryProvider, statusBarColorProvider, providePaymentConfigurationProvider);
      // The Bacs definition gets its mandate launcher factory from the same module instance that
      // was created in build().
      this.providesBacsConfirmationDefinitionProvider = BacsConfirmationModule_ProvidesBacsConfirmationDefinitionFactory.create(bacsConfirmationModuleParam, BacsConfirmationModule_ProvidesBacsMandateConfirmationLauncherFactoryFactory.create(bacsConfirmationModuleParam));
      // Not cached, so each consumer receives its own error reporter. All of them share the
      // analytics executor and a request factory built from context and configuration.
      this.realErrorReporterProvider = RealErrorReporter_Factory.create((javax.inject.Provider) defaultAnalyticsRequestExecutorProvider, SharedPaymentElementViewModelModule_Companion_ProvideAnalyticsRequestFactoryFactory.create(contextProvider, providePaymentConfigurationProvider));
      this.providesExternalPaymentMethodConfirmationDefinitionProvider = ExternalPaymentMethodConfirmationModule_ProvidesExternalPaymentMethodConfirmationDefinitionFactory.create(externalPaymentMethodConfirmationModuleParam, (javax.inject.Provider) realErrorReporterProvider);
      // The Google Pay repository factory reuses the shared context, logger and error reporter.
      // The payment element loader consumes it as well.
      this.provideGooglePayRepositoryFactoryProvider = GooglePayLauncherModule_ProvideGooglePayRepositoryFactoryFactory.create(googlePayLauncherModuleParam, contextProvider, provideLoggerProvider, (javax.inject.Provider) realErrorReporterProvider);
      // Google Pay launcher factory. It combines the repository factory with the same analytics
      // request factory and executor used elsewhere in this graph.
      this.googlePayPaymentMethodLauncherFactoryProvider = GooglePayPaymentMethodLauncherFactory_Impl.createFactoryProvider(GooglePayPaymentMethodLauncher_Factory.create(contextProvider, provideGooglePayRepositoryFactoryProvider, paymentAnalyticsRequestFactoryProvider, (javax.inject.Provider) defaultAnalyticsRequestExecutorProvider));
      this.realUserFacingLoggerProvider = RealUserFacingLogger_Factory.create(contextProvider);
      this.providesGooglePayConfirmationDefinitionProvider = GooglePayConfirmationModule_ProvidesGooglePayConfirmationDefinitionFactory.create(googlePayConfirmationModuleParam, googlePayPaymentMethodLauncherFactoryProvider, (javax.inject.Provider) realUserFacingLoggerProvider);
      // LinkStore is cached, so the Link definition, the Link launcher and the payment element
      // loader all share one store.
      this.linkStoreProvider = DoubleCheck.provider(LinkStore_Factory.create(contextProvider));
      // Each get() creates a new LinkAnalyticsComponentBuilder, so each built analytics component
      // owns a separately cached events reporter.
      this.linkAnalyticsComponentBuilderProvider = new Provider<LinkAnalyticsComponent.Builder>() {
        @Override
        public LinkAnalyticsComponent.Builder get() {
          return new LinkAnalyticsComponentBuilder(sharedPaymentElementViewModelComponentImpl);
        }
      };
      // The Link launcher is cached and takes the analytics builder provider, not a built
      // component. The analytics component is therefore created only when the launcher asks for
      // it.
      this.linkPaymentLauncherProvider = DoubleCheck.provider(LinkPaymentLauncher_Factory.create(linkAnalyticsComponentBuilderProvider, LinkActivityContract_Factory.create((javax.inject.Provider) stripeApiRepositoryProvider), linkStoreProvider));
      this.providesLinkConfirmationDefinitionProvider = LinkConfirmationModule_ProvidesLinkConfirmationDefinitionFactory.create(linkStoreProvider, linkPaymentLauncherProvider);
      // SetFactory.builder(5, 0) sizes the set for five individual providers and no collection
      // providers, matching the five addProvider calls. Adding a sixth definition requires raising
      // the first count.
      this.factoryProvider = DefaultConfirmationHandler_Factory_Factory.create(ConfirmationHandlerModule_Companion_ProvidesConfirmationRegistryFactory.create((javax.inject.Provider) SetFactory.builder(5, 0).addProvider(providesIntentConfirmationDefinitionProvider).addProvider(providesBacsConfirmationDefinitionProvider).addProvider(providesExternalPaymentMethodConfirmationDefinitionProvider).addProvider(providesGooglePayConfirmationDefinitionProvider).addProvider(providesLinkConfirmationDefinitionProvider).build()), savedStateHandleProvider, (javax.inject.Provider) realErrorReporterProvider);
      this.providePrefsRepositoryFactoryProvider = SharedPaymentElementViewModelModule_Companion_ProvidePrefsRepositoryFactoryFactory.create(contextProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create());
      this.realElementsSessionRepositoryProvider = RealElementsSessionRepository_Factory.create((javax.inject.Provider) stripeApiRepositoryProvider, providePaymentConfigurationProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create());
      // The customer repository is cached, so the loader and the content helper factory share one
      // instance.
      this.customerApiRepositoryProvider = DoubleCheck.provider(CustomerApiRepository_Factory.create((javax.inject.Provider) stripeApiRepositoryProvider, providePaymentConfigurationProvider, provideLoggerProvider, (javax.inject.Provider) realErrorReporterProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), SharedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory.create()));
      // The event reporter is cached and shared by the loader and the embedded content helper, so
      // both send events through the same reporter.
      this.defaultEventReporterProvider = DoubleCheck.provider(DefaultEventReporter_Factory.create(SharedPaymentElementViewModelModule_Companion_ProvideEventReporterModeFactory.create(), (javax.inject.Provider) defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, SharedPaymentElementViewModelModule_Companion_ProvideDurationProviderFactory.create(), SharedPaymentElementViewModelModule_Companion_IoContextFactory.create()));
      // The coordinator is cached and keeps this anonymous provider. Every LinkComponent.Builder
      // it requests is a new LinkComponentBuilder pointing back at this graph.
      this.realLinkConfigurationCoordinatorProvider = DoubleCheck.provider(RealLinkConfigurationCoordinator_Factory.create(new Provider<LinkComponent.Builder>() {
        @Override
        public LinkComponent.Builder get() {
          return new LinkComponentBuilder(sharedPaymentElementViewModelComponentImpl);
        }
      }));
      // Link account status is read through the shared coordinator, so it sees the same Link
      // configuration state as the content helper.
      this.defaultLinkAccountStatusProvider = DefaultLinkAccountStatusProvider_Factory.create((javax.inject.Provider) realLinkConfigurationCoordinatorProvider);
      this.externalPaymentMethodsRepositoryProvider = ExternalPaymentMethodsRepository_Factory.create((javax.inject.Provider) realErrorReporterProvider);
      // The loader is cached and gathers repositories, reporters, the Link status provider,
      // LinkStore and the external payment methods repository. Most of these are themselves shared
      // singletons.
      this.defaultPaymentElementLoaderProvider = DoubleCheck.provider(DefaultPaymentElementLoader_Factory.create(providePrefsRepositoryFactoryProvider, provideGooglePayRepositoryFactoryProvider, (javax.inject.Provider) realElementsSessionRepositoryProvider, (javax.inject.Provider) customerApiRepositoryProvider, LpmRepository_Factory.create(), provideLoggerProvider, (javax.inject.Provider) defaultEventReporterProvider, (javax.inject.Provider) realErrorReporterProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), (javax.inject.Provider) defaultLinkAccountStatusProvider, linkStoreProvider, externalPaymentMethodsRepositoryProvider, (javax.inject.Provider) realUserFacingLoggerProvider, SharedPaymentElementViewModelModule_Companion_ProvideCVCRecollectionHandlerFactory.create()));
      // The configuration handler is not cached, but the saved state handle it uses is shared. Any
      // state it keeps there persists across the handlers it creates.
      this.defaultEmbeddedConfigurationHandlerProvider = DefaultEmbeddedConfigurationHandler_Factory.create((javax.inject.Provider) defaultPaymentElementLoaderProvider, savedStateHandleProvider);
      this.provideResourcesProvider = SharedPaymentElementViewModelModule_Companion_ProvideResourcesFactory.create(contextProvider);
      this.provideStripeImageLoaderProvider = DoubleCheck.provider(SharedPaymentElementViewModelModule_Companion_ProvideStripeImageLoaderFactory.create(contextProvider));
      // Display data pairs an icon loader, built from resources and the cached image loader, with
      // the context.
      this.paymentOptionDisplayDataFactoryProvider = PaymentOptionDisplayDataFactory_Factory.create(PaymentSelection_IconLoader_Factory.create(provideResourcesProvider, provideStripeImageLoaderProvider), contextProvider);
      // The content helper factory shares the selection holder, event reporter, Link coordinator
      // and customer repository with the rest of the graph. The card account range repository
      // factory, however, is built fresh per helper.
      this.defaultEmbeddedContentHelperFactoryProvider = DefaultEmbeddedContentHelperFactory_Impl.createFactoryProvider(DefaultEmbeddedContentHelper_Factory.create((javax.inject.Provider) DefaultCardAccountRangeRepositoryFactory_Factory.create(contextProvider, (javax.inject.Provider) defaultAnalyticsRequestExecutorProvider), savedStateHandleProvider, (javax.inject.Provider) defaultEventReporterProvider, (javax.inject.Provider) realLinkConfigurationCoordinatorProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), (javax.inject.Provider) customerApiRepositoryProvider, embeddedSelectionHolderProvider));
      // The view model takes the confirmation state factory, the confirmation handler factory, the
      // configuration handler, display data, the selection holder and the content helper factory.
      // It sits at the end of the chain and depends on nearly every provider above.
      this.sharedPaymentElementViewModelProvider = DoubleCheck.provider(SharedPaymentElementViewModel_Factory.create(embeddedConfirmationStateHolderFactoryProvider, (javax.inject.Provider) factoryProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), (javax.inject.Provider) defaultEmbeddedConfigurationHandlerProvider, paymentOptionDisplayDataFactoryProvider, embeddedSelectionHolderProvider, (javax.inject.Provider) defaultEmbeddedContentHelperFactoryProvider));
      // The locale is cached at component level, so every Link child component uses the same
      // Locale instance.
      this.provideLocaleProvider = DoubleCheck.provider(CoreCommonModule_ProvideLocaleFactory.create(coreCommonModuleParam));
    }

    @Override
    public final SharedPaymentElementViewModel getViewModel() {
      // The first call builds the view model and all of its uncached dependencies. Later calls
      // return the cached instance without rebuilding anything.
      return sharedPaymentElementViewModelProvider.get();
    }
  }

  // One builder per coordinator request. It needs a LinkConfiguration and passes the parent graph
  // through to the child component.
  public static final class LinkComponentBuilder implements LinkComponent.Builder {
    public final SharedPaymentElementViewModelComponentImpl sharedPaymentElementViewModelComponentImpl;

    public LinkConfiguration configuration;

    public LinkComponentBuilder(
        SharedPaymentElementViewModelComponentImpl sharedPaymentElementViewModelComponentImpl) {
      this.sharedPaymentElementViewModelComponentImpl = sharedPaymentElementViewModelComponentImpl;
    }

    @Override
    public final LinkComponent.Builder configuration(LinkConfiguration configuration) {
      // Fails immediately with NullPointerException on null, so a builder never holds a null
      // configuration once the setter has run.
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public final LinkComponent build() {
      // Throws IllegalStateException if configuration() was never called before build().
      Preconditions.checkBuilderRequirement(configuration, LinkConfiguration.class);
      return new LinkComponentImpl(sharedPaymentElementViewModelComponentImpl, configuration);
    }
  }

  // Child graph tied to one LinkConfiguration. Its account manager, repository, consumers service
  // and events reporter are cached per instance, so two LinkComponentImpl objects never share
  // them, while parent providers are reused directly.
  public static final class LinkComponentImpl extends LinkComponent {
    public final LinkConfiguration configuration;

    public final Factory configurationProvider;

    public final Provider<ConsumersApiService> provideConsumersApiServiceProvider;

    public final Provider<LinkRepository> bindLinkRepositoryProvider;

    public final Provider<LinkEventsReporter> bindLinkEventsReporterProvider;

    public final Provider<LinkAccountManager> bindLinkAccountManagerProvider;

    public final Provider<LinkInlineSignupAssistedViewModelFactory> linkInlineSignupAssistedViewModelFactoryProvider;

    public LinkComponentImpl(
        SharedPaymentElementViewModelComponentImpl sharedPaymentElementViewModelComponentImpl,
        LinkConfiguration configurationParam) {
      // The raw configuration backs the getter, and the InstanceFactory wrapper feeds factories
      // that expect a provider. Both refer to the same object.
      this.configuration = configurationParam;
      this.configurationProvider = InstanceFactory.create(configurationParam);
      // The consumers API service uses the parent logger and is cached for the life of this child
      // component.
      this.provideConsumersApiServiceProvider = DoubleCheck.provider(LinkModule_Companion_ProvideConsumersApiServiceFactory.create(sharedPaymentElementViewModelComponentImpl.provideLoggerProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create()));
      // The Link repository combines the parent's key, account id, Stripe repository, locale and
      // error reporter with this component's consumers service. Key and account id are re-derived
      // from configuration on each get().
      this.bindLinkRepositoryProvider = DoubleCheck.provider(LinkApiRepository_Factory.create(sharedPaymentElementViewModelComponentImpl.providePublishableKeyProvider, sharedPaymentElementViewModelComponentImpl.provideStripeAccountIdProvider, (javax.inject.Provider) sharedPaymentElementViewModelComponentImpl.stripeApiRepositoryProvider, provideConsumersApiServiceProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), sharedPaymentElementViewModelComponentImpl.provideLocaleProvider, (javax.inject.Provider) sharedPaymentElementViewModelComponentImpl.realErrorReporterProvider));
      // This events reporter is separate from the one in LinkAnalyticsComponentImpl. Even though
      // the construction is identical, each child component caches its own instance.
      this.bindLinkEventsReporterProvider = DoubleCheck.provider(DefaultLinkEventsReporter_Factory.create((javax.inject.Provider) sharedPaymentElementViewModelComponentImpl.defaultAnalyticsRequestExecutorProvider, sharedPaymentElementViewModelComponentImpl.paymentAnalyticsRequestFactoryProvider, (javax.inject.Provider) sharedPaymentElementViewModelComponentImpl.realErrorReporterProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), sharedPaymentElementViewModelComponentImpl.provideLoggerProvider, SharedPaymentElementViewModelModule_Companion_ProvideDurationProviderFactory.create()));
      // The account manager is tied to this component's configuration, repository and events
      // reporter, so every consumer of this component shares one account manager.
      this.bindLinkAccountManagerProvider = DoubleCheck.provider(DefaultLinkAccountManager_Factory.create(configurationProvider, bindLinkRepositoryProvider, bindLinkEventsReporterProvider, (javax.inject.Provider) sharedPaymentElementViewModelComponentImpl.realErrorReporterProvider));
      // The inline signup factory uses the same cached account manager and events reporter as the
      // getters below.
      this.linkInlineSignupAssistedViewModelFactoryProvider = LinkInlineSignupAssistedViewModelFactory_Impl.createFactoryProvider(InlineSignupViewModel_Factory.create(configurationProvider, bindLinkAccountManagerProvider, bindLinkEventsReporterProvider, sharedPaymentElementViewModelComponentImpl.provideLoggerProvider));
    }

    @Override
    public final LinkAccountManager getLinkAccountManager$paymentsheet_release() {
      // Returns the cached account manager, the same one the inline signup view models receive.
      return bindLinkAccountManagerProvider.get();
    }

    @Override
    public final LinkConfiguration getConfiguration$paymentsheet_release() {
      // Returns the very object passed to the builder, not a copy made by this component.
      return configuration;
    }

    @Override
    public final LinkInlineSignupAssistedViewModelFactory getInlineSignupViewModelFactory$paymentsheet_release(
        ) {
      // Each call returns a new assisted factory wrapper. The view models it creates still share
      // this component's cached dependencies.
      return linkInlineSignupAssistedViewModelFactoryProvider.get();
    }
  }

  // Takes no inputs of its own and relies entirely on the parent graph's analytics, error and
  // logging providers.
  public static final class LinkAnalyticsComponentBuilder implements LinkAnalyticsComponent.Builder {
    public final SharedPaymentElementViewModelComponentImpl sharedPaymentElementViewModelComponentImpl;

    public LinkAnalyticsComponentBuilder(
        SharedPaymentElementViewModelComponentImpl sharedPaymentElementViewModelComponentImpl) {
      this.sharedPaymentElementViewModelComponentImpl = sharedPaymentElementViewModelComponentImpl;
    }

    @Override
    public final LinkAnalyticsComponent build() {
      // The component starts with a null reporter provider. The next line must set it before
      // getLinkAnalyticsHelper is used, and build() always does so before returning.
      LinkAnalyticsComponentImpl linkAnalyticsComponentImpl = new LinkAnalyticsComponentImpl();
      // Reuses the parent executor, request factory, error reporter and logger, and caches one
      // events reporter for this analytics component.
      linkAnalyticsComponentImpl.bindLinkEventsReporterProvider = DoubleCheck.provider(DefaultLinkEventsReporter_Factory.create((javax.inject.Provider) sharedPaymentElementViewModelComponentImpl.defaultAnalyticsRequestExecutorProvider, sharedPaymentElementViewModelComponentImpl.paymentAnalyticsRequestFactoryProvider, (javax.inject.Provider) sharedPaymentElementViewModelComponentImpl.realErrorReporterProvider, SharedPaymentElementViewModelModule_Companion_IoContextFactory.create(), sharedPaymentElementViewModelComponentImpl.provideLoggerProvider, SharedPaymentElementViewModelModule_Companion_ProvideDurationProviderFactory.create()));
      return linkAnalyticsComponentImpl;
    }
  }

  public static final class LinkAnalyticsComponentImpl implements LinkAnalyticsComponent {
    /**
     * Public and mutable. It is set once by LinkAnalyticsComponentBuilder.build right after
     * construction.
     */
    public Provider<LinkEventsReporter> bindLinkEventsReporterProvider;

    @Override
    public final LinkAnalyticsHelper getLinkAnalyticsHelper() {
      // Each call wraps a new helper around the one cached reporter, so helpers from the same
      // component report through the same instance.
      return new LinkAnalyticsHelper(bindLinkEventsReporterProvider.get());
    }
  }
}
