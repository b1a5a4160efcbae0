/*
 * Drives a screen for creating a new pause request or viewing, editing and cancelling an existing
 * one. Intent extras choose the mode, and the view model loads the pause type and any existing
 * request, whose observers fill the form and set which document widgets show. Date, reason, type
 * and document choices come back through dialogs and activity-result launchers, which update
 * shared fields such as the dates, takenDays and imagePath. Submit first turns a read-only request
 * into edit mode, then confirms against the available balance before creating or updating.
 * Text-change subscriptions re-check validity and are disposed in onDestroy.
 */
package com.lorrorel.pause.pause_request

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.ChoosePictureDialog
import com.lorrorel.core.components.CustomEnterDetailDialog
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.extensions.bold
import com.lorrorel.core.extensions.normal
import com.lorrorel.core.extensions.plus
import com.lorrorel.core.extensions.spannable
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.core.utils.ImageHelper
import com.lorrorel.pause.DayUtils
import com.lorrorel.pause.PauseUtils
import com.lorrorel.pause.R
import com.lorrorel.pause.components.PauseTypeSelectionDialog
import com.lorrorel.pause.components.PauseAvailabilityInfoDialog
import com.lorrorel.pause.databinding.ActivityPauseRequestBinding
import com.lorrorel.pause.home.PauseType
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.lorrorel.core.R as CoreR

/**
 * Hilt injects the image loader and pause utilities before onCreate runs; pauseUtils supplies the
 * list offered in the type picker. The screen has two modes: with no pause_request_id it creates a
 * request, and with one it shows that request, which becomes editable only after the submit button
 * is switched to its submit label.
 */
@AndroidEntryPoint
class PauseRequestActivity : Hilt_PauseRequestActivity(), View.OnClickListener {
    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var pauseUtils: PauseUtils

    /**
     * Holds the four text-change subscriptions so they can be dropped together in onDestroy.
     */
    private val autoCompleteDisposable = CompositeDisposable()

    /**
     * Lazy, so the helper is built only when a picture is first taken, after the activity exists.
     */
    val imageHelper by lazy { ImageHelper(this) }

    lateinit var binding: ActivityPauseRequestBinding
    /**
     * Set from the intent extra; when present it loads the type directly, and when absent the type
     * comes from the loaded request.
     */
    private var pauseTypeId: String? = null
    /**
     * Null or empty means create mode; any other value means an existing request that update and
     * delete calls target.
     */
    private var pauseRequestId: String? = null
    /**
     * Current type; it may be replaced by the type picker after loading, and its id and document
     * name are what get submitted.
     */
    var pauseType: PauseType? = null
    val pauseRequestViewModel: PauseRequestViewModel by viewModels()
    /**
     * Millisecond values from the range picker; both must be non-null for the day count and for
     * isValidate to pass.
     */
    var selectedStartingDate: Long? = null
    var selectedEndingDate: Long? = null
    /**
     * Whole days derived in updatePeriod, or the stored count of a loaded request; compared
     * against getAvailableDays for validation.
     */
    private var takenDays: Double = 0.0
    /**
     * Stays null in create mode; its isUploaded flag and status steer document visibility and the
     * balance calculation.
     */
    private var leaveRequestDetailResponse: LeaveRequestDetailResponse? = null
    /**
     * Path of the cropped image sent with create or update; stays null until a crop succeeds.
     */
    var imagePath: String? = null
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPauseRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar's back arrow simply finishes, bypassing the back callback registered at the
        // end of onCreate.
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.title = getString(R.string.champion_pause_stitle_make_pause_request)
        setUpLoading(pauseRequestViewModel)
        binding.clMain.setupSnackbar(this, pauseRequestViewModel.snackbarMessage, 0)

        // The reason label shows only an asterisk, marking the field as required.
        val reasonText = spannable {
            normal("*")
        }
        binding.tvReasonLabel.text = reasonText

