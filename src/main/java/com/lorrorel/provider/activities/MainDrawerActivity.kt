/*
 * Runs the provider's main screen: a navigation drawer of account links around a content frame
 * that switches among map, trip, invoice and shared-trip fragments, with trip-offer, cancellation,
 * permission and warning dialogs shown over them. onCreate wires the views, the support-chat
 * identity and the ViewModel observers, then picks the first ViewModel call from the stored
 * approval and document flags. Results come back through LiveData observers that open fragments
 * and dialogs. Trip and account events arrive in two ways: as launching or new intents through
 * handleNotificationIntent, and as local broadcasts through TripStatusReceiver, which is
 * registered only between onStart and onStop. Most state lives in the ViewModel and
 * preferenceHelper, and each dialog is kept single by looking up its fragment tag before showing
 * it.
 */
package com.lorrorel.provider.activities

import android.Manifest
import androidx.fragment.app.Fragment
import com.lorrorel.promotion.referral.ReferralDisplayActivity
import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.CustomPopUpDialog
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.components.FullPopUpDialog
import com.lorrorel.core.constants.LorrorelNotificationChannel
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.extensions.turnScreenOnAndKeyguardOff
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.ProviderDetailResponse
import com.lorrorel.core.models.websocketEvent.PulseEvent
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatEvent
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import com.lorrorel.core.models.websocketEvent.transactionEvent.PaymentEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityMainDrawerBinding
import com.lorrorel.provider.di.DeepLinkModule
import com.lorrorel.provider.dialogs.CustomDialogBigLabel
import com.lorrorel.provider.dialogs.CustomTripDialog
import com.lorrorel.provider.dialogs.ErrorDialog
import com.lorrorel.provider.dialogs.TripCancellationNotifyPopup
import com.lorrorel.provider.dialogs.tripPause.ConfirmTripPauseEndDialog
import com.lorrorel.provider.fragments.InvoiceFragment
import com.lorrorel.provider.fragments.MapFragment
import com.lorrorel.provider.fragments.SelmeViaFragment
import com.lorrorel.provider.fragments.TripFragment
import com.lorrorel.provider.home.help.HelpActivity
import com.lorrorel.provider.interfaces.GoOfflineListener
import com.lorrorel.provider.models.ChampionServicesResponse.StreetPickupServicesItem
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.receiver.CancelOnlineNotificationReceiver
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.LorrorelApplication
import com.lorrorel.provider.utils.Utils
import com.lorrorel.provider.utils.isCallPermissionGranted
import com.lorrorel.provider.viewmodel.MainDrawerViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.UUID

import javax.inject.Inject

import zendesk.core.AnonymousIdentity
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.request.RequestConfiguration

@AndroidEntryPoint
class MainDrawerActivity : Hilt_MainDrawerActivity(), GoOfflineListener {

    /**
     * Scoped to this activity through viewModels(), so it survives configuration changes. It holds
     * the current and next trip responses, the current location and the request disposables that
     * the methods below read and change.
     */
    val mainDrawerViewModel: MainDrawerViewModel by viewModels()

    @Inject lateinit var appImageLoader: AppImageLoader

    /**
     * Created lazily on first use, which is checkLocationSetting during onCreate, after the
     * activity's context is attached.
     */
    private val settingsClient: SettingsClient by lazy {
        LocationServices.getSettingsClient(this)
    }

    lateinit var binding: ActivityMainDrawerBinding
    /**
     * currency, serverTime, the surge fields and cityTimeZone are set only by
     * getProviderDetailResponse, and only for a successful response with the uploaded flag set.
     * Until then they stay null or false.
     */
    var currency: String? = null
    var serverTime: Date? = null
    var isSurgeHours: Boolean = false
    var surgeStartTime: String? = null
    var surgeEndTime: String? = null
    /**
     * Set to true by the GO_ONLINE notification intent in handleNotificationIntent and to false by
     * the GO_ONLINE local broadcast in TripStatusReceiver.
     */
    var isOnline: Boolean = false
    /**
     * While true, goToMapFragment returns without doing anything, so the feedback sheet is not
     * pushed aside by the map. New-trip, cancellation and trip-request events, and the sheet's
     * submit button, set it back to false.
     */
    var showFeedBack: Boolean = false
    var cityTimeZone: String? = null
    /**
     * Starts as the survey id from the launch intent; getPendingSurvey opens that survey once and
     * then clears the id. After that, the pendingSurvey observer stores the id of the last survey
     * it opened, so the same survey is not opened twice.
     */
    private var surveyResponseId: String? = null

    /**
     * getProviderDetailResponse stores whether this list has entries as the
     * provider-initiated-trip preference.
     */
    val streetPickupServices = arrayListOf<StreetPickupServicesItem>()

    /**
     * A single timer reused by stopUpdateLocationService. A later call cancels and restarts the
     * same ten-second window instead of creating a second timer.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set to true when an ACCEPT_TRIP notification action is handled, and back to false when an
     * accept is sent from the dialog flow. While it is true, a successful trips check does not
     * restart the all-status polling.
     */
    var isAcceptTrip: Boolean = false

    /**
     * Target of the last call or chat attempt, using makePhoneCallToUser's branches: 1 is the
     * current trip's user, 2 the recipient, 3 driver support and 4 the next trip's user. It is
     * kept so the permission and settings callbacks can retry the same target.
     */
    var callTo: Int = 1

    var providerBitmap: BitmapDescriptor? = null

    /**
     * getAddressFromLocation reads this field; while it is null, that lookup completes without an
     * address.
     */
    private var geocoder: Geocoder? = null

    /**
     * Set in onCreate and used by onStart and onStop to register and unregister
     * tripStatusReceiver, so only local broadcasts reach the receiver.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null
    private val tripStatusReceiver = TripStatusReceiver()

    /**
     * Actions that TripStatusReceiver listens for. ACCEPT_TRIP, the pause actions, deep links and
     * ZENDESK_REPLY are not listed here; they reach this activity only as intents, through
     * handleNotificationIntent.
     */
    val intentFilter = IntentFilter().apply {
        addAction("com.lorrorel.champion.PROVIDER_HAVE_NEW_TRIP")
        addAction("com.lorrorel.champion.USER_CANCEL_TRIP")
        addAction("com.lorrorel.champion.GO_ONLINE")
        addAction("com.lorrorel.champion.OFFLINE")
        addAction("com.lorrorel.champion.PULSE")
        addAction("com.lorrorel.champion.PROVIDER_TRIP")
        addAction("com.lorrorel.champion.ALERT")
        addAction("com.lorrorel.champion.ZENDESK")
        addAction("com.lorrorel.champion.CHAT")
        addAction("com.lorrorel.champion.PAYMENT")
    }

    /**
     * Created in onCreate and removed in onDestroy. Because it is lateinit, any access before
     * onCreate throws.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Empty override; every click in this screen is wired with a lambda in onCreate instead.
     */
    override fun onClick(v: View?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any amount is formatted, so the wallet amount set further down already uses
        // the stored symbol, decimal count and symbol position.
        CurrencyUtils.getInstance().updateCurrency(
            currencySymbol = preferenceHelper.currencySign,
            maximumFractionDigits = preferenceHelper.displayDecimalCount,
            isDisplayCurrencyBefore = preferenceHelper.isDisplayCurrencyBefore == 1
        )
        // If selecting the latest map renderer fails, the failure is only logged as an analytics
        // event with the driver id and message, and onCreate carries on.
        try {
            MapsInitializer.initialize(
                applicationContext,
                MapsInitializer.Renderer.LATEST,
                null
            )
        } catch (e: Exception) {
            analyticsAdapter.logEvent(
                name = "exception_rx_java",
                bundle = Bundle().apply {
                    putString("driver_id", sessionManager.get().getCurrentUniqueId())
                    putString("error_message", (e.localizedMessage ?: e.message) ?: "")
                }
            )
        }
        // The binding must exist before setContentView and before any of the binding accesses
        // below.
        binding = ActivityMainDrawerBinding.inflate(layoutInflater)
        turnScreenOnAndKeyguardOff()
        setContentView(binding.root)
        // The error layout starts hidden; its retry button repeats the trips check that normally
        // decides what the screen shows.
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            mainDrawerViewModel.checkTripsApi()
        }
        // Shows a trip-shaped or a map-shaped placeholder, chosen from the stored isHaveTrip flag,
        // until a fragment takes the frame.
        updateShimmer()
        // Read before getPendingSurvey runs, so a survey named by the launch intent is opened
        // directly instead of being fetched.
        surveyResponseId = intent.getStringExtra("survey_response_id")
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        this.setUserIdOnFirebase()
        binding.toolbar.setBackgroundColor(Color.WHITE)
        binding.toolbar.setNavigationOnClickListener {
            goWithBackArrow()
        }
        // With a stored trip in progress, the content frame starts at the top of the screen under
        // the overlaid toolbar, which is the layout the trip screen uses.
        if (preferenceHelper.isHaveTrip) {
            resetToFullScreenView()
        }
        // The drawer header's name, profile picture, badge and rating are taken once from stored
        // preferences here; nothing in this method refreshes them when those preferences change
        // later.
        binding.iclDrawerHeader.tvDrawerName.text = String.format(
            "%s %s",
            preferenceHelper.firstName,
            preferenceHelper.lastName
        )
        appImageLoader.load(
            view = binding.iclDrawerHeader.ivDrawerProfileImage,
            relativeImageUrl = preferenceHelper.profilePic,
            placeHolder = com.lorrorel.core.R.drawable.ic_profile_placeholder,
            transformations = CircleCrop()
        )
        updateChampionDrawerDetail()
        binding.tvWalletAmount.text = CurrencyUtils.getInstance().getAmount(preferenceHelper.walletAmount)
        // For example, make "Sedan" with color "Red" shows "Sedan (Red)", while an empty color
        // shows only "Sedan".
        binding.tvVehicleName.text = if (!TextUtils.isEmpty(preferenceHelper.vehicleColor)) {
            "${preferenceHelper.vehicleMake} (${preferenceHelper.vehicleColor})"
        } else {
            preferenceHelper.vehicleMake
        }
        binding.iclDrawerHeader.root.setOnClickListener {
            goToProfileActivity(false)
        }
        binding.clWallet.setOnClickListener {
            goToWalletHistoryActivity()
        }
        binding.tvDrawerEarning.setOnClickListener {
            goToWalletHistoryActivity()
        }
        binding.tvMinimumActivity.setOnClickListener {
            lorrorelNavigation.handleDeepLink("/driver/minimum_activity")
        }
        binding.tvDrawerProduct.setOnClickListener {
            goToProductsMinimumServicesActivity()
        }
        binding.tvDrawerTripHistory.setOnClickListener {
            goToTripHistoryActivity()
        }
        binding.tvDrawerMelvoRia.setOnClickListener {
            goToChampionsLeagueActivity()
        }
        binding.tvDrawerReferral.setOnClickListener {
            goToReferralActivity()
        }
        binding.clVehicle.setOnClickListener {
            goToAddVehicleDetailActivity()
        }
        binding.tvDrawerDocument.setOnClickListener {
            goToDocumentActivity(true)
        }
        binding.tvDrawerHelp.setOnClickListener {
            goToHelpEngineActivity()
        }
        binding.tvDrawerSetting.setOnClickListener {
            goToSettingActivity()
        }
        // Logout is refused with a toast while the ViewModel holds a trip id. Otherwise
        // providerSignOut only opens a confirmation sheet, and the actual logout happens on its
        // positive button.
        binding.tvDrawerLogout.setOnClickListener {
            if (mainDrawerViewModel.tripResponse?.tripId != null) {
                Utils.showToast(getString(R.string.feature_text_can_not_logout_while_trip_in_progress), this)
            } else {
                providerSignOut(preferenceHelper.sessionToken)
            }
        }
        binding.tvDrawerBonus.setOnClickListener {
            goToBonusActivity()
        }
        binding.tvDrawerPause.setOnClickListener {
            goToPauseActivity()
        }

