/*
 * Creates the external payment method confirmation definition for injection. get() resolves an
 * error reporter from its provider at call time and passes it, along with the held module object,
 * to the module's provider method; the static method then rejects a null result. Nothing is stored
 * between calls, so two get() calls make two module calls.
 */
package com.stripe.android.paymentelement.confirmation.epms;

import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalPaymentMethodConfirmationModule_ProvidesExternalPaymentMethodConfirmationDefinitionFactory implements Factory<ConfirmationDefinition<?, ?, ?, ?>> {
  public final ExternalPaymentMethodConfirmationModule module;

  /**
   * Kept as a provider rather than a resolved reporter, so resolution is deferred until get() and
   * repeated on each call.
   */
  public final Provider<ErrorReporter> errorReporterProvider;

  public ExternalPaymentMethodConfirmationModule_ProvidesExternalPaymentMethodConfirmationDefinitionFactory(
      ExternalPaymentMethodConfirmationModule module,
      Provider<ErrorReporter> errorReporterProvider) {
    this.module = module;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ConfirmationDefinition<?, ?, ?, ?> get() {
    return providesExternalPaymentMethodConfirmationDefinition(module, errorReporterProvider.get());
  }

  public static ExternalPaymentMethodConfirmationModule_ProvidesExternalPaymentMethodConfirmationDefinitionFactory create(
      ExternalPaymentMethodConfirmationModule module,
      Provider<ErrorReporter> errorReporterProvider) {
    return new ExternalPaymentMethodConfirmationModule_ProvidesExternalPaymentMethodConfirmationDefinitionFactory(module, errorReporterProvider);
  }

  public static ConfirmationDefinition<?, ?, ?, ?> providesExternalPaymentMethodConfirmationDefinition(
      ExternalPaymentMethodConfirmationModule instance, ErrorReporter errorReporter) {
    // Throws instead of returning when the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalPaymentMethodConfirmationDefinition(errorReporter));
  }
}
