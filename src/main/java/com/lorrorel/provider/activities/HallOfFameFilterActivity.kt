/*
 * Lets the user pick a country, cities, services and competition types, and returns those lists as
 * the activity result. onCreate builds the views, adds three fixed competition types and picks a
 * starting country. Picking a country triggers a city request. A successful city response, or any
 * city toggle, calls refreshResults, which requests services through the view model, and the
 * observer on viewModel.services refills the service list. At each step, selections passed in the
 * launching intent under "country_id", "city", "services" and "competition_type" are re-applied by
 * matching id or type.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.IntentCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.lorrorel.provider.R
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import adapters.CityAdapter
import adapters.CompetitionTypeAdapter
import adapters.ServiceAdapter
import api.AppApi
import api.RequestBuilder
import base.BaseActivity
import base.CountrySelectListener
import cities.City
import countries.Country
import databinding.HallOfFameFilterBinding
import dialogs.CountryPickerDialog
import images.ImageUtils
import league.CompetitionType
import league.Service
import league.ServicesResponse
import viewmodel.FilterViewModel
import viewmodel.ServicesConsumer
import viewmodel.ServicesErrorConsumer
import views.ToolbarBinding
import javax.inject.Inject
import java.util.ArrayList
import java.util.HashMap

class HallOfFameFilterActivity : BaseActivity() {

    /**
     * selectCountry calls get() on this during onCreate, so it has to be injected before onCreate
     * picks the starting country.
     */
    @Inject
    lateinit var appApi: xs.a_2<AppApi>
    /**
     * Assigned in onCreate before any other use; selectCountry and refreshResults both read it.
     */
    lateinit var binding: HallOfFameFilterBinding
    lateinit var onBackPressedCallback:  OnBackPressedCallback
    /**
     * Filled from appSettings and copied into the country picker; selectCountry searches it by
     * name, so while it is empty no country can be chosen.
     */
    val countryList = arrayListOf<Country>()
    /**
     * Collects the city-request subscriptions made in selectCountry; service subscriptions go to
     * viewModel.disposables instead.
     */
    val disposables = cu.a_2()
    /**
     * Each list keeps unselected items too; the result intent sends the whole lists with their
     * selected flags.
     */
    val cities = arrayListOf<City>()
    val services: ArrayList<Service> = ArrayList<Service>()
    val competitionTypes: ArrayList<CompetitionType> = ArrayList<CompetitionType>()
    /**
     * Set only when selectCountry finds a match; while null, the result carries a null
     * "country_id" and refreshResults sends an empty countries list.
     */
    var selectedCountry: Country? = null
    var toolbarBinding: ToolbarBinding? = null
    val viewModel: FilterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent; the root must be a NestedScrollView because it is cast to one
        // below.
        val view = layoutInflater.inflate(R.layout.activity_hall_of_fame_filter, null, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Views kept in variables go into the binding; the others (dividers, guidelines, labels,
        // drop-down icon) are only checked to exist.
        val btnApplyFilter = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnApplyFilter)
            ?: throw missingView(R.id.btnApplyFilter)
        ViewBindings.findChildViewById<View>(view, R.id.dvCity) ?: throw missingView(R.id.dvCity)
        ViewBindings.findChildViewById<View>(view, R.id.dvCountry) ?: throw missingView(R.id.dvCountry)
        ViewBindings.findChildViewById<View>(view, R.id.dvVehicle) ?: throw missingView(R.id.dvVehicle)
        val etCountryName = ViewBindings.findChildViewById<EditText>(view, R.id.etCountryName)
            ?: throw missingView(R.id.etCountryName)
        ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineEnd) ?: throw missingView(R.id.guidelineEnd)
        ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineStart) ?: throw missingView(R.id.guidelineStart)
        val ivCountryFlag = ViewBindings.findChildViewById<ImageView>(view, R.id.ivCountryFlag)
            ?: throw missingView(R.id.ivCountryFlag)
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivDropDown) ?: throw missingView(R.id.ivDropDown)
        val llCountry = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llCountry)
            ?: throw missingView(R.id.llCountry)
        val rcvCity = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcvCity)
            ?: throw missingView(R.id.rcvCity)
        val rcvCompetition = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcvCompetition)
            ?: throw missingView(R.id.rcvCompetition)
        val rcvVehicle = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcvVehicle)
            ?: throw missingView(R.id.rcvVehicle)
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
            ?: throw missingView(R.id.toolbar)
        val toolbarViewBinding = ToolbarBinding.bind(toolbarView)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvLabelCity) ?: throw missingView(R.id.tvLabelCity)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvLabelCompetition) ?: throw missingView(R.id.tvLabelCompetition)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvLabelCountry) ?: throw missingView(R.id.tvLabelCountry)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvLabelVehicle) ?: throw missingView(R.id.tvLabelVehicle)
        // Throws ClassCastException if the layout root is changed to another view type.
        val rootView = view as NestedScrollView
        binding = HallOfFameFilterBinding(rootView, btnApplyFilter, etCountryName, ivCountryFlag, llCountry,
            rcvCity, rcvCompetition, rcvVehicle, toolbarViewBinding)
        setContentView(rootView)

        toolbarBinding = binding.toolbarBinding
        setSupportActionBar(toolbarBinding?.rootToolbar)
        appActionBar = supportActionBar
        if(appActionBar != null) {
            appActionBar!!.s()
            appActionBar!!.p(true)
        }
        appActionBar?.p(true)

        toolbarBinding?.toolbar?.setBackgroundResource(android.R.color.transparent)
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_arrow)
        // The navigation icon finishes directly and does not go through the back callback
        // registered at the end of onCreate.
        toolbarBinding?.toolbar?.setNavigationOnClickListener {
            finish()
        }
        val title = getString(R.string.champion_league_stitle_filter)
        binding.toolbarBinding.tvTitle.visibility = View.VISIBLE
        binding.toolbarBinding.tvTitle.text = title
        binding.toolbarBinding.toolbar.elevation = 0f

        binding.toolbarBinding.ivAction.visibility = View.GONE

        val countries = appSettings().countries
        if (countries != null) {
            countryList.addAll(countries)
            if (countryList.isNotEmpty()) {

                // Case-sensitive exact match on the launch extra; with no extra, getStringExtra
                // returns null and equals matches only a country whose id is also null. Example:
                // extra "7" and a country with id "7" named "X" leads to selectCountry("X").
                val countryFiltered = countryList.filter {
                    it.id.equals(intent.getStringExtra("country_id"), ignoreCase = false)
                }.getOrNull(0)
                if(countryFiltered != null) {
                    selectCountry(countryFiltered.name)
                }else {
                    // Fallback order: the app settings default if non-empty, else the stored
                    // preference. Both are country names, so a name that matches no entry selects
                    // nothing and loads no cities.
                    if(!TextUtils.isEmpty(appSettings().defaultCountry))
                        selectCountry(appSettings().defaultCountry)
                    else
                        selectCountry(preferences().getDefaultCountry())
                }

            }
        }


        // Fixed order: all, individual, team. Matching against the launch extras below uses only
        // the type string.
        val serviceFilter = CompetitionType(4, "all", getString(R.string.competition_type_all))
        val serviceMoto = CompetitionType(4, "individual", getString(R.string.competition_type_individual))
        val serviceAuto = CompetitionType(4, "team", getString(R.string.competition_type_team))
        competitionTypes.add(serviceFilter)
        competitionTypes.add(serviceMoto)
        competitionTypes.add(serviceAuto)

        // Clicks on these three views are handled by onClick below, with the activity as listener.
        binding.btnApplyFilter.setOnClickListener(this)
        binding.etCountryName.setOnClickListener(this)
        binding.llCountry.setOnClickListener(this)

        val flowLayoutManagerCity = FlowLayoutManager()
        flowLayoutManagerCity.h = true
        flowLayoutManagerCity.t.a = vs.a_2.LEFT
        flowLayoutManagerCity.Z0()
        binding.rcvCity.layoutManager = flowLayoutManagerCity
        // Each city toggle re-runs the service request with the new city selection.
        val cityAdapter = CityAdapter(this, cities) {
            refreshResults()
        }
        binding.rcvCity.adapter = cityAdapter

        val flowLayoutManagerService = FlowLayoutManager()
        flowLayoutManagerService.h = true
        flowLayoutManagerService.t.a = vs.a_2.LEFT
        flowLayoutManagerService.Z0()
        binding.rcvVehicle.layoutManager = flowLayoutManagerService
        // No callback here, so toggling a service sends no request.
        val serviceAdapter = ServiceAdapter(this, services);
        binding.rcvVehicle.adapter = serviceAdapter


        val flowLayoutManagerCompetitionType = FlowLayoutManager()
        flowLayoutManagerCompetitionType.h = true
        flowLayoutManagerCompetitionType.t.a = vs.a_2.LEFT
        flowLayoutManagerCompetitionType.Z0()
        binding.rcvCompetition.layoutManager = flowLayoutManagerCompetitionType
        // The competition callback only redraws the list; competition types never trigger a
        // request.
        val competitionTypeAdapter = CompetitionTypeAdapter(this, competitionTypes) {
            binding.rcvCompetition.adapter?.notifyDataSetChanged()
        }
        binding.rcvCompetition.adapter = competitionTypeAdapter

        // Runs once, at creation. Example: an extra list holding type "team" marks the third entry
        // selected; the inner break stops at the first match, and types outside the three are
        // ignored.
        val selectedCompetitionTypes = IntentCompat.getParcelableArrayListExtra(getIntent(), "competition_type", CompetitionType::class.java)
        if(selectedCompetitionTypes != null && !selectedCompetitionTypes.isEmpty()) {
            IntentCompat.getParcelableArrayListExtra(getIntent(), "competition_type", CompetitionType::class.java)?.forEach { s ->
                for (competitionType in competitionTypes) {
                    if(s.type.equals(competitionType.type, ignoreCase = false)) {
                        competitionType.selected = true
                        break
                    }
                }
            }
            binding.rcvCompetition.adapter?.notifyDataSetChanged()
        }


        // Only successful responses change the list. After a failure the list stays as
        // refreshResults left it, which is empty.
        viewModel.services.observe(this, Observer { servicesResponse: ServicesResponse ->
            if(servicesResponse.isSuccess()) {
                services.clear()
                val list = servicesResponse.services
                if (list != null) {
                    services.addAll(list)
                }

                // Re-applied on every successful response, because the list now holds the
                // response's objects. Toggles the user made on the previous objects are not
                // carried over; only the launch selections are.
                val selectedServices = IntentCompat.getParcelableArrayListExtra(getIntent(), "services", Service::class.java)
                if(selectedServices != null && !selectedServices.isEmpty()) {
                    IntentCompat.getParcelableArrayListExtra(getIntent(), "services", Service::class.java)?.forEach { s ->
                        for (service in services) {
                            if(s.id.equals(service.id, ignoreCase = false)) {
                                service.selected = true
                                break
                            }
                        }
                    }
                }


                binding.rcvVehicle.adapter?.notifyDataSetChanged()
            }
        })

        // The callback removes itself before calling onBackPressed again, so that call falls
        // through to the default back handling; without the removal the dispatcher would invoke
        // this same callback again without end.
        onBackPressedCallback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@HallOfFameFilterActivity.onBackPressedCallback.remove()
                this@HallOfFameFilterActivity.onBackPressedDispatcher.onBackPressed()
            }
        }
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback)
    }

    /**
     * Routes through the dispatcher so it reaches the same callback as the system back action.
     */
    override fun onNavigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.d()
        disposables.dispose()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // The picker gets its own list filled from countryList; the chosen country comes back
            // by name through selectCountry, which also reloads cities.
            R.id.llCountry, R.id.etCountryName -> {
                val countryPickerDialog = CountryPickerDialog()
                countryPickerDialog.listener = object : CountrySelectListener {
                        override fun onCountrySelect(country: Country?) {
                            selectCountry(country?.name)
                        }
                    }
                countryPickerDialog.countryList.addAll(countryList)
                countryPickerDialog.show(supportFragmentManager, "dialog_country")
            }


            R.id.btnApplyFilter -> {
                // The lists are sent whole, so the caller has to read the selected flags;
                // "country_id" may be null if no country was ever matched.
                val intent = Intent()
                    intent.putExtra("country_id", selectedCountry?.id)
                    intent.putExtra("city", cities)
                    intent.putExtra("services", services)
                    intent.putExtra("competition_type", competitionTypes)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Looks the country up by name and takes the first match. An unknown or null-matching-nothing
     * name does nothing, so the previous country and cities stay. On a match it updates the field,
     * the text, the flag image and then requests that country's cities.
     */
    fun selectCountry(name: String?) {
        val selectedCountry = countryList.find { it.name == name }
        if (selectedCountry != null) {
            this.selectedCountry = selectedCountry
            binding.etCountryName.setText(selectedCountry.name)
            ImageUtils.loadImage(binding.ivCountryFlag, "https://assets.example/${selectedCountry.flag}", R.drawable.ellipse)
            val map = HashMap<String, Any?>()
            map["country"] = selectedCountry.name
            map["country_id"] = selectedCountry.id
            val completable: cu.b_2 = appApi.get()
                .getCities(RequestBuilder.build(RequestBuilder.DEFAULT, map))
                .subscribeOn(xu.a_2.c)
                .observeOn(au.c_2.a())
                .subscribe(
                    { response ->
                        if (response.isSuccess()) {
                            // Cities are replaced only on a successful response. A failed response
                            // changes nothing, and errors reach ErrorConsumer, which ignores them,
                            // so the old cities remain.
                            cities.clear()
                            val list = response.cities
                            if (list != null) {
                                cities.addAll(list)
                            }
                            // Here intent is the activity's launch intent, so cities listed under
                            // "city" at launch are marked again after every country change that
                            // loads matching ids.
                            IntentCompat.getParcelableArrayListExtra(intent, "city", City::class.java)?.forEach { s ->
                                for (city in cities) {
                                    if(s.id.equals(city.id, ignoreCase = false)) {
                                        city.selected = true
                                        break
                                    }
                                }
                            }
                            binding.rcvCity.adapter?.notifyDataSetChanged()
                            // Services are refreshed for the new city list, so the service list
                            // always follows the latest city response.
                            refreshResults()
                        }
                    },
                    ErrorConsumer
                )
            disposables.c(completable)
        }
    }

    /**
     * Builds the service query from the current selection. Example: cities A (selected, id "1")
     * and B (not selected) with country id "7" give cities ["1"] and countries ["7"]; with nothing
     * selected, both lists are empty and the request is still sent.
     */
    fun refreshResults() {
        val selectedCities : ArrayList<String> = ArrayList()
        cities.forEach {
            if(it.selected == true) {
                if(it.id != null) {
                    selectedCities.add(it.id!!)
                }
            }
        }
        val selectedCountries : ArrayList<String> = ArrayList()
        if(selectedCountry != null) {
            if(selectedCountry?.id != null && !TextUtils.isEmpty(selectedCountry?.id)) {
                selectedCountries.add(selectedCountry?.id!!)
            }
        }
        // Emptied and redrawn right away so services from the previous filter are not shown while
        // the new request runs.
        services.clear()
        binding.rcvVehicle.adapter?.notifyDataSetChanged()
        val map = viewModel.baseParams()
        map["countries"] = selectedCountries
        map["cities"] = selectedCities
        val disposable: cu.b_2 = viewModel.repository()
            .getServices(RequestBuilder.build(RequestBuilder.DEFAULT, map))
            .subscribeOn(xu.a_2.c)
            .observeOn(au.c_2.a())
            .subscribe(ServicesConsumer(viewModel), ServicesErrorConsumer(viewModel))
        // The subscription is kept in the view model's container, not in the activity's
        // disposables, and its result reaches the activity only through the viewModel.services
        // observer.
        viewModel.disposables.c(disposable)
    }
}
