/*
 * Holds a shared set of date formatters and helpers that compare dates with the current moment.
 * One instance is created lazily by the companion and is reached through instance, sharedInstance
 * or getInstance. The day checks format both dates with dateFormatMonth and compare the strings,
 * so they follow the device's default time zone. The expiry checks subtract the given time from
 * the current time.
 */
package com.lorrorel.core.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class DateUtils {
    @get:JvmName("dateFormat")
    var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val dateFormatPaymentTime = SimpleDateFormat("d MMM yyyy • HH:mm", Locale.getDefault())
    val dateFormatEarningTime = SimpleDateFormat("d MMMM yyyy, H'h'mm", Locale.getDefault())
    @get:JvmName("dateFormatCampaign")
    val dateFormatCampaign = SimpleDateFormat("MMMM dd", Locale.getDefault())
    @get:JvmName("webFormat")
    var webFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    // Callers use both the property and the getter form.
    fun getDateFormat() = dateFormat
    fun getDateFormatCampaign() = dateFormatCampaign
    fun getWebFormat() = webFormat
    val dateFormatMonth = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
    val dateFormatCollection = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
    val dayCollection = SimpleDateFormat("EEE", Locale.getDefault())
    val timeDifference = SimpleDateFormat("H'h'mm", Locale.getDefault())
    /**
     * This and the next formatter render in UTC, while the other formatters use the device's
     * default zone.
     */
    val dateFormatUTC = SimpleDateFormat("d MMM yyyy,HH:mm", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val dateFormatPauseUTC = SimpleDateFormat("d MMM yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Built afresh on each access. So today and yesterday follow the current time, and the
     * expiry and day checks measure from the moment of the call.
     */
    val today: Date
        get() = Date()
    val yesterday: Date
        get() = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))

    /**
     * Shifts the instant back by the default zone's offset at that time, including DST. At UTC+2,
     * local 14:00 becomes an instant that prints as 12:00 in local time, which is the UTC wall
     * clock.
     */
    fun dateToUTC(date: Date): Date {
        return Date(date.time - Calendar.getInstance().timeZone.getOffset(date.time))
    }

    /**
     * The difference is formatted as hours and minutes, so the hour part is not limited to
     * 0–23. For example, 5,400,000 ms gives "1h30".
     */
    fun getTimeDeference(startTime: Long, endTime: Long): String {
        // Seconds are truncated, so 5,459,999 ms still gives "1h30".
        val difference = endTime - startTime
        val hours = TimeUnit.MILLISECONDS.toHours(difference)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference) % 60
        return String.format(Locale.getDefault(), "%dh%02d", hours, minutes)
    }

    /**
     * A null date counts as not expired. A future date gives a negative difference, so it is not
     * expired.
     */
    fun isExpired(date: Date?): Boolean {
        if (date == null) {
            return false
        }
        val diff = today.time - date.time
        val hours = TimeUnit.HOURS
        return (diff > hours.toMillis(1)) // Check if difference is greater than 1 hour (in millis)
    }

    /**
     * The comparison is strict, so a date exactly 25 hours old is not yet expired.
     */
    fun isExpiredMoreThanDay(date: Date?): Boolean {
        if (date == null) {
            return false
        }
        val diff = today.time - date.time
        val hours = TimeUnit.HOURS
        return (diff > hours.toMillis(25)) // Check if difference is greater than 25 hours (in millis)
    }

    /**
     * Time of day is ignored. Only the day, month and year in the default zone must match.
     */
    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        if (date1 == null || date2 == null) {
            return false
        }
        return dateFormatMonth.format(date1) == dateFormatMonth.format(date2)
    }

    /**
     * Both parts must hold: the date is within 24 hours of now, in either direction, and it falls
     * on the same calendar day as now.
     */
    fun isToday(date: Date?): Boolean {
        if (date == null) {
            return false
        }
        val diff = today.time - date.time
        val days = TimeUnit.DAYS
        return days.toMillis(1) >= abs(diff) && dateFormatMonth.format(date) == dateFormatMonth.format(
            today
        )
    }

    /**
     * Compares with the calendar day of the moment 24 hours before the call.
     */
    fun isYesterday(date: Date?): Boolean {
        if (date == null) {
            return false
        }
        return dateFormatMonth.format(date) == dateFormatMonth.format(yesterday)
    }

    /**
     * Double-checked creation: the first read skips the lock once an instance exists.
     */
    companion object {
        private var cachedInstance: DateUtils? = null

        @JvmStatic
        fun getInstance() = instance

        @get:JvmName("sharedInstance")
        val instance: DateUtils
            get() {
                var instance = cachedInstance
                if (instance == null) {
                    synchronized(this) {
                        // The value is re-read under the lock, so a thread that waited on the lock
                        // reuses an instance another thread just created.
                        instance = cachedInstance
                        if (instance == null) {
                            instance = DateUtils()
                            cachedInstance = instance
                        }
                    }
                }
                return instance!!
            }
    }
}
