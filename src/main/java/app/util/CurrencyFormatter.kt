/*
 * Formats amounts as text with a currency sign placed before or after the number. It uses one
 * shared instance whose sign, placement and number pattern are set by callers and then read by
 * every later format call.
 */
package app.util

import java.text.DecimalFormat

/**
 * Decimal formatter
 */
class CurrencyFormatter private constructor() {
    var currencySign = "F"

    var symbolBeforeAmount = false

    var decimalFormat = DecimalFormat("###,###.##")

    companion object {
        // The first read creates the formatter inside a lock on the companion. Assigning null
        // makes the next read build a new one with default settings.
        var instance: CurrencyFormatter? = null
            get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = CurrencyFormatter()
                        }
                    }
                }
                return field
            }
    }

    fun setDecimalPlaces(places: Int?) {
        // Example in a locale with comma grouping: 1234.5 prints 1,234.5 by default and 1,234.50
        // with places 2.
        decimalFormat = when (places) {
            0 -> DecimalFormat("###,###")
            1 -> DecimalFormat("###,##0.0")
            2 -> DecimalFormat("###,##0.00")
            // Defaults to: up to 2
            else -> DecimalFormat("###,###.##")
        }
    }

    fun format(cost: Any?): String {
        return if (cost is String) {
            val formattedAmount = if (symbolBeforeAmount)
                "$currencySign $cost"
            else
                "$cost $currencySign"
            formattedAmount

        } else if (cost is Double) {
            val formattedAmount = if (symbolBeforeAmount)
                "$currencySign ${decimalFormat.format(cost)}"
            else
                "${decimalFormat.format(cost)} $currencySign"
            formattedAmount
        } else {
            val formattedAmount = if (symbolBeforeAmount)
                "$currencySign ${0}"
            else
                "${0} $currencySign"
            formattedAmount
        }
    }
}
