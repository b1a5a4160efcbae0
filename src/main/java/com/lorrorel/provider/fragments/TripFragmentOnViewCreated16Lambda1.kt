/*
 * Scales and fades four map buttons and the detail toolbar using the slide fraction captured at
 * construction. The factor is one minus the fraction: 0 keeps the views at full size and opacity,
 * 0.25 gives 0.75, and 1 shrinks them to nothing. The toolbar changes only its alpha, not its
 * scale.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.provider.databinding.FragmentTripBinding

// Fades and shrinks the map controls as the bottom sheet slides up.
public class `TripFragment$onViewCreated$16$$ExternalSyntheticLambda1`(
  @JvmField
  public final val fraction: Float,
  @JvmField
  public final val fragment: TripFragment
) : Function1<FragmentTripBinding, Unit> {
  public override operator fun invoke(p1: FragmentTripBinding) {
    // Unlike the arrow lambda, this code makes no attached or foreground check before it changes
    // the views.
    val p: Float = 1 - fraction
    TripFragment.`access$getBinding`(fragment).ivTargetLocation.setAlpha(p)
    TripFragment.`access$getBinding`(fragment).ivTargetLocation.setScaleX(p)
    TripFragment.`access$getBinding`(fragment).ivTargetLocation.setScaleY(p)
    TripFragment.`access$getBinding`(fragment).ivSwipeNavigate.setAlpha(p)
    TripFragment.`access$getBinding`(fragment).ivSwipeNavigate.setScaleX(p)
    TripFragment.`access$getBinding`(fragment).ivSwipeNavigate.setScaleY(p)
    TripFragment.`access$getBinding`(fragment).ivZoom.setAlpha(p)
    TripFragment.`access$getBinding`(fragment).ivZoom.setScaleX(p)
    TripFragment.`access$getBinding`(fragment).ivZoom.setScaleY(p)
    TripFragment.`access$getBinding`(fragment).ivAssistanceSupported.setAlpha(p)
    TripFragment.`access$getBinding`(fragment).ivAssistanceSupported.setScaleX(p)
    TripFragment.`access$getBinding`(fragment).ivAssistanceSupported.setScaleY(p)
    TripFragment.`access$getBinding`(fragment).toolbarDetail.setAlpha(p)
  }
}
