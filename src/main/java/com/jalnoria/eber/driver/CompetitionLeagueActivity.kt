/*
 * Shows ongoing competitions in a horizontal, paged list, with arrow buttons to step through it
 * and buttons that open the team, cup history, hall of fame, competition list and competition
 * detail screens. onCreate wires up the views and asks HistoryViewModel for page 1. A
 * PaginationScrollListener then asks for later pages. The history observer appends each successful
 * page to the shared competitions list, refreshes the adapter and sets which arrows and team row
 * are visible. The scroll listener also recomputes arrow visibility whenever the scroll state
 * changes. Each screen launched from here gets this activity's intent data and action and opens
 * with a right-to-left slide.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnoria.eber.driver.adapter.CompetitionAdapter
import com.jalnoria.eber.driver.adapter.ItemOffsetDecoration
import com.jalnoria.eber.driver.binding.CompetitionLeagueBinding
import com.jalnoria.eber.driver.model.competition.Competition
import com.jalnoria.eber.driver.model.user.RegisterUser
import com.jalnoria.eber.driver.utils.PaginationScrollListener
import com.jalnoria.eber.driver.utils.loadIconRes
import com.jalnoria.eber.driver.utils.setupSnackbar
import com.jalnoria.eber.driver.viewmodel.HistoryViewModel
import com.lorrorel.provider.R

class CompetitionLeagueActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: CompetitionLeagueBinding

    private val viewModel: HistoryViewModel by viewModels()

    /**
     * The adapter was built with this list, so new pages are added to it in place and shown after
     * notifyDataSetChanged. Nothing here clears it, so pages build up in load order.
     */
    private val competitions = arrayListOf<Competition>()
    /**
     * Kept so the history observer can reset isLoading and set isLastPage after each response.
     */
    private var scrollListener: PaginationScrollListener? = null

    private var user: RegisterUser? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the launching intent has no "user" extra.
        user = intent.extras?.getParcelable("user")
        binding = CompetitionLeagueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        setTitleText(getString(R.string.stitle_champion_league))

        setupSnackbar(binding.clMain, this, viewModel.messages, 0)

        binding.ivGoLeft.setOnClickListener {
            val layoutManager = binding.rcvLeague.layoutManager as LinearLayoutManager
            // Moves one item back from the first fully visible one. For example, first fully
            // visible 3 scrolls to 2. At position 0 the result is -1, and with no fully visible
            // item it is -2, so the check skips both.
            val pos = layoutManager.findFirstCompletelyVisibleItemPosition() - 1
            if (pos >= 0) {
                binding.rcvLeague.smoothScrollToPosition(pos)
            }
        }

        binding.llMyTeam.setOnClickListener{
            val launchIntent = Intent(this, TeamDetailsActivity::class.java)
            launchIntent.putExtra("is_my_team", true)
            // Passes this activity's intent data and action on to the next screen.
            launchIntent.data = intent.data
            launchIntent.action = intent.action
            // A negative request code means no result comes back to this activity.
            startActivityForResult(launchIntent, -1, null)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        binding.cupHistoryButton.setOnClickListener{
            val launchIntent = Intent(this, CupHistoryActivity::class.java)
            launchIntent.data = intent.data
            launchIntent.action = intent.action
            startActivityForResult(launchIntent, -1, null)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        binding.hallOfFameButton.setOnClickListener{
            val launchIntent = Intent(this, HallOfFameActivity::class.java)
            launchIntent.data = intent.data
            launchIntent.action = intent.action
            startActivityForResult(launchIntent, -1, null)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        binding.competitionListButton.setOnClickListener{
            val launchIntent = Intent(this, CompetitionListActivity::class.java)
            launchIntent.data = intent.data
            launchIntent.action = intent.action
            startActivityForResult(launchIntent, -1, null)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        binding.ivGoLeft.loadIconRes(R.drawable.ic_arrow_left_green)
        binding.ivGoRight.loadIconRes(R.drawable.ic_arrow_right_green)

        binding.rcvLeague.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstCompleteViewPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastCompleteViewPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                // Hide the right arrow once the last item is fully visible
                if ((recyclerView.adapter?.itemCount
                        ?: 0) - 1 == lastCompleteViewPosition
                ) {
                    binding.ivGoRight.visibility = View.GONE
                } else {
                    // The right arrow is shown again only when there are more than two items. For
                    // example, with 2 items it keeps whatever visibility it already had.
                    if ((recyclerView.adapter?.itemCount ?: 0) > 2) {
                        binding.ivGoRight.visibility = View.VISIBLE
                    }
                    if (firstCompleteViewPosition == 0) {
                        // INVISIBLE rather than GONE keeps the arrow's space in the layout at the
                        // first item.
                        binding.ivGoLeft.visibility = View.INVISIBLE
                    } else {
                        binding.ivGoLeft.visibility = View.VISIBLE
                    }
                }
            }
        })
        binding.ivGoRight.setOnClickListener {
            val layoutManager = binding.rcvLeague.layoutManager as LinearLayoutManager
            // With no fully visible item, -1 + 1 scrolls to position 0.
            binding.rcvLeague.smoothScrollToPosition(layoutManager.findFirstCompletelyVisibleItemPosition() + 1)
        }

        // Tapping a competition opens its details, passing its documentId as "competition_id".
        binding.rcvLeague.adapter = CompetitionAdapter(this, competitions) { competition ->
            val launchIntent = Intent(this, CompetitionDetailsActivity::class.java)
            launchIntent.putExtra("competition_id", competition.documentId)
            launchIntent.data = intent.data
            launchIntent.action = intent.action
            startActivityForResult(launchIntent, -1, null)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        binding.rcvLeague.addItemDecoration(
            ItemOffsetDecoration(
                this,
                R.dimen._1sdp,
                R.dimen._5sdp
            )
        )
        // Page 1 is requested directly. The pagination listener then requests later pages with the
        // page number it passes in.
        viewModel.loadHistory(status = "ongoing", page = 1)
        scrollListener = PaginationScrollListener {
            viewModel.loadHistory(status = "ongoing", page = it)
        }.also {
            binding.rcvLeague.addOnScrollListener(it)
        }

        viewModel.history.observe(this) { response ->

            scrollListener?.isLoading = false
            if (response.isSuccess) {
                // The arrow handlers and the scroll listener cast this manager to
                // LinearLayoutManager, so it must stay one. It is installed while the list is
                // still empty, keeping the list horizontal and later scroll positions intact.
                if (this.competitions.isEmpty()) {
                    binding.rcvLeague.layoutManager = LinearLayoutManager(
                        this,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                }
                response.competitions?.let { competitions ->
                    if (competitions.isEmpty() && this.competitions.isEmpty()) {
                        binding.rcvLeague.visibility = View.GONE
                        binding.tvCurrentCompetition.visibility = View.GONE

                        binding.ivGoLeft.visibility = View.GONE
                        binding.ivGoRight.visibility = View.GONE

                    } else if (competitions.isNotEmpty()) {
                        binding.rcvLeague.visibility = View.VISIBLE
                        binding.tvCurrentCompetition.visibility = View.VISIBLE
                        // After each non-empty page the left arrow is hidden. The right arrow
                        // shows only when this page holds three or more items: a page of 2 hides
                        // it, and a page of 3 shows it.
                        binding.ivGoLeft.visibility = View.GONE
                        if (competitions.size < 3) {
                            binding.ivGoRight.visibility = View.GONE
                        } else {
                            binding.ivGoRight.visibility = View.VISIBLE
                        }
                        this.competitions.addAll(competitions)
                    }
                    // Runs on every successful response that has a competitions list, even an
                    // empty one.
                    binding.rcvLeague.adapter?.notifyDataSetChanged()
                }
                // The my-team row and its divider show only when the response has a non-empty
                // teamId.
                if (!TextUtils.isEmpty(response.teamId)) {
                    binding.llMyTeam.visibility = View.VISIBLE
                    binding.dv1.visibility = View.VISIBLE
                } else {
                    binding.llMyTeam.visibility = View.GONE
                    binding.dv1.visibility = View.GONE
                }
                // When the response reports no more pages, the listener is marked as being on the
                // last page and stops requesting.
                scrollListener?.isLastPage = response.isHasMore.not()
            } else {
                // A failed response leaves the loading flag cleared and hides the team row.
                scrollListener?.isLoading = false
                binding.llMyTeam.visibility = View.GONE
                binding.dv1.visibility = View.GONE
            }
        }
    }

    /**
     * A change in status does nothing on this screen.
     */
    override fun onStatusChanged(isEnabled: Boolean) = Unit

    /**
     * Going back plays the reverse slide of the one used when opening screens.
     */
    override fun onBackNavigation() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Every click handler in this activity is set as a lambda. The when here has only an empty
     * else branch, so views routed to it do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            else -> {}
        }
    }
}
