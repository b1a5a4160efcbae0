/*
 * Builds WebSocketServiceImpl objects for the dependency graph. The four providers are stored at
 * construction, and each get() reads the context, Gson and SessionManager from them right away.
 * The RxWebSocket provider is instead wrapped in a memoizing Lazy, so the socket is obtained only
 * when the service first asks for it. Both create overloads end in the same constructor, and
 * newInstance is the one place the service constructor is called.
 */
package com.lorrorel.provider.di;

import android.content.Context;

import com.google.gson.Gson;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.di.network.websocket.RxWebSocket;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded as metadata only: get() builds a new service on every call, so
 * any single-instance behaviour has to come from the component that holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WebSocketServiceImpl_Factory implements Factory<WebSocketServiceImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<RxWebSocket> rxWebSocketProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public WebSocketServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<RxWebSocket> rxWebSocketProvider, Provider<Gson> gsonProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.rxWebSocketProvider = rxWebSocketProvider;
    this.gsonProvider = gsonProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WebSocketServiceImpl get() {
    // DoubleCheck.lazy gives each new service its own Lazy, which calls rxWebSocketProvider at
    // most once, on its first get(), and then returns the cached socket.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(rxWebSocketProvider), gsonProvider.get(), sessionManagerProvider.get());
  }

  public static WebSocketServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<RxWebSocket> rxWebSocketProvider, Provider<Gson> gsonProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new WebSocketServiceImpl_Factory(contextProvider, rxWebSocketProvider, gsonProvider, sessionManagerProvider);
  }

  public static WebSocketServiceImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<RxWebSocket> rxWebSocketProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type, so this overload behaves
    // the same as the one above.
    return new WebSocketServiceImpl_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(rxWebSocketProvider), Providers.asDaggerProvider(gsonProvider),
        Providers.asDaggerProvider(sessionManagerProvider));
  }

  /**
   * Arguments are passed straight through in the order context, lazy socket, Gson, session
   * manager, and this order must match the service constructor.
   */
  public static WebSocketServiceImpl newInstance(Context context, Lazy<RxWebSocket> rxWebSocket,
      Gson gson, SessionManager sessionManager) {
    return new WebSocketServiceImpl(context, rxWebSocket, gson, sessionManager);
  }
}
