/*
 * As an RxJava Predicate, it drops every vehicle whose isEnabled is false from the stream.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.models.LinkedVehicle
import io.reactivex.rxjava3.functions.Predicate

/**
 * Predicate passing only enabled [LinkedVehicle] entries.
 */
internal object DriverCarPinVehicleFilter : Predicate<LinkedVehicle> {
    override fun test(vehicle: LinkedVehicle) = vehicle.isEnabled
}
