/*
 * Declares callbacks an implementer supplies for map reset, keyboard visibility, loading and
 * location UI.
 */
package com.lorrorel.core.components.addressSelectionView

interface OnAddressSelectionListener {

    fun resetMap(scroll: Int)

    fun hideKeyboard()

    fun showKeyboard()

    fun hideAddressLoading()

    fun checkCurrentLocationUi()
}
