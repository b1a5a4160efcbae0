/*
 * Groups incentive entries with their total and a currency string.
 */
package incentives

import kg.c_2

data class Incentives(@field:c_2("total") val total: Double = 0.0,
                      @field:c_2("data") val data: List<DataItem>? = null,
                      @field:c_2("currency") val currency: String? = null
)
