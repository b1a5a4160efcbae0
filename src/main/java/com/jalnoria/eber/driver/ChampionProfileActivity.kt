/*
 * Shows a champion's profile as a scrolling list of sections: placeholder sections first, then the
 * sections fetched through ChampionListViewModel. onCreate sets up the toolbar, retry and
 * pull-to-refresh, asks for the first load and observes championsData. Each response goes to
 * handleProfileResponse, which rebuilds viewModel.championItems and installs a ChampionsAdapter
 * that holds that same list. Ticking a filter in the adapter edits selectedFilters and forces a
 * reload, so the chosen ids go into the next fetch. The champion_detail section supplies the user
 * that the toolbar icon hands to ChatActivity.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import adapters.ChampionsAdapter
import adapters.SectionAdapter2
import app.ui.binding.ActivityChampionProfileBinding
import binding.ToolbarBinding2
import com.lorrorel.provider.R
import drivers.DriversItem
import app.halloffame.Filters
import melvoria.profile.MelvoRiaProfilePageResponse
import melvoria.profile.ProfileContentItem
import melvoria.profile.ProfileSectionItem
import util.AppConfig
import app.util.AppUtils
import app.viewmodel2.ChampionListViewModel

class ChampionProfileActivity : BaseActivity() {
    private lateinit var binding: ActivityChampionProfileBinding
    /**
     * Built from the first content item of a champion_detail section. It is never cleared between
     * responses, so it keeps the last champion seen.
     */
    private var championUser: DriversItem? = null
    private val viewModel: ChampionListViewModel by viewModels()

    private var toolbarBinding: ToolbarBinding2? = null


    override fun onNavigationClicked() {
        onBackPressed()
    }

    override fun setLoading(loading: Boolean) {
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Back navigation slides out to the right, the reverse of the animation used when opening
        // the chat.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(v: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChampionProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        binding.errorLayout.hideError()
        // Retry passes force = true, so it fetches even when items are already loaded.
        binding.errorLayout.setOnRetryClickListener {
            loadProfile(true)
        }

        // Placeholder sections shown until the real profile is loaded
        val demoSections = mutableListOf<ProfileSectionItem>()

        // One list instance is shared by three placeholder sections, so each of them renders four
        // blank rows.
        val fakeContent = arrayListOf(
            ProfileContentItem(),
            ProfileContentItem(),
            ProfileContentItem(),
            ProfileContentItem()
        )

        demoSections.add(ProfileSectionItem(type = "champion_detail", content = fakeContent))
        demoSections.add(
            ProfileSectionItem(
                type = "title",
                content = arrayListOf(ProfileContentItem())
            )
        )
        demoSections.add(ProfileSectionItem(type = "champion_cups", content = fakeContent))
        demoSections.add(
            ProfileSectionItem(
                type = "champion_competitions",
                content = fakeContent
            )
        )

        // This is a SectionAdapter2, not a ChampionsAdapter, so the first successful response
        // always replaces it.
        binding.sectionsList.adapter = SectionAdapter2(this, demoSections)


        binding.refreshLayout.setOnRefreshListener {
            // When offline, the spinner is simply stopped: no request is made and no error is
            // shown.
            if (AppUtils.isNetworkAvailable(this)) {
                loadProfile(true)
            } else {
                binding.refreshLayout.isRefreshing = false
            }
        }
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.color_app_green
            )
        )
        // The fetch runs after a posted delay, so the observer registered just below is already
        // attached when the result arrives.
        loadProfile(false)
        binding.sectionsList.setHasFixedSize(true)
        viewModel.championsData.observe(this) { response ->
            handleProfileResponse(response)
        }
    }

    /**
     * With force false, nothing is fetched if the view model already holds items. Every forced
     * call posts its own delayed fetch, and none of these is cancelled.
     */
    private fun loadProfile(force: Boolean) {
        if (viewModel.championItems.isEmpty() || force) {
            binding.refreshLayout.isRefreshing = true
            Handler(Looper.getMainLooper()).postDelayed({
                // The extra and the filters are read when the delayed block runs, so filter
                // changes made within the 300 ms are included.
                val championId = intent.getStringExtra("champion_id")
                val filters = Filters(
                    filterIds = if (selectedFilters.isNotEmpty()) selectedFilters else null
                )
                viewModel.fetchChampions(championId, filters)
            }, 300)

        }
    }

    private fun handleProfileResponse(profile_pageResponse: MelvoRiaProfilePageResponse) {
        binding.refreshLayout.isRefreshing = false
        // A failed response leaves championItems and the current adapter untouched.
        if (profile_pageResponse.isSuccess) {
            viewModel.championItems.clear()

            // The adapter is created once and reuses viewModel.championItems by reference. Later
            // responses only refill that list and call notifyDataSetChanged.
            if (binding.sectionsList.adapter == null || binding.sectionsList.adapter !is ChampionsAdapter) {
                val adapter = ChampionsAdapter(
                    this,
                    viewModel.championItems,
                    onClick = { link -> openLink(link) }, onTitleClick = { competition ->
                        competition.competitionLink?.let { url ->
                            openLink(
                                url
                            )
                        }
                    },
                    onCheck = { f ->
                        if (f.isSelected == true) {
                            // This keeps the selection free of duplicates, and a null filterId is
                            // never added.
                            if (!selectedFilters.contains(f.filterId)) {
                                f.filterId?.let { selectedFilters.add(it) }
                            }
                        } else {
                            if (selectedFilters.contains(
                                    f.filterId
                                )
                            ) selectedFilters.remove(f.filterId)
                        }
                        loadProfile(true)
                    }
                )
                binding.sectionsList.adapter = adapter
            }

            // Null sections count as an empty list, so a success with no sections ends with an
            // empty list.
            val sections = profile_pageResponse.sections ?: mutableListOf()
            for (section in sections) {
                // Section types missing from AppConfig.championTabs are skipped completely,
                // including the detail and vehicle handling below.
                if (AppConfig.championTabs.contains(
                        section.type
                    )
                ) {
                    // A separate title row goes in before its section. For example, a title "Cups"
                    // with a blank link gives a row with showAll false.
                    if (!TextUtils.isEmpty(section.title)) {
                        viewModel.championItems.add(
                            ProfileSectionItem(
                                type = "title",
                                title = section.title,
                                description = section.description,
                                link = section.link,
                                showAll = !section.link.isNullOrBlank()
                            )
                        )
                    }
                    viewModel.championItems.add(section)
                    if ((section.type).equals("champion_detail")) {
                        val team_name = section.content?.getOrNull(0)?.championName
                        val team_picture = section.content?.getOrNull(0)?.championPicture
                        val team_id = section.content?.getOrNull(0)?.championId
                        championUser = DriversItem(
                            lastName = "",
                            firstName = team_name,
                            picture = team_picture,
                            id = team_id
                        )

                        // This sets only the icon and its click action. The icon is made visible
                        // solely by the vehicle branch below.
                        setActionButton(R.drawable.ic_message_team_member_black) {
                            openChat(it)
                        }
                    }

                    if ((section.type).equals("champion_vehicle") &&
                        (section.description == null || TextUtils.isEmpty(section.description))
                    ) {
                        // This depends on a champion_detail section coming earlier in the list, or
                        // on a user kept from a previous response.
                        if (championUser != null) {
                            binding.toolbar.toolbarIcon.visibility = View.VISIBLE
                        }
                    }


                }

            }

            // This second pass ignores championTabs and stops at the first champion_detail. A cups
            // count of 0 appends an empty_detail row at the end; a missing count adds nothing.
            for (section in sections) {
                if ((section.type).equals("champion_detail")) {
                    val count = section.content?.getOrNull(0)?.championCupsCount
                    if (count != null && count.toInt() < 1)
                        viewModel.championItems.add(
                            ProfileSectionItem(
                                type = "empty_detail",
                            )
                        )
                    break
                }
            }
            (binding.sectionsList.adapter as? ChampionsAdapter)?.notifyDataSetChanged()

        } else {

            // An empty error code shows the error view. Otherwise the error view is hidden and the
            // adapter is removed, which leaves a blank list.
            if (TextUtils.isEmpty(profile_pageResponse.errorCode.toString())) {
                binding.errorLayout.showError()
            } else {
                binding.errorLayout.hideError()
                binding.sectionsList.adapter = null
            }

        }
    }

    /**
     * Property initializers run when the activity is constructed, so this list exists before
     * onCreate, even though it is declared after its uses.
     */
    private val selectedFilters = ArrayList<String>()


    private fun setupToolbar() {
        toolbarBinding = binding.toolbar
        this.setSupportActionBar(binding.toolbar.root)
        setActionBar(supportActionBar)
        if (actionBarCompat != null) {
            actionBarCompat!!.y(false)
            actionBarCompat!!.v(true)
        }
        this.actionBarCompat?.v(true)
        toolbarBinding?.toolbar?.setBackgroundResource(android.R.color.transparent)
        // The back arrow goes through onNavigationClicked to onBackPressed, so it gets the same
        // slide animation.
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_arrow)
        toolbarBinding?.toolbar?.setNavigationOnClickListener(View.OnClickListener {
            onNavigationClicked()
        })

    }

    /**
     * Each call replaces the previous icon and click listener on the toolbar icon.
     */
    fun setActionButton(icon: Int, listener: View.OnClickListener) {
        binding.toolbar.toolbarIcon.setImageResource(icon)
        binding.toolbar.toolbarIcon.setOnClickListener(listener)
    }

    private fun openChat(it: View) {
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("user", championUser)
        intent.putExtra("recipient_id", championUser?.id)
        // The data and action this activity was started with are passed through to ChatActivity
        // unchanged.
        intent.data = getIntent().data
        intent.action = getIntent().action
        // A negative request code means no result is delivered back to this activity.
        startActivityForResult(intent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
