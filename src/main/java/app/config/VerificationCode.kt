/*
 * Carries a single, optional verification code string.
 */
package app.config

import kg.c_2

/**
 * Constructing it with no argument leaves the code null.
 */
data class VerificationCode(
    @c_2("verification_code")
    val verificationCode: String? = null
)
