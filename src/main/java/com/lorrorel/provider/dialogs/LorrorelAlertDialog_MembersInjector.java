/*
 * Fills the three injected fields of LorrorelAlertDialog for Dagger. The injector keeps one
 * provider per dependency. injectMembers asks each provider for a value and passes it to a static
 * setter that writes the matching field. Other code can also call those setters directly. The two
 * create overloads differ only in which Provider type they accept.
 */
package com.lorrorel.provider.dialogs;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LorrorelAlertDialog_MembersInjector implements MembersInjector<LorrorelAlertDialog> {
  /**
   * Each provider is asked for a value on every injectMembers call, so what the dialog receives
   * depends on how that binding supplies instances at that moment.
   */
  public final Provider<AppImageLoader> appImageLoaderProvider;
  public final Provider<PreferenceHelper> preferenceHelperProvider;
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public LorrorelAlertDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
  }

  public static MembersInjector<LorrorelAlertDialog> create(Provider<AppImageLoader> appImageLoaderProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new LorrorelAlertDialog_MembersInjector(appImageLoaderProvider, preferenceHelperProvider, lorrorelNavigationProvider);
  }

  /**
   * Wraps the javax.inject providers with Providers.asDaggerProvider, so both overloads produce
   * the same kind of injector.
   */
  public static MembersInjector<LorrorelAlertDialog> create(javax.inject.Provider<AppImageLoader> appImageLoaderProvider, javax.inject.Provider<PreferenceHelper> preferenceHelperProvider, javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider) {
    return new LorrorelAlertDialog_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(lorrorelNavigationProvider));
  }

  @Override
  public void injectMembers(LorrorelAlertDialog instance) {
    // Fields are set in the order image loader, preference helper, navigation, and all three stay
    // unset until this call returns, so the dialog must not read them earlier.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package, and a second call
   * replaces whatever value the field already held.
   */
  @InjectedFieldSignature("com.lorrorel.provider.dialogs.LorrorelAlertDialog.appImageLoader")
  public static void injectAppImageLoader(LorrorelAlertDialog instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.LorrorelAlertDialog.preferenceHelper")
  public static void injectPreferenceHelper(LorrorelAlertDialog instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.LorrorelAlertDialog.lorrorelNavigation")
  public static void injectLorrorelNavigation(LorrorelAlertDialog instance, LorrorelNavigation lorrorelNavigation) {
    instance.lorrorelNavigation = lorrorelNavigation;
  }
}
