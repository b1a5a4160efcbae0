package com.lorrorel.core

/**
 * Keys shared by the app's modules.
 */
object ConstantsCommon {
    object ApplicationKey {
        /** The app's own link scheme (the manifest's deep links), for pages that send the driver back. */
        const val LORROREL_APP_REDIRECT_URL_ERROR_SCHEMA_ = "driverapp://"
    }
}
