/*
 * Persists a provider's session, profile, trip progress, server-supplied settings and device flags
 * as key-value pairs in the injected SharedPreferences, with a typed getter and default for each
 * value and a matching writer. The bulk writers putLoginData, saveAppKeys, updateUserProfile and
 * updateProviderDetails copy a server response into many keys through one editor and write them
 * together at the end. putLoginData and updateProviderDetails also push currency formatting into
 * CurrencyUtils. saveAppKeys picks the image base URL, stores it and replaces the shared
 * AtomicReference, and the profile writers later prefix picture paths with the stored base, so it
 * should run before them. List and location values travel as JSON strings through Gson, and
 * clearPreference drops session and trip keys while leaving the rest.
 */
package com.lorrorel.core

import android.content.SharedPreferences
import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrorel.core.di.ImageBaseUrl
import com.lorrorel.core.models.AppKeysData
import com.lorrorel.core.models.LastLocation
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.core.models.ProviderDetailResponse
import com.lorrorel.core.models.UpdateProfileResponse
import com.lorrorel.core.utils.CurrencyUtils
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance serves every caller, so all screens and services read and write the same preference
 * file through it. Getters read what has already been committed or applied, never an editor's
 * pending puts. The injected gson is used only for lastLocation, while the two list helpers build
 * their own Gson; baseImageUri is shared with other injected users and is replaced only by
 * saveAppKeys.
 */
