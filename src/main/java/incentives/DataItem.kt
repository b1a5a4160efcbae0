/*
 * One incentive entry with a trip id, amount, type and debit flag; unlike the other fields, date
 * defaults to the construction time, not null.
 */
package incentives

import java.util.Date
import kg.c_2

data class DataItem(@field:c_2("date") val date: Date? = Date(),
                    @field:c_2("trip_id") val tripId: String? = null,
                    @field:c_2("amount") val amount: Double = 0.0,
                    @field:c_2("description") val description: String? = null,
                    @field:c_2("type") val type: String? = null,
                    @field:c_2("is_debit") val isDebit: Boolean = false
)
