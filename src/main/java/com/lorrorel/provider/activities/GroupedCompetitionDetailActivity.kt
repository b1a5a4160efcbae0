/*
 * Shows competition sections grouped by type. The list first gets a placeholder
 * SectionListAdapter, then a delayed request for "competition_codes" goes through the view model.
 * When sectionsLiveData delivers a successful SectionsResponse, the list switches to a
 * CompetitionListAdapter built on viewModel.sections, which is cleared and refilled in place
 * before notifyDataSetChanged. A scroll listener uses how far the first row has moved to switch
 * the top bar between a transparent look and a white, titled look. Swipe refresh, the error
 * layout's retry button and the BaseActivity error handler all call refresh(true).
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ci.ToolbarBinding
import com.lorrorel.provider.R
import jj.ActivityGroupedCompetitionDetailBinding
import lm.CompetitionTypes
import mm.GroupedCompetitionDetailViewModel
import sl.SectionEntry
import sl.SectionItem
import sl.SectionsResponse
import uj.BaseActivity
import vj.CompetitionListAdapter
import vj.SectionListAdapter

class GroupedCompetitionDetailActivity : BaseActivity() {

  private lateinit var binding: ActivityGroupedCompetitionDetailBinding
  private lateinit var onBackPressedCallback: OnBackPressedCallback
  private val viewModel: GroupedCompetitionDetailViewModel by viewModels()
  private var toolbarBinding: ToolbarBinding? = null

  companion object {
    /**
     * Used both as the child index of the topmost attached view and as adapter position 0.
     */
    const val SCROLL_ORIGIN = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityGroupedCompetitionDetailBinding.inflate(layoutInflater)
    setContentView(binding.root)
    toolbarBinding = binding.toolbar
    setSupportActionBar(binding.toolbar.toolbar)
    currentActionBar = supportActionBar
    currentActionBar?.apply {
      show()
      setDisplayHomeAsUpEnabled(true)
    }
    toolbarBinding?.root?.setBackgroundResource(android.R.color.transparent)
    (toolbarBinding?.root as? Toolbar)?.apply {
      setNavigationIcon(R.drawable.ic_white_arrow)
      setNavigationOnClickListener { onBackPressed() }
    }

    binding.layoutError.hideError()
    binding.layoutError.setOnRetryClickListener(RetryClickListener())
    // The skeleton adapter shows until the first successful response replaces it.
    populateSections()

    binding.swpRefresh.apply {
      setColorSchemeColors(ContextCompat.getColor(this@GroupedCompetitionDetailActivity, R.color.color_app_green))
      setOnRefreshListener(RefreshListener())
      // With false, a request is made only when viewModel.sections is still empty, so a view model
      // that already holds sections skips the load.
      refresh(false)
    }

    // Make sure containers have fixed view size.
    binding.rcvSections.setHasFixedSize(true)
    binding.rcvSections.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The bar only changes while adapter position 0 is the top child, so once the first
            // row has scrolled fully away the bar keeps its last state.
            recyclerView.getChildAt(SCROLL_ORIGIN)?.let { topChild ->
              if (
                  recyclerView.getChildAdapterPosition(topChild) ==
                      SCROLL_ORIGIN // First item is still visible
              ) {
                var title: String? = ""
                // The title is searched in the loaded sections, not in the placeholders, so it
                // stays empty until data has arrived.
                val titleText =
                    viewModel.sections.find { it.key?.contains("competition_header") ?: false }?.children?.takeIf { it.isNotEmpty() }?.get(0)?.title
                if (!titleText.isNullOrEmpty()) {
                  title = titleText
                }

                // This is how many pixels the first row's top sits above the list's top. For
                // example, top = -180 gives 180, which against a 168-pixel toolbar selects the
                // white, titled look.
                val offset = -topChild.top.toFloat()
                val currentOffset = toolbarBinding?.root?.let { it as? Toolbar }?.height
                if (offset > currentOffset!!) {
                  // Scrolled
                  binding.llTopBar.setBackgroundResource(android.R.color.white)
                  toolbarBinding?.root?.let { it as? Toolbar }?.setNavigationIcon(R.drawable.ic_back_arrow)
                  updateHeaderTitle(title)
                } else {
                  binding.llTopBar.setBackgroundResource(android.R.color.transparent)
                  toolbarBinding?.root?.let { it as? Toolbar }?.setNavigationIcon(R.drawable.ic_white_arrow)
                  updateHeaderTitle("")
                }
              }
            }
          }
        })
    viewModel.sectionsLiveData.observe(this) { result: Result<Any> ->
      val exception = result.exceptionOrNull()
      if (exception == null) {
        // A null exception is taken to mean the value is a SectionsResponse; the cast throws
        // otherwise.
        val sectionsResponse = result.getOrNull() as SectionsResponse
        binding.swpRefresh.isRefreshing = false
        binding.layoutError.hideError()
        if (sectionsResponse.isSuccess()) {
          viewModel.sections.clear()
          // The adapter is swapped in only once, replacing the placeholder adapter; later
          // refreshes reuse it.
          if (binding.rcvSections.adapter !is CompetitionListAdapter) {
            binding.rcvSections.adapter =
                CompetitionListAdapter(
                    this,
                    viewModel.sections,
                    CompetitionClickHandler(this),
                )
          }
          // Only keys in CompetitionTypes.allowedTypes are kept. Each titled section gets a
          // synthetic "title" row inserted before it, so two allowed titled sections become four
          // rows.
          for (section in sectionsResponse.sections ?: arrayListOf()) {
            if (CompetitionTypes.allowedTypes.contains(section.key)) {
              if (!TextUtils.isEmpty(section.title)) {
                viewModel.sections.add(
                    SectionItem(
                        image = section.image,
                        subtitle = section.subtitle,
                        key = "title",
                        title = section.title,
                    ))
              }
              viewModel.sections.add(section)
            }
          }
          (binding.rcvSections.adapter as? CompetitionListAdapter)?.notifyDataSetChanged()
        } else if (sectionsResponse.error == null || TextUtils.isEmpty("${sectionsResponse.error}")) {
          binding.layoutError.visibility = View.VISIBLE
        } else {
          binding.layoutError.visibility = View.VISIBLE
          binding.rcvSections.adapter = null
        }
      } else {
        // Failures go to BaseActivity's handler, whose retry action reloads with the loader shown.
        handleError(exception, ErrorRetryAction())
      }
    }

    // Setup back pressed callback
    onBackPressedCallback =
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            // The callback removes itself before dispatching, so the dispatcher moves on to the
            // next handler instead of calling this one again.
            this@GroupedCompetitionDetailActivity.onBackPressedCallback.remove()
            onBackPressedDispatcher.onBackPressed()
          }
        }
    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
  }

  override fun navigateBack() {
    onBackPressedDispatcher.onBackPressed()
  }

  override fun onClick(v: View?) {}

  /**
   * showLoader forces a reload even when sections exist. The request starts 300 ms after the
   * spinner appears, and its result comes back only through sectionsLiveData.
   */
  private fun refresh(showLoader: Boolean) {
    if (viewModel.sections.isEmpty() || showLoader) {
      binding.swpRefresh.isRefreshing = true
      Handler(Looper.getMainLooper())
          .postDelayed(
              {
                viewModel.getGroupedSectionList("competition_codes")
              },
              300)
    }
  }

  /**
   * The title is hidden on every call. The bar slides from -100 to 0 over 500 ms only when the new
   * title is non-empty and differs from the shown text, so repeated scroll events with the same
   * title don't restart the animation. An empty title leaves the view gone and clears it.
   */
  private fun updateHeaderTitle(title: String?) {
    // Update header title
    binding.tvToolbarBottomTitle.visibility = View.GONE
    if (!TextUtils.isEmpty(title) && binding.tvToolbarBottomTitle.text != title) {
      val headerBottomIn =
          ObjectAnimator.ofFloat(binding.llTopBar, View.TRANSLATION_Y, -100.0f, 0.0f).apply {
            duration = 500
          }
      headerBottomIn.start()
    }
    if (!TextUtils.isEmpty(title)) {
      binding.tvToolbarBottomTitle.visibility = View.VISIBLE
    }
    binding.tvToolbarBottomTitle.text = title
  }

  private inner class RefreshListener : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
      refresh(true)
    }
  }

  private inner class RetryClickListener : View.OnClickListener {
    override fun onClick(view: View) {
      refresh(true)
    }
  }

  private inner class ErrorRetryAction : (v: View?) -> Unit {
    override fun invoke(v: View?) {
      refresh(true)
    }
  }

  /**
   * Builds three placeholder sections that share one list of eight empty entries, giving the list
   * skeleton rows to show while loading.
   */
  private fun populateSections() {
    val sections = arrayListOf<SectionItem>()

    // 8 empty SectionEntry objects, shared by all placeholder sections
    val placeholderEntries =
        arrayListOf(
            SectionEntry(),
            SectionEntry(),
            SectionEntry(),
            SectionEntry(),
            SectionEntry(),
            SectionEntry(),
            SectionEntry(),
            SectionEntry(),
        )

    // Create a SectionItem for the competition header
    val competitionHeaderSection =
        SectionItem(
            key = "competition_header",
            children = placeholderEntries,
        )
    sections.add(competitionHeaderSection)

    // Create a SectionItem for the "Win a Cup" section
    val winCupSection =
        SectionItem(
            key = "win_cup",
            children = placeholderEntries,
        )
    sections.add(winCupSection)

    // Create a SectionItem for the "Win Competitions" section
    val winCompetitionsSection =
        SectionItem(
            key = "win_competitions",
            children = placeholderEntries,
        )
    sections.add(winCompetitionsSection)

    binding.rcvSections.adapter = SectionListAdapter(this, sections)
  }
}
