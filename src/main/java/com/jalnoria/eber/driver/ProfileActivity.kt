/*
 * Shows the driver's stored profile from prefs, lets the address and photo be changed, and sends
 * the whole profile to the server. populateProfile fills the fields and may install a toolbar
 * button that switches to edit mode on the first tap and validates and uploads on the next. A new
 * photo goes from camera or gallery, through permission checks and onActivityResult, to the
 * cropper; onCropResult stores the cropped path in imagePath, which updateProfile attaches as a
 * file part. A successful response is saved back to prefs and the screen closes.
 */
package com.jalnoria.eber.driver

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.api.RetrofitClient
import com.jalnoria.eber.driver.components.PhotoPickerDialog
import com.lorrorel.provider.R
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import app.ui.binding.ProfileBinding
import listeners.PermissionCallback
import models.ProviderResponse
import okhttp3.RequestBody
import app.util.AppUtils
import app.util.ImageLoader
import app.util.LogUtil
import app.util.PermissionHelper
import app.util.PhotoCapture

/**
 * This Activity provides to Driver can edit profile data. it has following method
 * Update profile data of driver on server
 * ,form validator
 * and user input
 */
class ProfileActivity : BaseActivity() {
    /**
     * Path of the cropped photo. It stays null until a crop succeeds, and updateProfile sends
     * whatever it holds as "pictureData".
     */
    private var imagePath: String? = null
    /**
     * False until the first tap on the toolbar button. After that, each tap validates and uploads
     * instead of entering edit mode again.
     */
    private var isEditing: Boolean = false
    private var imageSourceDialog: PhotoPickerDialog? = null

    /**
     * Created on first use and then reused, so the photoUri read for request code 1 comes from the
     * same instance that started the camera.
     */
    private val presenter: PhotoCapture by lazy { PhotoCapture(this) }

    private lateinit var binding: ProfileBinding

