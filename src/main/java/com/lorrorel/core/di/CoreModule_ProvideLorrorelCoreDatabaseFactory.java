/*
 * Creates LorrorelCoreDatabase by passing the application Context to
 * CoreModule.provideLorrorelCoreDatabase and returning the result only if it is non-null. The
 * class keeps just the module and a Context provider, and every get() runs the module method
 * again. A single shared instance is therefore not produced by this class itself.
 */
package com.lorrorel.core.di;

import android.content.Context;

import com.lorrorel.core.data.database.LorrorelCoreDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreModule_ProvideLorrorelCoreDatabaseFactory implements Factory<LorrorelCoreDatabase> {
  public final CoreModule module;

  /**
   * Application-qualified Context, as recorded by the QualifierMetadata annotation.
   */
  public final Provider<Context> contextProvider;

  public CoreModule_ProvideLorrorelCoreDatabaseFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LorrorelCoreDatabase get() {
    return provideLorrorelCoreDatabase(module, contextProvider.get());
  }

  public static CoreModule_ProvideLorrorelCoreDatabaseFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideLorrorelCoreDatabaseFactory(module, contextProvider);
  }

  /**
   * Adapts a javax.inject Provider before it is stored.
   */
  public static CoreModule_ProvideLorrorelCoreDatabaseFactory create(CoreModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new CoreModule_ProvideLorrorelCoreDatabaseFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static LorrorelCoreDatabase provideLorrorelCoreDatabase(CoreModule instance, Context context) {
    // A null database from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLorrorelCoreDatabase(context));
  }
}
