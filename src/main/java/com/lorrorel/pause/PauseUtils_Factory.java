/*
 * Builds PauseUtils objects; the factory holds no state, so create hands out one shared factory
 * from InstanceHolder, while get and newInstance construct a new PauseUtils on every call.
 */
package com.lorrorel.pause;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PauseUtils_Factory implements Factory<PauseUtils> {
  @Override
  public PauseUtils get() {
    return newInstance();
  }

  public static PauseUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PauseUtils newInstance() {
    return new PauseUtils();
  }

  public static final class InstanceHolder {
    public static final PauseUtils_Factory INSTANCE = new PauseUtils_Factory();
  }
}
