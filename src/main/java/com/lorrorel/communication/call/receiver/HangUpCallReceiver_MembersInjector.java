/*
 * Assigns a WebSocketService into a HangUpCallReceiver's field. The service comes from a stored
 * provider and is fetched on each injectMembers call. The value is then written by the public
 * static injectWebSocketService, which callers that already hold a service can also use directly.
 */
package com.lorrorel.communication.call.receiver;

import com.lorrorel.core.di.network.websocket.WebSocketService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HangUpCallReceiver_MembersInjector implements MembersInjector<HangUpCallReceiver> {
  public final Provider<WebSocketService> webSocketServiceProvider;

  public HangUpCallReceiver_MembersInjector(Provider<WebSocketService> webSocketServiceProvider) {
    this.webSocketServiceProvider = webSocketServiceProvider;
  }

  public static MembersInjector<HangUpCallReceiver> create(
      Provider<WebSocketService> webSocketServiceProvider) {
    return new HangUpCallReceiver_MembersInjector(webSocketServiceProvider);
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, so both provider kinds reach
   * the same constructor.
   */
  public static MembersInjector<HangUpCallReceiver> create(
      javax.inject.Provider<WebSocketService> webSocketServiceProvider) {
    return new HangUpCallReceiver_MembersInjector(Providers.asDaggerProvider(webSocketServiceProvider));
  }

  @Override
  public void injectMembers(HangUpCallReceiver instance) {
    // get() runs on every injection, so whether receivers share one service depends on how the
    // provider is bound.
    injectWebSocketService(instance, webSocketServiceProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.communication.call.receiver.HangUpCallReceiver.webSocketService")
  public static void injectWebSocketService(HangUpCallReceiver instance,
      WebSocketService webSocketService) {
    instance.webSocketService = webSocketService;
  }
}
