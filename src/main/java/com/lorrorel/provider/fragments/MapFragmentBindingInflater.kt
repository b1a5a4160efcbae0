/*
 * Inflates FragmentMapBinding through its generated inflate method, as a function value for
 * callers that expect an inflater lambda.
 */
package com.lorrorel.provider.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrorel.provider.databinding.FragmentMapBinding

/**
 * Singleton object providing the binding inflater for MapFragment.
 */
object MapFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentMapBinding.inflate(inflater, parent, attachToParent)
}
