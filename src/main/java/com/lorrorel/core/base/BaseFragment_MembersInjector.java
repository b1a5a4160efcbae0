/*
 * Sets the analytics adapter field on a BaseFragment, whatever ViewBinding type that fragment
 * uses. injectMembers takes one value from the provider and passes it to the static setter, which
 * writes the field directly.
 */
package com.lorrorel.core.base;

import androidx.viewbinding.ViewBinding;

import com.lorrorel.core.FirebaseAnalyticsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector<Binding extends ViewBinding> implements MembersInjector<BaseFragment<Binding>> {
  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public BaseFragment_MembersInjector(Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    this.analyticsAdapterProvider = analyticsAdapterProvider;
  }

  public static <Binding extends ViewBinding> MembersInjector<BaseFragment<Binding>> create(
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BaseFragment_MembersInjector<Binding>(Providers.asDaggerProvider(analyticsAdapterProvider));
  }

  public static <Binding extends ViewBinding> MembersInjector<BaseFragment<Binding>> create(
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider) {
    return new BaseFragment_MembersInjector<Binding>(analyticsAdapterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<Binding> instance) {
    // The provider is asked again on every call, so injecting the same fragment twice overwrites
    // the field with whatever the provider returns the second time.
    injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.core.base.BaseFragment.analyticsAdapter")
  public static <Binding extends ViewBinding> void injectAnalyticsAdapter(
      BaseFragment<Binding> instance, FirebaseAnalyticsAdapter analyticsAdapter) {
    // Direct assignment, so analyticsAdapter must stay visible to this package and must not be
    // final.
    instance.analyticsAdapter = analyticsAdapter;
  }
}
