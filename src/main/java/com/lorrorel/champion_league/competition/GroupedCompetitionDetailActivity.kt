/*
 * Shows the detail screen for a grouped competition. On create it fills the list with shimmer
 * placeholder sections, then asks the view model for data using four intent extras. The result
 * arrives through the groupedCompetitionsDetailResponse observer, which stops the refresh spinner,
 * shows or hides the error layout, and swaps in a real section adapter. Pull-to-refresh and the
 * error retry button both force a reload, while the first load is skipped if the view model
 * already holds sections. A scroll listener switches the top bar between transparent and white,
 * with a title, based on how far the first row has scrolled.
 */
package com.lorrorel.champion_league.competition

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.champion_league.competition.melvoRiaGroupedCompetitionsResponse.GroupedCompetitionSectionItem
import com.lorrorel.champion_league.competition.melvoRiaGroupedCompetitionsResponse.GroupedCompetitionsContentItem
import com.lorrorel.champion_league.databinding.ActivityGroupedCompetitionDetailBinding
import com.lorrorel.core.AppImageLoader

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

@AndroidEntryPoint
class GroupedCompetitionDetailActivity : Hilt_GroupedCompetitionDetailActivity() {
    /**
     * viewModels() scopes the view model to this activity, so its data lasts through configuration
     * changes.
     */
    private val groupCompetitionsViewModel: GroupedCompetitionsViewModel by viewModels()
    private lateinit var binding: ActivityGroupedCompetitionDetailBinding

    @Inject
    lateinit var appImageLoader: AppImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupedCompetitionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.layoutError.apply {
            hide()
            onClickRetryButton { loadData(true) }
        }
        // The placeholders are set before loadData, so the list shows shimmer rows until the
        // observer replaces the adapter.
        updateShimmer()
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                com.lorrorel.core.R.color.color_app_green
            )
        )
        binding.swpRefresh.setOnRefreshListener {
            loadData(true)
        }
        // With false, no request is made when competitionsDataSections already has content.
        loadData(false)
        binding.rcvSections.setHasFixedSize(true)
        binding.rcvSections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstChild: View? = recyclerView.getChildAt(0)
                val competitionName =
                    groupCompetitionsViewModel.competitionName.orEmpty()
                // The check runs only while the adapter's first row is still attached at the top.
                // After it scrolls off, the bar keeps its last state.
                if (firstChild != null && recyclerView.getChildAdapterPosition(firstChild) == 0) {
                    // top goes negative as the row scrolls up. For example, top −180 with a 150 px
                    // toolbar gives 180 > 150, so the bar turns white and shows the title.
                    if (-firstChild.top.toFloat() > binding.toolbar.height) {
                        binding.llTopBar.setBackgroundResource(android.R.color.white)
                        binding.toolbar.setNavigationIcon(com.lorrorel.core.R.drawable.ic_back_arrow)
                        setToolbarTitle(competitionName)
                    } else {
                        binding.llTopBar.setBackgroundResource(android.R.color.transparent)
                        binding.toolbar.setNavigationIcon(com.lorrorel.core.R.drawable.ic_back_arrow_white)
                        setToolbarTitle("")
                    }
                }
            }
        })
        groupCompetitionsViewModel.groupedCompetitionsDetailResponse.observe(this) {
            // The spinner stops on both success and failure.
            binding.swpRefresh.isRefreshing = false
            val response = it.getOrNull()
            if (it.isFailure) binding.layoutError.visibility = View.VISIBLE else binding.layoutError.hide()
            // A null or empty sections list leaves the current adapter in place, whether that is
            // the shimmer or earlier data.
            if (response?.sections?.isNotEmpty() == true) {
                val userViewAdapter =
                    GroupedCompetitionsSectionAdapter(
                        appImageLoader,
                        ArrayList(response.sections as List<GroupedCompetitionSectionItem>)
                    ) { competition -> lorrorelNavigation.goToCompetitionDetailsActivity(competition.competitionId) }
                binding.rcvSections.adapter = userViewAdapter
            }
        }
    }

    private fun loadData(isRefreshing: Boolean) {
        // A refresh skips the check for existing data and always requests again.
        if (groupCompetitionsViewModel.competitionsDataSections.isEmpty() || isRefreshing) {
            binding.swpRefresh.isRefreshing = true
            groupCompetitionsViewModel.getGroupedCompetitionsDetail(
                intent.getStringExtra("template_id"),
                intent.getStringExtra("winning_type"),
                intent.getStringExtra("team_id"),
                intent.getStringExtra("champion_id")
            )
        }
    }

    fun setToolbarTitle(title: String) {
        // The title view is hidden first and shown again only for a non-empty title. The slide
        // animation runs only when the title changes to a new non-empty value, so repeated scroll
        // callbacks with the same name do not restart it.
        binding.tvToolbarBottomTitle.visibility = View.GONE
        if (!TextUtils.isEmpty(title) && binding.tvToolbarBottomTitle.text != title) {
            val animation =
                ObjectAnimator.ofFloat(binding.llTopBar, View.TRANSLATION_Y, -100f, 0f)
            animation.duration = 500
            animation.start()
        }
        if (!TextUtils.isEmpty(title)) {
            binding.tvToolbarBottomTitle.visibility = View.VISIBLE
        }
        binding.tvToolbarBottomTitle.text = title
    }

    private fun updateShimmer() {
        // Three placeholder sections are built, each tagged with a different string and all
        // sharing one list of eight empty content items.
        val list = java.util.ArrayList<GroupedCompetitionSectionItem>()
        val contents = arrayListOf(
            GroupedCompetitionsContentItem(),
            GroupedCompetitionsContentItem(),
            GroupedCompetitionsContentItem(),
            GroupedCompetitionsContentItem(),
            GroupedCompetitionsContentItem(),
            GroupedCompetitionsContentItem(),
            GroupedCompetitionsContentItem(),
            GroupedCompetitionsContentItem()
        )
        list.add(
            GroupedCompetitionSectionItem(
                null,
                null,
                "competition_header",
                null,
                contents
            )
        )
        list.add(
            GroupedCompetitionSectionItem(
                null,
                null,
                "win_cup",
                null,
                contents
            )
        )
        list.add(
            GroupedCompetitionSectionItem(
                null,
                null,
                "win_competitions",
                null,
                contents
            )
        )
        // The placeholder adapter stays in use until the observer receives a response with
        // non-empty sections.
        binding.rcvSections.adapter = GroupedCompetitionDetailSectionShimmerAdapter(
            this,
            list
        )
    }
}
