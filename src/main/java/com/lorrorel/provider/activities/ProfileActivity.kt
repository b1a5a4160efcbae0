/*
 * Shows the profile held in preferenceHelper and lets the user change the address and profile
 * picture, then sends the update through ProfileViewModel and closes the screen when a response
 * arrives. A new picture comes from the camera or the gallery. The camera path first asks for the
 * camera permission and can detour through the app settings screen. Either source goes through a
 * cropper, and the cropper's file path is kept for the update call. onCreate fills the fields
 * once, setEditable decides which controls accept input, and an Rx subscription on the address
 * field drives the update button until onDestroy disposes it.
 */
package com.lorrorel.provider.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R as CoreR
import com.lorrorel.core.components.ChoosePictureDialog
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.ImageHelper
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityProfileBinding
import com.lorrorel.provider.utils.Utils
import com.lorrorel.provider.viewmodel.ProfileViewModel
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity(), View.OnClickListener {

    /**
     * Injected loader used for the reward icon, the profile picture and the country flag.
     */
    @Inject
    lateinit var appImageLoader: AppImageLoader
    lateinit var binding: ActivityProfileBinding
    private val profileViewModel: ProfileViewModel by viewModels()

    /**
     * Holds only the address text subscription; it is disposed in onDestroy.
     */
    private val autoCompleteDisposable = CompositeDisposable()

    /**
     * Lazy, so the helper is built on first camera or gallery use rather than during construction.
     */
    private val imageHelper by lazy {
        ImageHelper(this)
    }

    /**
     * Stays null until a crop succeeds and is passed unchanged to upDateProfile, so a null here
     * means no new picture was picked.
     */
    private var imagePath: String? = null

    /**
     * The launchers are field initializers because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val requestCaptureImage =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                // TakePicture only reports success, so the photo is read back from the Uri that
                // imageHelper handed to the camera.
                imageHelper.getPhotoUri()?.let { uri -> beginCrop(uri) }
            }
        }
    private val requestPickImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) beginCrop(uri)
        }
    /**
     * A granted permission goes straight to the camera. A refusal opens the app settings screen,
     * whose result is handled by activityResultForSettings.
     */
    private val requestPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (it) {
            imageHelper.takePictureFromCamera(requestCaptureImage) {
                profileViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.something_went_wrong))
            }
        } else {
            activityResultForSettings.launch(getAppSettingsIntent())
        }
    }

    /**
     * On return from settings the permission is rechecked directly, because the settings screen's
     * result code does not tell whether the user granted it. If the permission is still missing
     * but the result is RESULT_OK, the permission is requested again.
     */
    private val activityResultForSettings: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (ContextCompat.checkSelfPermission(
                    this@ProfileActivity, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) imageHelper.takePictureFromCamera(requestCaptureImage) {
                profileViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.something_went_wrong))
            }
            else if (it.resultCode == Activity.RESULT_OK) requestPermission.launch(Manifest.permission.CAMERA)

        }
    /**
     * Cropping is the common end of both the camera and gallery paths.
     */
    private val cropImage = registerForActivityResult(
        CropImageContract()
    ) { result ->
        if (result.isSuccessful) {
            // A null file path means there is nothing to upload, so an error message is shown
            // instead of a preview.
            val uriPath = result.getUriFilePath(this)
            uriPath?.let {
                imagePath = it
                val cropResult = result.getBitmap(this)

                binding.ivProfileImage.setImageBitmap(cropResult)
                // Picking a picture enables the update button even when the address field is
                // blank.
                binding.btnUpdate.isEnabled = true

            } ?: profileViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.something_went_wrong))

        }
    }

    /**
     * The cropper is opened with its guidelines turned on.
     */
    private fun beginCrop(source: Uri) {
        val cropOptions = CropImageContractOptions(
            source,
            CropImageOptions(guidelines = CropImageView.Guidelines.ON)
        )
        cropImage.launch(cropOptions)
    }

    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Both views open the same chooser, but setEditable only attaches this listener when there is
     * no valid profile picture.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivProfileImage,
            R.id.btnEditProfile -> {
                val dialogFragment = ChoosePictureDialog.newInstance(
                    onClickCamera = { requestPermission.launch(Manifest.permission.CAMERA) },
                    onClickGallery = {
                        imageHelper.choosePhotoFromGallery(requestPickImage)
                    }
                )
                dialogFragment.show(supportFragmentManager, "pop_up_dialog")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpLoading(profileViewModel)
        // The toolbar is pushed below the top inset, and clData gets bottom padding equal to the
        // toolbar height plus the bottom inset.
        setUpEdgeToEdge(binding.toolbar) { view: View, insets: Insets ->
            view.setPadding(
                view.paddingLeft,
                insets.top,
                view.paddingRight,
                view.paddingBottom
            )

            binding.clData.setPadding(
                binding.clData.paddingLeft,
                binding.clData.paddingTop,
                binding.clData.paddingRight,
                binding.toolbar.height + insets.bottom
            )
        }



        binding.nsView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            })


        // This is posted so that btnUpdate has been measured. At density 2 with a 96px button,
        // clData's bottom padding becomes 40 + 96 = 136px.
        binding.toolbar.post {
            binding.btnUpdate.apply {
                val layoutParams = (this.layoutParams as CoordinatorLayout.LayoutParams).apply {
                    bottomMargin = 20.dpToPx
                }
                this.layoutParams = layoutParams
            }

            binding.clData.setPadding(
                binding.clData.paddingLeft,
                binding.clData.paddingTop,
                binding.clData.paddingRight,
                20.dpToPx + binding.btnUpdate.height
            )
        }
        binding.root.setupSnackbar(this, profileViewModel.snackbarMessage, Snackbar.LENGTH_LONG)

        // The fields are filled once from stored preferences and are not refreshed later in this
        // class.
        binding.etProfileFirstName.setText(preferenceHelper.firstName)
        binding.etProfileLastName.setText(preferenceHelper.lastName)
        if (!preferenceHelper.address.isNullOrEmpty()) {
            binding.etProfileAddress.setText(preferenceHelper.address)
        }
        binding.etProfileEmail.setText(preferenceHelper.email)
        binding.etProfileContactNumber.setText(preferenceHelper.contact)
        binding.tvProfileName.text =
            "${preferenceHelper.firstName} ${preferenceHelper.lastName}"
        binding.tvProfileCountry.text = preferenceHelper.countryName
        // The reward row appears only when a status is stored. Its first letter is title-cased, so
        // "gold" shows as "Gold".
        if (!preferenceHelper.rewardStatus.isNullOrEmpty()) {
            binding.llGowinStatus.visibility = View.VISIBLE
            var status = preferenceHelper.rewardStatus.toString()
            binding.tvGowinStatus.text = status.replaceFirstChar {
                if (status[0].isLowerCase()) status[0].titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
            // The icon stays hidden unless an icon URL is stored.
            binding.ivGowinStatus.visibility = View.GONE
            if (!preferenceHelper.rewardStatusIcon.isNullOrEmpty()) {
                binding.ivGowinStatus.visibility = View.VISIBLE
                appImageLoader.load(
                    binding.ivGowinStatus,
                    preferenceHelper.rewardStatusIcon,
                    R.drawable.ic_reward,
                    CenterInside()
                )
            }

        }
        // Everything is locked first. The else branch below reopens editing when no valid picture
        // exists.
        setEditable(false)
        // A missing registration date falls back to the current time, so today's date is shown.
        binding.tvRegistrationDate.text =
            getString(
                R.string.redesign_profile_champion_registered_on_date,
                DateFormat.getDateInstance(
                    DateFormat.MEDIUM
                ).format(Date(preferenceHelper.registeredDate ?: System.currentTimeMillis()))
            )

        // With a valid picture URL the screen stays read-only. Without one it becomes editable so
        // a picture and address can be supplied.
        if (isValidImageUrl(preferenceHelper.profilePic)) {

            appImageLoader.load(
                binding.ivProfileImage,
                preferenceHelper.profilePic,
                CoreR.drawable.ic_profile_placeholder,
                CircleCrop()
            )

        } else {
            setEditable(true)

        }


        // 0 is passed as the placeholder resource.
        appImageLoader.load(binding.ivCountryFlag, preferenceHelper.countryFlag, 0)



        binding.toolbar.setNavigationOnClickListener {
            goWithBackArrow()
        }


        // The checks run in order: first name, last name, then email. The first failure focuses
        // its field and shows a toast.
        binding.btnUpdate.setOnClickListener {
            if (isInternetConnected) {
                val errorMessage = when {
                    binding.etProfileFirstName.text.toString().trim().isEmpty() -> {
                        binding.etProfileFirstName.requestFocus()
                        getString(R.string.msg_enter_name)
                    }

                    binding.etProfileLastName.text.toString().trim().isEmpty() -> {
                        binding.etProfileLastName.requestFocus()
                        getString(R.string.msg_enter_lname)
                    }

                    // A trimmed email of length 0 or 1 yields null here, so it skips the format
                    // check below and counts as no error.
                    binding.etProfileEmail.text.toString().trim { it <= ' ' }.length <= 1 -> {
                        null
                    }

                    !Patterns.EMAIL_ADDRESS.matcher(binding.etProfileEmail.text.toString().trim { it <= ' ' })
                        .matches() -> {
                        binding.etProfileEmail.requestFocus()
                        getString(R.string.msg_enter_valid_email)
                    }

                    else -> null

                }

                if (errorMessage != null) {
                    Toast.makeText(this@ProfileActivity, errorMessage, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                } else {
                    // The keyboard is hidden only when some view has focus, because the window
                    // token comes from that view.
                    if (currentFocus != null) {
                        val imm: InputMethodManager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                    }
                    // Only the email is trimmed. The other fields are sent as typed.
                    profileViewModel.upDateProfile(
                        imagePath,
                        binding.etProfileFirstName.text.toString(),
                        binding.etProfileLastName.text.toString(),
                        binding.etProfileContactNumber.text.toString(),
                        binding.etProfileAddress.text.toString(),
                        preferenceHelper.countryPhoneCode.toString(),
                        binding.etProfileEmail.text.toString().trim()
                    )
                }

            } else {
                Utils.showNoInternetToast(this)
            }

        }

        // Any emission closes the screen; the response value itself is not inspected.
        profileViewModel.updateProfileResponse.observe(this) {
            goWithBackArrow()
        }


        // Whitespace-only text maps to "", so the button is enabled only for a non-blank address.
        // RxBinding's textChanges also emits the current text on subscribe, so the prefilled
        // address sets the button state straight away.
        autoCompleteDisposable.add(binding.etProfileAddress.textChanges()
            .map {
                if (it.isNotEmpty() && it.trim().isNotEmpty()) it.toString()
                else ""
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.btnUpdate.isEnabled = it?.isNotEmpty() == true }, {
                // Stream errors are only logged, and the subscription then ends.
                AppLog.handleException(
                    TAG, it
                )
            }))

    }


    override fun onDestroy() {
        super.onDestroy()
        // This stops the address subscription from touching the binding after destruction.
        autoCompleteDisposable.dispose()

    }

    /**
     * Only the address field follows isEditable. Names, contact, country and email are always
     * disabled, while the update and edit buttons are shown or hidden with the flag. The click
     * listeners are attached only when the stored picture URL is not valid.
     */
    private fun setEditable(isEditable: Boolean) {
        binding.etProfileFirstName.isEnabled = false
        binding.etProfileLastName.isEnabled = false

        binding.etProfileAddress.isEnabled = isEditable
        binding.etProfileContactNumber.isEnabled = false
        binding.tvProfileCountry.isEnabled = false

        binding.etProfileEmail.isEnabled = false
        binding.btnUpdate.visibility = if (isEditable) View.VISIBLE else View.GONE
        binding.btnEditProfile.visibility = if (isEditable) View.VISIBLE else View.GONE
        if (!isValidImageUrl(preferenceHelper.profilePic)) {
            binding.ivProfileImage.isClickable = isEditable
            binding.btnEditProfile.setOnClickListener(this)
            binding.ivProfileImage.setOnClickListener(this)
        }
    }
}
