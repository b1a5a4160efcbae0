/*
 * Sets the preferenceHelper field of a DocumentAboutDialog. injectMembers reads one value from the
 * stored provider on each call and passes it to a static setter, which assigns the field.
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
public final class DocumentAboutDialog_MembersInjector implements MembersInjector<DocumentAboutDialog> {
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public DocumentAboutDialog_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<DocumentAboutDialog> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new DocumentAboutDialog_MembersInjector(preferenceHelperProvider);
  }

  public static MembersInjector<DocumentAboutDialog> create(
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    // Wraps the javax.inject provider in Dagger's Provider type so that both create overloads
    // produce the same injector.
    return new DocumentAboutDialog_MembersInjector(Providers.asDaggerProvider(preferenceHelperProvider));
  }

  @Override
  public void injectMembers(DocumentAboutDialog instance) {
    // The helper is requested from the provider on every injection, so reinjecting the dialog
    // replaces the stored helper.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.DocumentAboutDialog.preferenceHelper")
  public static void injectPreferenceHelper(DocumentAboutDialog instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
