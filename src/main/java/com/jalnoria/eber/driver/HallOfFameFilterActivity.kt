/*
 * Lets the user choose a country, cities, service types and competition types, then returns the
 * choices to the caller as result extras. Picking a country fetches its cities. Each city load, or
 * each toggle of a city tag, then fetches service types for the chosen country and the selected
 * cities. Selections passed in through the launching intent are marked again on each fresh list by
 * id. A running request counter lets only the latest service-type reply reach the list, and a
 * failed city fetch empties both the city and service lists.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.jalnoria.eber.driver.components.CountryPickerDialog
import com.lorrorel.provider.R
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import adapters.FilterAdapter2
import adapters.FilterTagAdapter
import adapters.FilterTagAdapter2
import app.api.RetrofitClient
import city.City
import city.CityResponse
import app.country.CountryCode
import app.ui.binding.HallOfFameFilterBinding
import databinding.ToolbarBinding2
import app.halloffame.CityTypesItem
import app.halloffame.CityTypesResponse
import app.halloffame.CompetitionTypeFilter
import app.model2.AddressSearchManager
import util.loadUrl

/**
 * Holds the city and service lists in place, and the recycler adapters show them, so after each
 * change the lists are refreshed through notifyDataSetChanged.
 */
class HallOfFameFilterActivity : BaseActivity() {
    private lateinit var binding: HallOfFameFilterBinding
    private var toolbarBinding: ToolbarBinding2? = null
    private var countryDialog: CountryPickerDialog? = null
    private var selectedCountry: CountryCode? = null
    private var countries: ArrayList<CountryCode> = arrayListOf()
    private val disposables2: qi.a_2 = qi.a_2()
    private val cities: ArrayList<City> = ArrayList()
    private val services: ArrayList<CityTypesItem> = ArrayList()
    private val competitionTypes: ArrayList<CompetitionTypeFilter> = ArrayList()
    /**
     * Counts service-type requests: each loadServices call takes the next value, and a reply is
     * applied only if the counter still equals it, so with requests 1 and 2 in flight a late reply
     * to request 1 is dropped.
     */
    private var servicesRequestId = 0

    private fun handleCitiesResult(cityResponse: CityResponse) {
        // A failed response leaves the previous cities in place and starts no service-type reload.
        if (!cityResponse.isSuccess) {
            return
        }
        cities.clear()
        cityResponse.cities?.let { cities.addAll(it) }

        // Marks again the cities the caller passed in as selected, matching ids exactly; because
        // this runs on every city load, those ids stay selected after a country switch whenever
        // the new list contains them.
        intent.getParcelableArrayListExtra<City>("city").takeIf { !it.isNullOrEmpty() }?.let { savedCities ->
            savedCities.forEach { savedCity ->
                cities.firstOrNull { savedCity.id.equals(it.id, ignoreCase = false) }?.let {
                    it.isSelected = true
                }
            }
        }
        binding.cityRecycler.adapter?.notifyDataSetChanged()
        // Service types load only after the cities are known, because the request carries the
        // selected city ids.
        loadServices()
    }

    private fun handleServicesResult(cityTypesResponse: CityTypesResponse) {
        if (cityTypesResponse.isSuccess) {
            services.clear()
            cityTypesResponse.cityTypes?.let { services.addAll(it) }
            // Marks the service types passed in by the caller as selected, matching ids exactly,
            // in the same way cities are restored.
            intent.getParcelableArrayListExtra<CityTypesItem>("services").takeIf { !it.isNullOrEmpty() }?.let { selectedServices ->
                selectedServices.forEach { selectedService ->
                    services.firstOrNull { selectedService.id.equals(it.id, ignoreCase = false) }?.let {
                        it.isSelected = true
                    }
                }
            }
            (binding.vehicleRecycler.adapter as FilterAdapter2?)?.notifyDataSetChanged()
        }
    }

    private fun showCountryDialog() {
        // A fresh picker is built each time, and the field is cleared and then set to it, so the
        // selection callback dismisses the dialog that is currently showing.
        countryDialog = null
        object : CountryPickerDialog(this, countries) {
            override fun onCountrySelected(country: CountryCode) {
                selectCountryByName(country.countryName)
                countryDialog?.dismiss()
            }
        }.also {
            countryDialog = it
            it.show()
        }
    }

