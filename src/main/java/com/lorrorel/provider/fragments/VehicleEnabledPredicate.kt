/*
 * An Rx filter that keeps only enabled linked vehicles; a null vehicle throws.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.models.LinkedVehicle
import io.reactivex.rxjava3.functions.Predicate

object VehicleEnabledPredicate : Predicate<LinkedVehicle> {

    override fun test(t: LinkedVehicle?): Boolean {
        return t!!.isEnabled
    }
}
