/*
 * Fills a NotificationSettingsFragment's preferenceHelper field from a Dagger provider.
 */
package com.lorrorel.provider.home.notification_settings;

import com.lorrorel.core.PreferenceHelper;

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
public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  // Queried once per injectMembers call. Whether each call yields a fresh or shared helper depends
  // on the provider's binding.
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new NotificationSettingsFragment_MembersInjector(preferenceHelperProvider);
  }

  // Accepts a plain javax.inject provider and adapts it with Providers.asDaggerProvider, so both
  // provider kinds build the same injector.
  public static MembersInjector<NotificationSettingsFragment> create(
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    return new NotificationSettingsFragment_MembersInjector(Providers.asDaggerProvider(preferenceHelperProvider));
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // Only one field is injected here: the value from the provider is handed to the static setter
    // below.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.provider.home.notification_settings.NotificationSettingsFragment.preferenceHelper")
  public static void injectPreferenceHelper(NotificationSettingsFragment instance,
      PreferenceHelper preferenceHelper) {
    // Writes the field directly, which requires preferenceHelper to be accessible from this
    // package.
    instance.preferenceHelper = preferenceHelper;
  }
}
