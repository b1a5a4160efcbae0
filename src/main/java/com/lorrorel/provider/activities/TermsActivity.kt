package com.lorrorel.provider.activities

import android.os.Bundle
import android.view.View
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityTermsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the terms and conditions the server sent with the app keys: a web address is loaded, any
 * other text is shown as HTML. "is_privacy" only changes the screen title.
 */
@AndroidEntryPoint
class TermsActivity : Hilt_TermsActivity() {
    private lateinit var binding: ActivityTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { goWithBackArrow() }
        title = getString(
            if (intent.getBooleanExtra("is_privacy", false)) R.string.title_privacy_policy
            else R.string.text_terms_and_condition
        )
        val terms = preferenceHelper.championAppTermsAndConditions.orEmpty()
        if (terms.startsWith("http://") || terms.startsWith("https://")) {
            binding.webViewTerms.loadUrl(terms)
        } else {
            binding.webViewTerms.loadDataWithBaseURL(null, terms, "text/html", "UTF-8", null)
        }
    }

    override fun goWithBackArrow() = onBackPressedDispatcher.onBackPressed()

    override fun onClick(v: View) = Unit
}
