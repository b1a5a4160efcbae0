package com.lorrorel.core

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Read-only accessors for champion values held in PreferenceHelper. Nothing here writes them back.
 */
@Singleton
class LorrorelChampion @Inject constructor(
    private val preferenceHelper: PreferenceHelper,
    gson: Gson
) {
    
    fun getFullName(): String {
        return preferenceHelper.fullName
    }

    fun getAdvertisingId(): String {
        return preferenceHelper.advertisingId
    }

    fun getSessionToken(): String {
        return preferenceHelper.sessionToken
    }

    fun getUniqueId(): String? {
        return preferenceHelper.providerUniqueId
    }

    fun getUtmId(): String? {
        // campaignDataTime is compared with epoch milliseconds as an expiry. Campaign data is
        // returned only while that expiry is strictly in the future.
        val currentDate = System.currentTimeMillis()
        val expiredDate = preferenceHelper.campaignDataTime

        return if (expiredDate > currentDate) {
            preferenceHelper.campaignData
        } else {
            null
        }
    }

    fun getDeviceToken(): String {
        return preferenceHelper.deviceToken
    }

    fun getChampionId(): String{
        return preferenceHelper.providerId
    }

    fun getLanguage(): String {
        return preferenceHelper.languageCode
    }

    fun getCountryName(): String? {
        return preferenceHelper.countryName
    }

    fun getCountryFlag(): String? {
        return preferenceHelper.countryFlag
    }

    fun isGMoney(): Boolean {
        return preferenceHelper.isGMoney
    }

    fun getCountryPhoneCode(): String? {
        return preferenceHelper.countryPhoneCode
    }

    fun getPhone(): String? {
        return preferenceHelper.contact
    }

    /**
     * Missing parts become empty strings, e.g. "+1" with a null contact gives "+1", and both null
     * give "".
     */
    fun getFullPhone(): String {
        return "${preferenceHelper.countryPhoneCode ?: ""}${preferenceHelper.contact ?: ""}"
    }
}
