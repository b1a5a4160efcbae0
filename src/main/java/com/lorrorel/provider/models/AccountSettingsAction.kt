/*
 * Defines the fixed set of action strings that an account settings entry may carry; the
 * source-only annotation lets lint flag any other string where it is applied.
 */
package com.lorrorel.provider.models

import androidx.annotation.StringDef

@StringDef(
    AccountSettingsAction.SETTINGS,
    AccountSettingsAction.ACTIVITIES,
    AccountSettingsAction.REFERRAL,
    AccountSettingsAction.CHANGE_PASSWORD,
    AccountSettingsAction.PROMO_CODE,
    AccountSettingsAction.NOTIFICATION_SETTINGS,
    AccountSettingsAction.LANGUAGE,
    AccountSettingsAction.NONE
)
@Retention(AnnotationRetention.SOURCE)
annotation class AccountSettingsAction {
    companion object {
        const val SETTINGS = "settings"
        const val ACTIVITIES = "activities"
        const val REFERRAL = "referral"
        const val CHANGE_PASSWORD = "change_password"
        const val PROMO_CODE = "promo_code"
        const val NOTIFICATION_SETTINGS = "notification_settings"
        const val LANGUAGE = "language"
        /**
         * Default action of AccountSettingsItem when none is given.
         */
        const val NONE = "none"
    }
}
