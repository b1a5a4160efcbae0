/*
 * Callback that holds a MapFragment and a confirmed flag, and acts only while the fragment is
 * attached and the host activity reports the app in the foreground. When confirmed, it widens the
 * fragment's distance limit to 5000. It then sends the service type id, session token and provider
 * id through updateProviderType on the io scheduler, and delivers the next and error results to
 * their handlers on the main thread. When not confirmed, it closes the activity's task.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.provider.parse.ApiClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MapFragmentExternalSyntheticLambda0(
    val fragment: MapFragment,
    val confirmed: Boolean
) : () -> Unit {
    override fun invoke() {
        // If either check fails, the call does nothing at all: no limit change, no request, no
        // finish.
        if (fragment.isAdded && fragment.drawerActivity.appForeground) {
            if (confirmed) {
                fragment.distanceLimit = 5000
                val requestParams = fragment.drawerActivity.mainDrawerViewModel.requestParams
                requestParams["typeid"] = fragment.serviceTypeId
                requestParams["token"] = fragment.preferenceHelper.sessionToken
                requestParams["provider_id"] = fragment.preferenceHelper.providerId
                // Loading is shown before the request is built and sent; this callback never hides
                // it.
                fragment.drawerActivity.showLoading()
                fragment.drawerActivity.mainDrawerViewModel.apiAppClient
                    .updateProviderType(ApiClient.makeGSONRequestBody(requestParams))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        MapFragmentUpdateProviderTypeOnNext(fragment, 0),
                        MapFragmentUpdateProviderTypeOnError(fragment)
                    )
            } else {
                // finishAffinity closes this activity together with the activities below it in the
                // same task.
                fragment.drawerActivity.finishAffinity()
            }
        }
    }
}
