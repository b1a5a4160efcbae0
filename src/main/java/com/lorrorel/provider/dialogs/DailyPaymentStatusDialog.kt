/*
 * Shows a dialog with an optional HTML-formatted message, an optional remote image, and a close
 * icon that dismisses it. newInstance stores both values in the arguments bundle, and onCreate
 * reads them into fields. onViewCreated then binds them and hides whichever view has no data. The
 * binding and the injected image loader come from the Hilt base class.
 */
package com.lorrorel.provider.dialogs

import android.os.Bundle
import android.view.View
import com.lorrorel.bonus.R
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.databinding.DialogDailyPaymentStatusBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DailyPaymentStatusDialog : Hilt_DailyPaymentStatusDialog<DialogDailyPaymentStatusBinding>(DialogDailyPaymentStatusBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private var message: String? = null
    private var imageUrl: String? = null

    companion object {
        fun newInstance(
            message: String? = null,
            imageUrl: String? = null
        ) =
            DailyPaymentStatusDialog().apply {
                arguments = Bundle().apply {
                    putString("argMessage", message)
                    putString("argImageUrl", imageUrl)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString("argMessage")
            imageUrl = it.getString("argImageUrl")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copying the mutable field into a local lets the null check smart-cast it. A null message
        // hides the text view, while an empty string still shows an empty one.
        val message = this.message
        if(message==null) binding.tvMessage.visibility = View.GONE
        else binding.tvMessage.text= Utils.fromHtml(message)
        binding.ivClose.setOnClickListener { dismiss() }
        // Unlike the message, an empty URL hides the image as well as a null one. Otherwise
        // VISIBLE is set explicitly, and the loader gets the bonus module's placeholder drawable.
        if (imageUrl.isNullOrEmpty()) {
            binding.ivPicture.visibility = View.GONE
        } else {
            binding.ivPicture.visibility = View.VISIBLE
            appImageLoader.load(
                binding.ivPicture,
                imageUrl,
                R.drawable.upcoming_bonus_list_placeholder
            )

        }

    }
}