@Singleton
class PreferenceHelper @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    @ImageBaseUrl private val baseImageUri: AtomicReference<Uri>,
) {
    /**
     * The string values below are what is stored on disk. Renaming a constant is harmless, but
     * changing its string makes earlier data unreachable and leaves the old entry behind. Each key
     * must be read with the same type it was written with, because SharedPreferences throws
     * ClassCastException on a mismatch: isProviderOnlinePrefKey always holds an Int and
     * isPartnerBlockPrefKey a Boolean.
     */
    companion object {
        /**
         * This base is used for country flags always, and for images when the app keys do not
         * enable the bucket URL.
         */
        // The system property lorrorel.baseUrl points runs and tests at another server.
        private val defaultImageBaseUrl = System.getProperty("lorrorel.baseUrl") ?: "https://images.example/"

        private const val deviceTokenPrefKey = "device_token"
        private const val userIdPrefKey = "user_id"
        /**
         * Holds a JSON array of trip id strings, written by putSSPTripIds and parsed by
         * getSSPTripIds.
         */
        private const val singleProviderPrefKey = "ssp_trip_ids"

        private const val languageCodePrefKey = "language"
        private const val isProviderOnlinePrefKey = "is_provider_online"
        private const val providerTypePrefKey = "provider_type"
        private const val isApprovedPrefKey = "is_approved"
        /**
         * Written by putLoginData and putSessionToken and removed by clearPreference, after which
         * sessionToken reads as an empty string.
         */
        private const val sessionTokenPrefKey = "session_token"

        private const val profilePicPrefKey = "profile_pic"
        private const val emailPrefKey = "email"
        private const val countryFlagPrefKey = "country_flag"
        private const val firstNamePrefKey = "first_name"
        private const val lastNamePrefKey = "last_name"
        private const val rewardStatusPrefKey = "reward_status"
        private const val rewardStatusIconKey = "reward_status_icon"
        private const val addressPrefKey = "address"
        /**
         * Holds the phone code, despite its "country_code" string; the country id is kept
         * separately under countryIdPrefKey.
         */
        private const val countryPhoneCodePrefKey = "country_code"
        private const val contactPrefKey = "contact"

        private const val providerIdPrefKey = "provider_id"
        /**
         * Stored as a Long by updateProviderDetails and setRegisteredDate.
         */
        private const val registeredDatePrefKey = "registered_date"

        private const val pauseIdKey = "pause_id"
        private const val nextTripIdKey = "next_trip_id"
        private const val tripIdKey = "trip_id"
        private const val tripTypeKey = "trip_type"
        private const val tripStatusKey = "trip_status"
        private const val teamIdKey = "team_id"
        /**
         * Removed by clearPreference, so isHaveTrip falls back to false afterwards.
         */
        private const val isHaveTripPref = "is_have_trip"

        private const val userNamePrefKey = "user_first_name"
        private const val userImageUrlPrefKey = "user_image_url"
        private const val advertisingIdPrefKey = "advertising_id"

        private const val appUrlPrefKey = "app_url"

        private const val providerUniqueIdPrefKey = "provider_unique_id"
        private const val ratingPrefKey = "rating"
        private const val walletAmountPrefKey = "wallet_amount"
        private const val minimumWalletBalancePrefKey = "minimum_wallet_balance"

        private const val contactUsEmailPrefKey = "contact_us_email"
        private const val displayCurrencySignKey = "currency_sign"
        private const val displayDecimalCountKey = "display_decimal"
        private const val displayAppVersionKey = "display_app_version"
        private const val isDisplayCurrencyBeforeKey = "display_currency"
        private const val stripePublicKeyKey = "stripe_public_key"

        private const val countryNamePrefKey = "country_name"
        private const val countryIdPrefKey = "country_id"

        private const val isPathDrawKey = "is_path_draw"
        private const val isProviderInitiateTripKey = "is_provider_initiate_trip"
        /**
         * The stored string differs from the constant's name; callDisconnectTime,
         * setCallDisconnectTime and saveAppKeys all go through this one key.
         */
        private const val endTripTimeoutKey = "call_disconnect_time"

        private const val referralCodePrefKey = "referral_code"
        private const val isApplyReferralPrefKey = "is_referral_apply"
        private const val isHaveReferralPrefKey = "is_have_referral"

        private const val referralBonusToProviderKey = "referral_bonus_to_provider"
        private const val bonusToProviderReferralKey = "bonus_to_providerreferral"
        /**
         * Written only by saveAppKeys; until then imageBaseUrl falls back to defaultImageBaseUrl.
         */
        private const val imageBaseUrlPrefKey = "image_base_url"

        private const val driverTrackFrequencyOnline = "driver_track_frequency_online"
        private const val driverTrackFrequencyOffline = "driver_track_frequency_offline"
        private const val driverSupportEmailPrefKey = "driver_support_email"
        private const val driverSupportNumberPrefKey = "driver_support_number"
        private const val currentDestinationIdPrefKey = "current_destination_id"

        /**
         * Holds the city field of the login and profile responses and is read back by the city
         * getter, while cityIdPrefKey keeps the separate cityId field.
         */
        private const val registerCountryIdPrefKey = "register_country_id"
        private const val registerCityIdPrefKey = "register_city_id"
        private const val cityIdPrefKey = "city_id"

        private const val zendeskUrlPrefKey = "zendesk_url"
        private const val zendeskAppIdPrefKey = "zendesk_app_id"
        private const val zendeskClientIdPrefKey = "zendesk_client_id"
        private const val zendeskChatKeyPrefKey = "zendesk_chat_key"

        private const val jwtZendeskUrlKey = "jwt_zendesk_url"
        private const val jwtZendeskClientIdKey = "jwt_zendesk_client_id"
        private const val jwtZendeskAppIdKey = "jwt_zendesk_app_id"

        private const val acceptReqStaticMapKeyPrefKey = "accept_trip_request_screen_static_map_key"
        private const val androidProviderAppGraphhopperApiKey = "android_provider_app_graphhopper_api_key"

        private const val serviceType = "ServiceType"
        private const val adminTypeIdPrefKey = "Admintypeid"

        /**
         * Backs updateTime and putUpdateTime.
         */
        private const val trackTime = "update_time"

        private const val isSoundOnPrefKey = "is_sound_on"
        private const val isNotificationChannelsCreatedPrefKey = "is_notification_channels_created"
        private const val isMainScreenVisiblePrefKey = "main_screen"

        private const val isPickupSoundOn = "is_pick_up_sound_on"
        private const val isPushSoundOn = "is_push_sound_on"

        private const val isPartnerApprovedByAdminPrefKey = "is_partner_approved_by_admin"
        /**
         * Key strings are case-sensitive, so this one must be matched exactly as written, capital
         * letter included.
         */
        private const val isPartnerBlockPrefKey = "is_Block"
        private const val partnerEmailPrefKey = "partner_email"
        private const val isAllDocumentUploadPrefKey = "is_all_document_upload"

        private const val adminNotifyTripCoveredByAssistancePrefKey = "is_notify_trip_covered_by_assistance"

        private const val isShownFriendsAndFamilyPopupKey = "is_shown_friends_and_family_popup"
        private const val isConfirmPaymentCollectionKey = "is_confirm_payment_collection"

        private const val lorrorelMoneyCustomerIdPrefKey = "lorrorel_money_customer_id"
        private const val isGMoneyKey = "is_g_money"
        private const val primaryAccountIdPrefKey = "lorrorel_money_primary_account_id"

        private const val championAppTermsAndConditionsPrefKey = "champion_app_terms_and_conditions"
        private const val championAppPausesInfoPrefKey = "champion_app_pauses_info"

        private const val isShownGoOnlinePopupKey = "is_shown_go_online_popup"

        private const val vehicleColorPrefKey = "vehicle_color"
        private const val vehicleMakePrefKey = "vehicle_make"
        private const val isHasNotificationKey = "has_notifications"

        private const val stunServerUrlPrefKey  =  "stun_server_url"
        private const val turnServerUrlPrefKey  =  "turn_server_url"
        private const val turnServerUserNamePrefKey  =  "turn_server_username"
        private const val turnServerPasswordPrefKey  =  "turn_server_password"

        /**
         * Holds a JSON array of strings, written by putTripStartedTime and parsed by
         * getTripStartedTime.
         */
        private const val currentTripManuallyForLoginPrefKey  =  "start_trip_attempts"

        private const val lastLocationPrefKey = "last_location"

        private const val locationTrackingFrequencyPrefKey = "trip_location_tracking_frequency"

        private const val locationMaxDataPointsPrefKey = "location_max_data_points" // Chunk data limit for location

        private const val uniqueIdForLocationPrefKey = "unique_id_for_location" // Unique integer id for location

        private const val maxAllowedTripLocationLimitPrefKey = "max_allowed_trip_locations" // Max locations allowed for a trip

        private const val autocompleteSearchDelayPrefKey  =  "autocomplete_delay" // Delay time for autocomplete search

        private const val carouselIntervalPrefKey  =  "carousel_interval" // Delay time for changing campaign carousel

        private const val locationNearbySearchRadiusPrefKey  =  "nearby_location_search_radius" // Nearby location will fetch from this radius

        private const val minimumDistanceFromOldLocationForFetchNewPrefKey = "minimum_distance_from_nearest_location" // Minimum required distance from nearest location

        private const val championAppMapOnPrefKey = "is_champion_map_on"

        /**
         * Backs getLastFetchedPendingSurvey and setLastFetchedPendingSurvey despite its constant
         * name, and is removed by clearPreference so the next read returns 0.
         */
        private const val championAppTnCLastFetchedTimePrefKey = "last_fetched_pending_survey"

        private const val isShowB2BTooltipPrefKey = "is_show_b2b_tooltip"

        private const val isOpenTopupWarningDialogPrefKey = "isOpenTopupWarningDialog"

        private const val championAppStreamingCampaignDataPrefKey = "campaign_data"
        private const val championAppStreamingCampaignDataTimePrefKey = "campaign_data_time"
        private const val championAppStreamingCampaignTimeoutPrefKey = "campaign_timeout"

        private const val installReferrerPrefKey = "install_referrer"

        private const val championAppAssistanceProductIdPrefKey  =  "assistance_product_id"
        private const val championAppAssistanceProductSoldIdPrefKey  =  "assistance_product_sold_id"

        /**
         * These permission keys hold Long values and must be read with getLong.
         */
        private const val androidProviderAppNotificationPermissionPrefKey  =  "app_notification_permission"
        private const val androidProviderFullScreenIntentPermissionPrefKey  =  "full_screen_intent_permission"
        private const val allowFullScreenPermissionPrefKey = "allow_full_screen_permission"
        private const val androidProviderAppOverlayPrefKey  =  "app_overlay_permission"

        private const val isChatEnabledPrefKey  =  "is_chat_enabled"
        private const val isCallEnabledPrefKey  =  "is_call_enabled"

        private const val isFirstLaunchPrefKey  =  "is_first_launch"

        /**
         * Stored as a string set through putStringSet, not as JSON.
         */
        private const val installedApps = "installed_apps"
    }

    /**
     * True until saveAppKeys stores the server's value, or until setProviderInitiateTrip-style
     * writers change it.
     */
    val isPathDraw: Boolean
        get() = sharedPreferences.getBoolean(isPathDrawKey, true)

    val isProviderInitiateTrip: Boolean
        get() = sharedPreferences.getBoolean(isProviderInitiateTripKey, false)

    /**
     * Online tracking frequency from saveAppKeys; 5 is returned only while the key has never been
     * written.
     */
    val frLooking: Int
        get() = sharedPreferences.getInt(driverTrackFrequencyOnline, 5)

    /**
     * Offline counterpart of frLooking, returning 30 until saveAppKeys stores a value.
     */
    val frNotLooking: Int
        get() = sharedPreferences.getInt(driverTrackFrequencyOffline, 30)

    /**
     * Never null: an absent key yields the empty default.
     */
    val deviceToken: String
        get() = sharedPreferences.getString(deviceTokenPrefKey, "") ?: ""

    /**
     * commit writes synchronously on the calling thread; its success flag is ignored here.
     */
    fun putDeviceToken(deviceToken: String) {
        val editor = sharedPreferences.edit()
        editor.putString(deviceTokenPrefKey, deviceToken)
        editor.commit()
    }

    /**
     * The getter never actually returns null. Passing null to the setter makes putString remove
     * the key, so the next read gives an empty string again.
     */
    var userId: String?
        get() = sharedPreferences.getString(userIdPrefKey, "") ?: ""
        set(userId) {
            val editor = sharedPreferences.edit()
            editor.putString(userIdPrefKey, userId)
            editor.commit()
        }

    /**
     * Returns an empty string when no name has been stored.
     */
    val userName: String?
        get() = sharedPreferences.getString(userNamePrefKey, "")

    fun putUserName(userName: String) {
        val editor = sharedPreferences.edit()
        editor.putString(userNamePrefKey, userName)
        editor.commit()
    }

    val userImageUrl: String
        get() = sharedPreferences.getString(userImageUrlPrefKey, "") ?: ""

    fun putUserImageUrl(userImageUrl: String) {
        val editor = sharedPreferences.edit()
        editor.putString(userImageUrlPrefKey, userImageUrl)
        editor.commit()
    }

    val advertisingId: String
        get() = sharedPreferences.getString(advertisingIdPrefKey, "") ?: ""

    /**
     * A null id removes the entry, so advertisingId then reads back as an empty string.
     */
    fun putAdvertisingId(advertisingId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(advertisingIdPrefKey, advertisingId)
        editor.commit()
    }

    /**
     * Falls back to "F" when nothing is stored, including after updateProviderDetails receives a
     * null sign, since that put removes the key.
     */
    val currencySign: String
        get() = sharedPreferences.getString(displayCurrencySignKey, "F") ?: "F"

    /**
     * Written from the country detail by putLoginData and updateProviderDetails; 2 is used until
     * then.
     */
    val displayDecimalCount: Int
        get() = sharedPreferences.getInt(displayDecimalCountKey, 2)

    val displayAppVersion: Boolean
        get() = sharedPreferences.getBoolean(displayAppVersionKey, false)

    fun putDisplayAppVersion(display: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(displayAppVersionKey, display)
        editor.commit()
    }

    /**
     * Kept as an Int; both currency updates in this class treat only the value 1 as placing the
     * sign before the amount, so 0, the default, and any other value mean after.
     */
    val isDisplayCurrencyBefore: Int
        get() = sharedPreferences.getInt(isDisplayCurrencyBeforeKey, 0)

    /**
     * An absent or empty entry gives a new empty list; otherwise the stored JSON array is parsed,
     * so ["a","b"] yields a two-element list. A stored string that is not a JSON array of strings
     * makes Gson throw. Each call returns a fresh list, so edits only persist after passing it to
     * putSSPTripIds.
     */
    fun getSSPTripIds(): ArrayList<String> {
        val fullTripIdsPref: String = sharedPreferences.getString(singleProviderPrefKey, "") ?: ""
        val type: Type = object : TypeToken<ArrayList<String>>() {}.type
        return if (!TextUtils.isEmpty(fullTripIdsPref)) Gson().fromJson(fullTripIdsPref, type) else ArrayList()
    }

    /**
     * Replaces the whole stored list; an empty list is written as "[]", which getSSPTripIds reads
     * back as an empty list.
     */
    fun putSSPTripIds(sspTripIds: ArrayList<String>) {
        val editor = sharedPreferences.edit()
        val sspTripIdsJson = Gson().toJson(sspTripIds)
        editor.putString(singleProviderPrefKey, sspTripIdsJson)
        editor.commit()
    }

    /**
     * An absent key gives an empty string rather than null.
     */
    val stripePublicKey: String
        get() = sharedPreferences.getString(stripePublicKeyKey, null) ?: ""

    /**
     * Defaults to "fr"; saveAppKeys reads this value to choose which language variant of its texts
     * to store.
     */
    val languageCode: String
        get() = sharedPreferences.getString(languageCodePrefKey, "fr") ?: "fr"

    /**
     * Null removes the entry, so languageCode then returns "fr" again. A new code only changes the
     * stored terms and pause texts once saveAppKeys runs again.
     */
    fun putLanguageCode(languageCode: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(languageCodePrefKey, languageCode)
        editor.commit()
    }

    /**
     * Copies the login response into one editor and commits all keys together at the end. Fields
     * left out here, such as the currency sign and the provider details written by
     * updateProviderDetails, keep their earlier values.
     */
    fun putLoginData(loginResponse: LoginResponse) {
        val countryDetail = loginResponse.countryDetail
        val editor = sharedPreferences.edit()
        editor.putString(providerIdPrefKey, loginResponse.providerId)
        editor.putString(lastNamePrefKey, loginResponse.lastName)
        editor.putString(firstNamePrefKey, loginResponse.firstName)
        editor.putString(rewardStatusPrefKey, loginResponse.rewardStatus)
        editor.putString(rewardStatusIconKey, loginResponse.rewardStatusIcon)
        editor.putString(countryPhoneCodePrefKey, loginResponse.countryPhoneCode)
        editor.putString(contactPrefKey, loginResponse.phone)
        editor.putString(addressPrefKey, loginResponse.address)
        // The prefix comes from the imageBaseUrl getter at call time, so saveAppKeys must already
        // have stored the chosen base. For example, with a stored base "B/" and picture "p.jpg"
        // the entry becomes "B/p.jpg".
        editor.putString(profilePicPrefKey, imageBaseUrl + loginResponse.picture)
        editor.putString(registerCityIdPrefKey, loginResponse.city)
        editor.putString(cityIdPrefKey, loginResponse.cityId)
        // Stored as an Int and read by isProviderOnline, not as a Boolean.
        editor.putInt(isProviderOnlinePrefKey, loginResponse.isActive)
        editor.putString(sessionTokenPrefKey, loginResponse.token)
        editor.putString(emailPrefKey, loginResponse.email)
        editor.putInt(isAllDocumentUploadPrefKey, loginResponse.isDocumentUploaded)
        editor.putInt(isApprovedPrefKey, loginResponse.isApproved)
        editor.putString(referralCodePrefKey, loginResponse.referralCode)
        editor.putInt(isApplyReferralPrefKey, loginResponse.isReferral)
        editor.putString(countryNamePrefKey, loginResponse.country)
        editor.putInt(providerTypePrefKey, loginResponse.providerType)
        // When the response has no country detail, the referral, country, currency placement and
        // decimal keys keep their previous values and CurrencyUtils is not updated.
        countryDetail?.let {
            editor.putBoolean(isHaveReferralPrefKey, it.isIsReferral)
            editor.putString(registerCountryIdPrefKey, it.id)
            editor.putInt(isDisplayCurrencyBeforeKey, it.displayCurrency)
            editor.putInt(displayDecimalCountKey, it.displayDecimal)
            editor.putString(countryFlagPrefKey, defaultImageBaseUrl + it.flagUrl)
            editor.putString(countryIdPrefKey, it.id)
            // The sign passed here is whatever was already stored, or "F", because this method
            // never writes the sign and the editor's pending puts are not readable before commit.
            // Decimals and placement are taken straight from the response; displayCurrency 1 gives
            // true, any other value false.
            CurrencyUtils.getInstance().updateCurrency(
                currencySign,
                it.displayDecimal,
                it.displayCurrency == 1
            )
        }
        // Partner approval and partner email are written only for provider type 1; for other types
        // the old values stay in place.
        if (loginResponse.providerType == 1) {
            editor.putInt(isPartnerApprovedByAdminPrefKey, loginResponse.isPartnerApprovedByAdmin)
            editor.putString(partnerEmailPrefKey, loginResponse.partnerEmail)
        }
        // Synchronous write of every put above; nothing in this method reaches disk before this
        // line.
        editor.commit()
    }

    /**
     * Removes only the session, trip, pause, payment-confirmation and destination keys listed
     * here. Profile, app-key, language and sound entries keep their values. apply updates memory
     * at once and writes to disk in the background.
     */
    fun clearPreference() {
        val editor = sharedPreferences.edit()
        editor.remove(isApprovedPrefKey)
        editor.remove(isProviderOnlinePrefKey)
        editor.remove(isPartnerBlockPrefKey)
        editor.remove(isHaveTripPref)
        editor.remove(sessionTokenPrefKey)
        editor.remove(providerIdPrefKey)
        editor.remove(teamIdKey)
        editor.remove(tripIdKey)
        editor.remove(nextTripIdKey)
        editor.remove(tripTypeKey)
        editor.remove(pauseIdKey)
        editor.remove(championAppTnCLastFetchedTimePrefKey)
        editor.remove(isConfirmPaymentCollectionKey)
        editor.remove(isConfirmPaymentCollectionKey)
        editor.remove(currentDestinationIdPrefKey)
        editor.apply()
    }

    /**
     * Overwrites the approval flag that putLoginData and updateProviderDetails also set.
     */
    fun putIsApproved(isApproved: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(isApprovedPrefKey, isApproved)
        editor.commit()
    }

    /**
     * Null when no trip is stored, including after clearPreference or putTripId(null).
     */
    val tripId: String?
        get() = sharedPreferences.getString(tripIdKey, null)

    val nextTripId: String?
        get() = sharedPreferences.getString(nextTripIdKey, null)


    /**
     * A null id removes the entry, so nextTripId reads back as null.
     */
    fun putNextTripId(nextTripId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(nextTripIdKey, nextTripId)
        editor.commit()
    }


    /**
     * A null id removes the entry rather than storing a null string.
     */
    fun putTripId(tripId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(tripIdKey, tripId)
        editor.commit()
    }

    /**
     * Same parsing rules as getSSPTripIds, applied to the entry written by putTripStartedTime: an
     * absent entry gives an empty list and a malformed one makes Gson throw.
     */
    fun getTripStartedTime(): ArrayList<String> {
        val fullTripIdsPref: String = sharedPreferences.getString(currentTripManuallyForLoginPrefKey, "") ?: ""
        val type: Type = object : TypeToken<ArrayList<String>>() {}.type
        return if (!TextUtils.isEmpty(fullTripIdsPref)) Gson().fromJson(fullTripIdsPref, type) else ArrayList()
    }

    /**
     * Replaces the whole stored list with its JSON form in one synchronous commit.
     */
    fun putTripStartedTime(fullTripIds: ArrayList<String>) {
        val editor = sharedPreferences.edit()
        val fullTripIdsJson = Gson().toJson(fullTripIds)
        editor.putString(currentTripManuallyForLoginPrefKey, fullTripIdsJson)
        editor.commit()
    }

    /**
     * Returns 0 when no status has ever been stored.
     */
    val tripStatus: Int
        get() = sharedPreferences.getInt(tripStatusKey, 0)

    fun putTripStatus(tripStatus: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(tripStatusKey, tripStatus)
        editor.commit()
    }

    val tripType: Int
        get() = sharedPreferences.getInt(tripTypeKey, 0)

    /**
     * Stores its argument under tripTypeKey, which tripType reads back.
     */
    fun putTripType(tripStatus: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(tripTypeKey, tripStatus)
        editor.commit()
    }

    /**
     * Null when absent; clearPreference removes it.
     */
    val pauseId: String?
        get() = sharedPreferences.getString(pauseIdKey, null)

    fun putPauseId(pauseId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(pauseIdKey, pauseId)
        editor.commit()
    }

    /**
     * Written only by updateProviderDetails; an empty string until then.
     */
    val serviceTypeId: String?
        get() = sharedPreferences.getString(serviceType, "")

    val adminTypeId: String?
        get() = sharedPreferences.getString(adminTypeIdPrefKey, "")

    /**
     * 0 means no time has been stored yet.
     */
    val updateTime: Long
        get() = sharedPreferences.getLong(trackTime, 0)

    fun putUpdateTime(time: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(trackTime, time)
        editor.commit()
    }

    /**
     * Sound is treated as on until putIsSoundOn stores false; the pickup and push sound flags
     * below follow the same rule.
     */
    val isSoundOn: Boolean
        get() = sharedPreferences.getBoolean(isSoundOnPrefKey, true)

    fun putIsSoundOn(isSoundOn: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(isSoundOnPrefKey, isSoundOn)
        editor.commit()
    }

    val isPickUpSoundOn: Boolean
        get() = sharedPreferences.getBoolean(isPickupSoundOn, true)

    fun putIsPickUpSoundOn(isPickupSound: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(isPickupSoundOn, isPickupSound)
        editor.commit()
    }

    val isPushNotificationSoundOn: Boolean
        get() = sharedPreferences.getBoolean(isPushSoundOn, true)

    fun putIsPushNotificationSoundOn(isPickupSound: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(isPushSoundOn, isPickupSound)
        editor.commit()
    }

    /**
     * Stores the server's app keys and settings in one editor that is committed at the end. Any
     * String field that arrives null removes its key, so its getter falls back to that getter's
     * default.
     */
    fun saveAppKeys(getAppKeysResponse: AppKeysData) {
        val editor = sharedPreferences.edit()
        // Written under a literal key with no constant and no getter in this class, so any reader
        // must use exactly this string.
        editor.putString("google_server_key", getAppKeysResponse.androidProviderAppGoogleKey)
        editor.putString(stripePublicKeyKey, getAppKeysResponse.stripePublishableKey)
        editor.putString(contactUsEmailPrefKey, getAppKeysResponse.contactUsEmail)
        editor.putBoolean(isPathDrawKey, getAppKeysResponse.isProviderPath)
        editor.putBoolean(isProviderInitiateTripKey, getAppKeysResponse.isProviderInitiateTrip)
        // These two frequencies back frLooking and frNotLooking.
        editor.putInt(driverTrackFrequencyOnline, getAppKeysResponse.driverTrackFrequencyOnline)
        editor.putInt(locationTrackingFrequencyPrefKey, getAppKeysResponse.tripLocationTrackingFrequency)
        editor.putInt(maxAllowedTripLocationLimitPrefKey, getAppKeysResponse.maxAllowedTripLocations)
        editor.putInt(driverTrackFrequencyOffline, getAppKeysResponse.driverTrackFrequencyOffline)
        editor.putString(zendeskUrlPrefKey, getAppKeysResponse.zendeskUrl)
        editor.putString(zendeskAppIdPrefKey, getAppKeysResponse.zendeskAppId)
        editor.putString(zendeskClientIdPrefKey, getAppKeysResponse.zendeskClientId)
        editor.putString(zendeskChatKeyPrefKey, getAppKeysResponse.zendeskChatKey)
        editor.putString(appUrlPrefKey, getAppKeysResponse.androidDriverAppUrl)
        editor.putString(jwtZendeskUrlKey, getAppKeysResponse.jwtZendeskUrl)
        editor.putString(jwtZendeskClientIdKey, getAppKeysResponse.jwtZendeskClientId)
        editor.putString(jwtZendeskAppIdKey, getAppKeysResponse.jwtZendeskAppId)
        editor.putString(acceptReqStaticMapKeyPrefKey, getAppKeysResponse.androidDriverAccepttriprequestscreenStaticmapkey)
        editor.putString(androidProviderAppGraphhopperApiKey, getAppKeysResponse.androidProviderAppGraphhopperApiKey)
        editor.putInt(locationMaxDataPointsPrefKey, getAppKeysResponse.locationMaxDataPoints)

        // Read by the stun and turn getters, which return an empty string when the server sent
        // null and the key was therefore removed.
        editor.putString(stunServerUrlPrefKey, getAppKeysResponse.stunServerUrl)
        editor.putString(turnServerUrlPrefKey, getAppKeysResponse.turnServerUrl)
        editor.putString(turnServerUserNamePrefKey, getAppKeysResponse.turnServerUsername)
        editor.putString(turnServerPasswordPrefKey, getAppKeysResponse.turnServerPassword)

        // Stored as given; the getter's 60 applies only while this key has never been written.
        editor.putLong(endTripTimeoutKey, getAppKeysResponse.callDisconnectTime)

        // Server strings are parsed to Long, with the same fallbacks the getters use: "300" stores
        // 300, while null or "abc" stores 400 for the delay and 5 for the carousel interval.
        editor.putLong(autocompleteSearchDelayPrefKey, getAppKeysResponse.autocompleteSearchDelay?.toLongOrNull() ?: 400L)
        editor.putLong(carouselIntervalPrefKey, getAppKeysResponse.carouselInterval?.toLongOrNull() ?: 5L)

        // Null server values fall back to 25 and 200, matching the getters' defaults, so an absent
        // key and a null value read the same.
        editor.putInt(minimumDistanceFromOldLocationForFetchNewPrefKey, getAppKeysResponse.minimumDistanceFromNearestLocation ?: 25)
        editor.putInt(locationNearbySearchRadiusPrefKey, getAppKeysResponse.nearbyLocationSearchRadius ?: 200)

        // The language is read from committed preferences at call time. With the default "fr", or
        // any stored "fr", the French texts are saved; any other code saves the other variant.
        if (languageCode == "fr") {
            editor.putString(championAppTermsAndConditionsPrefKey, getAppKeysResponse.championAppTermsAndConditionsFr)
            editor.putString(championAppPausesInfoPrefKey, getAppKeysResponse.championAppPausesInfoFr)
        } else {
            editor.putString(championAppTermsAndConditionsPrefKey, getAppKeysResponse.championAppTermsAndConditions)
            editor.putString(championAppPausesInfoPrefKey, getAppKeysResponse.championAppPausesInfo)
        }

        // With the bucket flag on, the server's URL is stored and shared; a null URL removes the
        // stored key, so the imageBaseUrl getter then falls back to the default base.
        if(getAppKeysResponse.isUseAwsBucket) {
            editor.putString(imageBaseUrlPrefKey, getAppKeysResponse.imageBaseUrl)
            // The shared reference changes immediately, before the commit below, so other holders
            // see the new base even while the editor is still pending.
            baseImageUri.set(Uri.parse(getAppKeysResponse.imageBaseUrl ?: ""))
        } else {
            // Without the bucket flag, the default base is both stored and shared, so the getter
            // and the reference agree.
            editor.putString(imageBaseUrlPrefKey, defaultImageBaseUrl)
            baseImageUri.set(Uri.parse(defaultImageBaseUrl))
        }

        // Synchronous write of every key above in a single commit.
        editor.commit()
    }

    /**
     * Writes only profile and location fields in one commit, without touching session, currency or
     * approval keys. The picture is prefixed with the stored image base and the flag with the
     * default base, as in putLoginData.
     */
    fun updateUserProfile(updateProfileResponse: UpdateProfileResponse) {
        val editor = sharedPreferences.edit()
        editor.putString(providerIdPrefKey, updateProfileResponse.providerId)
        editor.putString(contactPrefKey, updateProfileResponse.phone)
        editor.putString(firstNamePrefKey, updateProfileResponse.firstName)
        editor.putString(lastNamePrefKey, updateProfileResponse.lastName)
        editor.putString(profilePicPrefKey, imageBaseUrl + updateProfileResponse.picture)
        editor.putString(countryFlagPrefKey, defaultImageBaseUrl + updateProfileResponse.countryFlag)
        editor.putString(countryPhoneCodePrefKey, updateProfileResponse.countryPhoneCode)
        editor.putString(emailPrefKey, updateProfileResponse.email)
        editor.putString(addressPrefKey, updateProfileResponse.address)
        editor.putString(registerCityIdPrefKey, updateProfileResponse.city)
        editor.putString(cityIdPrefKey, updateProfileResponse.cityId)
        editor.commit()
    }

    /**
     * Copies provider details into one editor and commits at the end. Nested parts that are null,
     * such as the country detail or the provider, leave their keys untouched, while null String
     * fields read from present parts remove their keys.
     */
    fun updateProviderDetails(providerDetailResponse: ProviderDetailResponse) {
        val countryDetail = providerDetailResponse.countryDetail
        val provider = providerDetailResponse.provider
        val editor = sharedPreferences.edit()
        // A null sign removes the entry, so currencySign then returns "F".
        editor.putString(displayCurrencySignKey, providerDetailResponse.currencySign)
        // With no current vehicle both puts receive null and remove their keys, so vehicleColor
        // and vehicleMake read as empty strings.
        editor.putString(vehicleColorPrefKey, providerDetailResponse.currentVehicle?.color)
        editor.putString(vehicleMakePrefKey, providerDetailResponse.currentVehicle?.make)
        editor.putBoolean(isHasNotificationKey, providerDetailResponse.isHasNotifications)
        // A null type detail or balance removes the entry, so getMinimumWalletBalance returns 0.0.
        editor.putString(minimumWalletBalancePrefKey, providerDetailResponse.typeDetails?.minimumWalletBalanceForChange?.toString())
        countryDetail?.let {
            editor.putString(driverSupportEmailPrefKey, it.driverSupportEmail)
            editor.putString(driverSupportNumberPrefKey, it.driverSupportNumber)
            editor.putInt(isDisplayCurrencyBeforeKey, it.displayCurrency)
            editor.putInt(displayDecimalCountKey, it.displayDecimal)
            editor.putString(countryIdPrefKey, it.id)
            editor.putInt(referralBonusToProviderKey, it.referralBonusToProvider)
            editor.putInt(bonusToProviderReferralKey, it.bonusToProviderReferral)
            // The sign argument is the one received in these provider details, while decimals and
            // placement come from this country detail. Placement is "before" only when
            // displayCurrency is exactly 1.
            CurrencyUtils.getInstance().updateCurrency(
                providerDetailResponse.currencySign ?: currencySign,
                it.displayDecimal,
                it.displayCurrency == 1
            )
        }
        // Without a provider object, none of the profile, wallet, rating or assistance keys below
        // change.
        provider?.let {
            // Numbers are kept as strings; walletAmount parses them back, so a wallet of 12.5 is
            // stored as "12.5" and read as 12.5.
            editor.putString(providerUniqueIdPrefKey, it.uniqueId.toString())
            editor.putInt(providerTypePrefKey , it.providerType)
            editor.putString(ratingPrefKey , it.rate.toString())
            editor.putInt(isProviderOnlinePrefKey , it.isActive)
            editor.putInt(isApprovedPrefKey , it.isApproved)
            editor.putBoolean(isPartnerBlockPrefKey , it.isBlock)
            editor.putInt(isPartnerApprovedByAdminPrefKey , it.isPartnerApprovedByAdmin)
            editor.putString(walletAmountPrefKey , it.wallet.toString())
            editor.putString(adminTypeIdPrefKey, it.admintypeid)
            editor.putString(serviceType,it.serviceType)
            // The registered date is written only when createdAt is present; otherwise the
            // previous value stays.
            it.createdAt?.let { data -> editor.putLong(registeredDatePrefKey, data.time) }
            editor.putString(firstNamePrefKey , it.firstName)
            editor.putString(rewardStatusPrefKey , it.rewardStatus)
            editor.putString(rewardStatusIconKey , it.rewardStatusIcon)
            editor.putString(lastNamePrefKey , it.lastName)
            editor.putString(profilePicPrefKey , imageBaseUrl + it.picture)
            editor.putString(countryFlagPrefKey , defaultImageBaseUrl + it.countryFlag)
            editor.putString(contactPrefKey , it.phone)
            editor.putString(countryPhoneCodePrefKey , it.countryPhoneCode)
            editor.putString(emailPrefKey , it.email)
            editor.putString(addressPrefKey , it.address)
            editor.putString(lorrorelMoneyCustomerIdPrefKey, it.lorrorelMoneyCustomerId)
            editor.putString(primaryAccountIdPrefKey, it.lorrorelMoneyPrimaryAccountId)
            // Only an assistance object that is present and explicitly inactive clears the product
            // ids and the notify flag. A null assistance takes the else branch, storing nulls that
            // remove both keys, so their getters return empty strings.
            if(it.assistance?.isActive == false) {
                editor.putString(championAppAssistanceProductIdPrefKey, "")
                editor.putString(championAppAssistanceProductSoldIdPrefKey, "")
                // This call commits through its own editor right away, before the outer editor's
                // commit below.
                putIsNotifyTripCoveredByAssistance(false)
            } else {
                editor.putString(championAppAssistanceProductIdPrefKey, it.assistance?.productId)
                editor.putString(championAppAssistanceProductSoldIdPrefKey, it.assistance?.soldProductId)
            }
        }
        // Synchronous write of every put above.
        editor.commit()
    }

    //Getter methods
    val providerId: String get() = sharedPreferences.getString(providerIdPrefKey, null) ?: ""
    /**
     * An empty string when absent or after clearPreference removes it.
     */
    val teamId: String get() = sharedPreferences.getString(teamIdKey, null) ?: ""
    val referralCode: String? get() = sharedPreferences.getString(referralCodePrefKey, null)
    val isApplyReferral: Int get() = sharedPreferences.getInt(isApplyReferralPrefKey, 0)
    /**
     * Never null; after clearPreference it reads as an empty string.
     */
    val sessionToken: String get() = sharedPreferences.getString(sessionTokenPrefKey, null) ?: ""
    val isProviderOnline: Int get() = sharedPreferences.getInt(isProviderOnlinePrefKey, 0)
    val firstName: String? get() = sharedPreferences.getString(firstNamePrefKey, null)
    /**
     * Missing parts become empty strings around a single space, so a stored first name with no
     * last name gives that name followed by a space, and neither stored gives a single space.
     */
    val fullName: String get() = "${firstName ?: ""} ${lastName ?: ""}"
    val profilePic: String? get() = sharedPreferences.getString(profilePicPrefKey, null)
    val address: String? get() = sharedPreferences.getString(addressPrefKey, null)
    /**
     * Reads the entry that putLoginData and updateProfile fill from the response's city field.
     */
    val city: String? get() = sharedPreferences.getString(registerCityIdPrefKey, "")
    val lorrorelMoneyCustomerId: String? get() = sharedPreferences.getString(lorrorelMoneyCustomerIdPrefKey, null)
    val lorrorelMoneyPrimaryAccountId: String? get() = sharedPreferences.getString(primaryAccountIdPrefKey, null)
    val cityId: String? get() = sharedPreferences.getString(cityIdPrefKey, null)
    val contactUsEmail: String? get() = sharedPreferences.getString(contactUsEmailPrefKey, null)
    val email: String? get() = sharedPreferences.getString(emailPrefKey, null)
    /**
     * 0 until putLocationUniqueId stores a value; this class keeps the number but never increments
     * it.
     */
    val locationUniqueId: Int get() = sharedPreferences.getInt(uniqueIdForLocationPrefKey, 0)
    val lastName: String? get() = sharedPreferences.getString(lastNamePrefKey, null)
    val countryPhoneCode: String? get() = sharedPreferences.getString(countryPhoneCodePrefKey, null)
    val contact: String? get() = sharedPreferences.getString(contactPrefKey, null)
    val rating: String? get() = sharedPreferences.getString(ratingPrefKey, "")
    /**
     * Stored as a string; an absent or unparseable value gives 0.0.
     */
    val walletAmount: Double
        get() = sharedPreferences.getString(walletAmountPrefKey, "0.0")?.toDoubleOrNull() ?: 0.0

    /** The city type's minimum wallet balance from the provider details; 0.0 when none is set. */
    fun getMinimumWalletBalance(): Double =
        sharedPreferences.getString(minimumWalletBalancePrefKey, null)?.toDoubleOrNull() ?: 0.0
    /**
     * Holds the default image base followed by the flag path, or an empty string before any
     * profile write.
     */
    val countryFlag: String? get() = sharedPreferences.getString(countryFlagPrefKey, "")
    val countryId: String get() = sharedPreferences.getString(countryIdPrefKey, "") ?: ""
    val isMainScreenVisible: Boolean get() = sharedPreferences.getBoolean(isMainScreenVisiblePrefKey, false)

    val providerType: Int get() = sharedPreferences.getInt(providerTypePrefKey, 0)
    val providerUniqueId: String? get() = sharedPreferences.getString(providerUniqueIdPrefKey, null)
    val isChampionMapOn: Boolean get() = sharedPreferences.getBoolean(championAppMapOnPrefKey, false)
    val isApproved: Int get() = sharedPreferences.getInt(isApprovedPrefKey, 0)
    val isBlocked: Boolean get() = sharedPreferences.getBoolean(isPartnerBlockPrefKey, false)
    /**
     * getLong always returns a value, so this is never null; 0 means no date is stored.
     */
    val registeredDate: Long? get() = sharedPreferences.getLong(registeredDatePrefKey, 0)
    val isPartnerApprovedByAdmin: Int get() = sharedPreferences.getInt(isPartnerApprovedByAdminPrefKey, 0)
    val isHaveTrip: Boolean get() = sharedPreferences.getBoolean(isHaveTripPref, false)
    val registerCountryId: String? get() = sharedPreferences.getString(registerCountryIdPrefKey, null)
    val rewardStatus: String? get() = sharedPreferences.getString(rewardStatusPrefKey, null)
    val rewardStatusIcon: String? get() = sharedPreferences.getString(rewardStatusIconKey, null)
    val allDocUpload: Int get() = sharedPreferences.getInt(isAllDocumentUploadPrefKey, 0)
    val currentDestinationId: String? get() = sharedPreferences.getString(currentDestinationIdPrefKey, null)
    val vehicleColor: String? get() = sharedPreferences.getString(vehicleColorPrefKey, "")
    val vehicleMake: String? get() = sharedPreferences.getString(vehicleMakePrefKey, "")
    /**
     * The getter's own default already yields an empty string when the key is missing, whether it
     * was never set or removed by a null put.
     */
    val assistanceProductId: String? get() = sharedPreferences.getString(championAppAssistanceProductIdPrefKey, "") ?: ""
    val assistanceProductSoldId: String? get() = sharedPreferences.getString(championAppAssistanceProductSoldIdPrefKey, "") ?: ""
    val isNotifyTripCoveredByAssistance: Boolean get() = sharedPreferences.getBoolean(adminNotifyTripCoveredByAssistancePrefKey, false)
    val isShownGoOnlinePopup: Boolean get() = sharedPreferences.getBoolean(isShownGoOnlinePopupKey, false)

    val referralBonusToProvider: Int get() = sharedPreferences.getInt(referralBonusToProviderKey, 0)
    val bonusToProviderReferral: Int get() = sharedPreferences.getInt(bonusToProviderReferralKey, 0)
    val countryName: String? get() = sharedPreferences.getString(countryNamePrefKey, "")
    val championAppTermsAndConditions: String? get() = sharedPreferences.getString(championAppTermsAndConditionsPrefKey, null)
    val championAppPausesInfo: String? get() = sharedPreferences.getString(championAppPausesInfoPrefKey, null)
    val isHasNotifications: Boolean get() = sharedPreferences.getBoolean(isHasNotificationKey, false)
    /**
     * The built-in number and, below, email are returned only while no support value is stored;
     * putting null removes the entry and restores them.
     */
    val driverSupportNumber: String? get() = sharedPreferences.getString(driverSupportNumberPrefKey, "+228 00000000")
    val driverSupportEmail: String? get() = sharedPreferences.getString(driverSupportEmailPrefKey, "support@support.example")
    val isNotificationChannelCreated: Boolean get() = sharedPreferences.getBoolean(isNotificationChannelsCreatedPrefKey, false)
    val isCallEnabled: Int get() = sharedPreferences.getInt(isCallEnabledPrefKey, 0)
    val isChatEnabled: Int get() = sharedPreferences.getInt(isChatEnabledPrefKey, 0)


    /**
     * apply updates memory at once and writes to disk in the background, unlike the commit used by
     * the put methods.
     */
    fun setNotificationChannelCreated(isCreated: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(isNotificationChannelsCreatedPrefKey, isCreated)
        editor.apply()
    }

    /**
     * A null date leaves the stored date unchanged; the empty editor is still applied.
     */
    fun setRegisteredDate(registerDate: Long?){
        val editor = sharedPreferences.edit()
        if (registerDate != null) {
            editor.putLong(registeredDatePrefKey, registerDate)
        }
        editor.apply()
    }

    fun setChampionMapOn(championMapOn: Boolean){
        val editor = sharedPreferences.edit()
        editor.putBoolean(championAppMapOnPrefKey, championMapOn)
        editor.apply()
    }

    /**
     * Uses the same key that putLoginData and updateUserProfile write, so the most recent writer
     * wins.
     */
    fun setCityId(cityId: String?){
        val editor = sharedPreferences.edit()
        editor.putString(cityIdPrefKey, cityId)
        editor.apply()
    }

    /**
     * Null removes the entry, so assistanceProductId then reads as an empty string.
     */
    fun setAssistanceProductId(assistanceProductId: String?){
        val editor = sharedPreferences.edit()
        editor.putString(championAppAssistanceProductIdPrefKey, assistanceProductId)
        editor.apply()
    }

    fun setAssistanceProductSoldId(assistanceProductSoldId: String?){
        val editor = sharedPreferences.edit()
        editor.putString(championAppAssistanceProductSoldIdPrefKey, assistanceProductSoldId)
        editor.apply()
    }

    /**
     * Synchronous write, unlike the set-prefixed methods nearby, which use apply.
     */
    fun putIsShownGoOnlinePopup(isShownGoOnlinePopup: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(isShownGoOnlinePopupKey, isShownGoOnlinePopup)
        editor.commit()
    }

    /**
     * Read back by isGMoney, which defaults to false.
     */
    fun setGMoney(isGMoney: Boolean){
        val editor = sharedPreferences.edit()
        editor.putBoolean(isGMoneyKey, isGMoney)
        editor.apply()
    }

    /**
     * Stored as an Int and read by isChatEnabled; 0 is returned when nothing is stored.
     */
    fun setChatEnabled(value: Int){
        val editor = sharedPreferences.edit()
        editor.putInt(isChatEnabledPrefKey, value)
        editor.commit()
    }

    /**
     * Overrides the value saveAppKeys wrote until the next saveAppKeys call replaces it.
     */
    fun setLocationMaxDataPoints(value: Int){
        val editor = sharedPreferences.edit()
        editor.putInt(locationMaxDataPointsPrefKey, value)
        editor.apply()
    }

    fun setCallEnabled(value: Int){
        val editor = sharedPreferences.edit()
        editor.putInt(isCallEnabledPrefKey, value)
        editor.apply()
    }

    /**
     * Overrides the server value until saveAppKeys writes the key again.
     */
    fun setCallDisconnectTime(time: Long){
        val editor = sharedPreferences.edit()
        editor.putLong(endTripTimeoutKey, time)
        editor.apply()
    }

    /**
     * An empty string until putAppUrl or saveAppKeys stores a URL.
     */
    val appUrl: String?
        get() = sharedPreferences.getString(appUrlPrefKey, "")

    fun putAppUrl(appUrl: String) {
        val editor = sharedPreferences.edit()
        editor.putString(appUrlPrefKey, appUrl)
        editor.commit()
    }

    /**
     * Stored as an Int, the same type putLoginData uses, and read by allDocUpload.
     */
    fun putAllDocUpload(isAllDocUpload: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(isAllDocumentUploadPrefKey, isAllDocUpload)
        editor.commit()
    }

    fun putIsApplyReferral(isApplyReferral: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(isApplyReferralPrefKey, isApplyReferral)
        editor.commit()
    }

    fun putSessionToken(sessionToken: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(sessionTokenPrefKey, sessionToken)
        editor.commit()
    }

    fun putTeamId(teamId: String) {
        val editor = sharedPreferences.edit()
        editor.putString(teamIdKey, teamId)
        editor.commit()
    }

    fun putIsProviderOnline(isProviderOnline: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(isProviderOnlinePrefKey, isProviderOnline)
        editor.commit()
    }

    /**
     * A null id removes the entry; clearPreference removes it too.
     */
    fun putCurrentestinationId(id: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(currentDestinationIdPrefKey, id)
        editor.commit()
    }

    /**
     * Stored as a Boolean, matching updateProviderDetails and the isBlocked getter.
     */
    fun putIsBlocked(isBLocked: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(isPartnerBlockPrefKey, isBLocked)
        editor.commit()
    }

    fun putIsHaveTrip(isHaveTrip: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(isHaveTripPref, isHaveTrip)
        editor.commit()
    }

    fun putIsMainScreenVisible(isVisible: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(isMainScreenVisiblePrefKey, isVisible)
        editor.commit()
    }

    fun putIsNotifyTripCoveredByAssistance(isNotifyTripCoveredByAssistance: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(adminNotifyTripCoveredByAssistancePrefKey, isNotifyTripCoveredByAssistance)
        editor.commit()
    }

    fun putDriverSupportEmail(supportEmail: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(driverSupportEmailPrefKey, supportEmail)
        editor.commit()
    }

    fun putDriverSupportNumber(supportNumber: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(driverSupportNumberPrefKey, supportNumber)
        editor.commit()
    }

    /**
     * A null amount is stored as "0", which walletAmount reads as 0.0.
     */
    fun putWalletAmount(walletAmount: Double?) {
        val editor = sharedPreferences.edit()
        editor.putString(walletAmountPrefKey, walletAmount?.toString() ?: "0")
        editor.commit()
    }

    /**
     * Stored as given and read back by installReferrer, which returns an empty string when nothing
     * is stored.
     */
    fun putInstallReferrer(refferAmount: String) {
        val editor = sharedPreferences.edit()
        editor.putString(installReferrerPrefKey, refferAmount)
        editor.commit()
    }

    val installReferrer: String
        get() = sharedPreferences.getString(installReferrerPrefKey, "") ?: ""

    /**
     * Whatever saveAppKeys stored, or the default base before then or after a null bucket URL
     * removed the key.
     */
    val imageBaseUrl: String
        get() = sharedPreferences.getString(imageBaseUrlPrefKey, defaultImageBaseUrl) ?: defaultImageBaseUrl

    val stunServerUrl: String get() = sharedPreferences.getString(stunServerUrlPrefKey, "") ?: ""
    val turnServerUrl: String get() = sharedPreferences.getString(turnServerUrlPrefKey, "") ?: ""
    val turnServerPassword: String get() = sharedPreferences.getString(turnServerPasswordPrefKey, "") ?: ""
    val turnServerUserName: String get() = sharedPreferences.getString(turnServerUserNamePrefKey, "") ?: ""

    /**
     * Returns null when nothing is stored or the stored string is empty; otherwise the JSON
     * written by setLastLocation is parsed with the injected gson.
     */
    val lastLocation: LastLocation? get() = if (!TextUtils.isEmpty(sharedPreferences.getString(lastLocationPrefKey, null))) gson.fromJson(sharedPreferences.getString(lastLocationPrefKey, null), LastLocation::class.java) else null

    /**
     * Each location setting below returns its fallback only while saveAppKeys has not yet stored a
     * value.
     */
    val tripLocationTrackingFrequency: Int get() = sharedPreferences.getInt(locationTrackingFrequencyPrefKey, 10)
    val locationMaxDataPoints: Int get() = sharedPreferences.getInt(locationMaxDataPointsPrefKey, 40) // Chunk data limit for location

    val maxAllowedTripLocation: Int get() = sharedPreferences.getInt(maxAllowedTripLocationLimitPrefKey, 1500) // Max locations allowed for a trip

    /**
     * The 400 here matches saveAppKeys' fallback, so an absent key and an unparseable server value
     * give the same delay.
     */
    val autocompleteDelay: Long get() = sharedPreferences.getLong(autocompleteSearchDelayPrefKey, 400)

    /**
     * Matches saveAppKeys' fallback of 5.
     */
    val carouselInterval: Long get() = sharedPreferences.getLong(carouselIntervalPrefKey, 5)

    /**
     * The 25 matches the fallback saveAppKeys uses for a null server value.
     */
    val minimumDistanceFromNearestLocation: Int get() = sharedPreferences.getInt(minimumDistanceFromOldLocationForFetchNewPrefKey, 25) // Minimum required distance from nearest location

    /**
     * 60 applies only before any write, since saveAppKeys stores the server value without a
     * fallback.
     */
    val callDisconnectTime: Long get() = sharedPreferences.getLong(endTripTimeoutKey, 60)

    val nearbyLocationSearchRadius: Int get() = sharedPreferences.getInt(locationNearbySearchRadiusPrefKey, 200)


    fun putIsFirstLaunch(isFirstLaunch: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(isFirstLaunchPrefKey, isFirstLaunch)
        editor.commit()
    }

    /**
     * True until putIsFirstLaunch stores false.
     */
    val isFirstLaunch: Boolean get() = sharedPreferences.getBoolean(isFirstLaunchPrefKey, true)


    fun putIsOpenTopupWarningDialog(open: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(isOpenTopupWarningDialogPrefKey, open)
        editor.commit()
    }

    val isOpenTopupWarningDialog: Boolean get() = sharedPreferences.getBoolean(isOpenTopupWarningDialogPrefKey, false)


    /**
     * Overwrites the stored number; callers read locationUniqueId and pass the next value here
     * themselves.
     */
    fun putLocationUniqueId(id: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(uniqueIdForLocationPrefKey, id)
        editor.commit()
    }

    /**
     * A null location is ignored, so the previously stored one stays and lastLocation keeps
     * returning it.
     */
    fun setLastLocation(lastLocation: LastLocation?) {
        if (lastLocation != null) {
            val editor = sharedPreferences.edit()
            editor.putString(lastLocationPrefKey, gson.toJson(lastLocation))
            editor.apply()
        }
    }

    /**
     * False until setShowB2BTooltip stores a value.
     */
    fun isShowB2BTooltip(): Boolean {
        return sharedPreferences.getBoolean(isShowB2BTooltipPrefKey, false)
    }

    /**
     * Stored as a Long and read back by getAppNotificationPermission, which returns 0 when nothing
     * is stored.
     */
    fun setAppNotificationPermission(permissionData: Long){
        val editor = sharedPreferences.edit()
        editor.putLong(androidProviderAppNotificationPermissionPrefKey, permissionData)
        editor.apply()
    }

    fun getAppNotificationPermission(): Long{
        return sharedPreferences.getLong(androidProviderAppNotificationPermissionPrefKey, 0)
    }

    /**
     * Records that the notification permission was granted, which full-screen alerts need.
     */
    fun putAllowFullScreenPermission(isAllowed: Boolean) {
        sharedPreferences.edit().putBoolean(allowFullScreenPermissionPrefKey, isAllowed).apply()
    }

    /**
     * Same Long storage and 0 default as the notification permission value.
     */
    fun setFullScreenIntentPermission(permissionData: Long){
        val editor = sharedPreferences.edit()
        editor.putLong(androidProviderFullScreenIntentPermissionPrefKey, permissionData)
        editor.apply()
    }

    fun getFullScreenIntentPermission(): Long{
        return sharedPreferences.getLong(androidProviderFullScreenIntentPermissionPrefKey, 0)
    }

    /**
     * Same Long storage and 0 default as the other permission values.
     */
    fun setAppOverlayPermission(permissionData: Long){
        val editor = sharedPreferences.edit()
        editor.putLong(androidProviderAppOverlayPrefKey, permissionData)
        editor.apply()
    }

    fun getAppOverlayPermission(): Long{
        return sharedPreferences.getLong(androidProviderAppOverlayPrefKey, 0)
    }

    /**
     * 0 when never set or after clearPreference removes the key.
     */
    fun getLastFetchedPendingSurvey(): Long {
        return sharedPreferences.getLong(championAppTnCLastFetchedTimePrefKey, 0)
    }

    fun setLastFetchedPendingSurvey(time: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(championAppTnCLastFetchedTimePrefKey, time)
        editor.apply()
    }

    // Campaign
    var campaignData: String?
        get() = sharedPreferences.getString(championAppStreamingCampaignDataPrefKey, null)
        set(value) {
            // A null value removes the entry, so campaignData reads back as null.
            val editor = sharedPreferences.edit()
            editor.putString(championAppStreamingCampaignDataPrefKey, value)
            editor.apply()
        }

    /**
     * 0 when no campaign data time has been saved.
     */
    var campaignDataTime: Long // Campaign Data saving time
        get() = sharedPreferences.getLong(championAppStreamingCampaignDataTimePrefKey, 0)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putLong(championAppStreamingCampaignDataTimePrefKey, value)
            editor.apply()
        }

    /**
     * 10 is returned until a timeout is stored.
     */
    var campaignTimeout: Long // Campaign Data timeout
        get() = sharedPreferences.getLong(championAppStreamingCampaignTimeoutPrefKey, 10)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putLong(championAppStreamingCampaignTimeoutPrefKey, value)
            editor.apply()
        }

    /**
     * An absent entry gives an empty set, never null.
     */
    fun getInstalledApps(): Set<String> {
        return sharedPreferences.getStringSet(installedApps, setOf<String>()) ?: setOf<String>()
    }

    /**
     * Replaces the whole stored set rather than adding to it.
     */
    fun setInstalledApps(set: Set<String>){
        val editor = sharedPreferences.edit()
        editor.putStringSet(installedApps, set)
        editor.apply()
    }

    /**
     * False until setShownFriendsAndFamilyPopup stores true.
     */
    fun isShownFriendsAndFamilyPopup(): Boolean {
        return sharedPreferences.getBoolean(isShownFriendsAndFamilyPopupKey, false)
    }

    fun setShownFriendsAndFamilyPopup(isShown: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(isShownFriendsAndFamilyPopupKey, isShown)
        editor.apply()
    }

    /**
     * An empty string when saveAppKeys has not stored a key or the server sent null.
     */
    fun getAndroidProviderAppGraphhopperApiKey(): String{
        return sharedPreferences.getString(androidProviderAppGraphhopperApiKey, "") ?: ""
    }

    /**
     * Returns an empty string when the key is missing.
     */
    fun getAcceptReqStaticMapKey(): String?{
        return sharedPreferences.getString(acceptReqStaticMapKeyPrefKey, "")
    }


    //Referral
    val isHaveReferral: Boolean get() = sharedPreferences.getBoolean(isHaveReferralPrefKey, true)
    /**
     * Removed by clearPreference, so it reads false after that.
     */
    fun isConfirmPaymentCollection(): Boolean = sharedPreferences.getBoolean(isConfirmPaymentCollectionKey, false)
    fun putIsConfirmPaymentCollection(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(isConfirmPaymentCollectionKey, value)
        editor.commit()
    }

    fun isGMoney(): Boolean = sharedPreferences.getBoolean(isGMoneyKey, false)


    //Zendesk
    val zendeskUrl: String get() = sharedPreferences.getString(zendeskUrlPrefKey, "") ?: ""


    /**
     * These support keys, like the jwt-prefixed ones below, come only from saveAppKeys and read as
     * empty strings when the server sent null.
     */
    val zendeskAppId: String get() = sharedPreferences.getString(zendeskAppIdPrefKey, "") ?: ""

    val zendeskClientId: String get() = sharedPreferences.getString(zendeskClientIdPrefKey, "") ?: ""

    val zendeskChatKey: String get() = sharedPreferences.getString(zendeskChatKeyPrefKey, "") ?: ""

    val jwtZendeskUrl: String get() = sharedPreferences.getString(jwtZendeskUrlKey, "") ?: ""
    val jwtZendeskClientId: String get() = sharedPreferences.getString(jwtZendeskClientIdKey, "") ?: ""
    val jwtZendeskAppId: String get() = sharedPreferences.getString(jwtZendeskAppIdKey, "") ?: ""

    /**
     * apply makes the value readable at once while the disk write happens in the background.
     */
    fun setShowB2BTooltip(isShow: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(isShowB2BTooltipPrefKey, isShow)
        editor.apply()
    }

    /**
     * Overrides the server value stored by saveAppKeys until the next saveAppKeys call writes it
     * again.
     */
    fun setProviderInitiateTrip(isProviderInitiateTrip: Boolean){
        val editor = sharedPreferences.edit()
        editor.putBoolean(isProviderInitiateTripKey, isProviderInitiateTrip)
        editor.apply()
    }

}
