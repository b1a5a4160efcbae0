/*
 * Runs the screen where a driver enters a vehicle's plate, make, model and passing year, then
 * uploads the documents that vehicle needs. The make/model catalogue loads at start, and a passed
 * vehicle_id loads that vehicle and its documents. The shared fields (plate input, make/model
 * labels, year spinner) feed submitVehicle, whose add or update reply refreshes vehicleId and
 * documentList. The next button's current text chooses the next step: submit, unlock for editing,
 * or leave. Each document is uploaded by picking or shooting a photo, cropping it, and submitting
 * it from a dialog; the reply is written back into the chosen documentList entry.
 */
package com.jalnoria.eber.driver

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.jalnoria.eber.driver.components.ConfirmDialog
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView
import com.jalnoria.eber.driver.components.MyFontEdittextView
import com.jalnoria.eber.driver.components.MyFontTextView
import com.jalnoria.eber.driver.components.PhotoPickerDialog
import com.jalnoria.eber.driver.components.SelectionDialog
import com.jalnoria.eber.driver.components.VehicleAddedDialogFragment
import com.lorrorel.provider.R
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseApp
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import de.hdodenhof.circleimageview.CircleImageView
import java.text.ParseException
import java.util.Calendar
import adapters.DocumentAdapter2
import app.api.RetrofitClient
import app.analytics.Refreshable
import app.ui.binding.AddVehicleDetailBinding
import app.model2.Document
import app.model2.Make
import app.model2.MakeModelResponse
import app.model2.Vehicle
import okhttp3.RequestBody
import app.util.AppUtils
import app.util.ImageLoader
import app.util.LogUtil
import app.util.PermissionHelper
import app.util.PhotoCapture
import vehicle.VehicleDetailResponse
import app.obsatra.UploadObsaTraResponse

/**
 * Clicks on the containers and buttons arrive through the onClick override, because onCreate
 * registers the activity itself as their listener.
 */
class AddVehicleDetailActivity : BaseActivity() {

    private lateinit var binding: AddVehicleDetailBinding
    /**
     * True unless the starting intent says otherwise; with an empty vehicleId it makes the first
     * save an add rather than an update.
     */
    private var isAddVehicle: Boolean = true
    /**
     * Created in onCreate before the adapter is built, and the adapter reads this same list, so
     * entries must be changed in place and the adapter notified afterwards.
     */
    private lateinit var documentList: ArrayList<Document>
    /**
     * At most one document dialog is kept; showDocumentDialog returns early while it is showing,
     * and the date picker and crop result look up its views.
     */
    private var documentDialog: Dialog? = null
    /**
     * Empty means no vehicle is saved yet. It is filled from the intent extras or from a server
     * reply, and sent with updates and document uploads.
     */
    private var vehicleId: String = ""
    /**
     * Stays null until a make is picked, and the model picker refuses to open until then.
     */
    private  var selectedMake:Make?=null
    private var mPhotoCapture: PhotoCapture? = null
    /**
     * The selected document's stored image URL; the submit check compares it with
     * prefs.imageBaseUrl when no new photo has been cropped.
     */
    private var defaultDocumentImage = ""
    /**
     * Holds the expiry in the API date format when set by the date picker; it is reset to empty
     * each time a dialog opens and after each submit.
     */
    private var expireDate: String? = null
    private var isOpenedFromDrawer: Boolean = false
    private var photoPickerDialog: PhotoPickerDialog? = null
    /**
     * The documentList position whose dialog was last opened; onDocumentUploaded writes the server
     * reply into this entry.
     */
    private var selectedDocumentIndex = 0
    /**
     * Null until the catalogue request succeeds; it is passed as-is to the make picker.
     */
    private var makeModelResponse: MakeModelResponse? = null

    /**
     * Created on first use and then reused, so the camera result in onActivityResult reads
     * photoUri from the same instance that took the picture.
     */
    private val photoCapture: PhotoCapture
    get() {
            if (mPhotoCapture == null) {
                mPhotoCapture = PhotoCapture(this)
            }
            return mPhotoCapture!!
        }

    /**
     * Filled by populateYearSpinner, newest year first; it backs the spinner adapter and is
     * searched to select a loaded vehicle's passing year.
     */
    private var yearList: ArrayList<String> = ArrayList()
    /**
     * Path of the last cropped image; it is null until a crop succeeds and is cleared whenever a
     * document dialog opens.
     */
    private var   documentImagePath: String? = null

