/*
 * Supplies a shared base for the driver app's screens: it applies language and a font-scale cap,
 * registers network and broadcast listeners, drives a single loading dialog, shows no-internet,
 * mock-location and error pop-ups, builds toolbars, and routes deep links and navigation to other
 * screens. onCreate wires the state later methods read (application, analytics, preference config,
 * broadcaster, number format). onStart and onStop add and remove the chat, trip and payment
 * receiver, and onDestroy releases the network callback, the provider-status receiver and the
 * three disposable groups. Provider-status broadcasts go through ProviderStatusReceiver to
 * whatever LifecycleListener was set; when that listener is the activity itself, its onStart2,
 * onStop2, onPause2 and onResume2 overrides update saved approval or block state and reroute.
 * Loading goes through one LiveData: startLoading and stopLoading set it, and an observer shows or
 * hides the dialog tagged loading_fragment.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalnoria.eber.driver.components.ConfirmDialog
import com.jalnoria.eber.driver.components.LoadingDialogFragment
import com.jalnoria.eber.driver.components.MessageBottomSheet
import com.jalnoria.eber.driver.components.MessageDialogFragment
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView
import com.jalnoria.eber.driver.components.MyFontButton
import com.jalnoria.eber.driver.utils.LorrorelApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

import com.lorrorel.provider.R

import advertising.AdvertisingIdLoader

import app.api.DateFormatProvider
import app.api.RetrofitClient

import broadcast.EventBroadcaster

import click.SafeClickHelper

import disposal.DisposableGroup

import app.analytics.LifecycleListener
import app.analytics.LoadingListener
import app.analytics.ScreenTrackable
import app.analytics.ScreenTracker

import locale.LocaleContextWrapper
import locale.applyLanguage

import app.model.login.LoginResponse

import app.model2.BaseResponse
import app.model2.Document

import payment.PaymentDetails

import alert.payload.ChatMessage
import alert.payload.TripMessage

import ui.MainScheduler

import app.util.AppConfig2
import app.util.AppUtils
import app.util.CurrencyFormatter
import app.util.LogUtil

import app.viewmodel2.BaseViewModel

import worker.IoScheduler

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.text.DecimalFormat
import java.util.HashMap
import java.util.concurrent.TimeUnit

import zendesk.support.guide.HelpCenterActivity
import zendesk.support.request.RequestActivity

/**
 * Subclasses must implement onNavigationClicked, which is where the back-card and toolbar
 * navigation clicks wired in this class end up.
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener,
    LoadingListener, LifecycleListener {

    /**
     * These toolbar child views are filled only by setupToolbarWithMenu or setupActionBar. Until
     * one of them runs, the title, icon and button setters below do nothing, because each uses a
     * null-safe call.
     */
    private var toolbarButton: MyFontButton? = null
    private var toolbarTitle: MyAppTitleFontTextView? = null
    private var toolbarIcon: AppCompatImageView? = null
    private var toolbar: Toolbar? = null
    private var actionBar: ActionBar? = null
    /**
     * Receives the setLoading calls from the network callback built in onCreate; nothing is sent
     * while it is null.
     */
    private var connectionListener: LoadingListener? = null
    /**
     * Target of the provider-status broadcasts; a subclass may pass itself, in which case the
     * onStart2-style overrides below run.
     */
    private var providerListener: LifecycleListener? = null
    /**
     * Called with trackScreen when the OFFLINE broadcast arrives; nothing happens while it is
     * null.
     */
    private var dialogListener: ScreenTrackable? = null
    /**
     * Kept so that onDestroy can unregister the same callback instance that onCreate registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var analytics: FirebaseAnalytics? = null
    private var app: LorrorelApplication? = null
    /**
     * Set in onCreate, and onStart registers with it, so the normal lifecycle order guarantees it
     * is ready before use.
     */
    private lateinit var localBroadcastManager: EventBroadcaster

    /**
     * Actions accepted by the chat, trip and payment receiver. It is registered in onStart and
     * removed in onStop, so these events reach only a started activity.
     */
    private val eventFilter = IntentFilter().apply {
        addAction("com.lorrorel.provider.CHAT")
        addAction("com.lorrorel.provider.PROVIDER_TRIP")
        addAction("com.lorrorel.provider.PAYMENT")
    }

    /**
     * Shared instance; onCreate sets its date-format mode and currency sign, and decimalFormat is
     * read from it afterwards.
     */
    private var remoteConfig: DateFormatProvider = DateFormatProvider.getInstance()
    /**
     * Replaced in onCreate by the configured format; before then it is a default DecimalFormat.
     */
    private var decimalFormat: DecimalFormat = DecimalFormat()
    /**
     * Re-assigned in onCreate from the same singleton accessor used by this initializer.
     */
    private var prefs: AppConfig2 = AppConfig2.getInstance()
    /**
     * Simple name of the concrete subclass, used as the log tag throughout.
     */
    private var tag = javaClass.simpleName
    private val providerStatusReceiver = ProviderStatusReceiver()
    /**
     * Holds the 10-second connectivity check started from the no-internet sheet.
     */
    private val disposables: DisposableGroup = DisposableGroup()
    /**
     * Holds the advertising id load; fetchAdvertisingId clears the group before adding, so at most
     * one load is in flight.
     */
    private val locationDisposables: DisposableGroup = DisposableGroup()
    /**
     * Holds the logout request sent by syncProviderStatus.
     */
    private val syncDisposables: DisposableGroup = DisposableGroup()
    /**
     * Empty until onCreate copies the device token into it; addDeviceParams skips this value while
     * it is empty.
     */
    private var firebaseInstanceId: String = ""
    private val chatTripPaymentReceiver = ChatTripPaymentReceiver()
    /**
     * Written only through startLoading and stopLoading; the read-only view below is what onCreate
     * observes.
     */
    private val loadingState = MutableLiveData<Boolean>()
    private val loadingLiveData: LiveData<Boolean> = loadingState

    /**
     * The helpers here take the activity as an argument and reach its private members. The lambdas
     * and callbacks in the class call these helpers instead of holding inline bodies.
     */
    companion object {

        /**
         * Runs on the I/O scheduler from fetchAdvertisingId; a lookup that throws goes to that
         * subscription's error branch.
         */
        private fun loadAdvertisingId(activity: BaseActivity): String {
            return AdvertisingIdLoader.getInfo(activity).id
        }

        private fun storeAdvertisingId(activity: BaseActivity, value: String) {
            activity.prefs.setAdvertisingId(value)
        }

        private fun logAdvertisingIdError(activity: BaseActivity, throwable: Throwable) {
            LogUtil.logThrowable(activity.tag, throwable)
        }

        /**
         * The tick count is ignored. Each tick re-checks connectivity, which dismisses the
         * no-internet sheet or shows it again.
         */
        private fun onIntervalTick(activity: BaseActivity, tick: Long) {
            activity.checkInternetConnection()
        }

        private fun onIntervalError(activity: BaseActivity, throwable: Throwable) {
            LogUtil.logThrowable(activity.tag, throwable)
        }

        private fun providerListenerOf(activity: BaseActivity): LifecycleListener? =
            activity.providerListener

        private fun connectivityDisposablesOf(activity: BaseActivity): DisposableGroup =
            activity.disposables

        private fun connectionListenerOf(activity: BaseActivity): LoadingListener? =
            activity.connectionListener

        private fun dialogListenerOf(activity: BaseActivity): ScreenTrackable? =
            activity.dialogListener

        /**
         * Second attempt used by hideLoadingDialog when the dialog was not found the first time.
         * If it is still missing, nothing happens, and any exception is logged rather than thrown.
         */
        private fun hideLoadingDialogDeferred(activity: BaseActivity) {
            try {
                val previousFragment =
                    activity.supportFragmentManager.findFragmentByTag("loading_fragment")
                if (previousFragment != null) {
                    (previousFragment as DialogFragment).h()
                }
            } catch (e: Exception) {
                LogUtil.logException(activity.tag, e)
            }
        }

        /**
         * Passed to retryWhen in syncProviderStatus; retry timing and limits come entirely from
         * AppUtils.applyRetryPolicy.
         */
        private fun getRetryFlowable(it: Observable<Throwable>): ObservableSource<*> {
            return AppUtils.applyRetryPolicy(it)
        }

        /**
         * Stops loading before handing off; handleApiResponse stops it again, which only sets the
         * same false value.
         */
        private fun onSyncSuccess(activity: BaseActivity, responseGeneric: BaseResponse) {
            activity.stopLoading()
            activity.handleApiResponse(responseGeneric)
        }

        /**
         * Any error that outlasts the retry policy ends loading and shows the generic error sheet.
         */
        private fun onSyncError(activity: BaseActivity, throwable: Throwable) {
            activity.stopLoading()
            activity.showUnknownErrorDialog()
        }

        /**
         * Observer body for loadingLiveData: true shows the loading dialog and false hides it.
         */
        private fun onLoadingStateChanged(activity: BaseActivity, isLoading: Boolean) {
            if (isLoading) {
                activity.showLoadingDialog()
            } else {
                activity.hideLoadingDialog()
            }
        }

        /**
         * Maps a view model's loading flag onto this activity's own loading state, so one dialog
         * serves both.
         */
        private fun onBaseViewModelLoading(activity: BaseActivity, isLoading: Boolean) {
            if (isLoading) activity.startLoading() else activity.stopLoading()
        }

        /**
         * Back-card, toolbar-navigation and drawer-navigation clicks all end in
         * onNavigationClicked.
         */
        private fun onBackCardClicked(activity: BaseActivity, view: View) =
            activity.onNavigationClicked()

        private fun onToolbarNavigationClicked(activity: BaseActivity, view: View) =
            activity.onNavigationClicked()

        private fun onDrawerNavigationClicked(activity: BaseActivity, view: View) =
            activity.onNavigationClicked()
    }

    /**
     * Only approved responses are saved; the return value tells the caller whether the save
     * happened.
     */
    fun saveLoginResponse(response: LoginResponse): Boolean {
        if (response.isApproved) {
            prefs.setLoginResponse(response)
            return true
        }
        return false
    }

    /**
     * Adds location, mock flag, ids and tokens to the given map in place. Location keys appear
     * only when the application has a last location, and firebaseInstanceId and advertising_id
     * only when they are non-empty. device_token and project_id are always written, replacing any
     * existing entries with those keys.
     */
    fun addDeviceParams(params: HashMap<String, Any>) {
        app?.run {
            lastLocation?.let {
                params["current_latitude"] = it.latitude
                params["current_longitude"] = it.longitude
                params["is_mock_location"] = AppUtils.isMockLocation(it)
            }
        }
        if (!TextUtils.isEmpty(firebaseInstanceId)) {
            params["firebaseInstanceId"] = firebaseInstanceId
        }
        if (!TextUtils.isEmpty(prefs.getAdvertisingId())) {
            params["advertising_id"] = prefs.getAdvertisingId()
        }

        params["device_token"] = prefs.getDeviceToken()
        // Read through the default FirebaseApp instance, so Firebase must already be initialized
        // or getInstance throws.
        params["project_id"] = FirebaseApp.getInstance().m().d()

    }

    /**
     * Compares ignoring case. With a saved value of "Abc", the input "abc" gives false and "Abd"
     * gives true. Null or empty input always gives false.
     */
    fun isValueChanged(value: String?): Boolean {
        return !TextUtils.isEmpty(value) && !value.equals(
            prefs.getSavedValue(),
            true
        )
    }

    /**
     * Sends the provider id, session token and device params to the logout endpoint on the I/O
     * scheduler, retries through the shared policy, and handles the outcome on the main thread.
     * Loading starts before the request and is stopped on both success and error.
     */
    @SuppressLint("CheckResult")
    fun syncProviderStatus() {
        val map = HashMap<String, Any>()
        map["provider_id"] = prefs.getProviderId()
        map["token"] = prefs.getSessionToken()
        addDeviceParams(map)
        startLoading()
        syncDisposables.add(RetrofitClient.getApiService()
            .logout(
                RetrofitClient.createJsonBody(
                    map
                )
            )
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .retryWhen {
                getRetryFlowable(it)
            }.subscribe(
                { onSyncSuccess(this, it) },
                { onSyncError(this, it) }
            ))

    }

    /**
     * Acts only when the application reports foreground state 1. The tagged fragment is dismissed
     * only if it is a MessageDialogFragment, and any exception is logged.
     */
    protected fun dismissNoInternetDialog() {
        try {
            if (app?.getForegroundState() == 1) {
                (supportFragmentManager.findFragmentByTag("pop_up_dialog_no_internet") as? MessageDialogFragment)?.h()
            }
        } catch (e: Exception) {
            LogUtil.logException(tag, e)
        }
    }

    protected fun dismissMockLocationDialog() {
        try {
            if (app?.getForegroundState() == 1) {
                (supportFragmentManager.findFragmentByTag("pop_up_dialog_mock_location") as? MessageDialogFragment)?.h()
            }
        } catch (e: Exception) {
            LogUtil.logException(tag, e)
        }
    }

    /**
     * Called on each tick of the connectivity interval.
     */
    private fun checkInternetConnection() {
        if (isNetworkAvailable()) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog2()
        }
    }

    /**
     * Builds a mailto URI whose subject and body come from string resources, then opens a chooser.
     * The main intent and the extra initial intent are each restricted to one package, so the
     * chooser offers only those apps.
     */
    protected fun sendEmail(email: String?) {
        val data: Uri = Uri.parse(
            "mailto:" + email + "?subject=" + getString(R.string.email_subject)
                    + "&body=" + getString(R.string.email_body_message)
        )
        val intent = Intent(Intent.ACTION_VIEW, data)
        val intentGmail = Intent(Intent.ACTION_VIEW, data)
        intent.setPackage("com.google.android.gm")
        intentGmail.setPackage("com.google.android.gm.lite")
        val chooserTitle = getString(com.zendesk.sdk.R.string.app_name)
        val chooserIntent = Intent.createChooser(intent, chooserTitle)
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf<Parcelable>(intentGmail)
        )
        startActivity(chooserIntent)
    }

    /**
     * The translucent flag must be cleared and system-bar backgrounds enabled for the status bar
     * color to be drawn.
     */
    private fun setStatusBarColor(color: Int) {
        val window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /**
     * Does nothing unless the view is a Toolbar. The icon defaults to ic_back when null, and the
     * back card, if the layout has one, reaches onNavigationClicked through SafeClickHelper.
     */
    protected fun setupToolbar(toolbarView: View, title: String, icon: Int?) {
        if (toolbarView is Toolbar) {
            setSupportActionBar(toolbarView)
            // Alpha 255 makes the background fully opaque, undoing any fade set earlier through
            // setToolbarAlpha.
            toolbarView.background.alpha = 255
            val toolbarTitle: TextView = toolbarView.findViewById(R.id.tvTitle)
            toolbarTitle.text = title
            val toolbarIcon = toolbarView.findViewById(R.id.ivBack) as AppCompatImageView
            toolbarIcon.setImageResource(icon ?: R.drawable.ic_back)

            val back = toolbarView.findViewById(R.id.cvBack) as CardView?
            if (back != null) {
                SafeClickHelper.afterSafeClickListener(back) { view -> onBackCardClicked(this, view) }
            }
        }
    }

    /**
     * Stores the toolbar and its child views in fields so the title, icon and button setters work
     * afterwards; the navigation button calls onNavigationClicked.
     */
    protected fun setupToolbarWithMenu() {
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbarButton = toolbar?.findViewById(R.id.btnToolBar)
        toolbarTitle = toolbar?.findViewById(R.id.tvToolbarTitle)
        toolbarIcon = toolbar?.findViewById(R.id.ivToolbarIcon)
        setSupportActionBar(toolbar)

        toolbar?.setBackgroundResource(R.drawable.bg_white)
        toolbar?.setNavigationIcon(R.drawable.ic_hover_menu)

        toolbar?.setNavigationOnClickListener { view -> onToolbarNavigationClicked(this, view) }
    }

    /**
     * Same field setup as setupToolbarWithMenu, but it also keeps the support action bar for
     * getActionBarCompat and forces an opaque background.
     */
    protected open fun setupActionBar() {
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbarButton = toolbar?.findViewById(R.id.btnToolBar)
        toolbarTitle = toolbar?.findViewById(R.id.tvToolbarTitle)
        toolbarIcon = toolbar?.findViewById(R.id.ivToolbarIcon)
        setSupportActionBar(toolbar)
        actionBar = supportActionBar
        actionBar?.run {
            y(false)
            v(true)
        }
        toolbar?.background?.alpha = 255
        toolbar?.setNavigationOnClickListener { view ->
            onDrawerNavigationClicked(
                this,
                view
            )
        }
    }

    /**
     * Looks only at the active network, and no active network gives false. From API 28 on the
     * network must be connected; below that, a connecting network also counts.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            this@BaseActivity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activeNetworkInfo.isConnected
        } else {
            activeNetworkInfo.isConnectedOrConnecting
        }
    }

    /**
     * Routes a VIEW intent to the screen named by the page query parameter, or by the last path
     * segment when page is absent. Each matched route starts its screen and returns; unmatched
     * routes fall through to the external-link or fallback handling below.
     */
    fun handleDeepLink(intent: Intent) {
        val deepLinkAction = intent.action
        val deepLinkData = intent.data

        // Any other action, or a missing URI, only logs the deep_link_resolve_failed event.
        if (Intent.ACTION_VIEW == deepLinkAction && deepLinkData != null) {

            if (deepLinkData.isHierarchical) {

                // The page parameter takes priority: a URI with path segment trip and page=team
                // routes to "team".
                var routePath = deepLinkData.getQueryParameter("page") ?: deepLinkData.lastPathSegment

                if (routePath != null) {
                    when (routePath) {

                        "team" -> {
                            // For a URI with page=team and team_id=5, TeamDetailNewActivity
                            // receives the extra team_id "5"; a missing team_id puts a null extra.
                            val teamId = deepLinkData.getQueryParameter("team_id")
                            val launchIntent = Intent(this, TeamDetailNewActivity::class.java)
                            launchIntent.putExtra("team_id", teamId)
                            // The data and action copied here come from this activity's own
                            // intent, not from the link being handled; every route below does the
                            // same.
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            // A negative request code means no result comes back to this activity;
                            // every route below launches the same way, with the same slide
                            // animation.
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "competition" -> {
                            val competitionId = deepLinkData.getQueryParameter("competition_id")
                            val launchIntent = Intent(this, CompetitionDetailsNewActivity::class.java)
                            launchIntent.putExtra("competition_id", competitionId)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "halloffame" -> {
                            val launchIntent = Intent(this, HallOfFameNewActivity::class.java)
                            launchIntent.putExtra("is_from_deep_link", true)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "vehicles" -> {
                            val launchIntent = Intent(this, SelectVehicleActivity::class.java)
                            // Passes true only when preferences say the vehicle is not locked.
                            launchIntent.putExtra("isEnable", !prefs.isVehicleLocked())
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "ongoing_list" -> {
                            val launchIntent = Intent(this, OnGoingCompetitionListActivity::class.java)
                            launchIntent.putExtra("is_from_deep_link", true)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "upcoming_list" -> {
                            val launchIntent = Intent(this, UpComingCompetitionListActivity::class.java)
                            launchIntent.putExtra("is_from_deep_link", true)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "champion_league" -> {
                            val launchIntent = Intent(this, MelvoRiaHomeActivity::class.java)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "champion_league_profile" -> {
                            val championId = deepLinkData.getQueryParameter("champion_id")
                            val launchIntent = Intent(this, ChampionProfileActivity::class.java)
                            launchIntent.putExtra("champion_id", championId)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "trip" -> {
                            val tripId = deepLinkData.getQueryParameter("trip_id")
                            val launchIntent = Intent(this, TripHistoryDetailActivity::class.java)
                            launchIntent.putExtra("trip_id", tripId)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "achievements" -> {
                            val teamId = deepLinkData.getQueryParameter("team_id")
                            val launchIntent = Intent(this, TeamAchievementNewActivity::class.java)
                            launchIntent.putExtra("team_id", teamId)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "products" -> {
                            val launchIntent = Intent(this, ProductsActivity::class.java)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "home" -> {
                            // Returns without navigating or logging anything.
                            return
                        }
                        "profile" -> {
                            val launchIntent = Intent(this, ProfileActivity::class.java)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "history" -> {
                            val launchIntent = Intent(this, TripHistoryActivity::class.java)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "leaderboard" -> {
                            val type = deepLinkData.getQueryParameter("id")
                            val launchIntent = Intent(this, LeaderBoardActivity::class.java)
                            launchIntent.putExtra("id", type)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }

                        "settings" -> {
                            val launchIntent = Intent(this, SettingActivity::class.java)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "topup" -> {
                            // topup and withdraw open the same screen; withdraw differs only by
                            // the is_withdraw extra.
                            val processorId = deepLinkData.getQueryParameter("processor_id")
                            val launchIntent = Intent(this, TopUpMethodActivity::class.java)
                            launchIntent.putExtra("processor_id", processorId)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "withdraw" -> {
                            val processorId = deepLinkData.getQueryParameter("processor_id")
                            val launchIntent = Intent(this, TopUpMethodActivity::class.java)
                            launchIntent.putExtra("processor_id", processorId)
                            launchIntent.putExtra("is_withdraw", true)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "support" -> {
                            // Opens the help center, not an app activity, with a request
                            // configuration tagged with the country and city names and an article
                            // filter limited to one category.
                            val activitiesConfig = RequestActivity.builder()
                                    .withTags("Driver", prefs.getCountryName(), prefs.getCityName()).config()

                            val configuration = HelpCenterActivity.builder()
                                    .withArticlesForCategoryIds(360000954571L)
                                    .config()

                            val configurationList = listOf(activitiesConfig, configuration)
                            HelpCenterActivity.builder().show(this, configurationList)
                            return
                        }


                        "documents" -> {
                            val launchIntent = Intent(this, DocumentActivity::class.java)
                            launchIntent.putExtra("is_click_inside_drawer", true)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }

                        "referral" -> {
                            val launchIntent = Intent(this, ReferralDisplayActivity::class.java)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }

                        "earnings" -> {
                            val launchIntent = Intent(this, EarningActivity::class.java)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }


                        "wallet" -> {
                            val launchIntent = Intent(this, WalletHistoryActivity::class.java)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "notifications" -> {
                            val launchIntent = Intent(this, NotificationCenterActivity::class.java)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        "template" -> {
                            // All four parameters are passed as extras; any that is absent in the
                            // link becomes a null extra.
                            val winningTemplateId = deepLinkData.getQueryParameter("template_id")
                            val winningType = deepLinkData.getQueryParameter("winning_type")
                            val winningTeamId = deepLinkData.getQueryParameter("team_id")
                            val winningChampionId = deepLinkData.getQueryParameter("champion_id")
                            val launchIntent = Intent(this, GroupedCompetitionDetailActivity::class.java)
                            launchIntent.putExtra("template_id", winningTemplateId)
                            launchIntent.putExtra("winning_type", winningType)
                            launchIntent.putExtra("team_id", winningTeamId)
                            launchIntent.putExtra("champion_id", winningChampionId)
                            launchIntent.data = this.intent.data
                            launchIntent.action = this.intent.action
                            startActivityForResult(launchIntent, -1, null)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            return
                        }
                        else -> {

                        }
                    }
                }

                // Reached only when no route matched. Links with any scheme other than lorrorel
                // are opened outside the app; unmatched lorrorel links log a failure event and
                // restart the home screen.
                if (deepLinkData.scheme != "lorrorel") {
                    try {
                        var url = deepLinkData.toString()

                        // An app_type of 10 is appended when the link has none: a link with no
                        // query gains "?app_type=10", and one whose query is a=1 gains
                        // "&app_type=10".
                        if (deepLinkData.getQueryParameter("app_type") == null) {
                            url += if (deepLinkData.queryParameterNames.isEmpty()) {
                                "?app_type=10"
                            } else {
                                "&app_type=10"
                            }
                        }

                        // A link without an http or https prefix is given an http prefix so it can
                        // open as a web address.
                        if (!url.startsWith("https://") && !url.startsWith("http://")
                        ) {
                            url = "http://" + url
                        }

                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        val pm = packageManager

                        // Targets the last resolving activity from another package, so the link
                        // does not resolve back into this app; if only this app matches, no
                        // package is set.
                        for (info in pm.queryIntentActivities(i, 0)) {
                            if (info.activityInfo.packageName != packageName) {
                                i.setPackage(info.activityInfo.packageName)
                            }
                        }

                        startActivity(i)
                    } catch (e: Exception) {
                        // Any failure while building or starting the intent, including having no
                        // app to handle it, shows a generic toast.
                        val error = getString(R.string.something_went_wrong)
                        AppUtils.showToast(error, this)
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putString(
                        "link",
                        deepLinkData.toString()
                    )
                    analytics?.logEvent(
                        "deep_link_resolve_failed",
                        bundle
                    )
                    // Clearing the task leaves the home screen as the only activity.
                    val mainDrawerIntent = Intent(this, MainDrawerActivity::class.java)
                    mainDrawerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    mainDrawerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mainDrawerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivityForResult(mainDrawerIntent, -1, null)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            } else {
                // Opaque URIs have no path or query to route on, so they get the same fallback as
                // an unmatched lorrorel link.
                val bundle = Bundle()
                bundle.putString(
                    "link",
                    deepLinkData.toString()
                )
                analytics?.logEvent("deep_link_resolve_failed", bundle)
                val mainDrawerIntent = Intent(this, MainDrawerActivity::class.java)
                mainDrawerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mainDrawerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mainDrawerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivityForResult(mainDrawerIntent, -1, null)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        } else {
            val bundle = Bundle()
            bundle.putString(
                "link",
                deepLinkData.toString()
            )
            analytics?.logEvent(
                "deep_link_resolve_failed",
                bundle
            )
        }
    }

    /**
     * Builds a VIEW intent from a base URL and optional parameters and passes it to
     * handleDeepLink; a null or empty base URL does nothing.
     */
    fun handleDeepLinks(baseUrl: String?, queryParams: HashMap<String, String>? = null) {
        if (baseUrl != null && baseUrl.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW)
            val fullUrl: Uri

            if (queryParams != null && queryParams.isNotEmpty()) {
                val base = Uri.parse(baseUrl)
                val uriBuilder = base.buildUpon()

                for ((key, value) in queryParams) {
                    // Empty values are skipped: the parameters a="1" and b="" append only a=1.
                    if (value.isNotEmpty()) {
                        uriBuilder.appendQueryParameter(key, value)
                    }
                }

                fullUrl = uriBuilder.build()
            } else {
                fullUrl = Uri.parse(baseUrl)
            }

            intent.data = fullUrl
            LogUtil.logDebug(
                "DeepLink",
                intent.data.toString()
            )
            handleDeepLink(intent)
        }
    }

    /**
     * Shows the title, hides the icon while keeping its space, and removes the toolbar button from
     * the layout.
     */
    fun setToolbarTitle(value: String?) {
        toolbarTitle?.text = value
        toolbarTitle?.visibility = View.VISIBLE
        toolbarIcon?.visibility = View.INVISIBLE
        toolbarButton?.visibility = View.GONE
    }

    /**
     * Returns the cached token only while its stored expiry, in milliseconds, is later than now;
     * an expiry equal to the current time already yields null.
     */
    fun getValidCachedToken(): String? {
        val currentTimeStamp = System.currentTimeMillis()
        return if (prefs.getCachedTokenExpiry() > currentTimeStamp) {
            prefs.getCachedToken()
        } else null
    }

    /**
     * Colors the title green by looking it up again on the toolbar, then sets text and visibility
     * through the stored field; the toolbar button is left unchanged.
     */
    fun setGreenTitle(value: String?) {
        toolbar?.findViewById<MyAppTitleFontTextView>(R.id.tvToolbarTitle)?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_app_green
            )
        )
        toolbarTitle?.text = value
        toolbarTitle?.visibility = View.VISIBLE
        toolbarIcon?.visibility = View.INVISIBLE
    }

    /**
     * Centers the title and removes the icon from the layout.
     */
    protected fun setupTitleOnly() {
        toolbarTitle?.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        toolbarIcon?.visibility = View.GONE
    }

    /**
     * Loads the advertising id only when none is stored yet and the group is not disposed, which
     * it is after onDestroy. The lookup runs on the I/O scheduler, and the value is saved on the
     * main thread.
     */
    fun fetchAdvertisingId() {
        if (!locationDisposables.isDisposed && TextUtils.isEmpty(prefs.getAdvertisingId())) {
            locationDisposables.clear()
            locationDisposables.add(
                Observable.fromCallable { loadAdvertisingId(this) }
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(
                        { storeAdvertisingId(this, it) },
                        { logAdvertisingIdError(this, it) }
                    )
            )
        }
    }

    /**
     * The confirm action finishes every activity in the given activity's task affinity; the cancel
     * action does nothing.
     */
    protected fun showExitDialog(activity: Activity) {
        ConfirmDialog(
            this,
            getString(R.string.text_exit_caps),
            getString(R.string.msg_are_you_sure),
            getString(R.string.text_yes),
            getString(R.string.text_no),
            { activity.finishAffinity() },
            {}
        )
    }

    /**
     * Clears the task, so the document screen becomes the only activity.
     */
    fun openDocuments(isClickInsideDrawer: Boolean) {
        val i = Intent(this, DocumentActivity::class.java)
        i.putExtra("is_click_inside_drawer", isClickInsideDrawer)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Passes the registration values as extras and forwards this activity's intent data and
     * action; the negative request code means no result is returned.
     */
    fun openAddVehicle(
        fromRegistration: Boolean,
        registerToken: String?,
        isRegisterVehicleCompulsory: Boolean
    ) {
        val vehicleIntent = Intent(this, AddVehicleDetailActivity::class.java)
        vehicleIntent.putExtra("from_registration", fromRegistration)
        vehicleIntent.putExtra("register_token", registerToken)
        vehicleIntent.putExtra("is_register_vehicle_compulsory", isRegisterVehicleCompulsory)
        vehicleIntent.data = intent.data
        vehicleIntent.action = intent.action
        startActivityForResult(vehicleIntent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Toggles the soft keyboard instead of forcing a state, so two calls in a row return it to
     * where it started.
     */
    fun toggleKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    /**
     * Replaces the icon image and click listener and shows the icon; a null listener removes click
     * handling.
     */
    fun setToolbarIcon(icon: Int, listener: View.OnClickListener?) {
        toolbarIcon?.setImageResource(icon)
        toolbarIcon?.setOnClickListener(listener)
        toolbarIcon?.visibility = View.VISIBLE
    }

    fun openNotificationImage(document: Document) {
        val documentIntent = Intent(this, NotificationImageActivity::class.java)
        documentIntent.putExtra("document", document)
        documentIntent.data = intent.data
        documentIntent.action = intent.action
        startActivityForResult(documentIntent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Shows a white round-rect button in the app button color and hides the icon, which shares its
     * slot. setGreenButton does the same with a green background and white text.
     */
    fun setPrimaryButton(title: String?, clickListener: View.OnClickListener?) {
        toolbarIcon?.visibility = View.GONE
        toolbarButton?.background = ContextCompat.getDrawable(this, R.drawable.selector_round_rect_shape_white_one)
        toolbarButton?.setTextColor(ContextCompat.getColor(this, R.color.color_app_button))
        toolbarButton?.visibility = View.VISIBLE
        toolbarButton?.setOnClickListener(clickListener)
        toolbarButton?.text = title
    }

    /**
     * Clears the task and finishes this activity, so the sign-in screen is left alone.
     */
    protected fun openSignIn() {
        val signInIntent = Intent(this, SignInActivity::class.java)
        signInIntent.data = intent.data
        signInIntent.action = intent.action
        signInIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        signInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        signInIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivityForResult(signInIntent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    fun setGreenButton(title: String?, clickListener: View.OnClickListener?) {
        toolbarIcon?.visibility = View.GONE
        toolbarButton?.background = ContextCompat.getDrawable(this, R.drawable.selector_round_rect_shape_green)
        toolbarButton?.setTextColor(ContextCompat.getColor(this, R.color.color_white))
        toolbarButton?.visibility = View.VISIBLE
        toolbarButton?.setOnClickListener(clickListener)
        toolbarButton?.text = title
    }

    /**
     * Approval is checked before blocking. Approval status 0 opens the unapproved screen with
     * false, a blocked provider opens it with true, and only an approved, unblocked provider
     * reaches the home screen in a cleared task.
     */
    protected fun routeToHome() {
        if (prefs.getApprovalStatus() == 0) {
            openUnapproved(false)
        } else if (prefs.isProviderBlocked()) {
            openUnapproved(true)
        } else {
            val homeIntent = Intent(this, MainDrawerActivity::class.java)
            homeIntent.data = intent.data
            homeIntent.action = intent.action
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivityForResult(homeIntent, -1, null)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Clears the task but, unlike openSignIn, neither forwards intent data nor calls finish.
     */
    protected fun openReferralEnter() {
        val referralIntent = Intent(this, ReferralEnterActivity::class.java)
        referralIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        referralIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        referralIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(referralIntent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }


    /**
     * Language is applied right after `super.onCreate`. The application must be a
     * `LorrorelApplication`, or the cast below throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyLanguage(prefs.getLanguageCode())

        // Observed with this activity as lifecycle owner, so the dialog changes only while the
        // activity is at least started; a value set while stopped is delivered when it starts
        // again.
        loadingLiveData.observe(this) { isLoading ->
            onLoadingStateChanged(this, isLoading)
        }


        app = applicationContext as LorrorelApplication
        val configuration = resources.configuration
        // Runs inside super.onCreate, so a subclass that inflates its layout after calling super
        // gets the capped font scale.
        applyFontScaleLimit(configuration)
        prefs = AppConfig2.getInstance()
        localBroadcastManager = EventBroadcaster.getInstance(this)
        // A date format type of 1 selects the predefined format; any other value does not.
        remoteConfig.setPredefinedFormat(prefs.getDateFormatType() == 1)
        remoteConfig.setCurrencySign(prefs.getCurrencySign())

        decimalFormat = remoteConfig.getDecimalFormat()


        // Provider-status actions, handled by ProviderStatusReceiver from its registration below
        // until onDestroy.
        val filter = IntentFilter()
        filter.addAction("com.lorrorel.provider.PROVIDER_APPROVED")
        filter.addAction("com.lorrorel.provider.PROVIDER_DECLINE")
        filter.addAction("com.lorrorel.provider.PROVIDER_HAVE_NEW_TRIP")
        filter.addAction("com.lorrorel.provider.OFFLINE")
        filter.addAction("com.lorrorel.provider.PROVIDER_BLOCK_DECLINE")
        filter.addAction("com.lorrorel.provider.PROVIDER_UNBLOCK_DECLINE")
        analytics = app!!.analytics

        // A named reference to the activity, so the anonymous callback can reach its listener
        // through the companion helper.
        val connectionCallback = this
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            // Network callbacks arrive on a connectivity thread, not the main thread; they only
            // forward to connectionListener.
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                connectionListenerOf(connectionCallback)?.setLoading(true)
            }

            // On a loss, reports whether any network is still available, since another network may
            // remain after one is lost.
            override fun onLost(network: Network) {
                super.onLost(network)
                connectionListenerOf(connectionCallback)?.setLoading(
                    AppUtils.isNetworkAvailable(
                        connectionCallback
                    )
                )
            }
        }

        val cm: ConnectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val builder: NetworkRequest.Builder = NetworkRequest.Builder()
        // Uses the builder's default request, so the callback follows networks that match those
        // default capabilities.
        cm.registerNetworkCallback(builder.build(), networkCallback!!)
        // Registered as not exported, so only broadcasts from this app reach the provider-status
        // receiver.
        ContextCompat.registerReceiver(
            this,
            providerStatusReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The device token doubles as firebaseInstanceId for addDeviceParams.
        firebaseInstanceId = prefs.getDeviceToken()
        fetchAdvertisingId()
    }

    /**
     * Unregisters what onCreate registered and disposes all three groups, which stops the
     * connectivity interval and any pending logout or advertising-id work.
     */
    override fun onDestroy() {
        if (networkCallback!=null) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.unregisterNetworkCallback(networkCallback!!)
        }
        unregisterReceiver(providerStatusReceiver)
        disposables.dispose()
        locationDisposables.dispose()
        syncDisposables.dispose()
        // These dismissals still depend on the foreground-state check inside each method.
        dismissNoInternetDialog()
        dismissMockLocationDialog()
        super.onDestroy()
    }

    /**
     * Colors the status and navigation bars, dismisses pop-ups whose cause has gone, records the
     * screen, and only then calls super.
     */
    override fun onResume() {
        setStatusBarColor(ResourcesCompat.getColor(resources, R.color.color_app_status_bar_green, null))
        window.navigationBarColor =
            ContextCompat.getColor(this, R.color.color_app_status_bar_green)
        if (isNetworkAvailable()) {
            dismissNoInternetDialog()
        }
        // The mock-location dialog is dismissed only when a last location is known and is not
        // mock; with no location it stays open.
        app?.lastLocation?.let {
            if (!AppUtils.isMockLocation(it)) {
                dismissMockLocationDialog()
            }
        }
        ScreenTracker.trackActivity(applicationContext, this)
        super.onResume()
    }

    /**
     * Caps the font scale at 1.0. With a system scale of 1.3 and density 2.75, the config scale
     * becomes 1.0 and scaledDensity becomes 2.75 instead of 3.575. A scale of 0.85 is left
     * untouched.
     */
    private fun applyFontScaleLimit(config: Configuration) {
        val systemScale = config.fontScale

        // Upper limit for the font scale
        val maxFontSizeScale = 1.0f

        if (systemScale > maxFontSizeScale) {
            // Clamp the system scale to the maximum allowed value
            config.fontScale = maxFontSizeScale

            // Get the current metrics to apply the new font scale
            val metrics: DisplayMetrics = resources.displayMetrics
            val wm = getSystemService(WINDOW_SERVICE) as WindowManager?

            // Refresh the metrics from the current display
            wm?.defaultDisplay?.getMetrics(metrics)
            // scaledDensity drives sp-to-pixel conversion, so it must be recomputed from the
            // clamped scale or text would keep the system size.
            metrics.scaledDensity = config.fontScale * metrics.density

            // Apply the clamped configuration to the base context resources
            baseContext.resources.updateConfiguration(config, metrics)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister call in onStop.
        localBroadcastManager.register(chatTripPaymentReceiver, eventFilter)
    }

    override fun onStop() {
        localBroadcastManager.unregister(chatTripPaymentReceiver)
        super.onStop()
    }

    /**
     * routeToHome passes true for a blocked provider and false for an unapproved one; the task is
     * cleared either way.
     */
    fun openUnapproved(openUnApprove: Boolean) {
        val unapprovedIntent = Intent(this, UnApprovedActivity::class.java)
        unapprovedIntent.putExtra("open_un_approve", openUnApprove)
        unapprovedIntent.data = intent.data
        unapprovedIntent.action = intent.action
        unapprovedIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        unapprovedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        unapprovedIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivityForResult(unapprovedIntent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * LiveData.setValue must run on the main thread; the lock only serializes these calls on this
     * activity instance.
     */
    @Synchronized
    fun startLoading() {
        loadingState.setValue(true)
    }

    @Synchronized
    fun stopLoading() {
        loadingState.setValue(false)
    }

    /**
     * A show transaction may not be committed yet when hiding is requested, so a failed lookup is
     * retried once, 500 ms later, on the main looper.
     */
    @Synchronized
    private fun hideLoadingDialog() {
        try {

            val prev =
                supportFragmentManager.findFragmentByTag("loading_fragment")
            if (prev != null) {
                (prev as DialogFragment).h()
            } else {
                val handler=Handler(Looper.getMainLooper())
                val activity=this
                handler.postDelayed({hideLoadingDialogDeferred(activity)},500)
            }

        } catch (e: Exception) {
            LogUtil.logException(tag, e)
        }
    }

    /**
     * Skips creating a dialog when a DialogFragment already holds the loading tag, so repeated
     * starts show only one dialog.
     */
    @Synchronized
    private fun showLoadingDialog() {
        try {
            if (supportFragmentManager.findFragmentByTag("loading_fragment") !is DialogFragment) {
                val newFragment: DialogFragment = LoadingDialogFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.g(null)
                transaction.let {
                    newFragment.show(
                        it,
                        "loading_fragment"
                    )
                }
            }
        } catch (e: Exception) {
            LogUtil.logException(tag, e)
        }
    }

    /**
     * Both extras default to null.
     */
    fun gotoChatActivity(name: String? = null, imageUrl: String? = null) {
        val chatIntent = Intent(this, ChatActivity::class.java)
        chatIntent.putExtra("name", name)
        chatIntent.putExtra("image_url", imageUrl)
        chatIntent.data = intent.data
        chatIntent.action = intent.action
        startActivityForResult(chatIntent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * On success it shows the message, clears the session, cancels two app notifications by id and
     * opens sign-in. On failure it shows the error for the code and keeps the session.
     */
    private fun handleApiResponse(responseGeneric: BaseResponse) {
        if (responseGeneric.isSuccess()) {
            stopLoading()
            AppUtils.showMessageCode(responseGeneric.message, this)
            // Clearing the session before openSignIn means the sign-in screen starts with no saved
            // session.
            prefs.clearSession()
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).run {
                cancel(1787)
                cancel(147887)
            }
            openSignIn()
        } else {
            stopLoading()
            AppUtils.showErrorCode(
                responseGeneric.errorCode, this
            )
        }
    }

    /**
     * Reached through onPause2 when the activity is its own provider listener.
     */
    private fun onProviderApproved() {
        prefs.setApprovalStatus(1)
        routeToHome()
    }

    /**
     * Reached through onResume2 when the activity is its own provider listener.
     */
    private fun onProviderBlocked() {
        prefs.setProviderBlocked(true)
        routeToHome()
    }

    /**
     * Reached through onStop2. Sets active and approval to 0 and opens the unapproved screen
     * directly instead of going through routeToHome.
     */
    private fun onProviderDeclined() {
        prefs.setProviderActive(0)
        prefs.setApprovalStatus(0)
        openUnapproved(false)
    }

    /**
     * Reached through onStart2 when the activity is its own provider listener.
     */
    private fun onProviderUnblocked() {
        prefs.setProviderBlocked(false)
        routeToHome()
    }

    /**
     * Shows one no-internet sheet at a time, and only while the activity is not finishing and the
     * app reports foreground state 1. The positive button opens wireless settings with request
     * code 2, and the negative one starts periodic checks.
     */
    protected fun showNoInternetDialog2() {
        try {
            if (supportFragmentManager.findFragmentByTag("pop_up_dialog_no_internet") !is MessageBottomSheet) {


                val positiveAction: () -> Unit = {
                    startActivityForResult(Intent(Settings.ACTION_WIRELESS_SETTINGS), 2)
                }

                // Keeps checking the connection every 10 seconds while it is down
                val negativeAction: () -> Unit = {
                    if (!isNetworkAvailable() && !connectivityDisposablesOf(this).isDisposed) {
                        // Clearing first leaves at most one interval running; onDestroy disposes
                        // the group, which stops it.
                        connectivityDisposablesOf(this).clear()

                        connectivityDisposablesOf(this).add(
                                Observable
                                        .interval(10, TimeUnit.SECONDS)
                                        .subscribeOn(MainScheduler.mainThread())
                                        .observeOn(MainScheduler.mainThread())
                                        .subscribe(
                                                { tick -> onIntervalTick(this, tick) },
                                                { throwable -> onIntervalError(this, throwable) })
                        )
                    }
                }


                MessageBottomSheet.newInstance(
                        drawableResourceId = R.drawable.ic_warning,
                        dialogTitle = getResources().getString(R.string.feature_new_title_internet_enable),
                        message = getResources().getString(R.string.feature_new_msg_internet_enable),
                        confirmBtnTitle = getResources().getString(R.string.text_ok),
                        isSingleButtonHidden = false,
                        positiveAction = positiveAction,
                        negativeAction = negativeAction
                ).apply {
                    // Because apply is inline, this returns from showNoInternetDialog2 itself and
                    // the sheet is never shown.
                    if (isFinishing) return
                    if (app?.getForegroundState() == 1) {
                        w(supportFragmentManager, "pop_up_dialog_no_internet")
                    }
                }

            }
        } catch (e: Exception) {
            LogUtil.logException(tag, e)
        }
    }

    /**
     * Shown only if no dialog holds its tag. The settings button opens developer options, and the
     * close button finishes every activity in the task affinity.
     */
    fun showMockLocationDialog() {
        try {
            if (supportFragmentManager.findFragmentByTag("pop_up_dialog_mock_location") !is MessageDialogFragment) {

                val positiveAction: () -> Unit = {
                    startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
                }
                val negativeAction: () -> Unit = {
                    finishAffinity()
                }

                MessageDialogFragment.create(
                        dialogMessage = getResources().getString(R.string.msg_disable_mock_gps),
                        confirmBtnTitle = getResources().getString(R.string.text_settings),
                        buttonAction = getResources().getString(R.string.btn_close),
                        isSingleButtonHidden = true,
                        positiveAction = positiveAction,
                        negativeAction = negativeAction
                ).apply {
                    // Non-local return from showMockLocationDialog, so nothing is shown.
                    if (isFinishing) return
                    if (app?.getForegroundState() == 1) {
                        w(supportFragmentManager, "pop_up_dialog_mock_location")
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.logException(tag, e)

        }
    }

    /**
     * A single-button sheet with no action handlers. Like the other pop-ups, it is shown only when
     * not already present, not finishing and in foreground state 1.
     */
    fun showUnknownErrorDialog() {
        try {

            if (supportFragmentManager.findFragmentByTag("pop_up_unknown_error") !is MessageBottomSheet) {
                MessageBottomSheet.newInstance(
                        drawableResourceId = R.drawable.ic_unknown_error,
                        dialogTitle = getString(R.string.feature_new_title_unkwon_error),
                        message = getString(R.string.feature_new_msg_unkwon_error),
                        confirmBtnTitle = getString(R.string.text_ok),
                        isSingleButtonHidden = true
                ).apply {
                    if (isFinishing) return
                    if (app?.getForegroundState() == 1) {
                        w(supportFragmentManager, "pop_up_unknown_error")
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.logException(tag, e)
        }
    }

    /**
     * For the two listed codes it ends the session and returns false. Any other code, including
     * null, returns true so the caller continues its own handling.
     */
    fun handleBlockedCode(errorCode: String?): Boolean {
        var result = true
        // These error codes end the session and send the provider back to sign in
        if (TextUtils.equals(errorCode, "451") ||
            TextUtils.equals(errorCode, "479")
        ) {
            AppUtils.showErrorCode(
                errorCode, this
            )
            prefs.clearSession()
            openSignIn()
            result = false
        }
        return result
    }

    /**
     * Forwards intent data and action but neither clears the task nor finishes this activity.
     */
    fun openSplashScreen() {
        val splashIntent = Intent(this, SplashScreenActivity::class.java)
        splashIntent.data = intent.data
        splashIntent.action = intent.action
        startActivityForResult(splashIntent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Opens this app's details page in system settings by using a package-scheme URI.
     */
    fun createAppSettingsIntent(): Intent {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        return intent
    }

    fun hideToolbarButton() {
        toolbarButton?.visibility = View.GONE
    }

    /**
     * Returns a fixed string instead of reading package metadata.
     */
    fun getAppVersion(): String {
        return "2.14.0"
    }

    fun getAnalytics(): FirebaseAnalytics? {
        return analytics
    }


    protected fun getActionBarCompat(): ActionBar? {
        return actionBar
    }

    fun getApp(): LorrorelApplication? {
        return app
    }

    protected fun setActionBar(actionBar: ActionBar?) {
        this.actionBar = actionBar
    }

    /**
     * Wraps the base context before anything else uses it, so resources are resolved through the
     * wrapped locale context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    fun setProviderListener(providerListener: LifecycleListener?) {
        this.providerListener = providerListener
    }

    /**
     * LifecycleListener callback that ProviderStatusReceiver invokes for PROVIDER_UNBLOCK_DECLINE
     * when this activity is its own provider listener.
     */
    override fun onStart2() {
        onProviderUnblocked()
    }

    fun setConnectionListener(connectionListener: LoadingListener?) {
        this.connectionListener = connectionListener
    }

    fun getRemoteConfig(): DateFormatProvider {
        return remoteConfig
    }

    /**
     * Returns whatever the CurrencyFormatter singleton's format gives for the value.
     */
    fun toJson(any: Any?): String {
        return CurrencyFormatter.getInstance().format(any)
    }

    fun getPrefs(): AppConfig2 {
        return prefs
    }

    /**
     * Name format 1 gives "first last" and any other value gives "last first". A null part prints
     * as the text "null", for example "Ana null".
     */
    fun formatName(firstName: String?, lastName: String?): String {
        return if (prefs.getNameFormat() == 1) {
            "$firstName $lastName"
        } else {
            "$lastName $firstName"
        }
    }

    fun getTag(): String = tag
    fun setDialogListener(dialogListener: ScreenTrackable?) {
        this.dialogListener = dialogListener
    }

    /**
     * Invoked for PROVIDER_DECLINE.
     */
    override fun onStop2() {
        onProviderDeclined()
    }

    fun getToolbar(): Toolbar? {
        return toolbar
    }

    fun getDecimalFormat(): DecimalFormat {
        return decimalFormat
    }

    /**
     * Drawable alpha runs from 0, fully transparent, to 255, fully opaque. The toolbar is looked
     * up by id on each call, not through the stored field.
     */
    fun setToolbarAlpha(progress: Int) {
        findViewById<View>(R.id.toolbar).background.alpha = progress
    }

    /**
     * Invoked for PROVIDER_APPROVED.
     */
    override fun onPause2() {
        onProviderApproved()
    }

    /**
     * Invoked for PROVIDER_BLOCK_DECLINE.
     */
    override fun onResume2() {
        onProviderBlocked()
    }

    /**
     * Observes with this activity as owner, so the observer is removed when the activity is
     * destroyed.
     */
    fun observeLoading(baseViewModel: BaseViewModel) {
        baseViewModel.getLoading().observe(this) { isLoading ->
            onBaseViewModelLoading(this, isLoading)
        }
    }

    abstract fun onNavigationClicked()


    /**
     * Registered from onCreate to onDestroy. Approval, decline, block and unblock actions go to
     * providerListener and do nothing while it is null; OFFLINE goes to dialogListener.
     */
    inner class ProviderStatusReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent?
        ) {
            // A null intent or action becomes empty text, which matches no branch.
            var action = ""
            if (intent != null && intent.action != null) {
                action = intent.action.toString()
            }
            when (action) {
                "com.lorrorel.provider.PROVIDER_APPROVED" -> {
                    providerListenerOf(this@BaseActivity)
                        ?.onPause2()
                }
                "com.lorrorel.provider.PROVIDER_DECLINE" -> {
                    providerListenerOf(this@BaseActivity)
                        ?.onStop2()
                }
                "com.lorrorel.provider.PROVIDER_HAVE_NEW_TRIP" -> {
                    // Opens the home screen in a cleared task unless the trip screen is flagged as
                    // open.
                    if (!getPrefs().isTripScreenOpen()) {
                        val mainDrawerIntent = Intent(
                            context,
                            MainDrawerActivity::class.java
                        )
                        mainDrawerIntent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        context.startActivity(mainDrawerIntent)
                    }
                }
                "com.lorrorel.provider.OFFLINE" -> {
                    dialogListenerOf(this@BaseActivity)?.trackScreen()
                }
                "com.lorrorel.provider.PROVIDER_BLOCK_DECLINE" -> {
                    providerListenerOf(this@BaseActivity)
                        ?.onResume2()
                }
                "com.lorrorel.provider.PROVIDER_UNBLOCK_DECLINE" -> {
                    providerListenerOf(this@BaseActivity)?.onStart2()
                }
            }
        }
    }

    /**
     * Active only between onStart and onStop, and ignores every event once the activity is
     * finishing. The chat, trip and payment actions each read their payload from a parcelable
     * extra.
     */
    private inner class ChatTripPaymentReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent?
        ) {
            if (!isFinishing) {
                if (intent != null && intent.action != null) {
                    when (intent.action) {
                        "com.lorrorel.provider.CHAT" -> {
                            handleChatUpdate(
                                intent.getParcelableExtra(
                                    "message"
                                )
                            )
                        }
                        "com.lorrorel.provider.PROVIDER_TRIP" -> {
                            handleTripMessage(
                                intent.getParcelableExtra("message")
                            )
                        }
                        "com.lorrorel.provider.PAYMENT" -> {
                            handlePaymentDetails(
                                intent.getParcelableExtra(
                                    "event"
                                )
                            )
                        }
                    }
                }
            }
        }

        /**
         * Shows the chat pop-up only outside ChatActivity, only for "message" actions, and only
         * when no pop_up_chat dialog is visible, so a hidden leftover does not block a new one.
         */
        private fun handleChatUpdate(tripChatUpdate: ChatMessage?) {
            if (this@BaseActivity !is ChatActivity) {
                if (tripChatUpdate?.action == "message") {
                    if (supportFragmentManager.findFragmentByTag("pop_up_chat") == null || supportFragmentManager.findFragmentByTag("pop_up_chat")?.isVisible == false) {
                        val description: String?
                        val drawableId: Int
                        val title: String
                        val action: String
                        // An alert message shows the note wording with an explanatory line. A null
                        // alert counts as false and gives the plain message pop-up without that
                        // line.
                        if (tripChatUpdate?.alert == true) {
                            description = getString(R.string.msg_popup_receive_note)
                            drawableId = R.drawable.ic_popup_note_received
                            title = getString(R.string.title_popup_receive_note)
                            action = getString(R.string.btn_open)
                        } else {
                            description = null
                            drawableId = R.drawable.ic_popup_message_received
                            title = getString(R.string.title_popup_receive_message)
                            action = getString(R.string.btn_view)
                        }
                        val positiveAction: () -> Unit = {
                            gotoChatActivity()
                        }
                        val negativeAction: () -> Unit = {
                        }
                        MessageDialogFragment.create(
                                drawableResourceId = drawableId,
                                dialogMessage = title,
                                dialogSubMessage = description,
                                confirmBtnTitle = action,
                                buttonAction =null,
                                isSingleButtonHidden = false,
                                positiveAction = positiveAction,
                                negativeAction = negativeAction
                        ).w(supportFragmentManager, "pop_up_chat")
                    }
                }
            }
        }


        /**
         * Acts only on the home screen and only for cancel, where it clears the trip and refreshes
         * its status.
         */
        private fun handleTripMessage(tripMessage: TripMessage?) {
            if (this@BaseActivity is MainDrawerActivity) {
                if (tripMessage?.action == "cancel") {
                    this@BaseActivity.clearTrip()
                    this@BaseActivity.updateTripStatus()
                }
            }
        }

        /**
         * Only requested payments open a screen. If the current screen is already a
         * PaymentRequestActivity showing the same payment id, nothing is launched; a null id on
         * the current request counts as a different payment.
         */
        private fun handlePaymentDetails(paymentDetails: PaymentDetails?) {
            if (paymentDetails != null && paymentDetails.status == "requested") {
                if (this@BaseActivity is PaymentRequestActivity) {
                    val currentPayment =
                        this@BaseActivity.viewModel.paymentRequest.value
                    if (currentPayment != null && currentPayment.getId() != null && currentPayment.getId()
                            .equals(paymentDetails.paymentId)
                    ) {
                        return
                    }
                }
                // Forwards the broadcast payload unchanged under the same event key, together with
                // this activity's intent data and action.
                val activity: Activity = this@BaseActivity
                val paymentIntent = Intent(activity, PaymentRequestActivity::class.java)
                paymentIntent.putExtra("event", paymentDetails)
                paymentIntent.data = activity.intent.data
                paymentIntent.action = activity.intent.action
                activity.startActivityForResult(paymentIntent, -1, null)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}
