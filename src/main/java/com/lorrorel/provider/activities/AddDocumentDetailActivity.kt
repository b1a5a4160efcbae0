/*
 * Lets a provider add the details and picture of one document and submit them for upload, then
 * shows whether the document is uploaded, waiting for validation or expired. The document and an
 * optional vehicle id arrive as intent extras and drive the first layout through setDocumentData.
 * A tap on the image row asks for camera permission, takes a photo, crops it and stores the
 * cropped file path. The id number and expiry date come from dialogs and are watched as text
 * streams, so the submit button is re-enabled through isValidate whenever either changes. Submit
 * goes to one of two view-model uploads, and a successful response marks the document uploaded and
 * redraws it.
 */
package com.lorrorel.provider.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.IntentCompat
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.lorrorel.core.R as CoreR
import com.lorrorel.core.components.CustomEnterDetailDialog
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.core.utils.ImageHelper
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityAddDocumentDetailBinding
import com.lorrorel.provider.dialogs.DocumentAboutDialog
import com.lorrorel.provider.models.Document
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.viewmodel.AddDocumentDetailViewModel
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding4.widget.textChanges
import com.lorrorel.notification.picture.NotificationImageActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Also the click listener for every tappable row and button, so all taps meet in onClick and are
 * routed by view id.
 */
