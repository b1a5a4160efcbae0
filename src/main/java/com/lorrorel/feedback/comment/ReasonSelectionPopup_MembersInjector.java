/*
 * Fills the single reasonsUtils field of a ReasonSelectionPopup from a held provider. Either
 * create overload builds the injector, with a javax.inject provider adapted to Dagger's type, and
 * each injectMembers call asks the provider for a value.
 */
package com.lorrorel.feedback.comment;

import com.lorrorel.feedback.models.ReasonsUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReasonSelectionPopup_MembersInjector implements MembersInjector<ReasonSelectionPopup> {
  public final Provider<ReasonsUtils> reasonsUtilsProvider;

  public ReasonSelectionPopup_MembersInjector(Provider<ReasonsUtils> reasonsUtilsProvider) {
    this.reasonsUtilsProvider = reasonsUtilsProvider;
  }

  public static MembersInjector<ReasonSelectionPopup> create(
      Provider<ReasonsUtils> reasonsUtilsProvider) {
    return new ReasonSelectionPopup_MembersInjector(reasonsUtilsProvider);
  }

  public static MembersInjector<ReasonSelectionPopup> create(
      javax.inject.Provider<ReasonsUtils> reasonsUtilsProvider) {
    // Adapting the javax provider lets this overload share the constructor that takes Dagger's
    // provider type.
    return new ReasonSelectionPopup_MembersInjector(Providers.asDaggerProvider(reasonsUtilsProvider));
  }

  @Override
  public void injectMembers(ReasonSelectionPopup instance) {
    // Calls get() on every injection, so the provider's scoping decides whether popups share one
    // instance.
    injectReasonsUtils(instance, reasonsUtilsProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.feedback.comment.ReasonSelectionPopup.reasonsUtils")
  public static void injectReasonsUtils(ReasonSelectionPopup instance,
      ReasonsUtils reasonsUtils) {
    instance.reasonsUtils = reasonsUtils;
  }
}