    private fun selectCountryByName(countryName: String?) {
        // Matching on name is exact; if no country has that name, nothing changes and no request
        // is sent.
        countries.firstOrNull { it.countryName.equals(countryName, ignoreCase = false) }?.let { country ->
            selectedCountry = country
            binding.etCountryName.setText(country.countryName)
            binding.ivCountryFlag.loadUrl("https://app.ridehail.example/" + country.flagUrl, R.drawable.ellipse)
            val requestData: HashMap<String?, Any?> = hashMapOf<String?, Any?>().apply {
                put("country", country.countryName)
                put("country_id", country.id)
            }
            // The city reply goes to handleCitiesResult, which in turn starts the service-type
            // request; a failure goes to onCountryError.
            disposables2.b(
                RetrofitClient.getLongTimeoutService().getCitiesByCountry(RetrofitClient.createJsonBody(requestData))
                    .subscribeOn(kj.a_2.c())
                    .observeOn(pi.a_2.a())
                    .subscribe({ cityResponse ->
                        handleCitiesResult(cityResponse)
                    }, { error ->
                        onCountryError(error)
                    })
            )
        }
    }

    fun loadServices() {
        // Collects the ids of selected cities and skips null ids; when no city is selected, an
        // empty list is sent.
        val selectedCityIds = ArrayList<String?>()
        cities.forEach { city ->
            if (city.isSelected == true) {
                city.id?.let { selectedCityIds.add(it) }
            }
        }
        val countryIds = ArrayList<String?>()
        // The countries list holds at most one id, and it stays empty when no country is chosen or
        // the chosen country's id is empty.
        selectedCountry?.id?.takeIf { !TextUtils.isEmpty(it) }?.let { countryIds.add(it) }
        // Clears the old service types at once, so the list shows empty while the new request
        // runs.
        services.clear()
        (binding.vehicleRecycler.adapter as FilterAdapter2?)?.notifyDataSetChanged()
        val requestData: HashMap<String?, Any?> = hashMapOf<String?, Any?>().apply {
            put("countries", countryIds)
            put("cities", selectedCityIds)
            put("provider_id", getPrefs().getProviderId())
            put("token", getPrefs().getSessionToken())
            addDeviceParams(this)
        }
        // The prefix increment makes this request the newest one before it is sent.
        val requestId = ++servicesRequestId
        disposables2.b(
            RetrofitClient.getLongTimeoutService().getCityTypes(RetrofitClient.createJsonBody(requestData))
                .subscribeOn(kj.a_2.c())
                .observeOn(pi.a_2.a())
                .subscribe({ result ->
                    if (requestId == servicesRequestId) handleServicesResult(result)
                }, { error ->
                    if (requestId == servicesRequestId) onServicesError(error)
                })
        )
    }

    private fun onCountryError(throwable: Throwable) {
        cities.clear()
        binding.cityRecycler.adapter?.notifyDataSetChanged()
        // Raising the counter makes any pending service-type reply stale, so it cannot refill the
        // list cleared just below.
        servicesRequestId++
        services.clear()
        (binding.vehicleRecycler.adapter as FilterAdapter2?)?.notifyDataSetChanged()
    }

    private fun onServicesError(throwable: Throwable) {
    }

