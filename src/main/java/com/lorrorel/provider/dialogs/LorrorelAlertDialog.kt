package com.lorrorel.provider.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.adapter.AlertImagesAdapter
import com.lorrorel.provider.databinding.DialogLorrorelAlertBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows an alert pushed over the realtime channel: its title, body (HTML when the format says so),
 * images and audio. A "confirm" alert offers Yes / No: "Yes" answers the alert back with result
 * true; "no" and close only dismiss it.
 */
@AndroidEntryPoint
class LorrorelAlertDialog : Hilt_LorrorelAlertDialog() {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    private var binding: DialogLorrorelAlertBinding? = null

    /**
     * The alert being shown; it is sent back with its result when the driver answers.
     */
    var responseAlertEvent: AlertEvent? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        responseAlertEvent = arguments?.let { BundleCompat.getParcelable(it, ARG_EVENT, AlertEvent::class.java) }
        return DialogLorrorelAlertBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = responseAlertEvent?.content
        binding?.apply {
            tvTitle.text = content?.title
            tvTitle.isVisible = !content?.title.isNullOrEmpty()
            tvBody.text = if (content?.format == "html") Utils.fromHtml(content.body.orEmpty()) else content?.body
            val images = content?.images ?: arrayListOf()
            vpImages.isVisible = images.isNotEmpty()
            vpImages.adapter = AlertImagesAdapter(appImageLoader, images) {
                lorrorelNavigation.goToNotificationImageActivity(it, content?.title)
            }
            // the audio lies beside the images, under the image base URL
            val audioUrl = content?.audio?.url
            playPause.isVisible = !audioUrl.isNullOrEmpty()
            if (!audioUrl.isNullOrEmpty()) playPause.setSource(preferenceHelper.imageBaseUrl + audioUrl)
            // "display" only informs: Yes / No for "confirm", the input for "input"; a "select" alert carries no choices here
            val action = responseAlertEvent?.action
            btnYes.isVisible = action == "confirm"
            btnNo.isVisible = action == "confirm"
            edtInput.isVisible = action == "input"
            btnYes.setOnClickListener {
                // A null responseAlertEvent gets no flag set, and null is still passed to sendEvent.
                responseAlertEvent.apply { this?.result = true }.also { lorrorelNavigation.sendEvent(it) }
                dismiss()
            }
            btnNo.setOnClickListener { dismiss() }
            ivClose.setOnClickListener { dismiss() }
        }
    }

    override fun onStart() {
        super.onStart()
        // as wide as the screen allows, so the input has its width
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val ARG_EVENT = "alert_event"

        fun newInstance(event: AlertEvent): LorrorelAlertDialog {
            return LorrorelAlertDialog().apply {
                arguments = Bundle().apply { putParcelable(ARG_EVENT, event) }
            }
        }
    }
}
