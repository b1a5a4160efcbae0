/*
 * Turns deep-link URIs into in-app navigation. A string link is rebuilt as a VIEW intent, with
 * extras added as encoded query parameters, and passed to the intent overload. That overload
 * normalizes the path with getPathFromUri and picks a route in one large when. Each route either
 * starts an explicit activity that copies the routed intent's data and action, or calls
 * BaseActivity.lorrorelNavigation with query values. Unmatched paths go to the home drawer,
 * resolve a Firebase dynamic link asynchronously, or leave the app through an external VIEW
 * intent.
 */
package com.lorrorel.provider.di

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.utils.AppLog
import com.lorrorel.notification.home.NotificationCenterActivity
import com.lorrorel.promotion.referral.ReferralDisplayActivity
import com.lorrorel.provider.activities.DocumentActivity
import com.lorrorel.provider.activities.EarningActivity
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.activities.MinimumActivity
import com.lorrorel.provider.activities.ProfileActivity
import com.lorrorel.provider.activities.SelectVehicleActivity
import com.lorrorel.provider.activities.SettingActivity
import com.lorrorel.provider.activities.SplashScreenActivity
import com.lorrorel.provider.activities.TripHistoryActivity
import com.lorrorel.provider.activities.TripHistoryDetailActivity
import com.lorrorel.provider.activities.WalletHistoryActivity

/**
 * Singleton object, so routedIntent is shared by every caller and keeps only the intent from the
 * most recent handleDeepLinks call.
 */
object DeepLinkModule {
    private const val TAG: String = "DeepLinkModule"

    /**
     * Written at the start of each handleDeepLinks(activity, intent) call and read by
     * copyDataAndAction. When it is still null, copyDataAndAction falls back to the activity's own
     * intent.
     */
    private var routedIntent: Intent? = null

    fun getPathFromUri(data: Uri): String? {
        val path: String?
        if (data.scheme == "driverapp") {
            path = "/driver" + data.path
        } else {
            // A URI with no host can be relative, and its path may then lack a leading slash. For
            // example, "driver/wallet" returns "/driver/wallet" so it can still match a route.
            if (data.host == null) {
                val uriPath = data.path
                if (uriPath != null && !uriPath.startsWith("/")) {
                    return "/" + data.path
                }
            }
            path = data.path
        }
        return path
    }

