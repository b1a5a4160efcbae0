/*
 * Installed in FragmentComponent, so the fragment component implements it;
 * Hilt_CustomCountryDialog.inject casts to it, and injectCustomCountryDialog fills the dialog's
 * appImageLoader.
 */
package com.lorrorel.core.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomCountryDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomCountryDialog_GeneratedInjector {
  void injectCustomCountryDialog(CustomCountryDialog customCountryDialog);
}
