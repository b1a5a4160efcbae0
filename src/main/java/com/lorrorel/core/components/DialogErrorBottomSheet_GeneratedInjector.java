/*
 * Installed in FragmentComponent, so that component implements it; calling
 * injectDialogErrorBottomSheet fills the sheet's injected members, among them appImageLoader.
 */
package com.lorrorel.core.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogErrorBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogErrorBottomSheet_GeneratedInjector {
  void injectDialogErrorBottomSheet(DialogErrorBottomSheet dialogErrorBottomSheet);
}
