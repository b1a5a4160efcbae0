/*
 * Makes a drop-down arrow collapse and expand the list below it, starting expanded.
 * EarningActivity posts it after adding the list, so the height it records is the laid-out height.
 */
package com.lorrorel.provider.activities

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.utils.Utils

class EarningActivityTableToggleRunnable (private val recyclerView: RecyclerView, private val imageView: ImageView, private val activity: EarningActivity) : Runnable {
    override fun run() {
        // Recorded once; every toggle passes this same height to Utils.scaleUpAndDown.
        val availableHeight = recyclerView.getHeight()
        var isScaleUp = true
        imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_drop_up_list_arrow))
        // The view tag holds the state, true for expanded, and each tap flips it along with the
        // arrow icon.
        imageView.setTag(isScaleUp)
        imageView.setOnClickListener(
            fun(it: View) {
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
}
