/*
 * Fills a ChatActivity's fields from five providers. Three go to base-activity fields through
 * BaseActivity_MembersInjector, and the image loader is set directly. Gson is handed over as a
 * Lazy rather than an instance. That Lazy wraps the provider with DoubleCheck.lazy, so Gson is
 * created only when the activity first calls get() on it, and the same object comes back after
 * that.
 */
package com.lorrorel.communication.chat;

import com.google.gson.Gson;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseActivity_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public ChatActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider, Provider<Gson> gsonProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider, Provider<Gson> gsonProvider) {
    return new ChatActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider, gsonProvider);
  }

  public static MembersInjector<ChatActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider and keeps the constructor's
    // parameter order.
    return new ChatActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(appImageLoaderProvider), Providers.asDaggerProvider(gsonProvider));
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // Base-activity fields come first, then this activity's own.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    // Unlike the other four, gsonProvider.get() is not called here. DoubleCheck.lazy defers it and
    // caches the first result in this one Lazy, so each injected activity gets its own Lazy and
    // builds Gson at most once through it.
    injectGson(instance, DoubleCheck.lazy(gsonProvider));
  }

  @InjectedFieldSignature("com.lorrorel.communication.chat.ChatActivity.appImageLoader")
  public static void injectAppImageLoader(ChatActivity instance, AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.communication.chat.ChatActivity.gson")
  public static void injectGson(ChatActivity instance, Lazy<Gson> gson) {
    instance.gson = gson;
  }
}
