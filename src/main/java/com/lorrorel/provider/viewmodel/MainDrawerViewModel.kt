package com.lorrorel.provider.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.lorrorel.communication.di.network.CommunicationApi
import com.lorrorel.core.data.database.dao.LocationDao
import com.lorrorel.core.extensions.convertMapToQueryMap
import com.lorrorel.core.extensions.toResult
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.LastLocation
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.OSRMRouteResponse
import com.lorrorel.core.models.ProviderDetailResponse
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatEvent
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.notification.di.network.NotificationApi
import com.lorrorel.provider.models.ChampionServicesResponse.AppConflictGuard
import com.lorrorel.provider.models.ChampionServicesResponse.ServicesItem
import com.lorrorel.provider.models.EventsModel.Data
import com.lorrorel.provider.models.EventsModel.Event
import com.lorrorel.provider.models.EventsModel.EventModel
import com.lorrorel.provider.models.FareEstimateResponse.FareEstimateResponse
import com.lorrorel.provider.models.GetTripsResponse.GetTripsResponse
import com.lorrorel.provider.models.GetTripsResponse.Status
import com.lorrorel.provider.models.HomeAlertsResponse
import com.lorrorel.provider.models.HomeSection
import com.lorrorel.provider.models.ReasonsResponse.ReasonListResponse
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.models.RichContentResponse
import com.lorrorel.provider.models.SharedTripsResponse.SharedTripsResponse
import com.lorrorel.provider.models.SurgeZonesResponse
import com.lorrorel.provider.models.TripResponse.Trip
import com.lorrorel.provider.models.TripResponse.TripResponse
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.LorrorelApplication
import com.lorrorel.provider.utils.TransitionUtils
import com.lorrorel.provider.utils.Utils
import com.lorrorel.survey.models.PendingSurveyResponse
import com.lorrorel.survey.di.network.SurveyApi
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.ParseException
import java.util.TimeZone
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class MainDrawerViewModel @Inject constructor(
    private val locationService: LocationService,
    application: Application,
    private val surveyApi: SurveyApi,
    val communicationApi: CommunicationApi,
    private val notificationApi: NotificationApi,
    private val locationDao: LocationDao,
) : BaseViewModel(application), LifecycleObserver {
    private var _address: Address? = null
    var nextTripResponse: GetTripsResponse? = null
    var tripResponse: GetTripsResponse? = null
    var nextTrip: Trip? = null
    var tripDetails: TripResponse? = null
    val mainDisposable = CompositeDisposable()
    private val tripDisposable = CompositeDisposable()
    private val selmeViaDisposable = CompositeDisposable()
    private val _checkTrips = MutableLiveData<Result<GetTripsResponse>>()
    val checkTrips: LiveData<Result<GetTripsResponse>> get() = _checkTrips
    private val _providerTripStatus = MutableLiveData<Result<TripResponse>>()
    val providerTripStatus: LiveData<Result<TripResponse>> get() = _providerTripStatus
    private val _screenStatus = MutableLiveData<Int>()
    val screenStatus: LiveData<Int> get() = _screenStatus
    var lastAcceptedTrip: String? = null
        private set
    val _alertEvent = MutableLiveData<AlertEvent>()
    val alertEvent: LiveData<AlertEvent> get() = _alertEvent
    val linkedServices = HashMap<String, BitmapDescriptor>()
    private var requestTime: Long = System.currentTimeMillis()
    private val _isConnectionSlow = MutableLiveData<Boolean>()
    val isConnectionSlow: LiveData<Boolean> get() = _isConnectionSlow
    private val _fareEstimate = MutableLiveData<FareEstimateResponse?>()
    val fareEstimate: LiveData<FareEstimateResponse?> get() = _fareEstimate
    private val _sharedTrips = MutableLiveData<Result<SharedTripsResponse>>()
    val sharedTrips: LiveData<Result<SharedTripsResponse>> get() = _sharedTrips
    private val _providerDetailResponse = MutableLiveData<Result<ProviderDetailResponse>>()
    val providerDetailResponse: LiveData<Result<ProviderDetailResponse>> get() = _providerDetailResponse
    private val servicesItemData: ArrayList<ServicesItem> = ArrayList()
    private val _homeCardsItem = MutableLiveData<Result<List<ServicesItem>>>()
    val homeCardsItem: LiveData<Result<List<ServicesItem>>> get() = _homeCardsItem
    private val _isBonusServiceAvailable = MutableLiveData<Boolean>()
    val isBonusServiceAvailable: LiveData<Boolean> get() = _isBonusServiceAvailable
    private val _isChampionPauseServiceAvailable = MutableLiveData<Boolean>()
    val isChampionPauseServiceAvailable: LiveData<Boolean> get() = _isChampionPauseServiceAvailable
    private val timeDiff = TimeUnit.SECONDS.toMillis(10)
    private val _providerTripStatusUpdate = MutableLiveData<TripResponse>()
    val providerTripStatusUpdate: LiveData<TripResponse> get() = _providerTripStatusUpdate

    var callToRecipient: String? = ""
    private val _cancellationReasonsResponse = MutableLiveData<EventMsg<ReasonListResponse>>()
    val cancellationReasonsResponse: LiveData<EventMsg<ReasonListResponse>>
        get() = _cancellationReasonsResponse

    private val apiCallDisposable = CompositeDisposable()

    private val locationLiveData = locationService.liveLocation
    private val locationSettingsRequest = locationService.locationSettingsRequest

    private val _sentTripPauseResquest = MutableLiveData<ResponseGeneric>()
    val sentTripPauseResquest: LiveData<ResponseGeneric> get() = _sentTripPauseResquest

    private val _updateTripPauseResquest = MutableLiveData<ResponseGeneric>()
    val updateTripPauseResquest: LiveData<ResponseGeneric> get() = _updateTripPauseResquest

    private val _cancelTripPauseResquest = MutableLiveData<ResponseGeneric>()
    val cancelTripPauseResquest: LiveData<ResponseGeneric> get() = _cancelTripPauseResquest

    private val _tripPauseAutoCancellation = MutableLiveData<ResponseGeneric>()
    val tripPauseAutoCancellation: LiveData<ResponseGeneric> get() = _tripPauseAutoCancellation

    private val _tripPauseReasonsResponse = MutableLiveData<EventMsg<ReasonListResponse>>()
    val tripPauseReasonsResponse: LiveData<EventMsg<ReasonListResponse>>
        get() = _tripPauseReasonsResponse

    private val _richContentResponse = MutableLiveData<Result<RichContentResponse>>()
    val richContentResponse: LiveData<Result<RichContentResponse>>
        get() = _richContentResponse

    private val _surgeZonesResponse = MutableLiveData<SurgeZonesResponse?>()
    val surgeZonesResponse: LiveData<SurgeZonesResponse?>
        get() = _surgeZonesResponse

    private val _updateBackToBackResponse = MutableLiveData<Result<BaseResponse>>()
    val updateBackToBackResponse: LiveData<Result<BaseResponse>>
        get() = _updateBackToBackResponse

    private val _directionResponse = MutableLiveData<OSRMRouteResponse?>()
    val directionResponse: LiveData<OSRMRouteResponse?>
        get() = _directionResponse

    private val _directionToNextTripPickupResponse = MutableLiveData<OSRMRouteResponse?>()
    val directionToNextTripPickupResponse: LiveData<OSRMRouteResponse?>
        get() = _directionToNextTripPickupResponse

    private val _homeAlertMessagesResponse = MutableLiveData<Result<HomeAlertsResponse>>()
    val homeAlertMessagesResponse: LiveData<Result<HomeAlertsResponse>> get() = _homeAlertMessagesResponse
    val dataSections: ArrayList<HomeSection> = arrayListOf()

    private val _showAppConflictGuard = MutableLiveData<EventMsg<Boolean>>()
    val showAppConflictGuard: LiveData<EventMsg<Boolean>> get() = _showAppConflictGuard
    private val appGuardBlockedApps = ArrayList<String>()

    private val _pendingSurvey = MutableLiveData<PendingSurveyResponse>()
    val pendingSurvey: LiveData<PendingSurveyResponse> get() = _pendingSurvey

    private val _forceOffline = MutableLiveData<EventMsg<Boolean>>()
    val forceOffline: LiveData<EventMsg<Boolean>> get() = _forceOffline
    private var isInvoiceVisibleForSSP = false

    @Inject
    lateinit var geocodeHelper: GeocodeHelper

    // ---------------------------------ChatEvent-----------------------------------
    private val _chatAlertEvent = MutableLiveData<EventMsg<ChatEvent>>()
    val chatAlertEvent: LiveData<EventMsg<ChatEvent>> get() = _chatAlertEvent

    // ---------------------------------ChatEvent-----------------------------------

    fun getDurationAndDistance(
        srcLatLng: LatLng?,
        destLatLng: LatLng?,
        serviceType: String?,
        surgeStartTime: String?,
        surgeEndTime: String?,
        serverTime: Date?,
        isSurgeHours: Boolean? = false,
        cityTimeZone: String?,
        tripType: Int,
        noOfPassengers:Int
    ) {
        if (srcLatLng != null && destLatLng != null) {
            val source = mutableListOf(
                "${srcLatLng.longitude},${srcLatLng.latitude}",
                "${destLatLng.longitude},${destLatLng.latitude}"
            ).joinToString(";")

            compositeDisposable.add(
                apiAppClient.getRoute(source)
                    .subscribeOn(Schedulers.io())
                    .flatMap { rout ->
                        val distance = rout.routes?.get(0)?.distance ?: 0.0
                        val time = rout.routes?.get(0)?.duration ?: 0.0
                        val requestParams = requestParams.apply {
                            put("distance", distance)
                            put("time", time)
                            put("service_type_id", serviceType)
                            put(
                                "is_surge_hours",
                                checkSurgeTime(
                                    surgeStartTime,
                                    surgeEndTime,
                                    serverTime,
                                    isSurgeHours,
                                    cityTimeZone
                                )
                            )
                            put("pickup_latitude", srcLatLng.latitude)
                            put("pickup_longitude", srcLatLng.longitude)
                            put("destination_latitude", destLatLng.latitude)
                            put("destination_longitude", destLatLng.longitude)
                            put("trip_type", tripType)
                            put("number_of_passenger",noOfPassengers)
                        }
                        apiAppClient.getFareEstimate(
                            ApiClient.makeGSONRequestBody(
                                requestParams
                            )
                        )
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    }
                    .subscribe({
                            _fareEstimate.postValue(it)
                    }, {
                        AppLog.handleException(TAG, it)

                    })
            )
        }
    }

    private fun checkSurgeTime(
        surgeStartTime: String?,
        surgeEndTime: String?,
        serverTime: Date?,
        isSurgeHours: Boolean?,
        cityTimeZone: String?
    ): Int {
        return try {
            if (!TextUtils.isEmpty(surgeStartTime) && !TextUtils.isEmpty(surgeEndTime) && isSurgeHours == true) {
                val dateFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.US
                )
                dateFormat.timeZone = TimeZone.getTimeZone(cityTimeZone)
                val strTime = dateFormat.format(serverTime!!)

                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                val time = sdf.parse(strTime)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = time.time
                val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
                // A start hour after the end hour means the surge window spans midnight
                if (surgeStartTime.toString().toInt() > surgeEndTime.toString().toInt()) {
                    if (surgeStartTime.toString().toInt() <= hourOfDay
                        || surgeEndTime.toString().toInt() >= hourOfDay
                    ) {
                        1
                    } else {
                        0
                    }
                } else {
                    if (surgeStartTime.toString().toInt() <= hourOfDay
                        && hourOfDay <= surgeEndTime.toString().toInt()
                    ) {
                        1
                    } else {
                        0
                    }
                }
            } else 0
        } catch (e: ParseException) {
            AppLog.handleException(TAG, e)
            0
        }
    }

    @SuppressLint("CheckResult")
    @Synchronized
    fun tripResponds(tripStatus: Int, tripId: String?, isBackToBackTrip: Boolean? = false) {
        LorrorelApplication.clearNotification(Const.NEW_TRIP_NOTIFICATION_ID)
        if (tripStatus == Const.ProviderStatus.PROVIDER_STATUS_ACCEPTED) {
            lastAcceptedTrip = tripId
            val params = Bundle().apply {
                putString("driver_id", preferenceHelper.providerUniqueId)
            }
            analyticsAdapter.logEvent("trip_accepted", params)
        }
        val transitionData = currentLocation?.let {
            Mapper.mapToLocationEntity(it, TransitionUtils.detectedActivityType)
        } ?: appContext.getCurrentLocation()?.let {
            Mapper.mapToLocationEntity(it, TransitionUtils.detectedActivityType)
        }

        val respondTripEventRequestModel = TripEvent(
            UUID.randomUUID().toString(),
            from = preferenceHelper.providerId,
            action = "respond",
            tripId = tripId,
            accepted = tripStatus == Const.ProviderStatus.PROVIDER_STATUS_ACCEPTED,
            firebaseId =preferenceHelper.deviceToken,
            location = transitionData,
            isBackToBAckTrip = isBackToBackTrip
        )
        appContext.sendEvent(respondTripEventRequestModel)
    }

    @SuppressLint("CheckResult")
    fun callBackForTripReceived() {
        val data = Data().apply {
            providerId = preferenceHelper.providerId
            tripId = tripResponse?.tripId
            channel = "api_pulling"
        }
        val event = Event().apply {
            this.data = data
            type = "trip_request"
        }
        val eventRequestBody = EventModel().apply {
            this.event = event
        }
        val disposable = notificationApi.pushNotificationReceived(
            ApiClient.makeGSONRequestBody(
                eventRequestBody
            )
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AppLog.Log(TAG, it.message)
            }, {
                AppLog.handleException(TAG, it)
            })
        mainDisposable.add(disposable)
    }

    @SuppressLint("CheckResult")
    fun cancelTrip(cancelTripId: String?, cancelReason: String?, currentLocation: Location?) {
        val requestParams = requestParams.apply {
            put("trip_id", cancelTripId)
            put("cancel_reason", cancelReason)
        }
        val reasons = arrayListOf<String>().apply {
            cancelReason?.let { add(it) }
        }
        requestParams.put("reasons", reasons)
        requestParams.put("latitude", currentLocation?.latitude)
        requestParams.put("longitude", currentLocation?.longitude)
        val disposable =
            apiAppClient.tripCancelByProvider(ApiClient.makeGSONRequestBody(requestParams))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        if (cancelTripId == preferenceHelper.tripId) {
                            _screenStatus.value = 0
                            startCheckProviderStatus()
                        } else {
                            startCheckTripStatus(preferenceHelper.tripId)
                        }
                    } else {
                        showErrorMsg(Utils.getErrorMsg(it.errorCode))
                    }
                }, {
                    AppLog.handleException(TAG, it)
                })
        mainDisposable.add(disposable)
    }

    fun cancelTripPauseRequest(status: Int, currentLocation: Location?) {
        val requestParams = requestParams.apply {
            put("trip_id", preferenceHelper.tripId)
            put("latitude", currentLocation?.latitude)
            put("longitude", currentLocation?.longitude)
            put("status", status)
            put("user_type", "driver")
        }
        compositeDisposable.add(
            apiAppClient.respondTripPauseRequest(requestParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    _cancelTripPauseResquest.value = it
                }, {
                    AppLog.handleException(TAG, it)
                })
        )
    }

    fun checkForRetryRequest() {
        if (hasNeedToRetry(checkTrips.value)) {
            checkTripsApi()
        }
        if (hasNeedToRetry(providerDetailResponse.value)) {
            getProviderDetail()
        }
        if (hasNeedToRetry(homeCardsItem.value)) {
            getChampionServices()
        }
    }

    @SuppressLint("CheckResult")
    fun checkTripsApi() {
        val requestParams = requestParams
        val disposable = apiAppClient.getTrips(
            ApiClient.makeGSONRequestBody(requestParams)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                tripResponse = it
                _checkTrips.value = Result.success(it)
                if (it.isSuccess) {
                    preferenceHelper.putTripType(it.tripType)
                    if (it.isProviderAccepted == 2) {
                        // if provider not responds to trip
                        if (it.timeLeftToRespondsTrip >= 0 && lastAcceptedTrip != it.tripId) {
                            preferenceHelper.putTripId(it.tripId)
                            _screenStatus.value = 2
                        } else {
                            _screenStatus.value = 0
                        }
                    } else {
                        if (it.tripType == Const.TripType.SHARED_STREET_PICKUP) {
                            // join trip detail
                            startCheckSharedTrips()
                            if (it.isTripEnd == 1 && isInvoiceVisibleForSSP) {
                                _screenStatus.value = 3
                                preferenceHelper.putTripId(it.tripId)
                                stopCheckAllStatus(false)
                            } else {
                                _screenStatus.value = 4
                            }
                        } else {
                            preferenceHelper.putTripId(it.tripId)
                            // check is driver online for trip ( trip histories)
                            if (it.isTripEnd != 1 && it.lastCompletedDestinationId == null) {
                                _screenStatus.value = 1
                                startCheckTripStatus(it.tripId)
                            } else {
                                _screenStatus.value = 3
                                stopCheckAllStatus(false)
                            }
                        }
                    }
                } else {
                    preferenceHelper.putTripType(0)
                    _screenStatus.value = 0
                }
            }, {
                _checkTrips.value = Result.failure(it)
                AppLog.Log(TAG, it.message)
            })
        mainDisposable.add(disposable)
    }

    fun getAddressFromLocation(location: LatLng?) {
        compositeDisposable.add(
            geocodeHelper.getAddressFromLocation(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isPresent) {
                        val address = it.get()
                        _address = address
                        preferenceHelper.setLastLocation(
                            LastLocation(
                                address.countryName,
                                address.countryCode,
                                Utils.getLocationAddress(address), location?.latitude, location?.longitude
                            ))
                        addressUtils.countryCode = address.countryCode ?: ""
                        addressUtils.country = address.countryName
                    }
                }, {
                    AppLog.handleException(TAG, it)
                })
        )
    }

    fun getAppGuardBlockedApps(): String {
        return appGuardBlockedApps.joinToString(",")
    }

    @SuppressLint("CheckResult")
    fun getChampionServices() {
        val requestParams = requestParams
        compositeDisposable.add(apiAppClient.getChampionServices(
            ApiClient.makeGSONRequestBody(requestParams)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                servicesItemData.clear()
                if (parseSessionToken(it.errorCode)) {
                    if (it.isSuccess) {
                        if (!it.services.isNullOrEmpty()) {
                            for (service in it.services) {
                                if (service.serviceType == 6) {
                                    if (service.configs?.streetPickupServices != null && !service.configs.streetPickupServices.isNullOrEmpty()) {
                                        servicesItemData.add(service)
                                    }
                                } else {
                                    servicesItemData.add(service)
                                }
                            }
                        }
                        val packageList = it.appConflictGuardList ?: arrayListOf()
                        appGuardBlockedApps.clear()
                        if (it.appConflictGuard == AppConflictGuard.ON && packageList.isNotEmpty()) {
                            for (pkg in packageList) {
                                val appName = Utils.getAppNameFromPackage(context, pkg)
                                if (!appName.isNullOrEmpty()) {
                                    appGuardBlockedApps.add(appName)
                                }
                            }
                            _showAppConflictGuard.value = EventMsg(appGuardBlockedApps.isNotEmpty())
                        } else {
                            _showAppConflictGuard.value = EventMsg(false)
                        }
                    }
                    val bonusService =
                        servicesItemData.firstOrNull { it.url == "/driver/bonus_home" }
                    _isBonusServiceAvailable.value = bonusService != null
                    val championPauseService =
                        servicesItemData.firstOrNull { it.url == "/driver/pause_home" }
                    _isChampionPauseServiceAvailable.value = championPauseService != null
                    _homeCardsItem.value = Result.success(servicesItemData)
                }
            }, {
                servicesItemData.clear()
                _homeCardsItem.value = Result.failure(it)
                AppLog.handleException(TAG, it)
            })
        )
    }

    fun getCurrentAddress(): Address? {
        return _address
    }

    val currentLocation: Location?
        get() = locationService.location

    fun getLastLocation(onSuccessListener: OnSuccessListener<Location?>) {
        locationService.getLastLocation(onSuccessListener)
    }

    @SuppressLint("CheckResult")
    fun getProviderDetail() {
        val requestParams = requestParams
        requestParams.put("app_version", getAppVersion())
        requestParams.put("device_info", Utils.getDeviceInfo())
        compositeDisposable.add(
            apiAppClient.getProviderDetail(ApiClient.makeGSONRequestBody(requestParams))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }.doFinally { hideLoading() }
                .subscribe({
                    _providerDetailResponse.value = Result.success(it)
                }, {
                    AppLog.handleException(TAG, it)
                    _providerDetailResponse.value = Result.failure(it)
                })
        )
    }

    fun getReasons(cityId: String?, serviceId: String?, reason_type: Int) {
        val requestParams = requestParams.apply {
            put("service_id", serviceId)
            put("city_id", cityId)
            put("target_user_type", 11)
            put("reason_type", reason_type)
        }
        compositeDisposable.add(
            apiAppClient.getReasonList(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reasons ->
                    if (reason_type == 2) {
                        _tripPauseReasonsResponse.value = EventMsg(reasons)
                    } else {
                        _cancellationReasonsResponse.value = EventMsg(reasons)
                    }
                }, { throwable ->
                    AppLog.handleException(TAG, throwable)
                })
        )
    }

    fun getRichContent() {
        compositeDisposable.add(
            apiAppClient.getRichContent(preferenceHelper.providerId)
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _richContentResponse.value = it
                }, {
                    parseError(it)
                }))
    }

    fun getRoutePath(
        pickUpLatLng: LatLng?,
        destinationLatLng: LatLng?,
        isNextTripRoute: Boolean
    ) {
        if (pickUpLatLng != null && destinationLatLng != null) {
            val source = mutableListOf(
                "${pickUpLatLng.longitude},${pickUpLatLng.latitude}",
                "${destinationLatLng.longitude},${destinationLatLng.latitude}"
            ).joinToString(";")

            compositeDisposable.add(
                apiAppClient.getRoute(source)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doFinally { hideLoading() }
                    .subscribe({ route ->
                        if (isNextTripRoute) {
                            _directionToNextTripPickupResponse.value = route
                        } else {
                            _directionResponse.value = route
                        }
                    },
                        { AppLog.handleException(TAG, it) })
            )
        }
    }

    @Synchronized
    fun getSurgeZones() {
        val queryRequest = sessionManager.getQueryRequest().apply {
            put("city_id", preferenceHelper.cityId)
            put("service_id", preferenceHelper.serviceTypeId)
        }
        compositeDisposable.add(
            apiAppClient.getSurgeZones(queryRequest.convertMapToQueryMap())
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    result.onSuccess { response ->
                        _surgeZonesResponse.value = response.apply {
                            isSuccess = true
                        }
                    }
                        .onFailure { error ->
                            parseError(error) { getSurgeZones() }
                        }
                }, {
                    parseError(it)
                })
        )
    }

    fun getHomeAlertMessages() {
        val queryRequest = sessionManager.getQueryRequest().apply {
            put("service_id", preferenceHelper.serviceTypeId)
        }
        compositeDisposable.add(
            apiAppClient.getHomeAlertMessages(queryRequest.convertMapToQueryMap())
                .map { it.toResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _homeAlertMessagesResponse.value = it
                }, {
                    parseError(it)
                }))
    }

    fun getLiveLocation(): LiveData<Location?> = locationLiveData
    fun getLocationSettingsRequest(): LocationSettingsRequest = locationSettingsRequest

    @JvmName("getPendingSurvey_2")
    fun getPendingSurvey() {
        val params = requestParams
        compositeDisposable.add(
            surveyApi.getPendingSurvey(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        val calendar = Calendar.getInstance()
                        calendar.add(Calendar.DATE, 1)
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        preferenceHelper.setLastFetchedPendingSurvey(calendar.timeInMillis)
                        if (!it.userSurveyResponse.isNullOrEmpty()) {
                            _pendingSurvey.postValue(it)
                        }
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                }))
    }

    @JvmName("getSharedTrips_2")
    fun getSharedTrips() {
        val requestParams = requestParams
        val disposable = apiAppClient.getSharedTrips(
            ApiClient.makeGSONRequestBody(requestParams)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _sharedTrips.value = Result.success(it)
            }, {
                _sharedTrips.value = Result.failure(it)
                AppLog.Log(TAG, it.message)
            })
        mainDisposable.add(disposable)
    }

    fun isInvoiceVisibleForSSP(isVisible: Boolean) {
        isInvoiceVisibleForSSP = isVisible
    }

    fun isLocationEnabled() = locationService.isLocationEnabled

    override fun onCleared() {
        mainDisposable.dispose()
        tripDisposable.dispose()
        selmeViaDisposable.dispose()
        linkedServices.clear()
        apiCallDisposable.clear()
        super.onCleared()
    }

    @SuppressLint("MissingPermission")
    fun onResume() {
        if (screenStatus.value == 1 && preferenceHelper.isHaveTrip) {
            if (tripResponse != null) {
                startCheckTripStatus(tripResponse?.tripId)
            } else {
                startCheckProviderStatus()
            }
        } else if (screenStatus.value == 4 && preferenceHelper.isHaveTrip) {
            startCheckSharedTrips()
        } else {
            startCheckProviderStatus()
        }
    }

    @SuppressLint("MissingPermission")
    fun onStop() {
        stopCheckAllStatus(false)
    }

    fun putForceOffline() {
        _forceOffline.value = EventMsg(true)
    }

    fun respondToPauseAutoCancellation(currentLocation: Location?, isPauseEnd: Boolean) {
        val requestParams = requestParams.apply {
            put("trip_id", preferenceHelper.tripId)
            put("latitude", currentLocation?.latitude)
            put("longitude", currentLocation?.longitude)
            put("end_lat", currentLocation?.latitude)
            put("end_lng", currentLocation?.longitude)
            put("is_pause_ended", isPauseEnd)
        }
        compositeDisposable.add(
            apiAppClient.respondToPauseAutoCancellation(requestParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    _tripPauseAutoCancellation.value = it
                }, {
                    AppLog.handleException(TAG, it)
                })
        )
    }

    fun sendTripPauseRequest(pauseReason: String?, currentLocation: Location?) {
        val requestParams = requestParams.apply {
            put("trip_id", preferenceHelper.tripId)
            put("started_by_reason", pauseReason)
            put("latitude", currentLocation?.latitude)
            put("longitude", currentLocation?.longitude)
            put("start_lat", currentLocation?.latitude)
            put("start_lng", currentLocation?.longitude)
        }
        val disposable =
            apiAppClient.sendTripPauseRequest(requestParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _sentTripPauseResquest.value = it
                }, {
                    AppLog.handleException(TAG, it)
                })
        mainDisposable.add(disposable)
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun showAppGuardBlockedApps() {
        _showAppConflictGuard.value = EventMsg(true)
    }

    /**
     * Restarts the status poll after a trips answer: the running checks stop and the provider
     * status poll starts again 5 seconds later, so an answer of the poll itself keeps its cadence.
     */
    fun startCheckAllStatus() {
        apiCallDisposable.clear()
        tripDisposable.clear()
        tripDisposable.add(
            Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ startCheckProviderStatus() }, { AppLog.handleException(TAG, it) })
        )
    }

    fun startCheckProviderStatus() {
        apiCallDisposable.clear()
        tripDisposable.clear()
        val requestParams = requestParams
        val tripStatus = apiAppClient.getTrips(
            ApiClient.makeGSONRequestBody(requestParams)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .repeatWhen { completed -> completed.delay(5, TimeUnit.SECONDS) }
        tripDisposable.add(
            tripStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    requestTime = System.currentTimeMillis()
                }
                .doOnNext {
                    if (!(it.isSuccess && it.isProviderAccepted == 2 && it.timeLeftToRespondsTrip > 0)) {
                        _isConnectionSlow.value =
                            System.currentTimeMillis() - requestTime > timeDiff
                        requestTime = System.currentTimeMillis() + timeDiff
                    } else {
                        _isConnectionSlow.value = false
                    }

                }
                .subscribe({
                    tripResponse = it
                    _checkTrips.value = Result.success(it)
                    if (it.isSuccess) {
                        preferenceHelper.putTripType(it.tripType)
                        if (it.isProviderAccepted == 2) {
                            // if provider not responds to trip
                            if (it.timeLeftToRespondsTrip >= 0 && lastAcceptedTrip != it.tripId) {
                                _screenStatus.value = 2
                            } else {
                                _screenStatus.value = 0
                            }
                        } else {
                            if (it.tripType == Const.TripType.SHARED_STREET_PICKUP) {
                                // join trip detail
                                startCheckSharedTrips()
                                if (it.isTripEnd == 1 && isInvoiceVisibleForSSP) {
                                    _screenStatus.value = 3
                                    preferenceHelper.putTripId(it.tripId)
                                    stopCheckAllStatus(false)
                                } else {
                                    _screenStatus.value = 4
                                }
                            } else {
                                preferenceHelper.putTripId(it.tripId)
                                // check is driver online for trip ( trip histories)
                                if (it.isTripEnd != 1 && it.lastCompletedDestinationId == null) {
                                    _screenStatus.value = 1
                                    startCheckTripStatus(it.tripId)
                                } else {
                                    _screenStatus.value = 3
                                    stopCheckAllStatus(false)
                                }
                            }
                        }
                    } else {
                        preferenceHelper.putTripId("")
                        preferenceHelper.putTripType(0)
                        preferenceHelper.putIsConfirmPaymentCollection(false)
                        _screenStatus.value = 0
                    }
                }, {
                    _checkTrips.value = Result.failure(it)
                    AppLog.handleException(TAG, it)
                }
                ))
    }

    fun startCheckSharedTrips() {
        tripDisposable.clear()
        apiCallDisposable.clear()
        selmeViaDisposable.clear()
        val requestParams = requestParams
        val tripStatus = apiAppClient.getSharedTrips(
            ApiClient.makeGSONRequestBody(requestParams)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .repeatWhen { completed -> completed.delay(5, TimeUnit.SECONDS) }

        selmeViaDisposable.add(tripStatus.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                requestTime = System.currentTimeMillis()
            }
            .doOnNext {
                _isConnectionSlow.value = System.currentTimeMillis() - requestTime > 30000
                requestTime = System.currentTimeMillis() + 30000
            }
            .subscribe({
                _sharedTrips.value = Result.success(it)
                if (it.isSuccess) {
                    _screenStatus.value = 4
                } else {
                    preferenceHelper.putTripId("")
                    _screenStatus.value = 0
                }
            }, {
                _sharedTrips.value = Result.failure(it)
                AppLog.handleException(TAG, it)
            }
            ))
    }

    fun startCheckTripStatus(tripId: String?) {
        tripDisposable.clear()
        apiCallDisposable.clear()
        preferenceHelper.putTripId(tripId)
        val requestParams = requestParams.apply {
            put("trip_id", tripId)
        }
        val tripStatus = apiAppClient.getProviderTripStatus(
            ApiClient.makeGSONRequestBody(requestParams)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .repeatWhen { completed -> completed.delay(5, TimeUnit.SECONDS) }

        tripDisposable.add(tripStatus.subscribe({
            nextTrip = it.nextTripDetail
            _providerTripStatus.value = Result.success(it)
            tripDetails = it
            if (it.isSuccess) {
                it.trip?.let {
                    preferenceHelper.putTripStatus(it.isProviderStatus)
                }
                callToRecipient = it.currentDestination?.contact?.phone
                //if friends tag is ON for this trip
                if (it.friendsNFamilyTag != null) {
                    callToRecipient = it.trip?.pickupContact_2?.phone
                }
                if (it.trip?.isProviderAccepted == 2) {
                    _screenStatus.value = 0
                    startCheckProviderStatus()
                } else if (it.trip?.isTripEnd != 1) {
                    if (it.trip?.lastCompletedDestinationId != null && it.currentDestination?.status == Status.WAITING) {
                        _screenStatus.value = 3
                        stopCheckAllStatus(false)
                    } else {
                        _screenStatus.value = 1
                        it.incomingTrip?.let { incomingTrip ->
                            nextTripResponse = incomingTrip
                            _screenStatus.value = 5
                            stopCheckAllStatus(false)
                        }
                    }
                } else {
                    _screenStatus.value = 3
                    stopCheckAllStatus(false)
                }
                when (it.trip?.isProviderStatus) {
                    Const.ProviderStatus.PROVIDER_STATUS_ARRIVED -> {
                        if (!TextUtils.isEmpty(it.waitingMessage)) {
                            startCheckTripStatusWithRespectToTime(tripId)
                        }
                    }
                    Const.ProviderStatus.PROVIDER_STATUS_TRIP_PAUSE -> {
                        startCheckTripStatusWithRespectToTime(tripId)
                    }
                    Const.ProviderStatus.PROVIDER_STATUS_TRIP_STARTED -> {
                        if (!TextUtils.isEmpty(it.hourlyTimeDetail?.waitingMessage)) {
                            startCheckTripStatusWithRespectToTime(tripId)
                        }
                    }
                }
            } else {
                _screenStatus.value = 0
                startCheckProviderStatus()
            }
        },
            {
                _providerTripStatus.value = Result.failure(it)
                AppLog.handleException(TAG, it)
            }
        ))
    }

    fun startCheckTripStatusWithRespectToTime(tripId: String?) {
        apiCallDisposable.clear()
        tripDisposable.clear()
        preferenceHelper.putTripId(tripId)
        // Align the ticks to the start of the next second
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND) + 1)
        calendar.set(Calendar.MILLISECOND, 0)
        val diff = calendar.timeInMillis - Calendar.getInstance().timeInMillis
        apiCallDisposable.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .delay(diff, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (Calendar.getInstance().get(Calendar.SECOND) % 5 == 0) {
                        if (tripDisposable.size() == 0) {
                            val requestParams = requestParams.apply {
                                put("trip_id", tripId)
                            }

                            val tripStatus = apiAppClient.getProviderTripStatus(
                                ApiClient.makeGSONRequestBody(requestParams)
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ response ->
                                    tripDisposable.clear()
                                    _providerTripStatus.value = Result.success(response)
                                }, { throwable ->
                                    tripDisposable.clear()
                                    AppLog.handleException(TAG, throwable)
                                })
                            tripDisposable.add(tripStatus)
                        }
                    }
                }, {
                    AppLog.handleException(TAG, it)
                })
        )
    }

    fun startLocationUpdate() {
        locationService.startLocationUpdate()
    }

    fun stopCheckAllStatus(isOffline: Boolean) {
        tripDisposable.clear()
        apiCallDisposable.clear()
        if (isOffline) {
            selmeViaDisposable.clear()
        }
    }

    fun stopCheckSelmeViaStatus() {
        selmeViaDisposable.clear()
    }

    fun updateBackToBack(tripId: String?, status: Int) {
        val requestParams = requestParams
        requestParams.put("trip_id", tripId)
        requestParams.put("back_to_back_status", status)
        compositeDisposable.add(
            apiAppClient.updateBackToBack(
                requestParams
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }.doFinally { hideLoading() }.subscribe({
                    _updateBackToBackResponse.value = Result.success(it)
                }, {
                    AppLog.handleException(TAG, it)
                    _updateBackToBackResponse.value = Result.failure(it)
                })
        )
    }

    fun updateChatAlertEvent(event: ChatEvent){
        _chatAlertEvent.value = EventMsg(event)
    }

    fun updateProviderStatus(providerStatus: Int, code: String?, destinationId: Int) {

        if (providerStatus > 6) return

        val requestParams = requestParams.apply {
            put("trip_id", preferenceHelper.tripId)
            put("is_provider_status", providerStatus)
            val location = currentLocation ?: return
            put("latitude", location.latitude.toString())
            put("longitude", location.longitude.toString())
            put("timestamp", location.time)
            put("bearing", location.bearing)
            put("speed", location.speed)
            put("accuracy", location.accuracy)
            put("start_pin", code)
            put("destination_unique_id", destinationId)
            if (providerStatus == Const.ProviderStatus.PROVIDER_STATUS_TRIP_STARTED) {
                val timestamps: ArrayList<String> = if (preferenceHelper.getTripStartedTime().isEmpty()) ArrayList()
                else preferenceHelper.getTripStartedTime()
                timestamps.add(location.time.toString())
                preferenceHelper.putTripStartedTime(timestamps)
                put("trip_start_attempts", timestamps)
                hideLoading()
            }
        }

        compositeDisposable.add(
            apiAppClient.setTripStatus(
                ApiClient.makeGSONRequestBody(requestParams)
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }.doFinally { hideLoading() }.subscribe({
                    _providerTripStatusUpdate.value = it
                }, {
                    AppLog.handleException(TAG, it)
                })
        )
    }

    fun updateTripPauseRequest(currentLocation: Location?) {
        val requestParams = requestParams.apply {
            put("trip_id", preferenceHelper.tripId)
            put("latitude", currentLocation?.latitude)
            put("longitude", currentLocation?.longitude)
            put("end_lat", currentLocation?.latitude)
            put("end_lng", currentLocation?.longitude)
        }
        compositeDisposable.add(
            apiAppClient.updateTripPauseRequest(requestParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    _updateTripPauseResquest.value = it
                }, {
                    AppLog.handleException(TAG, it)
                })
        )
    }


}
