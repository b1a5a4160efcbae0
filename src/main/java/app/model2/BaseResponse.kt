/*
 * Open base class for the status fields that responses share; SecureResponse extends it and
 * inherits them.
 */
package app.model2

import kg.c_2

open class BaseResponse {
    @c_2("success")
    var success: Boolean = false

    @c_2("error_code")
    var errorCode: String? = null

    @c_2("is_referral")
    var isReferral: Int = 0

    @c_2("is_active")
    var isActive: Int = 0

    @c_2("message")
    var message: String? = null
}
