/*
 * Shows one competition's detail sections in a swipe-to-refresh list. onCreate first puts a
 * placeholder shimmer adapter in place. It then asks the ViewModel to load the competition named
 * by the "competition_id" extra and observes the ViewModel's result to build the real adapter. The
 * section list lives in the ViewModel's dataSections: this activity clears and refills it on each
 * successful answer, and reads it while scrolling to find the header's competition name. Refresh,
 * retry, clear-filter and the date picker all go back through loadData, and the picker passes a
 * different competition id.
 */
package com.lorrorel.champion_league.competition

import com.lorrorel.champion_league.Const
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse.CompetitionDetailContentItem
import com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse.CompetitionDetailSectionItem
import com.lorrorel.champion_league.databinding.ActivityCompetitionDetailBinding
import com.lorrorel.core.AppImageLoader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CompetitionDetailsActivity : Hilt_CompetitionDetailsActivity() {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * by viewModels() keeps the ViewModel across configuration changes, so dataSections may
     * already be filled when onCreate runs again.
     */
    val competitionDetailsViewModel: CompetitionDetailsViewModel by viewModels()
    lateinit var binding: ActivityCompetitionDetailBinding
    private var sectionAdapter: CompetitionDetailSectionAdapter? = null
    private var shimmerAdapter: CompetitionDetailSectionShimmerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompetitionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {

            layoutError.hide()
            // Retry and pull-to-refresh pass true, so a request is sent even when sections are
            // already shown.
            layoutError.onClickRetryButton { loadData(intent.getStringExtra("competition_id"), true) }
            toolbar.setNavigationOnClickListener { finish() }

            updateShimmer()
            swpRefresh.setOnRefreshListener { loadData(intent.getStringExtra("competition_id"), true) }
            
            // With false, no request is sent when dataSections is not empty, as after recreation.
            // The observer then receives the last stored result and rebuilds the list from it.
            loadData(intent.getStringExtra("competition_id"), false)
            swpRefresh.setColorSchemeColors(ContextCompat.getColor(this@CompetitionDetailsActivity, com.lorrorel.core.R.color.color_app_green))
            rcvSections.setHasFixedSize(true)

            // Switch the top bar to its solid style once the header has scrolled past the toolbar
            rcvSections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Child 0 is the topmost laid-out row. With no rows laid out, the callback
                    // returns early.
                    val firstView: View = recyclerView.getChildAt(0) ?: return
                    // This is the first row's top relative to the list. It goes negative as that
                    // row scrolls up, so -paddingTop is how far it has moved above the list's top.
                    val paddingTop = firstView.top.toFloat()
                    val firstViewPosition: Int = recyclerView.getChildAdapterPosition(firstView)

                    // Only the adapter's first row is checked. Once another row is topmost, the
                    // bar keeps whatever style it last had.
                    if (firstViewPosition == 0) {
                        // The name comes from the first content item of the first
                        // "competition_header" section. The loop stops at that section even if its
                        // content is empty, leaving the name "".
                        var competitionName = ""
                        for (sectionHeaderItem in competitionDetailsViewModel.dataSections) {
                            if (sectionHeaderItem.type == "competition_header") {
                                sectionHeaderItem.content?.apply {
                                    if (isNotEmpty()) competitionName = this[0]?.competitionName.orEmpty()
                                }
                                break
                            }
                        }

                        // Example: with a 56 px toolbar, a top of -60 gives 60 > 56, so the bar
                        // turns solid with the title. A top of -40 keeps it transparent and
                        // untitled.
                        if (-paddingTop > toolbar.height) {
                            llTopBar.setBackgroundResource(android.R.color.white)
                            toolbar.setNavigationIcon(com.lorrorel.core.R.drawable.ic_back_arrow)
                            setToolbarTitle(competitionName)
                        } else {
                            llTopBar.setBackgroundResource(android.R.color.transparent)
                            toolbar.setNavigationIcon(com.lorrorel.core.R.drawable.ic_back_arrow_white)
                            setToolbarTitle("")
                        }
                    }
                }
            })
        }

        competitionDetailsViewModel.melvoRiaCompetitionDetailResponse.observe(this) {
            // The spinner is stopped for every result, success or failure.
            binding.swpRefresh.isRefreshing = false

            // Only a success with status 200 replaces the shimmer; any other answer shows the
            // error layout. The adapter is given the ViewModel's own list, not a copy.
            it.onSuccess { response ->
                if (response.isSuccess) {
                    binding.layoutError.hide()
                    // Clearing first stops a refresh, or a load for a date-picked id, from
                    // appending to the old sections.
                    competitionDetailsViewModel.dataSections.clear()
                    // Sections whose type is not in the Const set are dropped. A null sections
                    // list leaves dataSections empty.
                    response.sections?.filter { it.type in Const.MelvoRiaCompetitionDetailSectionType }?.forEach { section ->
                        // A titled section gets its own title row before it, with no link: nothing handles its click.
                        if (!section.title.isNullOrEmpty()) {
                            competitionDetailsViewModel.dataSections.add(
                                CompetitionDetailSectionItem(type = "title", title = section.title, description = section.description, link = section.link)
                            )
                        }
                        competitionDetailsViewModel.dataSections.add(section)
                    }

                    // The adapter swap runs in a later pass of the main thread's queue, not inside
                    // the observer callback.
                    binding.swpRefresh.post {
                        // Each success builds a new adapter, replacing the shimmer or the previous
                        // one. Refresh and clear-filter reload the intent's id, even after a
                        // date-picked competition was shown.
                        sectionAdapter = CompetitionDetailSectionAdapter(appImageLoader, competitionDetailsViewModel.dataSections,
                            onClickViewAll = { lorrorelNavigation.goToLeaderBoardActivity(intent.getStringExtra("competition_id")) },
                            onClickMember = { member -> member.championLink?.let { lorrorelNavigation.handleDeepLink(it) } },
                            onClickDateSelection = { section ->
                                val header = section.content?.firstOrNull()
                                DateSelectionDialog.newInstance(header?.competitionHistory, section.competitionStartDate) { history ->
                                    loadData(history.competitionId, true)
                                }.show(supportFragmentManager, "DateSelectionDialog")
                            },
                            onClickClearFilter = { loadData(intent.getStringExtra("competition_id"), true) })
                        binding.rcvSections.adapter = sectionAdapter
                    }
                } else binding.layoutError.show()
            }.onFailure { binding.layoutError.show() }
        }
    }

    /**
     * A request is sent when nothing is loaded yet or when showShimmer is true; otherwise nothing
     * happens. The observer turns the spinner back off. A null id is passed on unchanged.
     */
    fun loadData(competitionID: String?, showShimmer: Boolean) {
        if (competitionDetailsViewModel.dataSections.isEmpty() || showShimmer) {
            binding.swpRefresh.isRefreshing = true
            competitionDetailsViewModel.getCompetitionDetail(competitionID)
        }
    }

    /**
     * The title is hidden first and shown again only if non-empty. Scroll events call this with
     * the same title over and over, so the comparison keeps the bar from re-animating. For
     * example, going from "" to "Cup" slides the bar in from -100 px over 500 ms, while "Cup" to
     * "Cup" does not animate.
     */
    fun setToolbarTitle(title: String) {
        binding.tvToolbarBottomTitle.visibility = View.GONE
        val previousTitle = binding.tvToolbarBottomTitle.text.toString()

        if (previousTitle != title) {
            val animator = ObjectAnimator.ofFloat(
                binding.llTopBar, View.TRANSLATION_Y, -100f, 0f
            )
            animator.duration = 500
            animator.start()
        }

        if (!TextUtils.isEmpty(title)) {
            binding.tvToolbarBottomTitle.visibility = View.VISIBLE
        }
        binding.tvToolbarBottomTitle.text = title
    }

    /**
     * Sets the solid white style with no title, used while the shimmer is shown.
     */
    fun updateDefaultToolbar() {
        binding.llTopBar.setBackgroundResource(android.R.color.white)
        binding.toolbar.setNavigationIcon(com.lorrorel.core.R.drawable.ic_back_arrow)
        setToolbarTitle("")
    }

    /**
     * The placeholder sections contain one header item, four info items, one title item and four
     * leaderboard items. They are kept in a local list, never in dataSections, so loadData still
     * sees an empty list and fetches.
     */
    fun updateShimmer() {
        updateDefaultToolbar()

        val dataSections = ArrayList<CompetitionDetailSectionItem>()
        dataSections.add(CompetitionDetailSectionItem(type = "competition_header", content = arrayListOf(CompetitionDetailContentItem())))
        dataSections.add(CompetitionDetailSectionItem(type = "competition_info", content = arrayListOf(CompetitionDetailContentItem(), CompetitionDetailContentItem(), CompetitionDetailContentItem(), CompetitionDetailContentItem())))
        dataSections.add(CompetitionDetailSectionItem(type = "title", content = arrayListOf(CompetitionDetailContentItem())))
        dataSections.add(CompetitionDetailSectionItem(type = "leaderboard", content = arrayListOf(CompetitionDetailContentItem(), CompetitionDetailContentItem(), CompetitionDetailContentItem(), CompetitionDetailContentItem())))

        shimmerAdapter = CompetitionDetailSectionShimmerAdapter(this@CompetitionDetailsActivity, dataSections)
        binding.rcvSections.adapter = shimmerAdapter
    }
}
