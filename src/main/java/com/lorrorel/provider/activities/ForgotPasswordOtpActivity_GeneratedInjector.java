/*
 * A Hilt entry point in the activity component. Handing a ForgotPasswordOtpActivity to
 * injectForgotPasswordOtpActivity fills that activity's injected fields.
 */
package com.lorrorel.provider.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordOtpActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ForgotPasswordOtpActivity_GeneratedInjector {
  void injectForgotPasswordOtpActivity(ForgotPasswordOtpActivity forgotPasswordOtpActivity);
}
