/*
 * Opens the Zendesk list of support requests on click, with a request configuration tagged
 * "Driver" plus the country and city held in the activity's preference helper.
 */
package com.lorrorel.provider.home.help

import android.view.View
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

class ContactSupportClickListener(private val activity: HelpActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        val builder = RequestActivity.builder()
        val config = builder.withTags(
            "Driver",
            activity.preferenceHelper.countryName,
            activity.preferenceHelper.city
        )
            .config()

        val configs = listOf(config)

        RequestListActivity.builder().show(activity, configs)
    }
}
