/*
 * Arranges preset amounts in a grid whose rows are shared equally by the amounts grouped into
 * them. updateEasyAmounts replaces the list and rebuilds the row groups. The span lookup then
 * finds each position's group and gives it spanCount divided by the group size. Until
 * updateEasyAmounts runs, no groups exist, so every item takes a full row.
 */
package com.lorrorel.core.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import java.text.DecimalFormat

class EasyAmountGridLayoutManager(context: Context, spanCount: Int, val easyAmounts: ArrayList<Double>) :GridLayoutManager(context, spanCount) {

    private val amountFormat = DecimalFormat("###,###")
    private val groupEasyAmounts = ArrayList<ArrayList<Double>>()

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val easy = easyAmounts[position]
                for (group in groupEasyAmounts) {
                    if (group.contains(easy)) {
                        // Integer division: with spanCount 6, a group of 3 gets 2 spans each and a
                        // group of 2 gets 3. contains uses equality, so a duplicate amount takes
                        // the first group holding it.
                        return spanCount / group.size
                    }
                }
                return spanCount
            }
        }
    }

    fun updateEasyAmounts(amounts: List<Double>) {
        easyAmounts.clear()
        easyAmounts.addAll(amounts)

        groupEasyAmounts.clear()
        for (easy in easyAmounts) {
            // Length counts the default locale's grouping separators. Only the last group's size
            // is checked, so 100, 200, 300, 5000 and 10000 give [100, 200, 300] and then [5000,
            // 10000].
            if ((amountFormat.format(easy).length <= 3 && !groupEasyAmounts.isEmpty() && groupEasyAmounts.last().size <= 2)
                || (amountFormat.format(easy).length == 4 && !groupEasyAmounts.isEmpty() && groupEasyAmounts.last().size < 3)
                || (amountFormat.format(easy).length >= 5 && !groupEasyAmounts.isEmpty() && groupEasyAmounts.last().size < 2)
            )
                groupEasyAmounts.last().add(easy)
            else {
                val newGroup = ArrayList<Double>()
                newGroup.add(easy)
                groupEasyAmounts.add(newGroup)
            }
        }
    }
}
