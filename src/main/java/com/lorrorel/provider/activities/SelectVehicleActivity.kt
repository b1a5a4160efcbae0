/*
 * Shows the provider's vehicles and lets them pick the current one and toggle the services and
 * hourly trips linked to it. The view model's list is copied into listVehicle, sorted and given a
 * selected entry, and then updateSelectedServiceUi fills the header and rebuilds
 * linkedServicesList. Picking another vehicle opens a confirmation dialog and sends a
 * changeCurrentVehicle request; the two consumer classes handle its result by calling back into
 * this activity's public members. Toggling a service or the hourly switch sends the same request
 * from linkServiceType.
 */
package com.lorrorel.provider.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.utils.AppBarStateChangeListener
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.R
import com.lorrorel.provider.adapter.VehicleLinkedServiceAdapter
import com.lorrorel.provider.adapter.VehicleSelectionAdapter
import com.lorrorel.provider.databinding.ActivitySelectVehicleBinding
import com.lorrorel.provider.dialogs.VehicleChangeConfirmationDialog
import com.lorrorel.provider.models.VehicleListResponse.LinkedService
import com.lorrorel.provider.models.VehicleModel
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.parse.ApiInterface
import com.lorrorel.provider.utils.Utils
import com.lorrorel.provider.viewmodel.VehicleSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
class SelectVehicleActivity : Hilt_SelectVehicleActivity(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    lateinit var binding: ActivitySelectVehicleBinding

    @Inject
    lateinit var appApi: dagger.Lazy<ApiInterface>

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Id of the selected vehicle. It is set from the loaded list and by the success consumer, and
     * linkServiceType and the header click read it.
     */
    var selectedVehicleId: String? = null
    /**
     * Public and backing the vehicle adapter directly, so the success consumer can flip selected
     * flags and re-sort it in place before updateSelectedServiceUi notifies the adapter.
     */
    val listVehicle = arrayListOf<VehicleModel>()
    private val linkedServicesList = arrayListOf<LinkedService>()

    private val vehicleSelectionViewModel: VehicleSelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectVehicleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnAddVehicle.setOnClickListener(this)
        binding.layoutSelectedVehicle.tvVehicleMake.setOnClickListener(this)
        binding.layoutSelectedVehicle.tvVehicleModel.setOnClickListener(this)

        // The adapter holds this same listVehicle instance, so edits to the list show only after
        // notifyDataSetChanged.
        binding.rcvSelectVehicle.adapter = object : VehicleSelectionAdapter(listVehicle) {
            override fun onVehicleClick(vehicleId: String?) {
                goToVehicleDetailActivity(vehicleId)
            }

            override fun onVehicleSelect(position: Int, vehicleModel: VehicleModel) {
                // Tapping the already selected vehicle does nothing, and a vehicle with an empty
                // serviceType gets a toast instead of a request.
                if (!vehicleModel.selected) {
                    if (TextUtils.isEmpty(vehicleModel.serviceType)) {
                        Utils.showToast(
                            getString(R.string.message_vehicle_not_approved),
                            this@SelectVehicleActivity
                        )
                    } else {
                        // The tag check keeps rapid taps from stacking a second confirmation
                        // dialog while one is showing.
                        if (supportFragmentManager.findFragmentByTag("VehicleChangeConfirmationDialog") == null) {
                            // The title joins make and model with a space, so "A" and "B" give "A
                            // B". The first callback sends the change request and the second is
                            // empty.
                            val fragment = VehicleChangeConfirmationDialog.newInstance(
                                "${vehicleModel.make} ${vehicleModel.model}",
                                vehicleModel.plateNo,
                                {
                                    val map = HashMap<String, Any?>()
                                    map["provider_id"] = preferenceHelper.providerId
                                    map["token"] = preferenceHelper.sessionToken
                                    map["vehicle_id"] = vehicleModel.id
                                    addCurrentLocationAndToken(map)
                                    showLoading()
                                    // The request runs on the io scheduler and delivers to the
                                    // main thread, where the consumers update views. The selection
                                    // only moves once the success consumer sees isSuccess true.
                                    appApi.get().changeCurrentVehicle(ApiClient.makeGSONRequestBody(map))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                            ChangeCurrentVehicleSuccessConsumer(
                                                this@SelectVehicleActivity ,
                                                vehicleModel
                                            ),
                                            ChangeCurrentVehicleErrorConsumer(this@SelectVehicleActivity)
                                        )
                                }, {})
                            fragment.show(supportFragmentManager, "VehicleChangeConfirmationDialog")
                        }
                    }
                }
            }
        }.apply {
            setVehicleChangeEnable(intent.getBooleanExtra("isEnable", false))
        }
        // A toggled service sends no hourly flag (null), so linkServiceType skips the list reload
        // after success.
        binding.layoutSelectedVehicle.rcvLinkedServices.adapter = VehicleLinkedServiceAdapter(
            appImageLoader,
            linkedServicesList
        ) { linkedService: LinkedService? ->
            linkServiceType(linkedService, null)
        }.apply {
            setVehicleChangeEnable(intent.getBooleanExtra("isEnable", false))
        }

        setUpLoading(vehicleSelectionViewModel)
        binding.clMain.setupSnackbar(this, vehicleSelectionViewModel.snackbarMessage, Snackbar.LENGTH_SHORT)

        binding.toolbar.setNavigationOnClickListener {
            goWithBackArrow()
        }

        updateToolbar(false)
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                if (state == State.COLLAPSED)
                    updateToolbar(true)
                else if (state == State.EXPANDED)
                    updateToolbar(false)
            }
        })
        binding.ivDropDown.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                com.lorrorel.core.R.drawable.ic_drop_up_list_arrow
            )
        )
        // The tag records whether the selected-vehicle section is open. It starts true to match
        // the up arrow, and it must hold a Boolean before the first click, because the cast below
        // fails on null.
        binding.ivDropDown.tag = true
        binding.ivDropDown.setOnClickListener {
            val tag = it.tag as Boolean
            // A true tag means the section is open, so the click hides it, shows the down arrow
            // and stores false; the next click reverses all three.
            binding.layoutSelectedVehicle.root.visibility = if (tag) View.GONE else View.VISIBLE
            binding.ivDropDown.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    if (tag) com.lorrorel.core.R.drawable.ic_drop_down_list_arrow else com.lorrorel.core.R.drawable.ic_drop_up_list_arrow
                )
            )
            binding.ivDropDown.tag = !tag
        }
        binding.layoutError.hide()
        // Retry shows the shimmer and repeats the load; the observer below hides the shimmer
        // whatever the result.
        binding.layoutError.onClickRetryButton {
            updateShimmerUI(true)
            vehicleSelectionViewModel.getProviderVehicleList()
        }
        vehicleSelectionViewModel.vehicleListResponse.observe(this) { result ->
            val listResponse = result.getOrNull()
            // A failed Result and a response without isSuccess true both end in the error layout.
            if (listResponse?.isSuccess == true) {
                binding.appBar.visibility = View.VISIBLE
                binding.btnAddVehicle.visibility = View.VISIBLE
                binding.layoutError.hide()
                binding.emptyVehicleList.hide()
                val vehicleListData = listResponse.vehicleList
                // The selected id comes from the server's flags before sorting; a null or empty
                // list leaves it null.
                selectedVehicleId = vehicleListData?.find { vehicle -> vehicle.selected }?.id
                if (!vehicleListData.isNullOrEmpty()) {
                    // Sort vehicles by service type, descending
                    val sortedList = vehicleListData.sortedWith(ProviderVehicleResponseComparator())
                    listVehicle.apply {
                        clear()
                        addAll(sortedList)
                    }.also {
                        // If the server marked no vehicle, the first one after sorting, which has
                        // the highest service type, is selected locally only, and no change
                        // request is sent.
                        if (it.find { vehicle -> vehicle.selected } == null) {
                            it[0].selected = true
                            selectedVehicleId = it[0].id
                        }
                        updateSelectedServiceUi(it.find { item ->
                            item.selected
                        })
                    }
                } else {
                    listVehicle.clear()
                    updateSelectedServiceUi(null)
                    // updateSelectedServiceUi(null) above still adds a row built from null fields,
                    // so the services list is cleared again here to leave it empty.
                    linkedServicesList.clear()
                    binding.layoutSelectedVehicle.rcvLinkedServices.adapter?.notifyDataSetChanged()
                    binding.emptyVehicleList.show()
                }
                updateShimmerUI(false)
            } else {
                binding.layoutError.show()
                updateShimmerUI(false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads the list on every start. With no connection, the current UI is left as it is.
        if (isInternetConnected) {
            updateShimmerUI(true)
            vehicleSelectionViewModel.getProviderVehicleList()
        }
    }

    /**
     * Shimmer and data are shown one at a time, and the shimmer animates only while it is visible.
     */
    private fun updateShimmerUI(loading: Boolean) {
        if (loading) {
            binding.clSheemer.startShimmer()
        } else {
            binding.clSheemer.stopShimmer()
        }
        binding.clSheemer.visibility = if (loading) View.VISIBLE else View.GONE
        binding.clData.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * When collapsed, the toolbar shows a title, the core back arrow and a white background; when
     * expanded, it is transparent and untitled.
     */
    private fun updateToolbar(shouldShow: Boolean) {
        binding.toolbar.title = if (shouldShow) getString(R.string.text_manage_vehicles) else null
        binding.toolbar.setNavigationIcon(
            if (shouldShow) com.lorrorel.core.R.drawable.ic_back_arrow
            else com.canhub.cropper.R.drawable.ic_arrow_back_24
        )
        binding.toolbar.setBackgroundColor(if (shouldShow) Color.WHITE else Color.TRANSPARENT)
    }

    // Locks or unlocks the scrolling of the collapsing toolbar
    private fun isLockedToolbar(isLockedToolbar: Boolean) {
        val toolbarLayout: CollapsingToolbarLayout = findViewById(R.id.toolbar_layout)
        val params = toolbarLayout.layoutParams as AppBarLayout.LayoutParams
        binding.layoutError.setMarginsExt(0, binding.appBar.height, 0, 0)
        if (isLockedToolbar) {
            params.scrollFlags = 0
        } else {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
        toolbarLayout.layoutParams = params
    }

    private fun goToVehicleDetailActivity(vehicleId: String?) {
        val intent = Intent(this@SelectVehicleActivity, VehicleDetailsActivity::class.java)
        intent.putExtra("vehicle_id", vehicleId)
        // The deep-link data is forwarded as it came, together with the same action, so the details
        // screen sees the same link.
        intent.data = this@SelectVehicleActivity.intent.data
        intent.action = this@SelectVehicleActivity.intent.action
        startActivityForResult(intent, -1)
    }

    /**
     * Called from the list observer and from the success consumer. Each call rebuilds the service
     * rows from scratch and refreshes both lists, and a null model blanks every field.
     */
    fun updateSelectedServiceUi(vehicleModel: VehicleModel?) {
        binding.layoutSelectedVehicle.tvVehicleMake.text = vehicleModel?.make
        binding.layoutSelectedVehicle.tvVehicleModel.text = vehicleModel?.model
        binding.layoutSelectedVehicle.tvPlateNo.text = vehicleModel?.plateNo
        binding.layoutSelectedVehicle.tvColor.text = vehicleModel?.color

        linkedServicesList.clear()
        binding.layoutSelectedVehicle.clHourlyOption.visibility =
            if ((vehicleModel?.isHourlyTripsToggleVisible == true)) View.VISIBLE else View.GONE
        // The listener is detached while the switch is set from the model, so this programmatic
        // change does not fire onCheckedChanged and send an hourly request.
        binding.layoutSelectedVehicle.swServiceType.setOnCheckedChangeListener(null)
        binding.layoutSelectedVehicle.swServiceType.isChecked = (vehicleModel?.acceptHourlyTrips ?: false)
        binding.layoutSelectedVehicle.swServiceType.setOnCheckedChangeListener(this)
        // The vehicle's own type becomes the first row, built from its type image, name and
        // street-pickup, shared and hourly flags, and its linked services follow it.
        linkedServicesList.add(
            LinkedService(
                false,
                true,
                null,
                vehicleModel?.selectedTypeImageUrl,
                null,
                vehicleModel?.typename,
                vehicleModel?.isStreetPickupApplicable,
                vehicleModel?.isSharedService,
                vehicleModel?.isHourlyPricingEnabled
            )
        )
        vehicleModel?.linkedServices?.let { linkedServicesList.addAll(it) }
        vehicleModel?.updateHourlyService()
        // Both adapters are refreshed, since the selection flags in listVehicle and the rebuilt
        // service rows change before or during this call.
        binding.rcvSelectVehicle.adapter?.notifyDataSetChanged()
        binding.layoutSelectedVehicle.rcvLinkedServices.adapter?.notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnAddVehicle -> goToAddVehicleDetailActivity(null, true)
            R.id.tvVehicleMake, R.id.tvVehicleModel -> goToVehicleDetailActivity(selectedVehicleId)
        }
    }

    override fun goWithBackArrow() = onBackPressedDispatcher.onBackPressed()

    /**
     * Fires only on user toggles, because every programmatic change detaches this listener first.
     * The null linked service means no service id is added or removed.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) = linkServiceType(null, isChecked)

    @SuppressLint("CheckResult")
    private fun linkServiceType(linkedService: LinkedService?, isChecked: Boolean?) {
        val hashMap = HashMap<String, Any?>()
        hashMap["provider_id"] = preferenceHelper.providerId
        hashMap["token"] = preferenceHelper.sessionToken
        hashMap["vehicle_id"] = selectedVehicleId
        // Null when a linked service was tapped, so the hourly flag is then sent as null.
        hashMap["accept_hourly_trips"] = isChecked
        // The request carries every enabled service id with the tapped one flipped. With A and B
        // enabled, tapping B sends [A], and tapping a disabled C sends [A, B, C]. Rows with a null
        // id are left out, and every row needs a non-null isEnabled.
        val idList = linkedServicesList.filter { item ->
            item.isEnabled!!
        }.mapNotNull { it.id }.toMutableList<String?>()
        linkedService?.let { linkedService ->
            if (linkedService.isEnabled!!) linkedService.id?.let { idList.remove(it)}
            else linkedService.id?.let { idList.add(it) }
        }

        hashMap["selected_services"] = idList

        addCurrentLocationAndToken(hashMap)
        showLoading()
        appApi.get().changeCurrentVehicle(ApiClient.makeGSONRequestBody(hashMap))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                hideLoading()
                // The local flag flips only after a successful response, so the rows follow the
                // server's state.
                if (response.isSuccess) linkedService?.let { it.isEnabled = !it.isEnabled!! }
                binding.layoutSelectedVehicle.rcvLinkedServices.adapter?.notifyDataSetChanged()
                // A change of the hourly switch reloads the vehicle list whatever isSuccess says,
                // so the switch is set again from fresh data.
                if (isChecked != null) {
                    showLoading()
                    vehicleSelectionViewModel.getProviderVehicleList()
                }
            }, { throwable ->
                hideLoading()
                if (isChecked != null) {
                    // On an error, the switch goes back to its previous state with the listener
                    // detached, so the revert does not send another request.
                    binding.layoutSelectedVehicle.swServiceType.setOnCheckedChangeListener(null)
                    binding.layoutSelectedVehicle.swServiceType.isChecked = !isChecked
                    binding.layoutSelectedVehicle.swServiceType.setOnCheckedChangeListener(this)
                }
                AppLog.handleException(TAG, throwable)
            })
    }
}
