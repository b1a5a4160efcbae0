/*
 * Supplies a ProductsApi by taking a Retrofit from its provider on each get call and passing it to
 * ProductsModule.INSTANCE.getPaymentApi. A null result is rejected. The singleton scope appears
 * only as metadata on this class.
 */
package com.lorrorel.products.di;

import com.lorrorel.products.di.network.ProductsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductsModule_GetPaymentApiFactory implements Factory<ProductsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ProductsModule_GetPaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductsApi get() {
    return getPaymentApi(retrofitProvider.get());
  }

  public static ProductsModule_GetPaymentApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so that both create
    // overloads reach the same constructor.
    return new ProductsModule_GetPaymentApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ProductsModule_GetPaymentApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductsModule_GetPaymentApiFactory(retrofitProvider);
  }

  public static ProductsApi getPaymentApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(ProductsModule.INSTANCE.getPaymentApi(retrofit));
  }
}