    /**
     * Sets up a transparent toolbar with a back arrow; a click on the arrow goes through
     * onNavigationClicked to onBackPressed.
     */
    protected fun setupToolbar() {
        this.toolbarBinding = this.binding.toolbarBinding
        this.setSupportActionBar(this.binding.toolbarBinding.root)
        this.initActionBar(this.getSupportActionBar())
        if (this.getActionBarCompat() != null) {
            this.getActionBarCompat()!!.y(false)
            this.getActionBarCompat()!!.v(true)
        }
        this.getActionBarCompat()?.v(true)
        toolbarBinding?.toolbar?.setBackgroundResource(android.R.color.transparent)
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_arrow)
        toolbarBinding?.toolbar?.setNavigationOnClickListener(View.OnClickListener { view: View? ->
            this.onNavigationClick(view)
        })
    }


    /**
     * Shows the title text and hides the toolbar icon and the toolbar shadow.
     */
    fun setTitleText(title: String) {
        binding.toolbarBinding.toolbarTitle.visibility = View.VISIBLE
        binding.toolbarBinding.toolbarTitle.text = title
        binding.toolbarBinding.toolbar.elevation = 0.0F
        binding.toolbarBinding.toolbarIcon.visibility = View.GONE
    }

    private fun onNavigationClick(view: android.view.View?) {
        this.onNavigationClicked();
    }

    override fun setLoading(loading: Boolean) {

    }

    override fun onNavigationClicked() {
        this.onBackPressed();
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applies the slide animation to the closing transition.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(view: View?) {
        // The country row and the country field both open the picker; the apply button is the only
        // other view handled.
        if (view?.id != R.id.llCountry && view?.id != R.id.etCountryName) {
            if (view?.id == R.id.btnApplyFilter) {
                val filterIntent = Intent()
                filterIntent.putExtra("country_id", selectedCountry?.id)
                // The full city, service and competition lists are returned, not just the selected
                // items, so the caller reads each item's isSelected flag.
                filterIntent.putExtra("city", cities)
                filterIntent.putExtra("services", services)
                filterIntent.putExtra("competition_type", competitionTypes)
                setResult(RESULT_OK, filterIntent)
                finish()
            }
        } else {
            showCountryDialog()
        }
    }

    override fun onCreate(bundle: Bundle?) {

        super.onCreate(bundle)
        this.binding = HallOfFameFilterBinding.inflate(this.layoutInflater)
        this.setContentView(this.binding.getRoot())

        this.setupToolbar()
        val title = getString(R.string.champion_league_stitle_filter)
        this.setTitleText(title)
        // Preselects a country in this order: the one whose id matches the intent's country_id,
        // else the locality from AddressSearchManager, else the country name stored in prefs; the
        // last two take effect only when they equal a country name exactly.
        AddressSearchManager.getInstance().addresses?.let { addresses ->
            countries.addAll(addresses)
            if (countries.isNotEmpty()) {
                (countries.firstOrNull { it.id.equals(intent.getStringExtra("country_id"), ignoreCase = false) })?.let { country ->
                    selectCountryByName(country.countryName)
                } ?: run {
                    if (!TextUtils.isEmpty(AddressSearchManager.getInstance().locality)) {
                        selectCountryByName(AddressSearchManager.getInstance().locality)
                    } else {
                        selectCountryByName(getPrefs().getCountryName())
                    }
                }

            }
        }

        // Initialize competition types
        competitionTypes.add(CompetitionTypeFilter("all", getString(R.string.competition_type_all)))
        // The three competition types are fixed and built locally, with no request.
        competitionTypes.add(CompetitionTypeFilter("individual", getString(R.string.competition_type_individual)))
        competitionTypes.add(CompetitionTypeFilter("team", getString(R.string.competition_type_team)))

        binding.llCountry.setOnClickListener(this)
        binding.etCountryName.setOnClickListener(this)
        binding.btnApplyFilter.setOnClickListener(this)


        val cityLayoutManager = FlowLayoutManager()
        cityLayoutManager.setAutoMeasureEnabled(true)
        cityLayoutManager.setAlignment(Alignment.LEFT)
        // Each tag list wraps left-aligned with at most three items per line.
        cityLayoutManager.maxItemsPerLine(3)
        binding.cityRecycler.layoutManager = cityLayoutManager
        // Toggling a city tag fetches service types again for the new city selection.
        binding.cityRecycler.adapter = FilterTagAdapter(this, cities) {
           loadServices()
        }


        val serviceLayoutManager = FlowLayoutManager()
        serviceLayoutManager.setAutoMeasureEnabled(true)
        serviceLayoutManager.setAlignment(Alignment.LEFT)
        serviceLayoutManager.maxItemsPerLine(3)
        binding.vehicleRecycler.layoutManager = serviceLayoutManager
        // The service adapter gets no toggle callback, so selecting service types starts no
        // request.
        binding.vehicleRecycler.adapter = FilterAdapter2(this, services)

        val competitionLayoutManager = FlowLayoutManager()
        competitionLayoutManager.setAutoMeasureEnabled(true)
        competitionLayoutManager.setAlignment(Alignment.LEFT)
        competitionLayoutManager.maxItemsPerLine(3)
        binding.competitionRecycler.layoutManager = competitionLayoutManager
        binding.competitionRecycler.adapter =
            FilterTagAdapter2(this, competitionTypes) {
                // Redraws the competition list after a tag is toggled.
                binding.competitionRecycler.adapter?.notifyDataSetChanged()
            }

        // Restores the competition types the caller passed in, matched by filterId; this runs
        // after the adapter is attached, so the refresh below reaches it.
        intent.getParcelableArrayListExtra<CompetitionTypeFilter>("competition_type").takeIf { !it.isNullOrEmpty() }?.let { selectedCompetitionTypes ->
            selectedCompetitionTypes.forEach { selectedType ->
                competitionTypes.firstOrNull { selectedType.filterId.equals(it.filterId, ignoreCase = false) }?.let {
                    it.isSelected = true
                }
            }
            (binding.competitionRecycler.adapter as FilterTagAdapter2?)?.notifyDataSetChanged()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        disposables2.d()
        disposables2.dispose()
    }
}
