/*
 * Shows one vehicle's details and its documents, and lets the driver upload a document image with
 * an optional expiry date and unique code. onCreate reads the vehicle id and asks VehicleViewModel
 * to load it. handleVehicleResponse fills the detail rows and docList. Tapping a document that is
 * not uploaded opens the upload dialog. The image comes from the photo picker, then the permission
 * prompt, capture or pick, then onActivityResult and the crop screen. uploadDocument sends a
 * multipart request whose response updates the row at documentPosition. documentDialog,
 * documentImagePath, expireDate and documentPosition are shared across these callbacks, so each
 * step reads what the previous one left there.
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
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView
import com.jalnoria.eber.driver.components.MyFontEdittextView
import com.jalnoria.eber.driver.components.MyFontTextView
import com.jalnoria.eber.driver.components.PhotoPickerDialog
import com.lorrorel.provider.R
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseApp
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import de.hdodenhof.circleimageview.CircleImageView
import java.text.ParseException
import java.util.Calendar
import adapters.DocumentAdapter
import adapters.TripsEarningsAdapter
import app.analytics.Refreshable
import app.model2.Document
import app.model2.InvoiceDataItem
import app.ui.binding.VehicleDetailsBinding
import app.util.AppUtils
import app.util.ImageLoader
import app.util.LogUtil
import app.util.PermissionHelper
import app.util.PhotoCapture
import util.observeSnackbar
import app.api.RetrofitClient
import app.obsatra.UploadObsaTraResponse
import app.viewmodel2.VehicleViewModel
import vehicledata.VehicleResponse
import scheduling.IoScheduler
import mainthread.MainScheduler

class VehicleDetailsActivity : BaseActivity() {
    /**
     * The single upload dialog. onCropResult and onDateSelected look up its views, and
     * showDocumentDialog will not open a second one while it is showing.
     */
    private var documentDialog: Dialog? = null
    /**
     * Expiry date sent with the upload. It is cleared when the dialog opens and after submit,
     * seeded from the document when it needs a date, and set by the picker in server format.
     */
    private var expireDate: String? = null
    private var permissionDialog: PhotoPickerDialog? = null
    /**
     * Local path of the cropped image. It is null until a crop succeeds and is reset each time the
     * dialog opens; uploadDocument sends it as the file part.
     */
    private var documentImagePath: String? = null

    /**
     * Built lazily, so it exists only after the activity does. The same instance must launch the
     * capture and later supply photoUri when the result returns.
     */
    private val permissionHelper: PhotoCapture by lazy { PhotoCapture(this) }
    private var docList = ArrayList<Document>()
    /**
     * Index of the document last tapped for upload. handleUploadResponse writes the server's
     * answer into this row when the response arrives.
     */
    private var documentPosition = 0
    /**
     * Stored image URL of the document in the dialog. At submit, a value equal to the bare image
     * base URL counts as no image on file.
     */
    private var documentImageUrl = ""
    /**
     * Taken from the "vehicle_id" extra, then replaced by the id in the loaded vehicle; sent as
     * vehicle_id with every upload.
     */
    private var vehicleId = ""
    private var documentAdapter: DocumentAdapter? = null

    private val viewModel: VehicleViewModel by viewModels()
    private lateinit var binding: VehicleDetailsBinding

    /**
     * A true flag dismisses the no-internet dialog and a false flag shows it; nothing else
     * changes.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VehicleDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        setToolbarTitle(getString(R.string.title_vehicle_details))
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Snackbar messages emitted by the view model are shown over the root layout.
        observeSnackbar(binding.clVehicleDetails, this, viewModel.getSnackbarMessage(), -1)

        binding.scrollView.isNestedScrollingEnabled = false
        // The list must be replaced before setupDocumentAdapter runs, because the adapter keeps
        // the reference it receives. Swapping docList afterwards would detach the adapter from
        // later updates.
        docList = ArrayList()
        setupDocumentAdapter()

        // Without extras, vehicleId stays empty and the empty id is still passed to loadVehicle.
        if (intent?.extras != null) {
            vehicleId = intent.extras?.getString("vehicle_id") ?: ""
        }

        viewModel.loadVehicle(vehicleId)

        // Each response the view model emits goes to handleVehicleResponse, including the one
        // requested just above.
        viewModel.getVehicle().observe(this) {
            handleVehicleResponse(it)
        }
    }

    /**
     * Only RESULT_OK results are routed; cancelled results fall through silently. Code 2 crops the
     * URI carried in data, code 1 crops the image at permissionHelper.photoUri, and code 203 goes
     * to onCropResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                2 -> if (data != null) startCrop(data.data)
                203 -> onCropResult(resultCode, data)
                1 -> startCrop(permissionHelper.photoUri)
                else -> {}
            }
        }
    }

    /**
     * Opens the crop screen with guidelines for the given URI. Its result returns through
     * onActivityResult.
     */
    private fun startCrop(uri: Uri?) {
        CropImage.activity(uri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .start(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
        }
    }

    /**
     * On success, rewrites the row at documentPosition in place and refreshes the adapter. A
     * failed response only stops loading and leaves the row unchanged.
     */
    private fun handleUploadResponse(response: UploadObsaTraResponse) {
        stopLoading()
        if (response.success) {
            val documentDetail = response.documentDetail
            // The server returns a relative path, so the base URL is prepended. For example, base
            // "B/" and path "docs/a.jpg" give "B/docs/a.jpg".
            docList[documentPosition].documentImage =
                ("${prefs.getImageBaseUrl() + documentDetail?.documentImage}")
            // A missing detail counts as not uploaded, so tapping the row opens the upload dialog
            // again.
            docList[documentPosition].isUploaded = documentDetail?.isUploaded ?: 0
            // The server-format date is reformatted for display. An empty date, or one that fails
            // to parse, becomes "".
            if (!TextUtils.isEmpty(documentDetail?.expireDate)) {
                try {
                    docList[documentPosition].expireDate =
                        remoteConfig
                            .getDisplayDateFormat()
                            .format(
                                remoteConfig
                                    .getServerDateFormat()
                                    .parse(documentDetail?.expireDate)
                            )
                } catch (e: ParseException) {
                    e.printStackTrace()
                    docList[documentPosition].expireDate = ""
                }
            } else {
                docList[documentPosition].expireDate = ""
            }
            if (!TextUtils.isEmpty(documentDetail?.idNumber)) {
                docList[documentPosition].idNumber = documentDetail?.idNumber
            } else {
                docList[documentPosition].idNumber = ""
            }
            documentAdapter?.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }


    /**
     * On a successful crop, keeps the file path and previews it in the dialog. The error code
     * shows the crop error as a toast.
     */
    private fun onCropResult(resultCode: Int, data: Intent?) {
        val result = CropImage.getActivityResult(data)
        when (resultCode) {
            RESULT_OK -> {
                documentImagePath = result.j().path
                // The preview is drawn only while the dialog is still showing. The path is kept
                // either way, but reopening a dialog clears it.
                if (documentDialog != null && documentDialog?.isShowing == true) {
                    val ivDocument =
                        documentDialog?.findViewById<View>(R.id.ivDocumentImage) as CircleImageView
                    ImageLoader.with(this@VehicleDetailsActivity)
                        .load(documentImagePath)
                        .i(R.drawable.ellipse)
                        .override(200, 200)
                        .into(ivDocument)
                    ivDocument.visibility = View.VISIBLE
                }
            }

            CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                Toast.makeText(
                    this@VehicleDetailsActivity,
                    result.error.message.toString(),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * In the tap callback, isUploaded of 0 records the position and opens the upload dialog. Any
     * other value passes the document to openNotificationImage.
     */
    private fun setupDocumentAdapter() {
        documentAdapter =
            DocumentAdapter(this@VehicleDetailsActivity, docList) { position ->
                if (docList[position].isUploaded == 0) {
                    documentPosition = position
                    showDocumentDialog(position)
                } else {
                    openNotificationImage(docList[position])
                }
            }
        binding.obsaTraList.adapter = documentAdapter
    }

    /**
     * Returns early if the picker is already showing. Each choice dismisses the picker and goes
     * through PermissionHelper with a request code: 121 for camera, 123 for storage. The
     * Refreshable runs the capture or pick, and onRequestPermissionsResult repeats the same action
     * when the system prompt grants that code.
     */
    private fun showPermissionDialog() {
        if (permissionDialog != null && permissionDialog?.isShowing == true) {
            return
        }
        permissionDialog = object : PhotoPickerDialog(this@VehicleDetailsActivity) {
            override fun onCameraClick() {
                permissionDialog?.dismiss()
                PermissionHelper.ensurePermission(
                    this@VehicleDetailsActivity,
                    Manifest.permission.CAMERA,
                    121,
                    resources.getString(R.string.msg_reason_for_camera_permission),
                    object : Refreshable {
                        override fun refresh() {
                            permissionHelper.takePicture(this@VehicleDetailsActivity)
                        }
                    }
                )
            }

            override fun onGalleryClick() {
                permissionDialog?.dismiss()
                PermissionHelper.ensurePermission(
                    this@VehicleDetailsActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    123,
                    getString(R.string.msg_permission_storage),
                    object : Refreshable {
                        override fun refresh() {
                            permissionHelper.pickImage(this@VehicleDetailsActivity)
                        }
                    }
                )
            }
        }
        permissionDialog?.show()
    }



    /**
     * The picker opens on today's date. minDate is set just before the current moment, so earlier
     * days are disabled while today remains selectable.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            this@VehicleDetailsActivity,
            { view, year, month, dayOfMonth -> onDatePicked(view, year, month, dayOfMonth) },
            year,
            month,
            day
        )
        // The chosen date is read from the picker inside this custom positive button, not from the
        // date-set callback passed to the constructor.
        datePickerDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            resources.getString(R.string.text_select)
        ) { _, _ -> onDateSelected(datePickerDialog, calendar) }
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    /**
     * Copies the picker's year, month and day into the calendar. The dialog field gets the display
     * format and expireDate the server format, so the two can differ in layout.
     */
    private fun onDateSelected(
        datePickerDialog: DatePickerDialog,
        calendar: Calendar
    ) {
        // Acts only while the upload dialog exists and the picker is still showing; otherwise the
        // selection is dropped.
        if (documentDialog != null && datePickerDialog.isShowing) {
            calendar[Calendar.YEAR] = datePickerDialog.datePicker.year
            calendar[Calendar.MONTH] = datePickerDialog.datePicker.month
            calendar[Calendar.DAY_OF_MONTH] = datePickerDialog.datePicker.dayOfMonth
            documentDialog?.findViewById<MyFontEdittextView>(R.id.etExpireDate)
                ?.setText(
                    remoteConfig.getDisplayDateFormat().format(calendar.time)
                )
            expireDate = remoteConfig.getServerDateFormat().format(calendar.time)
            toggleKeyboard()
        }
    }

    private fun onDatePicked(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    }

    /**
     * Builds the upload dialog for docList[position] and wires its buttons. It first resets
     * expireDate and documentImagePath so nothing carries over from a previous document.
     */
    private fun showDocumentDialog(position: Int) {
        if (documentDialog != null && documentDialog?.isShowing == true) {
            return
        }
        val document = docList[position]
        expireDate = ""
        documentImagePath = null
        documentDialog = Dialog(this@VehicleDetailsActivity)
        documentDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        documentDialog?.setContentView(R.layout.dialog_document_upload)
        // Below API 23 the prompt's compound drawables are tinted by hand with tintDrawables.
        if (Build.VERSION.SDK_INT < 23 && documentDialog?.findViewById<View>(R.id.tvAddDocPic) != null) {
            tintDrawables(
                documentDialog?.findViewById<View>(R.id.tvAddDocPic) as AppCompatTextView,
                R.color.color_app_green
            )
        }
        val tvDocumentTitle =
            documentDialog?.findViewById<MyAppTitleFontTextView>(R.id.tvDocumentTitle)
        val btnCancel =
            documentDialog?.findViewById<MyFontTextView>(R.id.btnDialogDocumentCancel)
        val btnDocumentSubmit =
            documentDialog?.findViewById<MyFontTextView>(R.id.btnDialogDocumentSubmit)
        val tvAddDocPic = documentDialog?.findViewById<AppCompatTextView>(R.id.tvAddDocPic)
        val tilDocumentNumber =
            documentDialog?.findViewById<TextInputLayout>(R.id.tilDocumentNumber)
        val etDocumentNumber =
            documentDialog?.findViewById<MyFontEdittextView>(R.id.etDocumentNumber)
        val btnExpireDateDate =
            documentDialog?.findViewById<MyFontEdittextView>(R.id.etExpireDate)
        val ivDocument =
            documentDialog?.findViewById<CircleImageView>(R.id.ivDocumentImage)
        tvDocumentTitle?.text = document.name
        documentImageUrl = ""
        documentImageUrl = document.documentImage ?: ""

        // isUploaded of 1 shows the stored image in place of the add-picture prompt.
        if (document.isUploaded == 1) {
            tvAddDocPic?.visibility = View.GONE
            ivDocument?.visibility = View.VISIBLE
        } else {
            tvAddDocPic?.visibility = View.VISIBLE
            ivDocument?.visibility = View.GONE
        }

        // The stored image is loaded only when isValueChanged accepts the document's URL.
        if (isValueChanged(document.documentImage)) {
            ivDocument?.apply {
                ImageLoader.with(this@VehicleDetailsActivity)
                    .load(document.documentImage)
                    .L0()
                    .i(R.drawable.ellipse)
                    .override(200, 200)
                    .Y(R.drawable.ellipse)
                    .into(ivDocument)
            }
        }
        // Only documents that need an expiry date show the date field, preloaded with the stored
        // date, which also becomes the value sent if left unchanged.
        if (document.isExpiredDate) {
            btnExpireDateDate?.visibility = View.VISIBLE
            btnExpireDateDate?.setText(document.expireDate)
            expireDate = document.expireDate
        }
        // The number field appears only for documents that require a unique code.
        if (document.isUniqueCode) {
            tilDocumentNumber?.visibility = View.VISIBLE
            etDocumentNumber?.setText(document.idNumber)
        }
        btnDocumentSubmit?.setOnClickListener {
            // Checks run in order: expiry date (required only when isExpiredDate is set), then
            // unique code, then image. The first failing check shows a toast and keeps the dialog
            // open. The image check fails only when no new crop exists and the stored URL is the
            // bare base URL.
            if (!TextUtils.isEmpty(expireDate) || !document.isExpiredDate) {
                // trim with it <= ' ' strips spaces and control characters, so a code made only of
                // these counts as empty.
                if (TextUtils.isEmpty(etDocumentNumber?.text.toString().trim { it <= ' ' }) &&
                    document.isUniqueCode
                ) {
                    AppUtils.showToast(
                        resources
                            .getString(R.string.msg_plz_enter_document_unique_code),
                        this@VehicleDetailsActivity
                    )
                    return@setOnClickListener
                }
                if (documentImagePath == null &&
                    documentImageUrl == prefs.getImageBaseUrl()
                ) {
                    AppUtils.showToast(
                        resources
                            .getString(R.string.msg_plz_select_document_image),
                        this@VehicleDetailsActivity
                    )
                    return@setOnClickListener
                }
                // The dialog is dismissed before the upload starts. expireDate is cleared right
                // after the call, which has already received its value.
                documentDialog?.dismiss()
                uploadDocument(
                    expireDate,
                    etDocumentNumber?.text.toString(),
                    document.documentId
                )
                expireDate = ""
            } else {
                AppUtils.showToast(
                    resources
                        .getString(R.string.msg_plz_enter_document_expire_date),
                    this@VehicleDetailsActivity
                )
            }
        }
        btnCancel?.setOnClickListener {
            documentDialog?.dismiss()
        }
        tvAddDocPic?.setOnClickListener {
            showPermissionDialog()
        }
        btnExpireDateDate?.setOnClickListener {
            showDatePicker()
        }
        // Width is set to full screen after setContentView and before show. The dialog is not
        // cancelable, so only Cancel or a valid Submit closes it.
        val lp = documentDialog?.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        documentDialog?.window?.attributes = lp
        documentDialog?.setCancelable(false)
        documentDialog?.show()
    }

    private fun tintDrawables(view: AppCompatTextView, color: Int) {
        // compoundDrawables always has four slots, with null for empty sides. Null slots are
        // skipped, and each present drawable is recoloured with SRC_IN.
        for (drawable in view.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(view.context, color),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    /**
     * Every field is wrapped by RetrofitClient.createStringBody. The request runs on the IO
     * scheduler and is observed on the main thread. Failures are retried per
     * AppUtils.applyRetryPolicy before reaching onUploadError. The returned subscription is not
     * kept, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun uploadDocument(
        expireDate: String?,
        uniqueCode: String,
        documentID: String
    ) {
        val map = HashMap<String, Any>()
        map["document_id"] = RetrofitClient.createStringBody(documentID)
        map["token"] = RetrofitClient.createStringBody(prefs.getSessionToken())
        map["provider_id"] = RetrofitClient.createStringBody(prefs.getProviderId())
        map["unique_code"] =
            RetrofitClient.createStringBody(uniqueCode)
        // expired_date is sent only for a non-empty value, so documents without an expiry omit the
        // field.
        if (!TextUtils.isEmpty(expireDate)) {
            map["expired_date"] =
                RetrofitClient.createStringBody(expireDate)
        }
        map["provider_id"] = RetrofitClient.createStringBody(prefs.getProviderId())
        map["vehicle_id"] = RetrofitClient.createStringBody(vehicleId)

        // Location fields are added only when the app has a last known location.
        app?.lastLocation?.apply {
            map["current_latitude"] =
                RetrofitClient.createStringBody(latitude.toString())
            map["current_longitude"] =
                RetrofitClient.createStringBody(longitude.toString())
        }

        // The Firebase instance id and advertising id are sent only when stored non-empty.
        if (!TextUtils.isEmpty(prefs.getFirebaseInstanceId())) {
            map["firebaseInstanceId"] =
                RetrofitClient.createStringBody(prefs.getFirebaseInstanceId())
        }
        if (!TextUtils.isEmpty(prefs.getAdvertisingId())) {
            map["advertising_id"] =
                RetrofitClient.createStringBody(prefs.getAdvertisingId())
        }
        map["project_id"] = RetrofitClient.createStringBody(
            FirebaseApp.getInstance().options.projectId
        )
        startLoading()
        // The cropped file goes in the "pictureData" part, using the long-timeout service.
        RetrofitClient.getLongTimeoutService().uploadObsaTra(
            map,
            RetrofitClient.createFilePart(documentImagePath, "pictureData")
        )
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .retryWhen { errors ->
                AppUtils.applyRetryPolicy(errors)
            }
            .subscribe({ response ->
                onUploadSuccess(response)
            }) { throwable ->
                onUploadError(throwable)
            }
    }

    private fun onUploadSuccess(response: UploadObsaTraResponse) {
        handleUploadResponse(response)
    }

    /**
     * The error is logged and loading stops. The dialog is already closed, so the user must tap
     * the row again to retry.
     */
    private fun onUploadError(throwable: Throwable) {
        LogUtil.logThrowable(tag, throwable)
        stopLoading()
    }

    /**
     * On success, builds the detail rows and merges the documents into docList. A failed response
     * only stops loading.
     */
    private fun handleVehicleResponse(response: VehicleResponse) {
        stopLoading()
        if (response.isSuccess) {
            with(response) {
                // The loaded id replaces the one from the intent, or becomes "" when the response
                // has no vehicle.
                this@VehicleDetailsActivity.vehicleId = vehicle?.id ?: ""
                val vechileDetailsList = ArrayList<InvoiceDataItem>()
                vechileDetailsList.add(
                    InvoiceDataItem(
                        title = getString(R.string.vehicle_no_plate),
                        value = vehicle?.plateNo
                    )
                )
                vechileDetailsList.add(
                    InvoiceDataItem(
                        title = getString(R.string.vehicle_year),
                        value = vehicle?.passingYear
                    )
                )
                vechileDetailsList.add(
                    InvoiceDataItem(
                        title = getString(R.string.vehicle_make),
                        value = vehicle?.make
                    )
                )
                vechileDetailsList.add(
                    InvoiceDataItem(
                        title = getString(R.string.vehicle_model),
                        value = vehicle?.model
                    )
                )
                // Colour is listed only when present, so the list shows four or five rows.
                if (!TextUtils.isEmpty(vehicle?.color))
                    vechileDetailsList.add(
                        InvoiceDataItem(
                            title = getString(R.string.vehicle_color),
                            value = vehicle?.color
                        )
                    )
                binding.vehicleDetailList.adapter =
                    TripsEarningsAdapter(vechileDetailsList)
                // The documents and the shared docList are handed to
                // remoteConfig.updateDocumentList. The adapter is notified only when the list then
                // holds at least one entry.
                documents?.apply {
                    remoteConfig.updateDocumentList(this, docList)
                }
                if (docList.size > 0) {
                    documentAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Repeats the action that PermissionHelper was asked for: 123 picks an image and 121 takes a
     * picture. Denied or empty results do nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty()) {
            when (requestCode) {
                123 -> if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionHelper.pickImage(this)
                }

                121 -> if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionHelper.takePicture(this)
                }
            }
        }
    }
}
