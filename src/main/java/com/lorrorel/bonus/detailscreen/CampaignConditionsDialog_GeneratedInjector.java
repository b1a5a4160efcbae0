/*
 * Entry point installed in the fragment component, through which a CampaignConditionsDialog is
 * injected by calling injectCampaignConditionsDialog.
 */
package com.lorrorel.bonus.detailscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignConditionsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CampaignConditionsDialog_GeneratedInjector {
  void injectCampaignConditionsDialog(CampaignConditionsDialog campaignConditionsDialog);
}
