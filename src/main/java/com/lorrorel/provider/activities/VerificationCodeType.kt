/*
 * Carries the generic VerificationCode type for Gson's fromJson call.
 */
package com.lorrorel.provider.activities

import com.google.gson.reflect.TypeToken
import com.lorrorel.provider.models.DataModel.VerificationCode

internal class VerificationCodeType : TypeToken<VerificationCode?>()
