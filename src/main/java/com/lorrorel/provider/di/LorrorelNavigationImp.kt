/*
 * Routes navigation requests to screens, dialogs and support tools, all anchored on one
 * FragmentActivity. Most screen launches go through two inline helpers that copy the current
 * intent's data and action onto the new intent, so a pending deep link travels with it. The
 * clearing variant also resets the task, and is used for the sign-in, main drawer and unapproved
 * screens. Approval and block flags read from PreferenceHelper decide where goToMainDrawerActivity
 * leads, and the goWithAdmin methods write those flags before calling it. The progress dialog
 * methods share the isProgressDialogRequested flag and the "loading_fragment" tag, while chat
 * counters and the web socket live on LorrorelApplication.
 */
package com.lorrorel.provider.di

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.lorrorel.bonus.detailscreen.BonusDetailActivity
import com.lorrorel.bonus.earning.BonusEarningsActivity
import com.lorrorel.bonus.home.BonusHomeActivity
import com.lorrorel.champion_league.championProfile.ChampionProfileActivity
import com.lorrorel.champion_league.competition.CompetitionDetailsActivity
import com.lorrorel.champion_league.competition.GroupedCompetitionDetailActivity
import com.lorrorel.champion_league.competition.OnGoingCompetitionListActivity
import com.lorrorel.champion_league.competition.UpComingCompetitionListActivity
import com.lorrorel.champion_league.halloffame.HallOfFameActivity
import com.lorrorel.champion_league.home.MelvoRiaHomeActivity
import com.lorrorel.champion_league.leaderboard.LeaderBoardActivity
import com.lorrorel.champion_league.team.TeamAchievementActivity
import com.lorrorel.champion_league.team.TeamDetailActivity
import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.communication.call.service.VoiceCallingService
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.components.CustomPopUpDialog
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.DriversItem
import com.lorrorel.core.models.Product
import com.lorrorel.core.models.SubmitSurveyResponse
import com.lorrorel.core.models.Team
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import com.lorrorel.notification.home.NotificationCenterActivity
import com.lorrorel.notification.picture.NotificationImageActivity
import com.lorrorel.pause.home.PauseHomeActivity
import com.lorrorel.pause.pause_request.PauseRequestActivity
import com.lorrorel.pause.history.PauseTypeDetailActivity
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.payment.product.ProductPaymentActivity
import com.lorrorel.payment.product.SavingWithdrawalActivity
import com.lorrorel.payment.topup.TopUpActivity
import com.lorrorel.products.home.ProductsActivity
import com.lorrorel.products.product_detail.ProductDetailActivity
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.BaseAppCompatActivity
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.activities.SettingActivity
import com.lorrorel.provider.activities.SignInActivity
import com.lorrorel.provider.activities.TermsActivity
import com.lorrorel.provider.activities.TripHistoryDetailActivity
import com.lorrorel.provider.activities.UnApprovedActivity
import com.lorrorel.provider.activities.WalletHistoryActivity
import com.lorrorel.provider.components.ProgressLoading
import com.lorrorel.provider.dialogs.LorrorelAlertDialog
import com.lorrorel.provider.serviceOutage.ServiceOutageActivity
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.LorrorelApplication
import com.lorrorel.core.extensions.isServiceRunning
import com.lorrorel.survey.LorrorelSurveyAlertDialog
import io.github.resilience4j.circuitbreaker.CallNotPermittedException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException
import zendesk.chat.Chat
import zendesk.chat.ChatEngine
import zendesk.chat.ChatProvidersConfiguration
import zendesk.chat.VisitorInfo
import zendesk.classic.messaging.MessagingActivity
import zendesk.core.AnonymousIdentity
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.request.RequestActivity

/**
 * Implements LorrorelNavigation for one FragmentActivity; every launch, dialog and fragment lookup
 * goes through it. The helpers are dagger.Lazy, so each is created only on its first get().
 */
