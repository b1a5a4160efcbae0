/*
 * Hilt entry point in the view component; Hilt_PhoneView.inject casts its component to this type
 * to fill PhoneView's members.
 */
package com.lorrorel.core.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhoneView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PhoneView_GeneratedInjector {
  void injectPhoneView(PhoneView phoneView);
}
