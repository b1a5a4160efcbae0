package com.lorrorel.provider.activities

import com.lorrorel.provider.models.VehicleModel

// Orders vehicles by service type, descending
class ProviderVehicleResponseComparator : Comparator<VehicleModel> {
    /**
     * The arguments are swapped for descending order. Null serviceType sorts last, so "taxi",
     * "moto" and null come out as taxi, moto, null.
     */
    override fun compare(o1: VehicleModel?, o2: VehicleModel?): Int = compareValues(o2?.serviceType, o1?.serviceType)

}
