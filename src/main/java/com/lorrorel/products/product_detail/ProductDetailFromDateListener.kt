/*
 * Handles the "from" date pick: stores the day in the shared calendar, shows it in tvFromDate
 * through the activity's dateFormat, and records its millis and a set flag on the activity.
 */
package com.lorrorel.products.product_detail

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar
import java.util.Date

class ProductDetailFromDateListener(private val calendar: Calendar, val activity: ProductDetailActivity) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // clear() drops any earlier time of day, so the stored millis are midnight of the picked
        // day.
        calendar.clear()
        calendar.set(year, month, dayOfMonth)
        activity.binding.tvFromDate.text =
            activity.dateFormat.format(Date(calendar.timeInMillis))
        activity.fromDateSetTime = calendar.timeInMillis
        activity.isFromDateSet = true
    }
}
