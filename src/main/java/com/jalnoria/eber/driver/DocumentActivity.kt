/*
 * Lists the driver's required documents, lets the driver upload a cropped photo, expiry date and
 * unique code for each one, and gates the next onboarding step on the stored document status.
 * fetchDocuments loads the list into docList, which the RecyclerView adapter shares, and a tap on
 * a row that is not yet uploaded records selectedDocIndex and opens the upload dialog. The
 * dialog's picture flow runs camera or gallery, then the cropper, then onCropResult, which stores
 * documentPath; the date picker writes expireDate. Submitting sends both through uploadDocument,
 * whose response is written back into docList[selectedDocIndex]. isFromDrawer decides whether the
 * screen is a step in onboarding or a page opened from the drawer.
 */
package com.jalnoria.eber.driver

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import adapters.DocumentAdapter2
import androidschedulers.MainScheduler
import app.api.RetrofitClient
import app.analytics.Refreshable
import com.jalnoria.eber.driver.components.ConfirmDialog
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView
import com.jalnoria.eber.driver.components.MyFontEdittextView
import com.jalnoria.eber.driver.components.MyFontTextView
import com.jalnoria.eber.driver.components.PhotoPickerDialog
import com.lorrorel.provider.R
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseApp
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import app.ui.binding.ActivityDocumentBinding
import de.hdodenhof.circleimageview.CircleImageView
import app.model.provider.ProviderDocumentResponse
import app.document.UploadDocumentResponse
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import app.model2.Document
import schedulers.IoScheduler
import app.util.AppUtils
import app.util.ImageLoader
import app.util.LogUtil
import app.util.PermissionHelper
import app.util.PhotoCapture

class DocumentActivity : BaseActivity() {
    /**
     * Created on first use; it owns the captured photo's URI that onActivityResult later hands to
     * the cropper, so the same instance must serve both calls.
     */
    private val viewModel: PhotoCapture by lazy { PhotoCapture(this) }
    private lateinit var binding: ActivityDocumentBinding
    /**
     * The single upload dialog; showDocumentDialog refuses to open a second one while this one is
     * showing, and onCropResult and the date picker write into its views.
     */
    private var documentDialog: Dialog? = null

    private var permissionDialog: PhotoPickerDialog? = null
    /**
     * Shared by reference with the adapter, so rows change only through in-place edits followed by
     * notifyDataSetChanged.
     */
    private var docList = ArrayList<Document>()
    /**
     * Local path of the cropped image; null means no new picture was picked in the current dialog.
     */
    private var documentPath: String? = null
    /**
     * Set by the row click before the dialog opens and read when the upload response arrives, so
     * it must still point at the same row at that time.
     */
    private var selectedDocIndex = 0
    private var pictureUrl = ""
    private var isFromDrawer = false
    /**
     * Expiry date to send; the date picker stores it in the API format while the text field shows
     * the display format.
     */
    private var expireDate: String? = null

