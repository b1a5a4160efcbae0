/*
 * Full-screen dialog that lists the given countries in a searchable list and hands the tapped
 * entry to the subclass's onCountrySelected. onCreate builds the list with a CountryListAdapter
 * whose click lambda forwards to that hook. It then stretches the window to match the parent in
 * both directions and feeds each change in the search field to the adapter's filter.
 */
package com.jalnoria.eber.driver.components

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.CountryListAdapter
import app.country.CountryCode
import app.ui.binding.DialogCountryCodeBinding
import com.jalnoria.eber.driver.BaseActivity

abstract class CountryPickerDialog(
    private val activity: BaseActivity,
    private val countries: ArrayList<CountryCode>
) : Dialog(activity) {

    private lateinit var binding: DialogCountryCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogCountryCodeBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        binding.countryCodeList.layoutManager = LinearLayoutManager(activity)
        val adapter = CountryListAdapter(activity, countries) {
            onCountrySelected(it)
        }
        binding.countryCodeList.adapter = adapter
        // Reassigning attributes after changing them makes the window apply the new width and
        // height.
        this.window!!.apply {
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = lp
        }

        binding.countrySearchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Filtering runs on every text change rather than after the edit, so the list follows
            // the text as it is typed; the other two callbacks do nothing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter.filter.filter(s)
            }

        })
    }

    abstract fun onCountrySelected(country: CountryCode)
}
