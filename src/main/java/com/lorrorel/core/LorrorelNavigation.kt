/*
 * Declares one contract that shared code calls to move between screens, show dialogs and progress,
 * track chat counts, connect the web socket, handle deep links and set the status bar colour,
 * without knowing which class carries them out. Apart from the few getters, results come back
 * through the callbacks and ActivityResultLauncher arguments that some methods take. Kotlin
 * applies the default argument values declared here to every implementation, because an override
 * may not restate them.
 */
package com.lorrorel.core

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes

import com.lorrorel.core.models.DriversItem
import com.lorrorel.core.models.Product
import com.lorrorel.core.models.SubmitSurveyResponse
import com.lorrorel.core.models.Team
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatEvent

import java.util.ArrayList
import java.util.HashMap

interface LorrorelNavigation {

    fun goToSignInActivity()

    fun goToUnApprovedActivity(isBlocked: Boolean)

    fun goWithAdminApproved()

    fun goWithAdminDecline()

    fun goWithAdminBlocked()

    fun goWithAdminUnBlock()

    fun goToLogout(context: Context)

    /**
     * Omitting clearTask passes false, whichever implementation receives the call.
     */
    fun goToHomeActivity(clearTask: Boolean = false)

    fun goToProductsActivity()

    fun goToWalletHistory()

    fun goToTripHistoryDetail(tripId: String?)

    fun goToServiceOutageActivity(isHttpException: Boolean = false)

    fun showProgressDialog()

    fun hideProgressDialog()

    /**
     * Paired with getChatCount; the next-trip count further down has its own separate setter and
     * getter.
     */
    fun setChatCount(count: Int)

    fun getChatCount(): Int

    fun clearChatNotification()

    fun connectWebSocket()

    /**
     * Overloaded with handleDeepLink(link, appendExtras) further down; this form takes a whole
     * Intent, the other a link string.
     */
    fun handleDeepLink(intent: Intent)

    /**
     * Same signature as LorrorelServiceEvent.sendEvent, so one override satisfies both interfaces on
     * a class that implements them.
     */
    fun sendEvent(event: Any?)

    fun getApplicationId(): String

    fun goToZendeskChat(tags: List<String>)

    fun goToZendeskRequestTicket(subject: String?, tags: List<String>, identifier: String? = null)

    fun goToPauseHomeActivity()

    fun goToPauseDetailActivity(pauseId: String?)

    fun goToPauseTypeInformationActivity(pauseTypeId: String, pauseRequestId: String?, isDocumentUploaded: Boolean)

    /**
     * The caller registers the launcher, so whatever the settings screen returns reaches the
     * caller's own result callback.
     */
    fun goToSettingsPage(activityResultLauncher: ActivityResultLauncher<Intent>)

    fun goToTeamAchievementActivity(teamId: String?)

    fun goToTeamDetailActivity(teamId: String?)

    fun goToHallOfFameActivity()

    fun goToBonusHomeActivity()

    fun goToBonusEarningsActivity()

    fun goToBonusDetailActivity(bonusId: String?)

    fun goToMelvoRiaHomeActivity()

    fun goToUpComingCompetitionListActivity()

    fun goToOnGoingCompetitionListActivity()

    fun goToCompetitionDetailsActivity(competitionId: String?)

    fun goToNotificationImageActivity(documentImage: String?, name: String?)

    fun goToNotificationActivity()


    fun goToLeaderBoardActivity(leaderBoardId: String?)

    fun goToChampionProfileActivity(championId: String?)

    fun goToGroupedCompetitionDetailActivity(championId: String?, teamId: String?, winningType: String?, templateId: String?)

    /**
     * callBackToRetry lets the implementation rerun the failed work without knowing what it was.
     */
    fun handleServerError(throwable: Throwable, callBackToRetry: () -> Unit)

    fun goToMainDrawerActivity()

    fun goToTopUpActivity(isWithdraw: Boolean = false)

    fun isInternetConnectivityChanged(isConnected: Boolean)

    /**
     * The submitted response is handed to saveSurveyResponse, so it arrives after this call has
     * returned.
     */
    fun openSurveyDialog(surveyResponseId: String, saveSurveyResponse: (SubmitSurveyResponse) -> Unit)

    /**
     * With appendExtras left null, only the link itself is passed on.
     */
    fun handleDeepLink(link: String?, appendExtras: HashMap<String, String>? = null)

    fun openLorrorelAlertDialog(event: AlertEvent)

    fun openChatMessageDialog(chatEvent: ChatEvent)

    /**
     * Every parameter defaults to null, so callers name only what they have, e.g.
     * goToChatActivity(tripId = id).
     */
    fun goToChatActivity(recipientId: String? = null,
                         tripId: String? = null,
                         chatId: String? = null,
                         teamId: String? = null,
                         userName: String? = null,
                         userImage: String? = null,
                         quickMessage: String? = null,
                         driversItem: DriversItem? = null,
                         team: Team? = null,
                         teamDrivers: ArrayList<DriversItem>? = null)


    fun getChatCountForNextTrip(): Int

    fun setChatCountForNextTrip(count: Int)

    fun contactUsWithEmail()

    /**
     * The user's choice comes back through onClickSettings or onCancelled rather than as a return
     * value.
     */
    fun showGpsDisabledDialog(
            onClickSettings: () -> Unit,
            onCancelled: () -> Unit
    )
    fun isVoiceCallingServiceRunning(): Boolean
    /**
     * A bare goToVoiceCall() passes isInitiator = false and null for the other six arguments.
     */
    fun goToVoiceCall(to: String? = null, from: String? = null, picture: String? = null,
                      isInitiator: Boolean = false, tripId: String? = null, name: String? = null, rating: String? = null)

    fun goToOngoingVoiceCall()
    fun showTermsAndConditions()
    fun goToProductDetailsActivity(assistanceProductId: String?, assistanceProductSoldId: String?)

    /**
     * product may be null; the result of the opened screen reaches the callback registered with
     * activityResultForTopUp.
     */
    fun goToProductWithdrawActivity(product: Product?,
                                    activityResultForTopUp: ActivityResultLauncher<Intent>)

    fun goToProductPaymentActivity(product: Product?,
                                   activityResultForTopUp: ActivityResultLauncher<Intent>)
    fun setStatusBarColor(@ColorRes statusBarColor: Int)

    fun updateStatusBarColor()
    }
