/*
 * Dispatches on a kind fixed at construction, so one class serves two unrelated subscribers, and
 * the owner cast must match that kind or accept throws ClassCastException. In the country branch,
 * the list is replaced only when the response succeeds and carries a non-null country list. The
 * lookup by the stored country name runs in every case, even after a failed response.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.models.CountryListResponse
import io.reactivex.rxjava3.functions.Consumer

// Shared consumer: kind 0 shows the loading view when the trip status request starts,
// any other kind loads a country list response into a MapFragment.
class `TripFragment$getTripStatus$1`(
  @JvmField
  public final val owner: BaseFragment,
  @JvmField
  public final val kind: Int
) : Consumer<Any> {
  public override fun accept(value: Any) {
    when (kind) {
      0 -> (owner as TripFragment).`getDrawerActivity$2`().showLoading()
      else -> {
        // Kind 0 ignores the value, and only the other kinds cast it to a response.
        val countryListResponse = value as CountryListResponse
        val mapFragment = owner as MapFragment
        if (countryListResponse.isSuccess) {
          val country: ArrayList<CountryCode>? = countryListResponse.country
          if (country != null) {
            // Clearing before addAll means a repeated response replaces the entries instead of
            // duplicating them.
            mapFragment.countryList.clear()
            val latestCountry: ArrayList<CountryCode>? = countryListResponse.country
            if (latestCountry != null) {
              mapFragment.drawerActivity.addressUtils.setCountryList(latestCountry)
            }
            mapFragment.countryList.addAll(country)
          }
        }
        mapFragment.`getCountryCodeList$2`(mapFragment.preferenceHelper.countryName)
      }
    }
  }
}
