/*
 * Marks the fragment as loaded when SoundPool reports a load, ignoring the status, so a failed
 * load sets it too.
 */
package com.lorrorel.provider.fragments

import android.media.SoundPool

class TripFragmentExternalSyntheticLambda25(
    private val fragment: TripFragment,
) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
        fragment.loaded = true
    }
}
