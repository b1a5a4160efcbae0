/*
 * Shows a paged, vertical list of notifications and switches between a loading shimmer, the list,
 * an empty view and an error layout. Scrolling drives a PaginationListener that asks
 * NotificationCenterViewModel for further pages. One observer handles every Result posted through
 * notificationsResponse: it fills the list and picks which view is visible. The first page is
 * requested at the end of onCreate, after that observer is registered, and onRestart runs the view
 * model's retry check again.
 */
package com.lorrorel.notification.home

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.notification.databinding.ActivityNotificationCenterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationCenterActivity : Hilt_NotificationCenterActivity() {
    private val notificationCenterViewModel: NotificationCenterViewModel by viewModels()
    lateinit var binding: ActivityNotificationCenterBinding
    private var notificationPaginationListener: PaginationListener? = null
    private var notificationsAdaptor: NotificationsAdaptor? = null

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * This list is handed to the adapter at construction and is cleared when a first-page response
     * arrives, so a reload does not pile onto old items.
     */
    private val notificationsList: ArrayList<NotificationsItem> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }
        val mLayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        notificationsAdaptor = NotificationsAdaptor(notificationsList, this) { _ ->
        }
        binding.rcvNotification.apply {
            layoutManager = mLayoutManager
            itemAnimator = DefaultItemAnimator()
            adapter = notificationsAdaptor
        }

        // Until the first result arrives, only the shimmer is shown.
        binding.rcvNotification.visibility = View.GONE
        binding.flShimmer.visibility = View.VISIBLE
        binding.llEmpty.visibility = View.GONE

        notificationPaginationListener = PaginationListener { page: Int ->
            notificationCenterViewModel.getNotificationList(page)
        }

        binding.rcvNotification.addOnScrollListener(notificationPaginationListener!!)

        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            notificationCenterViewModel.checkForRetryRequest()
        }

        notificationCenterViewModel.notificationsResponse.observe(this) { result ->
            result.onSuccess { response ->
                binding.layoutError.hide()
                binding.flShimmer.visibility = View.GONE
                if (response.isSuccess) {

                    // Only the first page clears the list; later pages skip this, so their items
                    // are added after the ones already held.
                    if (notificationPaginationListener != null && notificationPaginationListener!!.isFirstPage) {
                        notificationsList.clear()
                    }

                    response.notifications?.let { list ->
                        list.let { notificationsAdaptor?.addNotification(it) }
                    }
                    notificationPaginationListener?.updateLoadMoreStatus(response.hasMore)
                } else {
                    binding.llEmpty.visibility = View.VISIBLE
                    notificationPaginationListener?.updateLoadMoreStatus(true)
                }

                // Visibility is settled last and overrides the empty view set above. On a later
                // page, an unsuccessful response shows llEmpty in the else branch, then this else
                // hides it again and keeps the list visible. Only on the first page does an empty
                // list leave llEmpty showing.
                if (notificationPaginationListener != null && notificationPaginationListener!!.isFirstPage) {
                    binding.llEmpty.visibility =
                        if (notificationsList.isEmpty()) View.VISIBLE else View.GONE
                    binding.rcvNotification.visibility =
                        if (notificationsList.isEmpty()) View.GONE else View.VISIBLE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.rcvNotification.visibility = View.VISIBLE
                }
            }.onFailure {
                handleOnFailure(it) {
                    notificationCenterViewModel.checkForRetryRequest()
                }
            }
        }
        notificationCenterViewModel.getNotificationList(1)
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback removes itself first so the dispatcher call below falls through
                    // to the next handler instead of re-entering this one. When this activity is
                    // the task root, the user goes to the home activity instead.
                    remove()
                    if (isTaskRoot)
                        lorrorelNavigation.goToHomeActivity()
                    else
                        onBackPressedDispatcher.onBackPressed()
                }
            }
        )
    }

    override fun onRestart() {
        super.onRestart()
        // On return to the activity, page 1 is reloaded only if the view model's retry check on
        // the last result calls for it, and the adapter then redraws all rows.
        notificationCenterViewModel.checkForRetryRequest()
        notificationsAdaptor?.notifyDataSetChanged()
    }
}