class LorrorelNavigationImp @Inject constructor(
    val activity: FragmentActivity,
    val preferenceHelper: dagger.Lazy<PreferenceHelper>,
    val coreApi: dagger.Lazy<CoreApi>,
    val sessionManager: dagger.Lazy<SessionManager>
) : LorrorelNavigation {

    // Starts T, carrying over the current deep link data and action
    private inline fun <reified T : Activity> launchActivity(block: Intent.() -> Unit = {}) {
        // The block runs first, and data and action are then overwritten from the launching
        // activity's intent, so a block cannot set those two fields.
        val intent = Intent(activity, T::class.java)
        intent.block()
        intent.data = activity.intent.data
        intent.action = activity.intent.action
        // A negative request code means no result is delivered back, so this behaves like a plain
        // startActivity.
        activity.startActivityForResult(intent, -1, null)
    }

    // Starts T on a fresh task, carrying over the current deep link data and action
    private inline fun <reified T : Activity> launchActivityClearingTask(block: Intent.() -> Unit = {}) {
        val intent = Intent(activity, T::class.java)
        intent.block()
        intent.data = activity.intent.data
        intent.action = activity.intent.action
        // Together the three flags make the target the root of a new task, so Back leaves the app
        // instead of returning to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivityForResult(intent, -1, null)
    }

    override fun getApplicationId() = "com.lorrorel.provider"

    override fun goToSignInActivity() {
        launchActivityClearingTask<SignInActivity>()
    }

    override fun goToMainDrawerActivity() {
        // isApproved equal to 0 is checked before isBlocked, so an account that is both unapproved
        // and blocked gets is_block false. The main drawer opens only when isApproved is non-zero
        // and isBlocked is false.
        if (preferenceHelper.get().isApproved == 0) {
            goToUnApprovedActivity(false)
        } else if (preferenceHelper.get().isBlocked) {
            goToUnApprovedActivity(true)
        } else {
            launchActivityClearingTask<MainDrawerActivity>()
        }
    }

    /**
     * Unlike the helpers, this does not copy the current intent's data or action, so a pending
     * deep link is not passed on.
     */
    override fun goToHomeActivity(clearTask: Boolean) {
        val intent = Intent(activity, MainDrawerActivity::class.java)
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivityForResult(intent, -1, null)
    }

    override fun goToUnApprovedActivity(isBlocked: Boolean) {
        // The task is cleared, so this screen becomes the only one on the stack; is_block carries
        // whether the account is blocked.
        launchActivityClearingTask<UnApprovedActivity> {
            putExtra("is_block", isBlocked)
        }
    }

    override fun goToWalletHistory() {
        launchActivity<WalletHistoryActivity>()
    }

    override fun goToTopUpActivity(isWithdraw: Boolean) {
        launchActivity<TopUpActivity> {
            putExtra("is_withdraw", isWithdraw)
        }
    }

    override fun goToTripHistoryDetail(tripId: String?) {
        launchActivity<TripHistoryDetailActivity> {
            // A null tripId is still stored under the key, as a null extra.
            putExtra("trip_id", tripId)
        }
    }

    override fun goToBonusDetailActivity(bonusId: String?) {
        launchActivity<BonusDetailActivity> {
            putExtra("bonus_campaign", bonusId)
        }
    }

    override fun goToProductDetailsActivity(assistanceProductId: String?, assistanceProductSoldId: String?) {
        launchActivity<ProductDetailActivity> {
            putExtra("product_id", assistanceProductId)
            putExtra("sold_product_id", assistanceProductSoldId)
        }
    }

    override fun goToLeaderBoardActivity(leaderBoardId: String?) {
        launchActivity<LeaderBoardActivity> {
            putExtra("leaderboard_id", leaderBoardId)
        }
    }

    override fun goToChampionProfileActivity(championId: String?) {
        launchActivity<ChampionProfileActivity> {
            putExtra("champion_id", championId)
        }
    }

    override fun goToCompetitionDetailsActivity(competitionId: String?) {
        launchActivity<CompetitionDetailsActivity> {
            putExtra("competition_id", competitionId)
        }
    }

    override fun goToNotificationImageActivity(documentImage: String?, name: String?) {
        launchActivity<NotificationImageActivity> {
            // The image goes under "pictureData" and the name under "products"; the receiving
            // screen must read these same keys.
            putExtra("pictureData", documentImage)
            putExtra("products", name)
        }
    }

    override fun goToNotificationActivity() {
        launchActivity<NotificationCenterActivity>()
    }

    override fun goToTeamDetailActivity(teamId: String?) {
        launchActivity<TeamDetailActivity> {
            putExtra("team_id", teamId)
        }
    }

    override fun goToTeamAchievementActivity(teamId: String?) {
        launchActivity<TeamAchievementActivity> {
            putExtra("team_id", teamId)
        }
    }

    override fun handleDeepLink(link: String?, appendExtras: HashMap<String, String>?) {
        // Parsing and launching are handed to DeepLinkModule with this activity as the starting
        // context.
        DeepLinkModule.handleDeepLinks(activity, link, appendExtras)
    }

    override fun goToPauseDetailActivity(pauseId: String?) {
        launchActivity<PauseRequestActivity> {
            putExtra("pause_request_id", pauseId)
        }
    }

    override fun goToPauseTypeInformationActivity(pauseTypeId: String, pauseRequestId: String?, isDocumentUploaded: Boolean) {
        launchActivity<PauseTypeDetailActivity> {
            putExtra("pause_type_id", pauseTypeId)
        }
    }

    override fun goToSettingsPage(activityResultLauncher: ActivityResultLauncher<Intent>) {
        // Goes through the caller's launcher, so the settings screen's result returns to the
        // caller rather than to this class.
        activityResultLauncher.launch(activity.getAppSettingsIntent())
    }

    override fun goToVoiceCall(
        to: String?,
        from: String?,
        picture: String?,
        isInitiator: Boolean,
        tripId: String?,
        name: String?,
        rating: String?
    ) {
        // Each argument travels as its own extra; picture reuses the "pictureData" key that the
        // notification image screen also uses.
        launchActivity<VoiceActivity> {
            putExtra("to", to)
            putExtra("from", from)
            putExtra("pictureData", picture)
            putExtra("is_initiator", isInitiator)
            putExtra("trip_id", tripId)
            putExtra("first_name", name)
            putExtra("rating", rating)
        }
    }

    override fun goToChatActivity(
        recipientId: String?,
        tripId: String?,
        chatId: String?,
        teamId: String?,
        userName: String?,
        userImage: String?,
        quickMessage: String?,
        driversItem: DriversItem?,
        team: Team?,
        teamDrivers: ArrayList<DriversItem>?
    ) {
        // driversItem, team and teamDrivers are put as objects, so DriversItem and Team must be
        // Parcelable or Serializable for these putExtra overloads to resolve.
        launchActivity<ChatActivity> {
            putExtra("recipient_id", recipientId)
            putExtra("trip_id", tripId)
            putExtra("chat_id", chatId)
            putExtra("team_id", teamId)
            putExtra("user_name", userName)
            putExtra("user_image", userImage)
            putExtra("quick_message", quickMessage)
            putExtra("user", driversItem)
            putExtra("team", team)
            putExtra("team_drivers", teamDrivers)
        }
    }

    override fun goToPauseHomeActivity() {
        launchActivity<PauseHomeActivity>()
    }

    override fun goToProductsActivity() {
        launchActivity<ProductsActivity>()
    }

    override fun goToBonusHomeActivity() {
        launchActivity<BonusHomeActivity>()
    }

    override fun goToBonusEarningsActivity() {
        launchActivity<BonusEarningsActivity>()
    }

    @SuppressLint("CheckResult")
    override fun goToLogout(context: Context) {
        // The request runs on the io scheduler and both callbacks run on the main thread, where
        // toasts and activity starts are allowed. CheckResult is suppressed because the returned
        // Disposable is not stored.
        coreApi.get().logout(sessionManager.get().getSessionRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    val baseResponse = it as BaseResponse
                    // Local preferences are cleared only after the server confirms; on failure the
                    // session stays and the error code is shown.
                    if (baseResponse.isSuccess) {
                        preferenceHelper.get().clearPreference()
                        val notificationManager: NotificationManager =
                            context.let { context ->
                                ContextCompat.getSystemService(
                                    context,
                                    NotificationManager::class.java
                                )
                            }!!
                        // Both notification ids are cancelled so notices from the signed-out
                        // session do not remain in the shade.
                        notificationManager.cancel(Const.FOREGROUND_NOTIFICATION_ID)
                        notificationManager.cancel(Const.GO_ONLINE_NOTIFICATION_ID)
                        // Sign-in opens on a fresh task, so no screen of the signed-out session
                        // stays on the back stack.
                        goToSignInActivity()
                    } else {
                        Utils.showErrorToast(baseResponse.errorCode, context)
                    }
                },
                Consumer {
                    AppLog.handleException("LorrorelNavigationImp", it)
                    // The toast shows the localized message, falling back to the throwable's
                    // toString when there is none.
                    Toast.makeText(context, it.localizedMessage ?: it.toString(), Toast.LENGTH_SHORT).show()
                }
            )
    }

    /**
     * The application must be a LorrorelApplication, or this cast throws ClassCastException; the
     * same holds for every method that reaches the application.
     */
    override fun sendEvent(event: Any?) {
        (activity.application as LorrorelApplication).sendEvent(event)
    }

    override fun isVoiceCallingServiceRunning(): Boolean {
        return activity.isServiceRunning(VoiceCallingService::class.java)
    }

    override fun contactUsWithEmail() {
        // The mailto URI carries the stored contact address with a fixed subject and body.
        val data =
            Uri.parse("mailto:" + preferenceHelper.get().contactUsEmail + "?subject=" + "Request to Admin " + "&body=" + "Hello sir")
        val sendIntent = Intent(Intent.ACTION_VIEW, data)
        val sendIntentLite = Intent(Intent.ACTION_VIEW, data)
        // Each intent is pinned to one mail app package: the chooser uses the full Gmail app as
        // its main target and adds the lite app through EXTRA_INITIAL_INTENTS.
        sendIntent.setPackage("com.google.android.gm")
        sendIntentLite.setPackage("com.google.android.gm.lite")
        val title = activity.getString(R.string.app_name)
        val chooserIntent = Intent.createChooser(sendIntent, title)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(sendIntentLite))
        activity.startActivity(chooserIntent)
    }

    override fun goToOngoingVoiceCall() {
        // Only the is_from_notification flag is passed, so the voice screen opens without any
        // caller details.
        launchActivity<VoiceActivity> {
            putExtra("is_from_notification", true)
        }
    }

    override fun connectWebSocket() {
        (activity.application as LorrorelApplication).connectWebSocket()
    }

    override fun openLorrorelAlertDialog(event: AlertEvent) {
        // A fixed tag is used, and no check is made here for an alert dialog that is already
        // showing.
        LorrorelAlertDialog.newInstance(event)
            .show(activity.supportFragmentManager, "lorrorel_alert_dialog")
    }

    override fun goToServiceOutageActivity(isHttpException: Boolean) {
        // This uses startActivity directly, so the current intent's data and action are not
        // copied.
        val intent = Intent(activity, ServiceOutageActivity::class.java)
        intent.putExtra("is_http_exception", isHttpException)
        activity.startActivity(intent)
    }

    override fun handleServerError(throwable: Throwable, callBackToRetry: () -> Unit) {
        // Circuit-breaker rejections and HTTP 503 responses both log a server_error event and open
        // the outage screen, with the flag separating the two. Logging happens only when the
        // activity is a BaseActivity.
        if (throwable is CallNotPermittedException) {
            val bundle = bundleOf(
                "error_message" to
                    throwable.message.orEmpty()
            )
            (activity as? BaseActivity)?.logEvent(
                "server_error",
                bundle
            )
            goToServiceOutageActivity()
        } else if (throwable is HttpException && throwable.code() == 503) {
            // Example: a 503 whose status message is "Service Unavailable" logs error_message "503
            // Service Unavailable".
            val bundle =
                bundleOf(
                    "error_message" to
                        "${throwable.code()} ${throwable.message()}"
                )
            (activity as? BaseActivity)?.logEvent(
                "server_error",
                bundle
            )
            goToServiceOutageActivity(true)
        } else {
            // Every other throwable, including HTTP errors other than 503, is left to the caller's
            // retry callback.
            callBackToRetry()
        }
    }

    override fun openSurveyDialog(
        surveyResponseId: String,
        saveSurveyResponse: (SubmitSurveyResponse) -> Unit
    ) {
        // This tag differs from the alert dialog's, so a survey dialog and an alert dialog can
        // each be found by tag independently.
        LorrorelSurveyAlertDialog.newInstance(surveyResponseId, saveSurveyResponse).show(
            activity.supportFragmentManager,
            "lorrorel_alert_dialog_survey"
        )
    }

    override fun setStatusBarColor(@ColorRes statusBarColor: Int) {
        activity.window.apply {
            // White is treated as the light style: it gives dark status bar icons and, from API
            // 29, enforced navigation bar contrast. Any other colour gives light icons and no
            // enforced contrast. Both bars always get the same colour.
            val isFullScreenStatusBar = statusBarColor == android.R.color.white
            WindowCompat.getInsetsController(
                this,
                decorView
            ).isAppearanceLightStatusBars = isFullScreenStatusBar
            // isNavigationBarContrastEnforced exists only from Android Q (API 29), hence the
            // version check.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                isNavigationBarContrastEnforced = isFullScreenStatusBar
            }
            // The parameter is a colour resource id, while the window property needs the resolved
            // ARGB value.
            this.statusBarColor = ContextCompat.getColor(activity, statusBarColor)
            navigationBarColor = ContextCompat.getColor(activity, statusBarColor)
        }
    }

    override fun updateStatusBarColor() {
        // Branches are tried in order, so an activity that matches an earlier branch never reaches
        // the BaseAppCompatActivity case. An activity that matches no branch keeps its current
        // colours.
        when (activity) {
            is WalletHistoryActivity -> {
                setStatusBarColor(R.color.theme_wallet)
            }
            is SettingActivity, is ChatActivity, is NotificationCenterActivity -> {
                setStatusBarColor(android.R.color.white)
            }
            is BaseAppCompatActivity -> {
                setStatusBarColor(R.color.color_app_green)
            }
        }
    }

    override fun goToMelvoRiaHomeActivity() {
        launchActivity<MelvoRiaHomeActivity>()
    }

    override fun goToUpComingCompetitionListActivity() {
        launchActivity<UpComingCompetitionListActivity>()
    }

    override fun goToOnGoingCompetitionListActivity() {
        launchActivity<OnGoingCompetitionListActivity>()
    }

    override fun goToGroupedCompetitionDetailActivity(
        championId: String?,
        teamId: String?,
        winningType: String?,
        templateId: String?
    ) {
        launchActivity<GroupedCompetitionDetailActivity> {
            putExtra("template_id", templateId)
            putExtra("winning_type", winningType)
            putExtra("team_id", teamId)
            putExtra("champion_id", championId)
        }
    }

    override fun goToHallOfFameActivity() {
        launchActivity<HallOfFameActivity>()
    }

    override fun goToProductPaymentActivity(
        product: Product?,
        activityResultForTopUp: ActivityResultLauncher<Intent>
    ) {
        // The result returns through the caller's launcher. The product goes under the "BUNDLE"
        // key, so Product must be Parcelable or Serializable.
        val intent = Intent(activity, ProductPaymentActivity::class.java)
        intent.putExtra("is_withdraw", true)
        intent.putExtra("is_product_payment", true)
        intent.putExtra("BUNDLE", product)
        activityResultForTopUp.launch(intent)
    }

    override fun goToProductWithdrawActivity(
        product: Product?,
        activityResultForTopUp: ActivityResultLauncher<Intent>
    ) {
        // Mirrors goToProductPaymentActivity, but opens SavingWithdrawalActivity with is_withdraw
        // set to false.
        val intent = Intent(activity, SavingWithdrawalActivity::class.java)
        intent.putExtra("is_withdraw", false)
        intent.putExtra("is_product_payment", true)
        intent.putExtra("BUNDLE", product)
        activityResultForTopUp.launch(intent)
    }

    override fun handleDeepLink(intent: Intent) {
        // This overload passes the whole Intent to DeepLinkModule instead of a link string.
        DeepLinkModule.handleDeepLinks(activity, intent)
    }

    /**
     * Set when a loading dialog is requested and cleared once one is dismissed. It lets
     * hideProgressDialogBase tell a dialog still being added apart from one that was never
     * requested.
     */
    private var isProgressDialogRequested = false

    @Synchronized
    override fun showProgressDialog() {
        // The flag is set before the show, so a hide call that arrives before the fragment is
        // added still waits for it.
        isProgressDialogRequested = true
        try {
            val mDialogBox = activity.supportFragmentManager.findFragmentByTag("loading_fragment")
            // Prevents a second loading dialog while one with the tag exists. Because show commits
            // asynchronously, the lookup can still return null right after a show.
            if (mDialogBox !is DialogFragment) {
                // The transaction is added to the back stack, so Back pops it like any other back
                // stack entry.
                ProgressLoading().show(activity.supportFragmentManager.beginTransaction().addToBackStack(null), "loading_fragment")
            }
        } catch (exception: Exception) {
            AppLog.handleException("LorrorelNavigationImp", exception)
        }
    }

    // While a requested loading dialog has not been added yet, retries; then dismisses it
    private fun hideProgressDialogBase() {
        try {
            val mDialogBox = activity.supportFragmentManager.findFragmentByTag("loading_fragment")
            if (mDialogBox != null) {
                // The flag is cleared before dismissing, so a retry that is still pending finds
                // nothing to wait for and stops.
                isProgressDialogRequested = false
                (mDialogBox as DialogFragment).dismiss()
            } else if (isProgressDialogRequested)
                // Example: if show and hide run in the same frame, the fragment is not yet added
                // and the flag is true, so the hide retries every 500 ms on the main thread until
                // it finds and dismisses the dialog.
                Handler(Looper.getMainLooper()).postDelayed({
                    hideProgressDialogBase()
                }, 500)
        } catch (exception: Exception) {
            AppLog.handleException("LorrorelNavigationImp", exception)
        }
    }

    @Synchronized
    override fun hideProgressDialog() {
        hideProgressDialogBase()
    }

    override fun getChatCountForNextTrip(): Int {
        // The counter lives on the application, so every activity and its navigation instance read
        // the same value.
        return (activity.application as LorrorelApplication).chatCountForNextTrip.get()
    }

    override fun setChatCountForNextTrip(count: Int) {
        (activity.application as LorrorelApplication).chatCountForNextTrip.set(count)
    }

    override fun showTermsAndConditions() {
        launchActivity<TermsActivity>()
    }

    override fun isInternetConnectivityChanged(isConnected: Boolean) {
        // When connected, any no-internet sheet is dismissed. When disconnected, a sheet is shown
        // only while the activity is at least RESUMED, no sheet already exists under the tag, and
        // the activity is not finishing.
        if (isConnected) {
            try {
                (activity.supportFragmentManager.findFragmentByTag("pop_up_dialog_no_internet") as? DialogBottomSheet)?.dismiss()
            } catch (e: Exception) {
                AppLog.handleException("LorrorelNavigationImp", e)
            }
        } else if (activity.lifecycle.currentState >= Lifecycle.State.RESUMED) {
            try {
                if (activity.supportFragmentManager.findFragmentByTag("pop_up_dialog_no_internet") !is DialogBottomSheet) {
                    // The settings button opens the system wireless settings screen; the retry
                    // callback is an empty lambda.
                    DialogBottomSheet.newInstance(
                        title = activity.resources.getString(R.string.msg_internet_enable),
                        enable = activity.resources.getString(com.lorrorel.core.R.string.text_settings),
                        disable = activity.resources.getString(com.lorrorel.core.R.string.text_re_try),
                        onClickEnable = {
                            activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                        },
                        onClickDisable = {}
                    ).also { dialogBottomSheet ->
                        if (!activity.isFinishing) {
                            dialogBottomSheet.show(
                                activity.supportFragmentManager,
                                "pop_up_dialog_no_internet"
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                AppLog.handleException("LorrorelNavigationImp", e)
            }
        }
    }

    override fun setChatCount(count: Int) {
        (activity.application as LorrorelApplication).chatCount.set(count)
    }

    override fun getChatCount(): Int {
        return (activity.application as LorrorelApplication).chatCount.get()
    }

    override fun clearChatNotification() {
        (activity.application as LorrorelApplication).clearChatNotification()
    }

    override fun openChatMessageDialog(chatEvent: ChatEvent) {
        // No popup is shown while the chat screen itself is open.
        if (activity !is ChatActivity) {
            val tag = "pop_up_chat"
            val existingFragment = activity.supportFragmentManager.findFragmentByTag(tag)
            // A popup that exists under the tag but is not visible does not block a new one from
            // being shown.
            if (existingFragment == null || !existingFragment.isVisible) {
                // isAlert is a nullable Boolean, so a null value counts as a plain message.
                val isAlert = chatEvent.isAlert == true
                val newMessageDrawable = R.drawable.ic_popup_message_received
                val alertDrawable = newMessageDrawable
                // Alerts get the note title, a body text and an Open button; plain messages get
                // the message title, no body and a View button.
                val title = if (isAlert) { activity.getString(R.string.title_popup_receive_note) } else { activity.getString(R.string.title_popup_receive_message) }
                val bodyText = if (isAlert) { activity.getString(R.string.msg_popup_receive_note) } else { null }
                val btnOpen = if (isAlert) { activity.getString(R.string.btn_open) } else { activity.getString(R.string.btn_view) }
                CustomPopUpDialog.newInstance(
                    if (isAlert) alertDrawable else newMessageDrawable,
                    title,
                    bodyText,
                    null,
                    btnOpen,
                    null,
                    false,
                    {
                        goToChatActivity(
                            recipientId = chatEvent.from,
                            tripId = chatEvent.tripId,
                            chatId = chatEvent.chatId,
                            teamId = if (chatEvent.topic.isNullOrEmpty()) {
                                null
                            } else if (chatEvent.topic?.contains("team_chat_") == true) {
                                chatEvent.topic?.replace("team_chat_", "")
                            } else {
                                null
                            },
                            userName = chatEvent.userName,
                            userImage = chatEvent.userImage
                        )
                    }
                ).show(activity.supportFragmentManager, tag)
            }
        }
    }

    override fun goToZendeskChat(tags: List<String>) {
        // providers() may be null; then tags and visitor info are skipped, but the configuration
        // is still set and the chat still opens.
        val profileProvider = Chat.INSTANCE.providers()?.profileProvider()
        // Empty tags are dropped before they are sent.
        profileProvider?.addVisitorTags(tags.filter { it.isNotEmpty() }, null)
        // Plus signs are stripped from the phone number, so "+12345" is sent as "12345".
        val visitorInfo = VisitorInfo.builder()
            .withPhoneNumber(sessionManager.get().fullPhone.replace("+",""))
            .withEmail(preferenceHelper.get().email)
            .withName(sessionManager.get().getFullName())
            .build()
        val config = ChatProvidersConfiguration.builder()
            .withVisitorInfo(visitorInfo)
            .withDepartment("User")
            .build()
        Chat.INSTANCE.setChatProvidersConfiguration(config)

        profileProvider?.setVisitorInfo(visitorInfo, null)

        MessagingActivity.builder()
            .withEngines(ChatEngine.engine())
            .show(activity)
    }

    override fun goToZendeskRequestTicket(
        subject: String?,
        tags: List<String>,
        identifier: String?
    ) {
        // Zendesk is set up only once per process; later calls go straight to the request screen
        // with whichever identity was set first.
        if (!Zendesk.INSTANCE.isInitialized()) {
            val preferenceHelper = preferenceHelper.get()
            val sessionManager = sessionManager.get()
            // A logged-in user with no email gets the anonymous setup named by full name. A
            // logged-in user with an email gets the JWT setup with the session token. A logged-out
            // user gets the anonymous setup named by identifier.
            if (sessionManager.isUserLoggedIn) {
                if (TextUtils.isEmpty(preferenceHelper.email)) {
                    Zendesk.INSTANCE.init(activity, preferenceHelper.zendeskUrl, preferenceHelper.zendeskAppId, preferenceHelper.zendeskClientId)
                    Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder().withNameIdentifier(sessionManager.getFullName()).build())
                } else {
                    Zendesk.INSTANCE.init(activity, preferenceHelper.jwtZendeskUrl, preferenceHelper.jwtZendeskAppId, preferenceHelper.jwtZendeskClientId)
                    Zendesk.INSTANCE.setIdentity(JwtIdentity(preferenceHelper.sessionToken))
                }
            } else {
                Zendesk.INSTANCE.init(activity, preferenceHelper.zendeskUrl, preferenceHelper.zendeskAppId, preferenceHelper.zendeskClientId)
                Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder().withNameIdentifier(identifier).build())
            }
            // Support is initialised after Zendesk because it takes the initialised Zendesk
            // instance.
            Support.INSTANCE.init(Zendesk.INSTANCE)
        }
        // A null subject becomes an empty string, and empty tags are removed.
        val requestConfig = RequestActivity.builder()
            .withRequestSubject(subject.orEmpty())
            .withTags(tags.filter { it.isNotEmpty() })
        requestConfig.show(activity)
    }

    override fun showGpsDisabledDialog(onClickSettings: () -> Unit, onCancelled: () -> Unit) {
        // Unlike the no-internet sheet, this checks for no existing sheet, lifecycle state or
        // finishing activity; the caller supplies both button callbacks.
        DialogBottomSheet.newInstance(
            title = activity.getString(R.string.msg_enable_location_to_enhance_trip_experience),
            enable = activity.getString(R.string.btn_enable_location),
            disable = activity.getString(R.string.text_not_now),
            onClickEnable = onClickSettings,
            onClickDisable = onCancelled
        ).also { dialogBottomSheet ->
            dialogBottomSheet.show(activity.supportFragmentManager, "dialog_enable_gps")
        }
    }

    override fun goWithAdminDecline() {
        // The provider is marked offline and unapproved before navigating, so a later
        // goToMainDrawerActivity would also lead to the unapproved screen.
        preferenceHelper.get().apply {
            putIsProviderOnline(Const.OFFLINE)
            putIsApproved(0)
        }
        goToUnApprovedActivity(false)
    }

    override fun goWithAdminApproved() {
        // Approval is written first because goToMainDrawerActivity reads it; if isBlocked is still
        // true, the result is the blocked screen.
        preferenceHelper.get().putIsApproved(1)
        goToMainDrawerActivity()
    }

    override fun goWithAdminBlocked() {
        // Example: an approved account that gets blocked goes to UnApprovedActivity with is_block
        // true; an account with isApproved 0 goes there with false.
        preferenceHelper.get().putIsBlocked(true)
        goToMainDrawerActivity()
    }

    override fun goWithAdminUnBlock() {
        // Unblocking opens the main drawer only when isApproved is non-zero.
        preferenceHelper.get().putIsBlocked(false)
        goToMainDrawerActivity()
    }
}
