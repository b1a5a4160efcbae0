/*
 * Obtains LocationDao from the core database. get() fetches LorrorelCoreDatabase from its
 * provider, passes it to CoreModule.provideLocationDao, and rejects a null DAO.
 */
package com.lorrorel.core.di;

import com.lorrorel.core.data.database.LorrorelCoreDatabase;
import com.lorrorel.core.data.database.dao.LocationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideLocationDaoFactory implements Factory<LocationDao> {
  public final CoreModule module;

  /**
   * The database must be obtainable before a DAO can exist. get() resolves it first, and the DAO
   * then comes from it through the module.
   */
  public final Provider<LorrorelCoreDatabase> databaseProvider;

  public CoreModule_ProvideLocationDaoFactory(CoreModule module,
      Provider<LorrorelCoreDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationDao get() {
    return provideLocationDao(module, databaseProvider.get());
  }

  public static CoreModule_ProvideLocationDaoFactory create(CoreModule module,
      Provider<LorrorelCoreDatabase> databaseProvider) {
    return new CoreModule_ProvideLocationDaoFactory(module, databaseProvider);
  }

  /**
   * Accepts a javax.inject Provider and wraps it so the stored field always has the Dagger
   * Provider type.
   */
  public static CoreModule_ProvideLocationDaoFactory create(CoreModule module,
      javax.inject.Provider<LorrorelCoreDatabase> databaseProvider) {
    return new CoreModule_ProvideLocationDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  /**
   * Static helper shared with get(). A null DAO from the module fails here with
   * NullPointerException.
   */
  public static LocationDao provideLocationDao(CoreModule instance, LorrorelCoreDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDao(database));
  }
}
