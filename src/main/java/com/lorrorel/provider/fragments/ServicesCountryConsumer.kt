/*
 * Handles the country list response. On success with a non-null list, it replaces both the
 * fragment's list and the address utilities' list. In every case it then looks up country codes
 * for the saved country name.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.models.CountryListResponse
import io.reactivex.rxjava3.functions.Consumer

class ServicesCountryConsumer(private val fragment: SelmeViaFragment) : Consumer<CountryListResponse> {

    override fun accept(t: CountryListResponse) {
        if (t.isSuccess) {
            val country = t.country
            if (country != null) {
                fragment.countryList.clear()
                t.country?.let {
                    fragment.drawerActivity.addressUtils.countryList = it
                }
                fragment.countryList.addAll(country)
            }
        }
        fragment.getCountryCodeList(fragment.preferenceHelper.countryName)

    }
}
