/*
 * Supplies the PaymentApi binding. get() takes a Retrofit from the stored provider and passes it
 * to PaymentModule.INSTANCE.getPaymentApi, then null-checks the result before returning it. The
 * ScopeMetadata annotation records the Singleton scope of the binding. The two create overloads
 * differ only in which provider type they accept.
 */
package com.lorrorel.payment.di;

import com.lorrorel.payment.di.network.PaymentApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_GetPaymentApiFactory implements Factory<PaymentApi> {
  public final Provider<Retrofit> retrofitProvider;

  public PaymentModule_GetPaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    return getPaymentApi(retrofitProvider.get());
  }

  public static PaymentModule_GetPaymentApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider, so both overloads end
    // up storing a dagger.internal.Provider.
    return new PaymentModule_GetPaymentApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static PaymentModule_GetPaymentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_GetPaymentApiFactory(retrofitProvider);
  }

  public static PaymentApi getPaymentApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so no caller ever
    // receives a null PaymentApi from this path.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.getPaymentApi(retrofit));
  }
}
