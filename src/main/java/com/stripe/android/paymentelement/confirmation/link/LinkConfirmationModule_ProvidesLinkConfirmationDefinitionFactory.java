/*
 * Creates the Link confirmation definition for injection from a Link store and a Link payment
 * launcher. It holds no module field; the module method is called on the shared
 * LinkConfirmationModule.INSTANCE, so create() takes only the two providers.
 */
package com.stripe.android.paymentelement.confirmation.link;

import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.account.LinkStore;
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
public final class LinkConfirmationModule_ProvidesLinkConfirmationDefinitionFactory implements Factory<ConfirmationDefinition<?, ?, ?, ?>> {
  public final Provider<LinkStore> linkStoreProvider;

  public final Provider<LinkPaymentLauncher> linkPaymentLauncherProvider;

  public LinkConfirmationModule_ProvidesLinkConfirmationDefinitionFactory(
      Provider<LinkStore> linkStoreProvider,
      Provider<LinkPaymentLauncher> linkPaymentLauncherProvider) {
    this.linkStoreProvider = linkStoreProvider;
    this.linkPaymentLauncherProvider = linkPaymentLauncherProvider;
  }

  @Override
  public ConfirmationDefinition<?, ?, ?, ?> get() {
    // Both providers are resolved again on every call, the store first and then the launcher,
    // before the module is asked for a definition.
    return providesLinkConfirmationDefinition(linkStoreProvider.get(), linkPaymentLauncherProvider.get());
  }

  public static LinkConfirmationModule_ProvidesLinkConfirmationDefinitionFactory create(
      Provider<LinkStore> linkStoreProvider,
      Provider<LinkPaymentLauncher> linkPaymentLauncherProvider) {
    return new LinkConfirmationModule_ProvidesLinkConfirmationDefinitionFactory(linkStoreProvider, linkPaymentLauncherProvider);
  }

  public static ConfirmationDefinition<?, ?, ?, ?> providesLinkConfirmationDefinition(
      LinkStore linkStore, LinkPaymentLauncher linkPaymentLauncher) {
    // A null definition from the module raises an exception here rather than being returned.
    return Preconditions.checkNotNullFromProvides(LinkConfirmationModule.INSTANCE.providesLinkConfirmationDefinition(linkStore, linkPaymentLauncher));
  }
}
