/*
 * A ConstraintLayout that serves as the content of a Material bottom sheet for choosing an
 * address. It holds a search field, a card for the selected address, and two RecyclerViews for
 * search/history results and nearby locations; the adapters and backing lists for these come from
 * the caller. The caller must call setSearchList, setNearByAddressList and
 * initBottomSheetCallBacks before any show* method, because those methods read the lateinit
 * fields. Each show* method switches which child views are visible, then moves the peek height
 * through resetPeekHeight and sets the sheet state. Sheet events go back to the host through
 * OnAddressSelectionListener: map resets, keyboard and loading.
 */
package com.lorrorel.core.components.addressSelectionView

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.core.R
import com.lorrorel.core.databinding.AddressSelectionViewBinding
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.NearByLocation

class AddressSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    View.OnClickListener,
    TextView.OnEditorActionListener,
    View.OnFocusChangeListener {

    /**
     * Resources.getSystem() gives the metrics of the whole display, not of this view's window. On
     * a 2400 px display the sheet height becomes 1584 px.
     */
    private val deviceHeight = Resources.getSystem().displayMetrics.heightPixels
    /**
     * Assigned only in initBottomSheetCallBacks; any method that reads state or peekHeight before
     * that call throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Holds the caller's list instance. showSelectedSearchAndHistoryListUi and
     * showDefaultHistoryUi clear it in place, so the caller's list is emptied too.
     */
    private lateinit var nearByAddressList: ArrayList<NearByLocation>
    /**
     * Only its emptiness is read here; it decides divider visibility, the empty-search state and
     * which peek height showDefaultHistoryUi uses.
     */
    private lateinit var searchAddressList: ArrayList<AddressItem>
    private var addressSelectionListener: OnAddressSelectionListener? = null
    /**
     * Declared before init, so the inflated children exist when init wires listeners to them.
     */
    private val binding: AddressSelectionViewBinding = AddressSelectionViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * getBaseHeight reads this on every call, so a change applies to the next peek reset that uses
     * the base height.
     */
    var isCourier = false
    private fun getBaseHeight() = if (isCourier) {
        this.resources.getDimension(R.dimen.bottom_sheet_base_height_courier).toInt()
    } else {
        this.resources.getDimension(R.dimen.bottom_sheet_base_height).toInt()
    }
    /**
     * Computed once as 0.66 × 0.33 of the display height: 2400 → 1584 → 522.72, which
     * getDefaultPeakHeight truncates to 522.
     */
    private val defaultPeakHeight by lazy { (deviceHeight * DEVICE_HEIGHT_FRACTION) * .33 }
    private fun getDefaultPeakHeight() = defaultPeakHeight.toInt()

    private fun getEditTextView() = binding.searchView.editTextView

    init {
        val attributes = R.styleable.AddressSelectionView
        context.obtainStyledAttributes(
            attrs,
            attributes,
            0,
            0,
        ).recycle()
        binding.searchView.setOnClickListener(this)
        binding.ivEditAddress.setOnClickListener(this)
        binding.fSelectedAddress.setOnClickListener(this)
        val outValue = TypedValue()
        // Resolves the theme's selectable background so the selected-address card shows touch
        // feedback; View.foreground can only be set from API 23, hence the version check.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) binding.fSelectedAddress.foreground = AppCompatResources.getDrawable(context, outValue.resourceId)
        // Nested scrolling is turned off on both lists, so they dispatch no nested-scroll events
        // to cvSearchLocation or the sheet behavior.
        binding.rcvAddress.isNestedScrollingEnabled = false
        binding.rcvNearByLocations.isNestedScrollingEnabled = false
        // Focus on the search field expands the sheet through onFocusChange below.
        getEditTextView().onFocusChangeListener = this
    }

    /**
     * Same value as the sheet height set in initBottomSheetCallBacks; onFocusChange passes it to
     * resetMap.
     */
    fun getDeviceHeight() = (deviceHeight * DEVICE_HEIGHT_FRACTION).toInt()

    /**
     * BottomSheetBehavior.from throws unless this view's layout params belong to a
     * CoordinatorLayout child that has a BottomSheetBehavior, so call this after the view is
     * placed in such a parent.
     */
    fun initBottomSheetCallBacks() {
        layoutParams.height = (deviceHeight * DEVICE_HEIGHT_FRACTION).toInt()
        bottomSheetBehavior = BottomSheetBehavior.from(this)
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Callbacks can still arrive after the view leaves the window; they are
                    // ignored then.
                    if (!isAttachedToWindow) return
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.cvSearchLocation.isFillViewport = false
                        binding.cvSearchLocation.smoothScrollTo(0, 0)
                        getEditTextView().clearFocus()
                        addressSelectionListener?.hideKeyboard()
                        if (binding.llEmptySearch.isVisible) {
                            binding.ivEmptySearch.isVisible = false
                            if (searchAddressList.isEmpty() && binding.llEmptySearch.isGone) {
                                binding.cvSearchLocation.isFillViewport = false
                            }
                        }
                    } else {
                        // When the sheet leaves the collapsed state and the empty-search layout is
                        // showing, its icon is restored.
                        if (binding.llEmptySearch.isVisible) {
                            binding.ivEmptySearch.isVisible = true
                        }
                        binding.cvSearchLocation.isFillViewport = true
                        // Only a full expansion passes the sheet's current height to the map.
                        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                            addressSelectionListener?.resetMap(binding.root.height)
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // An offset of 0 while dragging means the user dragged the sheet exactly to
                    // its peek position, so the map is laid out for the peek height.
                    if (slideOffset == 0f && bottomSheetBehavior.state == BottomSheetBehavior.STATE_DRAGGING) {
                        addressSelectionListener?.resetMap(bottomSheetBehavior.peekHeight)
                    }
                }
            },
        )
        // The shadow shows only while the content is scrolled away from the top.
        binding.cvSearchLocation.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                binding.shadow.isVisible = true
            } else {
                binding.shadow.isVisible = false
            }
        }
    }

    /**
     * Throws if initBottomSheetCallBacks has not run.
     */
    fun getBottomSheetState() = bottomSheetBehavior.state

    /**
     * Top and sides get VIEW_PADDING (0); the bottom gets the button height plus
     * activity_horizontal_padding.
     */
    fun updateBottomSheetPadding(bottomButtonHeight: Int) {
        binding.llMain.setPadding(
            VIEW_PADDING,
            VIEW_PADDING,
            VIEW_PADDING,
            bottomButtonHeight + this.resources.getDimension(R.dimen.activity_horizontal_padding).toInt(),
        )
    }

    /**
     * For null or empty input this hides the actions, refreshes the list, removes the editor
     * listener and hides the empty-search layout. Otherwise progress shows only above two
     * characters: "ab" hides actions, "abc" shows progress.
     */
    fun updateSearchView(searchTerm: String?) {
        if (searchTerm.isNullOrEmpty()) {
            binding.searchView.hideActions()
            binding.rcvAddress.adapter?.notifyDataSetChanged()
            getEditTextView().setOnEditorActionListener(null)
            binding.llEmptySearch.isGone = true
        } else {
            if (searchTerm.length > MINIMUM_VALUE_TWO) binding.searchView.showProgress() else binding.searchView.hideActions()
            getEditTextView().setOnEditorActionListener(this)
        }
    }

    fun updateAddressOnBottomSheet(address: AddressItem?, favouriteAddressList: ArrayList<AddressItem>? = null) {
        // A favourite matches only on exactly equal latitude and longitude and locationType 3.
        val searchedFavourite: AddressItem? = favouriteAddressList?.firstOrNull { favouriteAddress ->
            favouriteAddress.latLng?.latitude == address?.latLng?.latitude &&
                favouriteAddress.latLng?.longitude == address?.latLng?.longitude &&
                favouriteAddress.locationType == 3
        }
        // The let block returns Unit, so the fallback after ?: runs only when no favourite
        // matched. If address or its titleAndAddress is null, both texts stay unchanged.
        searchedFavourite?.let {
            binding.tvSelectedAddress.text = if (address?.isNearByLocation == true) context.getString(
                R.string.transport_address_prefix_nearby,
                it.title,
            ) else it.title
            binding.tvSelectedAddress2.text = it.address
        }
            ?: address?.titleAndAddress?.let {
                binding.tvSelectedAddress.text = if (address.isNearByLocation == true) context.getString(
                    R.string.transport_address_prefix_nearby,
                    it.first,
                ) else it.first
                binding.tvSelectedAddress2.text = it.second
            }
    }

    /**
     * The caller owns both adapters; this view only assigns them and calls notifyDataSetChanged on
     * them.
     */
    fun setAddressAdapters(searchAddressAdapter: RecyclerView.Adapter<*>, nearByAddressListAdapter: RecyclerView.Adapter<*>) {
        binding.rcvAddress.adapter = searchAddressAdapter
        binding.rcvNearByLocations.adapter = nearByAddressListAdapter
    }

    fun addAddressSelectionListener(listener: OnAddressSelectionListener) {
        addressSelectionListener = listener
    }

    /**
     * The instance is kept, not copied, so later changes the caller makes are seen by the
     * emptiness checks.
     */
    fun setSearchList(list: ArrayList<AddressItem>) {
        searchAddressList = list
    }

    fun setNearByAddressList(nearByAddressList: ArrayList<NearByLocation>) {
        this.nearByAddressList = nearByAddressList
    }

    fun notifyAllAddressesList() {
        binding.rcvNearByLocations.adapter?.notifyDataSetChanged()
        binding.rcvAddress.adapter?.notifyDataSetChanged()
    }

    fun notifyRecentAddressList() {
        binding.rcvAddress.adapter?.notifyDataSetChanged()
    }

    fun updateAddressIconAndTitle(@DrawableRes icon: Int, title: String) {
        binding.ivDeliveryPin.setImageResource(icon)
        binding.tvMapDeliveryAddress.text = title
    }

    fun notifyNearByAddressList() {
        binding.rcvNearByLocations.adapter?.notifyDataSetChanged()
    }

    fun setPickUp(isPick: Boolean) {
    }

    /**
     * Leaves search mode for the confirm state. It hides search and shimmer, shows the card and
     * lists, animates the peek to the base height while notifying the map, collapses the sheet and
     * allows dragging.
     */
    fun showAddressConfirmUi() {
        addressSelectionListener?.hideKeyboard()
        getEditTextView().clearFocus()
        binding.clRcvAddress.isVisible = true
        binding.searchView.isGone = true
        binding.fshimmerAddress.isGone = true
        binding.tvSelectedAddress2.isVisible = true
        binding.fSelectedAddress.isVisible = true
        binding.rcvNearByLocations.isVisible = true
        // Reads both lateinit lists, so both setters must have been called first.
        updateDividerAndAddressTitleVisibility()
        addressSelectionListener?.hideAddressLoading()
        addressSelectionListener?.checkCurrentLocationUi()
        binding.root.layoutParams.height = (deviceHeight * DEVICE_HEIGHT_FRACTION).toInt()
        resetPeekHeight(getBaseHeight(), true)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.isDraggable = true
    }

    fun showNearByAddressUi() {
        binding.clRcvAddress.isVisible = true
        binding.searchView.isGone = true
        binding.fshimmerAddress.isGone = true
        binding.tvSelectedAddress2.isVisible = true
        binding.fSelectedAddress.isVisible = true
        binding.rcvNearByLocations.isVisible = true
        binding.rcvNearByLocations.adapter?.notifyDataSetChanged()
        addressSelectionListener?.hideAddressLoading()
        addressSelectionListener?.checkCurrentLocationUi()
        updateDividerAndAddressTitleVisibility()
        // When expanded, only the map is told. A peek already above the default is left alone. A
        // lower one is raised: peek 300 with default 522 animates to 522.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            addressSelectionListener?.resetMap(binding.root.height)
        } else if (bottomSheetBehavior.peekHeight > getDefaultPeakHeight()) {
        } else {
            resetPeekHeight(getDefaultPeakHeight(), true)
        }
        addressSelectionListener?.hideKeyboard()
    }

    fun showSelectedSearchAndHistoryListUi() {
        addressSelectionListener?.hideKeyboard()
        // Empties the caller's nearby list before its adapter is notified, so the hidden list
        // holds no stale rows.
        nearByAddressList.clear()
        getEditTextView().clearFocus()
        binding.clRcvAddress.isVisible = true
        binding.searchView.isGone = true
        binding.fshimmerAddress.isGone = true
        binding.tvSelectedAddress2.isVisible = true
        binding.fSelectedAddress.isVisible = true
        binding.rcvNearByLocations.isVisible = false
        binding.divider.isGone = true
        binding.tvRecentAddress.isGone = true
        binding.rcvNearByLocations.adapter?.notifyDataSetChanged()
        addressSelectionListener?.hideAddressLoading()
        binding.root.layoutParams.height = (deviceHeight * DEVICE_HEIGHT_FRACTION).toInt()
        resetPeekHeight(getBaseHeight(), true)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Opens edit mode. It expands the sheet, shows the search field and prefills it with text. The
     * peek becomes the base height when there are no search results, or the default peek when
     * there are, and the map gets no reset.
     */
    fun showDefaultHistoryUi(text: String?) {
        nearByAddressList.clear()
        binding.fshimmerAddress.isGone = true
        binding.fSelectedAddress.isGone = true
        binding.rcvNearByLocations.isGone = true
        binding.divider.isGone = true
        binding.tvRecentAddress.isGone = true
        binding.clRcvAddress.isVisible = true
        binding.rcvNearByLocations.adapter?.notifyDataSetChanged()
        binding.cvSearchLocation.isFillViewport = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.searchView.isVisible = true
        binding.cvSearchLocation.isFillViewport = false
        binding.cvSearchLocation.smoothScrollTo(0, 0)
        // The peek change only matters once the sheet collapses again, since the state was set to
        // expanded above.
        if (searchAddressList.isEmpty()) {
            resetPeekHeight(getBaseHeight(), false)
        } else {
            resetPeekHeight(getDefaultPeakHeight(), false)
        }
        binding.root.layoutParams.height = (deviceHeight * DEVICE_HEIGHT_FRACTION).toInt()
        bottomSheetBehavior.isDraggable = true
        getEditTextView().setText(text)
        addressSelectionListener?.showKeyboard()
        // Puts the cursor at the end so typing appends to the prefilled text.
        if (!text.isNullOrEmpty()) getEditTextView().setSelection(getEditTextView().length())
    }

    /**
     * Loading state: everything is hidden except the shimmer placeholder.
     */
    fun showShimmerLoading() {
        binding.clRcvAddress.isGone = true
        binding.rcvNearByLocations.isVisible = false
        binding.divider.isGone = true
        binding.tvRecentAddress.isGone = true
        binding.searchView.isGone = true
        binding.fshimmerAddress.isVisible = true
        binding.fSelectedAddress.isGone = true
    }

    fun getSearchEditTextView() = getEditTextView()

    /**
     * The divider and the recent-address title show only when both the nearby list and the search
     * list have items.
     */
    fun updateDividerAndAddressTitleVisibility() {
        binding.divider.isGone = nearByAddressList.isEmpty() || searchAddressList.isEmpty()
        binding.tvRecentAddress.isGone = nearByAddressList.isEmpty() || searchAddressList.isEmpty()
    }

    /**
     * Animates over 500 ms only when the target differs by at least 10 px. For 522 → 515 (7 px)
     * the peek stays where it is, but resetMap still receives the target when isTranslationEnabled
     * is true.
     */
    fun resetPeekHeight(peakHeight: Int, isTranslationEnabled: Boolean) {
        if (kotlin.math.abs(bottomSheetBehavior.peekHeight - peakHeight) >= 10) {
            val anim = ValueAnimator.ofInt(bottomSheetBehavior.peekHeight, peakHeight)
            anim.setDuration(500)
            anim.start()
            anim.addUpdateListener { animation ->
			    try
			    {
			        val value = animation.animatedValue as Int
			        bottomSheetBehavior.peekHeight = value
			    }
			    catch (ex: Exception)
			    {
			    }
			}
        }
        // The map gets the final target at once, not the animated intermediate values.
        if (isTranslationEnabled) addressSelectionListener?.resetMap(peakHeight)
    }

    /**
     * The search bar expands the sheet. The edit icon opens edit mode with an empty field. The
     * card opens it prefilled with the shown title.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.searchView -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            R.id.ivEditAddress -> showDefaultHistoryUi(null)

            R.id.ivClear -> {
                addressSelectionListener?.showKeyboard()
                getEditTextView().setText("")
            }

            R.id.fSelectedAddress -> {
                // The shown title may include the nearby prefix added in
                // updateAddressOnBottomSheet, and that text is copied into the field as is.
                showDefaultHistoryUi(binding.tvSelectedAddress.text?.toString())
            }
        }
    }

    /**
     * Returns false so the IME action still gets its default handling after the keyboard is
     * hidden.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            addressSelectionListener?.hideKeyboard()
            getEditTextView().clearFocus()
        }
        return false
    }

    /**
     * Only the search field gaining focus acts. It restores the sheet height, passes that height
     * to the map, requests layout so the new height applies, and expands the sheet.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.etSearch -> {
                if (hasFocus) {
                    binding.root.layoutParams.height = (deviceHeight * DEVICE_HEIGHT_FRACTION).toInt()
                    addressSelectionListener?.resetMap(getDeviceHeight())
                    binding.root.requestLayout()
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * For back handling: it returns true (consumed) only when the sheet is expanded and the bottom
     * button is hidden, after collapsing and scrolling to the top; otherwise it returns false.
     */
    fun checkGoBack(isBottomButtonHidden: Boolean) =
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && isBottomButtonHidden) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.cvSearchLocation.smoothScrollTo(0, 0)
            true
        } else {
            false
        }

    fun updateBottomSheetState(state: Int) {
        when (state) {
            // BottomSheetBehavior rejects setting STATE_DRAGGING or STATE_SETTLING in code, so
            // either is mapped to collapsed.
            BottomSheetBehavior.STATE_DRAGGING,
            BottomSheetBehavior.STATE_SETTLING -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            else -> bottomSheetBehavior.state = state
        }
    }

    /**
     * Runs after search results arrive. It stops the progress and refreshes the list, and shows
     * the empty state only when there are no results and the selected-address card is hidden.
     */
    fun notifyListAndUiEmptyUiForSearch() {
        binding.searchView.hideProgress()
        binding.rcvAddress.adapter?.notifyDataSetChanged()
        if (searchAddressList.isEmpty() && binding.fSelectedAddress.isGone) {
            binding.llEmptySearch.isVisible = true
            binding.ivEmptySearch.isVisible = true
        } else {
            binding.llEmptySearch.isGone = true
            binding.ivEmptySearch.isGone = true
        }
    }

    companion object {
        /**
         * The sheet takes 66% of the display height; the default peek is a further 33% of that.
         */
        private const val DEVICE_HEIGHT_FRACTION = .66
        private const val MINIMUM_VALUE_TWO = 2
        private const val VIEW_PADDING = 0
    }
}
