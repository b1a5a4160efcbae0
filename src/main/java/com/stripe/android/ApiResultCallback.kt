package com.stripe.android

import com.stripe.android.model.StripeModel

/**
 * A callback to be invoked when an API call has finished, whether it was successful or failure.
 *
 * @param ResultType The object that was returned by the API as a result.
 */
interface ApiResultCallback<in ResultType : StripeModel> {

    /**
     * Called when an API call has completed successfully.
     *
     * @param result a [StripeModel] representing the API response
     */
    fun onSuccess(result: ResultType)

    /**
     * Called when an API call has failed for any reason.
     *
     * @param e the error returned by the API call.
     */
    fun onError(e: Exception)
}
