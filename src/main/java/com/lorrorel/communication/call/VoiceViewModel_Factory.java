/*
 * Builds VoiceViewModel instances. get constructs one from the application and the
 * CommunicationApi providers, then sets the session manager and analytics adapter fields held by
 * the base view model. Every get call returns a new instance and reads each provider once. The
 * create overloads take Dagger providers directly or adapt javax.inject ones; newInstance only
 * constructs the object.
 */
package com.lorrorel.communication.call;

import android.app.Application;

import com.lorrorel.communication.di.network.CommunicationApi;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class VoiceViewModel_Factory implements Factory<VoiceViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<CommunicationApi> apiAppClientProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

    public VoiceViewModel_Factory(Provider<Application> applicationProvider,
            Provider<CommunicationApi> apiAppClientProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
        this.applicationProvider = applicationProvider;
        this.apiAppClientProvider = apiAppClientProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.analyticsAdapterProvider = analyticsAdapterProvider;
    }

    @Override
    public VoiceViewModel get() {
        // The two base fields are set only after the constructor returns, so this factory has not
        // yet supplied them while VoiceViewModel's constructor runs.
        VoiceViewModel instance = newInstance(applicationProvider.get(), apiAppClientProvider.get());
        BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
        return instance;
    }

    /**
     * Adapts each javax.inject provider to a Dagger provider; otherwise it matches the overload
     * that follows.
     */
    public static VoiceViewModel_Factory create(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<CommunicationApi> apiAppClientProvider,
            javax.inject.Provider<SessionManager> sessionManagerProvider,
            javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
        return new VoiceViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider));
    }

    public static VoiceViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<CommunicationApi> apiAppClientProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
        return new VoiceViewModel_Factory(applicationProvider, apiAppClientProvider, sessionManagerProvider, analyticsAdapterProvider);
    }

    /**
     * Construction only: a caller using this directly must set sessionManager and analyticsAdapter
     * itself, as get does.
     */
    public static VoiceViewModel newInstance(Application application,
            CommunicationApi apiAppClient) {
        return new VoiceViewModel(application, apiAppClient);
    }
}
