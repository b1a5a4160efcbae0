/*
 * Entry point in FragmentComponent whose injectFullPopUpDialog fills a FullPopUpDialog's injected
 * members, such as appImageLoader; the component implements it.
 */
package com.lorrorel.core.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullPopUpDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FullPopUpDialog_GeneratedInjector {
  void injectFullPopUpDialog(FullPopUpDialog fullPopUpDialog);
}
