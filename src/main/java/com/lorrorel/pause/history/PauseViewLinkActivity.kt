/*
 * Displays a web page passed by the caller in a web view, with a toolbar whose navigation button
 * closes the screen.
 */
package com.lorrorel.pause.history

import android.os.Bundle
import com.lorrorel.pause.databinding.ActivityOpenPauseLinkBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the pause rules page whose address comes in the "url" extra.
 */
@AndroidEntryPoint
class PauseViewLinkActivity : Hilt_PauseViewLinkActivity() {

    lateinit var binding: ActivityOpenPauseLinkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenPauseLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        val url = intent.getStringExtra("url")
        // A missing or empty url closes the screen before anything loads.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        binding.webViewTerms.loadUrl(url)
    }
}
