/*
 * An RxJava Action that passes MapFragmentLambda54 with id 0 to useSafeBinding.
 */
package com.lorrorel.provider.fragments

import io.reactivex.rxjava3.functions.Action

class MapFragmentLambda44(val fragment: MapFragment) : Action {

    override fun run() {
        fragment.useSafeBinding(MapFragmentLambda54(fragment, 0))
    }
}