        // Both ids are optional extras; either, both or neither may be present, and each triggers
        // its own load below.
        pauseTypeId = intent?.getStringExtra("pause_type_id")
        pauseRequestId = intent?.getStringExtra("pause_request_id")
        if (!pauseRequestId.isNullOrEmpty()) {
            // Loads the existing request; its observer further down may in turn load the request's
            // own type.
            pauseRequestViewModel.getLeaveRequestDetail(pauseRequestId ?: "")
        }
        // The upload banner starts hidden; its retry button hides it again and redraws the
        // document section from the current request state.
        binding.uploadedSuccess.hide()
        binding.uploadedSuccess.onClickRetryButton {
            binding.uploadedSuccess.hide()
            updateDocumentUI()
        }

        if (!pauseTypeId.isNullOrEmpty()) {
            pauseRequestViewModel.getLeaveTypeDetail(pauseTypeId ?: "")
        }

        // Each of the four observables below watches one field and recomputes submit enablement on
        // every text change, including the initial emission on subscribe, but only while that
        // field's edit icon view is enabled.
        val pauseTypeObservable =
            binding.tvPauseType.textChanges()
                .map { it.toString() }
                .subscribeOn(AndroidSchedulers.mainThread())

        autoCompleteDisposable.add(
            pauseTypeObservable
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { text ->
                        if (binding.ivPauseType.isEnabled) {
                            // Pause type text changed, for example after a selection in the type
                            // picker.
                            binding.btnSubmit.isEnabled = isValidate()
                        }
                    },
                    { e -> AppLog.handleException(TAG, e) },
                ),
        )

        val periodDateObservable =
            binding.tvFromDate.textChanges()
                .map { it.toString() }
                .subscribeOn(AndroidSchedulers.mainThread())

        autoCompleteDisposable.add(
            periodDateObservable
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { text ->
                        if (binding.ivAddPeriodDate.isEnabled) {
                            // Start date text changed, which updatePeriod sets after a range is
                            // picked.
                            binding.btnSubmit.isEnabled = isValidate()
                        }
                    },
                    { e -> AppLog.handleException(TAG, e) },
                ),
        )

        val takenObservable =
            binding.tvTotalTaken.textChanges()
                .map { it.toString() }
                .subscribeOn(AndroidSchedulers.mainThread())

        autoCompleteDisposable.add(
            takenObservable
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { text ->
                        if (binding.ivAddPeriodDate.isEnabled) {
                            // Total days text changed; this one is gated on the period icon too,
                            // since the total follows the period.
                            binding.btnSubmit.isEnabled = isValidate()
                        }
                    },
                    { e -> AppLog.handleException(TAG, e) },
                ),
        )

        val reasonObservable =
            binding.tvReason.textChanges()
                .map { it.toString() }
                .subscribeOn(AndroidSchedulers.mainThread())
        autoCompleteDisposable.add(
            reasonObservable
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { text ->
                        if (binding.ivReason.isEnabled) {
                            // Reason text changed, whether set by the reason dialog or by loading
                            // a request.
                            binding.btnSubmit.isEnabled = isValidate()
                        }
                    },
                    { e -> AppLog.handleException(TAG, e) },
                ),
        )

        with(pauseRequestViewModel) {
            // Runs whenever a type's details arrive, from either the pauseTypeId extra or the
            // request's own type.
            getGetLeaveTypeDetailResponse().observe(this@PauseRequestActivity) { leaveTypeDetailResponse ->
                pauseType = leaveTypeDetailResponse.pauseType
                // Only in create mode does the type response fill the form and make the type
                // selectable; in edit mode the request observer controls those views.
                if (pauseRequestId.isNullOrEmpty()) {
                    setPauseRequestData()
                    binding.tvPauseType.visibility = View.GONE
                    binding.llPauseType.visibility = View.VISIBLE

                    // Initial enablement here checks reason, type name and balance but not dates,
                    // unlike isValidate; for example takenDays 0.0 against 4.0 available passes
                    // when both texts are set.
                    binding.btnSubmit.isEnabled =
                        binding.tvReason.text.toString().isNotEmpty() &&
                            binding.tvPauseType.text.toString().isNotEmpty() &&
                            takenDays <= getAvailableDays()
                }
                binding.tvDocumentNote.text =
                    String.format(getString(R.string.pause_text_document_note), pauseType?.name)
                // Prompts for a document only when the type needs one (flag 1) and the request has
                // no uploaded document; a null request counts as not uploaded.
                binding.llAddImage.visibility =
                    if (pauseType?.isDocumentUpload == 1 && leaveRequestDetailResponse?.isUploaded != 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.tvDocumentNote.visibility =
                    if (pauseType?.isDocumentUpload == 1 && leaveRequestDetailResponse?.isUploaded != 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.tvDocumentLabel.visibility = View.VISIBLE
                // The already-uploaded widgets follow the type's upload flag and the edit mode
                // only, not whether anything was uploaded.
                binding.llUploadedImage.visibility =
                    if (pauseType?.isDocumentUpload == 1 && isEditable()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.llDocumentList.visibility =
                    if (pauseType?.isDocumentUpload == 1 && isEditable()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.ivChangeDocumentImage.visibility = if (pauseType?.isDocumentUpload == 1 && isEditable()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // Create, update and delete all end the same way: RESULT_OK tells the caller to
            // refresh, then the screen closes.
            getCreateLeaveRequestResponse().observe(this@PauseRequestActivity) { leaveRequest ->
                setResult(RESULT_OK)
                finish()
            }

            getUpdateLeaveRequestResponse().observe(this@PauseRequestActivity) { leaveRequest ->
                setResult(RESULT_OK)
                finish()
            }

            getDeleteRequestResponse().observe(this@PauseRequestActivity) { leaveRequest ->
                setResult(RESULT_OK)
                finish()
            }

            // Fills the form from an existing request, keeping the response for later balance and
            // document checks.
            getGetLeaveRequestDetailResponse().observe(this@PauseRequestActivity) { leaveRequestResponse ->
                leaveRequestDetailResponse = leaveRequestResponse
                // Opened by request id alone, the request's own type is loaded, so a change is sent
                // with it.
                if (pauseTypeId.isNullOrEmpty()) leaveRequestResponse.providerPause?.id?.let { getLeaveTypeDetail(it) }
                // In edit mode the selectable type row replaces the plain text; in read-only mode
                // the reverse.
                binding.tvPauseType.visibility = if (isEditable()) View.GONE else View.VISIBLE
                binding.llPauseType.visibility = if (isEditable()) View.VISIBLE else View.GONE
                binding.tvPauseType.text = leaveRequestResponse.providerPause?.name
                binding.tvUploadedImageName.text = leaveRequestResponse.fetchDocumentName()
                binding.tvReason.text = leaveRequestResponse.pauseReason
                // Redraws the document section now that isUploaded is known, overriding what the
                // type observer set earlier.
                updateDocumentUI()

                binding.tvDocumentLabel.visibility = View.VISIBLE

                // A missing day count becomes 0.0, so the balance check passes against any
                // non-negative available value.
                takenDays = leaveRequestResponse.numberOfDays ?: 0.0
                val takenText = spannable {
                    val durationDay = DayUtils.getInstance().getNumberOfDays(
                        leaveRequestResponse.numberOfDays,
                        this@PauseRequestActivity,
                    )
                    // Shows the stored number as-is, for example 2.0, followed by the unit text
                    // DayUtils gives for that count.
                    bold("${leaveRequestResponse.numberOfDays}").plus(" ").plus(bold(durationDay))
                }
                binding.tvTotalTaken.text = takenText
                // Same three-part check as in the type observer, now using the request's reason,
                // type name and day count.
                binding.btnSubmit.isEnabled =
                    binding.tvReason.text.toString().isNotEmpty() &&
                        binding.tvPauseType.text.toString().isNotEmpty() &&
                        takenDays <= getAvailableDays()
            }
        }

        // One listener handles every tappable view, dispatched by id in onClick.
        binding.clReason.setOnClickListener(this)
        binding.llExpirationDate.setOnClickListener(this)
        binding.llAddImage.setOnClickListener(this)
        binding.ivChangeDocumentImage.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.llAvailable.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.llPauseType.setOnClickListener(this)
        binding.tvTotal.setOnClickListener(this)
        binding.tvUploadedImageName.setOnClickListener(this)

        // Handles system back while enabled; it removes itself first so the dispatcher call below
        // falls through to default handling instead of re-entering this callback.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCallback.remove()
                // When this screen is the only one in its task, back opens the pause home screen
                // instead of leaving the app with nothing behind it.
                if (isTaskRoot) {
                    lorrorelNavigation.goToPauseHomeActivity()
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing after super stops the text subscriptions from touching the binding of a
        // destroyed activity.
        autoCompleteDisposable.dispose()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Adding and changing a document share one flow: pick from gallery or camera, then
            // crop.
            R.id.llAddImage, R.id.ivChangeDocumentImage -> {
                ChoosePictureDialog.newInstance(
                    onClickGallery = {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            requestPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                        } else {
                            requestPickImage.launch("image/*")
                        }
                    },
                    onClickCamera = {
                    // The camera asks for write storage first (before Q), then camera, one
                    // permission per tap. The capture starts only when the needed ones are held.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermission.launch(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        )
                    } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermission.launch(
                            Manifest.permission.CAMERA,
                        )
                    } else {
                        // The capture result goes to requestCaptureImage, which starts the crop;
                        // the trailing lambda is left empty.
                        imageHelper.takePictureFromCamera(requestCaptureImage) {}
                    }
                }).show(supportFragmentManager, "ChoosePictureDialog")
            }

            R.id.clReason -> {
                // The reason dialog writes its text straight into the field and re-validates,
                // since the text watcher is gated on the reason icon.
                val bottomSheet =
                    CustomEnterDetailDialog.newInstance(
                        getString(R.string.champion_pause_text_pause_reason),
                    ) { text ->
                        binding.tvReason.text = text
                        binding.btnSubmit.isEnabled = isValidate()
                    }
                bottomSheet.show(supportFragmentManager, "CustomEnterDetailDialog")
            }

            R.id.llExpirationDate -> {
                // Opens the range picker seeded with the current dates, so reopening it shows the
                // earlier choice.
                val bottomSheet =
                    DialogDateFilter.newInstance(
                        resources.getString(R.string.champion_pause_text_period),
                        getString(CoreR.string.btn_validate),
                        isRangeSelection = true,
                        startDate = selectedStartingDate,
                        endDate = selectedEndingDate,
                    ) {
                        selectedStartingDate = it.first
                        selectedEndingDate = it.second
                        // Recomputes the displayed dates, taken days and holiday count from the
                        // new pair.
                        updatePeriod()
                    }
                bottomSheet.show(supportFragmentManager, "DialogDateFilter")
            }

            R.id.llPauseType -> {
                // Choosing a type repeats the document visibility rules of the type observer for
                // the new type, then re-validates.
                val bottomSheet =
                    PauseTypeSelectionDialog.newInstance(
                        pauseType = pauseUtils.pauseTypeList,
                        onSelect = {
                            pauseType = it
                            binding.tvPauseType.text = pauseType?.name
                            binding.tvDocumentNote.text =
                                String.format(
                                    getString(R.string.pause_text_document_note),
                                    pauseType?.name,
                                )

                            binding.llAddImage.visibility =
                                if (pauseType?.isDocumentUpload == 1 && leaveRequestDetailResponse?.isUploaded != 1) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            binding.tvDocumentNote.visibility =
                                if (pauseType?.isDocumentUpload == 1 && leaveRequestDetailResponse?.isUploaded != 1) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            binding.tvDocumentLabel.visibility = View.VISIBLE
                            binding.llUploadedImage.visibility =
                                if (pauseType?.isDocumentUpload == 1 && isEditable()) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            binding.ivChangeDocumentImage.visibility =
                                if (pauseType?.isDocumentUpload == 1 && isEditable()) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            binding.llDocumentList.visibility =
                                if (pauseType?.isDocumentUpload == 1 && isEditable()) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            binding.btnSubmit.isEnabled = isValidate()
                        },
                        onClickViewDetail = {
                            lorrorelNavigation.goToPauseTypeInformationActivity(
                                it?.id ?: pauseType?.id ?: "",
                                pauseRequestId,
                                leaveRequestDetailResponse?.isUploaded == 1,
                            )
                        },
                    )
                bottomSheet.show(supportFragmentManager, "dialog_pause_type_selection")
            }

            // Cancel means different things per mode: leaving an unsaved new request, or deleting
            // the existing one.
            R.id.btnCancel -> {
                if (pauseRequestId.isNullOrEmpty()) {
                    DialogBottomSheet.newInstance(
                        title = resources.getString(R.string.leave_text_exit_request),
                        message = getString(R.string.leave_text_exit_requset_msg),
                        enable = getString(R.string.leave_btn_exit_request),
                        disable = getString(R.string.leave_btn_continue),
                        isCancellable = true,
                        onClickEnable = {
                            setResult(RESULT_OK)
                            finish()
                        },
                    ).show(supportFragmentManager, "pop_app_overlay_permission")
                } else {
                    DialogBottomSheet.newInstance(
                        title = resources.getString(R.string.leave_text_cancel_request),
                        message = getString(R.string.leave_text_cancel_request_msg),
                        enable = getString(R.string.leave_btn_cancel_request),
                        disable = getString(CoreR.string.btn_cancel),
                        isCancellable = true,
                        onClickEnable = {
                            pauseRequestViewModel.deleteLeaveRequest(pauseRequestId ?: "")
                        },
                    ).show(supportFragmentManager, "pop_app_overlay_permission")
                }
            }

            R.id.llAvailable -> {
                // Shows balance information only; false makes the dialog's confirm do nothing.
                openPauseAvailabilityInfoDialog(false)
            }

            // The same button has two roles, told apart by its label through isEditable: submit in
            // edit mode, otherwise switch to edit mode.
            R.id.btnSubmit -> {
                if (isEditable()) {
                    openPauseAvailabilityInfoDialog(true)
                } else {
                    // Setting the submit label is what makes isEditable true, so it must come
                    // before isValidate and updateDocumentUI read it.
                    binding.btnSubmit.text = getString(CoreR.string.btn_submit)
                    binding.ivPauseType.visibility = View.VISIBLE
                    binding.llPauseType.isEnabled = true
                    binding.ivAddPeriodDate.visibility = View.VISIBLE
                    binding.llExpirationDate.isEnabled = true
                    binding.ivReason.visibility = View.VISIBLE
                    binding.clReason.isEnabled = true
                    binding.ivChangeDocumentImage.visibility = View.VISIBLE
                    binding.btnSubmit.isEnabled = isValidate()
                    updateDocumentUI()
                    binding.tvDocumentLabel.visibility = View.VISIBLE
                }
            }

            R.id.tvUploadedImageName -> {
                // Only an uploaded document can be opened full screen; tapping the name otherwise
                // does nothing.
                if (leaveRequestDetailResponse?.isUploaded == 1) {
                    lorrorelNavigation.goToNotificationImageActivity(
                        leaveRequestDetailResponse?.documentImage,
                        leaveRequestDetailResponse?.fetchDocumentName(),
                    )
                }
            }

            R.id.tvTotal -> {
                // Lists the type's non-collecting dates, or an empty list when the type or its
                // dates are missing.
                val bottomSheet = HolidaysListDialog.newInstance(pauseType?.nonCollectingDates ?: arrayListOf())
                bottomSheet.show(supportFragmentManager, "HolidaysListDialog")
            }
        }
    }

    /**
     * Returns the days the user may still take; for example a new request with remainingDays 4.5
     * gives 4.5, and a type allowing extra days with remainingDays -1.0 gives 0.0.
     */
    fun getAvailableDays(): Double {
        val noDaysLeft = pauseType?.additionalDayAllowed == true && (pauseType?.remainingDays ?: 0.0) <= 0.0
        val leaveRequest = leaveRequestDetailResponse
        return when {
            noDaysLeft -> 0.0
            // Create mode, or a request not yet loaded, falls back to the type's remaining days,
            // and 0.0 when no type is loaded.
            pauseRequestId.isNullOrEmpty() || leaveRequest == null -> pauseType?.remainingDays ?: 0.0
            else -> when (leaveRequest.status) {
                "terminated", "rejected", "cancelled" -> pauseType?.remainingDays ?: 0.0
                // An open request gives its own days back to the available balance
                else -> leaveRequest.numberOfDays?.let { numberOfDays ->
                    (leaveRequest.availableBalance ?: 0.0) + numberOfDays
                } ?: 0.0
            }
        }
    }

    /**
     * Shows available against taken days; with request true its confirm sends the request, with
     * false it is informational.
     */
    private fun openPauseAvailabilityInfoDialog(request: Boolean) {
        val bottomSheet = PauseAvailabilityInfoDialog.newInstance(
            getAvailableDays(),
            takenDays,
            request,
        ) {
            // Only a confirmation of a request sends it. It creates one when there is no request id
            // and updates the existing one otherwise. A null date is formatted from 0L.
            when (request) {
                true -> {
                    // Dates go out in the pause UTC format, matching what updatePeriod displays.
                    val startAt = DateUtils.instance.dateFormatPauseUTC.format(selectedStartingDate ?: 0L)
                    val endAt = DateUtils.instance.dateFormatPauseUTC.format(selectedEndingDate ?: 0L)
                    if (pauseRequestId.isNullOrEmpty()) {
                        pauseRequestViewModel.createLeaveRequest(
                            type = pauseType?.id ?: "",
                            daysRequested = takenDays,
                            startDate = startAt,
                            endDate = endAt,
                            comment = binding.tvReason.text.toString(),
                            imagePath = imagePath,
                            documentName = pauseType?.fetchDocumentName(),
                        )
                    } else {
                        pauseRequestViewModel.updateLeaveRequest(
                            leaveRequestId = pauseRequestId ?: "",
                            type = pauseType?.id ?: "",
                            daysRequested = takenDays,
                            startDate = startAt,
                            endDate = endAt,
                            comment = binding.tvReason.text.toString(),
                            imagePath = imagePath,
                            documentName = pauseType?.fetchDocumentName(),
                        )
                    }
                }
                else -> {
                }
            }
        }
        bottomSheet.show(supportFragmentManager, "PauseAvailabilityInfoDialog")
    }

    private fun updateDocumentUI() {
        // Hides all six document views first so the branches below only need to turn the right
        // ones back on.
        binding.llUploadedImage.visibility = View.GONE
        binding.tvDocumentNote.visibility = View.GONE
        binding.llAddImage.visibility = View.GONE
        binding.tvDocumentLabel.visibility = View.GONE
        binding.ivChangeDocumentImage.visibility = View.GONE
        binding.llDocumentList.visibility = View.GONE

        // With a document uploaded, its label and image always show, while the change icon and
        // list show only in edit mode.
        if (leaveRequestDetailResponse?.isUploaded == 1) {
            binding.tvDocumentLabel.visibility = View.VISIBLE
            binding.llUploadedImage.visibility = View.VISIBLE
            binding.ivChangeDocumentImage.visibility = if (isEditable()) View.VISIBLE else View.GONE
            binding.llDocumentList.visibility = if (isEditable()) View.VISIBLE else View.GONE
        } else {
            // Without an uploaded document everything, including the label, shows only in edit
            // mode, so a read-only request without a document shows no document section.
            binding.tvDocumentNote.visibility = if (isEditable()) View.VISIBLE else View.GONE
            binding.llAddImage.visibility = if (isEditable()) View.VISIBLE else View.GONE
            binding.tvDocumentLabel.visibility = if (isEditable()) View.VISIBLE else View.GONE
            binding.llDocumentList.visibility = if (isEditable()) View.VISIBLE else View.GONE
        }
    }

    /**
     * True when nothing blocks submission; read-only mode always passes. In edit mode the first
     * failing check produces a message string and makes the result false.
     */
    fun isValidate(): Boolean {
        return when {
            isEditable() -> {
                when {
                    TextUtils.isEmpty(binding.tvPauseType.text.toString()) -> {
                        getString(R.string.champion_pause_text_select_pause_type)
                    }
                    selectedStartingDate == null || selectedEndingDate == null -> {
                        getString(R.string.champion_pause_text_select_pause_date)
                    }
                    // Only this check surfaces its message, as a warning through the view model;
                    // for example extra days not allowed, takenDays 5.0 and 3.0 available fails. A
                    // null additionalDayAllowed skips the check.
                    pauseType?.additionalDayAllowed == false && takenDays > getAvailableDays() -> {
                        getString(R.string.champion_pause_text_cant_take_more_than_total).apply(pauseRequestViewModel::showWarningMsg)
                    }
                    else -> null
                }
            }
            else -> null
        } == null
    }

    /**
     * Edit mode exists only when the action buttons are visible and the submit button carries the
     * submit label; read-only requests show another label until tapped.
     */
    private fun isEditable(): Boolean {
        return when {
            binding.llActionButtons.visibility == View.VISIBLE -> when {
                binding.btnSubmit.text == getString(CoreR.string.btn_submit) -> true
                else -> false
            }
            else -> false
        }
    }

    private fun beginCrop(source: Uri) {
        // Crops with guidelines on and the library's defaults for everything else.
        val cropOptions = CropImageOptions(guidelines = CropImageView.Guidelines.ON)

        cropImage.launch(
            CropImageContractOptions(
                uri = source,
                cropImageOptions = cropOptions,
            ),
        )
    }

    /**
     * Only a successful crop replaces imagePath, and CropResultCallback shows the picture and its
     * name. A cancelled or failed crop keeps the previous value.
     */
    private val cropImage =
        registerForActivityResult(CropImageContract(), CropResultCallback(this))

    /**
     * Create-mode setup: shows the type's remaining days and its name in the form.
     */
    private fun setPauseRequestData() {
        binding.tvAvailableDays.text = DayUtils.getInstance().getNumberOfDays(pauseType?.remainingDays, this)
        // A type that allows extra days may have a negative remainder, which is shown as 0; for
        // example -2.0 displays as zero days.
        if (pauseType?.additionalDayAllowed == true && (pauseType?.remainingDays ?: 0.0) < 0.0) {
            binding.tvAvailableDays.text = DayUtils.getInstance().getNumberOfDays(0.0, this)
        }
        binding.tvUploadedImageName.text = leaveRequestDetailResponse?.fetchDocumentName()
        binding.tvPauseType.text = pauseType?.name
    }

    fun updatePeriod() {
        val startDate = selectedStartingDate
        val endDate = selectedEndingDate
        // The picker gives UTC midnights, so both dates use the pause UTC format, as sent.
        binding.tvFromDate.text = DateUtils.instance.dateFormatPauseUTC.format(startDate)
        binding.tvToDate.text = DateUtils.instance.dateFormatPauseUTC.format(endDate)
        if (startDate != null && endDate != null) {
            // Two extra minutes before the span is truncated to whole days
            val duration = (endDate - startDate + 2 * 60 * 1000)
            // Truncated to whole days, so takenDays is always an integral value here, unlike
            // counts loaded from a request.
            takenDays = TimeUnit.MILLISECONDS.toDays(duration).toDouble()
            val takenText = spannable {
                val durationDay = DayUtils.getInstance().getNumberOfDays(takenDays, this@PauseRequestActivity)
                bold("$takenDays").plus(" ").plus(bold(durationDay))
            }
            binding.tvTotalTaken.text = takenText
            // Re-validates directly, since the date and total text watchers only act while the
            // period icon view is enabled.
            binding.btnSubmit.isEnabled = isValidate()
            // Count chooses the plural form and fills the text; for example 2 dates gives the
            // plural form with 2, and a missing list gives the zero-quantity form.
            binding.tvTotal.text = binding.root.resources.getQuantityString(
                R.plurals.numberOfPublicHolidays,
                pauseType?.nonCollectingDates?.size ?: 0,
                pauseType?.nonCollectingDates?.size,
            )
        }
    }

    /**
     * TakePicture reports true only when a photo was saved to the Uri the helper prepared, which
     * is then cropped.
     */
    val requestCaptureImage =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            if (result) {
                try {
                    // Exceptions from the helper or the crop launch are logged and the capture is
                    // dropped.
                    imageHelper.getPhotoUri()?.let { beginCrop(it) }
                } catch (e: Exception) {
                    AppLog.handleException(TAG, e)
                }
            }
        }

    /**
     * GetContent returns null when the user backs out, in which case nothing happens.
     */
    private val requestPickImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
            if (result != null) {
                try {
                    beginCrop(result)
                } catch (e: Exception) {
                    AppLog.handleException(TAG, e)
                }
            }
        }

    /**
     * Serves storage and camera requests alike; a grant does nothing more, so the user taps again
     * to continue.
     */
    val requestPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (isGranted.not()) {
                // When denied and the system would not show a rationale for the camera permission,
                // the user is sent to the app settings page instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                ) {
                    lorrorelNavigation.goToSettingsPage(
                        activityResultForSettings,
                    )
                }
            }
        }

    /**
     * The settings page is opened for its side effect only; its result is ignored and nothing is
     * re-checked on return.
     */
    private val activityResultForSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
}
