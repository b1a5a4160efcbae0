/*
 * Runs the driver's main screen. It picks which fragment fills the content frame (map, trip,
 * invoice or feedback) from trip-state numbers sent by MainDrawerViewModel, and it raises and
 * clears the incoming-request dialog with a looping beep and a vibration. onCreate wires things in
 * a fixed order: window flags, binding, Zendesk identity, intent handling, sound pool, view
 * models, then a GPS check that either asks to enable location or routes by stored account status.
 * Launch and new intents both go through handleIntent for custom actions and view deep links.
 * Going offline sends a socket request, posts a notification with go-online and cancel actions,
 * stops the update service and closes the task.
 */
package com.jalnoria.eber.driver

import android.Manifest
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.media.AudioAttributes
import android.media.SoundPool
import android.net.Uri
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.jalnoria.eber.driver.adapter.DrawerMenuAdapter
import com.jalnoria.eber.driver.components.AcceptTripDialog
import com.jalnoria.eber.driver.components.AlertDialogFragment
import com.jalnoria.eber.driver.components.ConfirmDialog
import com.jalnoria.eber.driver.components.LorrorelAlertDialog
import com.jalnoria.eber.driver.components.MyFontTextView
import com.jalnoria.eber.driver.databinding.ActivityMainDrawerBinding
import com.jalnoria.eber.driver.fragments.FeedbackFragment
import com.jalnoria.eber.driver.fragments.InvoiceFragment
import com.jalnoria.eber.driver.fragments.MapFragment
import com.jalnoria.eber.driver.competition.TripFragment
import com.jalnoria.eber.driver.interfaces.ActivityCallbacks
import com.jalnoria.eber.driver.models.CountryInfo
import com.jalnoria.eber.driver.models.ResourceState
import com.jalnoria.eber.driver.models.socket.AlertEvent
import com.jalnoria.eber.driver.models.socket.TripRequestModel
import com.jalnoria.eber.driver.receiver.CancelOnlineNotificationReceiver
import com.jalnoria.eber.driver.services.UpdateLocationWorker
import com.jalnoria.eber.driver.utils.AppUtils
import com.jalnoria.eber.driver.utils.ErrorLogger
import com.jalnoria.eber.driver.utils.LorrorelApplication
import com.jalnoria.eber.driver.utils.NotificationChannels
import com.jalnoria.eber.driver.utils.PermissionUtils
import com.jalnoria.eber.driver.utils.PlaceAutocompleteUseCase
import com.jalnoria.eber.driver.utils.SnackbarHelper
import com.jalnoria.eber.driver.viewmodel.LocationViewModel
import com.jalnoria.eber.driver.viewmodel.MainDrawerViewModel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.lorrorel.provider.R
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import zendesk.core.AnonymousIdentity
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.request.RequestActivity
import zendesk.support.request.RequestConfiguration

/**
 * Main screen of the driver app: navigation drawer, incoming trip requests,
 * online/offline notification and deep links.
 */
class MainDrawerActivity : BaseActivity(), ActivityCallbacks {

    /**
     * Inflated in onCreate before anything touches views; as a lateinit it throws if read before
     * that.
     */
    private lateinit var binding: ActivityMainDrawerBinding

    /**
     * Activity-scoped through viewModels() and public, so fragments can reach them through the
     * activity; both get init(this) in onCreate before their LiveData is observed.
     */
    val mainDrawerViewModel: MainDrawerViewModel by viewModels()
    val locationViewModel: LocationViewModel by viewModels()

    /**
     * Kept so showProgressDialog can skip when a dialog is already showing and
     * dismissProgressDialog can close it; the reference is not cleared after dismissal.
     */
    private var progressDialog: Dialog? = null
    /**
     * Set by showTripCancelledDialog and cleared by dismissTripCancelDialog, which trip state 2
     * calls before a new request is shown.
     */
    private var tripCancelDialog: Dialog? = null
    private var soundPool: SoundPool? = null
    /**
     * Turns true only when the SoundPool load listener fires; until then playBeep does nothing, so
     * a request that arrives before loading finishes is silent.
     */
    private var soundLoaded = false
    /**
     * Guards against a second looping stream: playBeep sets it after starting one, and stopBeep
     * clears it after stopping that stream.
     */
    private var soundPlaying = false
    /**
     * Sample id returned by SoundPool.load in setupSoundPool, or 0 when no pool existed.
     */
    private var beepSoundId = 0
    /**
     * When true, showMap returns at once; it changes only through setMapHidden.
     */
    private var mapHidden = false
    /**
     * Set true by the ACCEPT_TRIP intent action and reset in trip states 0 and 1 and on a
     * timed-out request; trip state 2 passes it to showAcceptTripPopup as the isTimeOut argument.
     */
    private var tripAccepted = false
    /**
     * Set by the GO_ONLINE intent action, read through isGoOnlineRequested and reset only through
     * setGoOnlineRequested.
     */
    private var goOnlineRequested = false
    /**
     * Filled by applyAddress after reverseGeocode succeeds; address and countryName are exposed
     * through address_ and countryName_.
     */
    private var address: Address? = null
    private var countryName = ""
    private var countryCode = ""
    /**
     * Only stored and handed back: setMapMarker writes it and getMapMarker returns it.
     */
    private var mapMarker: com.google.android.gms.maps.model.a? = null
    /**
     * Created in onCreate; requestLocationSettings asserts it is non-null, so that method must not
     * run before onCreate.
     */
    private var locationClient: SettingsClient? = null
    /**
     * Created lazily on first use by geocodeLatLng.
     */
    private var geocoder: Geocoder? = null

