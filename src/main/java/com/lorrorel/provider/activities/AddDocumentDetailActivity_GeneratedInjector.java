/*
 * Entry point installed in the activity component; it declares the single method through which
 * that component fills an AddDocumentDetailActivity's injected fields.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddDocumentDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddDocumentDetailActivity_GeneratedInjector {
  void injectAddDocumentDetailActivity(
      AddDocumentDetailActivity addDocumentDetailActivity);
}
