/*
 * Shows a screen of grouped competition sections: placeholder rows appear first, then a request
 * through TemplateViewModel fills the list. onCreate builds the toolbar and placeholder adapter
 * and posts the first load. The submitResult observer hands each response to onCompetitionsLoaded,
 * which rebuilds viewModel.items and swaps in a CompetitionSectionAdapter bound to that list. The
 * scroll listener reads the same list for the header title and switches the top bar between
 * transparent and solid through setHeaderTitle.
 */
package com.jalnoria.eber.driver

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.competition2.MelvoRiaGroupedResponse
import app.competition2.GroupedCompetitionSectionItem
import app.competition2.GroupedCompetitionsContentItem
import app.ui.binding.GroupedCompetitionDetailBinding
import databinding.ToolbarBinding2
import app.util.AppConfig
import app.viewmodel2.TemplateViewModel
import adapters.CompetitionSectionAdapter
import adapters.WinCompetitionAdapter
import com.lorrorel.provider.R

class GroupedCompetitionDetailActivity : BaseActivity() {

    private lateinit var binding: GroupedCompetitionDetailBinding

    /**
     * Set once in setupToolbar; the scroll listener forces its height non-null, so setupToolbar
     * has to run before any scrolling.
     */
    var toolbarBinding: ToolbarBinding2? = null
        private set

    private val viewModel: TemplateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupedCompetitionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        binding.errorLayout.hide()
        // Retry passes true, so it reloads even when items are already present.
        binding.errorLayout.setOnRetryClickListener { loadCompetitions(true) }
        val items = ArrayList<GroupedCompetitionSectionItem>()

        // Empty placeholder rows shown until the first response arrives; all sections share this list
        val sampleCompetitions =
            arrayListOf(
                GroupedCompetitionsContentItem(),
                GroupedCompetitionsContentItem(),
                GroupedCompetitionsContentItem(),
                GroupedCompetitionsContentItem(),
                GroupedCompetitionsContentItem(),
                GroupedCompetitionsContentItem(),
                GroupedCompetitionsContentItem(),
                GroupedCompetitionsContentItem(),
            )


        // These three sections all hold the same eight empty rows and live only in this local
        // list, not in viewModel.items, so loadCompetitions(false) still sees an empty list and
        // fetches.
        items.add(
            GroupedCompetitionSectionItem(
                type = "competition_header",
                content = sampleCompetitions
            )
        )

        items.add(
            GroupedCompetitionSectionItem(
                type = "win_cup",
                content = sampleCompetitions

            )
        )

        items.add(
            GroupedCompetitionSectionItem(
                type = "win_competitions",
                content = sampleCompetitions
            )
        )

