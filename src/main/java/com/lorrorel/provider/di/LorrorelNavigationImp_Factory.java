/*
 * Builds LorrorelNavigationImp from a FragmentActivity plus deferred handles to PreferenceHelper,
 * CoreApi and SessionManager. The activity is resolved immediately on each get(), while the other
 * three are wrapped so they are resolved only when the navigation object first asks for them. Each
 * get() yields a new instance, as the empty scope metadata marks the binding unscoped, and each
 * instance receives its own set of lazy handles.
 */
package com.lorrorel.provider.di;

import androidx.fragment.app.FragmentActivity;

import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.di.network.CoreApi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LorrorelNavigationImp_Factory implements Factory<LorrorelNavigationImp> {
  // The only provider read eagerly in get(); the others are passed on unresolved.
  public final Provider<FragmentActivity> activityProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<CoreApi> coreApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public LorrorelNavigationImp_Factory(Provider<FragmentActivity> activityProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.activityProvider = activityProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.coreApiProvider = coreApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LorrorelNavigationImp get() {
    // DoubleCheck.lazy makes each handle call its provider at most once, on the first Lazy.get(),
    // and return that same value afterwards; if the navigation object never touches, say, coreApi,
    // its provider is never called.
    return newInstance(activityProvider.get(), DoubleCheck.lazy(preferenceHelperProvider), DoubleCheck.lazy(coreApiProvider), DoubleCheck.lazy(sessionManagerProvider));
  }

  public static LorrorelNavigationImp_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<CoreApi> coreApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LorrorelNavigationImp_Factory(activityProvider, preferenceHelperProvider, coreApiProvider, sessionManagerProvider);
  }

  public static LorrorelNavigationImp_Factory create(
      javax.inject.Provider<FragmentActivity> activityProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<CoreApi> coreApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Each javax.inject provider is adapted separately so the constructor receives only Dagger
    // Provider types.
    return new LorrorelNavigationImp_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(coreApiProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static LorrorelNavigationImp newInstance(FragmentActivity activity,
      Lazy<PreferenceHelper> preferenceHelper, Lazy<CoreApi> coreApi,
      Lazy<SessionManager> sessionManager) {
    return new LorrorelNavigationImp(activity, preferenceHelper, coreApi, sessionManager);
  }
}