        // Anonymous identity without an e-mail, JWT identity otherwise
        if (TextUtils.isEmpty(preferenceHelper.email)) {
            val zendesk = Zendesk.INSTANCE
            zendesk.init(
                applicationContext,
                preferenceHelper.zendeskUrl,
                preferenceHelper.zendeskAppId,
                preferenceHelper.zendeskClientId
            )
            zendesk.setIdentity(
                AnonymousIdentity.Builder()
                    .withNameIdentifier("${preferenceHelper.firstName} ${preferenceHelper.lastName}")
                    .build()
            )
            Support.INSTANCE.init(zendesk)
        } else {
            val zendesk = Zendesk.INSTANCE
            zendesk.init(
                applicationContext,
                preferenceHelper.jwtZendeskUrl,
                preferenceHelper.jwtZendeskAppId,
                preferenceHelper.jwtZendeskClientId
            )
            // The current session token is used as the JWT identity's token, so this branch
            // depends on the token already being stored when onCreate runs.
            zendesk.setIdentity(JwtIdentity(preferenceHelper.sessionToken))
            Support.INSTANCE.init(zendesk)
        }

        // The token is written only when it differs from the stored one. The listener is bound to
        // this activity, so it is removed if the activity stops before the task completes.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(this) { token ->
            if (preferenceHelper.deviceToken != token) {
                preferenceHelper.putDeviceToken(token)
            }
        }
        mainDrawerViewModel.setLifecycleOwner(this)
        // Both the last known location and every later live location go through locationFilter, so
        // a mock location forces the provider offline from the very first reading.
        mainDrawerViewModel.getLastLocation(::locationFilter)
        mainDrawerViewModel.getLiveLocation().observe(this) {
            it?.let { winningLocation ->
                locationFilter(winningLocation)
            }
        }
        // EventObserver wraps the event, so each app-conflict event reaches showAppConflictGuard
        // once, even when the observer is re-attached.
        mainDrawerViewModel.showAppConflictGuard.observe(this, EventObserver {
            showAppConflictGuard()
        })

        // First ViewModel call, chosen from stored flags. For example, isApproved=1,
        // providerType=1, isPartnerApprovedByAdmin=0 and allDocUpload=1 leads to
        // startCheckProviderStatus. The same flags with allDocUpload=0 open the document screen
        // instead. An approved provider of any other type goes straight to checkTripsApi.
        if (mainDrawerViewModel.isLocationEnabled()) {
            if (1 == preferenceHelper.isApproved) {
                if (preferenceHelper.providerType == 1) {
                    if (1 == preferenceHelper.isPartnerApprovedByAdmin) {
                        mainDrawerViewModel.checkTripsApi()
                    } else {
                        if (1 == preferenceHelper.allDocUpload) {
                            mainDrawerViewModel.startCheckProviderStatus()
                        } else {
                            goToDocumentActivity(false)
                        }
                    }
                } else {
                    mainDrawerViewModel.checkTripsApi()
                }
            } else {
                if (1 == preferenceHelper.allDocUpload) {
                    mainDrawerViewModel.startCheckProviderStatus()
                } else {
                    goToDocumentActivity(false)
                }
            }
            // Pending surveys are looked up only on this branch, when location services are on.
            getPendingSurvey()
        } else {
            // With location off, only the settings resolution runs. The trips check then starts
            // from resolutionForResult, and only if the user turns location on.
            checkLocationSetting()
        }
        // Failed results are dropped here; only a successful value reaches
        // getProviderDetailResponse.
        mainDrawerViewModel.providerDetailResponse.observe(this) { it.getOrNull()?.let(::getProviderDetailResponse) }
        // checkTrips has two observers, and both receive every value. This one restarts the
        // all-status polling after a successful check unless an accept from a notification is
        // still pending.
        mainDrawerViewModel.checkTrips.observe(this) {
            if (it.isSuccess && !isAcceptTrip) {
                mainDrawerViewModel.startCheckAllStatus()
            }
        }
        mainDrawerViewModel.checkTrips.observe(this, MainDrawerActivityCheckTripsObserver(this))
        mainDrawerViewModel.screenStatus.observe(this, MainDrawerActivityScreenStatusObserver(this))
        mainDrawerViewModel.isBonusServiceAvailable.observe(this) {
            binding.tvDrawerBonus.isVisible = it
        }

        mainDrawerViewModel.isChampionPauseServiceAvailable.observe(this) {
            binding.tvDrawerPause.isVisible = it
        }
        // Binds the ViewModel's loading state and its snackbar messages to this screen.
        setUpLoading(mainDrawerViewModel)
        binding.mainCl.setupSnackbar(this, mainDrawerViewModel.snackbarMessage, Snackbar.LENGTH_LONG)
        // The websocket is connected on every onCreate, whether or not the provider is online.
        appContext.connectWebSocket()
        if (Const.ONLINE == preferenceHelper.isProviderOnline && preferenceHelper.sessionToken.isNotEmpty()) {
            startUpdateLocationService()
        }
        // Each alert value opens the alert dialog. The low-wallet popup is added only when the
        // body is non-blank, a nonzero minimum is set, the wallet is below it and the popup is not
        // already showing. For example, a minimum of 50.0 with a wallet of 20.0 shows it, while a
        // minimum of 0.0 never does.
        mainDrawerViewModel.alertEvent.observe(this) {
            // The alert itself opens the alert dialog.
            lorrorelNavigation.openLorrorelAlertDialog(it)
            // Low wallet popup when the balance is under the provider's minimum
            if (!it?.content?.body.isNullOrBlank()
                && preferenceHelper.getMinimumWalletBalance() != 0.0
                && preferenceHelper.walletAmount < preferenceHelper.getMinimumWalletBalance()
                && supportFragmentManager.findFragmentByTag("dialog_low_wallet_amount") == null
            ) {
                val fullPopUpDialog = FullPopUpDialog.newInstance(
                    message = getString(R.string.feature_text_low_wallet_amount_message),
                    imageResId = R.drawable.bg_low_wallet_amount_popup,
                    btnPositive = getString(R.string.btn_recharge_wallet),
                    btnNegative = getString(com.lorrorel.core.R.string.text_exit_caps),
                    onPositive = {
                        goToWalletHistoryActivity()
                    },
                    onNegative = {
                        finish()
                    }
                )
                // While the app is in the background the popup is not shown and is not queued; it
                // can only appear on a later alert.
                if (appForeground)
                    fullPopUpDialog.show(supportFragmentManager, "dialog_low_wallet_amount")
            }
        }
        // The launching intent is handled the same way as intents delivered later through
        // onNewIntent.
        handleNotificationIntent(intent)
        // Back always closes an open drawer first. No branch pops a fragment or finishes directly;
        // leaving the screen needs the Yes button of the exit dialog.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val invoiceFragment = supportFragmentManager.findFragmentByTag("invoice_fragment")
                val tripFragment = supportFragmentManager.findFragmentByTag("trip_fragment")
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else if (supportFragmentManager.findFragmentByTag("shared_trip_fragment") != null && ((invoiceFragment?.isVisible == true) || (tripFragment?.isVisible == true))) {
                    // A shared trip fragment is present and the invoice or trip fragment is
                    // visible. For shared street-pickup trips, back returns to the shared trip
                    // fragment; for any other trip type it asks to exit.
                    if (preferenceHelper.tripType == Const.TripType.SHARED_STREET_PICKUP)
                        goToSelmeViaFragment()
                    else
                        openExitDialog()
                } else if (tripFragment is TripFragment && tripFragment.isVisible && tripFragment.isAdded) {
                    // In every remaining case, including a visible TripFragment, back opens the
                    // single exit dialog.
                    openExitDialog()
                } else {
                    openExitDialog()
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // A pending survey is opened only when its first id differs, ignoring case, from the one
        // already held. That id is stored first, so repeated values for the same survey do
        // nothing.
        mainDrawerViewModel.pendingSurvey.observe(this) {
            val pendingSurveyId = it?.userSurveyResponse?.firstOrNull()?.id
            if (pendingSurveyId != null) {
                if (!surveyResponseId.equals(pendingSurveyId, true)) {
                    surveyResponseId = pendingSurveyId
                    openSurveyDialog(pendingSurveyId)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any open trip-offer dialogs and any cancellation popup before the activity
        // goes away; the cancellation popup is closed only while the app is in the foreground.
        closeCustomTripAcceptDialog()
        closeUserCancelTripDialog()
        if (Const.ONLINE == preferenceHelper.isProviderOnline && preferenceHelper.sessionToken.isNotEmpty()) {
            startUpdateLocationService()
        }
        hideLoading()
        onBackPressedCallback.remove()
    }

    /**
     * With the activity already running, notification taps and deep links arrive here and follow
     * the same handling as the launching intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNotificationIntent(intent)
    }

    /**
     * Routes an intent by its action; a null intent, a missing action or an unknown action does
     * nothing. Some actions repeat TripStatusReceiver's handling, because the same event can
     * arrive either as a tapped notification or as a local broadcast.
     */
    fun handleNotificationIntent(intent: Intent?) {
        intent?.let {
            it.action?.let { action ->
                when (action) {
                    "com.lorrorel.champion.USER_CANCEL_TRIP" -> {
                        // Only events whose action is "cancel" are handled. The feedback flag is
                        // cleared, trips are checked again, and the cancellation popup decides
                        // whether the event concerns the current or the next trip.
                        val event = IntentCompat.getParcelableExtra(it, "event", TripEvent::class.java)
                        if (event?.action == "cancel") {
                            showFeedBack = false
                            mainDrawerViewModel.checkTripsApi()
                            openUserCancelTripDialog(event)
                        }
                    }
                    "com.lorrorel.champion.GO_ONLINE" -> {
                        isOnline = true
                        // Passes the go-online request on as a local broadcast. TripStatusReceiver
                        // handles it only while it is registered, that is, between onStart and
                        // onStop.
                        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("com.lorrorel.champion.GO_ONLINE"))
                    }
                    "com.lorrorel.champion.ACTION_ACCEPT_TRIP_PAUSE_MOVED" -> {
                        // The pause response is sent only when a current location is known. The
                        // pause notification is cleared and the trip status is checked again in
                        // either case.
                        mainDrawerViewModel.currentLocation?.let { location ->
                            mainDrawerViewModel.respondToPauseAutoCancellation(
                                currentLocation = location,
                                isPauseEnd = true
                            )
                        }
                        LorrorelApplication.clearNotification(Const.TRIP_PAUSE_NOTIFICATION_ID)
                        mainDrawerViewModel.startCheckTripStatus(mainDrawerViewModel.tripResponse?.tripId)
                    }
                    "com.lorrorel.champion.ACCEPT_TRIP" -> {
                        // Marks an accept as pending, so the trips observer does not restart the
                        // all-status polling. It then sends the accepted status for the trip id
                        // taken from the intent extra.
                        isAcceptTrip = true
                        mainDrawerViewModel.tripResponds(Const.ProviderStatus.PROVIDER_STATUS_ACCEPTED, it.getStringExtra("trip_id"))
                    }
                    "com.lorrorel.champion.ALERT" -> {
                        val event = IntentCompat.getParcelableExtra(it, "event", AlertEvent::class.java)
                        // Puts the alert into the ViewModel's LiveData, so the alertEvent observer
                        // in onCreate shows it.
                        mainDrawerViewModel._alertEvent.value = event
                    }
                    "com.lorrorel.champion.ACTION_PAUSE" -> {
                        mainDrawerViewModel.startCheckTripStatus(mainDrawerViewModel.tripResponse?.tripId)
                    }
                    // Street pickup deep links are handled here, and only when no trip is stored;
                    // the service_id query parameter may be missing and is passed on as null. Any
                    // other path goes to the navigation helper.
                    Intent.ACTION_VIEW -> {
                        it.data?.let { data ->
                            when (DeepLinkModule.getPathFromUri(data)) {
                                "/driver/street_pickup" -> {
                                    if (!preferenceHelper.isHaveTrip)
                                        goWithStreetPickup(data.getQueryParameter("service_id"), false)
                                }
                                "/driver/shared_street_pickup" -> {
                                    if (!preferenceHelper.isHaveTrip)
                                        goWithStreetPickup(data.getQueryParameter("service_id"), true)
                                }
                                else -> {
                                    lorrorelNavigation.handleDeepLink(it)
                                }
                            }
                        }
                    }
                    "com.lorrorel.champion.ZENDESK" -> {
                        // With a ticket id, the intent built by the support SDK's request
                        // configuration for that ticket is broadcast, with this activity as the
                        // deep-link target. Without an id, the support chat list opens.
                        val id = it.getStringExtra("zendesk_ticket_id") ?: ""
                        if (id.isNotEmpty()) {
                            val deeplinkIntent = Intent(this, MainDrawerActivity::class.java)
                            sendBroadcast(
                                RequestConfiguration
                                    .Builder()
                                    .withRequestId(id)
                                    .deepLinkIntent(this, deeplinkIntent)
                            )
                            // Returning here keeps the chat list from opening on top of the
                            // ticket.
                            return
                        }
                        lorrorelNavigation.goToZendeskChat(ArrayList())
                    }
                    "com.lorrorel.champion.ZENDESK_REPLY" -> {
                        val id = it.getStringExtra("zendesk_ticket_id") ?: ""
                        if (id.isNotEmpty()) {
                            // Same handling as ZENDESK, but both the target intent and the
                            // broadcast use the application context.
                            val deeplinkIntent = Intent(applicationContext, MainDrawerActivity::class.java)
                            applicationContext.sendBroadcast(
                                RequestConfiguration
                                    .Builder()
                                    .withRequestId(id)
                                    .deepLinkIntent(applicationContext, deeplinkIntent)
                            )
                            return
                        }
                        lorrorelNavigation.goToZendeskChat(ArrayList())
                    }
                }
            }
        }
    }

    /**
     * The tag check keeps a single exit dialog. Yes finishes the activity and No only closes the
     * dialog. In the background nothing is shown.
     */
    private fun openExitDialog() {
        if (supportFragmentManager.findFragmentByTag("dialog_exit") == null) {
            val bottomSheetDialog = CustomDialogBigLabel.newInstance(getString(com.lorrorel.core.R.string.text_exit_caps),
                getString(com.lorrorel.core.R.string.msg_are_you_sure), getString(com.lorrorel.core.R.string.text_yes),
                getString(com.lorrorel.core.R.string.text_no),
                {
                    finish()
                },
                {
                })
            if (appForeground)
                bottomSheetDialog.show(supportFragmentManager, "dialog_exit")
        }
    }

    @RequiresApi(29)
    override fun onStart() {
        super.onStart()
        // The main-screen-visible preference is true exactly from onStart to onStop.
        preferenceHelper.putIsMainScreenVisible(true)
        // The permission chain runs again on every start, so returning from any screen re-asks for
        // whatever is still missing, within each prompt's once-a-day limit.
        checkPermission()
        // Registered here and unregistered in onStop, so local broadcasts sent while the activity
        // is stopped are not received.
        localBroadcastManager?.registerReceiver(tripStatusReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        localBroadcastManager?.unregisterReceiver(tripStatusReceiver)
        preferenceHelper.putIsMainScreenVisible(false)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        // Set again on every resume, so the OFFLINE broadcast's goWithOffline call reaches this
        // activity.
        goOfflineListener = this
    }

    override fun onRestart() {
        super.onRestart()
        mainDrawerViewModel.checkForRetryRequest()
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED. As property
     * initializers, all of these launchers are registered while the activity is being constructed.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), LocationPermissionsCallback(this))

    /**
     * If granted, the location service is started. If denied, a dialog points to app settings, and
     * its Exit button finishes the activity.
     */
    @RequiresApi(29)
    private val requestActivityRecognitionPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                startUpdateLocationService()
            } else {
                openPermissionNotifyForActivityRecognitionDialog()
            }
        }

    @RequiresApi(29)
    private val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The notification permission grant is also recorded as the full-screen permission
            // preference before the location service starts.
            if (it) {
                preferenceHelper.putAllowFullScreenPermission(true)
                startUpdateLocationService()
            }
        }

    /**
     * The service starts only when settings returns RESULT_OK and drawing over other apps is now
     * allowed; any other outcome does nothing.
     */
    private val requestSettingsForScreenOverlay =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(this)) {
                        startUpdateLocationService()
                    }
                }
            }
        }

    /**
     * After returning from settings, the service starts only for RESULT_OK with the activity
     * recognition permission now granted.
     */
    @RequiresApi(29)
    private val requestSettingsForActivityRecognition =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if ((ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACTIVITY_RECOGNITION
                        ) == PackageManager.PERMISSION_GRANTED)
                    ) {
                        startUpdateLocationService()
                    }
                }
            }
        }

    private val requestSettingsForCall =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Retries the stored call target after app settings closes. If the permission is still
            // missing, makePhoneCallToUser asks for it again.
            makePhoneCallToUser(callTo)
        }

    private val activityResultForSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // After any return from settings, the whole permission chain is run again from the
            // location permission onward.
            checkPermission()
        }

    /**
     * Blocks the screen while the location comes from a mock provider; the sheet can't be
     * dismissed and goes away once a real fix arrives.
     */
    fun openMockLocationDialog() {
        if (supportFragmentManager.findFragmentByTag("dialog_mock_location") == null && appForeground) {
            DialogBottomSheet.newInstance(message = getString(R.string.msg_disable_mock_gps), isCancellable = false)
                .show(supportFragmentManager, "dialog_mock_location")
        }
    }

    /**
     * Dismisses the mock-location sheet if it is there; with no sheet under the tag, it does
     * nothing.
     */
    fun closedMockLocationDialog() {
        (supportFragmentManager.findFragmentByTag("dialog_mock_location") as? DialogBottomSheet)?.dismiss()
    }

    fun locationFilter(location: Location?) {
        // A null location is ignored and leaves the mock-location sheet as it is.
        location ?: return
        if (com.lorrorel.core.utils.Utils.isMockLocationOn(location)) {
            // A mock location both forces the provider offline and blocks the screen; the next
            // real location closes the sheet.
            mainDrawerViewModel.putForceOffline()
            openMockLocationDialog()
        } else {
            closedMockLocationDialog()
        }
    }

    private val requestCallPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (result) {
                makePhoneCallToUser(callTo)
            } else {
                // When the call permission is refused, app settings opens; requestSettingsForCall
                // retries the call when the user comes back.
                requestSettingsForCall.launch(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
                )
            }
        }

    /**
     * Synchronized on the activity. The tag lookup and executePendingTransactions together keep
     * one offer dialog for the current trip. The isAccepted path sends the accept directly, with a
     * loading indicator, and shows no dialog.
     */
    @Synchronized
    fun openCustomTripAcceptDialog(isAccepted: Boolean) {
        // Only open the accept dialog if it isn't already there
        if (supportFragmentManager.findFragmentByTag("accept_trip_fragment") == null) {
            hideLoading()
            if (isAccepted) {
                isAcceptTrip = false
                showLoading()
                mainDrawerViewModel.tripResponds(Const.ProviderStatus.PROVIDER_STATUS_ACCEPTED, mainDrawerViewModel.tripResponse?.tripId, false)
            } else {
                // Before the offer dialog is built, the ViewModel is told that a trip was
                // received.
                mainDrawerViewModel.callBackForTripReceived()
                try {
                    // Accept clears the pending-accept flag and sends the accepted status; reject
                    // sends the rejected status and closes every offer dialog. The final false
                    // argument marks the current trip, while openNextTripAcceptDialog passes true.
                    val customTripDialog = CustomTripDialog.newInstance(mainDrawerViewModel.tripResponse,
                        {
                            isAcceptTrip = false
                            mainDrawerViewModel.tripResponds(Const.ProviderStatus.PROVIDER_STATUS_ACCEPTED, mainDrawerViewModel.tripResponse?.tripId, false)
                        },
                        {
                            mainDrawerViewModel.tripResponds(Const.ProviderStatus.PROVIDER_STATUS_REJECTED, mainDrawerViewModel.tripResponse?.tripId, false)
                            closeCustomTripAcceptDialog()
                        }
                    )
                    // show(transaction, tag) commits the transaction together with its back-stack
                    // entry. In the background show is not called, so nothing is committed and no
                    // dialog appears.
                    supportFragmentManager.beginTransaction().run {
                        addToBackStack(null)
                        if (appForeground)
                            customTripDialog.show(this, "accept_trip_fragment")
                    }
                    // Runs the commit at once, so the dialog is registered under its tag and a
                    // second call right after this one finds it and does not open another.
                    supportFragmentManager.executePendingTransactions()
                } catch (e: Exception) {
                    AppLog.handleException(TAG, e)
                    // A failure to show is caught and logged as an analytics event with the driver
                    // id, the stored trip id and the error text.
                    logEvent("exception_open_accept_trip_popup", Bundle().apply {
                        putString("driver_id", preferenceHelper.providerUniqueId)
                        putString("trip_id", preferenceHelper.tripId)
                        putString("error_message", "$e")
                    })
                }
            }
        } else {
            // With the dialog already present, an accept still goes out without a second dialog; a
            // call with isAccepted false does nothing.
            if (isAccepted) {
                isAcceptTrip = false
                showLoading()
                mainDrawerViewModel.tripResponds(Const.ProviderStatus.PROVIDER_STATUS_ACCEPTED, mainDrawerViewModel.tripResponse?.tripId, false)
            }
        }
    }

    /**
     * Same flow as openCustomTripAcceptDialog, for the ViewModel's next trip under its own tag,
     * with true marking the next trip in every response.
     */
    @Synchronized
    fun openNextTripAcceptDialog(isAccepted: Boolean) {
        if (supportFragmentManager.findFragmentByTag("accept_next_trip_fragment") == null) {
            hideLoading()
            if (isAccepted) {
                isAcceptTrip = false
                showLoading()
                mainDrawerViewModel.tripResponds(Const.ProviderStatus.PROVIDER_STATUS_ACCEPTED, mainDrawerViewModel.nextTripResponse?.tripId, true)
            } else {
                mainDrawerViewModel.callBackForTripReceived()
                try {
                    val customTripDialog = CustomTripDialog.newInstance(mainDrawerViewModel.nextTripResponse, {
                        isAcceptTrip = false
                        mainDrawerViewModel.tripResponds(Const.ProviderStatus.PROVIDER_STATUS_ACCEPTED, mainDrawerViewModel.nextTripResponse?.tripId, true)
                    }) {
                        // Rejecting the next trip calls closeCustomTripAcceptDialog, which
                        // dismisses both the current-trip and the next-trip offer dialogs.
                        mainDrawerViewModel.tripResponds(Const.ProviderStatus.PROVIDER_STATUS_REJECTED, mainDrawerViewModel.nextTripResponse?.tripId, true)
                        closeCustomTripAcceptDialog()
                    }
                    supportFragmentManager.beginTransaction().run {
                        addToBackStack(null)
                        if (appForeground)
                            customTripDialog.show(this, "accept_next_trip_fragment")
                    }
                    supportFragmentManager.executePendingTransactions()
                } catch (e: Exception) {
                    AppLog.handleException(TAG, e)
                    logEvent("exception_open_accept_trip_popup", Bundle().apply {
                        putString("driver_id", preferenceHelper.providerUniqueId)
                        putString("trip_id", preferenceHelper.tripId)
                        putString("error_message", "$e")
                    })
                }
            }
        } else {
            if (isAccepted) {
                isAcceptTrip = false
                showLoading()
                mainDrawerViewModel.tripResponds(Const.ProviderStatus.PROVIDER_STATUS_ACCEPTED, mainDrawerViewModel.nextTripResponse?.tripId, true)
            }
        }
    }

    @Synchronized
    fun closeCustomTripAcceptDialog() {
        // Both offer tags are checked one after the other, and a failed dismiss of one is logged
        // without stopping the other.
        val acceptTripDialog = supportFragmentManager.findFragmentByTag("accept_trip_fragment") as CustomTripDialog?
        if (acceptTripDialog != null && (acceptTripDialog.isInLayout || acceptTripDialog.isAdded || acceptTripDialog.isVisible)) {
            try {
                acceptTripDialog.dismiss()
            } catch (e: Exception) {
                AppLog.handleException(TAG, e)
            }
        }
        val acceptNextTripDialog = supportFragmentManager.findFragmentByTag("accept_next_trip_fragment") as CustomTripDialog?
        if (acceptNextTripDialog != null && (acceptNextTripDialog.isInLayout || acceptNextTripDialog.isAdded || acceptNextTripDialog.isVisible)) {
            try {
                acceptNextTripDialog.dismiss()
            } catch (e: Exception) {
                AppLog.handleException(TAG, e)
            }
        }
    }

    fun closeTripPauseRequestDialog() {
        // Dismisses the pause-end dialog when it is in the layout, added or visible; any failure
        // is logged.
        val pauseEndDialog = supportFragmentManager.findFragmentByTag("ConfirmTripPauseEndDialog") as ConfirmTripPauseEndDialog?
        if (pauseEndDialog != null && (pauseEndDialog.isInLayout || pauseEndDialog.isAdded || pauseEndDialog.isVisible)) {
            try {
                pauseEndDialog.dismiss()
            } catch (e: Exception) {
                AppLog.handleException(TAG, e)
            }
        }
    }

    fun openTripPauseRequestDialog(timeLeftToRespondsPauseRequest: Int?) {
        // A dialog is shown only for a positive time left, for example 30. A value of 0, a
        // negative value or null shows nothing. An instance that exists under the tag but is not
        // visible does not block a new one.
        val pauseEndDialog = supportFragmentManager.findFragmentByTag("ConfirmTripPauseEndDialog") as ConfirmTripPauseEndDialog?
        if ((pauseEndDialog == null || !pauseEndDialog.isVisible) && timeLeftToRespondsPauseRequest != null
            && timeLeftToRespondsPauseRequest > 0
        ) {
            val confirmDialog = ConfirmTripPauseEndDialog.newInstance(timeLeftToRespondsPauseRequest,
                {
                    // The confirm button sends the pause response with isPauseEnd false, and only
                    // when a current location is known; the other button closes the dialog.
                    mainDrawerViewModel.currentLocation?.let { location ->
                        mainDrawerViewModel.respondToPauseAutoCancellation(
                            currentLocation = location,
                            isPauseEnd = false
                        )
                    }
                },
                {
                    closeTripPauseRequestDialog()
                }
            )
            confirmDialog.show(supportFragmentManager, "ConfirmTripPauseEndDialog")
        }
    }

    /**
     * Builds the number from callTo. For example, case 1 with country code "+12" and phone "345"
     * gives "tel:+12345". ACTION_DIAL only fills in the dialer; the user still places the call.
     */
    fun makePhoneCallToUser(callTo: Int) {
        this.callTo = callTo
        val phone = when (callTo) {
            1 -> {
                "${mainDrawerViewModel.tripResponse?.user?.countryPhoneCode}${mainDrawerViewModel.tripResponse?.user?.phone}"
            }
            2 -> {
                mainDrawerViewModel.callToRecipient ?: ""
            }
            3 -> {
                preferenceHelper.driverSupportNumber ?: ""
            }
            4 -> {
                "${mainDrawerViewModel.nextTrip?.userCountryPhoneCode}${mainDrawerViewModel.nextTrip?.userPhone}"
            }
            else -> {
                ""

            }
        }
        // With the permission and a non-empty number, the dialer opens. With the permission but an
        // empty number, nothing happens. Without the permission, it is requested, and the result
        // callback retries the stored callTo.
        if (isCallPermissionGranted() && !TextUtils.isEmpty(phone)) {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = ("tel:$phone").toUri()
            startActivity(callIntent)
        } else if (!isCallPermissionGranted()) {
            requestCallPermission.launch(Manifest.permission.CALL_PHONE)
        }
    }

    /**
     * Posts the you-are-offline notification. Tapping its body opens this activity, its positive
     * button sends GO_ONLINE to this activity, and its negative button broadcasts to
     * CancelOnlineNotificationReceiver.
     */
    fun sendOfflineNotification(message: String, btnPositive: String, btnNegative: String) {
        val notifyIntent = Intent(this, MainDrawerActivity::class.java)
        // Created before the action is set, so the tap on the body carries no action. A
        // PendingIntent keeps the intent as it was when the PendingIntent was created.
        val notifyPendingIntent = PendingIntent.getActivity(
            this, 222, notifyIntent, Const.FLAG_PENDING_ACTIVITY
        )
        notifyIntent.action = "com.lorrorel.champion.GO_ONLINE"
        // Its request code differs from the body's, so the two activity PendingIntents stay
        // separate. handleNotificationIntent receives this one with the GO_ONLINE action.
        val yesPendingIntent = PendingIntent.getActivity(this, 333, notifyIntent, Const.FLAG_PENDING_ACTIVITY)
        val cancelOnlineIntent = Intent(appContext, CancelOnlineNotificationReceiver::class.java)
        val cancelOnlinePendingIntent =
            PendingIntent.getBroadcast(this, 2, cancelOnlineIntent, Const.FLAG_PENDING_ACTIVITY)
        val yesAction: NotificationCompat.Action =
            NotificationCompat.Action.Builder(0, btnPositive, yesPendingIntent).build()
        val cancelAction = NotificationCompat.Action.Builder(0, btnNegative, cancelOnlinePendingIntent).build()
        val notificationManager = NotificationManagerCompat.from(this)
        // On Oreo and later, the channel has to exist before a notification is posted on it.
        if (Utils.isOreo()) {
            notificationManager.createNotificationChannel(
                Utils.getNotificationChannel(
                    channelId = LorrorelNotificationChannel.DEFAULT,
                    importance = 4
                )
            )
        }
        val builder = NotificationCompat.Builder(
            this,
            LorrorelNotificationChannel.DEFAULT
        ).addAction(yesAction)
            .addAction(cancelAction)
            .setContentText(message)
            .setSmallIcon(Utils.getNotificationIcon())
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(notifyPendingIntent)
            .setAutoCancel(true)
        // Default light, vibration and sound are added only when the provider has push sounds
        // switched on.
        if (preferenceHelper.isPushNotificationSoundOn) {
            builder.setDefaults(android.app.Notification.DEFAULT_LIGHTS or android.app.Notification.DEFAULT_VIBRATE or android.app.Notification.DEFAULT_SOUND)
        }
        val notification = builder.build()

        // Without the notification permission, the notification is built but never posted, and no
        // error is reported.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.notify(Const.GO_ONLINE_NOTIFICATION_ID, notification)
        }
    }

    /**
     * Inner class, so every branch works directly on this activity's ViewModel, preferences and
     * dialogs.
     */
    inner class TripStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Events that arrive while the activity is finishing, and intents with no action, are
            // ignored.
            if (isFinishing || intent.action == null) {
                return
            }
            when (intent.action) {
                "com.lorrorel.champion.PROVIDER_HAVE_NEW_TRIP" -> {
                    // A new trip clears the feedback flag, so the map or trip screen can replace
                    // the feedback sheet, and then checks trips again.
                    showFeedBack = false
                    mainDrawerViewModel.checkTripsApi()
                }

                "com.lorrorel.champion.USER_CANCEL_TRIP" -> {
                    val event = IntentCompat.getParcelableExtra(intent, "event", TripEvent::class.java)
                    if (event?.action == "cancel") {
                        showFeedBack = false
                        mainDrawerViewModel.checkTripsApi()
                        openUserCancelTripDialog(event)
                    }
                }

                "com.lorrorel.champion.GO_ONLINE" -> {
                    // Goes through setProviderIsOnline, which finishes with finishAffinity, so
                    // this activity and the others in its task are closed.
                    isOnline = false
                    setProviderIsOnline(Const.ONLINE)
                }

                // Pushes 242/243: the server put the driver offline.
                "com.lorrorel.champion.OFFLINE" -> {
                    // The server-side offline state is stored first. goWithOffline then leaves the
                    // invoice in place or shows the map, and the provider detail is fetched again.
                    preferenceHelper.putIsShownGoOnlinePopup(true)
                    preferenceHelper.putIsProviderOnline(Const.OFFLINE)
                    goOfflineListener?.goWithOffline()
                    mainDrawerViewModel.getProviderDetail()
                }

                "com.lorrorel.champion.PULSE" -> {
                    val event = IntentCompat.getParcelableExtra(intent, "message", PulseEvent::class.java)
                    // Only events flagged as updated change the stored online status; any other
                    // action is ignored.
                    when (event?.action) {
                        "online" -> {
                            if (event.updated == true) {
                                preferenceHelper.putIsShownGoOnlinePopup(false)
                                preferenceHelper.putIsProviderOnline(Const.ONLINE)
                            }
                        }

                        "offline" -> {
                            if (event.updated == true) {
                                preferenceHelper.putIsShownGoOnlinePopup(true)
                                preferenceHelper.putIsProviderOnline(Const.OFFLINE)
                            }
                        }
                    }
                }

                "com.lorrorel.champion.PROVIDER_TRIP" -> {
                    val event = IntentCompat.getParcelableExtra(intent, "message", TripEvent::class.java)
                    when (event?.action) {
                        "request" -> {
                            showFeedBack = false
                            mainDrawerViewModel.checkTripsApi()
                        }

                        "respond" -> {
                            event.reply?.let {
                                // A reason toast is shown only when the reply is neither accepted
                                // nor rejected; an error flag selects the error toast style.
                                if (it.accepted == false && it.rejected == false) {
                                    if (it.error == true) {
                                        com.lorrorel.core.utils.Utils.showErrorToast(it.reason.toString(), this@MainDrawerActivity)
                                    } else {
                                        Utils.showMessageToast(it.reason.toString(), this@MainDrawerActivity)
                                    }
                                }
                            }
                            // Trips are checked after every "respond" event, whatever the reply
                            // was.
                            mainDrawerViewModel.checkTripsApi()
                        }
                    }
                }

                "com.lorrorel.champion.CHAT" -> {
                    val event = IntentCompat.getParcelableExtra(intent, "message", ChatEvent::class.java)
                    // Only chat messages flagged as alerts are passed to the ViewModel.
                    if (event?.action == "message" && event.isAlert == true) {
                        mainDrawerViewModel.updateChatAlertEvent(event)
                    }
                }

                "com.lorrorel.champion.ALERT" -> {
                    // Same handoff as the ALERT intent in handleNotificationIntent, so the
                    // alertEvent observer shows it.
                    val event = IntentCompat.getParcelableExtra(intent, "event", AlertEvent::class.java)
                    mainDrawerViewModel._alertEvent.value = event
                }

                // A rider's payment request in the foreground (LorrorelApplication's PAYMENT event).
                "com.lorrorel.champion.PAYMENT" -> {
                    val event = IntentCompat.getParcelableExtra(intent, "event", PaymentEvent::class.java)
                    // The payment id may be null when the event has none, and it is passed on as
                    // is.
                    startActivity(Intent(this@MainDrawerActivity, PaymentRequestActivity::class.java).putExtra("payment_id", event?.paymentId))
                }
            }
        }
    }

    fun openUserCancelTripDialog(tripEvent: TripEvent?) {
        try {
            // The new-trip notification is cleared even when the popup is skipped.
            LorrorelApplication.clearNotification(Const.NEW_TRIP_NOTIFICATION_ID)
            val permissionNotifyFrg = supportFragmentManager.findFragmentByTag("pop_up_cancel_trip_by_user")
            // The popup is shown only for a non-null event, while a trip is stored and no
            // cancellation popup is already under the tag.
            if (tripEvent != null && permissionNotifyFrg !is TripCancellationNotifyPopup && (permissionNotifyFrg == null || !permissionNotifyFrg.isVisible) && preferenceHelper.isHaveTrip) {
                val eventTripId = tripEvent.content?.tripId
                // Ignore cancellations of trips that are neither the current nor the next one
                if (eventTripId != null && eventTripId != preferenceHelper.nextTripId && eventTripId != preferenceHelper.tripId) {
                    return
                }
                val popupNotifyDialog = TripCancellationNotifyPopup.newInstance(cancellationEvent = tripEvent) {
                    // When the cancelled trip is the next trip, its offer dialog is closed as
                    // well; in every case the popup's callback then checks trips again.
                    if (tripEvent.content?.tripId == preferenceHelper.nextTripId) {
                        closeCustomTripAcceptDialog()
                    }
                    mainDrawerViewModel.checkTripsApi()
                }
                if (!isFinishing)
                    popupNotifyDialog.show(supportFragmentManager, "pop_up_cancel_trip_by_user")
            }
        } catch (e: Exception) {
            AppLog.handleException(TAG, e)
        }
    }

    fun openSlowInternetDialog() {
        try {
            // Any ErrorDialog under the tag, even a hidden one, stops a second one from opening.
            if (supportFragmentManager.findFragmentByTag("pop_up_slow_internet") is ErrorDialog) {
                return
            }
            val title = resources.getString(R.string.feature_new_title_slow_internet)
            val message = resources.getString(R.string.feature_new_msg_slow_internet)
            val positive = resources.getString(R.string.text_ok)
            val permissionNotifyFrg = ErrorDialog.newInstance(
                image = R.drawable.ic_no_wifi,
                title = title,
                message = message,
                enable = positive,
                isCancellable = true
            )
            if (appForeground)
                permissionNotifyFrg.show(supportFragmentManager, "pop_up_slow_internet")
        } catch (e: Exception) {
            AppLog.handleException(TAG, e)
        }
    }

    fun closeSlowInternetDialog() {
        try {
            // Dismissal happens only in the foreground, so a dialog opened earlier stays up when
            // this is called in the background.
            if (appForeground) {
                val commonPopUpDialog = supportFragmentManager.findFragmentByTag("pop_up_slow_internet")
                if (commonPopUpDialog is ErrorDialog) {
                    commonPopUpDialog.dismiss()
                }
            }
        } catch (e: Exception) {
            AppLog.handleException(TAG, e)
        }
    }

    fun closeUserCancelTripDialog() {
        try {
            // As with the slow-internet dialog, the popup is dismissed only while the app is in
            // the foreground.
            if (appForeground) {
                val commonPopUpDialog = supportFragmentManager.findFragmentByTag("pop_up_cancel_trip_by_user")
                if (commonPopUpDialog is TripCancellationNotifyPopup) {
                    commonPopUpDialog.dismiss()
                }
            }
        } catch (e: Exception) {
            AppLog.handleException(TAG, e)
        }
    }

    /**
     * Applies a provider-detail response. parseSessionToken must accept the error code first. A
     * successful response with the uploaded flag stores the details and rebuilds the set of
     * service names; any other response routes to the unapproved or vehicle screens.
     */
    @Suppress("NestedBlockDepth")
    fun getProviderDetailResponse(providerDetailResponse: ProviderDetailResponse) {
        providerDetailResponse.let {
            if (!parseSessionToken(it.errorCode)) {
                return
            }
            if (it.isSuccess && it.isObsaTraUploaded) {
                // The stored provider details are updated before the fields below are read from
                // the same response.
                preferenceHelper.updateProviderDetails(it)
                currency = it.typeDetails?.currency
                isSurgeHours = it.typeDetails?.isSurgeHours == 1
                serverTime = it.typeDetails?.serverTime
                surgeStartTime = it.typeDetails?.surgeStartHour.toString()
                surgeEndTime = it.typeDetails?.surgeEndHour.toString()
                cityTimeZone = it.typeDetails?.timezone
                val supportedTypes = it.currentVehicle?.linkedServices ?: ArrayList()
                preferenceHelper.setProviderInitiateTrip(streetPickupServices.isNotEmpty())
                // The set is cleared and then rebuilt. For example, service type "a" with linked
                // services "b" (enabled) and "c" (disabled) gives "champion_location_a" and
                // "champion_location_b".
                appContext.championService.clear()
                preferenceHelper.serviceTypeId?.let { serviceId ->
                    appContext.championService.add("champion_location_$serviceId")
                }
                supportedTypes.forEach { linkedVehicle ->
                    if (linkedVehicle.isEnabled) {
                        linkedVehicle.id?.let { vehicleId ->
                            appContext.championService.add("champion_location_$vehicleId")
                        }
                    }
                }
            } else {
                // Support email and number are stored even on this failure path, so the support
                // call case of makePhoneCallToUser can use them.
                val countryDetail = it.countryDetail
                if (countryDetail != null) {
                    preferenceHelper.putDriverSupportEmail(countryDetail.driverSupportEmail)
                    preferenceHelper.putDriverSupportNumber(countryDetail.driverSupportNumber)
                }
                // With the uploaded flag set, the provider goes to the unapproved screen.
                // Otherwise, the vehicle screen opens: for a current vehicle without a service
                // type it opens with that vehicle's id, and with no vehicle at all it opens empty.
                if (it.isObsaTraUploaded) {
                    lorrorelNavigation.goToUnApprovedActivity(false)
                } else {
                    val currentVehicle = it.currentVehicle
                    if (currentVehicle != null) {
                        // A current vehicle that already has a service type leads to no navigation
                        // at all.
                        if (TextUtils.isEmpty(currentVehicle.serviceType))
                            goToAddVehicleDetailActivity(currentVehicle.id)
                    } else {
                        goToAddVehicleDetailActivity()
                    }
                }
            }
        }
    }

    fun clearAllLocations() {
        // The table is cleared on the io scheduler. The disposable is added to the ViewModel's
        // mainDisposable, and any error is only printed.
        mainDrawerViewModel.mainDisposable.add(
            Completable.fromCallable {
                locationDao.clearLocationTable()
            }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    override fun goWithOffline() {
        // While the invoice fragment is added and visible it stays on screen; otherwise the map is
        // shown.
        val currentFragment = supportFragmentManager.findFragmentByTag("invoice_fragment")
        if (currentFragment is InvoiceFragment && currentFragment.isAdded && currentFragment.isVisible) {
            return
        }
        goToMapFragment()
    }


    fun fetchLocationAddress(location: LatLng) {
        // Only forwards to the ViewModel; the address result is delivered through the ViewModel,
        // not returned here.
        mainDrawerViewModel.getAddressFromLocation(location)
    }

    /**
     * A Maybe that performs the lookup when it is subscribed to, on the subscribing thread. It
     * emits the first of at most one address, or completes empty when there is no geocoder
     * backend, no geocoder instance or no result.
     */
    fun getAddressFromLocation(location: LatLng): Maybe<Address> {
        return Maybe.create { emitter ->
            if (Geocoder.isPresent()) {
                val addresses = geocoder?.getFromLocation(location.latitude, location.longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    emitter.onSuccess(addresses[0])
                } else {
                    emitter.onComplete()
                }
            } else {
                emitter.onComplete()
            }
        }
    }

    /** Opens the dialer with the number of the trip's rider or merchant (TripFragment's assistance dialog). */
    fun callUserOrMerchant(phone: String) {
        // Empty numbers, and the literal text "null" that a null value produces inside a string,
        // are ignored.
        if (phone.isEmpty() || phone == "null") return
        startActivity(Intent(Intent.ACTION_DIAL, "tel:$phone".toUri()))
    }

    /** Answer of a status change made from the invoice (next destination started): the trips poll shows the trip again. */
    fun tripAction(response: com.lorrorel.provider.models.TripResponse.TripResponse) {
        // On success, trips are checked again so the next screen is chosen; on failure, the error
        // code is shown as a toast.
        if (response.isSuccess) mainDrawerViewModel.checkTripsApi()
        else com.lorrorel.core.utils.Utils.showErrorToast(response.errorCode, this)
    }

    fun goToGoogleMapApp(destination: LatLng?) {
        val latitude = destination?.latitude.toString()
        val longitude = destination?.longitude.toString()
        // A second navigation app's intent, offered beside the map app's navigation intent in one
        // chooser.
        val wazeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("waze://?ll=$latitude, $longitude&navigate=yes"))
        wazeIntent.setPackage("com.waze")
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude"))
        mapIntent.setPackage("com.google.android.apps.maps")
        // The chooser is titled with the app name; with a null destination, both coordinates
        // become the text "null".
        val chooserIntent =
            Intent.createChooser(
                mapIntent,
                getString(R.string.app_name)
            ).apply {
                // EXTRA_INITIAL_INTENTS adds the second intent to the chooser's list of choices,
                // next to the apps that match the map intent.
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(wazeIntent))
            }
        startActivity(chooserIntent)
    }

    override fun goWithBackArrow() {
        // The toolbar's navigation button opens the drawer when it is hidden and closes it when it
        // is visible.
        if (binding.drawerLayout.isDrawerVisible(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        else
            binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun goWithStreetPickup(serviceId: String?, isSharedStreetPickup: Boolean) {
        // Without internet the request stops here with a toast. Otherwise the work runs one second
        // later on the main thread.
        if (!isInternetConnected()) {
            Utils.showNoInternetToast(this)
            return
        }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ handleStreetPickupData(serviceId, isSharedStreetPickup) }, 1000)
    }

    private fun handleStreetPickupData(serviceId: String?, isSharedStreetPickup: Boolean) {
        // Runs only when the map fragment is attached and a current location is known; otherwise
        // the request is dropped without any message.
        val mapFragment = supportFragmentManager.findFragmentByTag("map_fragment") as MapFragment?
        if (mapFragment != null && (mapFragment.isInLayout || mapFragment.isAdded || mapFragment.isVisible)
            && mainDrawerViewModel.currentLocation != null
        ) {
            val serviceRequestMap = mainDrawerViewModel.requestParams
            // Status 0 is put into the ViewModel's request parameters before they are sent as the
            // availability change.
            serviceRequestMap["status"] = 0
            // The loading indicator spans the request from subscription to completion. On failure,
            // handleOnFailure gets a retry that runs this whole method again.
            mainDrawerViewModel.compositeDisposable.add(
                mainDrawerViewModel.apiAppClient
                    .changeAvailability(ApiClient.makeGSONRequestBody(serviceRequestMap))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doFinally { hideLoading() }
                    .subscribe(
                        {
                            Utils.showToast(getString(R.string.msg_dropping_your_trip), this)
                            // After the availability change, a shared pickup loads the shared-trip
                            // configuration and a regular pickup opens the create-trip dialog,
                            // both for the same service id.
                            if (isSharedStreetPickup) mapFragment.getSelmeViaConfig(serviceId) else mapFragment.openCreateTripDialog(serviceId)
                        },
                        { handleOnFailure(it) { handleStreetPickupData(serviceId, isSharedStreetPickup) } }
                    )
            )
        }
    }

    /**
     * Replaces whatever is in the content frame. A null fragment does nothing, and the back-stack
     * entry, when requested, is named after the tag.
     */
    fun addFragment(fragment: Fragment?, tag: String, isAddToBackStack: Boolean) {
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            if (isAddToBackStack) {
                transaction.addToBackStack(tag)
            }
            transaction.replace(R.id.contain_frame, fragment, tag)
            // commitAllowingStateLoss still runs after the state has been saved, but such a change
            // can be lost if the activity is recreated.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Passes this activity's deep-link data and action on to the document screen. A negative
     * request code means no result is delivered back.
     */
    fun goToDocumentActivity(isClickInsideDrawer: Boolean) {
        val intent = Intent(this, DocumentActivity::class.java).apply {
            putExtra("is_click_inside_drawer", isClickInsideDrawer)
            // The new screen receives this activity's deep link, as it came, and its action.
            data = intent.data
            action = intent.action
        }
        startActivityForResult(intent, -1)
    }

    fun goToProfileActivity(isClickInsideDrawer: Boolean) {
        startActivity(Intent(this, ProfileActivity::class.java).also(MainDrawerActivityGoToProfileActivityIntent)
            .putExtra("is_click_inside_drawer", isClickInsideDrawer))
    }

    fun goToProductsMinimumServicesActivity() {
        lorrorelNavigation.goToProductsActivity()
    }

    fun goToTripHistoryActivity() {
        startActivity(Intent(this, TripHistoryActivity::class.java).also(MainDrawerActivityGoToHistoryActivityIntent))
    }

    fun goToChampionsLeagueActivity() {
        lorrorelNavigation.goToMelvoRiaHomeActivity()
    }

    fun goToReferralActivity() {
        startActivity(Intent(this, ReferralDisplayActivity::class.java).also(MainDrawerActivityGoToReferralActivityIntent))
    }

    fun goToHelpEngineActivity() {
        startActivity(Intent(this, HelpActivity::class.java))
    }

    fun goToSettingActivity() {
        startActivity(Intent(this, SettingActivity::class.java).also(MainDrawerActivityGoToSettingsActivityIntent))
    }

    fun goToBonusActivity() {
        lorrorelNavigation.goToBonusHomeActivity()
    }

    fun goToPauseActivity() {
        lorrorelNavigation.goToPauseHomeActivity()
    }

    /**
     * Asks for confirmation in a bottom sheet; only its positive button logs out.
     */
    fun providerSignOut(token: String?) {
        // The drawer is closed first, so the confirmation sheet is not shown over it.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // Avoid showing multiple instances of the logout dialog
        val fragment = supportFragmentManager.findFragmentByTag("dialog_logout") as DialogBottomSheet?
        if (fragment == null || !fragment.isVisible) {
            val dialogSheetFragment = DialogBottomSheet.newInstance(
                title = getString(R.string.text_logout),
                message = getString(R.string.redesign_pop_up_msg_logout),
                enable = getString(R.string.redesign_text_yes_logout),
                disable = getString(com.lorrorel.core.R.string.btn_cancel),
                isCancellable = true,
                onClickEnable = { lorrorelNavigation.goToLogout(this) }
            )
            if (appForeground)
                dialogSheetFragment.show(supportFragmentManager, "dialog_logout")
        }
    }

    fun goToWalletHistoryActivity() {
        // Like goToDocumentActivity, the wallet screen receives this activity's intent data and
        // action, and the negative request code means no result comes back.
        val intent = Intent(this, WalletHistoryActivity::class.java).apply {
            data = intent.data
            action = intent.action
        }
        startActivityForResult(intent, -1)
    }

    fun goToInvoiceFragment(lastCompletedDestinationId: String?) {
        // Order matters: the screen is switched to its titled toolbar layout, the all-status
        // polling is stopped and the ViewModel is told the invoice is visible before the fragment
        // is placed.
        resetScreen(true)
        mainDrawerViewModel.stopCheckAllStatus(true)
        mainDrawerViewModel.isInvoiceVisibleForSSP(true)
        val bundle = Bundle()
        // The destination id goes into the bundle only when it is known; otherwise the invoice
        // receives an empty bundle.
        if (lastCompletedDestinationId != null) {
            bundle.putString("destination_unique_id", lastCompletedDestinationId)
        }
        binding.toolbar.setBackgroundResource(R.drawable.bg_white)
        binding.toolbar.elevation = 3f
        if (supportFragmentManager.findFragmentByTag("invoice_fragment") == null) {
            val invoiceFragment = InvoiceFragment()
            invoiceFragment.arguments = bundle
            addFragment(invoiceFragment, "invoice_fragment", false)
        } else {
            // An existing invoice fragment is reused and gets the new arguments before it is
            // placed in the frame again.
            val invoiceFragment = supportFragmentManager.findFragmentByTag("invoice_fragment") as InvoiceFragment?
            invoiceFragment?.arguments = bundle
            addFragment(invoiceFragment, "invoice_fragment", false)
        }
    }

    fun goToMapFragment() {
        // While feedback is pending this does nothing, so the feedback sheet submit is the only
        // way to the map at that point.
        if (showFeedBack) {
            return
        }
        if (supportFragmentManager.findFragmentByTag("map_fragment") == null) {
            binding.shimmerMap.visibility = View.GONE
            val mapFragment = MapFragment()
            // The first map fragment hides its placeholder and is committed synchronously, so it
            // is in place when this method returns. Later calls reuse the tagged instance through
            // addFragment.
            supportFragmentManager.beginTransaction().apply {
                replace(
                    R.id.contain_frame,
                    mapFragment,
                    "map_fragment"
                )
            }.commitNowAllowingStateLoss()
        } else {
            addFragment(
                supportFragmentManager.findFragmentByTag("map_fragment") as MapFragment?,
                "map_fragment",
                false
            )
        }
    }

    fun goToSelmeViaFragment() {
        if (supportFragmentManager.findFragmentByTag("shared_trip_fragment") == null) {
            // The location service is started only when the shared trip fragment is first created.
            // Both branches add a back-stack entry named after the tag.
            startUpdateLocationService()
            addFragment(
                SelmeViaFragment(),
                "shared_trip_fragment",
                true
            )
        } else {
            addFragment(
                supportFragmentManager.findFragmentByTag("shared_trip_fragment") as SelmeViaFragment?,
                "shared_trip_fragment",
                true
            )
        }
    }

    fun hideToolbar() {
        binding.toolbar.visibility = View.GONE
    }

    /**
     * Places the content frame below the toolbar. With a title, the menu icon and elevation are
     * shown; otherwise the logo appears, the title is cleared and the toolbar stays flat.
     */
    fun resetScreen(isShowTitle: Boolean = false) {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.BELOW, R.id.toolbar)
        binding.containFrame.layoutParams = params
        binding.toolbar.isVisible = true
        if (isShowTitle) {
            binding.ivLorrorelIcon.visibility = View.GONE
            binding.toolbar.setNavigationIcon(R.drawable.ic_menu_black)
            binding.toolbar.elevation = 3f
        } else {
            binding.toolbar.title = ""
            binding.ivLorrorelIcon.visibility = View.VISIBLE
            binding.toolbar.setNavigationIcon(R.drawable.ic_hover_menu)
            binding.toolbar.elevation = 0f
        }
    }

    fun resetToFullScreenView() {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // An anchor of 0 means no view, so the frame fills the screen from the top and the visible
        // toolbar lies over it.
        params.addRule(RelativeLayout.BELOW, 0)
        binding.containFrame.layoutParams = params
        binding.toolbar.visibility = View.VISIBLE
        binding.ivLorrorelIcon.visibility = View.GONE
        binding.toolbar.setNavigationIcon(R.drawable.ic_hover_menu)
        binding.toolbar.title = ""
    }

    fun setTitleOnToolbarGreen(title: String?, color: String) {
        // The color string must be one Color.parseColor accepts, such as "#00AA00"; any other
        // string throws IllegalArgumentException.
        binding.toolbar.setTitleTextColor(Color.parseColor(color))
        binding.toolbar.title = title
    }

    fun showFeedBackBottomSheet(tripType: Int = 0) {
        // One feedback sheet at a time. A delivery trip type sends "delivery", and any other type,
        // including the default 0, sends "trip".
        if (supportFragmentManager.findFragmentByTag("FeedBackBottomSheetDialog") == null) {
            val tripResponse = mainDrawerViewModel.tripResponse
            val feedBackDialog = FeedBackBottomSheetDialog.newInstance(
                null,
                tripResponse?.user,
                mainDrawerViewModel.tripResponse?.tripId,
                mainDrawerViewModel.tripResponse?.serviceTypeId,
                tripType = if (tripType == Const.TripType.DELIVERY) "delivery" else "trip",
                acceptedTime = mainDrawerViewModel.tripDetails?.trip?.acceptedTime,
                onClickSubmit = {
                    showFeedBack = false
                    goToMapFragment()
                }
            )
            feedBackDialog.show(supportFragmentManager, "FeedBackBottomSheetDialog")
        }
    }

    fun updateShimmer() {
        // The stored trip flag picks which placeholder is shown and animated; the other one is
        // hidden.
        if (preferenceHelper.isHaveTrip) {
            binding.shimmerMap.visibility = View.GONE
            binding.shimmerTrip.visibility = View.VISIBLE
            binding.shimmerTrip.startShimmer()
        } else {
            binding.shimmerTrip.visibility = View.GONE
            binding.shimmerMap.visibility = View.VISIBLE
            binding.shimmerMap.startShimmer()
        }
    }

    fun vibratePhone() {
        // Vibrates once for 400 ms, using a VibrationEffect on Oreo and later and the older
        // duration call before that.
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Utils.isOreo()) {
            vibrator.vibrate(VibrationEffect.createOneShot(400, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(400)
        }
    }

    fun askPostNotificationPermission() {
        // The prompt appears only on Android 13 and later, with notifications off, the permission
        // missing and the stored next-ask time already passed.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
            && preferenceHelper.getAppNotificationPermission() < System.currentTimeMillis()
        ) {
            // Ask at most once a day
            val calendar: Calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 1)
            // Stores tomorrow's time as the next allowed prompt. For example, a prompt at 09:00
            // blocks another until 09:00 the following day, even if the sheet is not shown because
            // the app is in the background.
            preferenceHelper.setAppNotificationPermission(calendar.timeInMillis)
            val bottomSheetDialog = DialogBottomSheet.newInstance(
                title = getString(R.string.notification_permission_popup_title),
                message = getString(R.string.notification_permission_popup_msg),
                enable = getString(R.string.btn_allow),
                disable = getString(com.lorrorel.core.R.string.btn_dont_allow),
                isCancellable = true,
                onClickEnable = {
                    requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                },
                onClickDisable = {
                    openPermissionNotifyDialog(false)
                }
            )
            if (appForeground)
                bottomSheetDialog.show(
                    supportFragmentManager,
                    "dialog_notification_permission"
                )
        }
    }

    fun checkActivityRecognitionPermission() {
        // Runs only on Android 10 and later. A missing activity-recognition permission is
        // requested first; once it is granted, the screen-overlay permission is checked before the
        // location service starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    requestActivityRecognitionPermission.launch(Manifest.permission.ACTIVITY_RECOGNITION)
                } catch (e: Exception) {
                    AppLog.handleException(TAG, e)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {
                        // The overlay sheet appears at most once a day. Within that day, the
                        // location service starts without the overlay permission.
                        if (preferenceHelper.getAppOverlayPermission() < System.currentTimeMillis()) {
                            val calendar: Calendar = Calendar.getInstance()
                            calendar.add(Calendar.DATE, 1)
                            preferenceHelper.setAppOverlayPermission(calendar.timeInMillis)
                            // The sheet cannot be dismissed. Allow opens the system overlay
                            // settings, whose result may start the service, and Deny does nothing
                            // more.
                            val bottomSheetDialog = DialogBottomSheet.newInstance(
                                title = getString(R.string.msg_display_over_app_permission),
                                enable = getString(R.string.btn_allow),
                                disable = getString(R.string.btn_deny),
                                isCancellable = false,
                                onClickEnable = {
                                    val intent1 =
                                        Intent(
                                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:$packageName")
                                        )
                                    requestSettingsForScreenOverlay.launch(intent1)
                                },
                                onClickDisable = {
                                }
                            )
                            bottomSheetDialog.show(
                                supportFragmentManager,
                                "pop_app_overlay_permission"
                            )
                        } else {
                            startUpdateLocationService()
                        }
                    } else {
                        startUpdateLocationService()
                    }
                } else {
                    startUpdateLocationService()
                }
            }
        }
    }

    fun startUpdateLocationService() {
        val lifecycleEvent = lifecycle.currentState
        // Nothing happens before the activity is resumed, including the scheduled-task stop below.
        if (lifecycleEvent.isAtLeast(Lifecycle.State.RESUMED)) {
            val serviceIntent = Intent(this, UpdateServiceLorrorel::class.java)
            // The foreground service is started only when it is not already running, and the start
            // is posted to the main looper, so it runs after this method returns.
            if (!com.lorrorel.core.utils.Utils.isServiceRunningInForeground(this, UpdateServiceLorrorel::class.java)) {
                try {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        ContextCompat.startForegroundService(this, serviceIntent)
                    }
                } catch (e: Exception) {
                    AppLog.handleException(TAG, e)
                }
            }
            // Once the service is requested, the application's scheduled task is stopped.
            appContext.stopScheduleTask()
        }
    }

    fun stopUpdateLocationService() {
        // Reschedules the application task with the stored not-looking interval before the
        // location service is wound down.
        appContext.reScheduleTask(preferenceHelper.frNotLooking)
        val stopIntent = Intent(this, UpdateServiceLorrorel::class.java)
        try {
            // A running timer is cancelled and started again, so a new ten-second window begins
            // from this call.
            if (countDownTimer != null) {
                countDownTimer?.cancel()
                countDownTimer?.start()
            } else {
                // Stops the service within 10 seconds once the provider is offline
                countDownTimer = object : CountDownTimer(10000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // For example, ticks come about once a second for ten seconds. The service
                        // is stopped at the first tick where it is running in the foreground and
                        // the stored status is offline. If the status is online on every tick, the
                        // service keeps running.
                        if (com.lorrorel.core.utils.Utils.isServiceRunningInForeground(
                                this@MainDrawerActivity,
                                UpdateServiceLorrorel::class.java
                            ) && preferenceHelper.isProviderOnline == Const.OFFLINE
                        ) {
                            stopService(stopIntent)
                        }
                    }

                    override fun onFinish() {

                    }

                }.start()
            }
        } catch (e: Exception) {
            AppLog.handleException(TAG, e)
        }
    }

    private fun setProviderIsOnline(isOnline: Int) {
        // A pulse event with the action "offline" is sent whatever isOnline value is passed.
        val pulseEvent = PulseEvent(UUID.randomUUID().toString(), preferenceHelper.providerId, null, "offline")
        lorrorelNavigation.sendEvent(pulseEvent)

        preferenceHelper.putIsProviderOnline(isOnline)
        // The offline notification is posted only when the stored status is now offline.
        if (preferenceHelper.isProviderOnline == Const.OFFLINE) {
            val message = resources.getString(R.string.msg_you_are_offline)
            val positive = resources.getString(R.string.text_go_online)
            val negative = resources.getString(com.lorrorel.core.R.string.text_cancel)
            sendOfflineNotification(message, positive, negative)
        }
        mainDrawerViewModel.stopCheckAllStatus(true)
        stopUpdateLocationService()
        // After polling is stopped and the service wind-down has begun, every activity in this
        // task is finished.
        this.finishAffinity()
    }

    fun openPermissionDialog() {
        val message = resources.getString(R.string.msg_reason_for_permission_location)
        val negative = getString(com.lorrorel.core.R.string.text_i_am_sure)
        // Retry runs the permission chain again, and the other button finishes the activity.
        val commonPopupDialog = CustomPopUpDialog.newInstance(
            message = message,
            enable = getString(com.lorrorel.core.R.string.text_re_try), disable = negative,
            onClickEnable = {
                checkPermission()
            },
            onClickDisable = { finish() }
        )
        if (appForeground)
            commonPopupDialog.show(supportFragmentManager, "pop_up_dialog")
    }

    fun openPermissionNotifyDialog(isMicrophone: Boolean) {
        // Shows the microphone or the notification message, depending on the flag. Settings opens
        // the app details screen, and the permission chain runs again when the user comes back;
        // Exit finishes the activity.
        val message = if (isMicrophone) {
            resources.getString(com.lorrorel.core.R.string.msg_permission_microphone)
        } else {
            resources.getString(R.string.msg_permission_notification)
        }
        val negative = getString(com.lorrorel.core.R.string.text_exit_caps)
        val commonPopupDialog = CustomPopUpDialog.newInstance(
            message = message,
            enable = getString(com.lorrorel.core.R.string.text_settings), disable = negative,
            onClickEnable = {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:$packageName")
                )
                activityResultForSettings.launch(intent)
            },
            onClickDisable = { finish() }
        )
        if (appForeground)
            commonPopupDialog.show(supportFragmentManager, "pop_up_dialog")
    }

    @RequiresApi(29)
    fun openPermissionNotifyForActivityRecognitionDialog(){
        val message = resources.getString(R.string.msg_permission_activity_recognition)
        val negative = getString(com.lorrorel.core.R.string.text_exit_caps)
        // Same as openPermissionNotifyDialog, but the return from app settings goes to
        // requestSettingsForActivityRecognition, which may start the location service.
        val commonPopupDialog = CustomPopUpDialog.newInstance(
            message = message,
            enable = getString(com.lorrorel.core.R.string.text_settings), disable = negative,
            onClickEnable = {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:$packageName")
                )
                requestSettingsForActivityRecognition.launch(intent)
            },
            onClickDisable = { finish() }
        )
        if (appForeground)
            commonPopupDialog.show(supportFragmentManager, "pop_up_dialog")
    }

    private fun checkLocationSetting() {
        val task = settingsClient
            .checkLocationSettings(mainDrawerViewModel.getLocationSettingsRequest())
        // Only failures are handled. A resolvable failure shows the system dialog to turn location
        // on; any other failure leaves the screen waiting.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed by showing the user a dialog.
                try {
                    val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
                    resolutionForResult.launch(intentSenderRequest)
                } catch (sendException: Exception) {
                    AppLog.handleException(TAG, sendException)
                }
            }
        }
    }

    private val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Trips are checked only when the user accepts the location settings change.
                mainDrawerViewModel.checkTripsApi()
            }
        }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun checkPermission() {
        val notificationManager =
            ContextCompat.getSystemService(this, NotificationManager::class.java) as NotificationManager
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            try {
                val bottomSheetDialog = DialogBottomSheet.newInstance(
                    title = getString(R.string.title_alert_location_disclosure),
                    message = getString(R.string.msg_alert_location_disclosure),
                    enable = getString(R.string.btn_allow_location),
                    disable = getString(R.string.btn_deny_location),
                    isCancellable = false,
                    onClickEnable = {
                        requestPermission.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    },
                    onClickDisable = {
                        openPermissionDialog()
                    }
                )
                if (supportFragmentManager.findFragmentByTag("dialog_alert_location_permission") !is DialogBottomSheet)
                    // The sheet cannot be cancelled. showNow adds it at once, so a repeated call
                    // finds it under the tag and does not open another.
                    bottomSheetDialog.showNow(
                        supportFragmentManager,
                        "dialog_alert_location_permission"
                    )
            } catch (e: Exception) {
                AppLog.handleException(TAG, e)
            }
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            askPostNotificationPermission()
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            checkActivityRecognitionPermission()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !notificationManager.canUseFullScreenIntent()) {
            // The full-screen permission sheet is limited to once a day in the same way; within
            // that day, the chain goes on to the notification prompt.
            if (preferenceHelper.getFullScreenIntentPermission() < System.currentTimeMillis()) {
                val calendar: Calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 1)
                preferenceHelper.setFullScreenIntentPermission(calendar.timeInMillis)
                val bottomSheetDialog = DialogBottomSheet.newInstance(
                    message = getString(R.string.title_msg_full_screen_intent_permission),
                    enable = getString(R.string.btn_allow),
                    disable = getString(R.string.btn_deny),
                    isCancellable = false,
                    onClickEnable = {
                        val intent1 = Intent(
                            Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT,
                            Uri.parse("package:$packageName")
                        )
                        activityResultForSettings.launch(intent1)
                    },
                    onClickDisable = {
                        openPermissionNotifyDialog(false)
                    }
                )
                if (supportFragmentManager.findFragmentByTag("dialog_full_screen_popup_permission") !is CustomPopUpDialog)
                    bottomSheetDialog.show(
                        supportFragmentManager,
                        "dialog_full_screen_popup_permission"
                    )
            } else {
                askPostNotificationPermission()
            }
        } else {
            askPostNotificationPermission()
        }
    }

    fun openSurveyDialog(surveyId: String) {
        // Opens the survey with an empty completion callback, so nothing on this screen changes
        // when the survey ends.
        lorrorelNavigation.openSurveyDialog(surveyId) {
        }
    }

    fun makeWhatsAppCallOrChat(callTo: Int) {
        this.callTo = callTo
        // Uses the same targets as makePhoneCallToUser, except support (3). Any unknown target
        // gives an empty number, which still opens the bare wa.me link.
        val phone = when (callTo) {
            1 -> {
                "${mainDrawerViewModel.tripResponse?.user?.countryPhoneCode}${mainDrawerViewModel.tripResponse?.user?.phone}"
            }
            2 -> {
                mainDrawerViewModel.callToRecipient ?: ""
            }
            4 -> {
                "${mainDrawerViewModel.nextTrip?.userCountryPhoneCode}${mainDrawerViewModel.nextTrip?.userPhone}"
            }
            else -> {
                ""

            }
        }
        try {
            val url = "https://wa.me/$phone"
            val intentWhatSapp = Intent(Intent.ACTION_VIEW)
            intentWhatSapp.data = url.toUri()
            startActivity(intentWhatSapp)
        } catch (e: Exception) {
            // A failure to open the link, for example when no app can handle it, is only logged.
            AppLog.handleException(TAG, e)
        }
    }

    fun goToContactUsActivity() {
        // Opens the help screen with this activity's deep-link data and action, like the other
        // forwarding methods; a negative request code asks for no result.
        val intent = Intent(this@MainDrawerActivity, HelpActivity::class.java).apply {
            data = intent.data
            action = intent.action
        }
        startActivityForResult(intent, -1)
    }

    /**
     * Lists the installed apps the server marks as conflicting; the sheet can't be dismissed.
     */
    fun showAppConflictGuard() {
        val blockedApps = mainDrawerViewModel.getAppGuardBlockedApps()
        // No sheet is shown when the blocked-app list is empty or a sheet is already under the
        // tag. The sheet cannot be cancelled and is shown only in the foreground.
        if (blockedApps.isEmpty() || supportFragmentManager.findFragmentByTag("dialog_app_guard") != null) {
            return
        }
        val dialog = DialogBottomSheet.newInstance(
            title = getString(R.string.text_app_guard_this_apps_incompatible_to_use),
            message = blockedApps,
            isCancellable = false
        )
        if (appForeground)
            dialog.show(supportFragmentManager, "dialog_app_guard")
    }

    fun updateChampionDrawerDetail(){

      // The badge is made visible and loaded only when an icon is stored; nothing here hides it
      // again when the icon is empty.
      if(!preferenceHelper.rewardStatusIcon.isNullOrEmpty()){
          binding.iclDrawerHeader.ivGowinBadge.isVisible = true
          appImageLoader.load(
              view = binding.iclDrawerHeader.ivGowinBadge,
              relativeImageUrl = preferenceHelper.rewardStatusIcon,
              placeHolder = R.drawable.ic_reward,
              transformations = CenterInside()
          )
      }
      binding.iclDrawerHeader.tvRating.text = preferenceHelper.rating
    }

    private fun getPendingSurvey() {
        when {
            // Without a survey id from the launch intent, pending surveys are fetched only after
            // the stored last-fetched time has passed.
            surveyResponseId.isNullOrEmpty() -> {
                if (preferenceHelper.getLastFetchedPendingSurvey() < System.currentTimeMillis()) {
                    mainDrawerViewModel.getPendingSurvey()
                }
            }

            else -> {
                // A survey id from the launch intent is opened directly and then cleared, so the
                // pendingSurvey observer can open a different survey later.
                openSurveyDialog(surveyResponseId!!)
                surveyResponseId = null
            }
        }
    }

}
