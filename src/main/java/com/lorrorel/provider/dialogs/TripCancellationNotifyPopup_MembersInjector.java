/*
 * Sets the preference helper field of TripCancellationNotifyPopup for Dagger. injectMembers pulls
 * one value from the stored provider and forwards it to the static setter, which writes the field.
 * The two create overloads differ only in the Provider type they accept.
 */
package com.lorrorel.provider.dialogs;

import com.lorrorel.core.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TripCancellationNotifyPopup_MembersInjector implements MembersInjector<TripCancellationNotifyPopup> {
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public TripCancellationNotifyPopup_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<TripCancellationNotifyPopup> create(Provider<PreferenceHelper> preferenceHelperProvider) {
    return new TripCancellationNotifyPopup_MembersInjector(preferenceHelperProvider);
  }

  public static MembersInjector<TripCancellationNotifyPopup> create(javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider, so both overloads share one
    // constructor.
    return new TripCancellationNotifyPopup_MembersInjector(Providers.asDaggerProvider(preferenceHelperProvider));
  }

  @Override
  public void injectMembers(TripCancellationNotifyPopup instance) {
    // The popup's preferenceHelper stays unset until this runs, so any code that reads it must run
    // after injection.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.TripCancellationNotifyPopup.preferenceHelper")
  public static void injectPreferenceHelper(TripCancellationNotifyPopup instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
