/*
 * Sets LanguageFragment's preferenceHelper field from a provider. injectMembers fetches one value
 * and hands it to the static injectPreferenceHelper, which assigns the field directly. The create
 * overloads accept either a Dagger provider or a javax.inject provider, wrapping the latter.
 */
package com.lorrorel.provider.home.language;

import com.lorrorel.core.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public LanguageFragment_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<LanguageFragment> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new LanguageFragment_MembersInjector(preferenceHelperProvider);
  }

  public static MembersInjector<LanguageFragment> create(
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    return new LanguageFragment_MembersInjector(Providers.asDaggerProvider(preferenceHelperProvider));
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    // A new value is fetched on every call, so injecting the same fragment again overwrites the
    // field.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.provider.home.language.LanguageFragment.preferenceHelper")
  public static void injectPreferenceHelper(LanguageFragment instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
