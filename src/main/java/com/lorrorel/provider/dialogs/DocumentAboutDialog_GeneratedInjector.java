/*
 * Declares the FragmentComponent entry point used to inject the fields of a DocumentAboutDialog.
 */
package com.lorrorel.provider.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DocumentAboutDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DocumentAboutDialog_GeneratedInjector {
  void injectDocumentAboutDialog(DocumentAboutDialog documentAboutDialog);
}
