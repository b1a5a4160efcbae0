/*
 * Supplies the key-set marker for TeamAchievementViewModel as a Dagger factory. create() always
 * returns one shared instance, and both get() and provide() defer to KeyModule.provide().
 */
package com.lorrorel.champion_league.team;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TeamAchievementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeamAchievementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeamAchievementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the shared factory until create() first touches it, and
   * class initialisation makes that construction happen once.
   */
  public static final class InstanceHolder {
    public static final TeamAchievementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamAchievementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
