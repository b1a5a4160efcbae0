/*
 * Shows one notification picture under a toolbar, taking the title from the "products" extra and
 * the image URL from the "pictureData" extra. The title falls back to the text_notification string
 * when it is absent or empty. The image goes to the Hilt-injected appImageLoader. The activity
 * closes itself when the picture extra is missing or empty, so it never sits on a blank screen.
 */
package com.lorrorel.notification.picture

import android.os.Bundle
import android.text.TextUtils
import com.lorrorel.core.AppImageLoader
import com.lorrorel.notification.R
import com.lorrorel.notification.databinding.ActivityNotificationImageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationImageActivity : Hilt_NotificationImageActivity() {
    @Inject
    lateinit var appImageLoader: AppImageLoader
    lateinit var binding: ActivityNotificationImageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing "products" extra becomes "" here, so the single isEmpty check below covers
        // both the absent and the empty title.
        val title = intent.getStringExtra("products") ?: ""
        // Back navigation calls finishAfterTransition rather than finish, so any return transition
        // can play before the screen closes.
        with(binding.toolbar) { setNavigationOnClickListener { finishAfterTransition() } }
        if (TextUtils.isEmpty(title)) {
            binding.toolbar
                .setTitle(
                    getString(
                        R.string
                            .text_notification
                    )
                )
        } else {
            binding.toolbar.title = title
        }
        // A null extra skips the let block and reaches the elvis branch, which finishes; an empty
        // string finishes inside the block; only a non-empty URL is loaded.
        intent.getStringExtra("pictureData")?.let {
            if (it.isEmpty()) {
                finishAfterTransition()
            } else {
                with(binding.ivNotification) {
                    // The picture URL goes into ivNotification, with ic_lorrorel_default handed to
                    // the loader as the default drawable.
                    appImageLoader.load(
                        this, it,
                        com.lorrorel.core
                            .R
                            .drawable
                            .ic_lorrorel_default
                    )
                }
            }
        }
            ?: finishAfterTransition()
    }
}
