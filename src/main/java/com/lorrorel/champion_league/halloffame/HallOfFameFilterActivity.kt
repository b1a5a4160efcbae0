/*
 * Lets the user choose a country, cities, services and competition types, then returns the choices
 * as the activity result. onCreate picks the starting country from the intent's "country_id", then
 * addressUtils.country, then the saved country name, and getCountryCodeList asks the view model
 * for that country's cities. Tapping a city calls getServices, which sends the selected city and
 * country ids so the view model can fetch services. The lists are passed to the adapters by
 * reference, so the observers change them in place and then notify. The Apply button packs the
 * current state into the result intent.
 */
package com.lorrorel.champion_league.halloffame

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.databinding.ActivityHallOfFameFilterBinding
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.CityTypesItem
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.CompetitionTypeFilter
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.CustomCountryDialog
import com.lorrorel.core.models.City
import com.lorrorel.core.models.CountryCode
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class HallOfFameFilterActivity: Hilt_HallOfFameFilterActivity(), View.OnClickListener {

    @Inject
    lateinit var addressUtils: AddressUtils

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private lateinit var binding: ActivityHallOfFameFilterBinding
    /**
     * Filled once from addressUtils in onCreate; both the name lookup and the country dialog read
     * from it.
     */
    private val countryList = arrayListOf<CountryCode>()
    private val filterViewModel: HallOfFameFilterViewModel by viewModels()
    private val compositeDisposable = CompositeDisposable()
    private val cityList = arrayListOf<City>()
    private val servicesList = arrayListOf<CityTypesItem>()
    private val typeList = arrayListOf<CompetitionTypeFilter>()
    /**
     * Set by getCountryCodeList or by the dialog. getServices sends its id, and Apply returns its
     * id as "country_id".
     */
    private var countryCode: CountryCode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHallOfFameFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.title = getString(R.string.champion_league_stitle_filter)

        val countryCodeList = addressUtils.countryList

        countryList.addAll(countryCodeList)

        // With an empty country list no country is set and cities are never requested.
        if (countryList.isNotEmpty()) {
            // Matches by id against the intent extra; a missing extra gives null, which can only
            // match a country whose id is also null.
            val findSelectedCountry =
                countryList.filter { it.id == intent.getStringExtra("country_id") }
            if (findSelectedCountry.isNotEmpty()) {
                // The match is found by id but passed on by name, because getCountryCodeList looks
                // the country up again by name.
                getCountryCodeList(countryList.first { findSelectedCountry[0].id == it.id }.countryName)
            } else {
                if (!TextUtils.isEmpty(addressUtils.country)) {
                    getCountryCodeList(addressUtils.country)
                } else {
                    getCountryCodeList(preferenceHelper.countryName)
                }
            }
        }

        // Fixed order with filter ids "all", "individual" and "team"; restored selections are
        // matched against these ids.
        typeList.add(
            CompetitionTypeFilter("all", getString(R.string.competition_type_all))
        )
        typeList.add(
            CompetitionTypeFilter("individual", getString(R.string.competition_type_individual))
        )
        typeList.add(
            CompetitionTypeFilter("team", getString(R.string.competition_type_team))
        )

        binding.llCountry.setOnClickListener(this)
        binding.etCountryName.setOnClickListener(this)
        binding.btnApplyFilter.setOnClickListener(this)

        // All three lists use the same flow layout, with left alignment and at most three items
        // per line.
        val layoutManager = FlowLayoutManager()
        layoutManager.setAutoMeasureEnabled(true)
        layoutManager.setAlignment(Alignment.LEFT)
        layoutManager.maxItemsPerLine(3)
        binding.rcvCity.setLayoutManager(layoutManager)
        // The callback fetches services again only when the tapped city is in cityList; the
        // request uses every selected city, not just the tapped one.
        binding.rcvCity.setAdapter(FilterCityAdapter(this, cityList) { putCityName ->
            if (cityList.indexOf(putCityName) > -1) {
                getServices()
            }
        })

        val layoutManager2 = FlowLayoutManager()
        layoutManager2.setAutoMeasureEnabled(true)
        layoutManager2.setAlignment(Alignment.LEFT)
        layoutManager2.maxItemsPerLine(3)
        binding.rcvVehicle.setLayoutManager(layoutManager2)
        binding.rcvVehicle.setAdapter(FilterVehicleAdapter(this, servicesList))


        val layoutManager3 = FlowLayoutManager()
        layoutManager3.setAutoMeasureEnabled(true)
        layoutManager3.setAlignment(Alignment.LEFT)
        layoutManager3.maxItemsPerLine(3)
        binding.rcvCompetition.setLayoutManager(layoutManager3)
        binding.rcvCompetition.setAdapter(FilterCompetitionType(this, typeList) { putCompetitionType ->

        })

        // Each incoming type is matched by filterId and marks the local item selected; ids that
        // are not among the three local types are ignored.
        val competitionType = IntentCompat.getParcelableArrayListExtra(
            intent, "competition_type", CompetitionTypeFilter::class.java
        )
        if (!competitionType.isNullOrEmpty()) {
            // Re-select the competition types that were chosen before
            IntentCompat.getParcelableArrayListExtra(
                intent, "competition_type", CompetitionTypeFilter::class.java
            )?.forEach { intentType ->
                typeList.firstOrNull {
                    intentType.filterId == it.filterId
                }?.isSelected = true
            }
            binding.rcvCompetition.adapter?.notifyDataSetChanged()
        }


        filterViewModel.getFilterdServices.observe(this) {
            // Each response replaces the list; only the newest request's result reaches here.
            servicesList.clear()
            if (!it.cityTypes.isNullOrEmpty()) {
                servicesList.addAll(it.cityTypes)
                binding.rcvVehicle.adapter?.notifyDataSetChanged()
            }
        }

        // Each response replaces the whole city list, and the adapter is notified even when the
        // list comes back empty.
        filterViewModel.getCityListResponse.observe(this) {
            cityList.clear()
            if (!it.city.isNullOrEmpty()) {
                cityList.addAll(it.city ?: emptyList())
            }
            binding.rcvCity.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Finds the country by exact name. If nothing matches, including a null name, the field, the
     * flag and the city request are all left unchanged.
     */
    private fun getCountryCodeList(countryName: String?) {
        val countryCode = countryList.find { it.countryName == countryName }
        if (countryCode != null) {
            this.countryCode = countryCode
            binding.etCountryName.setText(countryCode.countryName)
            appImageLoader.load(
                binding.ivCountryFlag,
                countryCode.countryFlag,
                com.lorrorel.core.R.drawable.ic_lorrorel_default
            )

            // The answer arrives through getCityListResponse, which refills cityList.
            filterViewModel.getCityListSelectedCountry(countryCode.countryName, countryCode.id)
        }
    }

    /**
     * Only cities whose isSelected is true are used; a null flag counts as not selected, and
     * cities with a null id are skipped.
     */
    private fun getServices() {
        val filteredCityList = arrayListOf<String?>()
        cityList.forEach { city ->
            if (city.isSelected == true) {
                city.id?.let { filteredCityList.add(it) }
            }
        }

        // Holds at most one id, and none when the country is unset or its id is empty.
        val filteredCountryList = arrayListOf<String?>()
        countryCode?.id?.let {
            if (!TextUtils.isEmpty(it)) {
                filteredCountryList.add(it)
            }
        }
        // Clears the services shown before the new request, so services for the old city choice
        // don't stay visible while waiting.
        servicesList.clear()
        binding.rcvVehicle.adapter?.notifyDataSetChanged()
        // The view model's map is changed in place, so keys other than these two stay from earlier
        // calls. For example, cities "a" and "b" selected in country "x" give countries = [x] and
        // cities = [a, b].
        val hashMap = filterViewModel.requestParams
        hashMap["countries"] = filteredCountryList
        hashMap["cities"] = filteredCityList
        filterViewModel.getServices(hashMap)
    }

    override fun onClick(v: View?) {
        val id = v?.id

        // Both the country row and its text field open the same picker.
        if (id == R.id.llCountry || id == R.id.etCountryName) {
            // Does the same as getCountryCodeList but takes the chosen object directly, so a null
            // selection still clears the field and requests cities with null values.
            val customCountryDialog = CustomCountryDialog.newInstance(countryList) { selectedCountry ->
                this.countryCode = selectedCountry
                binding.etCountryName.setText(selectedCountry?.countryName)
                appImageLoader.load(
                    binding.ivCountryFlag,
                    selectedCountry?.countryFlag,
                    com.lorrorel.core.R.drawable.ic_lorrorel_default
                )
                filterViewModel.getCityListSelectedCountry(
                    selectedCountry?.countryName,
                    selectedCountry?.id
                )
            }
            customCountryDialog.show(supportFragmentManager, "CustomCountryDialog")

        } else if (id == R.id.btnApplyFilter) {
            // The full lists are returned, including items that are not selected; city and
            // competition items carry their isSelected flags.
            val intent = Intent()
            intent.putExtra("country_id", countryCode?.id)
            intent.putExtra("city", cityList)
            intent.putExtra("services", servicesList)
            intent.putExtra("competition_type", typeList)
            setResult(Activity.RESULT_OK, intent)
            finish()

        }
    }


    /**
     * The composite is cleared and then disposed, so it cannot be reused after this activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }
}
