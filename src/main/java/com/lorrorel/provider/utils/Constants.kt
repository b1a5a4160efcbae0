package com.lorrorel.provider.utils

/**
 * Keys of the extras handed from screen to screen.
 */
object Constants {
    object Extra {
        const val DATA = "data"
        const val COUNTRY_ID = Const.Params.COUNTRY_ID
        const val COUNTRY_CODE = Const.Params.COUNTRY_CODE
        const val UNAUTHORIZED_ACCOUNT = "unauthorized_account"
    }
}
