/*
 * Supplies sticky section headers for the wallet history list. A new section starts at the first
 * item and wherever an entry's createdAt falls on a different day from the one before it. Only
 * neighbouring entries are compared, so each day forms one section only when the list is ordered
 * by date.
 */
package com.lorrorel.products.product_detail

import com.lorrorel.core.R
import com.lorrorel.core.decoration.RecyclerSectionItemDecoration
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.products.models.WalletHistory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProductDetailSectionCallback(
    private val item: ArrayList<WalletHistory>,
    private val activity: ProductDetailActivity,
) : RecyclerSectionItemDecoration.SectionCallback {

    override fun isSection(position: Int): Boolean {
        // Position -1 also counts as a section start, and getSectionHeader returns an empty header
        // for it.
        if (position == -1 || position == 0) return true
        val date1 = item[position].createdAt
        val date2 = item[position - 1].createdAt
        return !DateUtils.instance.isSameDay(date1, date2)
    }

    override fun getSectionHeader(position: Int): CharSequence {
        if (position == -1) return ""
        // An entry without createdAt is labelled as today; other dates show today, yesterday or
        // the full formatted date.
        val entity = item[position].createdAt ?: Date()
        return if (DateUtils.instance.isToday(entity)) activity.getString(R.string.text_today) else if (DateUtils.instance.isYesterday(entity)) activity.getString(
            R.string.text_yesterday
        ) else SimpleDateFormat(
            "d MMMM yyyy",
            Locale.getDefault()
        ).format(entity)
    }
}
