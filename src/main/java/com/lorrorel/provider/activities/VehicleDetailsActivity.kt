/*
 * Shows one vehicle's details and documents and lets the driver change its hourly-trip setting and
 * linked services. onCreate reads the vehicle id and wires the observer and adapters, and onResume
 * asks the view model for the details, which the observer writes into the views and the two shared
 * lists. A switch toggle or service tap goes through linkServiceType, which posts the hourly flag
 * and the full set of selected service ids. On success a tapped service's local flag is flipped;
 * on failure a switch change is undone.
 */
package com.lorrorel.provider.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.R
import com.lorrorel.provider.adapter.ObsaTraAdaptor
import com.lorrorel.provider.adapter.VehicleLinkedServiceAdapter
import com.lorrorel.provider.databinding.ActivityVehicleDetailsBinding
import com.lorrorel.provider.models.Document
import com.lorrorel.provider.models.VehicleListResponse.LinkedService
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.parse.ApiInterface
import com.lorrorel.provider.viewmodel.VehicleDetailsViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class VehicleDetailsActivity : Hilt_VehicleDetailsActivity(), CompoundButton.OnCheckedChangeListener {
    private var documentAdaptor: ObsaTraAdaptor? = null
    /**
     * Stays empty when the intent carries no vehicle_id extra, and is sent as is in every fetch
     * and update.
     */
    private var vehicleId: String = ""
    private lateinit var binding: ActivityVehicleDetailsBinding
    private val vehicleDetailsViewModel: VehicleDetailsViewModel by viewModels()
    /**
     * The linked-service adapter holds this same list, so it is only cleared and refilled in
     * place, followed by a notify call.
     */
    private val linkedServicesList: ArrayList<LinkedService> = ArrayList()
    private var docList: ArrayList<Document> = ArrayList()

    @Inject
    lateinit var appApi: Lazy<ApiInterface>

    @Inject
    lateinit var appImageLoader: AppImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVehicleDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { goWithBackArrow() }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        setUpLoading(vehicleDetailsViewModel)
        binding.clVehicleDetails.setupSnackbar(this, vehicleDetailsViewModel.snackbarMessage, Snackbar.LENGTH_SHORT)
        binding.nsView.isNestedScrollingEnabled = false
        // Reset here before any result arrives; the document adaptor built in the observer
        // receives this instance.
        docList = ArrayList()
        intent?.extras?.let {
            vehicleId = intent.extras?.getString("vehicle_id") ?: ""
        }

        // The shimmer shows until the first result, success or failure, arrives.
        updateShimmerUI(true)
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            vehicleDetailsViewModel.getVehicleDetail(vehicleId)
        }

        vehicleDetailsViewModel.vehicleDetailsResponse.observe(this) { result ->
            if (result.isFailure) {
                updateShimmerUI(false)
                binding.layoutError.show()
            }
            result.getOrNull()?.let {
                binding.apply {
                    updateShimmerUI(false)
                    layoutError.hide()
                    tvVehicleName.text = it.vehicleDetail?.name
                    tvVehicleMake.text = it.vehicleDetail?.make
                    tvVehicleModel.text = it.vehicleDetail?.model
                    tvPlateNo.text = it.vehicleDetail?.plateNo
                    tvYear.text = it.vehicleDetail?.passingYear
                    tvColor.text = it.vehicleDetail?.color
                    // The listener goes on after the stored value is shown, so only the driver's
                    // own toggle sends accept_hourly_trips.
                    swServiceType.setOnCheckedChangeListener(null)
                    swServiceType.isChecked = it.vehicleDetail!!.acceptHourlyTrips
                    swServiceType.setOnCheckedChangeListener(this@VehicleDetailsActivity)
                    // The linked services are reloaded only when hourly trips are off; when they
                    // are on, the list keeps its earlier contents, which is empty on first load.
                    if (!swServiceType.isChecked){
                        linkedServicesList.clear()
                        it.vehicleDetail!!.linkedServices?.let { services -> linkedServicesList.addAll(services) }
                        rcvLinkedServices.adapter?.notifyDataSetChanged()
                    }
                    Glide.with(this@VehicleDetailsActivity)
                        .load(it.vehicleDetail?.selectedTypeImageUrl)
                        .into(ivVehicleType)
                    // A row opens the upload screen of that vehicle document.
                    documentAdaptor = ObsaTraAdaptor(
                        this@VehicleDetailsActivity,
                        appImageLoader,
                        docList,
                        false
                    ) { position ->
                        startActivity(Intent(this@VehicleDetailsActivity, AddDocumentDetailActivity::class.java)
                            .putExtra("document", docList[position])
                            .putExtra("vehicle", vehicleId))
                    }
                    rcvObsaTra.adapter = documentAdaptor
                }
                // Refetched on every resume, so the list is refilled rather than appended to.
                docList.clear()
                it.documentList?.let { documents -> docList.addAll(documents) }
                documentAdaptor?.notifyDataSetChanged()
            }
        }

        // Set up once; each tap passes the service and the switch's state at that moment.
        binding.rcvLinkedServices.adapter = VehicleLinkedServiceAdapter(
            appImageLoader,
            linkedServicesList
        ) { service -> linkServiceType(service, binding.swServiceType.isChecked) }
        val adapter = binding.rcvLinkedServices.adapter as VehicleLinkedServiceAdapter
        // Service changes are turned off in the adapter while the provider has a trip.
        adapter.setVehicleChangeEnable(!preferenceHelper.isHaveTrip)
    }

    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }

    @SuppressLint("CheckResult")
    fun linkServiceType(service: LinkedService?, checked: Boolean?) {
        val map = HashMap<String, Any?>()
        map["provider_id"] = preferenceHelper.providerId
        map["token"] = preferenceHelper.sessionToken
        map["vehicle_id"] = vehicleId
        map["accept_hourly_trips"] = checked

        // Get list of enabled services
        val enabledServices = linkedServicesList.filter { it.isEnabled == true }
        val servicesId = mutableListOf<String>()
        servicesId.addAll(enabledServices.mapNotNull { it.id })

        // Update the list based on the toggled service
        if (service != null) {
            if (service.isEnabled == true) {
                // Disabling a service
                servicesId.remove(service.id)
            } else {
                // Enabling a service
                service.id?.let { servicesId.add(it) }
            }
        }
        map["selected_services"] = servicesId
        addCurrentLocationAndToken(map)
        showLoading()
        appApi.get().changeCurrentVehicle(ApiClient.makeGSONRequestBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseGeneric ->
                hideLoading()
                // The local flag changes only after the server accepts the request, so the list
                // never shows an unsaved state.
                service?.let { it.isEnabled = !it.isEnabled!! }
                binding.rcvLinkedServices.adapter?.notifyDataSetChanged()
            },
                {
                    hideLoading()
                    // Only a switch change is reverted; the listener is detached so that resetting
                    // the switch does not send another request. A failed service tap leaves its
                    // flag as it was.
                    if (service == null && checked != null) {
                        binding.swServiceType.setOnCheckedChangeListener(null)
                        binding.swServiceType.isChecked = !checked
                        binding.swServiceType.setOnCheckedChangeListener(this)
                    }
                    AppLog.handleException(TAG, it)
                })

    }

    override fun onClick(view: View) {
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Every user toggle sends the new switch state with the unchanged service selection.
        linkServiceType(null, isChecked)
    }

    override fun onResume() {
        super.onResume()
        // Refetches on each resume, so returning from the document upload screen shows the updated
        // documents.
        vehicleDetailsViewModel.getVehicleDetail(vehicleId)
    }


    /**
     * The shimmer and the content scroll view are always shown one at a time, never together.
     */
    fun updateShimmerUI(isShimmerUI: Boolean) {
        if(isShimmerUI)
            binding.shimmerVehicleDetail.clShimmer.startShimmer()
        else
            binding.shimmerVehicleDetail.clShimmer.stopShimmer()
        binding.shimmerVehicleDetail.clShimmer.isVisible = isShimmerUI
        binding.nsView.isVisible = !isShimmerUI
    }
}
