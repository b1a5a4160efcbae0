/*
 * A Hilt entry point installed in the activity component. Calling injectCreatePasswordActivity
 * with a CreatePasswordActivity fills that activity's injected fields.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreatePasswordActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface CreatePasswordActivity_GeneratedInjector {
  void injectCreatePasswordActivity(CreatePasswordActivity createPasswordActivity);
}
