package com.lorrorel.provider.fragments

import com.lorrorel.provider.R
import zendesk.support.request.RequestActivity

class TripFragmentZendeskTripRequest(
    private val fragment: TripFragment,
) : Function1<Any?, Any?> {
    /**
     * The subject is the trip-code label, a space, then tripCode, and a null tripCode appears as "null". The
     * tags are "Driver" and the stored country name (empty when none is stored).
     */
    override fun invoke(tripCode: Any?): Any? {
        val tagList = ArrayList<String>()
        tagList.add("Driver")
        tagList.add(fragment.preferenceHelper.countryName.orEmpty())
        RequestActivity.builder()
            .withRequestSubject("${fragment.getString(R.string.zendesk_subject_trip_code)} ${tripCode as String?}")
            .withTags(*tagList.toTypedArray())
            .show(fragment.drawerActivity)
        return Unit
    }
}
