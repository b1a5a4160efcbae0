/*
 * Shows one competition's detail screen, loaded by the "competition_id" intent extra through
 * CompetitionViewModel. onCreate first shows placeholder sections through SectionsAdapter, then
 * asks the view model to load after a short delay. The observer on viewModel.competition rebuilds
 * viewModel.sections from a successful response and swaps the list to CompetitionDetailsAdapter. A
 * scroll listener turns the top bar from transparent into white with the competition name once the
 * first row scrolls past the toolbar height. Retry, swipe-to-refresh and the failure handler all
 * force a reload.
 */
package com.lorrorel.provider.activities

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ci.ToolbarBinding
import com.lorrorel.provider.R
import lm.CompetitionConstants
import mm.CompetitionViewModel
import ql.CompetitionItem
import ql.CompetitionSection
import uj.BaseActivity
import vj.CompetitionDetailsAdapter
import vj.SectionsAdapter
import xj.ActivityCompetitionDetailNewBinding

class CompetitionDetailsNewActivity : BaseActivity() {
    companion object {
        /**
         * Compared with the adapter position of the topmost visible child, so the scroll listener
         * changes the header only while row 0 is the first visible row.
         */
        const val REQUEST_NONE = 0
    }

    lateinit var binding: ActivityCompetitionDetailNewBinding
    var toolbarBinding: ToolbarBinding? = null
    var sectionsAdapter: SectionsAdapter? = null
    var competitionAdapter: CompetitionDetailsAdapter? = null
    /**
     * Its sections list is the same instance passed to CompetitionDetailsAdapter, and the observer
     * clears and refills it before calling notifyDataSetChanged.
     */
    private val viewModel: CompetitionViewModel by viewModels()
    /**
     * Removes itself before dispatching again, so the second dispatch goes to the remaining
     * handlers instead of looping back into this callback.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCompetitionDetailNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutError.hide()
        binding.layoutError.setOnRetryListener {
            // Passes force true, so a retry reloads even when sections are already present.
            loadCompetition(intent.getStringExtra("competition_id"), true)
        }

        toolbarBinding = binding.toolbar
        setSupportActionBar(toolbarBinding?.toolbar)
        currentActionBar = supportActionBar
        currentActionBar?.let {
            it.s()
            it.p(true)
        }
        (toolbarBinding?.root as? Toolbar)?.setBackgroundResource(android.R.color.transparent)
        (toolbarBinding?.root as? Toolbar)?.setNavigationIcon(R.drawable.ic_white_arrow)
        (toolbarBinding?.root as? Toolbar)?.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Placeholders are installed before any load, so the list shows skeleton rows instead of
        // staying empty.
        setupSections()
        binding.swpRefresh.setOnRefreshListener { loadCompetition(intent.getStringExtra("competition_id"), true) }
        // With force false, a load starts only while viewModel.sections is still empty.
        loadCompetition(intent.getStringExtra("competition_id"), false)
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_app_green))
        binding.rcvSections.setHasFixedSize(true)
        binding.rcvSections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Returns early when the list has no children yet.
                val topView = recyclerView.getChildAt(0) ?: return
                val firstPos = recyclerView.getChildAdapterPosition(topView)
                // Once row 0 has left the screen, this returns early and the bar keeps whatever
                // state it last had.
                if (firstPos != REQUEST_NONE) return
                var competitionName = ""
                // Takes the text of the first item of the first section whose type contains
                // "competition_header". The name stays empty when there is no such section or its
                // items are empty.
                for (competitionSection in viewModel.sections) {
                    if (competitionSection.type.contains("competition_header")) {
                        competitionSection.items?.let {
                            if (it.isNotEmpty()) competitionSection.items?.get(0)?.text?.let { name ->
                                competitionName =
                                    name
                            }
                        }
                        break
                    }
                }
                // The negated top is how far row 0 has scrolled above the list. For example, with
                // a toolbar 168 px high and top at -200, 200 > 168, so the bar turns white and
                // shows the name. The !! throws if the toolbar root is not a Toolbar.
                if (-topView.top.toFloat() > (toolbarBinding?.root as? Toolbar)?.height!!) {
                    binding.llTopBar.setBackgroundResource(android.R.color.white)
                    (toolbarBinding?.root as? Toolbar)?.setNavigationIcon(R.drawable.ic_back_arrow)
                    updateTitle(competitionName)
                } else {
                    binding.llTopBar.setBackgroundResource(android.R.color.transparent)
                    (toolbarBinding?.root as? Toolbar)?.setNavigationIcon(R.drawable.ic_white_arrow)
                    updateTitle("")
                }
            }
        })
        viewModel.competition.observe(this) { result ->
            result.fold(onSuccess = { response ->
                binding.swpRefresh.isRefreshing = false
                binding.layoutError.hide()
                if (response.success) {
                    // The adapter is created only once and then reused. Later responses refill the
                    // same list.
                    viewModel.sections.clear()
                    if (competitionAdapter == null) {
                        competitionAdapter = CompetitionDetailsAdapter(this,
                            viewModel.sections,
                            { },
                            { },
                            { },
                            { })
                    }
                    // Replaces the placeholder SectionsAdapter.
                    binding.rcvSections.adapter = competitionAdapter

                    response.sections?.forEach { section ->
                        if (CompetitionConstants.VISIBLE_TYPES.contains(section.type)) {

                            // A section with a non-empty title gets a synthetic "title" row in
                            // front of it. For example, visible sections A (titled) and B
                            // (untitled) give [title, A, B]. Types outside VISIBLE_TYPES are
                            // dropped.
                            if (!TextUtils.isEmpty(section.title)) {
                                viewModel.sections.add(CompetitionSection(
                                    section.name, section.subtitle, section.title, "title"))
                            }
                            viewModel.sections.add(section)
                        }
                    }

                    val adapter = binding.rcvSections.adapter as? CompetitionDetailsAdapter
                    adapter?.notifyDataSetChanged()
                } else {
                    // An empty message shows the error layout with a plain header. Otherwise the
                    // error layout is hidden and the list is detached.
                    if (TextUtils.isEmpty(response.message.toString())) {
                        binding.layoutError.visibility = View.VISIBLE
                        resetHeader()
                    } else {
                        binding.layoutError.hide()
                        binding.rcvSections.adapter = null
                    }
                }
            }, onFailure = {
                handleError(it) { loadCompetition(intent.getStringExtra("competition_id"), true) }
            })
        }
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCallback.remove()
                onBackPressedDispatcher.onBackPressed()
            }
        }

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    }

    override fun onClick(view: View?) {}

    private fun loadCompetition(competitionId: String?, force: Boolean) {
        if (viewModel.sections.isEmpty() || force) {
            // The spinner appears at once, and the request itself starts 300 ms later on the main
            // thread.
            binding.swpRefresh.isRefreshing = true
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.loadCompetition(competitionId)
            }, 300)
        }
    }

    private fun updateTitle(title: String?) {
        // The title is hidden first and shown again only for a non-empty title.
        binding.tvToolbarBottomTitle.visibility = View.GONE

        if (!TextUtils.isEmpty(title)) {
            // The animation runs only when the title changes: llTopBar slides from -100 px to 0
            // over 500 ms.
            if (binding.tvToolbarBottomTitle.text != title) {
                val anim = ObjectAnimator.ofFloat(binding.llTopBar,
                    View.TRANSLATION_Y,
                    -100f,
                    0f)
                anim.duration = 500
                anim.start()
            }
        }

        if (!TextUtils.isEmpty(title)) binding.tvToolbarBottomTitle.visibility = View.VISIBLE
        // Setting "" clears the text, so the next non-empty title animates again.
        binding.tvToolbarBottomTitle.text = title
    }

    private fun resetHeader() {
        // The header is reset to a white bar, the dark back arrow and no title. This runs before
        // placeholders appear and on an empty-message error.
        binding.llTopBar.setBackgroundResource(android.R.color.white)
        (toolbarBinding?.root as? Toolbar)?.setNavigationIcon(R.drawable.ic_back_arrow)
        updateTitle("")
    }

    // Placeholder sections shown while the competition is loading
    private fun setupSections() {
        resetHeader()
        // The same four-item list backs both the info and the leaderboard placeholders.
        val competitionSections = java.util.ArrayList<CompetitionSection>()
        val competitionSectionItems = arrayListOf(
            CompetitionItem(null),
            CompetitionItem(null),
            CompetitionItem(null),
            CompetitionItem(null),
        )
        competitionSections.add(CompetitionSection(
            type = "competition_header",
            items = arrayListOf(CompetitionItem(null))))
        competitionSections.add(CompetitionSection(
            type = "competition_info",
            items = competitionSectionItems))
        competitionSections.add(CompetitionSection(
            type = "title",
            items = arrayListOf(CompetitionItem(null))))
        competitionSections.add(CompetitionSection(
            type = "leaderboard",
            items = competitionSectionItems))
        // Kept until a successful response swaps in CompetitionDetailsAdapter.
        sectionsAdapter = SectionsAdapter(this, competitionSections)
        binding.rcvSections.adapter = sectionsAdapter
    }

    override fun navigateBack() {
        // Goes through the dispatcher so the registered callback runs first.
        onBackPressedDispatcher.onBackPressed()
    }
}
