/*
 * Sets the two base view model fields, session manager and analytics adapter, on an existing
 * VoiceViewModel. It uses the same BaseViewModel_MembersInjector calls that the factory's get
 * makes after construction. The create overloads accept either Dagger providers or javax.inject
 * providers, which are adapted first.
 */
package com.lorrorel.communication.call;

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
public final class VoiceViewModel_MembersInjector implements MembersInjector<VoiceViewModel> {
    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

    public VoiceViewModel_MembersInjector(Provider<SessionManager> sessionManagerProvider,
            Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.analyticsAdapterProvider = analyticsAdapterProvider;
    }

    public static MembersInjector<VoiceViewModel> create(
            Provider<SessionManager> sessionManagerProvider,
            Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
        return new VoiceViewModel_MembersInjector(sessionManagerProvider, analyticsAdapterProvider);
    }

    public static MembersInjector<VoiceViewModel> create(
            javax.inject.Provider<SessionManager> sessionManagerProvider,
            javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
        return new VoiceViewModel_MembersInjector(Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
    }

    @Override
    public void injectMembers(VoiceViewModel instance) {
        // Each call reads both providers once, session manager before analytics adapter, and
        // overwrites whatever the fields held.
        BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    }
}