@AndroidEntryPoint
class AddDocumentDetailActivity : Hilt_AddDocumentDetailActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAddDocumentDetailBinding
    /**
     * Holds both text-change subscriptions so onDestroy can drop them together.
     */
    private val autoCompleteDisposable = CompositeDisposable()
    private val imageHelper by lazy { ImageHelper(this) }
    /**
     * Read from the intent extra "document"; null when no extras were passed, and then every
     * document-dependent step below is skipped.
     */
    private var document: Document? = null
    /**
     * Set only by the date picker, in UTC ISO-8601 form, and sent as is to the upload call.
     */
    private var expireDate: String? = null
    /**
     * File path of the cropped picture; while it is null, isValidate fails and submit stays
     * disabled.
     */
    private var imagePath: String? = null
    /**
     * When this is null or empty, submit uses uploadDocument; otherwise it uses uploadObsaTra with
     * this id.
     */
    private var vehicleId: String? = null
    private val documentViewModel: AddDocumentDetailViewModel by viewModels()

    /**
     * TakePicture writes into the uri handed to launch and returns only a success flag, so the
     * photo is read back from imageHelper's uri before cropping.
     */
    private val requestCaptureImage =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it) {
                imageHelper.getPhotoUri()?.let { it1 -> beginCrop(it1) }
            }
        }

    private val requestPickImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            // A null result means the picker was closed without choosing.
            if (it != null) beginCrop(it)
        }

    /**
     * The camera opens only after permission is granted; if imageHelper cannot start the capture,
     * a generic error message is shown through the view model.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted)
                imageHelper.takePictureFromCamera(requestCaptureImage) {
                    documentViewModel.showErrorMsg(getString(CoreR.string.something_went_wrong))
                }
            else {
                // A denied permission sends the user to this app's system settings page so the
                // camera can be allowed there.
                activityResultForSettings.launch(getAppSettingsIntent())
            }
        }

    private val activityResultForSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * The crop result is the last step of the image flow, and it switches the screen from "add
     * image" to "uploaded image, waiting for validation".
     */
    private val cropImage =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                // The cropped file's path is what gets uploaded.
                result.getUriFilePath(this)?.let {
                    imagePath = it
                    // The shown name is the last path segment, so "/files/docs/id.jpg" becomes
                    // "id.jpg".
                    binding.tvUploadedImageName.text = it.substringAfterLast("/")
                }
                // These visibility changes run even if no file path came back, but then imagePath
                // keeps its earlier value.
                binding.llAddImage.visibility = View.GONE
                binding.llUploadedImage.visibility = View.VISIBLE
                binding.tvStatus.visibility = View.VISIBLE
                statusUpdate(Const.DocumentStatus.IN_VALIDATION)
                binding.tvUploadedImageName.isEnabled = true
                binding.btnSubmit.visibility = View.VISIBLE
                // The button is shown but enabled only if the expiry date and id number rules also
                // pass.
                binding.btnSubmit.isEnabled = isValidate()
            } else {
                // A failed or cancelled crop is only logged, and the layout stays as it was.
                val exception = result.error
                AppLog.handleException(TAG, exception)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDocumentDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Loading state comes from the view model, and its snackbar messages are shown on the root
        // layout for a long duration.
        setUpLoading(documentViewModel)
        binding.clMain.setupSnackbar(
            this,
            documentViewModel.snackbarMessage,
            Snackbar.LENGTH_LONG)

        // The vehicle id is optional, and the document fills the title and every field before any
        // listener is attached.
        intent?.extras?.let {
            document = IntentCompat.getParcelableExtra(intent, "document", Document::class.java)
            vehicleId = intent.extras?.getString("vehicle")
            binding.toolbar.title = document?.name
            document?.let { it1 -> setDocumentData(it1) }
        }
        // Both overlays start hidden; the success overlay's button leaves the screen the same way
        // as the toolbar arrow.
        binding.documentUploadedSuccess.hide()
        binding.documentUploadedSuccess.onClickRetryButton { goWithBackArrow() }
        binding.layoutError.hide()
        // The error overlay's retry clears the id number, expiry date and upload flags on the held
        // document, then redraws it as a fresh, not uploaded document.
        binding.layoutError.onClickRetryButton {
            document?.idNumber = null
            document?.expireDate = null
            document?.isUploaded = 0
            document?.isDocumentExpired = false
            document?.let { it1 -> setDocumentData(it1) }
        }

        binding.llIdNumber.setOnClickListener(this)
        binding.llExpirationDate.setOnClickListener(this)
        binding.llAddImage.setOnClickListener(this)
        binding.ivChangeDocumentImage.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.tvUploadedImageName.setOnClickListener(this)


        // RxBinding emits the current text when subscribing and again on each change, so the
        // initial state and every dialog entry both re-check submit.
        autoCompleteDisposable.add(
            binding.tvIdNumber.textChanges()
                .map { words ->
                    return@map if (TextUtils.isEmpty(words)) {
                        // Empty and whitespace-only text both hide the id number view, so "   " is
                        // treated like no value.
                        binding.tvIdNumber.visibility = View.GONE
                        ""
                    } else if (!TextUtils.isEmpty(words.trim())) {
                        binding.tvIdNumber.visibility = View.VISIBLE
                        words.toString()
                    } else {
                        binding.tvIdNumber.visibility = View.GONE
                        ""
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { textViewData -> binding.btnSubmit.isEnabled = isValidate() },
                    { throwable ->
                        AppLog.handleException(TAG, throwable)
                    },
                ))

        // The same pattern for the expiry date field, which the date picker fills.
        autoCompleteDisposable.add(
            binding.tvExpirationDate.textChanges()
                .map { words ->
                    return@map if (TextUtils.isEmpty(words)) {
                        binding.tvExpirationDate.visibility = View.GONE
                        ""
                    } else if (!TextUtils.isEmpty(words.trim())) {
                        binding.tvExpirationDate.visibility = View.VISIBLE
                        words.toString()
                    } else {
                        binding.tvExpirationDate.visibility = View.GONE
                        ""
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { textViewData -> binding.btnSubmit.isEnabled = isValidate() },
                    { throwable ->
                        AppLog.handleException(TAG, throwable)
                    },
                ))

        // subscribe observers
        subscribeObserver()
    }

    /**
     * Disposing here stops the streams from touching the binding after the activity is gone.
     */
    override fun onDestroy() {
        autoCompleteDisposable.dispose()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    private fun setDocumentData(document: Document) {
        binding.tvUploadedImageName.text = document.fetchDocumentName()
        val idNumber = document.idNumber
        binding.tvIdNumber.text = idNumber ?: ""
        binding.llAddImage.visibility = if (document.isUploaded == 0) View.VISIBLE else View.GONE
        binding.tvNote.visibility = if (document.isUploaded == 0) View.VISIBLE else View.GONE
        binding.llUploadedImage.visibility =
            if (document.isUploaded == 1 || document.isDocumentExpired == true) {
                View.VISIBLE
            } else View.GONE
        binding.tvStatus.visibility =
            if (document.isUploaded == 1 || document.isDocumentExpired == true) {
                View.VISIBLE
            } else View.GONE
        binding.btnSubmit.visibility = if (document.isUploaded == 0) View.VISIBLE else View.GONE
        binding.ivAddIdNo.visibility = if (document.isUploaded == 0) View.VISIBLE else View.GONE
        binding.ivAddExpirationDate.visibility =
            if (document.isUploaded == 0) View.VISIBLE else View.GONE
        binding.ivChangeDocumentImage.visibility =
            if (document.isUploaded == 0) View.VISIBLE else View.GONE
        binding.llExpirationDate.visibility = if (document.isExpiredDate) View.VISIBLE else View.GONE
        binding.llIdNumber.visibility = if (document.isUniqueCode) View.VISIBLE else View.GONE
        binding.llIdNumber.isEnabled = document.isUploaded == 0
        binding.llExpirationDate.isEnabled = document.isUploaded == 0
        binding.dv.visibility =
            if (document.isExpiredDate || document.isUniqueCode) View.VISIBLE else View.GONE

        // Status priority is uploaded, then expired flag, then not updated; the expiry date check
        // below can still override it to expired.
        if (document.isUploaded == 1) {
            statusUpdate(Const.DocumentStatus.VALIDATED)
        } else if (document.isDocumentExpired == true) {
            statusUpdate(Const.DocumentStatus.EXPIRED)
        } else {
            statusUpdate(Const.DocumentStatus.NOT_UPDATED)
        }

        val expireDate = document.expireDate
        // A stored date such as 5 March 2030 shows as "05/03/2030". If DateUtils reports it as
        // past, the status becomes expired even for an uploaded document, and the image row, date
        // and id text are recolored.
        if (document.isExpiredDate && expireDate != null) {
            binding.tvExpirationDate.text =
                SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    .format(expireDate)
            if (DateUtils.getInstance().isExpired(expireDate)) {
                statusUpdate(Const.DocumentStatus.EXPIRED)
                binding.llUploadedImage.background.setTint(Color.parseColor("#FFE9EC"))
                binding.tvExpirationDate.setTextColor(Color.parseColor("#FC210A"))
                binding.tvIdNumber.setTextColor(Color.parseColor("#FC210A"))
            }
        }
    }

    /**
     * Both upload responses end the same way: the document is marked uploaded, redrawn read-only,
     * and the success overlay is shown. A failed result changes nothing here.
     */
    private fun subscribeObserver() {
        documentViewModel.uploadDocumentResponse.observe(this) {
            if (it.getOrNull()?.isSuccess == true) {
                document?.isUploaded = 1
                document?.let { it1 -> setDocumentData(it1) }
                // bringToFront keeps the overlay above the redrawn layout.
                binding.documentUploadedSuccess.bringToFront()
                binding.documentUploadedSuccess.show()
            }
        }

        documentViewModel.uploadObsaTraResponse.observe(this) {
            if (it.getOrNull()?.isSuccess == true) {
                document?.isUploaded = 1
                document?.let { it1 -> setDocumentData(it1) }
                binding.btnSubmit.visibility = View.GONE
                binding.documentUploadedSuccess.show()
            }
        }
    }

    private val takeFromGalleryCallback = Consumer { permissionGranted: Boolean ->
        if (permissionGranted) {
            imageHelper.getPhotoUri()?.let { requestCaptureImage.launch(it) }
        }
    }

    /**
     * Shared with the success overlay's button, so both go through the normal back handling.
     */
    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }

    /** The uploaded picture, full screen, under the document's name. */
    private fun goToDocumentDisplayActivity(document: Document) {
        startActivity(Intent(this, NotificationImageActivity::class.java)
            .putExtra("products", document.name)
            .putExtra("pictureData", document.documentImage))
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch and does nothing.
        when (v?.id) {
            R.id.llExpirationDate -> {
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]

                // The picker's own date callback is empty; the date is read from the picker when
                // the custom positive button is pressed.
                val datePickerDialog =
                    DatePickerDialog(this, { _, _, _, _ -> }, year, month, day)
                datePickerDialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    resources.getString(R.string.text_select),
                    DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
                        if (datePickerDialog.isShowing) {
                            // The chosen day is copied into a calendar that still has the current
                            // time of day, so that time is carried into the stored value.
                            val yearPick = datePickerDialog.datePicker.year
                            calendar.set(Calendar.YEAR, yearPick)
                            calendar.set(Calendar.MONTH, datePickerDialog.datePicker.month)
                            calendar.set(Calendar.DAY_OF_MONTH, datePickerDialog.datePicker.dayOfMonth)
                            binding.tvExpirationDate.text =
                                SimpleDateFormat("dd/MM/yyyy", Locale.US)
                                    .format(calendar.time)
                            binding.tvExpirationDate.setTextColor(Color.parseColor("#112113"))
                            // The shown text uses day/month/year, while the stored value uses UTC
                            // ISO form, so 5 March 2030 shows "05/03/2030" and is stored as
                            // "2030-03-05T…Z". In time zones ahead of UTC, the stored date can be
                            // the day before.
                            val sdf =
                                SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                            sdf.timeZone = TimeZone.getTimeZone("UTC")
                            expireDate = sdf.format(calendar.time)
                        }
                    })
                // The minimum is set one second before now, so today can still be picked but
                // earlier days cannot.
                val minDate = System.currentTimeMillis() - 1000
                datePickerDialog.datePicker.minDate = minDate
                datePickerDialog.show()
            }
            R.id.llAddImage,
            R.id.ivChangeDocumentImage,
            -> {
                // The info dialog's callback starts the camera permission request, and that leads
                // to capture and then crop.
                val instance =
                    DocumentAboutDialog.newInstance {
                        requestPermission.launch(Manifest.permission.CAMERA)
                    }
                instance.show(supportFragmentManager, "DocumentAboutDialog")
            }
            R.id.llIdNumber -> {
                val customEnterDetailDialog =
                    CustomEnterDetailDialog.newInstance(getString(R.string.redesign_text_id_no)) { binding.tvIdNumber.text = it }
                customEnterDetailDialog.show(
                    supportFragmentManager, "CustomEnterDetailDialog")
            }

            R.id.tvUploadedImageName -> {
                // The picture can be opened only after upload: a PDF goes to any app that handles
                // ACTION_VIEW for its uri, and otherwise the image opens full screen.
                if (document?.isUploaded == 1) {
                    if (document?.documentPDF != null) {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, document?.documentPDF))
                    } else {
                        document?.let { it1 -> goToDocumentDisplayActivity(it1) }
                    }
                }
            }
            R.id.btnSubmit -> {
                // Submit checks the rules again, because the button's enabled state may be
                // outdated when tapped.
                if (isValidate()) {
                    // Both calls send the id number and file name taken from the views as they are
                    // shown, not from the document object.
                    if (vehicleId == null || TextUtils.isEmpty(vehicleId)) {
                        documentViewModel.uploadDocument(
                            expireDate,
                            binding.tvIdNumber.text.toString(),
                            document?.documentId,
                            imagePath,
                            binding.tvUploadedImageName.text.toString())
                    } else {
                        vehicleId?.let {
                            documentViewModel.uploadObsaTra(
                                expireDate,
                                binding.tvIdNumber.text.toString(),
                                document?.documentId,
                                it,
                                imagePath,
                                binding.tvUploadedImageName.text.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Cropping always shows guidelines, and its result comes back in cropImage.
     */
    private fun beginCrop(source: Uri) {
        val options = CropImageOptions(guidelines = CropImageView.Guidelines.ON)
        val cropImageContractOptions =
            CropImageContractOptions(source, cropImageOptions = options)
        cropImage.launch(cropImageContractOptions)
    }

    /**
     * Checks are made in order (expiry date if required, then id number if required, then image),
     * and the first failure wins. The message is chosen but only its presence matters, so the
     * result is true only when every check passes. For example, a document needing an expiry date
     * with none picked fails even when an image is set.
     */
    private fun isValidate(): Boolean {
        val message =
            if (TextUtils.isEmpty(expireDate) && document?.isExpiredDate == true) {
                resources.getString(R.string.msg_plz_enter_document_expire_date)
            } else if (TextUtils.isEmpty(binding.tvIdNumber.text.toString().trim()) &&
                document?.isUniqueCode == true) {
                resources.getString(R.string.msg_plz_enter_document_unique_code)
            } else if (imagePath == null) {
                resources.getString(R.string.msg_plz_select_document_image)
            } else null
        return message == null
    }

    /**
     * Each status sets the text, color, leading icon and background tint of the status label
     * together; a value outside the four statuses leaves the label unchanged.
     */
    private fun statusUpdate(status: Int) {
        when (status) {
            Const.DocumentStatus.NOT_UPDATED -> {
                binding.tvStatus.setTextColor(Color.parseColor("#0A67B1"))
                binding.tvStatus.text = getString(R.string.text_no_document)
                binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(this, R.drawable.ic_warning_blue),null,null,null
                )
                binding.tvStatus.background.setTint(Color.parseColor("#EDF5FC"))
            }
            Const.DocumentStatus.IN_VALIDATION -> {
                binding.tvStatus.setTextColor(Color.parseColor("#595959"))
                binding.tvStatus.text = getString(R.string.text_waiting_for_validation)
                binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(this, R.drawable.ic_watch_square),null,null,null
                )
                binding.tvStatus.background.setTint(Color.parseColor("#F6F5F5"))
            }
            Const.DocumentStatus.VALIDATED -> {
                binding.tvStatus.setTextColor(Color.parseColor("#179138"))
                binding.tvStatus.text = getString(R.string.redesign_text_uploded)
                binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(this, R.drawable.ic_check_circle),null,null,null
                )
                binding.tvStatus.background.setTint(Color.parseColor("#EDFFF2"))
            }
            Const.DocumentStatus.EXPIRED -> {
                binding.tvStatus.setTextColor(Color.parseColor("#B10E0E"))
                binding.tvStatus.text = getString(R.string.text_expired)
                binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(this, R.drawable.ic_warning),null,null,null
                )
                binding.tvStatus.background.setTint(Color.parseColor("#FFF5F5"))
            }
        }
    }
}
