/*
 * Puts two no-argument jobs behind one function type, chosen by kind, with first and second
 * holding that job's inputs. Kind 0 reads first as a received TripEvent and second as the
 * activity, and answers with an acknowledgement event. Any other kind reads first as a
 * serialization descriptor and second as a JSON naming strategy, and builds an array of JSON
 * names.
 */
package com.lorrorel.provider.activities

import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNamingStrategy

class MainDrawerActivityProducer(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val event = first as TripEvent
                val id = event.id
                val event1 = event.event
                val activity: BaseActivity = second as MainDrawerActivity
                val providerId = activity.preferenceHelper.providerId
                val deviceToken = activity.preferenceHelper.deviceToken
                val content = event.content
                // tripId is null when the event has no content; the reply still reuses the
                // incoming id and event fields.
                val tripId = content?.tripId
                // Acknowledges that the cancellation was received.
                val event2 = TripEvent(id, providerId, event1, "received_cancellation", tripId, deviceToken = deviceToken)
                activity.lorrorelNavigation.sendEvent(event2)
                return Unit
            }
            else -> {
                val descriptor = first as SerialDescriptor
                val elementsCount = descriptor.elementsCount
                val names = arrayOfNulls<String>(elementsCount)
                // Slot i holds the strategy's name for element i, so a descriptor with 3 elements
                // gives 3 names in element order.
                for (i in 0 until elementsCount) {
                    val elementName = descriptor.getElementName(i)
                    names[i] = (second as JsonNamingStrategy).serialNameForJson(descriptor, i, elementName)
                }
                return names
            }
        }
    }
}