    /**
     * Fetches an existing vehicle by vehicleId. On success it fills the form, locks the fields,
     * shows the document list and changes the button to edit mode. On failure it only stops the
     * loading state, so the form stays as onCreate left it.
     */
    @SuppressLint("CheckResult")
    private fun loadVehicleDetail() {
        val parameters = HashMap<String, String>()
        parameters["provider_id"] = prefs.providerId
        parameters["token"] = prefs.accessToken
        parameters["vehicle_id"] = vehicleId
        addDeviceParams(parameters)
        startLoading()
        RetrofitClient
            .longTimeoutService.getVehicleDetail(RetrofitClient.createJsonBody(parameters))
            .subscribeOn(kj.a_2.c())
            .observeOn(pi.a_2.a())
            .retryWhen { errors -> AppUtils.applyRetryPolicy(errors) }
            .subscribe(
                { response ->
                    stopLoading()
                    handleVehicleDetailResponse(response)
                    setFieldsEnabled(false)
                    binding.documentList.visibility = View.VISIBLE
                    binding.nextButton.text = getString(R.string.text_edit)
                },
                { throwable -> stopLoading() }
            )
    }
    /**
     * Sets every vehicle input and picker container to the same enabled state; setEditMode and the
     * button flow both go through here.
     */
    private fun setFieldsEnabled(enabled: Boolean) {
        binding.yearSpinner.isEnabled = enabled
        binding.plateNumberInput.isEnabled = enabled
        binding.makeContainer.isEnabled = enabled
        binding.modelContainer.isEnabled=enabled
        binding.yearContainer.isEnabled=enabled
    }

    /**
     * On success it fills the form, adopts the returned vehicle id, selects the passing year if it
     * is in yearList (otherwise the spinner keeps its selection), merges the returned documents
     * into documentList and then locks the fields. The document list is hidden when the reply
     * fails or leaves documentList empty.
     */
    private fun handleVehicleDetailResponse(response: VehicleDetailResponse) {
        if (response.isSuccess) {
            val vehicle = response.vehicle
            bindVehicleDetail(vehicle)
            vehicleId = vehicle?.getId() ?: ""
            for (i in yearList.indices) {
                if (TextUtils.equals(yearList[i], vehicle?.getPassingYear())) {
                    binding.yearSpinner.setSelection(i)
                }
            }
            val documents = response.documents
            if (documents != null) {
                remoteConfig.mergeDocuments(documents, documentList)
            }
            if (documentList.size > 0) {
                setDocumentListVisible(true)
                binding.documentList.adapter?.notifyDataSetChanged()
            } else {
                setDocumentListVisible(false)
            }

            // Keep fields disabled in edit mode
            setEditMode(false)
        } else {
            setDocumentListVisible(false)
        }

    }
    /**
     * Choosing a make also fills the model label with that make's first model. For example, models
     * [A, B] show A until another one is picked. A make with no models leaves the previous model
     * text in place.
     */
    private fun setSelectedMake(make: Make) {
        selectedMake = make
        binding.makeLabel.text = make.makeName
        if (make.model != null && make.model!!.isNotEmpty()) {
            val label = binding.modelLabel
            val names = make.model
            label.text = names!![0]
        }
    }



