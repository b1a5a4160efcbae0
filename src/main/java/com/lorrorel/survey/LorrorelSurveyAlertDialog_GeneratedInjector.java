/*
 * Hilt entry point in the fragment component: injectLorrorelSurveyAlertDialog fills the @Inject
 * members of a LorrorelSurveyAlertDialog when Hilt injects that dialog fragment.
 */
package com.lorrorel.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LorrorelSurveyAlertDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LorrorelSurveyAlertDialog_GeneratedInjector {
  void injectLorrorelSurveyAlertDialog(LorrorelSurveyAlertDialog lorrorelSurveyAlertDialog);
}
