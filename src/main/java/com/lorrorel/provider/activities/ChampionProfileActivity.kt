/*
 * Shows a champion's profile as a scrolling list of sections loaded through
 * ChampionProfileViewModel. onCreate installs a placeholder adapter, then refreshIfNeeded asks the
 * view model for data. The LiveData observer replaces the placeholder with ProfileSectionsAdapter
 * and rebuilds viewModel.sections from each successful response, adding title rows and, when
 * needed, an empty-detail row. The champion_detail section supplies the messageTarget that the
 * toolbar message button and onMessageUser use. Back presses go through a dispatcher callback that
 * removes itself on first use.
 */
package com.lorrorel.provider.activities

import adapters.ChampionProfileAdapter
import adapters.ProfileSectionsAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import base.FilterViewModel
import com.lorrorel.provider.R
import constants.ProfileConstants
import corebinding.ToolbarBinding
import databinding.ActivityChampionProfileBinding
import messaging.MessageTarget
import models.ProfileSection
import models.SectionItem
import viewmodels.ChampionProfileViewModel

class ChampionProfileActivity: FilterViewModel() {
    lateinit var binding: ActivityChampionProfileBinding
    lateinit var toolbarBinding: ToolbarBinding
    /**
     * The sections list lives in the view model and survives activity recreation, so
     * refreshIfNeeded can skip a fetch when data is already held.
     */
    private val viewModel by viewModels<ChampionProfileViewModel>()
    private val sectionTitles: ArrayList<String> = ArrayList()
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private var messageTarget: MessageTarget? = null

    override fun onBackNavigation() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChampionProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeToolBar()
        binding.layoutError.closeErrorRetry()
        binding.layoutError.onTryAgainButtonClick {
            refreshIfNeeded(true)
        }

       // Placeholder sections for the initial adapter
       val placeholderItems = arrayListOf(SectionItem(),SectionItem(),SectionItem(),SectionItem())
       // ChampionProfileAdapter shows these blank sections until the first successful response
       // swaps in ProfileSectionsAdapter.
       val sections = mutableListOf<ProfileSection>(
           ProfileSection(items = placeholderItems, itemType = "champion_detail"),
           ProfileSection(items = arrayListOf(SectionItem()), itemType = "title"),
           ProfileSection(items = placeholderItems,itemType = "champion_cups"),
           ProfileSection(items = placeholderItems, itemType = "champion_competitions"))

        binding.rcvProfileSections.adapter = ChampionProfileAdapter(this,sections)
        binding.swpRefresh.setOnRefreshListener { refreshIfNeeded(true) }
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_app_green))
        // On first creation the sections list is empty, so this fetches; after a recreation that
        // kept the data, nothing is requested.
        refreshIfNeeded(isNeededToRefresh = false)
        binding.rcvProfileSections.setHasFixedSize(true)
        viewModel.championProfileSections.observe(this) {
            binding.swpRefresh.isRefreshing = false
            if (it.success) {
                // The list is cleared before rebuilding, so each refresh replaces the old rows
                // instead of adding to them.
                viewModel.sections.clear()
                // The adapter is swapped only once; later results reuse it and rely on
                // notifyDataSetChanged further down.
                if(binding.rcvProfileSections.adapter !is ProfileSectionsAdapter){
                    binding.rcvProfileSections.adapter = ProfileSectionsAdapter(this,viewModel.sections, ::onSectionClicked, ::openUrlOnBrowser, ::onMessageUser)
                }

                val sections = it.data ?: arrayListOf()
                // Sections whose itemType is not in ProfileConstants.championProfileSections are
                // dropped; for example, a detail section named "Profile" followed by an unnamed
                // cups section becomes a title row "Profile", then detail, then cups.
                sections.forEach { section ->
                    if(ProfileConstants.championProfileSections.contains(section.itemType)){
                        if (!TextUtils.isEmpty(section.sectionName)) {
                            viewModel.sections.add(ProfileSection(section.url, section.endPoint, "title", section.sectionName))
                        }
                        viewModel.sections.add(section)
                        if (section.itemType.contains("champion_detail")) {
                            val items = section.items

                            // Built from the first item of the detail section; it stays null when
                            // no detail section arrives.
                            messageTarget = MessageTarget(35, "", items?.get(0)?.profil_uuid, items?.get(0)?.firstname, items?.get(0)?.mobile)
                            val onMessageUserClickListener = View.OnClickListener {
                                 onMessageUser()
                            }
                            toolbarBinding.messageUser.setImageResource(R.drawable.ic_message_team_member_black)
                            toolbarBinding.messageUser.setOnClickListener(onMessageUserClickListener)
                        }

                        // The button becomes visible only when messageTarget is already set, so a
                        // detail section must come earlier in the list than this vehicle section.
                        if (section.itemType.contains("champion_vehicle") && (section.endPoint==null || TextUtils.isEmpty(section.endPoint))) {
                            if(messageTarget!=null)
                                 toolbarBinding.messageUser.visibility =  View.VISIBLE

                        }
                    }

                }
                // Only the first detail section decides whether the empty state is added
                for (section in sections) {
                    // This loop also checks detail sections that were filtered out above; a rank
                    // of "0" appends an empty_detail row after all other rows.
                    if (section.itemType.contains("champion_detail")) {
                        val detailItems = section.items
                        if(detailItems!=null){
                            val rank = detailItems[0].rank
                            rank?.let{
                                if(it.toInt()<1)
                                    viewModel.sections.add(ProfileSection(itemType = "empty_detail"))
                            }
                        }


                        break
                    }
                }

                // Only ProfileSectionsAdapter is notified, because the placeholder adapter's list
                // is never changed here.
                binding.rcvProfileSections.adapter?.let { adapter ->
                    if (adapter is ProfileSectionsAdapter) adapter.notifyDataSetChanged()
                }
            } else {
                // Failure leaves the refresh spinner stopped, as it was set above, and changes
                // only the error layout and adapter.
                val errorMessage = "${it.message}"
                if (TextUtils.isEmpty(errorMessage)) {
                    binding.layoutError.visibility  = View.VISIBLE
                }else{
                    binding.layoutError.closeErrorRetry()
                    binding.rcvProfileSections.adapter = null;
                }
            }

        }
        onBackPressedCallback = onBackPressedCallback()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    }

    /**
     * The spinner shows at once, and the fetch runs 300 ms later on the main thread; the observer
     * hides the spinner when a result arrives.
     */
    private fun refreshIfNeeded(isNeededToRefresh: Boolean) {
        if (viewModel.sections.isEmpty() || isNeededToRefresh) {
            binding.swpRefresh.isRefreshing = true
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.getChampionProfileInfos()
            }, 300)
        }
    }
    private fun onMessageUser() {
        launchMessageTargetActivity(messageTarget)
    }
    override fun onClick(v: View?) {
    }
    /**
     * The callback removes itself before re-dispatching, so the next handler or the default back
     * behavior runs instead of this callback looping.
     */
    private fun onBackPressedCallback() =
        object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                onBackPressedCallback.remove()
                onBackPressedDispatcher.onBackPressed()
            }
        }

    private fun initializeToolBar() {
        toolbarBinding = binding.toolbar
        setSupportActionBar(toolbarBinding.root)
        currentActionBar = supportActionBar
        currentActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        currentActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarBinding.toolbar.apply {
            setBackgroundResource(android.R.color.transparent)
            setNavigationIcon(R.drawable.ic_back_arrow)
            // The toolbar arrow uses the same back path as the system back button.
            setNavigationOnClickListener { onBackPressed() }
        }

    }
    companion object{
        const val DEFAULT_POSITION = 0
    }
}