    /**
     * Recolours each compound drawable of the view with an SRC_IN filter; null slots are skipped.
     */
    private fun tintCompoundDrawables(textView: AppCompatTextView, colorRes: Int) {
        for (drawable in textView.compoundDrawables) {
            drawable?.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(textView.context, colorRes), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Only plate, make and model are copied here; the passing year is matched separately against
     * yearList.
     */
    private fun bindVehicleDetail(vehicle: Vehicle?) {
        binding.plateNumberInput.setText(vehicle?.getPlateNo())
        binding.makeLabel.text = vehicle?.getMake()
        binding.modelLabel.text = vehicle?.getModel()
    }



    /**
     * Editing simply means the vehicle fields are enabled.
     */
    private fun setEditMode(isEditMode: Boolean) {
        setFieldsEnabled(isEditMode)
    }


    /**
     * Loads the make/model catalogue without a loading indicator of its own. Failures are only
     * logged, which leaves makeModelResponse null.
     */
    @SuppressLint("CheckResult")
    private fun loadMakeModels() {
        RetrofitClient
            .longTimeoutService.getMakeModels()
            .subscribeOn(kj.a_2.c())
            .observeOn(pi.a_2.a())
            .retryWhen { errors -> AppUtils.applyRetryPolicy(errors) }
            .subscribe({ response ->
                onMakeModelLoaded(response)
            }, {throwable ->
                LogUtil.logThrowable(getLogTag(),throwable)

            })

    }

    /**
     * Replies that are not successful are ignored, so any earlier catalogue is kept.
     */
    private fun onMakeModelLoaded(res: MakeModelResponse) {
        stopLoading()
        if (res.isSuccess) {
            makeModelResponse = res

        }
    }


    /**
     * Checks the fields in order (plate, then make, then model) and reports only the first problem
     * as a toast. A label that still shows its own prompt text, compared without case, counts as
     * unselected, just like an empty one.
     */
    protected fun validateInputs(): Boolean {
        var error: String? = null

        if (TextUtils.isEmpty(binding.plateNumberInput.text.toString())) {
            error = getString(R.string.text_message_provide_vehicle_plate_no)
            binding.plateNumberInput.requestFocus()
        } else if (TextUtils.isEmpty(binding.makeLabel.text.toString())) {
            error = getString(R.string.text_select_make)
        } else if (binding.makeLabel.text.toString().equals(getString(R.string.text_select_make), true)) {
            error = getString(R.string.text_select_make)
        } else if (TextUtils.isEmpty(binding.modelLabel.text.toString())) {
            error = getString(R.string.text_select_model)
        } else if (binding.modelLabel.text.toString().equals(getString(R.string.text_select_model), true)) {
            error = getString(R.string.text_select_model)
        }

        if (error != null) {
            AppUtils.showToast(error, this)
            return false
        }
        return true
    }

    /**
     * True shows the document list and false removes it from the layout.
     */
    private fun setDocumentListVisible(onLoad: Boolean) {
        binding.documentList.visibility = if (onLoad) View.VISIBLE else View.GONE
    }



    /**
     * Sends one document as multipart data: the document and vehicle ids, the unique code, and the
     * cropped file under "pictureData". Expiry, location, Firebase instance id and advertising id
     * are added only when present. The reply goes to onDocumentUploaded, which expects
     * selectedDocumentIndex to still point at this document.
     */
    @SuppressLint("CheckResult")
    private fun uploadObsaTra(
        expireDate: String?, uniqueCodeString: String,
        documentId: String
    ) {
        val parameters = HashMap<String, RequestBody>()
        parameters["document_id"] = RetrofitClient.createStringBody(documentId)
        parameters["token"] = RetrofitClient.createStringBody(prefs.accessToken)
        parameters["provider_id"] = RetrofitClient.createStringBody(prefs.providerId)
        parameters["unique_code"] = RetrofitClient.createStringBody(uniqueCodeString)
        if (!TextUtils.isEmpty(expireDate)) {
            parameters["expired_date"] = RetrofitClient.createStringBody(expireDate.toString())
        }
        parameters["provider_id"] = RetrofitClient.createStringBody(prefs.providerId)
        parameters["vehicle_id"] = RetrofitClient.createStringBody(vehicleId)
        val application = getApp()
        if (application != null) {
            val currentLocation = application.getLastLocation()
            if (currentLocation != null) {
                parameters["current_latitude"] = RetrofitClient.createStringBody(currentLocation.getLatitude().toString())
                parameters["current_longitude"] = RetrofitClient.createStringBody(currentLocation.getLongitude().toString())
            }
        }
        val fcmToken = prefs.firebaseInstanceId

        if (!TextUtils.isEmpty(fcmToken)) {
            parameters["firebaseInstanceId"] = RetrofitClient.createStringBody(fcmToken)
        }

        val advertisingId = prefs.advertisingId

        if (!TextUtils.isEmpty(advertisingId)) {
            parameters["advertising_id"] = RetrofitClient.createStringBody(advertisingId)
        }

        val projectId = FirebaseApp.getInstance().options.d()
        parameters["project_id"] = RetrofitClient.createStringBody(projectId)
        startLoading()
        RetrofitClient.longTimeoutService.uploadDocument(
            parameters,
            RetrofitClient.createFilePart(documentImagePath, "pictureData")
        )
            .subscribeOn(kj.a_2.c())
            .observeOn(pi.a_2.a())
            .retryWhen { errors -> AppUtils.applyRetryPolicy(errors) }
            .subscribe(
                { response ->
                    onDocumentUploaded(response)
                },
                { throwable ->
                    LogUtil.logThrowable(getLogTag(), throwable)
                    stopLoading()
                }
            )
    }

    /**
     * Overrides the base loading hook: starting to load dismisses the no-internet dialog, and
     * stopping shows it.
     */
    override fun setLoading(loading: Boolean) {
        if(loading){
             dismissNoInternetDialog()
        }else{
             showNoInternetDialog()
        }

    }
    /**
     * Writes the server's document detail back into documentList[selectedDocumentIndex]. The image
     * becomes prefs.imageBaseUrl plus the returned path, for example base + "doc.jpg". A missing
     * or unparsable expiry becomes "", and a parsed one is turned from the API format into the
     * display format. An empty id number is stored as "". Failed replies change nothing.
     */
    private fun onDocumentUploaded(document: UploadObsaTraResponse) {
        stopLoading()
        if (document.isSuccess) {

            val documentDetail = document.documentDetail
            val documentToUpdate = documentList[selectedDocumentIndex]
            documentToUpdate.documentImage =
                (prefs.imageBaseUrl + documentDetail?.documentImage)
            documentToUpdate.isUploaded = documentDetail?.isUploaded ?: 0
            if (documentDetail?.expireDate != null && !TextUtils.isEmpty(documentDetail.expireDate)) {
                try {
                    val date = remoteConfig.displayDateFormat.format(remoteConfig.apiDateFormat.parse(documentDetail.expireDate))
                    documentToUpdate.expireDate = date
                } catch (e: ParseException) {
                    e.printStackTrace()
                    documentToUpdate.expireDate = ""
                }

            } else {
                documentToUpdate.expireDate = ""
            }
            if (!TextUtils.isEmpty(documentDetail?.idNumber)) {
                documentToUpdate.idNumber = documentDetail?.idNumber
            } else {
                documentToUpdate.idNumber = ""
            }
            binding.documentList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Confirming calls syncProviderStatus; declining does nothing.
     */
    private fun showLogoutDialog() {

        val dialog = ConfirmDialog(this, getString(R.string.text_logout), getString(R.string.msg_are_you_sure),
            getString(R.string.text_yes), getString(R.string.text_no),  {
                syncProviderStatus()
            }, {

            } )
        dialog.show()
    }
    /**
     * The chosen make comes back through setSelectedMake, which also fills the model label.
     */
    private fun showMakePicker(){
        val dialog = SelectionDialog.newInstance(makeModelResponse, isMake = true, onMakeSelected = {
            setSelectedMake(it)
        })
        dialog.w(supportFragmentManager,"pop_up_make")
    }

    /**
     * Opened only after onClick has checked that selectedMake is not null; the chosen name goes
     * straight into the model label.
     */
    private fun showModelPicker(){
        val dialog = SelectionDialog.newInstance(make = selectedMake, isMake = false, onModelSelected = {
            setModelName(it)
        })
        dialog.w(supportFragmentManager,"pop_up_model")    }


    private fun setModelName(selectedModel: String?) {
        binding.modelLabel.text = selectedModel
    }

    /**
     * The picker's own date callback is empty; the custom positive button reads the picker itself.
     * It acts only while a document dialog exists, writing the display-format date into the
     * dialog's expiry field and the API-format date into expireDate.
     */
    private fun showExpiryDatePicker() {

        val calendar = Calendar.getInstance()
        val mYear = calendar.get(Calendar.YEAR)
        val mMonth = calendar.get(Calendar.MONTH) // Current month
        val mDay = calendar.get(Calendar.DAY_OF_MONTH)

        // date select listener
        val dateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day -> }

        // date picker dialog
        val datePickerDialog = DatePickerDialog(
            this, dateSetListener,
            mYear, mMonth, mDay
        )


        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, resources.getString(R.string.text_select)) { dialogInterface, i ->
            if (documentDialog != null && datePickerDialog.isShowing) {
                calendar[Calendar.YEAR] = datePickerDialog.datePicker.year
                calendar[Calendar.MONTH] = datePickerDialog.datePicker.month
                calendar[Calendar.DAY_OF_MONTH] = datePickerDialog.datePicker.dayOfMonth

                val expireDateInput = documentDialog?.findViewById<View>(R.id.etExpireDate) as MyFontEdittextView?
                expireDateInput?.setText(remoteConfig.displayDateFormat.format(calendar.time))
                expireDate = remoteConfig.apiDateFormat.format(calendar.time)
                toggleKeyboard()
            }
        }

        // Dates before the current moment cannot be picked
        val now = System.currentTimeMillis() - 1000
        // Subtracting a second keeps minDate from landing after the starting date, which was taken
        // from calendar a moment earlier.
        datePickerDialog.datePicker.minDate = now

        // show date picker
        datePickerDialog.show()
    }

    /**
     * The crop screen returns through onActivityResult, which sends its result to onCropResult.
     */
    private fun startImageCrop(uri: Uri?) {
        CropImage.activity(uri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .start(this)
    }

    /**
     * The cropped file path is kept even when the dialog has closed, and it is cleared when the
     * next document dialog opens. The preview is drawn only while the dialog is showing.
     */
    private fun onCropResult(resultCode: Int, data: Intent?) {
        val result = CropImage.getActivityResult(data)
        // Result codes other than the two handled here are ignored.
        when (resultCode) {
            RESULT_OK -> {
                val resultUri = result.j()
                documentImagePath = resultUri.path
                if (documentDialog != null && documentDialog!!.isShowing) {
                    val ivDocumentImage : ImageView? = documentDialog?.findViewById<CircleImageView>(R.id.ivDocumentImage)
                    ImageLoader.with(this)
                        .load(documentImagePath)
                        .placeholder(R.drawable.ellipse)
                        .override(200, 200)
                        .into(
                            ivDocumentImage!!
                        )
                    ivDocumentImage.visibility = View.VISIBLE
                }
            }
            // crop error
            204 -> {
                val error = result.error
                Toast.makeText(this, error.message.toString(), Toast.LENGTH_SHORT).show()
            }


        }
    }


    /**
     * Gallery and camera results start a crop, and crop results are sent to onCropResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Crop results get through even when resultCode is not RESULT_OK, so that onCropResult can
        // show the crop error. Other requests need RESULT_OK.
        if (resultCode == RESULT_OK || requestCode == 203) {
            when (requestCode) {
                // image picked from the gallery
                2 -> {
                    if (data != null) {
                        startImageCrop(data.data)
                    }
                }
                // photo taken with the camera
                1 -> startImageCrop(photoCapture!!.photoUri)
                // cropped image
                203 -> {
                    onCropResult(resultCode, data)
                }
            }
        }
    }


    /**
     * The toolbar navigation follows the same rules as the back button.
     */
    override fun onNavigationClicked() {
        onBackPressed()
    }
    /**
     * Only one picker dialog is shown at a time. Each choice closes the picker and asks
     * PermissionHelper for the matching permission, passing a callback that starts the capture
     * once access is available.
     */
    private fun showPermissionDialog() {
        if (photoPickerDialog?.isShowing == true) {
            return
        }
        photoPickerDialog = object : PhotoPickerDialog(this) {
            override fun onCameraClick() {
                photoPickerDialog?.dismiss()
                val message = resources.getString(R.string.msg_reason_for_camera_permission)
                PermissionHelper.ensurePermission(this@AddVehicleDetailActivity, Manifest.permission.CAMERA, Const.REQUEST_CODE_PERMISSION_CAMERA, message, CameraPermissionCallback(this@AddVehicleDetailActivity))
            }

            override fun onGalleryClick() {
                photoPickerDialog?.dismiss()
                val message = getString(R.string.msg_permission_storage)
                PermissionHelper.ensurePermission(this@AddVehicleDetailActivity, Manifest.permission.READ_EXTERNAL_STORAGE, Const.REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE, message, StoragePermissionCallback(this@AddVehicleDetailActivity))
            }
        }
        photoPickerDialog?.show()
    }

    /**
     * Builds a fresh, non-cancelable upload dialog for one document. It first clears expireDate
     * and documentImagePath so that an earlier document's values cannot be submitted. Expiry and
     * number fields appear only when the document asks for them.
     */
    private fun showDocumentDialog(document: Document) {

        // A second tap while the dialog is open does nothing, which keeps documentDialog pointing
        // at the visible dialog.
        if (documentDialog != null && documentDialog?.isShowing!!) {
            return
        }
        expireDate = ""
        documentImagePath = null
        documentDialog = Dialog(this)
        documentDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        documentDialog?.setContentView(R.layout.dialog_document_upload)
        if (documentDialog != null) {

            // Before API 23 the add-picture text's drawables are tinted green here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && documentDialog!!.findViewById<View>(R.id.tvAddDocPic) != null)
                tintCompoundDrawables(documentDialog!!.findViewById<View>(R.id.tvAddDocPic) as AppCompatTextView, R.color.color_app_green)
            (documentDialog?.findViewById<View>(R.id.tvDocumentTitle) as MyAppTitleFontTextView).text = document.name
            defaultDocumentImage = ""
            defaultDocumentImage = document.documentImage ?: ""
            // An uploaded document shows its image preview; otherwise the add-picture prompt is
            // shown instead.
            if (document.isUploaded == 1) {
                (documentDialog?.findViewById<View>(R.id.tvAddDocPic) as AppCompatTextView?)?.visibility = View.GONE
                (documentDialog?.findViewById<View>(R.id.ivDocumentImage) as CircleImageView?)?.visibility = View.VISIBLE
            } else {
                (documentDialog?.findViewById<View>(R.id.tvAddDocPic) as AppCompatTextView?)?.visibility = View.VISIBLE
                (documentDialog?.findViewById<View>(R.id.ivDocumentImage) as CircleImageView?)?.visibility = View.GONE
            }
            if (isValueChanged(document.documentImage)) {
                val documentImageView = documentDialog?.findViewById<ImageView>(R.id.ivDocumentImage)
                if (documentImageView != null)
                ImageLoader.with(this)
                    .load(document.documentImage)
                    .noCache()
                    .placeholder(R.drawable.ellipse)
                    .override(200, 200)
                    .error(R.drawable.ellipse)
                    .into(documentImageView)
            }
            // Preloads the saved expiry into both the field and expireDate, so resubmitting
            // without picking a new date still passes the expiry check.
            if (document.isExpiredDate) {
                (documentDialog?.findViewById<View>(R.id.etExpireDate) as MyFontEdittextView?)?.visibility = View.VISIBLE
                (documentDialog?.findViewById<View>(R.id.etExpireDate) as MyFontEdittextView?)?.setText(document.expireDate)
                expireDate = document.expireDate

            }
            if (document.isUniqueCode) {
                documentDialog?.findViewById<TextInputLayout>(R.id.tilDocumentNumber)?.visibility = View.VISIBLE
                (documentDialog?.findViewById<View>(R.id.etDocumentNumber) as MyFontEdittextView?)?.setText(document.idNumber)

            }
            (documentDialog?.findViewById<View>(R.id.btnDialogDocumentSubmit) as MyFontTextView?)?.setOnClickListener {
                // Validation order: expiry (only when the document requires one), then unique code
                // (only when required), then the image. The image check fails only when nothing
                // has been cropped and the stored image is exactly the bare base URL.
                if (!TextUtils.isEmpty(expireDate) || !document.isExpiredDate) {
                    val uniqueCode = documentDialog?.findViewById<View>(R.id.etDocumentNumber) as AppCompatEditText?
                    val uniqueCodeString= uniqueCode?.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(uniqueCodeString) && document.isUniqueCode) {
                        AppUtils.showToast(resources.getString(R.string.msg_plz_enter_document_unique_code), this@AddVehicleDetailActivity)
                        return@setOnClickListener
                    }
                    if (documentImagePath == null) {
                        if (defaultDocumentImage == prefs.imageBaseUrl) {
                            AppUtils.showToast(resources.getString(R.string.msg_plz_select_document_image), this@AddVehicleDetailActivity)
                            return@setOnClickListener
                        }
                    }
                    // The dialog is dismissed before the upload starts, and expireDate is cleared
                    // afterwards so that the next dialog starts empty.
                    documentDialog?.dismiss()
                    uploadObsaTra(expireDate, documentDialog?.findViewById<AppCompatEditText>(R.id.etDocumentNumber)?.text.toString(), document.documentId)
                    expireDate = ""
                    return@setOnClickListener
                } else {
                    AppUtils.showToast(resources.getString(R.string.msg_plz_enter_document_expire_date), this@AddVehicleDetailActivity)
                    return@setOnClickListener
                }
            }
            (documentDialog?.findViewById<View>(R.id.btnDialogDocumentCancel) as MyFontTextView?)?.setOnClickListener { documentDialog?.dismiss() }
            (documentDialog?.findViewById<View>(R.id.tvAddDocPic) as AppCompatTextView?)?.setOnClickListener {
                showPermissionDialog()
            }
            (documentDialog?.findViewById<View>(R.id.etExpireDate) as MyFontEdittextView?)?.setOnClickListener { showExpiryDatePicker() }
        }
        // The dialog is stretched to full width; being non-cancelable, it closes only through its
        // submit or cancel buttons.
        val attributes = documentDialog?.window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        documentDialog?.window?.attributes = attributes
        documentDialog?.setCancelable(false)
        documentDialog?.show()
    }

    private fun setupDocumentAdapter() {
        // Tapping a document that is not uploaded records its position and opens the upload
        // dialog. An uploaded one opens openNotificationImage instead.
        binding.documentList.adapter =
            DocumentAdapter2(this, documentList) { position ->
                if (documentList[position].isUploaded == 0) {
                    selectedDocumentIndex = position
                    showDocumentDialog(documentList[position])
                } else {
                    openNotificationImage(documentList[position])
                }
            }
    }

    /**
     * Setup order matters: the binding must exist before listeners are set, and documentList must
     * exist before the adapter is built. The catalogue request and year list are started before
     * the intent extras decide between add mode and loading an existing vehicle.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddVehicleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        setToolbarTitle("")

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.s(ColorDrawable(ContextCompat.getColor(this, R.color.color_app_button)))
        }
        binding.yearContainer.setOnClickListener(this)
        binding.makeContainer.setOnClickListener(this)
        binding.modelContainer.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
        documentList = ArrayList()
        setupDocumentAdapter()
        loadMakeModels()
        // Builds the year list counting back from the current calendar year.
        populateYearSpinner(Calendar.getInstance().get(Calendar.YEAR))
        val intent = getIntent()
        val extras = intent?.extras
        if (extras != null) {
            isAddVehicle = extras.getBoolean("is_add_vehicle")
            vehicleId = extras.getString("vehicle_id","")
            isOpenedFromDrawer = extras.getBoolean("is_click_inside_drawer")
        }

        // A new vehicle starts with editable fields, and an existing one starts locked.
        setEditMode(isAddVehicle)

        // This button text is temporary; a successful loadVehicleDetail replaces it with the edit
        // label.
        if (vehicleId.isNotEmpty()) {
            loadVehicleDetail()
            binding.nextButton.text = getString(R.string.text_edit_vehicle)
        }
    }

    /**
     * Reply handler for updates. Success locks the form, shows the documents and sets the button
     * to edit. It then either warns about missing uploads or, when not opened from the drawer,
     * goes home. A failure shows the server error code.
     */
    private fun onVehicleSaved(response: VehicleDetailResponse) {
        stopLoading()
        if (response.isSuccess) {
            binding.documentList.visibility = View.VISIBLE
            binding.nextButton.text = getString(R.string.text_edit)
            setFieldsEnabled(false)
            if (hasPendingDocuments()) {
                AppUtils.showToast(getString(R.string.msg_upload_all_document), this)
            } else {
                if (!isOpenedFromDrawer) {
                    routeToHome()
                }
            }
        } else {
            AppUtils.showErrorCode(response.errorCode.toString(), this)
        }
    }

    /**
     * True as soon as any document with option 1 still has isUploaded 0; an empty list gives
     * false.
     */
    private fun hasPendingDocuments(): Boolean {
        for (document in documentList) {
            if (document.option == 1) {
                if (document.isUploaded == 0) {
                    return true
                }
            }
        }
        return false
    }



    /**
     * Outside the drawer flow, back is blocked by a toast while uploads are pending and otherwise
     * offers logout. From the drawer it closes normally with a slide animation.
     */
    public override fun onBackPressed() {

        if (hasPendingDocuments() && !isOpenedFromDrawer) {
            AppUtils.showToast(getString(R.string.msg_upload_all_document), this)
        } else {
            if (!isOpenedFromDrawer) {
                showLogoutDialog()
            } else {
                super.onBackPressed()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }

    }

    /**
     * On a grant, repeats the camera or gallery action through the shared photoCapture; denials
     * and empty results do nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty()) {
            when (requestCode) {
                Const.REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE
                -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    photoCapture!!.pickImage(this@AddVehicleDetailActivity)
                }
                Const.REQUEST_CODE_PERMISSION_CAMERA -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    photoCapture!!.takePicture(this@AddVehicleDetailActivity)
                }
            }
        }
    }

    /**
     * The request codes must match those passed to PermissionHelper in showPermissionDialog, or
     * grants will not reach the right branch. YEAR_RANGE is the number of spinner entries.
     */
    private  object Const {
        const val REQUEST_CODE_PERMISSION_CAMERA = 121
        const val REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE = 123
        const val YEAR_RANGE = 20
    }


    /**
     * Replaces yearList with YEAR_RANGE years counting down. For year Y the entries run from Y to
     * Y-19.
     */
    private fun populateYearSpinner(year: Int) {
        yearList.clear()
        for (i in 0 until Const.YEAR_RANGE) {
            yearList.add((year - i).toString())
        }

        val yearAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, yearList)

        binding.yearSpinner.adapter = yearAdapter

    }
    /**
     * The next button acts according to its current text. The toolbar icon saves while the plate
     * input is enabled and otherwise unlocks the form. Both first require a network connection.
     */
    override fun onClick(view: View) {

        when (view.id) {
            R.id.llMake -> {
                showMakePicker()
            }

            R.id.llModel -> {
                if(selectedMake!=null)
                                showModelPicker()
                else
                AppUtils.showToast(getString(R.string.text_plz_select_car_make), this)
            }

            R.id.llSpinnerYear -> {
                binding.yearSpinner.performClick()
            }

            R.id.btnNext -> {
                if(!isNetworkAvailable()){
                     AppUtils.showNoInternetToast(this)
                    return
                }
                // Next or save validates and submits. It adds only while in add mode with no
                // vehicleId; once an add has returned an id, later saves update.
                if (binding.nextButton.text.toString().equals(getString(R.string.text_next), true)
                    || binding.nextButton.text.toString().equals(getString(R.string.text_save), true)) {
                    if (validateInputs()) {
                        if (isAddVehicle && TextUtils.isEmpty(vehicleId)) {
                            submitVehicle(false)
                        } else
                            submitVehicle(true)
                    }

                } else if (binding.nextButton.text.toString().equals(getString(R.string.text_edit), true)) {
                    // Edit unlocks the fields, and the label becomes save so that the next press
                    // submits.
                    setFieldsEnabled(true)
                    binding.nextButton.text = getString(R.string.text_save)
                } else {
                    // Any other label, such as the one set after an add, means finish: leaving is
                    // blocked while required documents are pending.
                    if (hasPendingDocuments()) {
                        AppUtils.showToast(getString(R.string.msg_upload_all_document), this)
                    } else {
                        if (isOpenedFromDrawer) {
                            showThankYouDialog()
                        } else {
                            routeToHome()
                        }

                    }
                }
            }

            R.id.ivToolbarIcon -> {
                if(!isNetworkAvailable()){
                    AppUtils.showNoInternetToast(this)
                    return
                }
                // The plate field's enabled state is used as the sign that the form is in edit
                // mode.
                if (binding.plateNumberInput.isEnabled) {
                    if (validateInputs()) {
                        if (isAddVehicle && TextUtils.isEmpty(vehicleId)) {
                            submitVehicle(false)
                        } else
                            submitVehicle(true)
                    }

                } else {
                    setEditMode(true)

                }
            }
        }
    }


    /**
     * Sends the form to the add or update endpoint, with type, colour and insurance always empty.
     * Updates also carry vehicle_id and reply through onVehicleSaved. Adds are handled inline, and
     * any network failure shows a generic toast.
     */
    @SuppressLint("CheckResult")
    private fun submitVehicle(isUpdateVehicle: Boolean) {
        val parameters = HashMap<String, String?>()
        parameters["provider_id"] = prefs.providerId
        parameters["token"] = prefs.accessToken
        // Plate and model are trimmed of leading and trailing whitespace and control characters;
        // the make label is sent as displayed.
        parameters["plate_no"] = binding.plateNumberInput.text.toString().trim { it <= ' ' }
        parameters["type"] = ""
        parameters["model"] = binding.modelLabel.text.toString().trim { it <= ' ' }
        parameters["color"] = ""
        // Reads the spinner's selected entry; this depends on populateYearSpinner having given the
        // spinner a non-empty list first.
        parameters["passing_year"] = binding.yearSpinner.selectedItem.toString()
        parameters["insurance"] = ""
        parameters["make"] = binding.makeLabel.text.toString()
        addDeviceParams(parameters)
        startLoading()
        if (isUpdateVehicle) {
            parameters["vehicle_id"] = vehicleId
            RetrofitClient
                .longTimeoutService.updateVehicle(RetrofitClient.createJsonBody(parameters))
                .subscribeOn(kj.a_2.c())
                .observeOn(pi.a_2.a())
                .retryWhen { errors -> AppUtils.applyRetryPolicy(errors) }
                .subscribe(
                    { response ->  onVehicleSaved(response) },
                    { throwable ->
                        stopLoading()
                        AppUtils.showToast(getString(R.string.something_went_wrong), this)
                    }
                )
        } else {
            RetrofitClient
                .longTimeoutService.addVehicle(RetrofitClient.createJsonBody(parameters))
                .subscribeOn(kj.a_2.c())
                .observeOn(pi.a_2.a())
                .retryWhen { errors -> AppUtils.applyRetryPolicy(errors) }
                .subscribe(
                    { response ->
                        stopLoading()

                        if (response.isSuccess) {

                            // Reusing the detail handler stores the new vehicleId and the
                            // documents required for it, so the next save becomes an update.
                            handleVehicleDetailResponse(response)
                            // With no documents to upload, a drawer-opened flow goes straight to
                            // the thank-you dialog.
                            if (documentList.isEmpty()) {

                                binding.nextButton.text = getString(R.string.save_vehicle)
                                if (isOpenedFromDrawer) {
                                    showThankYouDialog()
                                }
                            } else {
                                setFieldsEnabled(false)
                                binding.documentList.visibility = View.VISIBLE
                                binding.nextButton.text = getString(R.string.save_vehicle)
                            }
                        } else {
                            AppUtils.showErrorCode(response.errorCode.toString(), this)
                        }
                    },
                    { throwable ->
                        stopLoading()
                        AppUtils.showToast(getString(R.string.something_went_wrong), this)
                    }
                )
        }
    }


    /**
     * Closing the thank-you dialog through its callback sends the driver home.
     */
    private fun showThankYouDialog() {
        val dialog = VehicleAddedDialogFragment.create{
            routeToHome()
        }
        dialog.w(  supportFragmentManager,"dialog_add_vehicle_thank_you" )
    }


    /**
     * Given to PermissionHelper for the camera request; refresh starts a capture through the
     * activity's shared photoCapture, so the resulting photoUri is read from that same instance.
     */
    private class CameraPermissionCallback(
        private val activity: AddVehicleDetailActivity
    ) : Refreshable {
        override fun refresh() {
            activity.photoCapture.takePicture(activity)
        }
    }

    /**
     * Gallery counterpart of CameraPermissionCallback, starting an image pick through the shared
     * photoCapture.
     */
    private class StoragePermissionCallback(
        private val activity: AddVehicleDetailActivity
    ) : Refreshable {
        override fun refresh() {
            activity.photoCapture.pickImage(activity)
        }
    }

}
