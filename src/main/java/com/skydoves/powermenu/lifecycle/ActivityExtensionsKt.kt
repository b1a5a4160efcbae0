/*
 * Lets any Context report finishing; contexts that aren't an Activity always report false.
 */
package com.skydoves.powermenu.lifecycle

import android.app.Activity
import android.content.Context

fun Context.isFinishing(): Boolean {
  val activity: Activity? = this as? Activity
  return activity != null && activity.isFinishing
}
