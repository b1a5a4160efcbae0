/*
 * Wraps a TextView in a TextViewChangeObservable; a null view throws at the !!.
 */
package com.jalnoria.eber.driver.components

import android.widget.TextView

object TextChangeObservables {

    fun textChanges(view: TextView?): xg.a_2<CharSequence> {
        return TextViewChangeObservable(view!!)
    }
}
