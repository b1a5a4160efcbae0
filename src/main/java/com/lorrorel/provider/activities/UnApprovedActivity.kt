package com.lorrorel.provider.activities

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.LifecycleListener
import app.analytics.LoadingListener
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityUnApprovedBinding
import com.lorrorel.provider.models.GetSolbeTraDetail.GetSolbeTraDetailsResponse
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.parse.ApiInterface
import com.lorrorel.provider.utils.retryWhenError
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
 * sees the block message and its end, fetched from the server. The approval, decline, block and
 * unblock pushes route the driver on; logout is the other way out.
 */
@AndroidEntryPoint
class UnApprovedActivity : Hilt_UnApprovedActivity(), LoadingListener, LifecycleListener {
    private lateinit var binding: ActivityUnApprovedBinding

    @Inject
    lateinit var appApi: Lazy<ApiInterface>

    private val disposable = CompositeDisposable()
    private var connectionListener: LoadingListener? = null
    private var providerListener: LifecycleListener? = null

    /** The application's connectivity changes go to the connection listener. */
    private val connectionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            connectionListener?.setLoading(intent.getBooleanExtra("is_connected", true))
        }
    }

    /**
     * The status pushes (FcmMessagingService) go to the provider listener: onPause2 means approved,
     * onStop2 declined, onResume2 blocked and onStart2 unblocked.
     */
    private val providerStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.lorrorel.champion.PROVIDER_APPROVED" -> providerListener?.onPause2()
                "com.lorrorel.champion.PROVIDER_DECLINE" -> providerListener?.onStop2()
                "com.lorrorel.champion.PROVIDER_BLOCK_DECLINE" -> providerListener?.onResume2()
                "com.lorrorel.champion.PROVIDER_UNBLOCK_DECLINE" -> providerListener?.onStart2()
            }
        }
    }

    fun setConnectionListener(connectionListener: LoadingListener?) {
        this.connectionListener = connectionListener
    }

    fun setProviderListener(providerListener: LifecycleListener?) {
        this.providerListener = providerListener
    }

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
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen {
                    it.retryWhenError()
                }.subscribe(this::showBlockStatus, this::onBlockStatusError)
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
                syncProviderStatus()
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
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(connectionReceiver, IntentFilter("com.lorrorel.champion.CONNECTIVITY_CHANGE"))
        ContextCompat.registerReceiver(this, providerStatusReceiver, IntentFilter().apply {
            addAction("com.lorrorel.champion.PROVIDER_APPROVED")
            addAction("com.lorrorel.champion.PROVIDER_DECLINE")
            addAction("com.lorrorel.champion.PROVIDER_BLOCK_DECLINE")
            addAction("com.lorrorel.champion.PROVIDER_UNBLOCK_DECLINE")
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onResume() {
        super.onResume()
        setConnectionListener(this)
        setProviderListener(this)
    }

    override fun setLoading(isNetworkAvailable: Boolean) {
        showNoInternetDialog()
    }

    /** The no-internet sheet shows while the connection is down and goes once it is back. */
    private fun showNoInternetDialog() {
        lorrorelNavigation.isInternetConnectivityChanged(isInternetConnected)
    }

    /** Logs out: the session ends on the server and sign-in opens. */
    private fun syncProviderStatus() {
        lorrorelNavigation.goToLogout(this)
    }

    // Approved, blocked and unblocked drivers go where their state leads (home, or this screen
    // blocked); a declined driver waits here unapproved.
    override fun onPause2() {
        preferenceHelper.putIsApproved(1)
        goToMainDrawerActivity()
    }

    override fun onStop2() {
        preferenceHelper.putIsApproved(0)
        lorrorelNavigation.goToUnApprovedActivity(false)
    }

    override fun onResume2() {
        preferenceHelper.putIsBlocked(true)
        goToMainDrawerActivity()
    }

    override fun onStart2() {
        preferenceHelper.putIsBlocked(false)
        goToMainDrawerActivity()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(connectionReceiver)
        unregisterReceiver(providerStatusReceiver)
        disposable.clear()
        super.onDestroy()
    }

    /**
     * The empty body makes toolbar navigation do nothing on this screen.
     */
    override fun goWithBackArrow() {}
}