        // Placeholder adapter; the first successful response replaces it because it is not a
        // CompetitionSectionAdapter.
        binding.sectionsList.adapter = WinCompetitionAdapter(this, items)

        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.color_app_green
            )
        )
        // When the view model still holds items from an earlier onCreate, no request is made.
        loadCompetitions(false)
        binding.sectionsList.setHasFixedSize(true)
        binding.sectionsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Acts only while adapter position 0 is the first visible child; once the header
                // leaves the screen, the bar keeps its last state.
                val view = recyclerView.getChildAt(0)
                if (view != null) {
                    if (recyclerView.getChildAdapterPosition(view) == 0) {
                        // Falls back to an empty string when there is no competition_header
                        // section or it has no content, which makes setHeaderTitle hide the title.
                        val title = viewModel.items.firstOrNull {
                            it.type.equals(
                                "competition_header"
                            )
                        }?.content?.firstOrNull()?.competitionName ?: ""

                        // Solid top bar with the competition title once the header has scrolled past the toolbar
                        if ((-view.top).toFloat() > toolbarBinding?.toolbar?.height!!) {
                            // For example, with a toolbar 168 px tall and the header's top at
                            // -200, 200 > 168 and this solid branch runs.
                            binding.topBar.setBackgroundResource(android.R.color.white)
                            toolbarBinding?.toolbar?.setNavigationIcon(
                                R.drawable.ic_back_arrow
                            )
                            setHeaderTitle(title)
                        } else {
                            binding.topBar.setBackgroundResource(android.R.color.transparent)
                            toolbarBinding?.toolbar?.setNavigationIcon(
                                R.drawable.ic_white_arrow
                            )
                            setHeaderTitle("")

                        }
                    }
                }
            }
        })
        // Every emitted result is routed to onCompetitionsLoaded, which also stops the refresh
        // spinner.
        viewModel.submitResult.observe(this) { onCompetitionsLoaded(it) }

    }

    private fun loadCompetitions(isForce: Boolean) {
        // The spinner stays on until a result reaches onCompetitionsLoaded; any of the four intent
        // extras may be null.
        if (viewModel.items.isEmpty() || isForce) {
            binding.refreshLayout.isRefreshing = true
            // The request is delayed 300 ms on the main looper and reads the intent extras only
            // when it fires.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.submitTemplate(
                    intent.getStringExtra("template_id"),
                    intent.getStringExtra("winning_type"),
                    intent.getStringExtra("team_id"),
                    intent.getStringExtra("champion_id")
                )
            }, 300)
        }
    }

    private fun onCompetitionsLoaded(response: MelvoRiaGroupedResponse) {
        binding.refreshLayout.isRefreshing = false
        if (response.isSuccess) {
            // Cleared first, so repeated loads rebuild the list rather than append duplicates.
            viewModel.items.clear()
            // The adapter is created once and shares viewModel.items, so later loads only need
            // notifyDataSetChanged.
            if (binding.sectionsList.adapter !is CompetitionSectionAdapter) {
                binding.sectionsList.adapter =
                    CompetitionSectionAdapter(this, viewModel.items) { competition ->
                        competition.competitionLink?.let {
                            openLink(it)
                        }
                    }
            }

            (response.sections ?: arrayListOf()).forEach {
                // A null section list counts as empty, and types missing from winSections are
                // dropped. For example, [win_cup titled "Cups", other] with win_cup allowed gives
                // [title row "Cups", win_cup].
                if (AppConfig.instance.winSections.contains(it.type)) {
                    if (!TextUtils.isEmpty(it.title)) {
                        viewModel.items.add(
                            GroupedCompetitionSectionItem(
                                type = "title",
                                title = it.title, description = it.description, icon = it.icon
                            )
                        )
                    }
                    viewModel.items.add(it)
                }
            }

            (binding.sectionsList.adapter as? CompetitionSectionAdapter)?.notifyDataSetChanged()
        } else {
            // The error code is turned into a string and tested for emptiness to choose between
            // showing the error layout and clearing the list's adapter.
            if (TextUtils.isEmpty(response.errorCode.toString())) {
                binding.errorLayout.show()
            } else {
                binding.errorLayout.hide()
                binding.sectionsList.adapter = null
            }
        }
    }

    /**
     * Has no body; loading is shown through refreshLayout instead.
     */
    override fun setLoading(isLoading: Boolean) {

    }

    override fun onClick(v: View?) {

    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

    /**
     * The title is hidden first. The top bar slides from -100 to 0 over 500 ms only for a
     * non-empty title that differs from the current text, so repeated scroll calls with the same
     * title don't restart the animation. An empty title leaves the label gone.
     */
    fun setHeaderTitle(title: String) {

        binding.toolbarBottomTitle.visibility =
            View.GONE
        if (!TextUtils.isEmpty(title)) {

            if (binding.toolbarBottomTitle.text != title) {
                val animation: ObjectAnimator =
                    ObjectAnimator.ofFloat(binding.topBar, View.TRANSLATION_Y, -100f, 0f)
                animation.duration =
                    500
                animation.start()

            }
        }
        if (!TextUtils.isEmpty(title)) {
            binding.toolbarBottomTitle.visibility =
                View.VISIBLE
        }
        binding.toolbarBottomTitle.text = title
    }

    /**
     * The toolbar starts transparent with the white arrow, matching the top-of-list state that the
     * scroll listener restores.
     */
    private fun setupToolbar() {
        toolbarBinding = binding.toolbar
        setSupportActionBar(binding.toolbar.root)
        setActionBar(supportActionBar)
        if (getActionBarCompat() != null) {
            getActionBarCompat()!!.y(false)
        }
        getActionBarCompat()?.v(true)
        toolbarBinding?.toolbar?.setBackgroundResource(android.R.color.transparent)

        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_white_arrow)
        toolbarBinding?.toolbar?.setNavigationOnClickListener { onNavigationClicked() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide animations after the activity finishes.
        overridePendingTransition(
            R.anim.slide_in_left, R.anim.slide_out_right
        )
    }
}
