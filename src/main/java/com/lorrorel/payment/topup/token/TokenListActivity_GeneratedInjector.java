/*
 * Declares the entry point the activity component implements, through which
 * Hilt_TokenListActivity.inject fills a TokenListActivity's fields from that component's bindings.
 */
package com.lorrorel.payment.topup.token;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TokenListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TokenListActivity_GeneratedInjector {
  void injectTokenListActivity(TokenListActivity unsafeCast);
}
