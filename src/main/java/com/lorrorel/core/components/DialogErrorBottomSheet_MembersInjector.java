/*
 * Gives a DialogErrorBottomSheet its appImageLoader: each injectMembers call takes a value from
 * the provider and routes it through the static injectAppImageLoader to the field.
 */
package com.lorrorel.core.components;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DialogErrorBottomSheet_MembersInjector implements MembersInjector<DialogErrorBottomSheet> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public DialogErrorBottomSheet_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Two factory overloads: this one takes Dagger's Provider as is, the next adapts a javax.inject
   * one.
   */
  public static MembersInjector<DialogErrorBottomSheet> create(Provider<AppImageLoader> appImageLoaderProvider) {
    return new DialogErrorBottomSheet_MembersInjector(appImageLoaderProvider);
  }
  public static MembersInjector<DialogErrorBottomSheet> create(javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new DialogErrorBottomSheet_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(DialogErrorBottomSheet instance) {
    // The provider is asked on every call, so two sheets may or may not share one loader,
    // depending on its binding.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.core.components.DialogErrorBottomSheet.appImageLoader")
  public static void injectAppImageLoader(DialogErrorBottomSheet instance, AppImageLoader appImageLoader) {
    // A plain field assignment, callable without an injector instance.
    instance.appImageLoader = appImageLoader;
  }
}
