/*
 * Hilt entry point installed in the fragment component. Hilt_MelvoRiaHomeFragment.inject casts its
 * component to this interface and passes itself in, so that its fields are filled.
 */
package com.lorrorel.champion_league.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MelvoRiaHomeFragment.class
)
@GeneratedEntryPoint
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface MelvoRiaHomeFragment_GeneratedInjector {
  void injectMelvoRiaHomeFragment(MelvoRiaHomeFragment melvoRiaHomeFragment);
}
