package com.lorrorel.products.product_detail

import android.os.Bundle
import android.view.View
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.products.R
import com.lorrorel.products.databinding.DialogProductDescriptionBinding

/**
 * The product's full description, loaded from its rich description URL.
 */
class ProductDescriptionDialog :
    BaseBottomSheetDialogFragment<DialogProductDescriptionBinding>(DialogProductDescriptionBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvHeader.text = getString(R.string.assistance_text_product_description)
        binding.ivClose.setOnClickListener { dismiss() }
        // A missing URL leaves the page empty.
        arguments?.getString(ARG_URL)?.let { binding.webViewTerms.loadUrl(it) }
    }

    companion object {
        private const val ARG_URL = "argUrl"

        @JvmStatic
        fun newInstance(url: String?) = ProductDescriptionDialog().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }
}
