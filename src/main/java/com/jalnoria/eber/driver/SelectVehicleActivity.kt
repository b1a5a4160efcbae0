/*
 * Lists the provider's vehicles, lets the provider pick the active one and switch its linked
 * services on or off, calling the server through RetrofitClient on an IO scheduler and handling
 * replies on the main thread. onCreate inflates the binding and attaches adapters over the
 * vehicles and linkedServices lists, so it must run before onStart fetches the list. Loading or
 * selecting a vehicle reorders vehicles with the selected one first and calls showVehicle, which
 * rebuilds linkedServices and notifies both adapters. Whether rows can be selected or switched
 * comes from the isEnable intent extra, defaulting to false.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import adapter.VehicleLinkedServiceAdapter
import adapter.VehicleSelectionAdapter
import app.api.RetrofitClient
import app.linkedservice.LinkedService
import app.linkedservice.VehicleListResponse
import app.model2.Vehicle
import rx.IoScheduler
import mainthread.MainScheduler
import app.ui.binding.SelectVehicleBinding
import app.util.AppUtils
import app.util.LogUtil
import com.lorrorel.provider.R

class SelectVehicleActivity : BaseActivity() {

    private lateinit var binding: SelectVehicleBinding

    /**
     * Id of the vehicle currently flagged as selected, or null if none; it is sent as vehicle_id
     * when toggling services and used to open details.
     */
    private var selectedVehicleId: String? = null

    /**
     * Passed to VehicleSelectionAdapter; it is changed in place and the adapter is then notified.
     */
    private val vehicles = ArrayList<Vehicle>()
    private val linkedServices = ArrayList<LinkedService>()

    override fun onNavigationClicked() {
        onBackPressed()
    }

    @SuppressLint("CheckResult")
    private fun selectVehicle(vehicle: Vehicle) {
        // Request body: provider id and token from prefs plus the chosen vehicle id, with device
        // fields added by addDeviceParams.
        val params = HashMap<String, Any?>()
        params["provider_id"] = prefs.providerId
        params["token"] = prefs.token
        params["vehicle_id"] = vehicle.id
        addDeviceParams(params)
        startLoading()

        // The call runs on the IO scheduler, and replies arrive on the main thread so views can be
        // touched. Failed attempts are resubscribed according to AppUtils.applyRetryPolicy.
        RetrofitClient.getLongTimeoutService()
            .selectVehicle(RetrofitClient.createJsonBody(params))
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .retryWhen { obj -> AppUtils.applyRetryPolicy(obj) }
            .subscribe(
                { response ->
                    stopLoading()
                    // Local state changes only on success; otherwise the previous selection stays.
                    if (response.isSuccess) {
                        // Clears the first vehicle flagged as selected before flagging the new
                        // one, so the comparator normally sees a single selected vehicle.
                        vehicles.firstOrNull { it.isSelected }?.isSelected = false
                        vehicle.isSelected = true
                        // A list of zero or one vehicle cannot change order, so sorting is
                        // skipped. With three vehicles, the newly selected one moves to index 0.
                        if (vehicles.size > 1) {
                            vehicles.sortWith(
                                VehicleComparator()
                            )
                        }
                        selectedVehicleId = vehicle.id
                        showVehicle(vehicle)
                    }
                },
                { t: Throwable ->
                    stopLoading()
                    LogUtil.logThrowable(
                        tag, t
                    )
                }
            )
    }

    @SuppressLint("CheckResult")
    private fun loadVehicles() {
        val params = HashMap<String, Any?>()
        params["provider_id"] = prefs.providerId
        params["token"] = prefs.token
        addDeviceParams(params)
        startLoading()

        RetrofitClient.getLongTimeoutService()
            .getVehicleList(RetrofitClient.createJsonBody(params))
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .retryWhen { obj -> AppUtils.applyRetryPolicy(obj) }
            .subscribe(
                { response: VehicleListResponse -> onVehiclesLoaded(response) },
                { stopLoading() }
            )
    }

    /**
     * Replaces the whole list on success. A null vehicle_list leaves it empty, and
     * showVehicle(null) then shows only the default linked-service entry.
     */
    private fun onVehiclesLoaded(response: VehicleListResponse) {
        stopLoading()
        if (response.isSuccess) {
            vehicles.clear()
            response.vehicle_list?.let { vehicles.addAll(it) }
            if (vehicles.size > 1) {
                vehicles.sortWith(VehicleComparator())
            }
            // If no vehicle is flagged, selectedVehicleId becomes null.
            val selectedVehicle = vehicles.firstOrNull { it.isSelected }
            selectedVehicleId = selectedVehicle?.id
            showVehicle(selectedVehicle)
        }
    }

    private fun setupRecyclerViews() {
        binding.vehicleList.adapter =
            object : VehicleSelectionAdapter(this, vehicles) {
                override fun onVehicleSelected(position: Int, vehicle: Vehicle) {
                    // Tapping the already selected vehicle does nothing. A vehicle whose
                    // serviceType is null or empty gets a toast instead of a server call.
                    if (!vehicle.isSelected) {
                        if (TextUtils.isEmpty(vehicle.serviceType)) {
                            AppUtils.showToast(
                                getString(R.string.message_vehicle_not_approved),
                                this@SelectVehicleActivity
                            )
                        } else {
                            selectVehicle(vehicle)
                        }
                    }
                }

                override fun onVehicleClick(vehicleId: String?) {
                    openVehicleDetails(vehicleId)
                }
            }
        (binding.vehicleList.adapter as VehicleSelectionAdapter).setSelectionEnabled(
            intent.getBooleanExtra(
                "isEnable",
                false
            )
        )
        binding.vehicleList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        binding.selectedVehicle.recyclerLinkedServices.adapter =
            VehicleLinkedServiceAdapter(this, linkedServices) { linkedService ->
                toggleLinkedService(linkedService)
            }
        (binding.selectedVehicle.recyclerLinkedServices.adapter as VehicleLinkedServiceAdapter).setSwitchesEnabled(
            intent.getBooleanExtra("isEnable", false)
        )
    }

    private fun showVehicle(vehicle: Vehicle?) {
        binding.selectedVehicle.tvVehicleName.text = "${vehicle?.make} ${vehicle?.model}"
        linkedServices.clear()
        // Default entry for the vehicle's own type, followed by its linked services
        linkedServices.add(
            LinkedService(
                false,
                isDefault = true,
                image = vehicle?.selectedTypeImageUrl,
                vehicleTypeId = vehicle?.typeName
            )
        )
        vehicle?.linkedServices?.let { linkedServices.addAll(it) }
        // The vehicle list is refreshed too, because its selection flags and order may have just
        // changed.
        binding.vehicleList.adapter?.notifyDataSetChanged()
        binding.selectedVehicle.recyclerLinkedServices.adapter?.notifyDataSetChanged()
    }

    @SuppressLint("CheckResult")
    private fun toggleLinkedService(linkedService: LinkedService) {
        val params = HashMap<String, Any?>()
        params["provider_id"] = prefs.providerId
        params["token"] = prefs.token
        params["vehicle_id"] = selectedVehicleId
        // Builds the ids that should be enabled after the toggle: entries now enabled, minus or
        // plus the toggled one. With a and b enabled, toggling c sends [a, b, c] and toggling b
        // sends [a]. Null ids are dropped.
        val selectedServices = linkedServices.filter
            { it.isEnabled }.mapNotNullTo(ArrayList()) { it.id }
        if (linkedService.isEnabled) selectedServices.remove(linkedService.id)
        else linkedService.id?.let { selectedServices.add(it) }
        params["selected_services"] = selectedServices
        addDeviceParams(params)
        startLoading()

        RetrofitClient.getLongTimeoutService()
            .selectVehicle(RetrofitClient.createJsonBody(params))
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .retryWhen { obj -> AppUtils.applyRetryPolicy(obj) }
            .subscribe(
                { response ->
                    stopLoading()
                    if (response.isSuccess) {
                        // The local flag flips only after the server accepts the change.
                        linkedService.isEnabled = !linkedService.isEnabled
                    }
                    // Refreshes even on an unsuccessful reply, so each switch is redrawn from its
                    // unchanged flag.
                    binding.selectedVehicle.recyclerLinkedServices.adapter?.notifyDataSetChanged()
                },
                { t: Throwable ->
                    stopLoading()
                    LogUtil.logThrowable(
                        tag, t
                    )
                }
            )
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, including on return from vehicle details, but only when a
        // network is available.
        if (isNetworkAvailable) {
            loadVehicles()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnAddVehicle -> openAddVehicle(true, null, true)
            R.id.ivDetails, R.id.tvAcceptService, R.id.tvVehicleName -> openVehicleDetails(
                selectedVehicleId
            )
        }
    }

    fun openVehicleDetails(vehicleId: String?) {
        val intent = Intent(this@SelectVehicleActivity, VehicleDetailsActivity::class.java)
        intent.putExtra("vehicle_id", vehicleId)
        intent.data = getIntent().data
        intent.action = getIntent().action
        // Per Android, a negative request code means no result is delivered back, as with
        // startActivity.
        startActivityForResult(intent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectVehicleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        toolbarTitle = getString(R.string.text_manage_vehicles)

        binding.addVehicleButton.setOnClickListener(this)
        binding.selectedVehicle.tvVehicleName.setOnClickListener(this)
        binding.selectedVehicle.tvAcceptService.setOnClickListener(this)
        binding.selectedVehicle.ivDetails.setOnClickListener(this)

        setupRecyclerViews()
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.color_app_button
                )
            )
        )
    }
}
