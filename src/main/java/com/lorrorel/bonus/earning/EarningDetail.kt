/*
 * Holds one carousel row's label and formatted amount, both optional.
 */
package com.lorrorel.bonus.earning

data class EarningDetail(
    val label: String? = null,
    val amount: String? = null
)
