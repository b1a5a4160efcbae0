/*
 * Fills the reasonsUtils and appImageLoader fields of a ReasonCategorySelectionPopup from two
 * providers held by the injector. Either create overload builds the injector, and the javax.inject
 * variant first adapts its providers to Dagger's type. injectMembers asks each provider for a
 * value on every call and writes the fields through static setters, which also let other Dagger
 * code set a single field directly.
 */
package com.lorrorel.feedback.comment;

import com.lorrorel.core.AppImageLoader;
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
public final class ReasonCategorySelectionPopup_MembersInjector implements MembersInjector<ReasonCategorySelectionPopup> {
  public final Provider<ReasonsUtils> reasonsUtilsProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public ReasonCategorySelectionPopup_MembersInjector(Provider<ReasonsUtils> reasonsUtilsProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.reasonsUtilsProvider = reasonsUtilsProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<ReasonCategorySelectionPopup> create(
      Provider<ReasonsUtils> reasonsUtilsProvider, Provider<AppImageLoader> appImageLoaderProvider) {
    return new ReasonCategorySelectionPopup_MembersInjector(reasonsUtilsProvider, appImageLoaderProvider);
  }

  public static MembersInjector<ReasonCategorySelectionPopup> create(
      javax.inject.Provider<ReasonsUtils> reasonsUtilsProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    // Providers.asDaggerProvider adapts each javax provider, so both overloads end with the same
    // kind of injector.
    return new ReasonCategorySelectionPopup_MembersInjector(Providers.asDaggerProvider(reasonsUtilsProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(ReasonCategorySelectionPopup instance) {
    // Fields are set in a fixed order, reasonsUtils before appImageLoader. Each call asks the
    // providers again, so whether instances are shared between popups depends on the providers'
    // own scoping.
    injectReasonsUtils(instance, reasonsUtilsProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.feedback.comment.ReasonCategorySelectionPopup.reasonsUtils")
  public static void injectReasonsUtils(ReasonCategorySelectionPopup instance,
      ReasonsUtils reasonsUtils) {
    // Writes the field directly, so it must be reachable from this package. The annotation records
    // which field this setter fills.
    instance.reasonsUtils = reasonsUtils;
  }

  @InjectedFieldSignature("com.lorrorel.feedback.comment.ReasonCategorySelectionPopup.appImageLoader")
  public static void injectAppImageLoader(ReasonCategorySelectionPopup instance,
      AppImageLoader appImageLoader) {
    // Plain assignment, with no null check on the loader passed in.
    instance.appImageLoader = appImageLoader;
  }
}
