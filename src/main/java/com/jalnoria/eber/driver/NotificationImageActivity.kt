/*
 * Shows the picture named by the pictureData extra, titled by the document_id extra when that is
 * non-empty, and closes itself when isValueChanged rejects the picture.
 */
package com.jalnoria.eber.driver

import android.os.Bundle
import android.view.View
import app.ui.binding.NotificationImageBinding
import app.util.ImageLoader
import com.lorrorel.provider.R

class NotificationImageActivity : BaseActivity() {
    private lateinit var binding: NotificationImageBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = NotificationImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        setToolbarTitle(getString(R.string.text_notification))
        val intent1 = intent
        val pictureData = intent1?.extras?.getString("pictureData")
        val subject = intent1?.extras?.getString("document_id")
        // A null or empty document_id keeps the default notification title.
        if (!subject.isNullOrEmpty()) {
            setToolbarTitle(subject)
        }
        // Without an acceptable picture, the screen finishes at once instead of showing an empty
        // view.
        if (isValueChanged(pictureData)) {
            ImageLoader.with(this@NotificationImageActivity).load(pictureData).into(binding.notificationImage)
        } else {
            finish()
        }
    }

    override fun setLoading(isLoading: Boolean) {}
    override fun onClick(view: View) {}
    override fun onNavigationClicked() {
        onBackPressed()
    }
}
