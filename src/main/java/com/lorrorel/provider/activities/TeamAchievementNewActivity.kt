/*
 * Shows team achievements in one list that starts with two placeholder sections and is switched to
 * the real achievement list once data arrives. onCreate sets up the toolbar, the empty and error
 * layouts and the swipe refresh, then calls refreshData, which asks the view model for the cups
 * after a 300 ms delay. The reply comes back through the observed achievementResult to
 * onDataResult. onDataResult refills the view model's item list in place, and the achievement
 * adapter reads that same list. Any failure detaches the adapter, so the next refreshData call
 * loads again even when items are still held.
 */
package com.lorrorel.provider.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorrorel.provider.R
import ci.ToolbarBinding
import dm.AchievementItem
import dm.AchievementResponse
import lm.AchievementTypes
import mm.TeamAchievementViewModel
import uj.BaseActivity
import vj.AchievementAdapter
import vj.SectionsAdapter2
import vl.PlaceholderItem
import xj.ActivityTeamAchievementNewBinding

class TeamAchievementNewActivity : BaseActivity() {

    private lateinit var binding: ActivityTeamAchievementNewBinding

    private var toolbarBinding: ToolbarBinding? = null


    /**
     * Enabled from the start. It removes itself before dispatching again, so the second
     * onBackPressed reaches the next handler instead of coming back here.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    val titles = arrayListOf<String>()

    private val viewModel by viewModels<TeamAchievementViewModel>()

    companion object {
        private const val INITIAL_POSITION = 0
    }

    override fun onClick(v: View?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamAchievementNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbarBinding = binding.toolbar
        setSupportActionBar(binding.toolbar.toolbar)
        currentActionBar = supportActionBar
        if (currentActionBar != null) {
            currentActionBar?.show()
            currentActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        currentActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarBinding?.rootView?.setBackgroundResource(android.R.color.transparent)
        toolbarBinding?.rootView?.setNavigationIcon(R.drawable.ic_back_arrow)
        // The navigation arrow goes through the dispatcher, so it takes the same path as a system
        // back press.
        toolbarBinding?.rootView?.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        val title = getString(R.string.champion_league_stitle_team_achievement)

        binding.toolbar.title.visibility = View.VISIBLE
        binding.toolbar.title.text = title
        binding.toolbar.rootView.elevation = 0F
        binding.toolbar.icon.visibility = View.GONE

        // Both overlays start hidden, so only the placeholder sections show during the first load.
        binding.layoutEmpty.hide()
        binding.layoutError.hide()

        binding.layoutError.setOnRetryListener {
            refreshData()
        }

        setupSections()
        binding.swpRefresh.setOnRefreshListener { refreshData(true) }
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.color_app_green)
        )
        // The request is posted 300 ms later, after the observer below is registered. On re-create
        // with held items and an attached adapter, nothing is requested.
        refreshData()

        binding.rcvSections.setHasFixedSize(true)


        // Observe achievement results
        viewModel.achievementResult.observe(this, ::onDataResult)

        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCallback.remove()
                onBackPressedDispatcher.onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * The base class's back hook also goes through the dispatcher and the callback above.
     */
    override fun goBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun refreshData(isForced: Boolean = false) {

        // Loads when no items are held yet or the list was detached by an error, so a re-create
        // with retained view-model data skips the request; the swipe refresh passes true to reload anyway.
        if (viewModel.items.isEmpty() || isForced || binding.rcvSections.adapter == null) {
            binding.swpRefresh.isRefreshing = true

            // The runnable runs on the main looper 300 ms after the spinner is turned on.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.getAchievementCups()
            }, 300)
        }
    }

    private fun setupSections() {
        val sections = arrayListOf<AchievementItem>()
        // One list of eight PlaceholderItem(0) entries is shared by both sections, giving each
        // section eight placeholder entries.
        val placeholders = arrayListOf(
            PlaceholderItem(0), PlaceholderItem(0), PlaceholderItem(0), PlaceholderItem(0),
            PlaceholderItem(0), PlaceholderItem(0), PlaceholderItem(0), PlaceholderItem(0)
        )
        sections.add(AchievementItem(state = "team_cups", competitions = placeholders))
        sections.add(AchievementItem(state = "team_competition", competitions = placeholders))

        // The first successful response replaces this SectionsAdapter2; the type check in
        // onDataResult relies on that.
        binding.rcvSections.adapter = SectionsAdapter2(this, sections)
    }

    private fun onDataResult(res: Result<AchievementResponse>) {

        res.onSuccess {
            binding.swpRefresh.isRefreshing = false
            binding.layoutError.hide()
            // A successful Result can still carry a response whose own isSuccess flag is false;
            // that case is handled in the else branch.
            if (it.isSuccess) {
                binding.layoutEmpty.hide()
                // The list is cleared and refilled in place, so the adapter keeps the same
                // instance and the notifyDataSetChanged call at the end redraws it.
                viewModel.items.clear()

                // The adapter is built only once per activity; later loads reuse it because it
                // holds viewModel.items.
                if (binding.rcvSections.adapter !is AchievementAdapter) {
                    binding.rcvSections.adapter = AchievementAdapter(this, viewModel.items,
                        clickListener = { item ->
                            item.competitions.first()
                        },
                        resendListener = { _ -> })
                }
                // An achievement whose type is in AchievementTypes.TYPES and whose title is
                // non-empty adds two rows: a "title" header, with showHeear true only for a
                // non-blank description, then the achievement itself. Types outside that set add
                // nothing.
                it.achievements?.forEach { a ->
                    if (AchievementTypes.TYPES.contains(a.type)) {
                        if (!TextUtils.isEmpty(a.title)) {
                            viewModel.items.add(
                                AchievementItem(
                                    state = "title",
                                    type = a.title,
                                    code = a.code,
                                    showHeear = !a.description.isNullOrBlank(),
                                    description = a.description
                                )
                            )
                        }
                        viewModel.items.add(a)
                    }
                }
                (binding.rcvSections.adapter as? AchievementAdapter)?.notifyDataSetChanged()
            } else {
                // An empty message shows the error layout and keeps the current adapter. A message
                // containing "355" shows the empty layout and detaches the list. Any other message
                // only leaves the spinner stopped and the error hidden.
                if (TextUtils.isEmpty(it.message)) {
                    binding.layoutError.visibility = View.VISIBLE
                } else {
                    if (it.message!!.contains("355")) {
                        binding.layoutEmpty.visibility = View.VISIBLE
                        binding.layoutError.hide()
                        binding.rcvSections.adapter = null
                    }
                }
            }
        }
        // A failed load detaches the adapter, so retry and swipe refresh both reload even when
        // items are already held.
        res.onFailure {
            binding.layoutError.visibility = View.VISIBLE
            binding.swpRefresh.isRefreshing = false
            binding.rcvSections.adapter = null
        }

    }
}