    private fun startCrop(mUri: Uri?) {
        CropImage
            .activity(mUri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .start(this)
    }

    /**
     * On success the response replaces the stored provider data, so the next populateProfile shows
     * the new values, and the screen closes. On failure the screen stays in edit mode with the
     * server's error code shown.
     */
    private fun onUpdateSuccess(response: ProviderResponse) {
        stopLoading()
        if (response.isSuccess) {
            prefs.saveProviderData(response)
            AppUtils.showMessageCode(response.messageCode, this)
            onBackPressed()
        } else {
            AppUtils.showErrorCode(response.errorCode, this)
        }
    }

    private fun onUpdateError(e: Throwable) {
        stopLoading()
        LogUtil.logThrowable(tag, e)
        stopLoading()
    }

    /**
     * Only a successful crop or a crop error has an effect; any other result code leaves imagePath
     * and the preview unchanged.
     */
    private fun onCropResult(resultCode: Int, data: Intent?) {
        val result = CropImage.getActivityResult(data)

        when (resultCode) {
            RESULT_OK -> {
                imagePath = result.uri.path
                ImageLoader.with(this@ProfileActivity)
                    .v(imagePath)
                    .i(R.drawable.ellipse)
                    .z0(binding.profileImage)
            }

            CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> Toast.makeText(
                this,
                result.error.message.toString(), Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun hideKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    private fun showImageSourceDialog() {

        val current = imageSourceDialog
        // Stops a second tap on the photo from stacking another picker while one is still on
        // screen.
        if (current != null && current.isShowing) return

        imageSourceDialog = object : PhotoPickerDialog(this@ProfileActivity) {
            override fun onCameraClick() {
                imageSourceDialog?.dismiss()
                val msg = resources.getString(R.string.msg_reason_for_camera_permission)
                // Codes 121 and 123 must match the branches in onRequestPermissionsResult, which
                // starts the same capture or pick when the system grant arrives.
                PermissionHelper.ensurePermission(
                    this@ProfileActivity,
                    Manifest.permission.CAMERA,
                    121,
                    msg,
                    object : PermissionCallback {
                        override fun onGranted() {
                            presenter.takePicture(this@ProfileActivity)
                        }
                    })
            }

            override fun onGalleryClick() {
                imageSourceDialog?.dismiss()
                PermissionHelper.ensurePermission(
                    this@ProfileActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    123,
                    getString(R.string.msg_permission_storage),
                    object : PermissionCallback {
                        override fun onGranted() {
                            presenter.pickImage(this@ProfileActivity)
                        }
                    })
            }
        }
        imageSourceDialog?.show()
    }

    private fun setEditMode(isEnabled: Boolean) {
        binding.apply {
            // Only the address can ever become editable; name, phone and country code stay locked,
            // and email is not touched here.
            firstNameInput.isEnabled = false
            lastNameInput.isEnabled = false
            addressInput.isEnabled = isEnabled
            contactNumberInput.isEnabled = false
            countryCodeText.isEnabled = false
            if (!isValueChanged(prefs.profilePicture)) {
                profileImage.isClickable = isEnabled
                profileImage.setOnClickListener(this@ProfileActivity)
            }
        }
    }

    private fun populateProfile() {
        binding.apply {
            firstNameInput.setText(prefs.firstName)
            lastNameInput.setText(prefs.lastName)
            addressInput.setText(prefs.address)
            emailInput.setText(prefs.email)
            contactNumberInput.setText(prefs.contactNumber)
            // Joins the stored names with one space, so "Ana" and "Ruiz" show as "Ana Ruiz".
            firstNameText.text = "${prefs.firstName} ${prefs.lastName}"
            countryCodeText.setText(prefs.countryPhoneCode)

            if (isValueChanged(prefs.profilePicture)) {
                ImageLoader.with(this@ProfileActivity)
                    .v(prefs.profilePicture)
                    .Y(R.drawable.ellipse)
                    .W(200, 200)
                    .i(R.drawable.ellipse)
                    .z0(profileImage)
            } else {
                // This toolbar button only exists in this branch. The same listener object is
                // passed again with the check icon, so later taps reach the isEditing branch.
                setToolbarIcon(
                    R.drawable.edit,
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (isNetworkAvailable()) {
                                if (isEditing) {
                                    if (validateInputs()) {
                                        updateProfile()
                                    }
                                } else {
                                    setEditMode(true)
                                    isEditing = true
                                    setToolbarIcon(R.drawable.check, this)
                                }
                            } else {
                                AppUtils.showNoInternetToast(this@ProfileActivity)
                            }
                        }
                    })
            }

            // The flag is loaded only when the stored URL, once trimmed, differs from the fixed
            // base address.
            if (!TextUtils.equals(prefs.countryFlagUrl?.trim(), "https://app.ridehail.example/")) {
                ImageLoader.with(this@ProfileActivity)
                    .v(prefs.countryFlagUrl)
                    .z0(countryFlagImage)
            }
        }
    }

    /**
     * The subscription returned by subscribe is not kept, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    private fun updateProfile() {

        // Every value is wrapped as a RequestBody so it can go out as a multipart part next to the
        // photo file.
        val profileData = HashMap<String, RequestBody>()

        hideKeyboard()
        profileData["first_name"] = RetrofitClient.createStringBody(binding.firstNameInput.text.toString())
        profileData["last_name"] = RetrofitClient.createStringBody(binding.lastNameInput.text.toString())
        profileData["phone"] = RetrofitClient.createStringBody(binding.contactNumberInput.text.toString())
        profileData["provider_id"] = RetrofitClient.createStringBody(prefs.providerId)
        profileData["address"] = RetrofitClient.createStringBody(binding.addressInput.text.toString())
        profileData["country_phone_code"] = RetrofitClient.createStringBody(binding.countryCodeText.text.toString())
        profileData["token"] = RetrofitClient.createStringBody(prefs.sessionToken)

        // Coordinates are added only when the app has a last known location; otherwise both keys
        // are left out.
        app?.lastLocation?.let { loc ->
            profileData["current_latitude"] = RetrofitClient.createStringBody(loc.latitude.toString())
            profileData["current_longitude"] = RetrofitClient.createStringBody(loc.longitude.toString())
        }

        // Empty identifiers are left out of the request rather than sent as empty parts.
        if (!TextUtils.isEmpty(prefs.firebaseInstanceId)) {
            profileData["firebaseInstanceId"] = RetrofitClient.createStringBody(prefs.firebaseInstanceId)
        }
        if (!TextUtils.isEmpty(prefs.advertisingId)) {
            profileData["advertising_id"] = RetrofitClient.createStringBody(prefs.advertisingId)
        }
        profileData["project_id"] = RetrofitClient.createStringBody(com.google.firebase.d_2.k().m().d())

        startLoading()
        RetrofitClient.longTimeoutService.updateProviderProfile(
            profileData,
            RetrofitClient.createFilePart(imagePath, "pictureData")
        )
            .subscribeOn(kj.a_2.c())
            .observeOn(pi.a_2.a())
            .retryWhen { AppUtils.applyRetryPolicy(it) }
            .subscribe(
                { response -> onUpdateSuccess(response) },
                { e -> onUpdateError(e) }
            )
    }

    /**
     * Checks first name, then last name, then email. The first failure focuses its field and shows
     * one toast. Email is matched only when its trimmed length is above 1, so an empty field or
     * "a" passes, while "ab" fails the pattern.
     */
    protected fun validateInputs(): Boolean {
        val msg = when {
            TextUtils.isEmpty(
                binding.firstNameInput.text.toString().trim()
            ) -> {
                binding.firstNameInput.requestFocus()
                getString(R.string.msg_enter_name)
            }

            TextUtils.isEmpty(
                binding.lastNameInput.text.toString().trim()
            ) -> {
                binding.lastNameInput.requestFocus()
                getString(R.string.msg_enter_lname)
            }

            binding.emailInput.text.toString().trim { it <= ' ' }.length > 1 && !Patterns
                .EMAIL_ADDRESS.matcher(binding.emailInput.text.toString().trim { it <= ' ' }).matches() -> {
                binding.emailInput.requestFocus()
                getString(R.string.msg_enter_valid_email)
            }

            else -> null
        }

        if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    override fun setLoading(status: Boolean) {
        if (status) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, including a cancelled camera, gallery or crop, is ignored. Crop
        // results always reach onCropResult, so a crop error can be shown.
        if (resultCode == RESULT_OK || requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // 1: photo taken with the camera, 2: image picked from the gallery
            when (requestCode) {
                1 -> startCrop(presenter.photoUri)
                // A gallery pick returns the chosen image's URI in data.data; if data is null, no
                // crop starts.
                2 -> data?.let { startCrop(it.data) }
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> onCropResult(resultCode, data)
            }
        }
    }

    /**
     * Closes with the slide-left/slide-right animation pair.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ivProfileImage) {
            showImageSourceDialog()
        }
    }

    /**
     * The binding must be inflated before populateProfile, and setupActionBar must run before the
     * toolbar title and icon are set.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ProfileBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        setupActionBar()
        setToolbarTitle(resources.getString(R.string.text_profile))
        supportActionBar?.s(
            ColorDrawable(
                ContextCompat.getColor(
                    this@ProfileActivity,
                    R.color.color_app_button
                )
            )
        )
        populateProfile()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 121: camera permission, 123: storage permission
        if (grantResults.isNotEmpty())
            when (requestCode) {
                121 -> {
                    // Only one permission is requested per code, so the first grant result
                    // decides.
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        presenter.takePicture(this)
                    }
                }
                123 -> {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        presenter.pickImage(this)
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Both listeners are registered again on each resume so this screen receives connection
        // and provider events while it is in front.
        setConnectionListener(this)
        setProviderListener(this)
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }
}
