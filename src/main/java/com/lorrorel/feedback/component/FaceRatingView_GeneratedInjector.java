/*
 * Declares how Hilt's view component injects a FaceRatingView, which can therefore use bindings of
 * that component and its parents.
 */
package com.lorrorel.feedback.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaceRatingView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FaceRatingView_GeneratedInjector {
  void injectFaceRatingView(FaceRatingView faceRatingView);
}
