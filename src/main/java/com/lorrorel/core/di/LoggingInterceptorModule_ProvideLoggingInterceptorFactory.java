/*
 * Supplies the HttpLoggingInterceptor that LoggingInterceptorModule builds. get calls the static
 * provide method, which asks the module each time and throws instead of returning null. The
 * singleton scope lets the component keep the first instance.
 */
package com.lorrorel.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggingInterceptorModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final LoggingInterceptorModule module;

  public LoggingInterceptorModule_ProvideLoggingInterceptorFactory(LoggingInterceptorModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static LoggingInterceptorModule_ProvideLoggingInterceptorFactory create(LoggingInterceptorModule module) {
    return new LoggingInterceptorModule_ProvideLoggingInterceptorFactory(module);
  }

  /**
   * Callers holding only a module instance can use this static method without building a factory.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(LoggingInterceptorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
