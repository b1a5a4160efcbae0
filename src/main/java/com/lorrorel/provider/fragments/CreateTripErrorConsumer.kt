/*
 * The create-trip error handler hides the loading indicator and shows a generic toast, without
 * looking at the throwable.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.R
import com.lorrorel.provider.utils.Utils
import io.reactivex.rxjava3.functions.Consumer

class CreateTripErrorConsumer(private val fragment: SelmeViaFragment) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        fragment.drawerActivity.hideLoading()
        Utils.showToast(fragment.drawerActivity.getString(R.string.something_went_wrong), fragment.requireActivity())

    }
}
