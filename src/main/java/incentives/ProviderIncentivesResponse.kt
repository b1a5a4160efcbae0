/*
 * Wraps an Incentives result with a success flag and error code, and every field has a default.
 */
package incentives

import kg.c_2

data class ProviderIncentivesResponse(
    @field:c_2("incentives") val incentives: Incentives? = null,
    @field:c_2("success") val isSuccess: Boolean = false,
    @field:c_2("error_code") val errorCode: String? = null)
