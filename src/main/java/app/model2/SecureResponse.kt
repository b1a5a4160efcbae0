/*
 * Adds a nullable edata string to the status fields inherited from BaseResponse.
 */
package app.model2

import kg.c_2

data class SecureResponse  (
    @c_2("edata")
    val edata: String? = null

):BaseResponse()