    /**
     * The cropper returns under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, which onActivityResult
     * routes to onCropResult.
     */
    private fun startCrop(uri: Uri?) {
        CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON).start(this)
    }

    /**
     * Requests the provider's document list with the session id and token plus device parameters,
     * retrying through the shared retry policy; on a final error it only logs and stops loading,
     * leaving the list as it was.
     */
    @SuppressLint("CheckResult")
    private fun fetchDocuments() {
        val map = HashMap<String, Any?>()
        map["provider_id"] = preferenceHelper.providerId
        map["token"] = preferenceHelper.accessToken
        addDeviceParams(map)
        startLoading()
        val client = RetrofitClient.getLongTimeoutService()
        client.getDocumentList(RetrofitClient.createJsonBody(map))
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.main())
            .retryWhen { AppUtils.applyRetryPolicy(it) }
            .subscribe({ handleDocumentResponse(it) }, {
                LogUtil.logThrowable(tag, it)
                stopLoading()
            })
    }

    /**
     * On success, shows the list and the submit button, which is hidden when opened from the
     * drawer; an empty list means nothing is required, so the status is set to 1 and onboarding
     * moves straight on to the vehicle step.
     */
    private fun handleDocumentResponse(response: ProviderDocumentResponse) {
        if (response.isSuccess) {
            // The merge result is read from docList, the same list the adapter displays, which the
            // size check below depends on.
            response.providerDocuments?.let { docs: List<Document> ->
                remoteConfig.mergeDocuments(docs, docList)
            }

            binding.rcvDocumentList.visibility = View.VISIBLE
            if (isFromDrawer) {
                binding.btnSubmitDocument.visibility = View.GONE
            } else {
                binding.btnSubmitDocument.visibility = View.VISIBLE
            }
            binding.flNoDocumentMsg.visibility = View.GONE
            if (docList.size == 0) {
                preferenceHelper.setDocumentStatus(1)
                if (!isFromDrawer) {
                    openAddVehicle(true, null, false)
                }
            } else {
                // The adapter is only refreshed when there are rows, since the empty case leaves
                // this screen during onboarding.
                binding.rcvDocumentList.adapter?.notifyDataSetChanged()
            }
            stopLoading()
        } else {
            // A failed response hides the list and the submit button and shows the no-documents
            // message instead.
            AppUtils.showErrorCode(response.errorCode.toString(), this)

            binding.rcvDocumentList.visibility = View.GONE
            binding.btnSubmitDocument.visibility = View.GONE
            binding.flNoDocumentMsg.visibility = View.VISIBLE
            stopLoading()
        }
    }

    /**
     * Writes the server's answer into the row chosen by selectedDocIndex, then stores the overall
     * document status the submit button checks.
     */
    private fun handleUploadResponse(response: UploadDocumentResponse) {
        if (response.isSuccess) {
            docList[selectedDocIndex].let { doc: Document ->
                doc.documentImage = preferenceHelper.imageBaseUrl + response.documentPicture
                doc.isUploaded = response.isUploaded
                // The expiry date is parsed in the API format and reformatted for display; an
                // unparsable or missing date leaves the row with an empty expiry.
                if (response.expiredDate != null && !TextUtils.isEmpty(response.expiredDate)) {
                    try {
                        doc.expireDate =
                            remoteConfig.displayDateFormat().format(
                                remoteConfig.apiDateFormat()
                                    .parse(response.expiredDate)
                            )
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        doc.expireDate = ""
                    }
                } else {
                    doc.expireDate = ""
                }
                // An empty unique code is stored as an empty string rather than left unchanged.
                if (!TextUtils.isEmpty(response.uniqueCode)) {
                    doc.idNumber = response.uniqueCode
                } else {
                    doc.idNumber = ""
                }
                binding.rcvDocumentList.adapter?.notifyDataSetChanged()
            }

            // The server reports whether all documents are now uploaded; onClick reads this value
            // to allow moving on.
            preferenceHelper.setDocumentStatus(response.isDocumentUploaded)
            stopLoading()
        } else {
            AppUtils.showErrorCode(response.errorCode.toString(), this)
            stopLoading()
        }
    }

    /**
     * Opens a date picker starting at today; the chosen date is only applied by the custom
     * positive button, and only while the upload dialog exists.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        // Left empty so that picking a day alone does not change the field.
        val listener =
            DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, month: Int, day: Int ->
                // The date is applied by the positive button instead
            }

        val dialog = DatePickerDialog(this, listener, year, month, day)

        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getResources().getString(R.string.text_select)
        ) { iDialog: DialogInterface?, i1: Int ->
            if (documentDialog != null && dialog.isShowing) {
                // Copies the picker's current day into the calendar, then writes it twice: display
                // format into the dialog's expiry field and API format into expireDate for the
                // upload.
                calendar[Calendar.YEAR] = dialog.datePicker.year
                calendar[Calendar.MONTH] = dialog.datePicker.month
                calendar[Calendar.DAY_OF_MONTH] = dialog.datePicker.dayOfMonth
                (documentDialog?.findViewById<View>(R.id.etExpireDate) as MyFontEdittextView).setText(
                    remoteConfig.displayDateFormat().format(calendar.time)
                )
                expireDate = remoteConfig.apiDateFormat().format(calendar.time)
                hideKeyboard()
            }
        }

        val now = System.currentTimeMillis()
        // Days before today cannot be picked; subtracting a second keeps today itself selectable.
        dialog.datePicker.minDate = now - 1000
        dialog.show()
    }

    /**
     * Builds the upload dialog for docList[i1]: title, current picture, expiry and code fields
     * shown only when the document needs them, plus submit, cancel, picture and date handlers.
     */
    private fun showDocumentDialog(i1: Int) {
        // Only one upload dialog at a time; a second tap while it is showing is ignored.
        if (documentDialog != null && documentDialog!!.isShowing) {
            return
        }
        // Throws if i1 is outside docList; callers pass an adapter position.
        val doc = docList[i1]
        // Cleared per dialog so a date or picture picked for another document is not reused.
        expireDate = ""
        documentPath = null
        documentDialog = Dialog(this)
        documentDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        documentDialog!!.setContentView(R.layout.dialog_document_upload)
        documentDialog?.let { d ->
            if (Build.VERSION.SDK_INT < 23) {
                setIconTint(d.findViewById(R.id.tvAddDocPic), R.color.color_app_green)
            }
            d.findViewById<MyAppTitleFontTextView>(R.id.tvDocumentTitle)
                .setText(doc.name)
            pictureUrl = ""
            // pictureUrl is compared against the bare base URL on submit to detect a document
            // without a stored picture.
            pictureUrl = doc.documentImage.orEmpty()
            // Uploaded documents show the picture view, others the add-picture prompt; the image
            // is still loaded below whenever the stored URL passes isValidImageUrl.
            if (doc.isUploaded.toInt() == 1) {
                d.findViewById<AppCompatTextView>(R.id.tvAddDocPic)?.visibility = View.GONE
                d.findViewById<CircleImageView>(R.id.ivDocumentImage)?.visibility = View.VISIBLE
            } else {
                d.findViewById<AppCompatTextView>(R.id.tvAddDocPic)?.visibility = View.VISIBLE
                d.findViewById<CircleImageView>(R.id.ivDocumentImage)?.visibility = View.GONE
            }
            if (isValidImageUrl(doc.documentImage)) {
                ImageLoader.with(this)
                    .load(doc.documentImage)
                    .dontAnimate()
                    .placeholder(R.drawable.ellipse)
                    .override(200, 200)
                    .error(R.drawable.ellipse)
                    .into(d.findViewById<ImageView>(R.id.ivDocumentImage))
            }
            if (doc.isExpiredDate) {
                d.findViewById<EditText>(R.id.etExpireDate)?.visibility = View.VISIBLE
                d.findViewById<MyFontEdittextView?>(R.id.etExpireDate)?.setText(
                    doc.expireDate
                )
                // Prefills expireDate with the stored date so resubmitting without opening the
                // picker passes the empty-date check.
                expireDate = doc.expireDate
            }
            if (doc.isUniqueCode) {
                d.findViewById<TextInputLayout?>(R.id.tilDocumentNumber)?.visibility = View.VISIBLE
                d.findViewById<MyFontEdittextView?>(R.id.etDocumentNumber)?.setText(
                    doc.idNumber
                )
            }
            // Submit checks in order: expiry date when required, unique code when required, then a
            // picture; the first failure shows a toast and keeps the dialog open.
            d.findViewById<MyFontTextView?>(R.id.btnDialogDocumentSubmit)?.setOnClickListener {
                if (TextUtils.isEmpty(expireDate) && doc.isExpiredDate) {
                    val msg = getResources().getString(R.string.msg_plz_enter_document_expire_date)
                    AppUtils.showToast(msg, this@DocumentActivity)
                    return@setOnClickListener
                }
                // Spaces and control characters are trimmed before the emptiness check, so a code
                // of only spaces counts as missing.
                val documentNumber =
                    documentDialog?.findViewById<AppCompatEditText?>(R.id.etDocumentNumber)?.getText()
                        .toString().trim { it <= ' ' }

                if (TextUtils.isEmpty(
                        documentNumber
                    ) && doc.isUniqueCode
                ) {
                    val msg = getResources().getString(R.string.msg_plz_enter_document_unique_code)
                    AppUtils.showToast(msg, this@DocumentActivity)
                    return@setOnClickListener
                }
                // A document whose stored image is just the base URL with nothing appended has no
                // picture, so without a newly cropped file the upload is refused.
                if (documentPath == null && pictureUrl == preferenceHelper.imageBaseUrl) {
                    val msg = getResources().getString(R.string.msg_plz_select_document_image)
                    AppUtils.showToast(msg, this@DocumentActivity)
                    return@setOnClickListener
                }
                // The dialog is dismissed before uploading; its field views are still read for the
                // unique code right after.
                documentDialog?.dismiss()
                uploadDocument(
                    expireDate,
                    documentDialog?.findViewById<AppCompatEditText?>(R.id.etDocumentNumber)?.getText()
                        .toString(),
                    doc.documentId
                )
                // Cleared after the request is started so the next dialog does not carry this
                // date.
                this@DocumentActivity.expireDate = ""
            }
            d.findViewById<MyFontTextView?>(R.id.btnDialogDocumentCancel)?.setOnClickListener {
                documentDialog?.dismiss()
            }
            d.findViewById<AppCompatTextView?>(R.id.tvAddDocPic)?.setOnClickListener {
                showImageSourceDialog()
            }
            d.findViewById<MyFontEdittextView?>(R.id.etExpireDate)?.setOnClickListener {
                showDatePicker()
            }
        }

        // Stretches the dialog to the full width of the screen; it also cannot be cancelled by
        // back or outside taps, so only the buttons close it.
        val window = documentDialog?.getWindow()
        val param = window?.attributes
        if (param != null) {
            param.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (window != null) {
            window.attributes = param
        }
        if (documentDialog != null) {
            documentDialog?.setCancelable(false)
        }
        documentDialog?.show()
    }

    /**
     * Applies the colour with SRC_IN, which keeps each compound drawable's shape and alpha but
     * replaces its colours; null drawable slots are skipped.
     */
    private fun setIconTint(textView: TextView, colorResId: Int) {
        for (drawable in textView.getCompoundDrawables()) {
            drawable?.colorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(this, colorResId),
                    PorterDuff.Mode.SRC_IN
                )
        }

    }

    /**
     * Sends one document as a multipart request: ids and token, the unique code, the expiry only
     * when set, last known location when available, device ids when stored, and the cropped file
     * under pictureData.
     */
    @SuppressLint("CheckResult")
    private fun uploadDocument(expireDate: String?, uniqueCode: String?, documentId: String?) {
        val map = HashMap<String, Any?>()
        map["document_id"] = RetrofitClient.createStringBody(documentId)
        map["token"] = RetrofitClient.createStringBody(preferenceHelper.accessToken)
        map["provider_id"] = RetrofitClient.createStringBody(preferenceHelper.providerId)
        map["unique_code"] = RetrofitClient.createStringBody(uniqueCode)
        // An empty expiry is left out of the request rather than sent as an empty field.
        if (!TextUtils.isEmpty(expireDate)) {
            map["expired_date"] = RetrofitClient.createStringBody(expireDate)
        }
        map["provider_id"] = RetrofitClient.createStringBody(preferenceHelper.providerId)
        // Location fields are added only when the application object and a last location both
        // exist.
        app?.let {
            it.getLastLocation()?.let { location: Location ->
                map["current_latitude"] = RetrofitClient.createStringBody(
                    location.latitude.toString()
                )
                map["current_longitude"] = RetrofitClient.createStringBody(
                    location.longitude.toString()
                )
            }
        }

        if (!TextUtils.isEmpty(preferenceHelper.firebaseInstanceId)) {
            map["firebaseInstanceId"] =
                RetrofitClient.createStringBody(preferenceHelper.firebaseInstanceId)
        }

        if (!TextUtils.isEmpty(preferenceHelper.advertisingId)) {
            map["advertising_id"] =
                RetrofitClient.createStringBody(preferenceHelper.advertisingId)
        }

        // The Firebase project id comes from the default FirebaseApp, so Firebase must already be
        // initialised.
        map["project_id"] =
            RetrofitClient.createStringBody(FirebaseApp.getInstance().options.projectId)

        startLoading()

        val client = RetrofitClient.getLongTimeoutService()
        // documentPath may be null here when the document already had a picture and none was
        // picked; the file part is built from whatever it holds.
        client.uploadDocumentFile(
            map,
            RetrofitClient.createFilePart(
                documentPath,
                "pictureData"
            )
        )
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.main())
            .retryWhen { AppUtils.applyRetryPolicy(it) }
            .subscribe({ handleUploadResponse(it) }, {
                LogUtil.logThrowable(tag, it)
                stopLoading()
            })
    }


    /**
     * Maps loading state to the no-internet dialog: it is dismissed when loading starts and shown
     * when loading stops.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Leaving onboarding goes through a logout confirmation; Yes runs syncProviderStatus and No
     * does nothing.
     */
    protected fun showLogoutDialog() {
        ConfirmDialog(
            this,
            getString(R.string.text_logout), getString(R.string.msg_are_you_sure),
            getString(R.string.text_yes), getString(R.string.text_no), { syncProviderStatus() },
            {}
        )
            .show()
    }

    /**
     * Offers camera or gallery; each choice dismisses the picker, then asks for the needed
     * permission and runs the capture once it is already granted or granted later in
     * onRequestPermissionsResult.
     */
    protected fun showImageSourceDialog() {
        if (permissionDialog != null && permissionDialog!!.isShowing) {
            return
        }
        object : PhotoPickerDialog(this) {
            override fun onCameraClick() {
                permissionDialog?.dismiss()
                // 121 must match the case in onRequestPermissionsResult that starts the camera.
                PermissionHelper
                    .ensurePermission(
                        this@DocumentActivity,
                        Manifest.permission.CAMERA,
                        121,
                        this@DocumentActivity.getResources().getString(R.string.msg_reason_for_camera_permission),
                        object : Refreshable {
                            override fun refresh() {
                                viewModel.takePicture(this@DocumentActivity)
                            }
                        })
            }

            override fun onGalleryClick() {
                permissionDialog?.dismiss()
                // 123 must match the case in onRequestPermissionsResult that opens the gallery.
                PermissionHelper.ensurePermission(
                    this@DocumentActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    123,
                    this@DocumentActivity.getString(R.string.msg_permission_storage),
                    object : Refreshable {
                        override fun refresh() {
                            viewModel.pickImage(this@DocumentActivity)
                        }
                    })
            }
        }.also {
            // Stored so a second tap while it is showing returns early.
            permissionDialog = it
            it.show()
        }
    }


    /**
     * Camera and gallery results are sent to the cropper, and the cropper's result to
     * onCropResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The crop request passes this check whatever its result code, so cancels and crop errors
        // still reach onCropResult.
        if (resultCode == Activity.RESULT_OK || requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            when (requestCode) {
                // Photo taken with the camera
                1 -> {
                    startCrop(viewModel.photoUri)
                }

                // Image picked from the gallery
                2 -> {
                    data?.let { Data: Intent ->
                        startCrop(Data.getData())
                    }
                }

                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    onCropResult(resultCode, data)
                }

                else -> {}
            }
        }
    }

    /**
     * From the drawer, back closes the screen with a slide animation; during onboarding it asks to
     * log out instead.
     */
    override fun onBackPressed() {
        if (isFromDrawer) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            showLogoutDialog()
        }
    }

    /**
     * Submit needs a network connection and a stored document status of 1; it then goes home from
     * the drawer or on to the vehicle step during onboarding, otherwise it asks for all documents
     * to be uploaded.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSubmitDocument -> {
                if (!isNetworkAvailable()) {
                    AppUtils.showNoInternetToast(this)
                    return
                }
                if (preferenceHelper.getDocumentStatus() == 1) {
                    if (isFromDrawer) {
                        routeToHome()
                    } else {
                        openAddVehicle(true, null, false)
                    }
                } else {
                    val msg = getResources().getString(R.string.msg_upload_all_document)
                    AppUtils.showToast(msg, this)
                }
            }

            else -> {}
        }
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

    /**
     * The adapter is attached before fetching so the response can refresh it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        setToolbarTitle("")
        binding.btnSubmitDocument.setOnClickListener(this)
        setupAdapter()
        // With no connection at start the list is never requested here.
        if (isNetworkAvailable()) {
            fetchDocuments()
        }
        // The response handler reads isFromDrawer, so it must be set before a response is
        // delivered.
        isFromDrawer = intent.extras?.getBoolean("is_click_inside_drawer", false) ?: false

        if (!isFromDrawer) {
            binding.btnSubmitDocument.text = getString(R.string.text_next)
        }
    }

    /**
     * Dismisses the upload dialog so it does not outlive the activity window.
     */
    override fun onDestroy() {
        dismissDocumentDialog()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grant array, which comes from an interrupted request, is ignored.
        if (grantResults.isNotEmpty()) {
            when (requestCode) {
                121 -> {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        viewModel.takePicture(this)
                    }
                }

                123 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.pickImage(this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setConnectionListener(this)
        setProviderListener(this)
    }

    /**
     * Row taps need a connection; rows not uploaded open the upload dialog and record their index,
     * uploaded rows open the stored image instead.
     */
    private fun setupAdapter() {
        binding.rcvDocumentList.setAdapter(
            DocumentAdapter2(
                this,
                docList
            ) { position ->
                if (isNetworkAvailable()) {
                    if (docList[position].isUploaded.toInt() == 0) {
                        selectedDocIndex = position
                        showDocumentDialog(position)
                    } else {
                        openNotificationImage(docList[position])
                    }
                } else {
                    AppUtils.showNoInternetToast(this)
                }
            })
    }

    /**
     * On success, keeps the cropped file path for the upload and shows it in the dialog if it is
     * still open; cancel does nothing and a crop error shows its message.
     */
    private fun onCropResult(resultCode: Int, data: Intent?) {
        val result = CropImage.getActivityResult(data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Saved even when the dialog has been closed, and the next showDocumentDialog
                // resets it.
                documentPath = result.uri.path
                if (documentDialog != null) {
                    if (documentDialog!!.isShowing) {
                        val ivDocument: CircleImageView =
                            documentDialog?.findViewById<View>(R.id.ivDocumentImage) as CircleImageView
                        ImageLoader.with(this)
                            .load(documentPath)
                            .placeholder(R.drawable.ellipse)
                            .override(200, 200)
                            .into(ivDocument)
                        ivDocument.visibility = View.VISIBLE
                    }
                }
            }

            Activity.RESULT_CANCELED -> {}
            CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> Toast.makeText(
                this,
                result.error.message.toString(),
                Toast.LENGTH_SHORT
            ).show()

            else -> {}
        }
    }

    /**
     * Safe to call with no dialog, since the null case does nothing.
     */
    private fun dismissDocumentDialog() {
        documentDialog?.dismiss()
    }
}
