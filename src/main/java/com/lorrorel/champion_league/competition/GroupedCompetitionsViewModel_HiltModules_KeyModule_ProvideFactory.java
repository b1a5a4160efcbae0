/*
 * Supplies the key-set marker for GroupedCompetitionsViewModel by delegating to KeyModule.provide,
 * through one shared factory instance that holds no state.
 */
package com.lorrorel.champion_league.competition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GroupedCompetitionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same InstanceHolder object on every call instead of allocating a new factory.
   */
  public static GroupedCompetitionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupedCompetitionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested holder on first access, so INSTANCE is created lazily and
   * exactly once.
   */
  public static final class InstanceHolder {
    public static final GroupedCompetitionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupedCompetitionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
