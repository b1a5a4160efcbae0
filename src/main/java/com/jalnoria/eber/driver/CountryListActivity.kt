/*
 * Lets the user pick one country from a list that a view model loads, and returns the chosen entry
 * to the calling screen. The id passed in the "country_id" extra decides which entry starts out
 * selected once the list arrives. Loaded entries are copied into a local list that backs the
 * adapter, and text from the search source is fed to the adapter's filter. Tapping a row moves the
 * selected flag, and the validate button returns the selection under "country" with RESULT_OK, or
 * shows an error when nothing is selected.
 */
package com.jalnoria.eber.driver

import adapters.CountryAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.provider.R
import app.country.CountryCode
import app.ui.binding.CountryListActivityBinding
import app.model2.AddressSearchManager
import app.util.LogUtil
import util.observeSnackbar
import app.viewmodel2.VehicleListViewModel

class CountryListActivity : BaseActivity() {

    private lateinit var binding: CountryListActivityBinding
    private val viewModel: VehicleListViewModel by viewModels()

    /**
     * Id taken from the "country_id" extra; onCountriesLoaded compares it with each entry's id to
     * find the preselected country.
     */
    private var countryId: String = ""
    private var selectedCountry: CountryCode? = null
    /**
     * Backing list handed to the adapter; it stays empty until onCountriesLoaded appends the
     * loaded entries.
     */
    private val countries = ArrayList<CountryCode>()


    override fun setLoading(isLoading: Boolean) {

    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

    override fun onClick(view: View?) {
        // Only the validate button is handled here; clicks from other views do nothing.
        if (view?.id == R.id.btnValidate) {
            val country = selectedCountry
            if (country != null) {
                val intent = Intent()
                intent.putExtra("country", country)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                viewModel.showError(getString(R.string.msg_plz_select_country))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CountryListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to an empty string when there is no intent, no extras or no such key.
        countryId = intent?.extras?.getString("country_id", "") ?: ""

        setupActionBar()
        setToolbarTitle(getString(R.string.stitle_choose_country))

        observeSnackbar(binding.clMain, this, viewModel.error, 0)

        // Clear any selection left over in the shared country list
        AddressSearchManager.instance.countryList
            .filter { it.isSelected }
            .forEach { it.isSelected = false }

        binding.countryList.adapter =
            CountryAdapter(countries) { selected ->
                selectedCountry?.isSelected = false
                selectedCountry = selected
                selectedCountry?.isSelected = true
                binding.countryList.adapter?.notifyDataSetChanged()
            }

        binding.btnValidate.setOnClickListener(this)

        binding.countryList.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL))
        viewModel.loadVehicleList()
        viewModel.vehicleList
            .observe(this) { onCountriesLoaded(it) }

        // Each value emitted by the subscribed source goes to filterCountries as the query, and
        // errors are only logged.
        viewModel.disposables.b(
            zg.a_2.a(binding.countrySearch)
                .subscribeOn(pi.a_2.a())
                .observeOn(pi.a_2.a())
                .subscribe({ filterCountries(it) }, { onCountriesError(it) })
        )
    }

    private fun onCountriesError(error: Throwable) {
        LogUtil.logException(tag, error)
    }

    private fun onCountriesLoaded(list: ArrayList<CountryCode>) {
        // Appends the loaded entries, then selects the first one whose id equals countryId; with
        // no match, selectedCountry becomes null and no row is flagged.
        countries.addAll(list)
        selectedCountry = countries.firstOrNull {
            it.id.equals(countryId)
        }
        selectedCountry?.isSelected = true

        (binding.countryList.adapter as CountryAdapter).getFilter().filter("")
    }

    private fun filterCountries(query: CharSequence) {
        (binding.countryList.adapter as CountryAdapter).getFilter().filter(query)
    }
}
