/*
 * Builds the Google Pay confirmation definition for injection from a held module object plus two
 * injected collaborators: a Google Pay payment-method launcher factory and a user-facing logger.
 * get() resolves both providers on each call and forwards them to the module's provider method
 * through the static helper, which also enforces a non-null result. The same helper lets code that
 * already has the three values skip the factory object.
 */
package com.stripe.android.paymentelement.confirmation.gpay;

import com.stripe.android.core.utils.UserFacingLogger;
import com.stripe.android.googlepaylauncher.injection.GooglePayPaymentMethodLauncherFactory;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GooglePayConfirmationModule_ProvidesGooglePayConfirmationDefinitionFactory implements Factory<ConfirmationDefinition<?, ?, ?, ?>> {
  public final GooglePayConfirmationModule module;

  public final Provider<GooglePayPaymentMethodLauncherFactory> googlePayPaymentMethodLauncherFactoryProvider;

  public final Provider<UserFacingLogger> userFacingLoggerProvider;

  public GooglePayConfirmationModule_ProvidesGooglePayConfirmationDefinitionFactory(
      GooglePayConfirmationModule module,
      Provider<GooglePayPaymentMethodLauncherFactory> googlePayPaymentMethodLauncherFactoryProvider,
      Provider<UserFacingLogger> userFacingLoggerProvider) {
    this.module = module;
    this.googlePayPaymentMethodLauncherFactoryProvider = googlePayPaymentMethodLauncherFactoryProvider;
    this.userFacingLoggerProvider = userFacingLoggerProvider;
  }

  @Override
  public ConfirmationDefinition<?, ?, ?, ?> get() {
    // Java evaluates arguments left to right, so the launcher factory provider is resolved before
    // the logger provider; an exception from the first means the second is never asked.
    return providesGooglePayConfirmationDefinition(module, googlePayPaymentMethodLauncherFactoryProvider.get(), userFacingLoggerProvider.get());
  }

  public static GooglePayConfirmationModule_ProvidesGooglePayConfirmationDefinitionFactory create(
      GooglePayConfirmationModule module,
      Provider<GooglePayPaymentMethodLauncherFactory> googlePayPaymentMethodLauncherFactoryProvider,
      Provider<UserFacingLogger> userFacingLoggerProvider) {
    return new GooglePayConfirmationModule_ProvidesGooglePayConfirmationDefinitionFactory(module, googlePayPaymentMethodLauncherFactoryProvider, userFacingLoggerProvider);
  }

  public static ConfirmationDefinition<?, ?, ?, ?> providesGooglePayConfirmationDefinition(
      GooglePayConfirmationModule instance,
      GooglePayPaymentMethodLauncherFactory googlePayPaymentMethodLauncherFactory,
      UserFacingLogger userFacingLogger) {
    // Both dependencies are passed on as given; only the module's return value is checked for
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesGooglePayConfirmationDefinition(googlePayPaymentMethodLauncherFactory, userFacingLogger));
  }
}
