// The Stripe payment relay launcher is internal to the Stripe payments SDK
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.lorrorel.provider.fragments

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.focus.FocusManager
import com.lorrorel.pause.components.PauseTypeSelectionDialog
import com.lorrorel.pause.home.PauseType
import com.lorrorel.provider.models.ChampionServicesResponse.ServicesItem
import com.stripe.android.PaymentRelayStarter
import com.stripe.android.payments.core.authentication.DefaultPaymentNextActionHandlerRegistry
import com.stripe.android.view.AuthActivityStarterHost
import dagger.Lazy
import java.lang.reflect.Constructor

/**
 * Five unrelated callbacks share this class: lambdaId picks the branch, and target and input are
 * cast to the types that branch needs.
 */
class MapFragmentExternalSyntheticLambda12(
    val target: Any?,
    val lambdaId: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val result = input as Result<*>
                val error = result.exceptionOrNull()
                val fragment = target as MapFragment
                // Both outcomes hide loading, stop the shimmer and add MapFragment.timerTask to
                // the timer disposable. They differ only in the list contents and in which
                // subscriber the timer gets.
                val timerCompositeDisposable = fragment.timerCompositeDisposable
                val servicesItemData = fragment.servicesItemData
                if (error == null) {
                    val list = result.getOrNull() as List<ServicesItem>
                    fragment.drawerActivity.hideLoading()
                    // Clearing first means the fragment's list holds exactly the received items,
                    // never a mix with an earlier response.
                    servicesItemData.clear()
                    servicesItemData.addAll(list)
                    fragment.updateShimmerForHomerService(false)
                    timerCompositeDisposable.add(
                        MapFragment.timerTask().subscribe(MapFragmentExternalSyntheticLambda43(fragment))
                    )
                } else {
                    fragment.drawerActivity.hideLoading()
                    // On error the services list is left empty.
                    servicesItemData.clear()
                    fragment.updateShimmerForHomerService(false)
                    timerCompositeDisposable.add(
                        MapFragment.timerTask().subscribe(MapFragmentExternalSyntheticLambda44(fragment))
                    )
                }
                return Unit
            }
            1 -> {
                val type = input as PauseType
                val dialog = target as PauseTypeSelectionDialog
                // Choosing any type stores it as selectedMake and enables the validate button.
                dialog.selectedMake = type
                dialog.binding.btnValidate.isEnabled = true
                return Unit
            }
            2 -> {
                val host = input as AuthActivityStarterHost
                // The registry comes from a dagger Lazy, so it is created on the first get() and
                // reused on later calls.
                val launcher: ActivityResultLauncher<PaymentRelayStarter.Args>? =
                    (target as Lazy<DefaultPaymentNextActionHandlerRegistry>).get().paymentRelayLauncher
                // A registered launcher gives the Modern starter; without one, the Legacy starter
                // falls back to the given host.
                return if (launcher != null) PaymentRelayStarter.Modern(launcher)
                else PaymentRelayStarter.Legacy(host)
            }
            3 -> {
                (target as FocusManager).clearFocus(true)
                return Unit
            }
            else -> {
                val error = input as Throwable
                // The reflected constructor must take (String?, Throwable) in that order. The new
                // throwable copies the input's message and keeps the input as its cause; a
                // mismatched constructor throws from newInstance.
                val created = (target as Constructor<*>).newInstance(error.message, error)
                return created as Throwable
            }
        }
    }
}
