/*
 * Shows a form for a vehicle's make, model, passing year and plate number and, once the vehicle
 * exists, the list of its documents. onCreate sends taps on the four rows to picker dialogs,
 * observes AddVehicleViewModel results, and runs four text-change streams that re-check isValidate
 * to enable the button. Vehicle details from either response path go through
 * parseVehicleDetailResponse, which refills docList, locks the form and gates the button on
 * mandatory documents. The button's action depends on its current label: add or save the vehicle,
 * switch to edit mode, or finish once every mandatory document is uploaded. Back handling and
 * finishing both branch on isFromVehicleList and isRemainMandatoryDocuments.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.CustomEnterDetailDialog
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.R
import com.lorrorel.provider.adapter.ObsaTraAdaptor
import com.lorrorel.provider.databinding.ActivityAddVehicleDetailBinding
import com.lorrorel.provider.dialogs.AddVehicleThankYouDialog
import com.lorrorel.provider.dialogs.CustomMakeModelDialog
import com.lorrorel.provider.dialogs.NumberPickerBottomSheetDialog
import com.lorrorel.provider.models.Document
import com.lorrorel.provider.models.GetVehicleDetailResponse.VehicleDetailResponse
import com.lorrorel.provider.models.Make
import com.lorrorel.provider.models.MakeModelResponse
import com.lorrorel.provider.viewmodel.AddVehicleViewModel
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class AddVehicleDetailActivity : Hilt_AddVehicleDetailActivity() {
    lateinit var binding: ActivityAddVehicleDetailBinding
    /**
     * Index of the document row last tapped, written by the adapter callback just before the
     * upload screen is launched.
     */
    var docListPosition = 0
    /**
     * Read from the "is_click_inside_drawer" extra. When true, back leaves normally and finishing
     * shows the thank-you dialog. When false, back offers logout instead.
     */
    var isFromVehicleList = false
    /**
     * Set only by the make dialog. The model row refuses to open while this is null.
     * parseVehicleDetailResponse does not set it, so a loaded vehicle needs a make picked before
     * its model can be changed.
     */
    var selectedMake: Make? = null
    /**
     * Last catalogue delivered by the view model's makeModelResponse. It is null until makeModel()
     * answers and is handed to the make dialog as is.
     */
    var makeModelResponse: MakeModelResponse? = null
    /**
     * Filled in onCreate with the current year and the 19 years before it, newest first, for the
     * year picker.
     */
    val listYear = ArrayList<String>()
    /**
     * Shared by reference with the adapter, so changes here only appear after
     * notifyDataSetChanged. parseVehicleDetailResponse clears and refills it.
     */
    val docList = ArrayList<Document>()
    /**
     * An empty value means a new vehicle. It starts from the "vehicle_id" extra and is later
     * overwritten by the id in a successful detail response.
     */
    var vehicleId: String = ""
    val vehicleViewModel: AddVehicleViewModel by viewModels()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Holds the four text-change subscriptions so onDestroy can stop them together.
     */
    val autoCompleteDisposable = CompositeDisposable()

    /**
     * Assigned in onCreate before it is registered, and the callback refers to itself through this
     * field to remove itself.
     */
    lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any view below is touched, because every listener and
        // stream reads views through it.
        binding = ActivityAddVehicleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = getString(R.string.text_add_vehicle)
        binding.toolbar.setNavigationOnClickListener {
            goWithBackArrow()
        }

        setUpLoading(vehicleViewModel)

        // Messages posted through vehicleViewModel.showErrorMsg appear as snackbars anchored on
        // llMain.
        binding.llMain.setupSnackbar(this, vehicleViewModel.snackbarMessage, 0)

        // Keep the soft keyboard hidden when the screen opens
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // The activity itself is the click listener for these rows and the button; onClick
        // dispatches on the view id.
        binding.llMake.setOnClickListener(this)
        binding.llModel.setOnClickListener(this)
        binding.llSpinnerYear.setOnClickListener(this)
        binding.llPlateNo.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        // Rows show no delete action; a tap opens the upload screen of that vehicle document.
        val documentAdaptor =
            ObsaTraAdaptor(
                context = this,
                appImageLoader = appImageLoader,
                docList = docList,
                isApprovedVehicle = false
            ) { intValue: Int ->
                // The tapped position is stored before launch.
                docListPosition = intValue
                val intent = Intent(this, AddDocumentDetailActivity::class.java)
                intent.putExtra("document", docList[intValue])
                intent.putExtra("vehicle", vehicleId)
                // Forward the launching deep link and action to the next screen
                intent.data = getIntent().data
                intent.action = getIntent().action
                startActivityForResult(intent, -1, null)
            }
        binding.rcvObsaTra.adapter = documentAdaptor
        // Requests the make/model catalogue up front, so the make dialog usually has data by the
        // time it is opened.
        vehicleViewModel.makeModel()

        // The current year number, not a list. The loop adds 20 strings, from this year down to
        // this year minus 19.
        val yearList = Calendar.getInstance().get(Calendar.YEAR)
        listYear.clear()
        for (i in 0..19) {
            listYear.add((yearList - i).toString())
        }

        // A missing extra or a null intent both give an empty id, which is treated as adding a new
        // vehicle.
        vehicleId = intent?.getStringExtra("vehicle_id") ?: ""
        isFromVehicleList =
            intent.getBooleanExtra("is_click_inside_drawer", false)
        // A new vehicle starts editable. An existing one starts locked, its details are requested,
        // and the button is relabelled for editing.
        setEditable(vehicleId.isEmpty())
        if (!TextUtils.isEmpty(vehicleId)) {
            vehicleViewModel.providerVehicleDetail(vehicleId)
            binding.btnNext.setText(getString(R.string.text_edit_vehicle))
        }

        vehicleViewModel.vehicleDetailResponse.observe(this) { vehicleDetailResponse ->
            parseVehicleDetailResponse(vehicleDetailResponse)
        }

        // Any emission, whatever its content, leaves this screen for the main drawer.
        vehicleViewModel.updateVehicleDetailResponse.observe(this) {
            goToMainDrawerActivity()
        }

        // On failure nothing is parsed, but the form is still locked and the document group shown.
        vehicleViewModel.providerVehicleDetail.observe(this) {
            it.getOrNull()?.let { response -> parseVehicleDetailResponse(response) }
            setEditable(false)
            binding.gpDocument.visibility = View.VISIBLE
        }

        vehicleViewModel.uploadObsaTraResponse.observe(this) {
        }

        // Only cached here; the make dialog reads it when llMake is tapped.
        vehicleViewModel.makeModelResponse.observe(this) {
            makeModelResponse = it
        }

        // Enabled from the start, so the first back press is always handled here rather than by
        // the default behaviour.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Removes itself first. Without this, the dispatcher call further down would route
                // back into this same callback instead of performing the default back action.
                onBackPressedCallback.remove()

                // A new-vehicle flow with a pending mandatory document shows an error and stays on
                // screen.
                if (isRemainMandatoryDocuments() && !isFromVehicleList) {
                    val msg = getString(R.string.msg_upload_all_document)
                    vehicleViewModel.showErrorMsg(msg)
                    return
                }

                if (!isFromVehicleList)
                    openLogoutDialog()
                else
                    onBackPressedDispatcher.onBackPressed()
            }
        }

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Each of the four streams works the same way. Text that is blank or only whitespace hides
        // its view and maps to "", otherwise the view is shown. The button is re-validated only
        // while the matching row is enabled, so a locked form keeps the state set by
        // parseVehicleDetailResponse.
        val autoCompleteMake =
            binding.tvMake.textChanges()
                .map { text ->

                    if (TextUtils.isEmpty(text)
                        || TextUtils.isEmpty(text.trim())
                    ) {
                        binding.tvMake.visibility = View.GONE
                        ""
                    } else {
                        binding.tvMake.visibility = View.VISIBLE
                        text.toString()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Typing into or programmatically setting the make re-checks the whole
                        // form, not just this field.
                        if (binding.llMake.isEnabled)
                            binding.btnNext.isEnabled = isValidate()
                    },
                    { error ->
                        AppLog.handleException(TAG, error)
                    }
                )
        autoCompleteDisposable.add(autoCompleteMake)

        // Same pattern as the make stream, gated on the model row being enabled; clearing the
        // model after a make change lands here.
        val autoCompleteModel =
            binding.tvModel.textChanges()
                .map { text ->

                    if (TextUtils.isEmpty(text)
                        || TextUtils.isEmpty(text.trim())
                    ) {
                        binding.tvModel.visibility = View.GONE
                        ""
                    } else {
                        binding.tvModel.visibility = View.VISIBLE
                        text.toString()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (binding.llModel.isEnabled)
                            binding.btnNext.isEnabled = isValidate()
                    },
                    { error ->
                        AppLog.handleException(TAG, error)
                    }
                )
        autoCompleteDisposable.add(autoCompleteModel)

        // Same pattern for the plate number, gated on the plate row.
        val autoCompletePlateNo =
            binding.tvPlatNo.textChanges()
                .map { text ->
                    if (TextUtils.isEmpty(text)
                        || TextUtils.isEmpty(text.trim())
                    ) {
                        binding.tvPlatNo.visibility = View.GONE
                        ""
                    } else {
                        binding.tvPlatNo.visibility = View.VISIBLE
                        text.toString()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (binding.llPlateNo.isEnabled)
                            binding.btnNext.isEnabled = isValidate()
                    },
                    { error ->
                        AppLog.handleException(TAG, error)
                    }
                )
        autoCompleteDisposable.add(autoCompletePlateNo)

        // Same pattern for the year, gated on the year row; the year picker sets this text.
        val autoCompleteYear =
            binding.tvYear.textChanges()
                .map { text ->

                    if (TextUtils.isEmpty(text)
                        || TextUtils.isEmpty(text.trim())
                    ) {
                        binding.tvYear.visibility = View.GONE
                        ""
                    } else {
                        binding.tvYear.visibility = View.VISIBLE
                        text.toString()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (binding.llSpinnerYear.isEnabled) {
                            binding.btnNext.isEnabled = isValidate()
                        }
                    },
                    { error ->
                        AppLog.handleException(TAG, error)
                    }
                )
        autoCompleteDisposable.add(autoCompleteYear)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the text streams so they no longer touch views after destruction.
        autoCompleteDisposable.dispose()
    }


    override fun onRestart() {
        super.onRestart()
        // Gives the view model a chance to repeat an outstanding request for this vehicle when the
        // activity comes back from the stopped state.
        vehicleViewModel.checkForRetryRequest(vehicleId)
    }

    override fun onResume() {
        super.onResume()
        // Re-fetches details on every resume for an existing vehicle, including after returning
        // from AddDocumentDetailActivity, so upload states in docList are refreshed.
        if (!TextUtils.isEmpty(vehicleId))
            vehicleViewModel.providerVehicleDetail(vehicleId)
    }

    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun openLogoutDialog() {
        // Looking up the tag first keeps a second sheet from stacking on one that is already
        // visible.
        val dialog =
            supportFragmentManager.findFragmentByTag("dialog_logout") as DialogBottomSheet?
        if (dialog == null || !dialog.isVisible) {
            val newFragment = DialogBottomSheet.newInstance(
                title = getString(R.string.text_logout),
                message = getString(R.string.redesign_pop_up_msg_logout),
                enable = getString(R.string.redesign_text_yes_logout),
                disable = getString(com.lorrorel.core.R.string.btn_cancel),
                isCancellable = true,
                onClickEnable = {
                    lorrorelNavigation.goToLogout(this@AddVehicleDetailActivity)
                    finishAffinity()
                }
            )
            newFragment.show(supportFragmentManager, "dialog_logout")
        }
    }

    /**
     * A document counts as mandatory and missing when option is 1 and isUploaded is 0. For
     * example, [(option 1, uploaded 1), (option 0, uploaded 0)] gives false, while [(option 1,
     * uploaded 0)] gives true. An empty list gives false.
     */
    fun isRemainMandatoryDocuments(): Boolean {
        for (i in docList.indices) {
            val documentData: Document = docList[i]
            if (documentData.option == 1 && documentData.isUploaded == 0) return true
        }
        return false
    }

    /**
     * Checks run in order and the first failure wins. A field still showing its placeholder label
     * counts as empty. Only whether a message was set is returned; the text itself is not
     * displayed here.
     */
    fun isValidate(): Boolean {
        var msg: String? = null
        if (TextUtils.isEmpty(binding.tvMake.text.toString())) {
            msg = getString(R.string.text_select_make)
        } else if (binding.tvMake.text.toString()
                .equals(getString(R.string.text_select_make), ignoreCase = true)
        ) {
            msg = getString(R.string.text_select_make)
        } else if (TextUtils.isEmpty(binding.tvModel.text.toString())) {
            msg = getString(R.string.text_select_model)
        } else if (binding.tvModel.text.toString()
                .equals(getString(R.string.text_select_model), ignoreCase = true)
        ) {
            msg = getString(R.string.text_select_model)
        } else if (TextUtils.isEmpty(binding.tvYear.text.toString())) {
            msg = getString(R.string.text_select_year)
        } else if (TextUtils.isEmpty(binding.tvPlatNo.text.toString())) {
            msg = getString(R.string.text_message_provide_vehicle_plate_no)
            // Side effect: focuses the plate field whenever the plate is the first missing value,
            // including during the text-stream checks.
            binding.tvPlatNo.requestFocus()
        }

        return msg == null
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The picked year string is written straight into tvYear, which triggers the year
            // stream.
            R.id.llSpinnerYear -> {
                val yearBottomSheet = NumberPickerBottomSheetDialog.newInstance(listYear) {
                    binding.tvYear.text = it
                }
                yearBottomSheet.show(supportFragmentManager, "NumberPickerBottomSheetDialog")
            }

            // Choosing a make clears the model, because models are picked per make. The cleared
            // text hides tvModel through its stream.
            R.id.llMake -> {
                val customMakeModelDialog = CustomMakeModelDialog.newInstance(
                    makeModelResponse = makeModelResponse,
                    isMake = true,
                    onSelect = { makeData: Make ->
                        selectedMake = makeData
                        binding.tvMake.setText(makeData.makeName)
                        binding.tvMake.visibility = View.VISIBLE
                        binding.tvModel.setText("")
                        binding.tvModel.clearFocus()
                    }
                )

                customMakeModelDialog.show(supportFragmentManager, "pop_up_make")
            }

            R.id.llModel -> {
                // The model dialog needs the chosen Make object, so it cannot open before a make
                // has been picked in this session.
                if (selectedMake == null) {
                    val msg = getString(R.string.text_plz_select_car_make)
                    vehicleViewModel.showErrorMsg(msg)
                } else {
                    val customMakeModelDialog =
                        CustomMakeModelDialog.newInstance(
                            make = selectedMake,
                            isMake = false,
                            onSelectModel = { modelData: String ->
                                binding.tvModel.text = modelData
                                binding.tvModel.visibility = View.VISIBLE
                            }
                        )
                    customMakeModelDialog.show(supportFragmentManager, "pop_up_model")
                }
            }

            // The entered plate is set as typed; trimming happens only when the vehicle is sent.
            R.id.llPlateNo -> {
                val detailDialog =
                    CustomEnterDetailDialog.newInstance(
                        getString(R.string.text_licence_plate_no)
                    ) { detail ->
                        binding.tvPlatNo.setText(detail)
                        binding.tvPlatNo.visibility = View.VISIBLE
                    }
                detailDialog.show(supportFragmentManager, "CustomEnterDetailDialog")
            }

            R.id.btnNext -> {
                // Without a connection, no branch of the button runs.
                if (!isInternetConnected) {
                    val msg = getString(com.lorrorel.core.R.string.msg_no_internet)
                    vehicleViewModel.showErrorMsg(msg)
                } else {
                    // The "Next" and "Save" labels both submit the form. The first argument is
                    // false for a new vehicle (empty id) and true for an existing one; otherwise
                    // both calls are identical.
                    if (binding.btnNext.text.toString()
                            .equals(getString(R.string.text_next), ignoreCase = true)
                        || binding.btnNext.text.toString()
                            .equals(getString(R.string.text_save), ignoreCase = true)
                    ) {
                        if (isValidate()) {
                            if (TextUtils.isEmpty(vehicleId))
                                vehicleViewModel.addVehicle(
                                    false,
                                    vehicleId,
                                    binding.tvPlatNo.text.toString().trim { it <= ' ' },
                                    binding.tvModel.text.toString().trim { it <= ' ' },
                                    binding.tvYear.text.toString(),
                                    binding.tvMake.text.toString()
                                )
                            else
                                vehicleViewModel.addVehicle(
                                    true,
                                    vehicleId,
                                    binding.tvPlatNo.text.toString().trim { it <= ' ' },
                                    binding.tvModel.text.toString().trim { it <= ' ' },
                                    binding.tvYear.text.toString(),
                                    binding.tvMake.text.toString()
                                )
                        }
                    } else {
                        // "Edit" unlocks the rows and relabels the button "Save", so the next
                        // press takes the submit branch above.
                        if (binding.btnNext.text.toString()
                                .equals(getString(R.string.text_edit), ignoreCase = true)
                        ) {
                            setEditable(true)
                            binding.btnNext.setText(getString(R.string.text_save))
                        } else {
                            // Reached with any other label; finishing requires every mandatory
                            // document.
                            if (isRemainMandatoryDocuments()) {
                                val msg = getString(R.string.msg_upload_all_document)
                                vehicleViewModel.showErrorMsg(msg)
                            } else {
                                if (isFromVehicleList) {
                                    val addVehicleThankYouDialog =
                                        AddVehicleThankYouDialog.newInstance {
                                            goToMainDrawerActivity()
                                        }

                                    addVehicleThankYouDialog.show(
                                        supportFragmentManager,
                                        "AddVehicleThankYouDialog"
                                    )
                                } else {
                                    goToMainDrawerActivity()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears and notifies first so stale rows are not shown. If the response fails, the list stays
     * empty and the document group is hidden.
     */
    fun parseVehicleDetailResponse(response: VehicleDetailResponse) {
        docList.clear()
        binding.rcvObsaTra.adapter?.notifyDataSetChanged()
        if (response.isSuccess) {
            binding.tvPlatNo.setText(response.vehicleDetail?.plateNo)
            binding.tvMake.setText(response.vehicleDetail?.make)
            binding.tvModel.setText(response.vehicleDetail?.model)
            binding.tvYear.setText(response.vehicleDetail?.passingYear)
            // From here on the server's id is used, so later fetches and addVehicle calls refer to
            // it. A missing id resets it to empty.
            vehicleId = response.vehicleDetail?.id ?: ""
            // Document rows are appended only when the response carries a list; a null list leaves
            // docList empty and hides the group.
            if (response.documentList != null) docList.addAll(response.documentList!!)
            if (docList.size > 0) {
                updateUiObsaTra(true)
                binding.rcvObsaTra.adapter?.notifyDataSetChanged()
            } else {
                updateUiObsaTra(false)
            }

            // A loaded vehicle is always shown locked, even right after a save.
            setEditable(false)
            // Example: with one mandatory document not uploaded, the button is disabled until a
            // later resume brings a response where it is uploaded.
            binding.btnNext.isEnabled = !isRemainMandatoryDocuments()
        } else updateUiObsaTra(false)
    }

    /**
     * Besides blocking taps, the enabled state of these rows decides whether the text streams
     * re-validate the button.
     */
    fun setEditable(enable: Boolean) {
        binding.llPlateNo.isEnabled = enable
        binding.llModel.isEnabled = enable
        binding.llMake.isEnabled = enable
        binding.llSpinnerYear.isEnabled = enable
    }

    /**
     * Only gpDocument's visibility changes; the adapter contents are handled by the caller.
     */
    fun updateUiObsaTra(visible: Boolean) {
        when (visible) {
            true -> binding.gpDocument.visibility = View.VISIBLE
            else -> binding.gpDocument.visibility = View.GONE
        }
    }


}
