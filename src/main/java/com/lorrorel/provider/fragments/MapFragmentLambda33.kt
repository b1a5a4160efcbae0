/*
 * Runs one of six actions chosen by classId and casts target to whatever that branch expects. Most
 * branches act for their side effect and return Unit, but classId 3 returns a Long read from a
 * JSONObject.
 */
package com.lorrorel.provider.fragments

import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.payment.product.SavingWithdrawalActivity
import com.lorrorel.provider.models.GetTripsResponse.Destination

import kotlin.io.`FilesKt__FileReadWriteKt$$ExternalSyntheticLambda0`

import org.json.JSONObject

// Shared callback; classId selects which captured action runs on target.
class MapFragmentLambda33(
    val target: Any,
    val classId: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {

        when (classId) {
            0 -> {
                val fragment = target as MapFragment
                fragment.useSafeBinding(`FilesKt__FileReadWriteKt$$ExternalSyntheticLambda0`(fragment, 5))
                return Unit
            }
            1 -> {
                (target as SavingWithdrawalActivity).finishAffinity()
                return Unit
            }
            2 -> {
                val fragment = target as TripFragment
                val rcvDeliveryStatus: RecyclerView = fragment.binding.layoutClientDetail.rcvDeliveryStatus
                val currentDestination: Destination? = fragment.currentDestination
                // A null destination counts as id 0, so the list scrolls to position 1. A
                // destinationUniqueId of 3 scrolls to position 4, one past the id.
                val position = (currentDestination?.destinationUniqueId ?: 0) + 1
                rcvDeliveryStatus.smoothScrollToPosition(position)
                return Unit
            }
            // optLong gives -1 when the key is absent or cannot be read as a number.
            3 -> return (target as JSONObject).optLong("timestamp", -1L)
            4 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                (target as Function0<*>).invoke()
                // The wrapped function's own result is discarded and Unit is returned.
                return Unit
            }
        }
    }
}
