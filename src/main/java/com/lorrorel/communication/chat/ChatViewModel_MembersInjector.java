/*
 * Writes the session manager and analytics adapter into a ChatViewModel that already exists, using
 * the base view model's static setters, so it sets only fields inherited from the base class.
 */
package com.lorrorel.communication.chat;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChatViewModel_MembersInjector implements MembersInjector<ChatViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  /**
   * Holds providers, not values, so nothing is created until injectMembers runs.
   */
  public ChatViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static MembersInjector<ChatViewModel> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new ChatViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
  }

  /**
   * Wraps each javax.inject provider before passing it to the shared constructor.
   */
  public static MembersInjector<ChatViewModel> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new ChatViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  @Override
  public void injectMembers(ChatViewModel instance) {
    // Both values are fetched anew on each call. Running this on a view model from
    // ChatViewModel_Factory.get() would assign the two fields again with fresh provider values.
    BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }
}
