package com.lorrorel.provider.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelmeViaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelmeViaFragment_GeneratedInjector {
  /**
   * Hilt's FragmentComponent calls this to inject each SelmeViaFragment instance it attaches to.
   */
  void injectSelmeViaFragment(SelmeViaFragment selmeViaFragment);
}
