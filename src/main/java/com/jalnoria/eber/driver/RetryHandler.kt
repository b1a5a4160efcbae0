package com.jalnoria.eber.driver

import com.jalnoria.eber.driver.utils.AppUtils
import f.b.d0.o
import f.b.n
import f.b.s

/**
 * Passes the error stream of a failed request to AppUtils, which decides whether to retry.
 */
object RetryHandler : o<n<Throwable>, s<*>> {
    /**
     * One shared instance serves every request that passes it to retryWhen.
     */
    override fun apply(errors: n<Throwable>): s<*> {
        return AppUtils.retryOnError(errors)
    }
}
