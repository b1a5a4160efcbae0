/*
 * Fills the three injectable fields of a BaseActivity that already exists: its navigation, its
 * analytics adapter and its preference helper. injectMembers takes one value from each provider
 * and hands it to a public static setter for that field, which assigns it directly. Because the
 * setters are public and static, other code can set one field without going through the providers.
 * The create overloads differ only in whether javax.inject providers must first be wrapped as
 * Dagger providers.
 */
package com.lorrorel.core.base;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelNavigation;
import com.lorrorel.core.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public BaseActivity_MembersInjector(Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type, so the resulting injector
    // is the same as one built by the other overload.
    return new BaseActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider));
  }

  public static MembersInjector<BaseActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new BaseActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are written in a fixed order of navigation, analytics and preferences, with each
    // provider queried once per call. If a later provider throws, the fields written before it
    // stay set.
    injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.core.base.BaseActivity.lorrorelNavigation")
  public static void injectLorrorelNavigation(BaseActivity instance, LorrorelNavigation lorrorelNavigation) {
    // A direct field write, so lorrorelNavigation must stay visible to this package and must not be
    // private.
    instance.lorrorelNavigation = lorrorelNavigation;
  }

  @InjectedFieldSignature("com.lorrorel.core.base.BaseActivity.analyticsAdapter")
  public static void injectAnalyticsAdapter(BaseActivity instance,
      FirebaseAnalyticsAdapter analyticsAdapter) {
    // Like the navigation setter, this is a plain field assignment, so analyticsAdapter must not
    // be private or final, and a null argument is stored as is.
    instance.analyticsAdapter = analyticsAdapter;
  }

  @InjectedFieldSignature("com.lorrorel.core.base.BaseActivity.preferenceHelper")
  public static void injectPreferenceHelper(BaseActivity instance,
      PreferenceHelper preferenceHelper) {
    // Same direct write as the other setters, so preferenceHelper must stay non-private and
    // non-final for this line to compile.
    instance.preferenceHelper = preferenceHelper;
  }
}
