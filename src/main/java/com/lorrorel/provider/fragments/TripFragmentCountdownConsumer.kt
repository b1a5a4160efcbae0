package com.lorrorel.provider.fragments

import android.view.View
import com.lorrorel.provider.R
import io.reactivex.rxjava3.functions.Consumer

// Shows the estimated price update hint in minutes once more than a minute remains.
public class `TripFragment$startContDown$1`<T>(
  @JvmField
  public final val fragment: TripFragment
) : Consumer<Long> {
  public override fun accept(t: Long) {
    // Values of 60 or less change neither text nor visibility. Example: 150 shows "2", because the
    // division truncates.
    if (t.toLong() > 60) {
      if (fragment.llFareEstimate != null) {
        fragment.llFareEstimate.visibility = View.VISIBLE
      }
      TripFragment.`access$getBinding`(fragment).layoutClientDetail.tvFarePriceUpdate.text =
          fragment.getString(R.string.text_estimated_price_update, "${(t / 60)}")
    }
  }
}
