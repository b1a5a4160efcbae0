/*
 * Shows a bottom sheet that lists either car makes from a MakeModelResponse or the models of one
 * Make, filters the list from a search box, and hands the chosen item to a callback when the
 * validate button is pressed. newInstance stores the data in arguments and sets the callbacks
 * directly on the fragment. onCreate reads the arguments back, and onViewCreated builds the
 * adapter, the search filter and the button handlers from them. The isMake flag picks the title,
 * hint, filter and callback, but the list shown depends on which argument was passed, so the two
 * should agree.
 */
package com.lorrorel.provider.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.provider.R
import com.lorrorel.provider.adapter.MakeAdapter
import com.lorrorel.provider.adapter.ModelAdapter
import com.lorrorel.provider.databinding.DialogMakeModelSelectionBinding
import com.lorrorel.provider.models.Make
import com.lorrorel.provider.models.MakeModelResponse
import java.util.Locale

class CustomMakeModelDialog :
    BaseBottomSheetDialogFragment<DialogMakeModelSelectionBinding>(DialogMakeModelSelectionBinding::inflate) {

    var makeModelResponse: MakeModelResponse? = null
    var isMake: Boolean = false
    var make: Make? = null
    var modelAdapter: ModelAdapter? = null
    internal var makeAdapter: MakeAdapter? = null
    var selectedMake: Make? = null
    var selectedModel: String? = null
    /**
     * Both callbacks are set only by newInstance and default to doing nothing.
     */
    var onSelect: (Make) -> Unit = {}
    var onSelectModel: (String) -> Unit = { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These keys must match the ones written in newInstance.
            makeModelResponse = BundleCompat.getParcelable(it, "argModel", MakeModelResponse::class.java)
            isMake = it.getBoolean("argBoolIsMake")
            make = BundleCompat.getParcelable(it, "argMake", Make::class.java)
        }
        // The callbacks are not in the arguments: a recreated instance closes instead of choosing for no one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "CustomMakeModelDialog"

        @JvmStatic
        fun newInstance(
            makeModelResponse: MakeModelResponse? = null,
            make: Make? = null,
            isMake: Boolean = false,
            onSelect: (Make) -> Unit = {},
            onSelectModel: (String) -> Unit = {}
        ): CustomMakeModelDialog {

            val fragment = CustomMakeModelDialog()

            val args = Bundle()
            // A null make or response is stored as null, and the matching block in onViewCreated
            // is then skipped.
            args.putParcelable("argMake", make)
            args.putParcelable("argModel", makeModelResponse)
            args.putBoolean("argBoolIsMake",isMake)

            fragment.arguments = args
            fragment.onSelect = onSelect
            fragment.onSelectModel = onSelectModel

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etCountrySearch.hint = if (isMake) getString(R.string.text_search_make_name) else getString(R.string.text_search_model_name)
        binding.tvDialogTitle.text = if (isMake) getString(R.string.text_select_make) else getString(R.string.text_select_model)

        binding.ivClose.setOnClickListener { dismiss() }


        binding.rcvCountryCode.layoutManager = LinearLayoutManager(context)
        // The button stays disabled until a row click stores a selection.
        binding.btnValidate.isEnabled = false

        makeModelResponse?.let { response ->
            response.make?.let { makes ->
                if(makes.size > 1){
                    // Sorting happens in place on the passed response's list, by the name
                    // uppercased in the default locale, so upper and lower case do not affect the
                    // order. Makes with a null name come first.
                    makes.sortBy { make ->  make.makeName?.uppercase(Locale.getDefault()) }
                }
                // The row callback records the choice and enables validation. A later click
                // replaces the earlier choice.
                makeAdapter = MakeAdapter(makes) { m ->
                    selectedMake = m
                    binding.btnValidate.isEnabled = true
                }
            }
            binding.rcvCountryCode.adapter = makeAdapter
        }

        // When a make is also given, this block runs second, and its model adapter replaces the
        // make adapter.
        make?.let {
            make?.model?.apply {
                if(this.size > 1){
                    this.sortBy { model ->  model.uppercase(Locale.getDefault()) }
                }
            }
            make?.model?.let { models ->
                modelAdapter = ModelAdapter(models) { selected ->
                    selectedModel = selected
                    binding.btnValidate.isEnabled = true
                }
            }
            binding.rcvCountryCode.adapter = modelAdapter
        }


        binding.etCountrySearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // The filter is chosen by isMake, not by the adapter on screen, so a mismatched
                // flag filters an adapter that is not shown.
                if (isMake) makeAdapter?.filter?.filter(s)
                else modelAdapter?.filter?.filter(s)
            }

        })

        binding.btnValidate.setOnClickListener {
            // With no stored selection, no callback runs, but the sheet still dismisses.
            if (isMake) selectedMake?.let { onSelect(it) }
            else {
                selectedModel?.let { onSelectModel(it) }
            }
            dismiss()
        }

    }


}