    /**
     * Handles a deeplink given as a string, appending the non-empty extras as query parameters.
     */
    fun handleDeepLinks(activity: FragmentActivity, link: String?, appendExtras: HashMap<String, String>? = null) {
        // A null or empty link does nothing; no intent is built and nothing is logged.
        if (!link.isNullOrEmpty() && link.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW)

            if (!appendExtras.isNullOrEmpty()) {
                val builder = Uri.parse(link).buildUpon()
                for ((key, value) in appendExtras) {
                    // appendQueryParameter encodes the value. The intent handler decodes each
                    // value once as it reads it.
                    if (value.isNotEmpty()) {
                        builder.appendQueryParameter(key, value)
                    }
                }
                intent.data = builder.build()
            } else {
                intent.data = Uri.parse(link)
            }
            AppLog.Log(TAG, "Link -->" + intent.data.toString())

            // Hands off to the intent overload, which also stores this intent as routedIntent
            // before any route reads it.
            handleDeepLinks(activity, intent)
        }
    }

    /**
     * Checks if the intent has deeplink
     */
    fun hasDeepLink(intent: Intent): Boolean {
        // True only for a VIEW action with non-null data, the same condition handleDeepLinks
        // checks before it routes anything.
        return (intent.action == Intent.ACTION_VIEW && intent.data != null)
    }

    fun isFirebaseLink(data: Uri): Boolean {
        // Requires an absolute URI (one with a scheme) and an exact match on one of the two hosts;
        // a subdomain or a relative link returns false.
        return (data.isAbsolute
                && (data.host == "link.driverapp.example" || data.host == "pagelink.driverapp.example"))
    }

    /**
     * Copies the data and the action of the intent being routed onto this intent.
     */
    private fun Intent.copyDataAndAction(activity: FragmentActivity) {
        // Prefers the intent being routed over the activity's launch intent, so a link handled
        // from inside an already-running screen is the one the target receives.
        val source = routedIntent ?: activity.intent
        data = source.data
        action = source.action
    }

    /**
     * Routes a VIEW intent to the screen matching its deeplink path.
     */
    fun handleDeepLinks(activity: FragmentActivity, intent: Intent) {
        // Must be stored before any route runs, since copyDataAndAction reads it while the target
        // intents are built.
        routedIntent = intent
        val appLinkAction = intent.action
        var appLinkData: Uri? = null

        if (intent.data != null) {
            // Not decoded as a whole: getQueryParameter decodes each value after the split, so a
            // value encoded as "a%26b%3Dc" stays one parameter, "a&b=c".
            appLinkData = intent.data
        }

        // Any other action, or a missing URI, falls through with no navigation and no logging.
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            // Opaque URIs such as "mailto:x" cannot be split into path and query, so they skip to
            // the logged home fallback at the end.
            if (appLinkData.isHierarchical) {
                val path = getPathFromUri(appLinkData)
                when (path) {
                    "/driver/support" -> {
                        // Three cases: the drawer opens contact-us itself, the splash screen
                        // replaces its task with the drawer, and any other screen starts the
                        // drawer on top of itself.
                        if (activity is MainDrawerActivity) {
                            activity.goToContactUsActivity()
                        } else if (activity is SplashScreenActivity) {
                            val intent = Intent(activity, MainDrawerActivity::class.java)
                            // Copies from the splash screen's own launch intent rather than from
                            // routedIntent, so the drawer receives the link that opened the app.
                            intent.data = activity.intent.data
                            intent.action = activity.intent.action
                            // Together, CLEAR_TOP, NEW_TASK and CLEAR_TASK empty the current task
                            // so the drawer becomes its root and Back does not return to the
                            // splash screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            // A negative request code means no result is delivered, so this
                            // behaves like startActivity.
                            activity.startActivityForResult(intent, -1, null)
                        } else {
                            val intent = Intent(
                                activity,
                                MainDrawerActivity::class.java,
                            ).apply { copyDataAndAction(activity) }

                            activity.startActivityForResult(intent, -1, null)
                        }
                    }

                    "/driver/team/achievements" -> {
                        // A link without team_id still navigates, passing null as the team.
                        val teamId = appLinkData.getQueryParameter("team_id")
                        // Routes that navigate through lorrorelNavigation do nothing when the
                        // activity is not a BaseActivity. Missing query parameters are passed on
                        // as null.
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToTeamAchievementActivity(teamId)
                        }
                    }

                    "/driver/team" -> {
                        val teamId = appLinkData.getQueryParameter("team_id")
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToTeamDetailActivity(teamId)
                        }
                    }

                    "/driver/competitions/template" -> {
                        val templateId = appLinkData.getQueryParameter("template_id")
                        val type = appLinkData.getQueryParameter("winning_type")
                        val teamId = appLinkData.getQueryParameter("team_id")
                        val championId = appLinkData.getQueryParameter("champion_id")
                        if (activity is BaseActivity) {
                            // Arguments are passed in the order champion, team, winning type,
                            // template, which is not the order they are read from the query.
                            activity.lorrorelNavigation.goToGroupedCompetitionDetailActivity(
                                championId,
                                teamId,
                                type,
                                templateId
                            )
                        }
                    }

                    "/driver/competition" -> {
                        // The value read is the competition_id parameter, despite the local name.
                        val teamId = appLinkData.getQueryParameter("competition_id")
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToCompetitionDetailsActivity(teamId)
                        }
                    }

                    "/driver/champion_league_profile" -> {
                        val championId = appLinkData.getQueryParameter("champion_id")
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToChampionProfileActivity(championId)
                        }
                    }

                    "/driver/notifications" -> {
                        // Routes of this form start the screen from any FragmentActivity, with no
                        // BaseActivity check, and forward the link's data and action.
                        val intent = Intent(
                            activity,
                            NotificationCenterActivity::class.java,
                        ).apply { copyDataAndAction(activity) }

                        activity.startActivityForResult(intent, -1, null)
                    }

                    "/driver/settings" -> {
                        val intent = Intent(
                            activity,
                            SettingActivity::class.java,
                        ).apply { copyDataAndAction(activity) }

                        activity.startActivityForResult(intent, -1, null)
                    }

                    "/driver/documents" -> {
                        val intent = Intent(activity, DocumentActivity::class.java).apply {
                            // Sets is_click_inside_drawer to true so the document screen opens in
                            // the same mode as when it is opened from the drawer.
                            putExtra("is_click_inside_drawer", true)
                            copyDataAndAction(activity)
                        }

                        activity.startActivityForResult(intent, -1, null)
                    }

                    "/driver/earnings" -> {
                        val intent = Intent(
                            activity,
                            EarningActivity::class.java,
                        ).apply { copyDataAndAction(activity) }

                        activity.startActivityForResult(intent, -1, null)
                    }

                    "/driver/minimum_activity" -> {
                        // Unlike the other routes that start an activity directly, this one starts
                        // nothing when the caller is not a BaseActivity.
                        if (activity is BaseActivity) {
                            val intent = Intent(
                                activity,
                                MinimumActivity::class.java,
                            ).apply { copyDataAndAction(activity) }

                            activity.startActivityForResult(intent, -1, null)
                        }
                    }

                    "/driver/pause_home" -> {
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToPauseHomeActivity()
                        }
                    }

                    "/driver/bonus_earning" -> {
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToBonusEarningsActivity()
                        }
                    }

                    "/driver/referral" -> {
                        val intent = Intent(
                            activity,
                            ReferralDisplayActivity::class.java,
                        ).apply { copyDataAndAction(activity) }

                        activity.startActivityForResult(intent, -1, null)
                    }

                    "/driver/profile" -> {
                        val intent = Intent(
                            activity,
                            ProfileActivity::class.java,
                        ).apply { copyDataAndAction(activity) }

                        activity.startActivityForResult(intent, -1, null)
                    }

                    "/driver/withdraw" -> {
                        if (activity is BaseActivity) {
                            // Withdraw and top-up share one screen; true selects withdraw and
                            // false selects top-up.
                            activity.lorrorelNavigation.goToTopUpActivity(true)
                        }
                    }

                    "/driver/topup" -> {
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToTopUpActivity(false)
                        }
                    }

                    "/driver/bonus_home" -> {
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToBonusHomeActivity()
                        }
                    }

                    "/driver/champion_league" -> {
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToMelvoRiaHomeActivity()
                        }
                    }

                    "/driver/competition/leaderboard" -> {
                        val leaderBoardId = appLinkData.getQueryParameter("id")
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToLeaderBoardActivity(leaderBoardId)
                        }
                    }

                    "/driver/competition/halloffame" -> {
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToHallOfFameActivity()
                        }
                    }

                    "/driver/competition/ongoing_list" -> {
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToOnGoingCompetitionListActivity()
                        }
                    }

                    "/driver/competition/upcoming_list" -> {
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToUpComingCompetitionListActivity()
                        }
                    }

                    "/driver/wallet" -> {
                        val intent = Intent(
                            activity,
                            WalletHistoryActivity::class.java,
                        ).apply { copyDataAndAction(activity) }

                        activity.startActivityForResult(intent, -1, null)
                    }

                    "/driver/history" -> {
                        val intent = Intent(
                            activity,
                            TripHistoryActivity::class.java,
                        ).apply { copyDataAndAction(activity) }

                        activity.startActivityForResult(intent, -1, null)
                    }

                    "/driver/trip" -> {
                        val tripId = appLinkData.getQueryParameter("trip_id")
                        val intent = Intent(
                            activity,
                            TripHistoryDetailActivity::class.java,
                        ).apply {
                            // The trip id is sent both as an extra and inside the copied URI; the
                            // extra is null when trip_id is absent.
                            putExtra("trip_id", tripId)
                            copyDataAndAction(activity)
                        }

                        activity.startActivityForResult(intent, -1, null)
                    }

                    "/driver/pause" -> {
                        val pauseId = appLinkData.getQueryParameter("pause_id")
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToPauseDetailActivity(pauseId)
                        }
                    }

                    "/driver/bonus" -> {
                        val bonusId = appLinkData.getQueryParameter("bonus_id")
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToBonusDetailActivity(bonusId)
                        }
                    }

                    "/driver/vehicles" -> {
                        if (activity is BaseActivity) {
                            val intent = Intent(activity, SelectVehicleActivity::class.java)
                            // Vehicle selection is enabled only while preferenceHelper reports no
                            // current trip.
                            intent.putExtra("isEnable", !activity.preferenceHelper.isHaveTrip)

                            intent.copyDataAndAction(activity)
                            activity.startActivityForResult(intent, -1, null)
                        }
                    }

                    "/driver/products" -> {
                        if (activity is BaseActivity) {
                            activity.lorrorelNavigation.goToProductsActivity()
                        }
                    }

                    "/driver/home" -> {}
                    "/survey" -> {
                        val surveyResponseId =
                            appLinkData.getQueryParameter("survey_response_id")
                        // A missing or empty survey_response_id opens home with no dialog.
                        if (surveyResponseId != null && surveyResponseId.isNotEmpty()) {
                            if (activity is MainDrawerActivity) {
                                // Already on the drawer, so the dialog opens in place with no new
                                // activity.
                                activity.openSurveyDialog(surveyResponseId)
                            } else {
                                // We are not in MainDrawerActivity, navigate to it first
                                val intent = Intent(activity, MainDrawerActivity::class.java)
                                // The id travels as an extra, not as URI data, so the new drawer
                                // receives it without a VIEW action.
                                intent.putExtra("survey_response_id", surveyResponseId)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                activity.startActivityForResult(intent, -1, null)
                            }
                        } else {
                            // No survey ID, just go to home
                            val intent = Intent(activity, MainDrawerActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            activity.startActivityForResult(intent, -1, null)
                        }
                    }
                    else -> {
                        // Unhandled paths: absolute external links are opened outside the app, the rest falls back to home
                        try {
                            // This marker is appended to outgoing external links further down, so
                            // a link that comes back into the app with it goes home instead of
                            // being sent out again.
                            val sendToSystemLauncher =
                                appLinkData.getBooleanQueryParameter("isFromApp", false)

                            // Custom-scheme, relative, and "link"-ending paths are all treated as
                            // unresolved app links; they are logged and the task is reset to home,
                            // with no attempt to open them outside.
                            if (sendToSystemLauncher || appLinkData.scheme == "driverapp" || appLinkData.lastPathSegment == "link"
                                || !appLinkData.isAbsolute
                            ) {
                                val bundle = Bundle()
                                bundle.putString("link", appLinkData.toString())
                                if (activity is BaseActivity) {
                                    // Logging happens only for BaseActivity callers, but the
                                    // redirect to home below runs for every caller.
                                    activity.logEvent("deep_link_resolve_failed", bundle)
                                }
                                val goToHomeActivity =
                                    Intent(activity, MainDrawerActivity::class.java)
                                goToHomeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                goToHomeActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                goToHomeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                activity.startActivityForResult(goToHomeActivity, -1, null)
                                // Returns so none of the Firebase or external handling below runs
                                // for an unresolved app link.
                                return
                            }

                            if (isFirebaseLink(appLinkData)) {
                                if (isFirebaseLink(appLinkData)) {
                                    // Resolution is asynchronous, so this call returns before
                                    // navigation happens. If the link resolves, the drawer starts
                                    // with the resolved URI as VIEW data; a null result starts
                                    // nothing, and a failure is only logged.
                                    Firebase.dynamicLinks.getDynamicLink(appLinkData)
                                        .addOnSuccessListener { pendingDynamicLinkData ->
                                            pendingDynamicLinkData?.link?.let {
                                                activity.startActivity(
                                                    Intent(
                                                        activity,
                                                        MainDrawerActivity::class.java,
                                                    ).apply {
                                                        data = it
                                                        action = Intent.ACTION_VIEW
                                                    })
                                            }
                                        }.addOnFailureListener { exception ->
                                            AppLog.handleException(TAG, exception)
                                        }
                                } else {
                                    activity.startActivity(Intent(
                                        activity,
                                        MainDrawerActivity::class.java,
                                    ).apply {
                                        data = appLinkData
                                        action = Intent.ACTION_VIEW
                                    })
                                }
                            } else {
                                val builderUri = appLinkData
                                    .buildUpon()
                                    .appendQueryParameter("app_type", "11")
                                    .appendQueryParameter("isFromApp", "true")
                                    .build()
                                // This is a special intent for openning and externnal webpage ex: it takes you outside of your app like an external link
                                val externalLinkWebPage = Intent(Intent.ACTION_VIEW, builderUri)
                                // API 33 and later take a ResolveInfoFlags object; earlier
                                // releases take the int flag, so the call differs by SDK level.
                                val resInfoList = if (Build.VERSION.SDK_INT >= 33) {
                                    activity.packageManager.queryIntentActivities(
                                        externalLinkWebPage,
                                        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                                    )
                                } else {
                                    activity.packageManager.queryIntentActivities(
                                        externalLinkWebPage,
                                        PackageManager.MATCH_DEFAULT_ONLY
                                    )
                                }
                                // Every handler outside this app overwrites the package, so the
                                // last one in the list wins. If only this app can handle the link,
                                // no package is set and the system chooses.
                                for (resolveInfo in resInfoList) {
                                    if (resolveInfo.activityInfo.packageName != activity.packageName) {
                                        externalLinkWebPage.setPackage(resolveInfo.activityInfo.packageName)
                                    }
                                }
                                // This is the important part, take the user outside of the app and into a webpage or a verified app
                                activity.startActivity(externalLinkWebPage)
                            }
                        } catch (exception: Exception) {
                            // Any failure here, such as no activity able to open the external
                            // link, is only logged; the user stays on the current screen.
                            AppLog.handleException(TAG, exception)
                        }
                    }
                }
            } else {
                // Logs the unresolvable opaque link, when the caller supports logging, and then
                // resets the task to home in the same way as the unresolved-path branch.
                val bundle = Bundle()
                bundle.putString("link", appLinkData.toString())
                if (activity is BaseActivity) {
                    activity.logEvent("deep_link_resolve_failed", bundle)
                }
                val homeActivity = Intent(activity, MainDrawerActivity::class.java)
                homeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                homeActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                homeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivityForResult(homeActivity, -1, null)
            }
        }
    }
}
