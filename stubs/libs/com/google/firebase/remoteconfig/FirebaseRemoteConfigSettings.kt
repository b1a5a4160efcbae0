// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config, not served).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long,
) {
    /**
     * Negatives pass here; Firebase's builder setters throw instead.
     */
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L
        var fetchTimeoutInSeconds: Long = 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}
