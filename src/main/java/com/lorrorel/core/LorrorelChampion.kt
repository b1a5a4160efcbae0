/*
 * Exposes stored profile, session, device and campaign values as read-only properties. Each getter
 * reads PreferenceHelper on every access, so nothing is cached here.
 */
package com.lorrorel.core

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LorrorelChampion @Inject constructor(
    private val preferenceHelper: PreferenceHelper,
    gson: Gson
) {
    
    val fullName: String get() {
        return preferenceHelper.fullName
    }

    val advertisingId: String get() {
        return preferenceHelper.advertisingId
    }

    val sessionToken: String get() {
        return preferenceHelper.sessionToken
    }

    val uniqueId: String? get() {
        return preferenceHelper.providerUniqueId
    }

    /**
     * Returns campaign data only while its stored expiry, compared against currentTimeMillis, is
     * still in the future; at or after expiry it yields null.
     */
    val utmId: String? get() {
        val currentDate = System.currentTimeMillis()
        val expiredDate = preferenceHelper.campaignDataTime

        return if (expiredDate > currentDate) {
            preferenceHelper.campaignData
        } else {
            null
        }
    }

    val deviceToken: String get() {
        return preferenceHelper.deviceToken
    }

    val championId: String get() {
        return preferenceHelper.providerId
    }

    val language: String get() {
        return preferenceHelper.languageCode
    }

    val countryName: String? get() {
        return preferenceHelper.countryName
    }

    val countryFlag: String? get() {
        return preferenceHelper.countryFlag
    }

    val isGMoney: Boolean get() {
        return preferenceHelper.isGMoney()
    }

    val countryPhoneCode: String? get() {
        return preferenceHelper.countryPhoneCode
    }

    val phone: String? get() {
        return preferenceHelper.contact
    }

    /**
     * Joins phone code and contact with no separator, and a null part becomes empty: code "+62"
     * and contact "8123" give "+628123", and a null code gives "8123".
     */
    val fullPhone: String get() {
        return "${preferenceHelper.countryPhoneCode ?: ""}${preferenceHelper.contact ?: ""}"
    }
}
