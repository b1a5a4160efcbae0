/*
 * Swapping the arguments to compareValues makes true sort before false.
 */
package com.jalnoria.eber.driver

import app.model2.Vehicle

// Orders selected vehicles first
class VehicleComparator : Comparator<Vehicle> {
	override fun compare(o1: Vehicle, o2: Vehicle): Int {
		return compareValues(o2.isSelected, o1.isSelected)
	}
}
