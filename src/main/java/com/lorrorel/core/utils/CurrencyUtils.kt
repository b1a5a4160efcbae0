/*
 * Formats money amounts as display strings from one shared, configurable setup. updateCurrency
 * sets the symbol, its side and the maximum decimals on two base formats, one plain and one signed
 * for transactions, and getInstance hands every caller the same instance. Calls that pass their
 * own symbol clone the matching base format once per symbol and keep the clone in a map. String,
 * Double and Int amounts all go through convertToAmount.
 */
package com.lorrorel.core.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CurrencyUtils private constructor() {

    private val amountFormat: DecimalFormat = DecimalFormat()
    private val transactionAmountFormat: DecimalFormat = DecimalFormat()
    /**
     * Per-symbol clones keyed by symbol text; entries are made on first use and never removed
     * here.
     */
    private val currencyFormats = HashMap<String, DecimalFormat>()
    private val transactionCurrencyFormats = HashMap<String, DecimalFormat>()

    fun updateCurrency(currencySymbol: String, maximumFractionDigits: Int, isDisplayCurrencyBefore: Boolean) {
        // The pattern keeps zero minimum decimals, so with symbol "$", 2 decimals and the symbol
        // first, 1234.5 gives "$ 1,234.5" and 1234.0 gives "$ 1,234" in a US locale.
        amountFormat.applyPattern(if (isDisplayCurrencyBefore) "¤ #,##0" else "#,##0 ¤")
        amountFormat.maximumFractionDigits = maximumFractionDigits
        // Grouping and decimal separators follow the device locale; only the currency symbol is
        // replaced.
        var symbols = DecimalFormatSymbols(Locale.getDefault())
        symbols.currencySymbol = currencySymbol
        amountFormat.decimalFormatSymbols = symbols

        // Both subpatterns put an explicit sign first, so 5 gives "+$ 5" and -5 gives "-$ 5".
        transactionAmountFormat.applyPattern(if (isDisplayCurrencyBefore) "+¤ #,##0;-¤ #,##0" else "+#,##0 ¤;-#,##0 ¤")
        transactionAmountFormat.maximumFractionDigits = maximumFractionDigits
        symbols = DecimalFormatSymbols(Locale.getDefault())
        symbols.currencySymbol = currencySymbol
        transactionAmountFormat.decimalFormatSymbols = symbols
    }

    fun getAmount(amount: Any?): String {
        return convertToAmount(amountFormat, amount)
    }

    fun getAmount(currencySymbol: String?, amount: Any?): String {
        var format = amountFormat
        if (currencySymbol != null) {
            var cached = currencyFormats[currencySymbol]
            if (cached == null) {
                // The clone copies the pattern and decimal limit in force now; a later
                // updateCurrency changes only the base format, not clones already in the map.
                cached = amountFormat.clone() as DecimalFormat
                val symbols = DecimalFormatSymbols(Locale.getDefault())
                symbols.currencySymbol = currencySymbol
                cached.decimalFormatSymbols = symbols
                currencyFormats[currencySymbol] = cached
            }
            format = cached
        }
        return convertToAmount(format, amount)
    }

    /**
     * The amount as typed into an amount field: digits alone, no grouping or symbol, and no more
     * decimals than the currency shows, e.g. 2000.0 gives "2000" and 12.5 gives "12.5".
     */
    fun getStringFromAmount(amount: Double): String {
        val format = DecimalFormat("0", DecimalFormatSymbols(Locale.US))
        format.maximumFractionDigits = amountFormat.maximumFractionDigits
        return format.format(amount)
    }

    /**
     * Symbol of the plain base format, as last set by updateCurrency.
     */
    val currencySymbol: String?
        get() = amountFormat.decimalFormatSymbols?.currencySymbol

    /**
     * Get Transaction amount according to the currency
     */
    fun getTransactionAmount(currencySymbol: String?, amount: Any?): String {
        var format = transactionAmountFormat
        if (currencySymbol != null) {
            var cached = transactionCurrencyFormats[currencySymbol]
            if (cached == null) {
                cached = transactionAmountFormat.clone() as DecimalFormat
                val symbols = DecimalFormatSymbols(Locale.getDefault())
                symbols.currencySymbol = currencySymbol
                cached.decimalFormatSymbols = symbols
                transactionCurrencyFormats[currencySymbol] = cached
            }
            format = cached
        }
        return convertToAmount(format, amount)
    }

    /**
     * Get default formatted Transaction Amount
     */
    fun getTransactionAmount(amount: Double?): String {
        // Null counts as zero, which takes the positive subpattern and gives "+$ 0" in the example
        // setup.
        return transactionAmountFormat.format(amount ?: 0.0)
    }

    companion object {
        private var instance: CurrencyUtils? = null

        /**
         * The second check under the lock keeps two racing first callers from creating two
         * instances.
         */
        fun getInstance(): CurrencyUtils =
            instance ?: synchronized(this) {
                instance ?: CurrencyUtils().also { instance = it }
            }

        fun convertToAmount(format: DecimalFormat, obj: Any?): String {
            return if (obj is String) {
                // "12.5" is formatted like 12.5, while text that is not a number, such as "N/A",
                // comes back unchanged.
                val v = if (obj.toDoubleOrNull() != null) obj.toDouble() else null
                if (v != null) format.format(v) else obj
            } else if (obj is Double) {
                format.format(obj)
            } else if (obj is Int) {
                format.format(obj.toDouble())
            } else {
                // Any other type, null, Long or Float included, formats as zero.
                format.format(0.0)
            }
        }
    }
}
