/*
 * Shows a full-window dialog that lists either the makes of a MakeModelResponse or the models of a
 * Make, with a search field that filters the list. newInstance puts the data and the isMake flag
 * in the arguments and stores the two selection callbacks in fields. onCreate reads the arguments,
 * and onViewCreated sets the title and hint from isMake, builds the adapters and wires up the
 * search box. onStart stretches the window returned by k() to match its parent. Picking a row
 * calls h() first, then onSelect with the Make or onSelectModel with the String.
 */
package com.jalnoria.eber.driver.components

import adapters.CityFilterAdapter
import adapters.CityListAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.model2.Make
import app.model2.MakeModelResponse
import app.ui.binding.DialogCountryCodeBinding
import com.lorrorel.provider.R

class SelectionDialog : DialogFragment() {

    /**
     * Selects the title, the hint and which adapter the search text filters; which list is shown
     * depends instead on whether makeModel or make is non-null.
     */
    private var isMake: Boolean = false
    private var makeModel: MakeModelResponse? = null
    private var make: Make? = null
    private var binding: DialogCountryCodeBinding? = null
    /**
     * modelAdapter is built from makeModel.make and makeAdapter from make.model.
     */
    private var modelAdapter: CityListAdapter? = null
    private var makeAdapter: CityFilterAdapter? = null
    private var onSelect: (Make) -> Unit = {}
    private var onSelectModel: (String) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            makeModel = it.getParcelable("argModel")
            isMake = it.getBoolean("argBoolIsMake")
            make = it.getParcelable("argMake")
        }
        // The callbacks are not in the arguments: a recreated instance closes instead of choosing for no one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCountryCodeBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Both dimensions are MATCH_PARENT, so the dialog fills the window.
        k()?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isMake) {
            binding?.countrySearchInput?.hint = getString(R.string.text_search_make_name)
            binding?.dialogTitle?.text = getString(R.string.text_select_make)
        } else {
            binding?.countrySearchInput?.hint = getString(R.string.text_search_model_name)
            binding?.dialogTitle?.text = getString(R.string.text_select_model)
        }
        binding?.countryCodeList?.layoutManager = LinearLayoutManager(context)

        // If both makeModel and make are supplied, the assignment in the make block runs second
        // and replaces this adapter on the list.
        makeModel?.let {
            // When the make list is null, no adapter is built and the list's adapter is set to
            // null.
            it.make?.let { make ->
                modelAdapter = CityListAdapter(make) {
                    h()
                    onSelect.invoke(it)
                }
            }
            binding?.countryCodeList?.adapter = modelAdapter
        }
        make?.let {
            it.model?.let { model ->
                makeAdapter = CityFilterAdapter(model) {
                    h()
                    onSelectModel.invoke(it)

                }
            }
            binding?.countryCodeList?.adapter = makeAdapter
        }

        binding?.countrySearchInput?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering goes through the adapter's Filter; if the adapter that isMake points
                // to was never built, typing changes nothing.
                if (isMake)
                    modelAdapter?.filter?.filter(s)
                else
                    makeAdapter?.filter?.filter(s)

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }
    companion object {
        /**
         * Callbacks are set as fields, not in the bundle; after the system recreates the dialog
         * they are the empty defaults, so it closes in onCreate.
         */
        fun newInstance(
            makeModel: MakeModelResponse? = null,
            make: Make? = null,
            isMake: Boolean = false,
             onSelect: (Make) -> Unit={},
            onSelectModel: (String) -> Unit={}
        ): SelectionDialog {
            val dialog = SelectionDialog()
            val args= Bundle().apply {
                // putParcelable accepts null, so either data argument can be omitted and reads
                // back as null in onCreate.
                putParcelable("argMake", make)
                putParcelable("argModel", makeModel)
                putBoolean("argBoolIsMake", isMake)
            }
            dialog.arguments = args
            dialog.onSelect = onSelect
            dialog.onSelectModel = onSelectModel
            return dialog
        }
    }
}
