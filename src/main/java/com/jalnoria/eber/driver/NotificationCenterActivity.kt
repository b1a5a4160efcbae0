/*
 * Shows the provider's notifications as a paged list that loads more as the user scrolls, and
 * opens a detail screen for a tapped item. onCreate builds the list and requests page 1, and an
 * EndlessScrollListener asks for later pages. Each page goes through fetchNotifications, whose
 * subscription is handed to disposables3, and onDestroy calls dispose on that object. Results flow
 * to showNotifications, which adds the items, swaps the empty view for the list and tells the
 * listener whether more pages remain. notificationsList is passed to the adapter and is also read
 * by its click callback.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.NotificationAdapter
import app.api.ApiClient
import app.ui.binding.ActivityNotificationCenterBinding
import app.util.AppUtils
import app.util.EndlessScrollListener
import app.util.LogUtil
import com.lorrorel.provider.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import notifications.NotificationsItem
import notifications.NotificationsResponse

class NotificationCenterActivity : BaseActivity() {
    private var adapter: NotificationAdapter? = null
    private var scrollListener: EndlessScrollListener? = null
    private val notificationsList = ArrayList<NotificationsItem>()

    private val disposables3 = qi.a_2()
    private lateinit var binding: ActivityNotificationCenterBinding

    private fun handleLoadError(e: Throwable) {
        LogUtil.logThrowable(getLogTag(), e)
        hideLoading()
    }

    private fun showNotifications(response: NotificationsResponse) {
        hideLoading()
        // Clears the listener's loading state so the next scroll can request another page.
        scrollListener?.setLoading(false)
        if (response.isSuccess) {
            response.notifications?.let {
                // An empty page leaves the empty view showing, and nothing in this class switches
                // the screen back to the empty view.
                if (it.isNotEmpty()) {
                    binding.notificationList.visibility = View.VISIBLE
                    binding.emptyGroup.visibility = View.GONE
                }
                adapter?.addNotifications(it)
            }
            // When isHasMore is false, the listener is marked exhausted so scrolling stops
            // requesting pages.
            scrollListener?.setExhausted(!response.isHasMore)
        } else {
            // A failed response also stops paging, and then the error code is shown.
            scrollListener?.setExhausted(true)
            AppUtils.instance.showErrorCode(response.errorCode, this)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onClick(view: View) {}
    override fun onNavigationClicked() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // With nothing beneath this activity in its task, go home rather than closing the task;
        // the slide transition plays in both cases.
        if (isTaskRoot) {
            routeToHome()
        } else {
            super.onBackPressed()
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityNotificationCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        setToolbarTitle(getString(R.string.text_notifications))
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The callback gets an item index, marks that item read, then opens it; onRestart
        // refreshes the list so the read state is redrawn on return.
        adapter = NotificationAdapter(notificationsList, this) {
            notificationsList[it].read = true
            openNotificationItem(notificationsList[it])
        }
        binding.notificationList.let {
            it.layoutManager = linearLayoutManager
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = adapter
            // The list starts hidden with the empty view showing, until a non-empty page arrives.
            it.visibility = View.GONE
        }
        binding.emptyGroup.visibility = View.VISIBLE
        // Each page the listener requests is fetched the same way as page 1, and its subscription
        // also goes to disposables3.
        scrollListener = EndlessScrollListener { fetchNotifications(it).also(disposables3::b) }
        binding.notificationList.addOnScrollListener(scrollListener!!)
        fetchNotifications(1).also(disposables3::b)
    }

    override fun onDestroy() {
        disposables3.dispose()
        super.onDestroy()
    }

    private fun openNotificationItem(notification: NotificationsItem) {
        val item = Intent(this@NotificationCenterActivity, NotificationItemActivity::class.java)
        item.putExtra("notification_item", notification)
        // The detail intent carries this activity's intent data and action along with the item.
        item.data = intent.data
        item.action = intent.action
        // A negative request code means no result is delivered back, so this behaves like a plain
        // start.
        this@NotificationCenterActivity.startActivityForResult(item, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onRestart() {
        adapter?.notifyDataSetChanged()
        super.onRestart()
    }

    @SuppressLint("CheckResult")
    private fun fetchNotifications(page: Int): qi.b_2 {
        // The body holds the provider id, the session token and the page number, plus whatever
        // addDeviceParams adds.
        val data = HashMap<String, Any>()
        data["provider_id"] = prefs.getProviderId()
        data["token"] = prefs.getSessionToken()
        data["page"] = page
        addDeviceParams(data)
        // startLoading runs before subscribing; both the result path and the error path call
        // hideLoading.
        startLoading()
        // Errors pass through the AppUtils retry policy first; only an error that the policy lets
        // through reaches handleLoadError.
        return ApiClient
            .getAppApiService()
            .getNotifications(ApiClient.createJsonBody(data))
            .subscribeOn(kj.a_2.c())
            .observeOn(pi.a_2.a())
            .retryWhen { throwable: Observable<Throwable> -> retryWithPolicy(throwable) }
            .subscribe(
                { response: NotificationsResponse ->
                    onNotificationsResult(response)
                },
                { throwable: Throwable -> handleLoadError(throwable) },
            )
    }

    private fun onNotificationsResult(response: NotificationsResponse) {
        response.also(::showNotifications)
    }

    /**
     * Delegates the retry decision for the stream of errors to AppUtils.applyRetryPolicy.
     */
    private fun retryWithPolicy(errors: Observable<Throwable>): ObservableSource<*> =
        AppUtils.instance.applyRetryPolicy(errors)
}
