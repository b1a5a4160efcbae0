/*
 * Runs one of five actions by classId on a target cast to the matching type: leaving the top-up
 * screen for wallet history, answering the current trip with code 1, redrawing the vehicle list,
 * exposing the Link account, or hashing a serial descriptor.
 */
package com.lorrorel.payment.topup

import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.activities.SelectVehicleActivity
import com.lorrorel.provider.models.GetTripsResponse.GetTripsResponse
import com.stripe.android.link.LinkActivityViewModel
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

class TopUpActivityLambda25(private val target: Any, private val classId: Int) : Function0<Any?> {
    operator override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val activity = target as TopUpActivity
                activity.lorrorelNavigation.goToWalletHistory()
                activity.finishAfterTransition()
                return Unit
            }

            1 -> {
                val activity = target as MainDrawerActivity
                val mainDrawerViewModel = activity.mainDrawerViewModel
                val tripResponse: GetTripsResponse? = activity.mainDrawerViewModel.tripResponse
                // The trip id is null when no trip response is held, and it is passed on as null.
                mainDrawerViewModel.tripResponds(1, tripResponse?.tripId, false)
                return Unit
            }

            2 -> {
                val binding = (target as SelectVehicleActivity).binding
                // Does nothing when the list has no adapter set.
                binding.rcvSelectVehicle.adapter?.notifyDataSetChanged()
                return Unit
            }

            3 -> {
                return (target as LinkActivityViewModel).linkAccount
            }
        }
        // Reached for every classId other than 0 to 3.
        val descriptor = target as PluginGeneratedSerialDescriptor
        return descriptor.hashCodeImpl(descriptor.typeParameterDescriptors)
    }

}
