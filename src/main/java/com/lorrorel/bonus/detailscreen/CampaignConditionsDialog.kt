/*
 * Dialog that shows a bonus section's conditions. newInstance stores the SectionItem as a
 * Parcelable argument, onCreate reads it back under the same key, and onViewCreated fills the
 * title, the HTML description, optional hint colours and the conditions list from it. The
 * AppImageLoader injected by Hilt is handed to ConditionsAdapter. Because the section lives in the
 * arguments Bundle, it is restored with the fragment rather than held only in memory.
 */
package com.lorrorel.bonus.detailscreen

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.lorrorel.bonus.databinding.DialogBonusConditionsBinding
import com.lorrorel.bonus.home.ConditionsAdapter
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CampaignConditionsDialog :
    Hilt_CampaignConditionsDialog<DialogBonusConditionsBinding>(DialogBonusConditionsBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Stays null when there are no arguments or newInstance got null. The views then get null text
     * and an empty conditions list.
     */
    private var section: SectionItem? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            section = BundleCompat.getParcelable(it, ARG_SECTION, SectionItem::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }

        // Utils.fromHtml is applied to the raw description, so markup in it is rendered. A null
        // description clears the text.
        binding.tvDescription.text = section?.hint?.description?.let { Utils.fromHtml(it) }
        // When present, both hint colours must be strings that Color.parseColor accepts, such as "#FF0000".
        // Otherwise it throws instead of falling back to a default.
        section?.hint?.descriptionColor?.let { binding.tvDescription.setTextColor(Color.parseColor(it)) }
        section?.hint?.descriptionBackgroundColor?.let { binding.tvDescription.background.setTint(Color.parseColor(it)) }
        binding.tvTitle.text = section?.hint?.title
        // Null conditions become an empty list, so the adapter is always set.
        binding.rcvConditions.adapter = ConditionsAdapter(section?.conditions ?: ArrayList(), appImageLoader)
    }

    companion object {
        /**
         * The same key is used by newInstance to write the section and by onCreate to read it.
         */
        private const val ARG_SECTION = "argSection"

        const val TAG = "CampaignConditionsDialog"

        @JvmStatic
        fun newInstance(sectionItem: SectionItem?): CampaignConditionsDialog {
            val fragment = CampaignConditionsDialog()
            val args = Bundle()
            args.putParcelable(ARG_SECTION, sectionItem)
            fragment.arguments = args
            return fragment
        }
    }

}
