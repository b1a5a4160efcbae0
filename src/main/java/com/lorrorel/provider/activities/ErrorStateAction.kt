/*
 * Shows the error layout and hides the refreshable list, the filter chip and both empty layouts;
 * used when a first page fails.
 */
package com.lorrorel.provider.activities

import androidx.core.view.isVisible

class ErrorStateAction(private val activity: TripHistoryActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.swpRefresh.isVisible = false
        activity.binding.layoutError.show()
        activity.binding.layoutEmptyFilter.hide()
        activity.binding.chipFilter.isVisible = false
        activity.binding.layoutEmpty.hide()
    }

}
