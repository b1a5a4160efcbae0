/*
 * Builds the Bacs confirmation definition for injection by passing a held module object and a
 * mandate-confirmation launcher factory into the module's provider method. The launcher factory is
 * fetched from its provider on every get(), not at construction, so whether the value is fresh or
 * shared depends on how that provider is bound. No result is cached in this class.
 */
package com.stripe.android.paymentelement.confirmation.bacs;

import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationLauncherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BacsConfirmationModule_ProvidesBacsConfirmationDefinitionFactory implements Factory<ConfirmationDefinition<?, ?, ?, ?>> {
  public final BacsConfirmationModule module;

  public final Provider<BacsMandateConfirmationLauncherFactory> bacsMandateConfirmationLauncherFactoryProvider;

  public BacsConfirmationModule_ProvidesBacsConfirmationDefinitionFactory(
      BacsConfirmationModule module,
      Provider<BacsMandateConfirmationLauncherFactory> bacsMandateConfirmationLauncherFactoryProvider) {
    this.module = module;
    this.bacsMandateConfirmationLauncherFactoryProvider = bacsMandateConfirmationLauncherFactoryProvider;
  }

  @Override
  public ConfirmationDefinition<?, ?, ?, ?> get() {
    // The module is held directly rather than through a provider, so every call reuses the same
    // module object that was passed at creation.
    return providesBacsConfirmationDefinition(module, bacsMandateConfirmationLauncherFactoryProvider.get());
  }

  public static BacsConfirmationModule_ProvidesBacsConfirmationDefinitionFactory create(
      BacsConfirmationModule module,
      Provider<BacsMandateConfirmationLauncherFactory> bacsMandateConfirmationLauncherFactoryProvider) {
    return new BacsConfirmationModule_ProvidesBacsConfirmationDefinitionFactory(module, bacsMandateConfirmationLauncherFactoryProvider);
  }

  public static ConfirmationDefinition<?, ?, ?, ?> providesBacsConfirmationDefinition(
      BacsConfirmationModule instance,
      BacsMandateConfirmationLauncherFactory bacsMandateConfirmationLauncherFactory) {
    // A null return from the module method becomes an exception here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesBacsConfirmationDefinition(bacsMandateConfirmationLauncherFactory));
  }
}
