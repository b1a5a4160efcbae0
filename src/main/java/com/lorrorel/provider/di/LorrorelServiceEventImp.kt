package com.lorrorel.provider.di

import android.app.Service
import com.lorrorel.core.LorrorelServiceEvent
import com.lorrorel.provider.utils.LorrorelApplication
import javax.inject.Inject

class LorrorelServiceEventImp @Inject constructor(
    private val service: Service
) : LorrorelServiceEvent {
    /**
     * The service's application must be a LorrorelApplication; any other Application type makes this
     * cast throw ClassCastException.
     */
    override fun sendEvent(event: Any?) {
        (service.application as LorrorelApplication).sendEvent(event)
    }
}
