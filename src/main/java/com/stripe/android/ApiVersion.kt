/*
 * Holds an API version string plus optional betas and renders them as one semicolon-joined code.
 */
package com.stripe.android

internal data class ApiVersion(
    internal val version: String,
    internal val betas: Set<StripeApiBeta> = setOf()
) {
    internal constructor(betas: Set<StripeApiBeta>) : this(
        version = API_VERSION_CODE,
        betas = betas
    )

    /**
     * With no betas the code is just the version; each beta appends ";" and its code, in set
     * iteration order.
     */
    val code: String
        get() = (listOf(
            version
        ) + betas.map { it.code })
            .joinToString(";")

    internal companion object {
        private val INSTANCE = ApiVersion(API_VERSION_CODE)

        internal fun get(): ApiVersion = INSTANCE

        internal const val API_VERSION_CODE = "2020-03-02"
    }
}
