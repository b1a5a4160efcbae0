/*
 * Applies one of four callbacks chosen by classId to input, casting target and input to the types
 * each branch expects. Branch 0 applies a chat status response to ChatActivity. Branch 1 draws the
 * first route of a routing response on TripFragment and uploads its geometry. Branch 2 picks a
 * 3DS2 transaction starter, and any other classId shows a challenge response in ChallengeActivity.
 * Branch 2 returns the starter; the others return Unit.
 */
package com.lorrorel.communication.chat

import androidx.core.os.bundleOf
import com.lorrorel.communication.models.ChatStatusResponse
import com.lorrorel.core.models.OSRMRouteResponse
import com.lorrorel.provider.fragments.TripFragment
import com.lorrorel.provider.parse.ApiClient
import com.stripe.android.payments.core.authentication.threeds2.Stripe3DS2NextActionHandler
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionStarter
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData
import com.stripe.android.stripe3ds2.views.AnimationConstants
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.android.view.AuthActivityStarterHost
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/** Handles one of several merged callbacks on [target], selected by [classId]. */
class ChatActivityStatusLambda(val target: Any?, val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (classId) {
            0 -> {
                val response = input as ChatStatusResponse
                // An unsuccessful response changes nothing.
                if (response.isSuccess) {
                    val chatActivity = target as ChatActivity
                    chatActivity.recipient = response.recipient
                    // With a session, existing messages are refreshed and scrolled to the bottom.
                    // A pending quick message is sent whether or not messages exist. Quick replies
                    // for the city are fetched only when there are neither messages nor a quick
                    // message.
                    if (response.chatSession != null) {
                        if (!chatActivity.chatViewModel.chatMessages.isEmpty()) {
                            chatActivity.binding.rcvChat.adapter?.notifyDataSetChanged()
                            chatActivity.smoothScrollToBottomInChat()
                            if (!chatActivity.chatViewModel.quickMessage.isNullOrEmpty()) {
                                chatActivity.sendMessageQuickMessage()
                            }
                        } else {
                            if (!chatActivity.chatViewModel.quickMessage.isNullOrEmpty()) {
                                chatActivity.sendMessageQuickMessage()
                            } else {
                                chatActivity.chatViewModel.getQuickReplies(chatActivity.preferenceHelper.cityId)
                            }
                        }
                    } else {
                        // Without a session, a start chat event is sent first. Quick replies are
                        // loaded only when no quick message is pending, and a pending one is not
                        // sent on this path.
                        val event = chatActivity.generateChatEvent("start")
                        chatActivity.lorrorelNavigation.sendEvent(event)
                        if (chatActivity.chatViewModel.quickMessage.isNullOrEmpty()) {
                            chatActivity.chatViewModel.getQuickReplies(chatActivity.preferenceHelper.cityId)
                        }
                    }
                    val driver = response.driver
                    // The driver's name and picture take precedence over the recipient's; the
                    // recipient fields may be null.
                    if (driver != null) {
                        chatActivity.setUserDetailsOnToolbar(driver.championName, driver.picture)
                    } else {
                        chatActivity.setUserDetailsOnToolbar(
                            chatActivity.recipient?.fullName,
                            chatActivity.recipient?.picture
                        )
                    }
                }
                return Unit
            }
            1 -> {
                // Only the first route is used, and a null or empty route list skips both drawing
                // and upload.
                val route = (input as OSRMRouteResponse).routes?.firstOrNull()
                if (route != null) {
                    val fragment = target as TripFragment
                    fragment.drawPathMap(route.geometry)
                    val providerStatus = fragment.tripDetails?.trip?.isProviderStatus
                    val tripFragmentDisposable = fragment.tripFragmentDisposable
                    // Status 2 stores the geometry under start_to_pickup, and 6 or 4 store it
                    // under pickup_to_destination. Any other status, null included, only draws the
                    // path.
                    if (providerStatus != 2) {
                        // Route from pickup to destination
                        if (providerStatus == 6 || providerStatus == 4) {
                            val geometry = route.geometry
                            // requestParams is the view model's shared map, so the other key is
                            // written as an empty string each time to overwrite whatever an
                            // earlier upload left there.
                            val requestParams = fragment.drawerActivity.mainDrawerViewModel.requestParams
                            requestParams.put("trip_id", fragment.drawerActivity.preferenceHelper.tripId)
                            requestParams.put("start_to_pickup", "")
                            requestParams.put("pickup_to_destination", geometry)
                            // The request is added to the fragment's disposable and subscribed on
                            // the io scheduler; both its result and its error handlers do nothing.
                            tripFragmentDisposable.add(
                                fragment.drawerActivity.mainDrawerViewModel.apiAppClient
                                    .setGoogleMapPath(ApiClient.makeGSONRequestBody(requestParams))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ }, { })
                            )
                        }
                    } else {
                        // Route from start to pickup
                        val geometry = route.geometry
                        val requestParams = fragment.drawerActivity.mainDrawerViewModel.requestParams
                        requestParams.put("trip_id", fragment.drawerActivity.preferenceHelper.tripId)
                        requestParams.put("pickup_to_destination", "")
                        requestParams.put("start_to_pickup", geometry)
                        tripFragmentDisposable.add(
                            fragment.drawerActivity.mainDrawerViewModel.apiAppClient
                                .setGoogleMapPath(ApiClient.makeGSONRequestBody(requestParams))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ }, { })
                        )
                    }
                }
                return Unit
            }
            2 -> {
                val host = input as AuthActivityStarterHost
                val stripe3ds2CompletionLauncher = (target as Stripe3DS2NextActionHandler).stripe3ds2CompletionLauncher
                // A registered completion launcher selects the Modern starter; otherwise Legacy is
                // built on the host passed in.
                return if (stripe3ds2CompletionLauncher != null) {
                    Stripe3ds2TransactionStarter.Modern(stripe3ds2CompletionLauncher)
                } else {
                    Stripe3ds2TransactionStarter.Legacy(host)
                }
            }
            else -> {
                val data = input as ChallengeResponseData?
                val challengeActivity = target as ChallengeActivity
                val progressDialog = challengeActivity.progressDialog
                // The progress dialog is dismissed and cleared whatever the data, so a null
                // response only hides it.
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                challengeActivity.progressDialog = null
                if (data != null) {
                    val transaction = challengeActivity.supportFragmentManager.beginTransaction()
                    transaction.setCustomAnimations(
                        AnimationConstants.SLIDE_IN,
                        AnimationConstants.SLIDE_OUT,
                        AnimationConstants.SLIDE_IN,
                        AnimationConstants.SLIDE_OUT
                    )
                    // Replaces the container's fragment with a ChallengeFragment that receives the
                    // response under arg_cres, with slide animations in both directions.
                    transaction.replace(
                        challengeActivity.viewBinding.fragmentContainer.id,
                        ChallengeFragment::class.java,
                        bundleOf("arg_cres" to data)
                    )
                    transaction.commit()
                    // commit only schedules the transaction, so the stored response is updated
                    // right after scheduling, ahead of the new fragment being created.
                    challengeActivity.currentChallengeResponseData = data
                }
                return Unit
            }
        }
    }
}
