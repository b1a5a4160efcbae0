/*
 * Sets the single preferenceHelper field of an AfterBootStartLocationUpdateReceiver from a stored
 * provider. create builds the injector from either provider type, and wraps javax.inject providers
 * first. injectMembers pulls one value per call and passes it to the static setter.
 */
package com.lorrorel.provider.receiver;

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
public final class AfterBootStartLocationUpdateReceiver_MembersInjector implements MembersInjector<AfterBootStartLocationUpdateReceiver> {
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public AfterBootStartLocationUpdateReceiver_MembersInjector(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<AfterBootStartLocationUpdateReceiver> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new AfterBootStartLocationUpdateReceiver_MembersInjector(preferenceHelperProvider);
  }

  // Wraps the javax.inject provider so that the constructor's single dagger.internal.Provider
  // parameter can accept it.
  public static MembersInjector<AfterBootStartLocationUpdateReceiver> create(
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    return new AfterBootStartLocationUpdateReceiver_MembersInjector(Providers.asDaggerProvider(preferenceHelperProvider));
  }

  @Override
  public void injectMembers(AfterBootStartLocationUpdateReceiver instance) {
    // get() runs on every call, so injecting the same receiver twice can replace the field with
    // whatever the provider returns at that point.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.provider.receiver.AfterBootStartLocationUpdateReceiver.preferenceHelper")
  public static void injectPreferenceHelper(AfterBootStartLocationUpdateReceiver instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
