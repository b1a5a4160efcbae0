/*
 * A click listener that dispatches on caseId across four receiver types. Case 0 opens a
 * full-screen pop-up of the chat partner's image. Case 1 navigates back from GiveChangeActivity.
 * Case 2 closes the drawer and goes to the pause home screen. Any other value makes the
 * availability-change request from a CreateSharedStreetPickupDialog. The receiver is cast to the
 * type each case expects, so a receiver that does not match its caseId fails with a
 * ClassCastException.
 */
package com.lorrorel.communication.chat

import android.view.View
import android.widget.Toast
import com.lorrorel.core.components.FullPopUpDialog
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.provider.activities.GiveChangeActivity
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.dialogs.CreateSharedStreetPickupDialog
import com.lorrorel.provider.parse.ApiClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ChatActivityExternalSyntheticLambda1(val receiver: Any?, val caseId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val target = receiver
        when (caseId) {
            0 -> {
                val activity = target as ChatActivity
                // The team logo wins over the driver picture, which wins over the recipient picture
                var imageUrl: String? = null
                // If team, driversItem and recipient are all null, imageUrl stays null and is
                // passed to the pop-up as null.
                val team = activity.team
                if (team != null) {
                    imageUrl = team.logo
                } else {
                    val driversItem = activity.driversItem
                    if (driversItem != null) {
                        imageUrl = driversItem.picture
                    } else {
                        val recipient = activity.recipient
                        if (recipient != null) {
                            imageUrl = recipient.picture
                        }
                    }
                }
                val fragment = FullPopUpDialog.newInstance(
                    imageUrl,
                    ChatActivityExternalSyntheticLambda24(0),
                    ChatActivityExternalSyntheticLambda25()
                )
                fragment.show(activity.supportFragmentManager, "pop_up_full_screen")
            }
            1 -> (target as GiveChangeActivity).onBackPressedDispatcher.onBackPressed()
            2 -> {
                val activity = target as MainDrawerActivity
                // 8388611 is Gravity.START
                activity.binding.drawerLayout.closeDrawer(8388611)
                activity.lorrorelNavigation.goToPauseHomeActivity()
            }
            else -> {
                val dialog = target as CreateSharedStreetPickupDialog
                val sessionRequest = dialog.sessionManager.sessionRequest
                // The whole sessionRequest map, with "status" set to 1, is serialized by
                // ApiClient.makeGSONRequestBody as the request body.
                sessionRequest["status"] = 1
                val activity = dialog.requireActivity() as MainDrawerActivity
                // The request runs on the io scheduler and its result is observed on the main
                // thread. On error, the toast shows the throwable's localized message, or its
                // toString when that message is null.
                activity.mainDrawerViewModel.compositeDisposable.add(
                    dialog.appApi.get()
                        .changeAvailability(ApiClient.makeGSONRequestBody(sessionRequest))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { Toast.makeText(activity.applicationContext, it.localizedMessage ?: it.toString(), Toast.LENGTH_LONG).show() })
                )
                // The dialog closes without waiting for the request, and a failure shows a toast.
                // The subscription is held by the activity's view model, so it is not tied
                // to the dialog's lifetime.
                val requireActivity = dialog.requireActivity()
                hideKeyboard(requireActivity)
                dialog.dismiss()
            }
        }
    }
}
