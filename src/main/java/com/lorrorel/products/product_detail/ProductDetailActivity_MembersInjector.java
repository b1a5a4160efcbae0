/*
 * Fills a ProductDetailActivity's injected fields from four providers. Three of the fields belong
 * to BaseActivity and are written through BaseActivity_MembersInjector's static methods. Only the
 * image loader is a field of ProductDetailActivity itself. Each injectMembers call takes a fresh
 * get() from every provider, so whether objects are shared depends on how those providers are
 * scoped.
 */
package com.lorrorel.products.product_detail;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  public final Provider<LorrorelNavigation> lorrorelNavigationProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppImageLoader> appImageLoaderProvider;

  // Stores the providers without calling them, so nothing is resolved until injectMembers runs.
  public ProductDetailActivity_MembersInjector(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.lorrorelNavigationProvider = lorrorelNavigationProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<ProductDetailActivity> create(
      Provider<LorrorelNavigation> lorrorelNavigationProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new ProductDetailActivity_MembersInjector(lorrorelNavigationProvider, analyticsAdapterProvider, preferenceHelperProvider, appImageLoaderProvider);
  }

  // Writes only the subclass field, so a caller that uses this alone leaves the BaseActivity
  // fields unset.
  @InjectedFieldSignature("com.lorrorel.products.product_detail.ProductDetailActivity.appImageLoader")
  public static void injectAppImageLoader(ProductDetailActivity instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  // Overload for javax.inject providers. Each is adapted to a Dagger provider, and the result is
  // the same injector as the other create.
  public static MembersInjector<ProductDetailActivity> create(
      javax.inject.Provider<LorrorelNavigation> lorrorelNavigationProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    return new ProductDetailActivity_MembersInjector(Providers.asDaggerProvider(lorrorelNavigationProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // Inherited fields are filled first, in constructor-parameter order. Every dependency is
    // fetched eagerly, and none is wrapped in a Lazy.
    BaseActivity_MembersInjector.injectLorrorelNavigation(instance, lorrorelNavigationProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }
}
