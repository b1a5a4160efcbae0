/*
 * Declares the fragment-component entry point that Hilt_MelvoRiaMyTeamFragment.inject() casts its
 * component to; a MelvoRiaMyTeamFragment receives its injected fields through it.
 */
package com.lorrorel.champion_league.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MelvoRiaMyTeamFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MelvoRiaMyTeamFragment_GeneratedInjector {
  void injectMelvoRiaMyTeamFragment(
      MelvoRiaMyTeamFragment melvoRiaMyTeamFragment);
}
