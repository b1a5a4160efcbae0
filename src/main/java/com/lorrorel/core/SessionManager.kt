/*
 * Reads the signed-in champion's id, token, language and country details from LorrorelChampion,
 * the foreground flag from AppInfo and the last location from LocationService. Because the class
 * holds nothing beyond these three dependencies, every getter reflects their current values.
 * getSessionRequest builds the full set of session parameters, while getQueryRequest builds only
 * the provider id.
 */
package com.lorrorel.core

import android.location.Location
import android.text.TextUtils

import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AppInfo

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionManager @Inject constructor(@JvmField val lorrorelChampion: LorrorelChampion,
                                         @JvmField val appInfo: AppInfo,
                                         @JvmField val locationService: LocationService) {


    fun getCountryName(): String? {
        return lorrorelChampion.countryName
    }

    fun getCountryFlag(): String? {
        return lorrorelChampion.countryFlag
    }

    val currentLoggedInId: String
        get() = lorrorelChampion.championId

    fun getCurrentSessionToken(): String {
        return lorrorelChampion.sessionToken
    }

    fun getFullName(): String {
        return lorrorelChampion.fullName
    }

    val phone: String?
        get() = lorrorelChampion.phone

    fun getUtmId(): String? = lorrorelChampion.utmId

    val fullPhone: String
        get() = lorrorelChampion.fullPhone

    /**
     * True only when both the id and the token are non-empty; an id with an empty token yields
     * false.
     */
    val isUserLoggedIn: Boolean get() {
        return !TextUtils.isEmpty(currentLoggedInId) && !TextUtils.isEmpty(getCurrentSessionToken())
    }

    fun getAppForeground(): Boolean {
        return appInfo.isAppForeground
    }

    fun getSessionRequest(): HashMap<String, Any?> {
        val requestHashMap: HashMap<String, Any?> = HashMap()
        // ifEmpty turns an empty string into null, so the key stays present with a null value; a
        // token of "" gives "token" mapped to null.
        requestHashMap["provider_id"] = currentLoggedInId.ifEmpty { null }
        requestHashMap["token"] = getCurrentSessionToken().ifEmpty { null }
        requestHashMap["firebaseInstanceId"] = lorrorelChampion.deviceToken.ifEmpty { null }
        requestHashMap["advertising_id"] = lorrorelChampion.advertisingId.ifEmpty { null }
        requestHashMap["lang"] = lorrorelChampion.language.ifEmpty { null }
        requestHashMap["project_id"] = appInfo.projectId
        requestHashMap["user_type"] = "driver"
        // The two coordinate keys are added only when a location is known, so callers cannot
        // assume they exist.
        val location = getCurrentLocation()
        if (location != null) {
            requestHashMap["current_latitude"] = location.latitude
            requestHashMap["current_longitude"] = location.longitude
        }
        return requestHashMap
    }

    fun getCurrentUniqueId(): String? {
        return lorrorelChampion.uniqueId
    }

    fun getAppLanguageCode(): String {
        return lorrorelChampion.language
    }

    fun getCurrentLocation(): Location? {
        return locationService.location
    }

    fun getQueryRequest(): HashMap<String, Any?> {
        val requestHashMap: HashMap<String, Any?> = HashMap()
        requestHashMap["provider_id"] = currentLoggedInId.ifEmpty { null }
        return requestHashMap
    }

    fun setAppForeground(isAppForeground: Boolean) {
        appInfo.isAppForeground = isAppForeground
    }

    fun isGMoney(): Boolean {
        return lorrorelChampion.isGMoney
    }

    fun getCountryPhoneCode(): String? {
        return lorrorelChampion.countryPhoneCode
    }
}
