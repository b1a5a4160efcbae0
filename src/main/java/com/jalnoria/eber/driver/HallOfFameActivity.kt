/*
 * Shows a paginated driver ranking that the view model fetches by team id, optional filters and
 * page number. One observer handles every response: it appends the page to a shared list behind
 * the adapter, then refreshes the list, the empty view and the pagination listener's last-page
 * flag. The search dialog stores new filters and restarts from page 1, and the scroll listener
 * reuses those stored filters for later pages. Before any search, the signed-in driver's own row
 * is pinned in a separate panel when it appears among the loaded items. The country list is also
 * fetched into a shared cache when it is not yet there.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import com.jalnoria.eber.driver.adapter.HallOfFameAdapter
import com.jalnoria.eber.driver.api.ApiClient
import com.jalnoria.eber.driver.binding.ActivityHallOfFameBinding
import com.jalnoria.eber.driver.components.CountryCityFilterFragment
import com.jalnoria.eber.driver.model.AddressCache
import com.jalnoria.eber.driver.model.hallOfFame.HallOfFameItem
import com.jalnoria.eber.driver.model.register.RegisterUser
import com.jalnoria.eber.driver.utils.AppLog
import com.jalnoria.eber.driver.utils.AppUtils
import com.jalnoria.eber.driver.utils.PaginationScrollListener
import com.jalnoria.eber.driver.utils.loadIconRes
import com.jalnoria.eber.driver.utils.loadUrlWithTransform
import com.jalnoria.eber.driver.viewmodel.VehicleTeamViewModel
import com.lorrorel.provider.R

class HallOfFameActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityHallOfFameBinding
    private var user: RegisterUser? = null
    private val viewModel: VehicleTeamViewModel by lazy { ViewModelLazy(VehicleTeamViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }).value }
    /**
     * Shared by the adapter and the observer. Pages are appended to it, so it must be cleared
     * before any page-1 fetch, or the old rows would stay above the new ones.
     */
    private val championList = ArrayList<HallOfFameItem>()
    /**
     * True until the first filter search and never set back. While true, each loaded page
     * re-checks the accumulated list for the user's own row.
     */
    private var initialLoad = true
    private var scrollListener: PaginationScrollListener? = null
    /**
     * These four filters start null, so the first fetch is unfiltered. They are kept so that later
     * pages use the same criteria the dialog chose.
     */
    private var filterName: String? = null
    private var filterCity: String? = null
    private var filterCountry: String? = null
    private var filterType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = intent.extras?.getParcelable("user")
        binding = ActivityHallOfFameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setTitleText(getString(R.string.hall_of_fame))
        setIconButton(R.drawable.ic_search_green, View.OnClickListener {
            CountryCityFilterFragment.newInstance { name, city, country, type ->
                initialLoad = false
                // Cleared before the fetch so that the observer's append starts from an empty
                // list.
                championList.clear()
                filterName = name
                filterCity = city
                filterCountry = country
                filterType = type
                // The fields above are assigned first, so that the scroll listener's next pages
                // use these same filters.
                viewModel.fetchVehicleTeams(intent.getStringExtra("team_id"), name, city, country, type, 1)
            }.show(supportFragmentManager, "cancel_trip_dialog")
        })

        championList.clear()
        viewModel.fetchVehicleTeams(intent.getStringExtra("team_id"), filterName, filterCity, filterCountry, filterType, 1)
        // The listener supplies the page number, while team id and filters are read at call time.
        scrollListener = PaginationScrollListener { page ->
            viewModel.fetchVehicleTeams(intent.getStringExtra("team_id"), filterName, filterCity, filterCountry, filterType, page)
        }
        binding.rcvHallOfFame.addOnScrollListener(scrollListener!!)
        binding.rcvHallOfFame.addItemDecoration(DividerItemDecoration(this, LinearLayout.VERTICAL))
        binding.rcvHallOfFame.adapter = HallOfFameAdapter(this, championList) { item ->
            val intent = Intent(this, ChampionDetailActivity::class.java)
            // The detail screen gets the tapped item's id under "team_drivers", plus this screen's
            // intent data and action.
            intent.putExtra("team_drivers", item.id)
            intent.data = this.intent.data
            intent.action = this.intent.action
            startActivityForResult(intent, RESULT_OK)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        // Loading is reset before the success check, so the listener can request again after
        // either outcome.
        viewModel.result.observe(this) { response ->
            scrollListener?.setLoading(false)
            if (response.isSuccess) {
                response.hallOfFame?.let { championList.addAll(it) }
                if (initialLoad) {
                    binding.clSelfDetail.visibility = View.GONE
                    // Only items with a non-null id that equals the stored user id match. The
                    // search covers every page loaded so far, so the panel can appear once a later
                    // page contains the user.
                    val item = championList.filter { it.id != null }.firstOrNull { item -> item.id == preferences.userId }
                    showSelfDetail(item)
                } else {
                    binding.clSelfDetail.visibility = View.GONE
                }
                binding.rcvHallOfFame.adapter?.notifyDataSetChanged()
                toggleEmptyView(championList.isEmpty())
                // When hasMore is false, the listener is marked as on its last page and stops
                // asking for more.
                scrollListener?.setLastPage(!response.hasMore)
            } else {
                scrollListener?.setLoading(false)
            }
        }
        // The cache is shared, so the request runs only while no countries are stored.
        if (AddressCache.getInstance().countries == null) {
            viewModel.disposables.add(
                ApiClient.getInstance().countryList
                    .subscribeOn(f.b.i0.a.c())
                    .observeOn(f.b.b0.c.a.a())
                    .retryWhen { AppUtils.retryOnError(it) }
                    .subscribe({ response ->
                        if (response.success) {
                            // The cache is set only when the request succeeds with a non-null
                            // list. Otherwise it stays null, and the next opening of this screen
                            // fetches again.
                            AddressCache.getInstance().setCountries(response.countries ?: return@subscribe)
                        }
                    }) { throwable -> AppLog.logThrowable(TAG, throwable) })
        }
    }

    private fun showSelfDetail(item: HallOfFameItem?) {
        if (item != null) {
            binding.clSelfDetail.visibility = View.VISIBLE
            binding.tvPosition.text = item.rank.toString()
            binding.tvName.text = item.name
            // The image URL is the base URL followed by the item's profile path. If that is not a
            // valid URL, the default profile icon is shown.
            if (isValidUrl(preferences.baseUrl + item.profile)) {
                loadUrlWithTransform(binding.ivIcon, preferences.baseUrl + item.profile, R.drawable.ic_profile_green, com.bumptech.glide.load.resource.bitmap.k())
            } else {
                loadIconRes(binding.ivIcon, R.drawable.ic_profile_green)
            }
            // For example, vehicle "Sedan", city "Lyon" and country "France" give "Sedan -
            // Lyon,France", with no space after the comma.
            binding.tvMsg.text = "${item.vehicle} - ${item.city},${item.country}"
            binding.tvTotal.text = item.totalGain.formatPrice()
        } else {
            // A null item hides the panel, which happens when the user is not among the loaded
            // rows.
            binding.clSelfDetail.visibility = View.GONE
        }
    }

    private fun toggleEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            // With an empty list, the empty message replaces the list, so only one of the two is
            // visible.
            binding.tvNoItemHistory.visibility = View.VISIBLE
            binding.rcvHallOfFame.visibility = View.GONE
        } else {
            binding.tvNoItemHistory.visibility = View.GONE
            binding.rcvHallOfFame.visibility = View.VISIBLE
        }
    }

    override fun goBack() {
        super.onBackPressed()
        // This slide runs opposite to the one used when the detail screen opens.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(v: View) {
        when (v.id) {
            else -> {}
        }
    }

    override fun onConnectivityChanged(isConnected: Boolean) {}
}
