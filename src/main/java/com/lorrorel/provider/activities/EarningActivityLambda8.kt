/*
 * Runnable with two jobs chosen by classId, taking three untyped arguments that are cast when
 * used. Case 0 is the same list toggle as EarningActivityTableToggleRunnable, taking a recycler
 * view, its drop-down arrow and the activity. Any other value passes a GNSS status to a GPS status
 * transport's callback, but only when the executor given is still the transport's current one.
 */
package com.lorrorel.provider.activities

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.location.GnssStatusCompat
import androidx.core.location.LocationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.utils.Utils
import java.util.concurrent.Executor

class EarningActivityLambda8 (private val first: Any, private val second: Any, private val third: Any, private val classId: Int) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val recyclerView = first as RecyclerView
                val imageView = second as ImageView
                val activity = third as EarningActivity
                // The height is read once when this runs and is used for every later expand or
                // collapse.
                val availableHeight = recyclerView.getHeight()
                var isScaleUp = true
                imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_drop_up_list_arrow))
                imageView.setTag(isScaleUp)
                imageView.setOnClickListener(
                    fun(it: View) {
                        // The tag holds the expanded state. True means expanded, so a tap
                        // collapses the list.
                        val isExpanded: Boolean = (imageView.getTag() == true)
                        if (isExpanded) {
                            isScaleUp = false
                            imageView.tag = isScaleUp
                            Utils.scaleUpAndDown(recyclerView, isScaleUp, availableHeight)
                            imageView.setImageResource(R.drawable.ic_drop_down_list_arrow)
                        } else {
                            isScaleUp = true
                            imageView.tag = isScaleUp
                            Utils.scaleUpAndDown(recyclerView, isScaleUp, availableHeight)
                            imageView.setImageResource(R.drawable.ic_drop_up_list_arrow)
                        }
                    },
                )
            }
            else -> {
                val transport = first as LocationManagerCompat.GpsStatusTransport
                val executor = second as Executor
                val status = third as GnssStatusCompat
                // This is an identity check: the status is dropped unless the transport still
                // holds this exact executor object.
                if (transport.mExecutor === executor) {
                    transport.mCallback.onSatelliteStatusChanged(status)
                }
            }
        }
    }
}
