/*
 * Casts its untyped input to a Retrofit Response and converts it with the core toResult extension.
 */
package com.lorrorel.provider.viewmodel

import com.lorrorel.core.extensions.toResult
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

object HomeAlertMessagesMapper : Function<Any, Any?> {
    override fun apply(t: Any): Any = (t as Response<*>).toResult()
}
