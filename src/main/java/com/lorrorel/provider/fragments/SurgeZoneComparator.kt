/*
 * Orders surge zones by surgeLevel in ascending order, so sorting puts the lowest level first;
 * compareValues places a null level before any value.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.provider.models.SurgeZone

class SurgeZoneComparator : Comparator<SurgeZone> {
    override fun compare(s1: SurgeZone, s2: SurgeZone): Int =
        compareValues(s1.surgeLevel, s2.surgeLevel)
}
