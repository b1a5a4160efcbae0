/*
 * Exposes the binding's inflate call as a function value. p1 is the inflater, p2 the nullable
 * parent and p3 the attach-to-parent flag.
 */
package com.lorrorel.provider.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrorel.provider.databinding.FragmentSelmeViaBinding

/**
 * Binding factory whose arguments go unchanged to FragmentSelmeViaBinding.inflate.
 */
object SelmeViaBindingInflater :
  Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSelmeViaBinding> {

  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean
  ): FragmentSelmeViaBinding {
    return FragmentSelmeViaBinding.inflate(p1, p2, p3)
  }
}
