/*
 * Shows a team's detail screen, starting with a placeholder list of skeleton sections. When the
 * view model's sections LiveData emits, the list switches to a SectionItemsAdapter backed by
 * viewModel.items. Each successful response clears and refills that shared list, putting a title
 * row before each named section whose key is in SectionKeys.keys. Failures or error responses show
 * the error or empty layout and detach the adapter. Back presses go through a callback that
 * removes itself before dispatching again.
 */
package com.lorrorel.provider.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import ci.TeamDetailNewBinding
import ci.ToolbarBinding
import com.lorrorel.provider.R
import lm.SectionKeys
import mm.TeamDetailViewModel
import uj.BaseActivity
import vj.SectionItemsAdapter
import vj.SectionsAdapter
import wl.SectionItem
import wl.SectionMember

class TeamDetailNewActivity : BaseActivity() {

    lateinit var binding: TeamDetailNewBinding

    var toolbarBinding: ToolbarBinding? = null
    lateinit var onBackPressedCallback: OnBackPressedCallback
    val viewModel: TeamDetailViewModel by viewModels()


    /**
     * Going through the dispatcher lets the callback registered in onCreate run instead of being
     * bypassed.
     */
    override fun onBackNavigation() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onClick(v: View?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeamDetailNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbarBinding = binding.toolbarBinding

        setSupportActionBar(binding.toolbarBinding.root)
        val bar = supportActionBar
        currentActionBar = bar
        if (bar != null) {
            bar.s()
            currentActionBar!!.p(true)
        }
        currentActionBar?.p(true)
        toolbarBinding?.toolbar?.setBackgroundResource(android.R.color.transparent)
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_arrow)
        // The toolbar's navigation icon calls finish() directly, so it skips the dispatcher and
        // the back callback.
        toolbarBinding?.toolbar?.setNavigationOnClickListener { finish() }


        binding.layoutEmpty.t0()
        binding.layoutError.t0()
        binding.layoutError.v0 { }
        // Needs binding to be set first; the placeholder adapter stays until the first emission
        // replaces it.
        buildSectionsAdapter()

        // runs a delayed task while no items are shown yet
        scheduleLoadIfEmpty()
        binding.rcvTeamSections.setHasFixedSize(true)

        viewModel.sections.observe(this) { result ->
            result.onSuccess { response ->

                binding.layoutError.t0()

                if (response.isSuccess()) {
                    // Clearing first stops each emission from appending to the previous rows; the
                    // list is filled in place because the adapter holds this same instance.
                    viewModel.items.clear()
                    // The adapter is built only when it is not already a SectionItemsAdapter, so
                    // later emissions reuse it; after a failure sets it to null, the next success
                    // builds a new one.
                    if (binding.rcvTeamSections.adapter !is SectionItemsAdapter) {
                        binding.rcvTeamSections.setAdapter(
                            SectionItemsAdapter(
                                this,
                                viewModel.items,
                                false,
                                SectionClickHandler(this),
                                SectionLongClickHandler(this),
                                SectionActionHandler(this)
                            )
                        )
                    }

                    // A null section list is treated as empty, which leaves the rebuilt list with
                    // no rows.
                    val sections = response.sections() ?: arrayListOf()
                    sections.forEach { item ->
                        if (!SectionKeys.keys.contains(item.key)) return@forEach

                        // A title row comes before a section only when its name is non-empty; for
                        // example, named sections "team_members_x" and "cups" give four rows:
                        // title, section, title, section.
                        if (!TextUtils.isEmpty(item.name)) {
                            // Only titles for keys starting with "team_members" are marked as
                            // collapsable parents; any title is expandable only when its note is
                            // non-blank.
                            if (item.key.startsWith("team_members")) {
                                viewModel.items.add(
                                    SectionItem(
                                        item.note,
                                        item.description,
                                        "title",
                                        item.key,
                                        item.name,
                                        isExpandable = !item.note.isNullOrBlank(),
                                        isCollapsableParent = true,
                                    )
                                )
                            } else {
                                viewModel.items.add(
                                    SectionItem(
                                        item.note,
                                        item.description,
                                        "title",
                                        item.key,
                                        item.name,
                                        isExpandable = !item.note.isNullOrBlank(),
                                    )
                                )
                            }
                        }
                        // Every section whose key passed the SectionKeys filter is added once,
                        // after its title if it has one.
                        viewModel.items.add(
                            item
                        )
                    }

                    if (binding.rcvTeamSections.adapter is SectionItemsAdapter)
                        // The whole list was rebuilt, so the adapter is told that all of its data
                        // changed.
                        binding.rcvTeamSections.adapter?.notifyDataSetChanged()

                } else {
                    // An empty message shows the error layout. A message starting with "333" shows
                    // the empty layout and detaches the list. Any other message leaves the views
                    // as they are.
                    if (TextUtils.isEmpty(response.message()))
                        binding.layoutError.visibility = View.VISIBLE
                    else if (response.message().orEmpty().startsWith("333")) {
                        binding.layoutEmpty.visibility = View.VISIBLE
                        binding.layoutError.t0()
                        binding.rcvTeamSections.adapter = null
                    }

                }


            }.onFailure {
                // A failed Result shows the error layout and removes the adapter, so the next
                // success rebuilds it through the check above.
                binding.layoutError.visibility = View.VISIBLE
                binding.rcvTeamSections.adapter = null
            }

        }

        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Removing itself before dispatching lets the dispatcher fall through to the
                // default back handling instead of calling this callback again.
                onBackPressedCallback.remove()
                onBackPressedDispatcher.onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }


    fun scheduleLoadIfEmpty() {
        // The check runs only at call time, so items added later do not affect a task that is
        // already posted.
        if (viewModel.items.isEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed(
                {

                },
                300
            )
        }
    }


    fun buildSectionsAdapter() {
        val sections = arrayListOf<SectionItem>()
        // This one four-element list is given to three sections, so they all share the same
        // instance.
        val placeholders = arrayListOf(SectionMember(), SectionMember(), SectionMember(), SectionMember())
        sections.add(SectionItem(type = "team_detail", items = placeholders))
        sections.add(SectionItem(type = "title", items = arrayListOf(SectionMember())))
        sections.add(SectionItem(type = "team_cups", items = placeholders))
        val descItems = arrayListOf(SectionMember())
        sections.add(SectionItem(description = "Desc", type = "title", items = descItems))
        sections.add(SectionItem(type = "team_members", items = placeholders))

        // Five skeleton rows fill the screen until the first response replaces this adapter.
        binding.rcvTeamSections.adapter = SectionsAdapter(this, sections)
    }
}
