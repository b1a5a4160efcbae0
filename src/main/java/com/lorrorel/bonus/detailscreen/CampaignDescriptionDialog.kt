/*
 * Bottom sheet that shows a campaign section's hint: its title, HTML description, number-of-levels
 * text and a list of objectives through LevelEarningAdapter. The SectionItem goes in through
 * newInstance as a Parcelable argument, is read back in onCreate and is bound to views in
 * onViewCreated. Unlike the conditions dialog, it applies no colours and needs no injected image
 * loader.
 */
package com.lorrorel.bonus.detailscreen

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.lorrorel.bonus.databinding.DialogBonusDescriptionInDetailBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.utils.Utils

class CampaignDescriptionDialog :
    BaseBottomSheetDialogFragment<DialogBonusDescriptionInDetailBinding>(DialogBonusDescriptionInDetailBinding::inflate) {

   /**
    * Null if no section was passed. Every text field is then set to null and the list is empty.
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
        binding.tvDescription.text = section?.hint?.description?.let { Utils.fromHtml(it) }
        binding.tvNoOfLevels.text = section?.hint?.levels
        binding.tvTitle.text = section?.hint?.title

        // Null objectives become an empty list, so the adapter is always created.
        binding.rcvIncentives.adapter =


            LevelEarningAdapter(
                section?.objectives ?: ArrayList()
            )
    }

    companion object {
        /**
         * This key must match between newInstance and onCreate.
         */
        private const val ARG_SECTION = "argSection"

        const val TAG = "CampaignDescriptionDialog"

        @JvmStatic
        fun newInstance(sectionItem: SectionItem?): CampaignDescriptionDialog {
            val fragment = CampaignDescriptionDialog()
            val args = Bundle()
            args.putParcelable(ARG_SECTION, sectionItem)
            fragment.arguments = args
            return fragment
        }
    }

}
