/*
 * Holds a provider's profile as observable fields for data binding and fetches it once, when the
 * view model is constructed. The constructor fills the name and email from stored preferences and
 * sets an empty profile placeholder, then requests the full profile. Only a successful reply
 * replaces the placeholder, and loading3 tracks whether that request is in flight.
 */
package app.viewmodel2

import android.app.Application
import androidx.databinding.ObservableField
import a8.ProfileResponse
import com.lorrorel.provider.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.RetrofitClient
import app.util.AppUtils
import app.util.LogUtil
import java.util.HashMap

open class ProfileViewModel(app: Application) : BaseViewModel(app) {

    // ── fields ────────────────────────────────────────────────────────────────
    val profile: ObservableField<ProfileResponse> = ObservableField()
    val displayName: ObservableField<String> = ObservableField()
    val email: ObservableField<String> = ObservableField()
    val loading3: ObservableField<Boolean> = ObservableField()

    // ── init ──────────────────────────────────────────────────────────────────
    init {
        // Starts true so bound views show loading even before the request subscribes.
        loading3.set(true)
        val shortName = AppUtils.getInitialWithDot(preferences.getLastName())
        // The name is the first name, a space, then whatever getInitialWithDot returns for the
        // last name.
        displayName.set("${preferences.getFirstName()} $shortName")
        email.set(preferences.getEmail())
        // The placeholder lets bindings read a non-null profile until the reply arrives.
        profile.set(ProfileResponse())
        loadProfile()
    }

    // ── Private loading ───────────────────────────────────────────────────────

    private fun loadProfile() {
        val params = HashMap<String, Any>()
        params["provider_id"] = preferences.getProviderId()
        params["token"]       = preferences.getToken()
        addCommonParams(params)

        // Both completion and error reset loading3. An unsuccessful reply leaves the placeholder
        // in place and shows the mapped error message.
        disposables.add(
            apiService.getProfile(
                RetrofitClient.createJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading3.set(true) }
                .doOnComplete   { loading3.set(false) }
                .doOnError      { loading3.set(false) }
                .subscribe(
                    { response ->
                        if (response.isSuccess) profile.set(response)
                        else showError(AppUtils.getErrorMessage(response.errorCode))
                    },
                    { e ->
                        showError(AppUtils.getLocalizedString(R.string.something_went_wrong))
                        LogUtil.logThrowable(TAG, e)
                    }
                )
        )
    }
}
