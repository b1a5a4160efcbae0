package com.lorrorel.provider.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityUnApprovedBinding
import com.lorrorel.provider.models.GetSolbeTraDetail.GetSolbeTraDetailsResponse
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.parse.ApiInterface
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * Shown to a driver who is not approved yet, or who is blocked ("is_block" extra). A blocked driver
 * sees the block message and its end, fetched from the server. Logout is the only way on.
 */
@AndroidEntryPoint
class UnApprovedActivity : Hilt_UnApprovedActivity() {
    private lateinit var binding: ActivityUnApprovedBinding

    @Inject
    lateinit var appApi: Lazy<ApiInterface>

    private val disposable = CompositeDisposable()

    /**
     * Subscribes on io, with results delivered on the main thread.
     */
    @SuppressLint("CheckResult")
    private fun fetchBlockStatus() {
        val hashMap = HashMap<String, Any>()
        hashMap["token"] = preferenceHelper.sessionToken
        hashMap["provider_id"] = preferenceHelper.providerId
        addCurrentLocationAndToken(hashMap)
        showLoading()
        disposable.add(
            appApi.get().getSolbeTraDetail(ApiClient.makeGSONRequestBody(hashMap))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showBlockStatus, this::onBlockStatusError)
        )
    }

    /**
     * On error only the loader stops, so the subtitle keeps the empty end date set in onCreate.
     */
    private fun onBlockStatusError(throwable: Throwable) {
        hideLoading()
    }

    private fun showBlockStatus(response: GetSolbeTraDetailsResponse) {
        hideLoading()
        when {
            // An unsuccessful response means the session no longer holds: the driver signs in
            // again.
            response.isSuccess.not() -> {
                if (parseSessionToken(response.errorCode)) {
                    lorrorelNavigation.goToLogout(this)
                }
            }
            else -> {
                val blockDetail = response.blockDetail
                // The end time is shown as the date format, a space, then the time format.
                binding.tvSubTitleMsg.text = getString(
                    R.string.your_block_ends_on,
                    blockDetail?.endTime?.let {
                        DateUtils.getInstance().dateFormat.format(it) + " " +
                            SimpleDateFormat("HH:mm", Locale.getDefault()).format(it)
                    } ?: ""
                )
                binding.tvMsgBlock.text = blockDetail?.message
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnLogout -> {
                lorrorelNavigation.goToLogout(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnApprovedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.btnLogout.setOnClickListener(this)
        binding.tvMsgContact.text = getString(
            R.string.msg_contact_us, preferenceHelper.driverSupportEmail, preferenceHelper.driverSupportNumber
        )
        binding.tvMsgContact.linksClickable = true
        binding.tvMsgContact.movementMethod = LinkMovementMethod.getInstance()
        // Without the "is_block" extra the screen is in the unapproved state. Only the blocked
        // state hides the toolbar and fetches block details.
        when (intent.getBooleanExtra("is_block", false)) {
            true -> {
                binding.ivThankyou.setImageResource(R.drawable.ic_blocked_driver)
                binding.tvMsgBlock.visibility = View.VISIBLE
                binding.tvTitleMsg.text = getString(R.string.you_have_been_blocked)
                // The block end date stays blank until fetchBlockStatus returns.
                binding.tvSubTitleMsg.text = getString(R.string.your_block_ends_on, "")
                binding.toolbar.visibility = View.GONE
                fetchBlockStatus()
            }
            else -> {
                binding.tvMsgBlock.visibility = View.GONE
            }
        }
        binding.tvMsgContact.setLines(2)
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    /**
     * The empty body makes toolbar navigation do nothing on this screen.
     */
    override fun goWithBackArrow() {}
}
