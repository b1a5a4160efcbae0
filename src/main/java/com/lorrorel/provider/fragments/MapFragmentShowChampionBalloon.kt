/*
 * When invoked, shows a balloon aligned to the start of the champion map icon; the binding
 * argument is ignored in favour of the fragment's own.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.provider.databinding.FragmentMapBinding
import com.skydoves.balloon.Balloon

class MapFragmentShowChampionBalloon(
    private val fragment: MapFragment,
    private val balloon: Balloon,
) : Function1<FragmentMapBinding, Unit> {
    override fun invoke(fragmentMapBinding: FragmentMapBinding) {
        balloon.showAlignStart(fragment.binding!!.ivChampionMap)
    }
}
