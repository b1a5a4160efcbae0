/*
 * Fills a VoiceCallingService's webSocketService and preferenceHelper fields from two stored
 * providers. injectMembers pulls one value from each provider and passes it to a static setter for
 * that field. The setters are public, so a caller holding a ready value can assign one field
 * without any provider. The two create overloads differ only in the provider type they accept, and
 * the javax.inject ones are wrapped with Providers.asDaggerProvider.
 */
package com.lorrorel.communication.call.service;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.di.network.websocket.WebSocketService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VoiceCallingService_MembersInjector implements MembersInjector<VoiceCallingService> {
  public final Provider<WebSocketService> webSocketServiceProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public VoiceCallingService_MembersInjector(Provider<WebSocketService> webSocketServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.webSocketServiceProvider = webSocketServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<VoiceCallingService> create(
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new VoiceCallingService_MembersInjector(webSocketServiceProvider, preferenceHelperProvider);
  }

  /**
   * Each javax.inject provider is wrapped separately, and the order matches the constructor: web
   * socket first, then preferences.
   */
  public static MembersInjector<VoiceCallingService> create(
      javax.inject.Provider<WebSocketService> webSocketServiceProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    return new VoiceCallingService_MembersInjector(Providers.asDaggerProvider(webSocketServiceProvider), Providers.asDaggerProvider(preferenceHelperProvider));
  }

  @Override
  public void injectMembers(VoiceCallingService instance) {
    // The web socket service is set before the preference helper, and each get() runs on its own,
    // so if the second get() throws, the first field stays assigned.
    injectWebSocketService(instance, webSocketServiceProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.communication.call.service.VoiceCallingService.webSocketService")
  public static void injectWebSocketService(VoiceCallingService instance,
      WebSocketService webSocketService) {
    instance.webSocketService = webSocketService;
  }

  @InjectedFieldSignature("com.lorrorel.communication.call.service.VoiceCallingService.preferenceHelper")
  public static void injectPreferenceHelper(VoiceCallingService instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
