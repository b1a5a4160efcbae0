package com.lorrorel.core.components

import android.os.Bundle
import android.view.View

import androidx.core.widget.doAfterTextChanged

import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.databinding.DialogCountryCodeBinding
import com.lorrorel.core.models.CountryCode

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Bottom sheet listing countries, filtered by the typed name prefix; a tap closes it and hands
 * the country to [onSelect].
 */
@AndroidEntryPoint
class CustomCountryDialog :
    Hilt_CustomCountryDialog<DialogCountryCodeBinding>(DialogCountryCodeBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private var countryList: ArrayList<CountryCode> = arrayListOf()
    var onSelect: (CountryCode) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated instance has lost its countries and onSelect: it closes, and the screen opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        val adapter = CountryAdapter(countryList) { country ->
            dismiss()
            onSelect(country)
        }
        binding.rcvCountryCode.adapter = adapter
        binding.etSearch.doAfterTextChanged { adapter.filter.filter(it) }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    companion object {
        @JvmStatic
        fun newInstance(countryList: List<CountryCode>, onSelect: (CountryCode) -> Unit) =
            CustomCountryDialog().apply {
                this.countryList = ArrayList(countryList)
                this.onSelect = onSelect
            }
    }
}
