/*
 * Entry point in the fragment component through which FeedBackBottomSheetDialog receives its
 * injected members. The component is cast to this interface and the method called with the sheet.
 */
package com.lorrorel.feedback.rate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedBackBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedBackBottomSheetDialog_GeneratedInjector {
  void injectFeedBackBottomSheetDialog(FeedBackBottomSheetDialog feedBackBottomSheetDialog);
}
