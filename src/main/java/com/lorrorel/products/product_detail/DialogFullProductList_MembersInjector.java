/*
 * Sets the three injected fields of a DialogFullProductList from providers that are stored at
 * construction and not called until injection. injectMembers resolves the image loader and session
 * manager right away. It hands over the products API as a Lazy, so the API instance is only
 * obtained when the dialog first asks for it. Each static inject method writes one field and can
 * also be called on its own.
 */
package com.lorrorel.products.product_detail;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.SessionManager;
import com.lorrorel.products.di.network.ProductsApi;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class DialogFullProductList_MembersInjector implements MembersInjector<DialogFullProductList> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ProductsApi> appApiProvider;

  // Stores the providers without calling them, so nothing is resolved until injectMembers runs.
  public DialogFullProductList_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ProductsApi> appApiProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<DialogFullProductList> create(
      Provider<AppImageLoader> appImageLoaderProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ProductsApi> appApiProvider) {
    return new DialogFullProductList_MembersInjector(appImageLoaderProvider, sessionManagerProvider, appApiProvider);
  }

  // Stores the Lazy wrapper itself, not an API instance, so the dialog's appApi field holds a
  // Lazy<ProductsApi> and must call get() to reach the API.
  @InjectedFieldSignature("com.lorrorel.products.product_detail.DialogFullProductList.appApi")
  public static void injectAppApi(DialogFullProductList instance, Lazy<ProductsApi> appApi) {
    instance.appApi = appApi;
  }

  @InjectedFieldSignature("com.lorrorel.products.product_detail.DialogFullProductList.appImageLoader")
  public static void injectAppImageLoader(DialogFullProductList instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.products.product_detail.DialogFullProductList.sessionManager")
  public static void injectSessionManager(DialogFullProductList instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  // Overload for callers that hold javax.inject providers. Each one is adapted to a Dagger
  // provider, and the result is the same injector as the other create.
  public static MembersInjector<DialogFullProductList> create(
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<ProductsApi> appApiProvider) {
    return new DialogFullProductList_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(appApiProvider));
  }

  @Override
  public void injectMembers(DialogFullProductList instance) {
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    // DoubleCheck.lazy wraps the provider so the first get() on the Lazy calls appApiProvider.
    // Later calls return that same instance, even across threads.
    injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
  }
}
