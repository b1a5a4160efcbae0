/*
 * Renders a vertical list of home sections, each drawn either as an auto-advancing ads carousel or
 * as a horizontal list of content items. getItemViewType maps each section's type string to a view
 * type, onCreateViewHolder inflates the same section layout for both kinds, and onBindViewHolder
 * hands the section to the matching holder's bind. The ads holder starts an Rx interval that
 * advances the carousel and recolors its page dots, pausing while the user drags and for 30
 * seconds afterwards. The adapter-level fields isUserScrolling and lastUserInteractionTime carry
 * that pause state, and one CompositeDisposable holds the timer, cleared on each ads bind and when
 * the adapter is detached.
 */
package com.lorrorel.provider.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.bonus.home.ContentItem
import com.lorrorel.bonus.home.VerticalListHomeAdapter
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.addBottomDots
import com.lorrorel.core.extensions.dotColorChange
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.databinding.ItemRichcontentSectionBinding
import com.lorrorel.provider.models.HomeSection
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * datasections is read by position for every bind. onClickBonus receives items tapped in
 * horizontal lists, onClickAdvertisement receives an ad's non-null deep link, and onClickViewAll
 * receives a section's non-null deep link.
 */
class RichContentAdapter(
    val preferenceHelper: PreferenceHelper,
    val appImageLoader: AppImageLoader,
    val datasections: ArrayList<HomeSection>,
    val onClickBonus: (ContentItem?) -> Unit,
    val onClickAdvertisement: (String?) -> Unit,
    val onClickViewAll: (String?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for sections whose type is "ads"; every other section type maps to 0.
     */
    val ADS = 1
    /**
     * One flag is shared by all ads holders: true while any carousel is being dragged, false once
     * it goes idle.
     */
    var isUserScrolling = false
    /**
     * Starts at construction time, so the 30-second filter below also holds back auto-scrolling
     * for the first 30 seconds after the adapter is created.
     */
    var lastUserInteractionTime = System.currentTimeMillis()
    /**
     * Cleared rather than disposed, so the same container can take new timers on later binds.
     */
    private val compositeDisposableTimer = CompositeDisposable()
    override fun getItemCount() = datasections.size

    override fun getItemViewType(position: Int): Int {
        val datasection = datasections[position]
        // "bonus_campaigns" and unknown types both return 0, so only "ads" gets the carousel
        // holder.
        return when (datasection.type) {
            "ads" -> {
                ADS
            }

            "bonus_campaigns" -> {
                0
            }

            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datasections[position]
        // Dispatch is by holder class rather than view type; a holder of any other class is left
        // unbound.
        when (holder) {
            is HorizontalListViewHolder -> {
                holder.bind(item)
            }

            is AdsListViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View type 0 and the else branch build identical horizontal-list holders.
            0 -> {
                val view =
                    ItemRichcontentSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                HorizontalListViewHolder(view)
            }

            ADS -> {
                val view =
                    ItemRichcontentSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                AdsListViewHolder(view)
            }

            else -> {
                val view =
                    ItemRichcontentSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                HorizontalListViewHolder(view)
            }
        }
    }

    inner class AdsListViewHolder(val binding: ItemRichcontentSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var scrollListener: RecyclerView.OnScrollListener? = null

        init {
            // Reserves half the screen width as height so the carousel keeps its space before
            // images load.
            binding.recyclerView.minimumHeight = (Utils.screenWidth * 0.5).toInt()
            // Attached in init, so each holder gets one snap helper no matter how often it is
            // rebound; flings stop on a single page.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.recyclerView)
        }

        fun bind(item: HomeSection) {
            binding.apply {
                // The "see all" link is never shown for ads sections.
                tvSeeAll.visibility = View.GONE
                tvTitle.visibility = View.GONE
                if (!item.title.isNullOrEmpty() && !TextUtils.isEmpty(item.title)) {
                    tvTitle.text = item.title
                    tvTitle.visibility = View.VISIBLE
                }
                tvSeeAll.visibility = View.GONE
                recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                if (!item.content.isNullOrEmpty()) {
                    // Tapped ads with a null deep link are ignored.
                    recyclerView.adapter =
                        HomeAdsImageAdapter(
                            appImageLoader,
                            (item.content as ArrayList<ContentItem>),
                        ) {
                            it.deepLink?.let { deepLink -> onClickAdvertisement(deepLink) }
                        }

                    // Drops any earlier timer so only one interval runs. Because the container is
                    // adapter-wide, binding a second ads section also stops the first section's
                    // timer.
                    compositeDisposableTimer.clear()
                    // Ticks every carouselInterval seconds, but a tick passes the filter only when
                    // at least 30 000 ms have gone by since the last drag.
                    compositeDisposableTimer.add(
                        Observable.interval(
                            preferenceHelper.carouselInterval,
                            TimeUnit.SECONDS,
                        // Auto-scroll only once 30 seconds have passed since the user last dragged the carousel
                        ).filter { lastUserInteractionTime + TimeUnit.SECONDS.toMillis(30) <= System.currentTimeMillis() }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Ticks that arrive while a finger is on the carousel are skipped.
                                if (!isUserScrolling) {
                                    val linearLayoutManager =
                                        recyclerView.layoutManager as LinearLayoutManager?
                                    var currentVisiblePosition =
                                        linearLayoutManager?.findLastCompletelyVisibleItemPosition()
                                            ?: 0
                                    if (currentVisiblePosition == -1) {
                                        currentVisiblePosition =
                                            linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                                    }
                                    val scrollingTo =
                                        if (currentVisiblePosition <
                                            (item.content as ArrayList<ContentItem>).lastIndex
                                        ) {
                                            currentVisiblePosition + 1
                                        } else {
                                            0
                                        }

                                    recyclerView.smoothScrollToPosition(scrollingTo)
                                    // Dots jump to the target index at once, before the smooth
                                    // scroll finishes.
                                    llDots.dotColorChange(
                                        scrollingTo,
                                        android.R.color.white,
                                        R.color.color_gray_dot,
                                    )
                                }
                            }, {
                                // Errors from the timer stream are logged under the carousel tag.
                                AppLog.handleException("CarouselView", it)
                            }),
                    )
                    // Builds one dot per item with the first one selected.
                    llDots.addBottomDots(
                        (item.content as ArrayList<ContentItem>).size,
                        0,
                        android.R.color.white,
                        R.color.color_gray_dot,
                    )
                }
                // Recycled holders would otherwise collect a new listener on every bind.
                scrollListener?.let { recyclerView.removeOnScrollListener(it) }
                recyclerView.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int,
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            when (newState) {
                                // Going idle re-enables ticks, though they still wait out the
                                // 30-second filter.
                                RecyclerView.SCROLL_STATE_IDLE ->
                                    isUserScrolling =
                                        false

                                RecyclerView.SCROLL_STATE_DRAGGING ->
                                    {
                                        // Setting the flag and the timestamp together blocks ticks
                                        // now and for 30 seconds after the drag starts.
                                        isUserScrolling = true
                                        lastUserInteractionTime = System.currentTimeMillis()
                                    }

                                RecyclerView.SCROLL_STATE_SETTLING -> { }
                            }
                            // After any state change, the first fully visible page decides which
                            // dot is highlighted.
                            val pos =
                                (recyclerView.layoutManager as LinearLayoutManager)
                                    .findFirstCompletelyVisibleItemPosition()
                            llDots.dotColorChange(pos, android.R.color.white, R.color.color_gray_dot)
                        }
                    }.also { scrollListener = it },
                )

                // An empty list hides the carousel and clears the dots. Null content takes the
                // else branch, so the list and dots stay visible.
                if (item.content != null && item.content!!.isEmpty()) {
                    recyclerView.visibility = View.GONE
                    llDots.removeAllViews()
                    llDots.visibility = View.GONE
                } else {
                    recyclerView.visibility = View.VISIBLE
                    // A single ad needs no page indicator.
                    if (!item.content.isNullOrEmpty() && item.content!!.size == 1) {
                        llDots.visibility = View.GONE
                    } else {
                        llDots.visibility = View.VISIBLE
                    }
                }
                // No divider is drawn under the last section of the outer list.
                divider.visibility =
                    if (absoluteAdapterPosition != datasections.lastIndex) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
    }

    /**
     * Binds a non-ads section as a horizontal list of content items, with click callbacks routed
     * to the adapter's constructor lambdas.
     */
    inner class HorizontalListViewHolder(val binding: ItemRichcontentSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeSection) {
            binding.apply {
                // Declares that item changes in this nested list never alter its size.
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
                // The holder is recycled across binds, so the spacing decoration is added only
                // once; adding it on every bind would stack the spacing.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        HorizontalSpaceItemDecoration(
                            binding.root.context,
                            com.lorrorel.provider.R.dimen._1sdp,
                            com.lorrorel.provider.R.dimen._8sdp,
                        ),
                    )
                }
                // A new inner adapter is made on every bind. Null or empty content clears the
                // adapter so a recycled holder does not show a previous section's items.
                if (!item.content.isNullOrEmpty()) {
                    var adapter =
                        VerticalListHomeAdapter(
                            appImageLoader,
                            (item.content as ArrayList<ContentItem>),
                            true,
                        ) {
                            onClickBonus(it)
                        }
                    recyclerView.adapter = adapter
                } else {
                    recyclerView.adapter = null
                }
                // Hidden first so a recycled holder does not keep an old title when the new one is
                // missing.
                tvTitle.visibility = View.GONE
                if (!item.title.isNullOrEmpty() && !TextUtils.isEmpty(item.title)) {
                    tvTitle.text = item.title
                    tvTitle.visibility = View.VISIBLE
                }
                // Visibility of "see all" is left to the layout here; the click forwards the
                // section deep link only when it is non-null.
                tvSeeAll.setOnClickListener {
                    item.deepLink?.let { it1 -> onClickViewAll.invoke(it1) }
                }
                divider.visibility =
                    if (absoluteAdapterPosition == datasections.lastIndex) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        }
    }

    /**
     * Stops the carousel timer once the adapter leaves its RecyclerView, so ticks no longer drive
     * scrolling on detached views.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        compositeDisposableTimer.clear()
    }
}
