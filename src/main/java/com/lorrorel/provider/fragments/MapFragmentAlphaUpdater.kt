/*
 * Fades and shrinks three map overlay buttons together, applying the factor 1 - slideOffset to
 * alpha and to both scales.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.provider.databinding.FragmentMapBinding

class MapFragmentAlphaUpdater(
    private val fragment: MapFragment,
    private val slideOffset: Float,
) : (FragmentMapBinding) -> Unit {
    override fun invoke(binding: FragmentMapBinding) {
        // Skipped while the fragment is detached or the app is in the background. For example,
        // offset 0.25 gives 0.75 opacity at 75% size, and offset 1 gives 0 opacity at size 0.
        if (fragment.isAdded && fragment.drawerActivity.appForeground) {
            val alphaValue = 1 - slideOffset
            fragment.binding.ivTargetLocation.alpha = alphaValue
            fragment.binding.ivTargetLocation.scaleX = alphaValue
            fragment.binding.ivTargetLocation.scaleY = alphaValue
            fragment.binding.ivExpandSurgeArea.alpha = alphaValue
            fragment.binding.ivExpandSurgeArea.scaleX = alphaValue
            fragment.binding.ivExpandSurgeArea.scaleY = alphaValue
            fragment.binding.ivChampionMap.alpha = alphaValue
            fragment.binding.ivChampionMap.scaleX = alphaValue
            fragment.binding.ivChampionMap.scaleY = alphaValue
        }
    }
}
