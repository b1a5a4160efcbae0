/*
 * Retry settings read from JSON, where each public getter swaps a zero for its default.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class RemoteConfig(
    @SerializedName("app_exponential_backoff") val mAppExponentialBackoff: Double = 2.0,
    @SerializedName("app_retry_max") val mAppRetryMax: Int = 5,
    @SerializedName("app_retry_timer") val mAppRetryTimer: Long = 5L
) {
    /**
     * A parsed 0.0 backoff becomes 2.0; any other value, even a negative one, passes through
     * unchanged.
     */
    val appExponentialBackoff: Double
        get() = if (mAppExponentialBackoff == 0.0) 2.0 else mAppExponentialBackoff

    val appRetryMax: Int
        get() = if (mAppRetryMax == 0) 5 else mAppRetryMax

    val appRetryTimer: Long
        get() = if (mAppRetryTimer == 0L) 5L else mAppRetryTimer
}
