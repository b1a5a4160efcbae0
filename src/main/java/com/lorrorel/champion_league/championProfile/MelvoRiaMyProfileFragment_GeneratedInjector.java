package com.lorrorel.champion_league.championProfile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MelvoRiaMyProfileFragment.class
)
public interface MelvoRiaMyProfileFragment_GeneratedInjector {
  /**
   * Called once per fragment from Hilt_MelvoRiaMyProfileFragment.inject(), which casts the
   * fragment's component to this interface.
   */
  void injectMelvoRiaMyProfileFragment(MelvoRiaMyProfileFragment melvoRiaMyProfileFragment);
}
