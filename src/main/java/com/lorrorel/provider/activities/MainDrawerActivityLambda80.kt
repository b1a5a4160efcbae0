/*
 * A click listener keyed by classId. For 0 it closes the drawer and opens the document screen with
 * true. Otherwise it sends a change-availability request built from the session request with
 * status set to 1, then hides the keyboard and closes the street pickup dialog.
 */
package com.lorrorel.provider.activities

import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.provider.dialogs.CreateStreetPickUpDialog
import com.lorrorel.provider.parse.ApiClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MainDrawerActivityLambda80(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> { with (target as MainDrawerActivity) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                goToDocumentActivity(true)
            } }
            else -> { with (target as CreateStreetPickUpDialog) {
                val sessionRequest = sessionManager.sessionRequest
                // The map returned by sessionRequest is modified directly before being turned into
                // a JSON body.
                sessionRequest.put("status", 1)
                // The cast throws if the dialog is hosted by any activity other than
                // MainDrawerActivity.
                val activity = requireActivity() as MainDrawerActivity
                // The call runs on the IO scheduler and reports on the main thread. It is added to
                // the view model's composite, so clearing that composite disposes it. A success is
                // ignored, and a failure shows a long toast with the localized message, or
                // toString when that message is null.
                activity.mainDrawerViewModel.compositeDisposable.add(
                    appApi.get().changeAvailability(ApiClient.makeGSONRequestBody(sessionRequest))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { },
                            { Toast.makeText(activity.applicationContext, it.localizedMessage ?: it.toString(), Toast.LENGTH_LONG).show() },
                        )
                )
                // The keyboard is hidden and the dialog dismissed at once, without waiting for the
                // response. The toast uses the activity's application context, so it does not need
                // the dialog.
                requireActivity().hideKeyboard()
                dismiss()
            } }
        }
    }
}
