/*
 * Produces the launcher factory used for Bacs mandate confirmation by calling the provider method
 * on a held module object, with no other dependencies. Each get() delegates to the static method,
 * which can also be called directly with any module instance.
 */
package com.stripe.android.paymentelement.confirmation.bacs;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationLauncherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BacsConfirmationModule_ProvidesBacsMandateConfirmationLauncherFactoryFactory implements Factory<BacsMandateConfirmationLauncherFactory> {
  public final BacsConfirmationModule module;

  public BacsConfirmationModule_ProvidesBacsMandateConfirmationLauncherFactoryFactory(
      BacsConfirmationModule module) {
    this.module = module;
  }

  @Override
  public BacsMandateConfirmationLauncherFactory get() {
    return providesBacsMandateConfirmationLauncherFactory(module);
  }

  public static BacsConfirmationModule_ProvidesBacsMandateConfirmationLauncherFactoryFactory create(
      BacsConfirmationModule module) {
    return new BacsConfirmationModule_ProvidesBacsMandateConfirmationLauncherFactoryFactory(module);
  }

  public static BacsMandateConfirmationLauncherFactory providesBacsMandateConfirmationLauncherFactory(
      BacsConfirmationModule instance) {
    // Dagger's null check throws if the module method returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesBacsMandateConfirmationLauncherFactory());
  }
}
