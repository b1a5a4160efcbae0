/*
 * Declares how Hilt's fragment component injects a ReasonSelectionPopup, giving it the bindings of
 * that component and its parent components.
 */
package com.lorrorel.feedback.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReasonSelectionPopup.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReasonSelectionPopup_GeneratedInjector {
  void injectReasonSelectionPopup(ReasonSelectionPopup reasonSelectionPopup);
}
