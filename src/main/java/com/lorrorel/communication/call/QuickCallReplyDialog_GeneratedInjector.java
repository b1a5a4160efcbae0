/*
 * Hilt entry point in FragmentComponent through which a QuickCallReplyDialog has its fields filled
 * by injectQuickCallReplyDialog.
 */
package com.lorrorel.communication.call;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickCallReplyDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuickCallReplyDialog_GeneratedInjector {
  void injectQuickCallReplyDialog(QuickCallReplyDialog quickCallReplyDialog);
}
