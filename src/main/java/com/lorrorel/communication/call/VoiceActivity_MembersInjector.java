/*
 * Fills an existing VoiceActivity's injected fields from four providers. Three fields come from
 * the base activity and are set through BaseActivity_MembersInjector; appImageLoader is assigned
 * directly. Two create overloads accept either Dagger or javax.inject providers and convert the
 * latter before construction. Each injectMembers call reads every provider once, so whether an
 * object is new or shared depends on that provider's binding.
 */
package com.lorrorel.communication.call;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VoiceActivity_MembersInjector implements MembersInjector<VoiceActivity> {
    /**
     * Providers are held rather than values, so each injection fetches what the binding supplies
     * at that moment.
     */
    public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

    public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public final Provider<AppImageLoader> appImageLoaderProvider;

    public VoiceActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
            Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
            Provider<PreferenceHelper> preferenceHelperProvider,
            Provider<AppImageLoader> appImageLoaderProvider) {
        this.lorrorelNavigationProvider = lorrorelNavigationProvider;
        this.analyticsAdapterProvider = analyticsAdapterProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.appImageLoaderProvider = appImageLoaderProvider;
    }

    public static MembersInjector<VoiceActivity> create(
            Provider<LorrorelNavigation> lorrorelNavigationProvider,
            Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
            Provider<PreferenceHelper> preferenceHelperProvider,
            Provider<AppImageLoader> appImageLoaderProvider) {
        return new VoiceActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider);
    }

    /**
     * Each javax.inject provider is adapted with Providers.asDaggerProvider, so the constructor
     * only ever receives Dagger providers.
     */
    public static MembersInjector<VoiceActivity> create(
            javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
            javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
            javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
            javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
        return new VoiceActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(appImageLoaderProvider));
    }

    @Override
    public void injectMembers(VoiceActivity instance) {
        // The base-class fields are set first, then the one field that VoiceActivity declares
        // itself.
        BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
        BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
        injectAppImageLoader(instance, appImageLoaderProvider.get());
    }

    /**
     * The annotation records the fully qualified path of the field that this method writes.
     */
    @InjectedFieldSignature("com.lorrorel.communication.call.VoiceActivity.appImageLoader")
    public static void injectAppImageLoader(VoiceActivity instance, AppImageLoader appImageLoader) {
        // A plain field assignment, so appImageLoader must be visible from this package. Any value
        // already there, including null, is overwritten.
        instance.appImageLoader = appImageLoader;
    }
}
