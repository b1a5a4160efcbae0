/*
 * Fills the injected fields of a FeedBackBottomSheetDialog that already exists, using four
 * providers. injectMembers reads the image loader, preference helper and navigation providers at
 * once. It wraps the reasons provider in a Lazy, so ReasonsUtils is obtained only when the dialog
 * first asks for it. Each field is written by its own static method that assigns it directly, so
 * those fields can't be private. The injector never constructs the dialog, and the fields stay
 * unset until injectMembers runs.
 */
package com.lorrorel.feedback.rate;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.feedback.models.ReasonsUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class FeedBackBottomSheetDialog_MembersInjector implements MembersInjector<FeedBackBottomSheetDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<ReasonsUtils> reasonsUtilsProvider;

  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public FeedBackBottomSheetDialog_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ReasonsUtils> reasonsUtilsProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.reasonsUtilsProvider = reasonsUtilsProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  public static MembersInjector<FeedBackBottomSheetDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ReasonsUtils> reasonsUtilsProvider,
      Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new FeedBackBottomSheetDialog_MembersInjector(appImageLoaderProvider, preferenceHelperProvider, reasonsUtilsProvider, lorrorelNavigationProvider);
  }

  // Overload for javax.inject providers. Each provider is wrapped with Providers.asDaggerProvider
  // and passed to the same constructor.
  public static MembersInjector<FeedBackBottomSheetDialog> create(
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<ReasonsUtils> reasonsUtilsProvider,
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new FeedBackBottomSheetDialog_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(reasonsUtilsProvider), Providers.asDaggerProvider(lorrorelNavigationProvider));
  }

  @Override
  public void injectMembers(FeedBackBottomSheetDialog instance) {
    // Providers are asked in this order. If one throws, the fields already written stay set and
    // the later ones stay unset.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // DoubleCheck.lazy holds back the provider call until the first Lazy.get() and caches that
    // result. Repeated get() calls on this field then return the same ReasonsUtils, even if the
    // provider would hand out a new one each time.
    injectReasonsUtils(instance, DoubleCheck.lazy(reasonsUtilsProvider));
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.feedback.rate.FeedBackBottomSheetDialog.appImageLoader")
  public static void injectAppImageLoader(FeedBackBottomSheetDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.feedback.rate.FeedBackBottomSheetDialog.preferenceHelper")
  public static void injectPreferenceHelper(FeedBackBottomSheetDialog instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  // Takes the Lazy and not ReasonsUtils itself, so a caller injecting by hand must wrap its value
  // first.
  @InjectedFieldSignature("com.lorrorel.feedback.rate.FeedBackBottomSheetDialog.reasonsUtils")
  public static void injectReasonsUtils(FeedBackBottomSheetDialog instance,
      Lazy<ReasonsUtils> reasonsUtils) {
    instance.reasonsUtils = reasonsUtils;
  }

  @InjectedFieldSignature("com.lorrorel.feedback.rate.FeedBackBottomSheetDialog.lorrorelNavigation")
  public static void injectLorrorelNavigation(FeedBackBottomSheetDialog instance,
      LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
