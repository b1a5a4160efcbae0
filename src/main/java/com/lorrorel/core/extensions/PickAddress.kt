/*
 * Wraps an activity launch as an ActivityResultContract that returns the chosen address as an
 * AddressResult, or null.
 */
package com.lorrorel.core.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.lorrorel.core.models.AddressItem

class PickAddress : ActivityResultContract<Intent, AddressResult?>() {

    /**
     * The caller's intent is used unchanged, so the caller decides which screen opens.
     */
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    /**
     * A non-OK result or a missing intent gives null. Missing extras become null fields, and isOld
     * becomes false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): AddressResult? =
        if (resultCode == Activity.RESULT_OK) {
            intent?.let { i ->
                AddressResult(
                    i.getStringExtra("address_id"),
                    IntentCompat.getParcelableExtra(i, "address_item", AddressItem::class.java),
                    i.getBooleanExtra("is_old_selected", false)
                )
            }
        } else null
}