    /**
     * activeStreamId lives here instead of on the instance, so every instance of the activity
     * shares one stream id, which playBeep writes and stopBeep uses.
     */
    companion object {
        /** Stream id of the playing beep. */
        private var activeStreamId = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialises the Maps SDK with the application context before any map fragment is
        // created.
        MapsInitializer.initialize(applicationContext)
        // Keeps the screen on and lets the window show over, and wake from, the lock screen, so an
        // incoming request is visible on a locked device.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
        binding = ActivityMainDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Picks which placeholder shimmer runs while the real fragment loads: the trip shimmer
        // when preferences say a trip is running, otherwise the map shimmer, which showMap hides
        // once it adds the map.
        if (getPreferences().isTripRunning()) {
            binding.mapShimmer?.visibility = View.GONE
            binding.tripShimmer?.visibility = View.VISIBLE
            binding.tripShimmer?.startShimmer()
        } else {
            binding.tripShimmer?.visibility = View.GONE
            binding.mapShimmer?.visibility = View.VISIBLE
            binding.mapShimmer?.startShimmer()
        }
        locationClient = LocationServices.getSettingsClient(this)
        analytics?.setUserId(getPreferences().getProviderId())
        registerNetworkReceiver()
        setupToolbar()
        setupDrawerMenu()
        // With no stored email, the Zendesk SDK gets the anonymous URL, app id and client id and
        // an anonymous identity named from first and last name; otherwise it gets the regular
        // credentials and a JWT identity built from the session token.
        if (TextUtils.isEmpty(getPreferences().getEmail())) {
            val zendesk = Zendesk.INSTANCE
            zendesk.init(
                applicationContext,
                getPreferences().getZendeskAnonymousUrl(),
                getPreferences().getZendeskAnonymousAppId(),
                getPreferences().getZendeskAnonymousClientId()
            )
            zendesk.setIdentity(
                AnonymousIdentity.Builder()
                    .withNameIdentifier(getPreferences().getFirstName() + " " + getPreferences().getLastName())
                    .build()
            )
            Support.INSTANCE.init(zendesk)
        } else {
            val zendesk = Zendesk.INSTANCE
            zendesk.init(
                applicationContext,
                getPreferences().getZendeskUrl(),
                getPreferences().getZendeskAppId(),
                getPreferences().getZendeskClientId()
            )
            zendesk.setIdentity(JwtIdentity(getPreferences().getSessionToken()))
            Support.INSTANCE.init(zendesk)
        }
        // The listener is bound to this activity, so the Tasks API drops it when the activity
        // stops; the token is saved first so the Zendesk push registration can read it back from
        // preferences.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(this) { instanceIdResult ->
            getPreferences().setDeviceToken(instanceIdResult.token)
            Zendesk.INSTANCE.provider()?.pushRegistrationProvider()
                ?.registerWithDeviceIdentifier(getPreferences().getDeviceToken(), null)
        }
        // Handles the launching intent only after Zendesk is set up, since the ZENDESK_REPLY
        // branch builds a Zendesk request deep link.
        handleIntent(intent)
        // Loading of the beep sample starts here; playBeep stays silent until the load listener
        // reports completion.
        setupSoundPool()
        locationViewModel.init(this)
        mainDrawerViewModel.init(this)
        // Each location from the view model goes through handleLocationUpdate, which checks for
        // mock locations and stores the location on the application state.
        locationViewModel.getLocationLiveData().observe(this, Observer<Location> { location ->
            handleLocationUpdate(location)
        })
        // A last known location, when one exists, seeds the application state before live updates
        // arrive.
        locationViewModel.getLastLocation(OnSuccessListener<Location> { location ->
            if (location != null) {
                applicationState?.setLastLocation(location)
            }
        })
        // With GPS off, the settings resolution is requested and routing is skipped; its result
        // returns as code 1080 in onActivityResult. With GPS on, the notification with the same id
        // the ACCEPT_TRIP action cancels is cleared and the screen is routed from stored status.
        if (!AppUtils.isGpsEnabled(this)) {
            requestLocationSettings()
        } else {
            LorrorelApplication.cancelNotification(963848465)
            routeToCurrentState()
        }
        // Trip states: 0 clears stored trip timing and data, closes any request dialog and shows
        // the map; 1 marks the trip accepted and shows the trip fragment; 2 closes a cancel
        // dialog, beeps, vibrates and shows or closes the request dialog; 3 shows the invoice. Any
        // other value is ignored.
        mainDrawerViewModel.getTripState().observe(this, Observer<Int> { state ->
            when (state) {
                0 -> {
                    getPreferences().setTripWaitingTime(0)
                    getPreferences().setTripStartTime(0)
                    dismissAcceptTripFragment()
                    stopBeep()
                    tripAccepted = false
                    getPreferences().setTripAccepted(false)
                    applicationState?.clearTripData()
                    showMap()
                }
                1 -> {
                    dismissAcceptTripFragment()
                    tripAccepted = false
                    getPreferences().setTripAccepted(true)
                    showTripFragment()
                }
                2 -> {
                    dismissTripCancelDialog()
                    playBeep()
                    vibrateDevice()
                    showAcceptTripPopup(tripAccepted)
                }
                3 -> showInvoice()
            }
        })
        SnackbarHelper.observeMessages(binding.mainCl, this, mainDrawerViewModel.getMessage(), 0)
        applicationState?.connectSocket()
        // The update service starts only when the stored online value is 1 and a session token
        // exists; onDestroy repeats the same check.
        if (getPreferences().getProviderOnline() == 1 && getPreferences().getSessionToken() != null) {
            startUpdateService()
        }
        // Each alert event from the view model opens an alert dialog fragment under a fixed tag.
        mainDrawerViewModel.getAlertEvent().observe(this, Observer<AlertEvent> { event ->
            LorrorelAlertDialog.newInstance(event).v(supportFragmentManager, "lorrorel_alert_dialog")
        })
        d.e.a.b_2.z0(getPreferences().getAnalyticsUserId())
    }

    override fun onStart() {
        super.onStart()
        // The visible flag is kept in preferences so it can be read from there; onStop clears it.
        getPreferences().setMainScreenVisible(true)
        // Runs on every start, so coming back from app settings still without location permission
        // shows the disclosure again.
        checkLocationDisclosure()
        binding.listViewDrawer.adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity for provider status, network and location callbacks on each
        // resume; onDestroy clears the first two.
        setProviderStatusListener(this)
        setNetworkListener(this)
        setLocationListener(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        getPreferences().setMainScreenVisible(false)
        // Stops the looping request beep whenever the screen leaves the foreground.
        stopBeep()
    }

    override fun onDestroy() {
        setNetworkListener(null)
        setProviderStatusListener(null)
        dismissAcceptTripFragment()
        dismissTripCancelDialog()
        stopBeep()
        // Restarts the update service while the driver is online with a session, so location work
        // goes on after this screen is destroyed.
        if (getPreferences().getProviderOnline() == 1 && getPreferences().getSessionToken() != null) {
            startUpdateService()
        }
        stopNotificationSound()
        // stopBeep runs above before the release, because it dereferences the pool while a beep is
        // playing; the pool is then released and nulled.
        soundPool?.release()
        soundPool = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to the existing instance take the same path as the launch intent.
        handleIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 2 returns from app settings after location was denied and rechecks the disclosure.
        // Code 4 returns from settings after call permission was denied and retries the call. Code
        // 1080 is the GPS resolution started by requestLocationSettings.
        when (requestCode) {
            2 -> checkLocationDisclosure()
            4 -> callDriver()
            1080 -> if (resultCode == RESULT_OK) {
                showMap()
            } else {
                AppUtils.showToast(getString(R.string.msg_gps_enable), this)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result means the request was interrupted; skipping it keeps grantResults[0] in
        // range for both handlers.
        if (grantResults.isNotEmpty()) {
            when (requestCode) {
                2 -> handleLocationPermissionResult(grantResults)
                4 -> handleCallPermissionResult(grantResults)
            }
        }
    }

    override fun onBackPressed() {
        if (binding.drawerLayout.C(GravityCompat.START)) {
            binding.drawerLayout.d(GravityCompat.START)
        } else {
            // Otherwise asks before leaving; a confirmed exit goes offline first when the driver
            // is online and no trip is running.
            showExitDialog()
        }
    }

    protected fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_hover_white)
        supportActionBar2 = supportActionBar
        if (supportActionBar2 != null) {
            supportActionBar2?.setDisplayShowTitleEnabled(false)
            supportActionBar2?.setDisplayShowHomeEnabled(false)
        }
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowCustomEnabled(false)
        // Alpha 255 makes the toolbar background fully opaque; setToolbarAlpha changes it later.
        val background = toolbar.background
        background.alpha = 255
        // Navigation clicks go through toggleDrawer.
        toolbar.setNavigationOnClickListener { toggleDrawer() }
        // When a trip is already running at launch, the content is stretched under the toolbar,
        // the toolbar background is made fully transparent and the menu icon is used.
        if (getPreferences().isTripRunning()) {
            resetContentLayout()
            setToolbarAlpha(0)
            setNavigationIconMenu(true)
        }
    }

    val isGoOnlineRequested: Boolean
        get() = goOnlineRequested

    /**
     * Called When function called
     *
     * @param location [Location]
     *
     * Here the location update will receive
     */
    fun handleLocationUpdate(location: Location?) {
        // Null updates are dropped before the mock check.
        if (location == null) return

        // A mock location raises the mock dialog and a real one closes it; either way the location
        // is stored as the last known one.
        if (AppUtils.isMockLocation(location)) {
            showMockLocationDialog()
        } else {
            dismissMockLocationDialog()
        }
        applicationState?.setLastLocation(location)
    }

    fun callDriver() {
        // The dial string is the trip user's country phone code followed by the phone number, e.g.
        // "+1" and "5550100" give "+15550100".
        val phone: String =
            mainDrawerViewModel.getTripDetail()?.getUser()?.getCountryPhoneCode() +
                mainDrawerViewModel.getTripDetail()?.getUser()?.getPhone()
        // Without call permission, the permission is requested instead; the result returns as code
        // 4 and calls this method again if granted.
        if (PermissionUtils.hasCallPermission(this)) {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = "tel:$phone".toUri()
            startActivity(callIntent)
        } else {
            PermissionUtils.requestCallPermission(this)
        }
    }

    fun openWhatsApp() {
        val phone: String =
            mainDrawerViewModel.getTripDetail()?.getUser()?.getCountryPhoneCode() +
                mainDrawerViewModel.getTripDetail()?.getUser()?.getPhone()
        // A wa.me link opens a WhatsApp chat with the same code-plus-phone string that callDriver
        // builds.
        val url = "https://wa.me/$phone"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = url.toUri()
        startActivity(intent)
    }

    /**
     * Shows the accept trip popup for an incoming request, or closes it when the request timed out.
     *
     * @param isTimeOut [Boolean]
     */
    @Synchronized
    fun showAcceptTripPopup(isTimeOut: Boolean) {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(
            "accept_trip_fragment"
        ) as AcceptTripDialog?
        if (fragment == null) {
            // No dialog is showing. A timeout only resets the accepted flag, cancels the request
            // notification and reports status 1 to the view model. A live request is reported as
            // shown and gets the dialog.
            stopNotificationSound()
            if (isTimeOut) {
                tripAccepted = false
                cancelTripNotification()
                mainDrawerViewModel.setTripRequestStatus(1)
            } else {
                mainDrawerViewModel.onTripRequestShown()
                playBeep()
                try {
                    val dialogFragment = AcceptTripDialog.newInstance()
                    val transaction = fragmentManager.beginTransaction()
                    // The dialog is added in a back-stack transaction; executePendingTransactions
                    // runs it at once, so a following call finds the dialog by tag and takes the
                    // other branch.
                    transaction.addToBackStack(null)
                    dialogFragment.show(
                        transaction,
                        "accept_trip_fragment"
                    )
                    fragmentManager.executePendingTransactions()
                } catch (e: Exception) {
                    // A failed show is logged and sent to analytics with the driver id, trip id
                    // and exception text; no retry is made.
                    ErrorLogger.logException(tag, e)
                    val bundle = Bundle()
                    bundle.putString("driver_id", getPreferences().getProviderId())
                    bundle.putString("trip_id", getPreferences().getTripId())
                    bundle.putString("error_message", e.toString())
                    analytics?.logEvent(
                        "exception_open_accept_trip_popup",
                        bundle
                    )
                }
            }
        } else {
            // A dialog already exists: only a timeout acts, by closing it and reporting status 1;
            // a repeated non-timeout call leaves the dialog as it is.
            if (isTimeOut) {
                tripAccepted = false
                dismissAcceptTripFragment()
                cancelTripNotification()
                mainDrawerViewModel.setTripRequestStatus(1)
            }
        }
    }

    protected fun showLogoutDialog() {
        ConfirmDialog(
            this, getString(R.string.text_logout),
            getString(R.string.msg_are_you_sure),
            getString(R.string.text_yes), getString(R.string.text_no), {
                // Logout is refused while a trip runs; the message AppUtils returns for that error
                // code is shown instead.
                if (getPreferences().isTripRunning()) {
                    mainDrawerViewModel.showMessage(AppUtils.getErrorMessage("425"))
                } else {
                    logOut()
                }
            }, {}).show()
    }

    fun showTripCancelledDialog() {
        tripCancelDialog = ConfirmDialog(
            this, getString(R.string.text_trip_cancelled),
            getString(R.string.message_trip_cancel),
            getString(R.string.text_ok), null, {}, {}).also {
            it.show()
        }
    }

    /**
     * Play beep.
     */
    @Synchronized
    fun playBeep() {
        // SoundPool.play with loop -1 repeats until stopped, at full volume on both channels and
        // rate 0.5, half normal speed. play returns 0 on failure, and a missing pool also leaves
        // 0.
        if (soundLoaded && !soundPlaying) {
            // Store the stream id so we can actually stop it later.
            activeStreamId = soundPool?.play(beepSoundId, 1f, 1f, 1, -1, 0.5f) ?: 0
            soundPlaying = true
        }
    }

    /**
     * @see BaseActivity.onStateChanged
     *
     * @see ActivityCallbacks.onStateChanged
     */
    override fun onStateChanged(isConnected: Boolean) {
        // Connectivity changes toggle the no-internet dialog.
        if (isConnected)
            hideNoInternetDialog()
        else
            showNoInternetDialog()
    }

    /**
     * Lets the content frame fill the screen instead of starting below the toolbar.
     */
    fun resetContentLayout() {
        val layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        // Anchor 0 leaves no view above the frame, unlike setupToolbarOverlay, which anchors it
        // below the toolbar.
        layoutParams.addRule(RelativeLayout.BELOW, 0)
        binding.containFrame.layoutParams = layoutParams
    }

    /**
     * @see BaseActivity.onBlockDeclined
     *
     * @see ActivityCallbacks.onBlockDeclined
     */
    override fun onBlockDeclined() {
        super.onBlockDeclined()
    }

    /**
     * @see BaseActivity.toggleDrawer
     *
     * @see ActivityCallbacks.toggleDrawer
     */
    override fun toggleDrawer() {
        if (binding.drawerLayout.F(GravityCompat.START)) {
            binding.drawerLayout.d(GravityCompat.START)
        } else {
            binding.drawerLayout.K(GravityCompat.START)
        }
    }

    /**
     * This will show the notification on status bar to alert that driver is offline
     *
     * @param message an [String] to be displayed on notification screen
     */
    fun showOfflineNotification(message: String, btnPositive: String, btnNegative: String) {
        val mainIntent = Intent(
            this,
            MainDrawerActivity::class.java
        )
        // The body tap and the go-online action use request codes 222 and 333, so the system keeps
        // two separate pending intents although both open this activity. The go-online one carries
        // the GO_ONLINE action, which handleIntent turns into a local broadcast.
        val contentIntent =
            PendingIntent.getActivity(
                this, 222,
                mainIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        //Online button intent
        mainIntent.action = "com.lorrorel.provider.GO_ONLINE"
        val yesPendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            333,
            mainIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        //Cancel button intent
        val noPendingIntent = PendingIntent.getBroadcast(
            this, 2,
            Intent(applicationState, CancelOnlineNotificationReceiver::class.java), 0
        )
        // The cancel action sends a broadcast to CancelOnlineNotificationReceiver instead of
        // opening the activity; neither action has an icon (0).
        val btnOnline: NotificationCompat.Action =
            NotificationCompat.Action.Builder(0, btnPositive, yesPendingIntent).build()
        val btnCancel: NotificationCompat.Action =
            NotificationCompat.Action.Builder(0, btnNegative, noPendingIntent).build()
        val builder = NotificationCompat.Builder(
            this,
            NotificationChannels.Channel.DEFAULT.id
        )
        builder.addAction(btnOnline)
            .addAction(btnCancel)
            .setContentTitle(resources.getString(R.string.app_name))
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_stat_eber)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
        // Sound, vibration and lights are added only when notification alerts are enabled in
        // preferences.
        if (getPreferences().isNotificationAlertEnabled()) {
            builder.setDefaults(
                Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS
            )
        }
        val notificationCompat: Notification = builder.build()
        val notificationManager =
            NotificationManagerCompat.from(this)
        // With a fixed id, a newer offline notification replaces the earlier one instead of
        // stacking.
        notificationManager.notify(
            147887,
            notificationCompat
        )
    }

    /**
     * Handles the actions and deep links of a received intent.
     */
    private fun handleIntent(receivedIntent: Intent?) {
        // Intents without an action are ignored.
        if (receivedIntent == null) return
        val action = receivedIntent.action ?: return

        when (action) {
            "com.lorrorel.provider.ZENDESK_REPLY" -> {
                // Expects extras holding zendesk_ticket_id; both are asserted non-null, so a reply
                // intent without them throws. The intent built for that request, with an intent
                // for this activity passed alongside, is sent as a broadcast.
                val deepLinkBuilder = RequestConfiguration.Builder()
                val requestConfig = deepLinkBuilder.withRequestId(
                    receivedIntent.extras!!
                        .getString("zendesk_ticket_id")!!
                ).deepLinkIntent(
                    applicationContext,
                    Intent(applicationContext, MainDrawerActivity::class.java)
                )
                sendBroadcast(requestConfig)
            }

            "com.lorrorel.provider.ALERT" -> {
                // The parcelable event is set on the view model's LiveData through value, which
                // works here because intents are handled on the main thread.
                val alertData: AlertEvent? =
                    receivedIntent.getParcelableExtra("event")
                mainDrawerViewModel.getAlertEventData().value =
                    alertData
            }

            "com.lorrorel.provider.GO_ONLINE" -> {
                // Records the request and rebroadcasts the action locally, so receivers registered
                // inside the app can bring the driver online.
                goOnlineRequested = true
                val intent = Intent("com.lorrorel.provider.GO_ONLINE")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }

            "com.lorrorel.provider.ACCEPT_TRIP" -> {
                // Marks the request as accepted and cancels the notification with the same id that
                // onCreate cancels when GPS is on.
                tripAccepted = true
                LorrorelApplication.cancelNotification(963848465)
            }

            Intent.ACTION_VIEW -> {
                // page comes from the page query parameter, else the last path segment; e.g. a URI
                // ending in /trip?trip_id=42 opens trip history detail for trip 42. "home" and
                // every handled page end the method here.
                val data: Uri = receivedIntent.data ?: return
                val page = data.getQueryParameter("page") ?: data.lastPathSegment
                if (page != null) {
                    when (page) {
                        "home" -> return

                        "trip" -> {
                            val tripId = data.getQueryParameter("trip_id")
                            val histDetail =
                                Intent(this, TripHistoryDetailActivity::class.java)
                            histDetail.putExtra("trip_id", tripId)
                            openActivity(histDetail)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }

                        "topup" -> {
                            val processorId = data.getQueryParameter("processor_id")
                            val topUp =
                                Intent(this, TopUpMethodActivity::class.java)
                            topUp.putExtra("processor_id", processorId)
                            topUp.putExtra("is_from_home", true)
                            openActivity(topUp)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }

                        "topup" -> {
                            val processorIdTopUp = data.getQueryParameter("processor_id")
                            val topUpAgain =
                                Intent(this, TopUpMethodActivity::class.java)
                            topUpAgain.putExtra("processor_id", processorIdTopUp)
                            topUpAgain.putExtra("is_from_home", true)
                            openActivity(topUpAgain)
                            overridePendingTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                            )
                            return
                        }

                        "withdraw" -> {
                            // Same target as topup, with is_withdraw set to true added.
                            val processorIdWithdraw = data.getQueryParameter("processor_id")
                            val topUpWithdraw =
                                Intent(this, TopUpMethodActivity::class.java)
                            topUpWithdraw.putExtra("processor_id", processorIdWithdraw)
                            topUpWithdraw.putExtra("is_from_home", true)
                            topUpWithdraw.putExtra("is_withdraw", true)
                            openActivity(topUpWithdraw)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                    }
                }

                // Missing or unknown pages under a scheme other than lorrorel are handed to
                // another app; lorrorel links with an unknown page do nothing.
                if (data.scheme != "lorrorel") {
                    try {
                        var rawUrl = data.toString()
                        if (!rawUrl.startsWith("https://") &&
                            !rawUrl.startsWith("http://")
                        ) {
                            rawUrl =
                                "http://" + rawUrl
                        }

                        val externalIntent = Intent(Intent.ACTION_VIEW, rawUrl.toUri())
                        val pm = packageManager
                        val appList: List<ResolveInfo> =
                            pm.queryIntentActivities(externalIntent, 0)
                        // Pins the intent to a package other than this app so the link does not
                        // reopen here; with several candidates, the last one listed wins.
                        for (info in appList) {
                            if (info.activityInfo.packageName != packageName) {
                                externalIntent.setPackage(info.activityInfo.packageName)
                            }
                        }
                        startActivity(externalIntent)
                    } catch (e: Exception) {
                        // Any failure, such as no app able to open the link, shows a generic
                        // message.
                        mainDrawerViewModel.showMessage(
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
            }
        }
    }

    /**
     * Starts [target] with the data and action of this activity's intent.
     */
    private fun openActivity(target: Intent) {
        // Copies the data and action of this activity's current intent, so a deep link that opened
        // this screen is passed on to the target. Request code -1 means no result comes back, as
        // with startActivity.
        target.data = intent.data
        target.action = intent.action
        startActivityForResult(target, -1, null)
    }

    private fun setupDrawerMenu() {
        val titles = arrayListOf<String>().apply {
            add(getString(R.string.text_profile))
            add(getString(R.string.text_wallet_history))
            add(getString(R.string.text_manage_vehicles))
            add(getString(R.string.text_history))
            add(getString(R.string.text_earning))
            add(getString(R.string.text_referral))
            add(getString(R.string.text_products))
            add(getString(R.string.text_notifications))
            add(getString(R.string.text_help))
            add(getString(R.string.text_Document))
            add(getString(R.string.text_settings))
            add(getString(R.string.menu_champion_league))
            add(getString(R.string.text_logout))
        }

        binding.listViewDrawer.adapter = DrawerMenuAdapter(this, titles) { position ->
            binding.drawerLayout.d(GravityCompat.START)
            // The chosen screen opens only when the network is available; otherwise a no-internet
            // toast is shown.
            if (isNetworkAvailable()) {
                when (position) {
                    0, 1 -> openProfile()
                    2 -> openWallet()
                    3 -> openVehicleSelection()
                    4 -> openTripHistory()
                    5 ->
                        openEarning()
                    6 -> openReferral()
                    7 -> openProducts()
                    8 -> openNotifications()
                    9 -> openHelpCenter()
                    10 -> openDocuments(true)
                    11 -> openSettings()
                    12 ->
                        openCompetitionLeague()
                    13 -> showLogoutDialog()
                }
            } else AppUtils.showToast(
                getString(
                    R.string.msg_no_internet
                ),
                this@MainDrawerActivity
            )
        }
    }

    private fun showTripFragment() {
        // Stops the beep, then reuses the fragment tagged trip_fragment if there is one; only a
        // newly created fragment starts the update service first.
        stopBeep()
        if (supportFragmentManager.findFragmentByTag(
                "trip_fragment"
            ) == null
        ) {
            startUpdateService()
            replaceFragment(TripFragment(), "trip_fragment")
        } else replaceFragment(
            supportFragmentManager.findFragmentByTag(
                "trip_fragment"
            ) as TripFragment?, "trip_fragment"
        )
    }

    private fun setupSoundPool() {
        // The beep plays as a notification ringtone, and the pool allows a single stream, so only
        // one beep sounds at a time.
        val audioAttributes = AudioAttributes.Builder().setContentType(
            AudioAttributes.CONTENT_TYPE_MUSIC
        ).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()

        soundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(audioAttributes).build()

        // load returns the sample id at once, before the sample is ready; the listener sets
        // soundLoaded when loading finishes.
        soundPool?.setOnLoadCompleteListener { _, _, _ ->
            soundLoaded = true
        }
        beepSoundId = soundPool?.load(this, R.raw.beep, 1) ?: 0
    }

    private fun openProfile() {
        openActivity(
            Intent(
                this,
                ProfileActivity::class.java
            )
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openNotifications() {
        openActivity(
            Intent(
                this,
                NotificationCenterActivity::class.java
            )
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    fun openVehicleSelection() {
        val intent = Intent(this, SelectVehicleActivity::class.java)
        // Vehicle selection is editable only while no trip is running.
        intent.putExtra("isEnable", !getPreferences().isTripRunning())
        openActivity(
            intent
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * This will open the earning activity when Earning section is selected
     * in the drawer menu
     */
    private fun openEarning() {
        openActivity(
            Intent(
                this,
                EarningActivity::class.java
            )
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openProducts() {
        openActivity(
            Intent(
                this,
                ProductsActivity::class.java
            )
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openWallet() {
        openActivity(
            Intent(this, WalletHistoryActivity::class.java)
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openSettings() {
        openActivity(
            Intent(this, SettingActivity::class.java)
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * open Help Center
     */
    private fun openHelpCenter() {
        // Tickets created from the help center carry the tags Driver, country and city; the
        // overview shows articles for one fixed category and passes both configs to the screens it
        // opens.
        val requestActivityBuilder = RequestActivity.builder()
            .withTags(
                "Driver",
                getPreferences().getCountry(),
                getPreferences().getCity()
            )
        val requestActivityConfig = requestActivityBuilder.config()
        val helpCenterConfig = HelpCenterActivity.builder().withArticlesForCategoryIds(
            360000954571L
        ).config()
        val helpCenterOverviewBuilder = HelpCenterActivity.builder()

        val configs = listOf(requestActivityConfig, helpCenterConfig)
        helpCenterOverviewBuilder.show(this, configs)
    }

    fun openDocuments(isClickInsideDrawer: Boolean) {
        val openDocumentIntent = Intent(this, DocumentActivity::class.java)
        openDocumentIntent.putExtra(
            "is_click_inside_drawer",
            isClickInsideDrawer
        )
        openActivity(
            openDocumentIntent
        )

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openTripHistory() {
        openActivity(
            Intent(this, TripHistoryActivity::class.java)
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openCompetitionLeague() {
        openActivity(
            Intent(
                this,
                CompetitionLeagueActivity::class.java
            )
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * The positive button opens app settings with the given request code so onActivityResult can
     * recheck; the negative button closes the whole task with finishAffinity.
     */
    private fun showSettingsPermissionRationale(requestCode: Int) {
        val rational = resources.getString(R.string.msg_permission_notification)
        val exit = getString(R.string.text_exit_caps)
        AlertDialogFragment.newInstance(
            title = rational,
            positiveText = getString(R.string.text_settings),
            negativeText = exit,
            cancelable = true,
            onPositiveClick = {
                startActivityForResult(
                    buildAppSettingsIntent(), requestCode
                )
            },
            onNegativeClick = {
                finishAffinity()
            }
        ).v(supportFragmentManager, "pop_up_dialog")
    }

    /**
     * Retry asks for location permission again; the other button closes the task.
     */
    private fun showLocationPermissionRationale() {
        val rational = resources.getString(R.string.msg_reason_for_permission_location)
        val sure = getString(R.string.text_i_am_sure)
        AlertDialogFragment.newInstance(
            title = rational,
            positiveText = getString(R.string.text_re_try),
            negativeText = sure,
            cancelable = true,
            onPositiveClick = {
                PermissionUtils.requestLocationPermission(this)
            },
            onNegativeClick = {
                finishAffinity()
            }
        ).v(supportFragmentManager, "pop_up_dialog")
    }

    private fun showExitDialog() {
        ConfirmDialog(
            this, getString(R.string.text_exit_caps),
            getString(R.string.msg_are_you_sure),
            getString(R.string.text_yes), getString(R.string.text_no), {
                // An online driver with no running trip goes offline through goOffline(0), which
                // also closes the task; otherwise the task is simply closed.
                if (getPreferences().getProviderOnline() == 1 && !getPreferences().isTripRunning()) {
                    goOffline(0)
                } else {
                    finishAffinity()
                }
            }, {}).show()
    }

    fun requestLocationSettings() {
        // Only a failure with status code 6 is resolved, by showing the system dialog that reports
        // back as code 1080. A failed launch of that dialog is logged, other failures are ignored,
        // and success needs no action here.
        locationClient!!.checkLocationSettings(
            locationViewModel.getLocationSettingsRequestBuilder().build()
        )
            .addOnFailureListener { e: Exception ->
                val statusCode = (e as ApiException).statusCode
                if (statusCode == 6) {
                    try {
                        (e as ResolvableApiException).startResolutionForResult(
                            this,
                            1080
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        ErrorLogger.logException(tag, sendEx)
                    }
                }
            }
    }

    fun setNavigationIconMenu(isMenu: Boolean) {
        // true shows the menu icon; false shows the white icon that setupToolbar and
        // setupToolbarOverlay also use.
        if (isMenu) {
            (findViewById<View>(R.id.toolbar) as Toolbar)
                .setNavigationIcon(R.drawable.ic_hover_menu)
        } else {
            (findViewById<View>(R.id.toolbar) as Toolbar)
                .setNavigationIcon(R.drawable.ic_hover_white)
        }
    }

    fun setGoOnlineRequested(goOnlineRequested: Boolean) {
        this.goOnlineRequested = goOnlineRequested
    }

    /**
     * @see BaseActivity.onDeclined
     *
     * @see ActivityCallbacks.onDeclined
     */
    override fun onDeclined() {
        super.onDeclined()
    }

    @Synchronized
    fun dismissAcceptTripFragment() {
        // Stops the beep even when no dialog is present.
        stopBeep()
        val fragment = supportFragmentManager.findFragmentByTag(
            "accept_trip_fragment"
        ) as AcceptTripDialog?
        if (fragment != null && (fragment.isInLayout || fragment.isAdded || fragment.isVisible)) {
            // The dialog is dismissed only when attached or visible; a dismiss that throws, for
            // example after state was saved, is logged instead of crashing.
            try {
                fragment.dismiss()
            } catch (e: Exception) {
                ErrorLogger.logException(tag, e)
            }
        }
    }

    fun setMapMarker(mapMarker: com.google.android.gms.maps.model.a?) {
        this.mapMarker = mapMarker
    }

    /**
     * @see BaseActivity.onApproved
     *
     * @see ActivityCallbacks.onApproved
     */
    override fun onApproved() {
        super.onApproved()
    }

    override fun onBlocked() {
        super.onBlocked()
    }

    override fun onLocationEnabled() {
        // Once location is enabled the map is shown, unless mapHidden blocks it.
        showMap()
    }

    /**
     * This will dismiss the existing progress dialog if it's visible.
     */
    fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    fun setMapHidden(cameraHidden: Boolean) {
        this.mapHidden = cameraHidden
    }

    fun reverseGeocode(location: LatLng) {
        // The subscription joins the view model's disposables, so it is cleared with them. The
        // lookup runs on the io scheduler; on the main thread only a Success state is applied, and
        // errors are logged.
        mainDrawerViewModel.getDisposables().add(
            PlaceAutocompleteUseCase.getInstance(application).getAddress(location)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { state: ResourceState<Address?>? ->
                        if (state is ResourceState.Success) {
                            applyAddress(state.data)
                        }
                    }
                ) { t: Throwable? ->
                    ErrorLogger.logError(
                        tag,
                        t
                    )
                })
    }

    fun setToolbarAlpha(alpha: Int) {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        val background = toolbar.background
        // Alpha ranges from 0, transparent, to 255, opaque; a toolbar without a background is left
        // alone.
        if (background != null) {
            background.alpha = alpha
        }
    }

    val address_: Address?
        get() = address

    /**
     * This will display the progress dialog if it's not visible.
     *
     * @param message [String] to be displayed in loader.
     *
     * @see .dismissProgressDialog
     */
    fun showProgressDialog(message: String) {
        // Returns if a dialog is already showing, so at most one is shown and its message is not
        // updated.
        if ((progressDialog != null) && progressDialog?.isShowing == true) {
            return
        }
        progressDialog = Dialog(this)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(R.layout.circuler_progerss_bar)
        (progressDialog!!.findViewById<View>(R.id.tvTitleProgress) as MyFontTextView).text =
            message
        progressDialog!!.setCancelable(false)
        // Full width, no dim behind, and not cancelable by back or an outside touch; only
        // dismissProgressDialog closes it.
        val wmlp: WindowManager.LayoutParams = progressDialog!!.window!!.attributes
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        progressDialog!!.window!!.attributes = wmlp
        progressDialog!!.window!!.setDimAmount(0.0f)
        progressDialog!!.show()
    }

    /**
     * Schedules the periodic location update work.
     */
    fun scheduleLocationUpdates() {
        // Repeats every 15 minutes with a 5-minute flex window, so each run falls in the last 5
        // minutes of a period. KEEP leaves already queued work with this unique name untouched, so
        // repeated calls do not reset the schedule.
        val period = PeriodicWorkRequestBuilder<UpdateLocationWorker>(
            15L, TimeUnit.MINUTES,
            5L, TimeUnit.MINUTES
        )
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(
                "lorrorel_123",
                ExistingPeriodicWorkPolicy.KEEP, period.build()
            )
    }

    private fun checkLocationDisclosure() {
        // The disclosure shows only without location permission, and only if no dialog with its
        // tag is already added, so repeated onStart calls do not stack copies. Allow requests the
        // permission; deny shows the rationale.
        if (!PermissionUtils.hasLocationPermission(this)) {
            AlertDialogFragment.newInstance(
                title = getString(R.string.title_alert_location_disclosure),
                message = getString(R.string.msg_alert_location_disclosure),
                positiveText = getString(R.string.btn_allow_location),
                negativeText = getString(R.string.btn_deny_location),
                cancelable = true,
                onPositiveClick = {
                    PermissionUtils.requestLocationPermission(
                        this
                    )
                },
                onNegativeClick = {
                    showLocationPermissionRationale()
                }
            ).let {
                val addedFragment: Any? = supportFragmentManager
                    .findFragmentByTag("dialog_alert_location_permission")
                if (addedFragment !is AlertDialogFragment) {
                    it.v(supportFragmentManager, "dialog_alert_location_permission")
                }
            }
        }
    }

    fun geocodeObservable(location: LatLng): Maybe<Address> {
        // The blocking geocoder runs when the Maybe is subscribed; a found address is emitted as
        // success, and no address completes it empty.
        return Maybe.create { emitter: MaybeEmitter<Address> ->
            val address = geocodeLatLng(
                location
            )
            if (address != null) {
                emitter.onSuccess(address)
            } else {
                emitter.onComplete()
            }
        }
    }

    /**
     * This method will start UpdateService when provider is available.
     */
    fun startUpdateService() {
        val updateServiceIntent =
            Intent(this, UpdateServiceLorrorel::class.java)
        updateServiceIntent.action = "com.lorrorel.provider.startforeground"
        // From Oreo on, startForegroundService is used, so the service must then call
        // startForeground. Location updates on the application state start in either case.
        if (
            AppUtils.isOreoOrAbove()
        ) {
            startForegroundService(updateServiceIntent)
        } else {
            startService(updateServiceIntent)
        }
        applicationState?.startLocationUpdates()
    }

    val countryName_: String
        get() = countryName

    /**
     * Stop beep.
     */
    fun stopBeep() {
        // Stops the stream id saved by playBeep; when nothing is playing it does nothing.
        if (soundPlaying) {
            soundPool!!.stop(activeStreamId)
            soundPlaying = false
        }
    }

    /**
     * This method will stop UpdateService  when provider is not available.
     */
    fun stopUpdateService() {
        // Location updates stop first, using the tracking id from preferences; then the service is
        // stopped.
        applicationState?.stopLocationUpdates(getPreferences().getLocationTrackingId())
        val updateServiceIntent =
            Intent(this, UpdateServiceLorrorel::class.java)
        stopService(updateServiceIntent)
    }

    fun vibrateDevice() {
        val v: Vibrator
        // One 400 ms vibration at default strength; older versions use the deprecated
        // duration-only call.
        if (AppUtils.isOreoOrAbove()) {
            v = getSystemService(VIBRATOR_SERVICE) as Vibrator
            v.vibrate(
                VibrationEffect.createOneShot(
                    400,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            v = getSystemService(VIBRATOR_SERVICE) as Vibrator
            @Suppress("DEPRECATION")
            v.vibrate(400)
        }
    }

    fun getMapMarker(): com.google.android.gms.maps.model.a? {
        return mapMarker
    }

    fun showInvoice() {
        // The first time, the toolbar overlay is set, trip updates stop and a new InvoiceFragment
        // is added; later calls reuse the tagged fragment.
        if (supportFragmentManager.findFragmentByTag("invoice_fragment") == null) {
            setupToolbarOverlay()
            mainDrawerViewModel.stopTripUpdates()

            replaceFragment(
                InvoiceFragment(),
                "invoice_fragment"
            )
        } else {
            replaceFragment(
                supportFragmentManager.findFragmentByTag(
                    "invoice_fragment"
                ) as InvoiceFragment?, "invoice_fragment"
            )
        }
    }

    fun showMap() {
        // The first time, the map shimmer is hidden, the toolbar overlay set and a new MapFragment
        // added; later calls reuse the tagged fragment.
        if (mapHidden) return
        if (supportFragmentManager.findFragmentByTag("map_fragment") == null) {
            binding.mapShimmer?.visibility =
                View.GONE
            setupToolbarOverlay()
            val mapFragment = MapFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.contain_frame, mapFragment, "map_fragment")
            transaction.commit()
        } else replaceFragment(
            supportFragmentManager.findFragmentByTag("map_fragment") as MapFragment?,
            "map_fragment"
        )
    }

    fun showFeedback(tripId: String?, tripType: Int) {
        // The overlay is set on every call, but a feedback fragment is created only once; while
        // one exists, the trip id and type of later calls are dropped.
        setupToolbarOverlay()
        if (supportFragmentManager.findFragmentByTag("FeedbackFragment") == null) {
            val fragment: Fragment = FeedbackFragment()
            val bundle = Bundle()
            bundle.putString("trip_id", tripId)
            bundle.putInt("trip_type", tripType)
            fragment.arguments = bundle
            replaceFragment(fragment, "FeedbackFragment")
        }
    }

    override fun onClick(v: View) {
    }

    private fun setupToolbarOverlay() {
        val layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        // Anchors the content frame below the toolbar, gives the action bar the app button colour,
        // makes the title white and sets the white navigation icon; resetContentLayout removes the
        // anchoring.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.toolbar)

        binding.containFrame.layoutParams = layoutParams

        val toolBarDrawable = ColorDrawable(
            ContextCompat.getColor(this, R.color.color_app_button)
        )
        val actionBar = supportActionBar
        actionBar?.setBackgroundDrawable(
            toolBarDrawable
        )
        binding.toolbarLayout.tvTitle.setTextColor(
            ContextCompat.getColor(this, R.color.color_white)
        )
        setNavigationIconMenu(false)
    }

    private fun replaceFragment(fragment: Fragment?, tag: String) {
        // A null fragment is ignored. commit is asynchronous, so the fragment cannot be found by
        // tag until the transaction runs.
        if (fragment != null) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.contain_frame, fragment, tag)
            transaction.commit()
        }
    }

    /**
     * Dismisses the trip cancelled dialog if it is showing.
     */
    private fun dismissTripCancelDialog() {
        // The reference is cleared after dismissal, so a later call does nothing.
        if (tripCancelDialog != null && tripCancelDialog?.isShowing == true) {
            tripCancelDialog?.dismiss()
            tripCancelDialog = null
        }
    }

    private fun goOffline(cancelAfterHour: Int) {
        // Each offline request gets a fresh random UUID as request id and the provider token as
        // provider id.
        val requestModel = TripRequestModel(
            requestId = UUID.randomUUID().toString(),
            providerId = getPreferences().getProviderToken(),
            requestType = "offline"
        )
        applicationState?.sendSocketRequest(requestModel)
        // The argument is stored as the online value; with 0, as the exit dialog passes, the
        // offline notification with go-online and cancel actions is posted. The task is closed at
        // the end either way.
        getPreferences().setProviderOnline(cancelAfterHour)
        if (getPreferences().getProviderOnline() == 0) {
            val title = resources.getString(R.string.msg_you_are_offline)
            val onlineText = resources.getString(R.string.text_go_online)
            val cancelText = resources.getString(R.string.text_cancel)
            showOfflineNotification(title, onlineText, cancelText)
        }
        mainDrawerViewModel.stopTripUpdates()
        stopUpdateService()
        finishAffinity()
    }

    /** Dispatch a call-permission outcome to the proper UI/action. */
    private fun handleCallPermissionResult(grantResults: IntArray) {
        // A grant retries callDriver. A denial shows the rationale when the system allows it;
        // otherwise it shows the settings dialog with code 4, whose return retries the call.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callDriver()
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                showCallPermissionRationale()
            } else {
                showSettingsPermissionRationale(4)
            }
        }
    }

    /**
     * Routes the driver to the current screen based on the stored account and trip state.
     */
    private fun routeToCurrentState() {
        // Trip status is checked when approval is 1 and either document status is not 1 or vehicle
        // status is 1. Every other case checks provider status when profile status is 1 and
        // otherwise opens documents outside the drawer; e.g. approval 1, document 1, vehicle 0 and
        // profile 0 opens documents.
        if (1 == getPreferences().getApprovalStatus()) {
            if (getPreferences().getDocumentStatus() == 1) {
                if (getPreferences().getVehicleStatus() == 1) {
                    mainDrawerViewModel.checkTripStatus()
                } else if (1 == getPreferences().getProfileStatus()) {
                    mainDrawerViewModel.checkProviderStatus()
                } else {
                    openDocuments(false)
                }
            } else {
                mainDrawerViewModel.checkTripStatus()
            }
        } else if (1 == getPreferences().getProfileStatus()) {
            mainDrawerViewModel.checkProviderStatus()
        } else openDocuments(false)
    }

    /** Dispatch a location-permission outcome to the proper UI/action. */
    private fun handleLocationPermissionResult(grantResults: IntArray) {
        // A grant is not acted on here. A denial shows the rationale when the system allows it;
        // otherwise it shows the settings dialog with code 2, whose return rechecks the
        // disclosure.
        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                showLocationPermissionRationale()
            } else {
                showSettingsPermissionRationale(2)
            }
        }
    }

    /** Resolve a [LatLng] to an [Address] with the device geocoder. */
    private fun geocodeLatLng(lng: LatLng?): Address? {
        // Created once, under a lock on the Geocoder class, with Locale.US; creation happens even
        // when the LatLng is null.
        if (geocoder == null) {
            synchronized(
                Geocoder::class.java
            ) {
                if (geocoder == null) {
                    geocoder = Geocoder(this, Locale.US)
                }
            }
        }
        if (lng == null) {
            return null
        }
        try {
            // Asks for at most one result; a null or empty list, or an IOException, which is
            // logged, yields null.
            val addressList = geocoder!!.getFromLocation(lng.latitude, lng.longitude, 1)
            if (addressList != null && !addressList.isEmpty()) {
                return addressList[0]
            }
        } catch (e: IOException) {
            ErrorLogger.logException(tag, e)
        }
        return null
    }

    /** Store the reverse-geocoded address and country details on the activity. */
    private fun applyAddress(address: Address?) {
        // A null address keeps the previous values. A missing country name or code becomes an
        // empty string before both are written to the CountryInfo instance.
        if (address != null) {
            this.address = address
            countryName =
                if (TextUtils.isEmpty(address.countryName)) "" else address.countryName
            countryCode =
                if (TextUtils.isEmpty(address.countryCode)) "" else address.countryCode
            CountryInfo.getInstance().setCountryCode(countryCode)
            CountryInfo.getInstance().setCountryName(countryName)
        }
    }

    private fun showCallPermissionRationale() {
        val rational = resources.getString(R.string.msg_reason_for_call_permission)
        val retry = getString(R.string.text_re_try)
        val sure = getString(R.string.text_i_am_sure)
        // No negative action is passed here, unlike the location rationale and the settings
        // dialog.
        AlertDialogFragment.newInstance(
            title = rational,
            positiveText = retry,
            negativeText = sure,
            cancelable = true,
            onPositiveClick = {
                PermissionUtils.requestCallPermission(this)
            }
        ).v(supportFragmentManager, "pop_up_dialog")
    }

    private fun openReferral() {
        val openReferralIntent =
            Intent(this, ReferralDisplayActivity::class.java)
        // Passes on this screen's intent action and data as openActivity does, with request code
        // -1, so no result returns.
        openReferralIntent.action = intent.action
        openReferralIntent.data = intent.data
        startActivityForResult(
            openReferralIntent, -1, null
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
