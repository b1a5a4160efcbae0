/*
 * Declares the entry point Hilt adds to the activity component; its implementation performs field
 * injection on the WalletHistoryActivity passed to injectWalletHistoryActivity.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletHistoryActivity_GeneratedInjector {
  void injectWalletHistoryActivity(WalletHistoryActivity walletHistoryActivity);
}
