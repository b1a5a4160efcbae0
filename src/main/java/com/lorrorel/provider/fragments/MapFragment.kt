/*
 * Runs the champion's home screen: a Google map with the champion's own marker, surge-zone
 * polygons and, if switched on, other available champions, under a bottom sheet with services,
 * alerts, rich content and the online/offline slider. Nearly all data comes from LiveData on the
 * host activity's MainDrawerViewModel, observed in onViewCreated, and the fragment turns each
 * update into map objects or view state. The provider-detail response decides the approval route
 * and then calls checkProviderOnlineStatus, which restyles the slider and starts or stops online
 * work; the slider reaches the same place through goToOnline and setProviderIsOnline. A street
 * pickup runs from a service tap to a trip dialog, the destination picker, a fare estimate from
 * the view model and then createTrip, which chains an availability call and a trip creation. Trip
 * dialogs are found again by fragment tag rather than held in fields, and the map can only be
 * drawn on after onMapReady, so map paths check googleMap first.
 */
package com.lorrorel.provider.fragments

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.ui.AnimationUtil
import com.lorrorel.communication.chat.AddressSelectionActivity
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.CustomCountryDialog
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.components.SlideToActView
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.dotColorChange
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.websocketEvent.PulseEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.activities.UserProfileQrActivity
import com.lorrorel.provider.adapter.CarouseHomeMessagesAdapter
import com.lorrorel.provider.adapter.HomeServicesAdapter
import com.lorrorel.provider.adapter.RichContentAdapter
import com.lorrorel.provider.components.DialogSliderActionBottomSheet
import com.lorrorel.provider.databinding.FragmentMapBinding
import com.lorrorel.provider.dialogs.CreateSharedStreetPickupDialog
import com.lorrorel.provider.dialogs.SurgeAreaDialog
import com.lorrorel.provider.dialogs.CreateStreetPickUpDialog
import com.lorrorel.provider.dialogs.NotifyTripCoveredByAssistanceDialog
import com.lorrorel.provider.dialogs.SelectServiceTypeDialog
import com.lorrorel.provider.dialogs.VisitorTypeDialog
import com.lorrorel.provider.models.AlertMessage
import com.lorrorel.provider.models.ChampionServicesResponse.ServicesItem
import com.lorrorel.provider.models.FareEstimateResponse.FareEstimateResponse
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.models.SharedServiceConfigResponse.SharedServiceConfigResponse
import com.lorrorel.provider.models.SurgeZone
import com.lorrorel.provider.models.VehicleTypeListResponse.VehicelTypeListResponse
import com.lorrorel.provider.models.VehicleTypeListResponse.VehicleType
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.LorrorelApplication
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayCircle
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Can only be hosted by MainDrawerActivity, which drawerActivity casts to. It is the map's
 * OnMapReadyCallback through getMapAsync, and one shared click listener for several buttons, with
 * onClick dispatching by view id. The view binding comes from the generated base class through
 * FragmentMapBinding::inflate.
 */
@AndroidEntryPoint
class MapFragment : Hilt_MapFragment<FragmentMapBinding>(FragmentMapBinding::inflate),
    OnMapReadyCallback,
    View.OnClickListener {
    /**
     * Obtained in onViewCreated. It is used only to register tripStatusReceiver in onStart and
     * unregister it in onStop, so those two calls must stay paired.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * MapView needs the fragment lifecycle passed on by hand. onCreate, onStart, onResume,
     * onPause, onStop, onSaveInstanceState, onLowMemory and onDestroy below each forward to it.
     */
    private var mapView: MapView? = null
    /**
     * Null until onMapReady. Every drawing path checks it or calls through ?., so calls made
     * before the map is ready draw nothing and are not queued.
     */
    var googleMap: GoogleMap? = null
    /**
     * Created the first time moveCameraFirstMyLocation has both a location and a stored address,
     * and animated to each new position after that. It is reset to null in onMapReady because
     * googleMap.clear() removes it from the map.
     */
    var myLocationMarker: Marker? = null
    /**
     * When non-null when the own-location marker is created, it becomes that marker's icon;
     * otherwise the default marker icon stays.
     */
    var bitmapDescriptor: BitmapDescriptor? = null
    /**
     * The alerts scroll listener sets this to true while the carousel is dragged and to false once
     * it settles.
     */
    private var isUserScrolling: Boolean = false
    private val tripStatusReceiver: TripStatusReceiver = TripStatusReceiver()
    /**
     * Last successful fare estimate. It is cleared whenever a trip dialog is opened, so an
     * estimate for an earlier destination is never shown. The dialogs' "view estimate" callbacks
     * read it.
     */
    private var fareEstimateResponse: FareEstimateResponse? = null
    /**
     * Local copy used by the country picker and getCountryCodeList. It is filled from addressUtils
     * on view creation, or by getServicesCountry when that copy is empty.
     */
    private val countryList: ArrayList<CountryCode> = ArrayList()
    /**
     * Service type sent with the next fare estimate. The trip dialogs and the visitor-type dialog
     * set it before asking for an estimate.
     */
    private var fareServiceTypeId: String? = null
    /**
     * Holds the pending champion-map request. clear() in onStop and when going offline keeps the
     * container usable; dispose() in onDestroy ends it for good.
     */
    private val disposableHeatMap: CompositeDisposable = CompositeDisposable()
    private val sharedServiceConfigDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * True when the wallet in the last provider detail was below zero. It disables the QR and
     * history buttons and gates the negative-wallet dialog in checkProviderOnlineStatus.
     */
    private var isNeedOpenWarningDialog = false
    /**
     * In metres, because Location.distanceTo returns metres. Once the current fix is this far from
     * the stored address, the pickup address is fetched again.
     */
    private var distanceLimit = 5000
    /**
     * Only the surge-update action is registered, and the receiver's when has a branch only for
     * that action.
     */
    val intentFilter: IntentFilter =
        IntentFilter().apply {
            addAction("com.lorrorel.champion.SURGE_UPDATE")
        }

    /**
     * Polygons drawn by drawSurgeZone, keyed as described there, so removeZoneMap can take every
     * one off the map.
     */
    private val zoneMap: HashMap<String, Polygon> = HashMap()
    /**
     * Latest zones from the view model. They are kept so onMapReady can redraw them on a fresh map
     * and the polygon click listener can find a zone by its tag.
     */
    private val surgeZoneList: ArrayList<SurgeZone> = ArrayList()
    /**
     * Markers of other available champions. They are removed and rebuilt each time a champion-map
     * response arrives.
     */
    private val markerMap: HashMap<String, Marker> = HashMap()
    /**
     * Set in onViewCreated. The bottom-sheet callbacks, onClick, resetPeekHeight and
     * setProviderIsOnline all read it, so none of them may run before the view exists.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * The same list instance is handed to HomeServicesAdapter, so it is always changed in place
     * and the adapter notified; assigning a new list would leave the adapter showing the old one.
     */
    private val servicesItemData: ArrayList<ServicesItem> = ArrayList()
    /**
     * Service picked for a street pickup, or chosen by getVehicleTypeResponse. The visitor-type
     * dialog callbacks copy it into fareServiceTypeId.
     */
    private var serviceTypeId: String? = null
    private val timerCompositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Champion's own address, sent as a trip's source_address. Empty means a fresh address is
     * wanted, and that is the only state in which getVehicleTypes runs. Null is shown as "Unnamed
     * road" in the dialogs.
     */
    private var pickupAddress: String? = null
    /**
     * Shared with CarouseHomeMessagesAdapter like servicesItemData. checkProviderOnlineStatus
     * empties it while the champion is online.
     */
    private val homeMessages: ArrayList<AlertMessage> = ArrayList()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * requireActivity throws once the fragment is detached, and the cast throws under any other
     * host. That is why asynchronous callbacks here check isAdded before touching drawerActivity.
     */
    val drawerActivity: MainDrawerActivity
        get() = requireActivity() as MainDrawerActivity

    /**
     * On OK, the chosen destination is stored first. The open trip dialog then shows it and the
     * fare estimate is requested for it.
     */
    private val activityResultForDestination =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                drawerActivity.addressUtils.destLocation =
                    IntentCompat.getParcelableExtra(result.data!!, "address_item", AddressItem::class.java)
                createStreetPickUpDialog?.setDestinationAddress()
                createSharedStreetPickUpDialog?.setDestinationAddress()
                // The trip type and passenger count follow the open dialog. With the shared dialog
                // showing three seats this calls getFareEstimates(14, 3); with only the
                // single-trip dialog it calls getFareEstimates(6, 1).
                getFareEstimates(if (createSharedStreetPickUpDialog != null) 14 else 6, createSharedStreetPickUpDialog?.noOfPassengers ?: 1)
            }
        }

    /**
     * Launched from the overlay-permission dialog in goToOnline. Its result is ignored; the
     * permission is read again with Settings.canDrawOverlays on the next go-online swipe.
     */
    private val requestSettingsForScreenOverlay =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Inner class so it can call removeZoneMap and reach drawerActivity. It is registered only
     * between onStart and onStop.
     */
    inner class TripStatusReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            // A broadcast that arrives while the fragment is detached or the app is in the
            // background is dropped, not deferred.
            if (isAdded && drawerActivity.appForeground && intent.action != null) {
                when (intent.action) {
                    "com.lorrorel.champion.SURGE_UPDATE" -> {
                        // The old polygons are removed first. The reload then returns through the
                        // surgeZonesResponse observer, which draws the new set.
                        removeZoneMap()
                        drawerActivity.mainDrawerViewModel.getSurgeZones()
                    }
                }
            }
        }
    }

    /**
     * Wires views, adapters and view-model observers. Every observer is bound to
     * viewLifecycleOwner, so each stops with the view and is added again if the view is recreated.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        mapView = binding.mapView
        // The list is copied, not shared. Later changes to addressUtils.countryList only reach
        // this copy through getServicesCountry.
        countryList.clear()
        countryList.addAll(drawerActivity.addressUtils.countryList)
        // MapView.onCreate must run before getMapAsync. onMapReady then arrives later on the main
        // thread.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        binding.ivTargetLocation.setOnClickListener(this)
        binding.ivExpandSurgeArea.setOnClickListener(this)
        binding.ivChampionMap.setOnClickListener(this)
        binding.clWallet.setOnClickListener(this)

        localBroadcastManager =
            LocalBroadcastManager.getInstance(drawerActivity)

        // Each live location update re-centres with animation and keeps the user's zoom (see
        // moveCameraFirstMyLocation). Updates that arrive before the map is ready are skipped, not
        // replayed.
        drawerActivity.mainDrawerViewModel.getLiveLocation().observe(viewLifecycleOwner) {
            if (it != null && googleMap != null) {
                moveCameraFirstMyLocation(true, false)
            }
        }
        // Only an explicit isSuccess of false starts the vehicle-type lookup. A missing result or
        // a success does nothing.
        drawerActivity.mainDrawerViewModel.checkTrips.observe(viewLifecycleOwner) {
            if (isAdded && drawerActivity.appForeground && it.getOrNull()?.isSuccess == false) {
                getVehicleTypes()
            }
        }

        drawerActivity.mainDrawerViewModel.isConnectionSlow.observe(viewLifecycleOwner) {
            if (isAdded && drawerActivity.appForeground) {
                if (it) drawerActivity.openSlowInternetDialog() else drawerActivity.closeSlowInternetDialog()
            }
        }

        drawerActivity.mainDrawerViewModel.providerDetailResponse.observe(viewLifecycleOwner) {
            if (isAdded && drawerActivity.appForeground) {
                val response = it.getOrNull()
                if (response != null) {
                    // A missing count is shown as "0" and hides the badge; any other string, such
                    // as "4", shows it.
                    binding.lyNotification.cartBadge.text = response.unreadNotifications ?: "0"
                    binding.lyNotification.cartBadge.visibility =
                        if ((response.unreadNotifications ?: "0") == "0") View.GONE else View.VISIBLE
                    // The rest needs both a successful response and isObsaTraUploaded. Otherwise
                    // only the badge and the shimmer are updated.
                    if (response.isSuccess && response.isObsaTraUploaded) {
                        val provider = response.provider
                        preferenceHelper.putWalletAmount(provider?.wallet)
                        binding.tvBalanceValue.setText(drawerActivity.setCurrencyPlace(provider?.wallet))
                        val typeDetails = response.typeDetails
                        // A null wallet counts as 0.0 and is not negative. A wallet of -12.5 sets
                        // the flag, disables the QR and history buttons and gives them the
                        // disabled tint.
                        isNeedOpenWarningDialog = (provider?.wallet ?: 0.0) < 0.0
                        binding.ivQrCode.isEnabled = !isNeedOpenWarningDialog
                        binding.ivHistory.isEnabled = !isNeedOpenWarningDialog
                        if (isNeedOpenWarningDialog) {
                            binding.ivQrCode.drawable?.setTint(Color.parseColor("#769AB8"))
                            binding.ivHistory.drawable?.setTint(Color.parseColor("#769AB8"))
                        } else {
                            binding.ivQrCode.drawable?.setTint(Color.parseColor("#0A4372"))
                            binding.ivHistory.drawable?.setTint(Color.parseColor("#0A4372"))
                            // Once the balance is zero or above, the stored "top-up warning shown"
                            // flag is reset, so a later negative balance shows the warning again.
                            preferenceHelper.putIsOpenTopupWarningDialog(false)
                        }
                        // Without a ready map the pin download is skipped for this response. It is
                        // tried again on the next provider detail, which onStart requests. The
                        // image is decoded on the io scheduler and delivered on the main thread,
                        // and the subscription lives in the view model's composite disposable.
                        if (googleMap != null) {
                            val pinUrl = "${preferenceHelper.imageBaseUrl}${typeDetails?.mapPinImageUrl}"
                            try {
                                drawerActivity.mainDrawerViewModel.compositeDisposable.add(
                                    getDownloadImageObserver(pinUrl)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(DriverCarPinConsumer(this), DriverCarPinErrorConsumer(this)),
                                )
                            } catch (e: Exception) {
                                // A failure while building the subscription is only logged; the
                                // approval routing below still runs.
                                AppLog.handleException(TAG, e)
                            }
                        }
                        // Unapproved champions go to the unapproved screen as not blocked.
                        // Approved champions of provider type 1 also need admin approval, or they
                        // go there with their stored blocked flag. Any other approved champion
                        // leaves only when blocked. Only the passing routes reach
                        // checkProviderOnlineStatus.
                        if (1 == preferenceHelper.isApproved) {
                            if (preferenceHelper.providerType == 1) {
                                if (preferenceHelper.isPartnerApprovedByAdmin == 1) {
                                    checkProviderOnlineStatus()
                                } else {
                                    drawerActivity.lorrorelNavigation.goToUnApprovedActivity(preferenceHelper.isBlocked)
                                }
                            } else if (preferenceHelper.isBlocked) {
                                drawerActivity.lorrorelNavigation.goToUnApprovedActivity(true)
                            } else {
                                checkProviderOnlineStatus()
                            }
                        } else {
                            drawerActivity.lorrorelNavigation.goToUnApprovedActivity(false)
                        }
                    }
                }
                // Runs for every response, null included, so the service shimmer always stops once
                // provider detail returns.
                updateShimmerForHomerService(false)
            }
        }

        binding.layoutHomeBottomsheet.rcvServices.setHasFixedSize(true)

        // The decoration is added only when none is present, so running this setup again on the
        // same RecyclerView doesn't double the spacing.
        if (binding.layoutHomeBottomsheet.rcvServices.itemDecorationCount == 0) {
            binding.layoutHomeBottomsheet.rcvServices.addItemDecoration(
                HorizontalSpaceItemDecoration(
                    drawerActivity,
                    com.lorrorel.core.R.dimen._16sdp,
                    com.lorrorel.core.R.dimen._8sdp,
                ),
            )
        }

        // Single-selection tap handler. It clears every selected flag, marks the tapped item,
        // scrolls to it and redraws. With more than one street-pickup service it then opens the
        // service chooser; otherwise it opens the trip dialog with the tapped item's id.
        binding.layoutHomeBottomsheet.rcvServices.adapter =
            HomeServicesAdapter(
                appImageLoader,
                drawerActivity.preferenceHelper,
                servicesItemData,
            ) { tapped ->
                val it = servicesItemData.indexOf(tapped)
                servicesItemData.forEach { item ->
                    item.selected = false
                }

                val service = servicesItemData[it]
                service.selected = true
                binding.layoutHomeBottomsheet.rcvServices.smoothScrollToPosition(it)
                binding.layoutHomeBottomsheet.rcvServices.adapter?.notifyDataSetChanged()

                if (drawerActivity.streetPickupServices.size > 1) {
                    openSelectServiceTypeDialog()
                } else {
                    openCreateTripDialog(service.id)
                }
            }

        // A failed result becomes an empty list, and updateShimmerForHomerService then keeps
        // rcvServices hidden.
        drawerActivity.mainDrawerViewModel.homeCardsItem.observe(viewLifecycleOwner) {
            if (isAdded && drawerActivity.appForeground) {
                servicesItemData.clear()
                servicesItemData.addAll(it.getOrDefault(emptyList()))
                updateShimmerForHomerService(false)
                binding.layoutHomeBottomsheet.rcvServices.adapter?.notifyDataSetChanged()
            }
        }

        binding.ivQrCode.setOnClickListener(this)
        binding.ivTopUp.setOnClickListener(this)
        binding.ivHistory.setOnClickListener(this)
        binding.ivMenu.setOnClickListener {
            drawerActivity.goWithBackArrow()
        }
        binding.lyNotification.rlMenu.setOnSingleClickListener {
            drawerActivity.lorrorelNavigation.goToNotificationActivity()
        }

        // Receives the estimate requested through getFareEstimates. On failure only the
        // single-trip dialog's slider is reset, and both dialogs show a fare of 0.
        drawerActivity.mainDrawerViewModel.fareEstimate.observe(viewLifecycleOwner) {
            if (it == null || !isAdded || !drawerActivity.appForeground) return@observe
            drawerActivity.hideLoading()
            if (it.isSuccess) {
                fareEstimateResponse = it
                showFareEstimate(it.estimatedFare)
            } else {
                createStreetPickUpDialog?.resetSlider()
                showFareEstimate("0")
            }
        }

        // When the swipe completes, a non-empty blocked-apps list snaps the slider back and shows
        // that list instead; otherwise goToOnline flips the champion's state.
        binding.layoutHomeBottomsheet.svToChangeOnlineStatus.setOnSlideCompleteListener(
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    if (drawerActivity.mainDrawerViewModel.getAppGuardBlockedApps()
                            .isNotEmpty()
                    ) {
                        binding.layoutHomeBottomsheet.svToChangeOnlineStatus
                            .resetSlider()
                        drawerActivity.mainDrawerViewModel.showAppGuardBlockedApps()
                    } else {
                        goToOnline()
                    }
                }
            },
        )

        // peekHeight is changed by resetPeekHeight and by the surge-area button, not set here.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutHomeBottomsheet.clBottomSheetMain)
        binding.layoutHomeBottomsheet.clBottomSheetMain.isClickable = true

        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) {
                    // onStateChanged sets the arrow to 180 degrees when expanded and 0 otherwise.
                    // onSlide rotates it in proportion, so an offset of 0.5 gives 90 degrees.
                    useSafeBinding {
                        binding.layoutHomeBottomsheet.ivArrow.rotation =
                            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) 180F else 0F
                    }
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float,
                ) {
                    useSafeBinding {
                        binding.layoutHomeBottomsheet.ivArrow.rotation = 180F * slideOffset
                    }
                }
            },
        )

        // Heights are known only after layout, so this runs in a posted block. The sheet then
        // peeks exactly the height of the champion detail panel.
        postSafe(binding.layoutHomeBottomsheet.llChampionDetail) {
            resetPeekHeight(binding.layoutHomeBottomsheet.llChampionDetail.height)
        }

        binding.layoutHomeBottomsheet.ivArrow.setOnClickListener(this)
        // Each new zone list fully replaces the drawn polygons. The expand button is shown only
        // when at least one zone exists.
        drawerActivity.mainDrawerViewModel.surgeZonesResponse.observe(viewLifecycleOwner) {
            if (isAdded && drawerActivity.appForeground) {
                removeZoneMap()
                surgeZoneList.clear()
                surgeZoneList.addAll(it?.sections ?: arrayListOf())
                surgeZoneList.forEach { zone -> drawSurgeZone(zone) }
                binding.ivExpandSurgeArea.visibility = if (surgeZoneList.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        // dataSections lives in the view model and is refilled in place. The adapter is created
        // once on that same list, so later updates only need a notify.
        drawerActivity.mainDrawerViewModel.richContentResponse.observe(viewLifecycleOwner) {
            if (isAdded && drawerActivity.appForeground) {
                val sections = drawerActivity.mainDrawerViewModel.dataSections
                sections.clear()
                sections.addAll(it.getOrNull()?.sections ?: arrayListOf())
                if (binding.layoutHomeBottomsheet.rcvRichContent.adapter !is RichContentAdapter) {
                    binding.layoutHomeBottomsheet.rcvRichContent.adapter =
                        RichContentAdapter(
                            preferenceHelper,
                            appImageLoader,
                            sections,
                            { item -> drawerActivity.lorrorelNavigation.goToBonusDetailActivity(item?.id) },
                            { link -> drawerActivity.lorrorelNavigation.handleDeepLink(link) },
                            { link -> drawerActivity.lorrorelNavigation.handleDeepLink(link) },
                        )
                }
                binding.layoutHomeBottomsheet.rcvRichContent.adapter?.notifyDataSetChanged()
                updateRichContentUI(sections.isNotEmpty())
            }
        }

        // A tapped alert hands its action's deep link to navigation.
        binding.layoutHomeBottomsheet.rcvAlerts.adapter =
            CarouseHomeMessagesAdapter(appImageLoader, homeMessages) {
                drawerActivity.lorrorelNavigation.handleDeepLink(it.action?.deepLink)
            }

        binding.layoutHomeBottomsheet.rcvAlerts.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    // The first fully visible alert decides the highlighted dot. During a swipe
                    // none may be fully visible, so the first partly visible one is used; both
                    // calls return -1 when there is no item.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    var firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (firstItemPosition == -1) {
                        firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> this@MapFragment.isUserScrolling = true
                        RecyclerView.SCROLL_STATE_IDLE -> this@MapFragment.isUserScrolling = false
                    }

                    binding.layoutHomeBottomsheet.llDots.dotColorChange(
                        firstItemPosition,
                        R.color.color_dot_home_message,
                        R.color.color_dot_default_home_message,
                    )
                }
            },
        )

        // Snaps the carousel to one alert per swipe.
        PagerSnapHelper().attachToRecyclerView(binding.layoutHomeBottomsheet.rcvAlerts)

        // The list is replaced in place, then updateMessagesUI toggles visibility, notifies the
        // adapter and re-measures the peek height.
        drawerActivity.mainDrawerViewModel.homeAlertMessagesResponse.observe(viewLifecycleOwner) {
            homeMessages.clear()
            homeMessages.addAll(it.getOrNull()?.sections ?: arrayListOf())
            updateMessagesUI()
        }

        // EventObserver fires once per event. A forced offline drives the same slider the user
        // swipes, inside useSafeBinding in case the view is already gone.
        drawerActivity.mainDrawerViewModel.forceOffline.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it) {
                    useSafeBinding {
                        binding.layoutHomeBottomsheet.svToChangeOnlineStatus.performSlide()
                    }
                }
            },
        )
    }

    /**
     * With no sections the list is hidden and the empty-state view shown instead.
     */
    fun updateRichContentUI(isVisible: Boolean) {
        binding.layoutHomeBottomsheet.rcvRichContent.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            binding.layoutHomeBottomsheet.emptyRichContent.hide()
        } else {
            binding.layoutHomeBottomsheet.emptyRichContent.show()
        }
    }

    /**
     * The container and the list both hide when there are no messages. The peek height is measured
     * again after that change has been laid out, because the panel height can change with it.
     */
    fun updateMessagesUI() {
        binding.layoutHomeBottomsheet.clHomeAlerts.visibility =
            if (homeMessages.isNotEmpty()) View.VISIBLE else View.GONE

        binding.layoutHomeBottomsheet.rcvAlerts.visibility =
            if (homeMessages.isNotEmpty()) View.VISIBLE else View.GONE
        if (binding.layoutHomeBottomsheet.rcvAlerts.adapter is CarouseHomeMessagesAdapter) {
            (binding.layoutHomeBottomsheet.rcvAlerts.adapter as CarouseHomeMessagesAdapter).notifyDataSetChanged()
        }
        postSafe(binding.layoutHomeBottomsheet.clHomeAlerts) {
            resetPeekHeight(binding.layoutHomeBottomsheet.llChampionDetail.height)
        }
    }

    /**
     * Draws one surge zone, coloured by its level (3, 2, 1, else), tagged with its zoneId so a tap
     * can find it, and cached by zone id.
     */
    private fun drawSurgeZone(zone: SurgeZone) {
        // Zero stroke width, and clickable so the polygon click listener set in onMapReady
        // receives taps on the zone.
        val polygonOptions = PolygonOptions().strokeWidth(0f).clickable(true)
        // Points that getLatLngFromResponse cannot read are skipped. A zone with no points left is
        // not drawn at all.
        zone.zoneBoundary?.forEach { point ->
            com.lorrorel.provider.utils.Utils.getLatLngFromResponse(point)?.let { polygonOptions.add(it) }
        }
        // Fill and stroke colours are chosen by surge level; an unknown or null level gets the
        // last pair.
        val colors =
            when (zone.surgeLevel) {
                3 -> "#59A40B00" to "#B3B21D13"
                2 -> "#59E77104" to "#B3F9861D"
                1 -> "#59CCB800" to "#B3D3C013"
                else -> "#59FFFFFF" to "#B3FFFFFF"
            }
        polygonOptions.fillColor(Color.parseColor(colors.first)).strokeColor(Color.parseColor(colors.second))
        if (polygonOptions.points.isEmpty()) return
        // Without a map nothing is drawn here. onMapReady later redraws every zone from
        // surgeZoneList.
        val polygon = googleMap?.addPolygon(polygonOptions) ?: return
        polygon.tag = zone.zoneId
        // The key prefers zoneId, then id, then the current map size, so two zones without ids get
        // keys "0" and "1". A zone without zoneId keeps a null tag, so its polygon never opens the
        // surge dialog.
        zoneMap[zone.zoneId ?: zone.id ?: zoneMap.size.toString()] = polygon
    }

    /**
     * Each polygon is removed from the map before the references are dropped; clearing only the
     * map of references would leave the shapes drawn with no way to reach them.
     */
    fun removeZoneMap() {
        zoneMap.entries.forEach {
            it.value?.remove()
        }
        zoneMap.clear()
    }

    /**
     * requestParams is the view model's map. service_type is written into it and the whole map is
     * sent. The loading indicator spans the call, errors are only logged, and the subscription is
     * held until onDestroy.
     */
    fun getSelmeViaConfig(serviceType: String?) {
        val requestParams = drawerActivity.mainDrawerViewModel.requestParams
        requestParams["service_type"] = serviceType

        val disposable: Disposable =
            drawerActivity.mainDrawerViewModel.apiAppClient
                .getSelmeViaConfig(ApiClient.makeGSONRequestBody(requestParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { drawerActivity.showLoading() }
                .doFinally { drawerActivity.hideLoading() }
                .subscribe(
                    {
                        openCreateSelmeViaDialog(it)
                    },
                    {
                        AppLog.Log(TAG, it.message)
                    },
                )
        sharedServiceConfigDisposable.add(disposable)
    }

    /**
     * The dialog opens only for a successful config while the fragment is attached and in front;
     * if any of these fails, the response's error code becomes an error message. A vehicle
     * capacity of 0 opens nothing, and the destination and estimate are still cleared.
     */
    private fun openCreateSelmeViaDialog(response: SharedServiceConfigResponse) {
        if (isAdded && drawerActivity.appForeground && response.isSuccess) {
            drawerActivity.addressUtils.clearDestination()
            fareEstimateResponse = null
            if (response.vehicleCapacity > 0) {
                val createSelmeViaDialog = createSharedStreetPickUpDialog
                // A dialog that is already showing keeps its fields. Only a missing or hidden one
                // is replaced with a new instance.
                if (createSelmeViaDialog == null ||
                    createSelmeViaDialog.dialog == null ||
                    !createSelmeViaDialog.dialog!!.isShowing
                ) {
                    fareServiceTypeId = response.serviceType

                    val newSelmeViaDialog =
                        CreateSharedStreetPickupDialog.newInstance(
                            sharedServiceConfigResponse = response,
                            pickUpAddress = pickupAddress ?: "Unnamed road",
                            currency = drawerActivity.currency,
                            onClickEnable = {
                                // The dialog's request map gets the shared service and trip type 14.
                                it["service_type"] = response.serviceType ?: ""
                                it["trip_type"] = 14
                                createTrip(it)
                            },
                            onClickESelectDestination = { goToSelectDestination() },
                            onClickESelectCountry = { openCountryDialog() },
                            updateFareEstimate = { getFareEstimates(14, it) },
                            onClickViewEstimate = { fareEstimateResponse?.let { showFareEstimate(it.estimatedFare) } },
                        )
                    // Checked again right before show, since the fragment manager refuses commits
                    // after the activity has saved its state.
                    if (isAdded && drawerActivity.appForeground) {
                        newSelmeViaDialog.show(drawerActivity.supportFragmentManager, "pop_up_crete_shared_trip_dialog")
                    }
                }

                // Country details reach the dialog through its tag lookup. When the list is still
                // empty it is fetched first and applied when the list arrives.
                if (countryList.isEmpty()) {
                    getServicesCountry()
                } else {
                    getCountryCodeList(preferenceHelper.countryName)
                }
            }
        } else {
            drawerActivity.mainDrawerViewModel.showErrorMsg(
                com.lorrorel.provider.utils.Utils.getErrorMsg(response.errorCode),
            )
        }
    }

    /**
     * On success it refreshes provider detail, services (with the shimmer running) and rich
     * content. On failure it hides the loading indicator and shows the error code as a toast.
     */
    private fun getProviderUpdateTypeResponse(response: ResponseGeneric) {
        if (response.isSuccess) {
            drawerActivity.mainDrawerViewModel.getProviderDetail()
            updateShimmerForHomerService(true)
            drawerActivity.mainDrawerViewModel.getChampionServices()
            drawerActivity.mainDrawerViewModel.getRichContent()
        } else {
            drawerActivity.hideLoading()
            Utils.showErrorToast(response.errorCode, drawerActivity)
        }
    }

    /**
     * Decides whether to offer the visitor-type dialog. If the city's country differs from the
     * registered one, it shows "service not provided". If a type matches the admin type and the
     * current service, nothing is shown. If a type matches the admin type under another service,
     * it is offered as existing. Otherwise the first type with serviceType 1 is offered as new,
     * and with none the "not provided" message appears. The country details are refreshed on every
     * response.
     */
    private fun getVehicleTypeResponse(response: VehicelTypeListResponse) {
        if (response.isSuccess) {
            val cityDetail = response.cityDetail
            // A missing city unit is passed as 0 to showUnit, whose string is used in the visitor
            // dialog's per-distance price.
            val unit = com.lorrorel.provider.utils.Utils.showUnit(requireContext(), cityDetail?.unit ?: 0)
            if (TextUtils.equals(cityDetail?.countryid, preferenceHelper.registerCountryId)) {
                // Type matching both the admin type and the current service type
                val currentType =
                    response.citytypes?.firstOrNull {
                        TextUtils.equals(it.typeId, preferenceHelper.adminTypeId) &&
                            TextUtils.equals(it.id, preferenceHelper.serviceTypeId)
                    }
                // Type matching the admin type under another service type
                val otherType =
                    response.citytypes?.firstOrNull {
                        TextUtils.equals(it.typeId, preferenceHelper.adminTypeId) &&
                            !TextUtils.equals(it.id, preferenceHelper.serviceTypeId)
                    }
                if (currentType == null) {
                    if (otherType != null) {
                        serviceTypeId = otherType.id
                        openVisitorTypeDialog(
                            drawerActivity.getString(R.string.msg_visitor_type_exist),
                            true,
                            otherType,
                            unit,
                        )
                    } else {
                        // Fallback when the admin type is not in the city at all: the first city
                        // type whose details have serviceType 1.
                        val visitorType = response.citytypes?.firstOrNull { it.typeDetails?.serviceType == 1 }
                        if (visitorType != null) {
                            serviceTypeId = visitorType.id
                            openVisitorTypeDialog(
                                drawerActivity.getString(R.string.msg_visitor_type_not_exist),
                                true,
                                visitorType,
                                unit,
                            )
                        } else {
                            openVisitorTypeDialog(
                                drawerActivity.getString(R.string.msg_service_not_provide),
                                false,
                                null,
                                "",
                            )
                        }
                    }
                }
            } else {
                openVisitorTypeDialog(
                    drawerActivity.getString(R.string.msg_service_not_provide),
                    false,
                    null,
                    "",
                )
            }
        } else {
            drawerActivity.mainDrawerViewModel.showErrorMsg(
                com.lorrorel.provider.utils.Utils.getErrorMsg(response.errorCode),
            )
        }
        // Runs after every response, successful or not.
        getCountryCodeList(preferenceHelper.countryName)
    }

    /**
     * The network read blocks inside Observable.create, so callers must subscribe it on an io
     * scheduler, as the provider-detail observer does. Any failure, including a malformed URL,
     * goes to onError.
     */
    private fun getDownloadImageObserver(url: String): Observable<Bitmap> =
        Observable.create { emitter ->
            try {
                // use closes the stream after decoding, also when decoding throws.
                val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                emitter.onNext(bitmap)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

    /**
     * Draws the input into a new ARGB_8888 bitmap of the same size through a colour matrix with
     * saturation 0. The input bitmap is left unchanged.
     */
    fun toGrayscale(bitmap: Bitmap): Bitmap {
        val height = bitmap.height
        val grayscaleBitmap = Bitmap.createBitmap(bitmap.width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(grayscaleBitmap)
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return grayscaleBitmap
    }

    /**
     * Every resume restarts the service shimmer and reloads services and rich content. Their
     * observers stop the shimmer when the responses arrive.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()

        updateShimmerForHomerService(true)
        drawerActivity.mainDrawerViewModel.getChampionServices()
        drawerActivity.mainDrawerViewModel.getRichContent()
        drawerActivity.clearAllLocations()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    /**
     * Animates peekHeight from its current value to the target over 500 ms, for example from 300
     * to 480, setting every intermediate value on the behaviour.
     */
    fun resetPeekHeight(peakHeight: Int) {
        val anim = ValueAnimator.ofInt(bottomSheetBehavior.peekHeight, peakHeight)
        anim.duration = 500
        anim.start()
        anim.addUpdateListener { valueAnimator ->
            bottomSheetBehavior.peekHeight = valueAnimator.animatedValue as Int
        }
    }

    /**
     * The deprecation suppression covers the startActivityForResult call in the QR branch.
     */
    @Suppress("DEPRECATION")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivTargetLocation -> moveCameraFirstMyLocation(true, true)

            R.id.ivExpandSurgeArea -> {
                // Peek height is the window height minus the toolbar and wallet row. For example,
                // 2000 − (160 + 120) gives a 1720 px peek, so the collapsed sheet's top sits just
                // below those bars. It is posted so the heights are read after layout.
                val height = binding.toolbarAppUi.height + binding.llWalletData.height
                postSafe(binding.layoutHomeBottomsheet.llChampionDetail) {
                    bottomSheetBehavior.peekHeight = drawerActivity.window.decorView.height - height
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            R.id.ivTopUp, R.id.ivTopUp -> {
                // The network is checked before navigating; without it a toast is shown and
                // nothing opens.
                if (drawerActivity.isInternetConnected) {
                    drawerActivity.lorrorelNavigation.goToTopUpActivity(false)
                } else {
                    com.lorrorel.provider.utils.Utils.showNoInternetToast(drawerActivity)
                }
            }

            R.id.ivQrCode -> {
                if (drawerActivity.isInternetConnected) {
                    val intent = Intent(drawerActivity, UserProfileQrActivity::class.java)
                    // Passes the activity's own deep-link data (as it came) and action to the QR
                    // screen. A request code of -1 means no result is delivered back.
                    intent.data = drawerActivity.intent.data
                    intent.action = drawerActivity.intent.action
                    drawerActivity.startActivityForResult(intent, -1, null)
                } else {
                    com.lorrorel.provider.utils.Utils.showNoInternetToast(drawerActivity)
                }
            }

            R.id.ivHistory -> {
                if (drawerActivity.isInternetConnected) {
                    // History opens the top-up screen as well, with true instead of false.
                    drawerActivity.lorrorelNavigation.goToTopUpActivity(true)
                } else {
                    com.lorrorel.provider.utils.Utils.showNoInternetToast(drawerActivity)
                }
            }

            R.id.ivChampionMap -> {
                // The stored flag is flipped first, because showChampionMap reads it to decide
                // between loading and clearing.
                preferenceHelper.setChampionMapOn(!preferenceHelper.isChampionMapOn)
                showChampionMap()
            }

            R.id.ivArrow -> {
                // Any state other than collapsed, including expanded or dragging, collapses the
                // sheet.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            R.id.clWallet -> {
                drawerActivity.goToWalletHistoryActivity()
            }
        }
    }

    /**
     * Flips online state from the slider. No network: warns and snaps the slider back. Stored
     * online: goes offline. Stored offline: first handles the overlay-permission prompt, then goes
     * online.
     */
    fun goToOnline() {
        if (!drawerActivity.isInternetConnected) {
            drawerActivity.mainDrawerViewModel.showWarningMsg(drawerActivity.getString(com.lorrorel.core.R.string.msg_no_internet))
            binding.layoutHomeBottomsheet.svToChangeOnlineStatus.resetSlider()
        } else if (preferenceHelper.isProviderOnline == Const.ONLINE) {
            setProviderIsOnline(Const.OFFLINE)
        } else if ((preferenceHelper.isProviderOnline == Const.OFFLINE)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !Settings.canDrawOverlays(drawerActivity)
            ) {
                // The stored value is the earliest time the overlay prompt may appear again. After
                // it is shown, the next prompt is one calendar day later.
                if (preferenceHelper
                        .getAppOverlayPermission() < System.currentTimeMillis()
                ) {
                    // Ask for the overlay permission at most once a day
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    preferenceHelper
                        .setAppOverlayPermission(calendar.timeInMillis)

                    // Allow opens the settings page through requestSettingsForScreenOverlay. Deny
                    // moves on to the notification permission request.
                    val dialogDisplayOverAppPermission =
                        DialogBottomSheet.newInstance(
                            message = drawerActivity.getString(R.string.msg_display_over_app_permission),
                            enable = drawerActivity.getString(R.string.btn_allow),
                            disable = drawerActivity.getString(R.string.btn_deny),
                            onClickEnable = {
                                drawerActivity.lorrorelNavigation.goToSettingsPage(requestSettingsForScreenOverlay)
                            },
                            onClickDisable = {
                                drawerActivity.askPostNotificationPermission()
                            },
                        )
                    if (isAdded && drawerActivity.appForeground) {
                        dialogDisplayOverAppPermission.show(
                            drawerActivity.supportFragmentManager,
                            "pop_app_overlay_permission",
                        )
                    }
                } else {
                    drawerActivity.askPostNotificationPermission()
                }
            } else {
                drawerActivity.askPostNotificationPermission()
            }

            // Reached on every offline path after the permission branch, so the champion goes
            // online at once without waiting for the permission answer.
            setProviderIsOnline(Const.ONLINE)
        }
    }

    /**
     * Shows the service chooser in this fragment's child fragment manager. A chosen service opens
     * the trip dialog with that service's id. A copy already showing blocks a second one.
     */
    fun openSelectServiceTypeDialog() {
        if (isAdded) {
            val staffSelectLanguageDialog: SelectServiceTypeDialog?
            if (drawerActivity.appForeground &&
                drawerActivity.streetPickupServices.isNotEmpty()
            ) {
                val selectServiceTypeDialog = selectServiceTypeDialog
                if (selectServiceTypeDialog == null ||
                    selectServiceTypeDialog.dialog == null ||
                    !selectServiceTypeDialog.dialog!!.isShowing
                ) {
                    staffSelectLanguageDialog =
                        SelectServiceTypeDialog.newInstance(drawerActivity.streetPickupServices) {
                            openCreateTripDialog(it.id)
                        }
                    staffSelectLanguageDialog.show(childFragmentManager, "SelectServiceTypeDialog")
                }
            }
        }
    }

    /**
     * Pending transactions run first, so a dialog whose show was just committed can already be
     * found. A failure there is printed and the lookup still runs. This dialog lives in
     * childFragmentManager, unlike the trip dialogs.
     */
    val selectServiceTypeDialog: SelectServiceTypeDialog?
        get() {
            try {
                childFragmentManager.executePendingTransactions()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val fragmentByTag = childFragmentManager.findFragmentByTag("SelectServiceTypeDialog")
            return if (fragmentByTag is SelectServiceTypeDialog) fragmentByTag else null
        }

    /**
     * True starts both shimmers and hides the service list and balance. False stops them and shows
     * the balance, and shows the list only if it has items.
     */
    fun updateShimmerForHomerService(b: Boolean) {
        if (b) {
            binding.layoutHomeBottomsheet.shimmerHomeService.startShimmer()
            binding.shimmerWalletBalance.startShimmer()
        } else {
            binding.layoutHomeBottomsheet.shimmerHomeService.stopShimmer()
            binding.shimmerWalletBalance.stopShimmer()
        }
        binding.layoutHomeBottomsheet.shimmerHomeService.visibility = if (b) View.VISIBLE else View.GONE
        binding.shimmerWalletBalance.visibility = if (b) View.VISIBLE else View.GONE
        if (servicesItemData.isNotEmpty()) {
            binding.layoutHomeBottomsheet.rcvServices.visibility = if (b) View.GONE else View.VISIBLE
        } else {
            binding.layoutHomeBottomsheet.rcvServices.visibility = View.GONE
        }

        binding.tilBalance.visibility = if (b) View.GONE else View.VISIBLE
    }

    /**
     * Callers must store the new state first: the method reads isProviderOnline from preferences
     * rather than taking a parameter. It is called by the provider-detail observer after approval
     * and by setProviderIsOnline.
     */
    fun checkProviderOnlineStatus() {
        when (preferenceHelper.isProviderOnline) {
            Const.OFFLINE -> {
                val outerColor =
                    ColorStateList.valueOf(ContextCompat.getColor(drawerActivity, R.color.color_trip_start))
                val outerDarkColor =
                    ColorStateList.valueOf(ContextCompat.getColor(drawerActivity, R.color.color_trip_start_dark))
                binding.layoutHomeBottomsheet.svToChangeOnlineStatus.updateOuterColorStateList(outerColor)
                binding.layoutHomeBottomsheet.svToChangeOnlineStatus.updateOuterColorDarkStateList(outerDarkColor)
                binding.layoutHomeBottomsheet.svToChangeOnlineStatus.updateIconColorStateList(outerColor)
                binding.layoutHomeBottomsheet.svToChangeOnlineStatus.resetSlider()
                binding.layoutHomeBottomsheet.svToChangeOnlineStatus.text =
                    drawerActivity.resources.getString(com.lorrorel.core.R.string.text_swipe_to_go_online)
                // Alert messages are loaded only while offline; the online branch empties them.
                drawerActivity.mainDrawerViewModel.getHomeAlertMessages()
                // Shown at most once while the wallet stays negative. The flag is set here and
                // reset by the provider-detail observer when the balance is zero or above; the tag
                // check also stops a second copy.
                if (isNeedOpenWarningDialog && !preferenceHelper.isOpenTopupWarningDialog) {
                    preferenceHelper.putIsOpenTopupWarningDialog(true)
                    mapButtonUI(false)
                    if (drawerActivity.supportFragmentManager.findFragmentByTag("dialog_top_up_warning") !is DialogBottomSheet) {
                        val dialogTopUpWarning =
                            DialogBottomSheet.newInstance(
                                R.drawable.ic_warning_topup,
                                drawerActivity.resources.getString(R.string.title_negative_wallet_popup),
                                drawerActivity.resources.getString(R.string.msg_negative_wallet_popup),
                                null,
                                drawerActivity.resources.getString(R.string.map_btn_recharge),
                                null,
                                true,
                                onClickEnable = {
                                    drawerActivity.lorrorelNavigation.goToTopUpActivity(false)
                                },
                                onClickDisable = { },
                            )
                        if (isAdded && drawerActivity.appForeground) {
                            dialogTopUpWarning.show(drawerActivity.supportFragmentManager, "dialog_top_up_warning")
                        }
                    }
                }
                // Stops everything tied to being online: the champion map button and request,
                // status polling, the foreground notification and location updates.
                mapButtonUI(false)
                disposableHeatMap.clear()
                drawerActivity.mainDrawerViewModel.stopCheckAllStatus(true)
                LorrorelApplication.clearNotification(Const.FOREGROUND_NOTIFICATION_ID)
                drawerActivity.stopUpdateLocationService()
                // A stored trip id sends the champion online again through goToOnline. From the
                // offline state that ends in setProviderIsOnline(ONLINE), which calls back into
                // this method's online branch.
                if (preferenceHelper.tripId != null && !TextUtils.isEmpty(preferenceHelper.tripId)) {
                    goToOnline()
                    drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                } else if (!preferenceHelper.isShownGoOnlinePopup) {
                    preferenceHelper.putIsShownGoOnlinePopup(true)
                    val sliderDialog =
                        drawerActivity.supportFragmentManager.findFragmentByTag("DialogSliderActionBottomSheet")
                    if (sliderDialog == null || !sliderDialog.isVisible) {
                        val dialogSliderAction =
                            DialogSliderActionBottomSheet.newInstance(
                                drawerActivity.resources.getString(R.string.text_msg_will_not_receive_trip),
                            ) {
                                goToOnline()
                            }
                        if (isAdded && drawerActivity.appForeground) {
                            dialogSliderAction.show(drawerActivity.supportFragmentManager, "DialogSliderActionBottomSheet")
                        }
                    }
                }
            }

            Const.ONLINE -> {
                val outerColor =
                    ColorStateList.valueOf(ContextCompat.getColor(drawerActivity, R.color.color_trip_end))
                val outerDarkColor =
                    ColorStateList.valueOf(ContextCompat.getColor(drawerActivity, R.color.color_trip_end_dark))
                binding.layoutHomeBottomsheet.svToChangeOnlineStatus.updateOuterColorStateList(outerColor)
                binding.layoutHomeBottomsheet.svToChangeOnlineStatus.updateOuterColorDarkStateList(outerDarkColor)
                binding.layoutHomeBottomsheet.svToChangeOnlineStatus.updateIconColorStateList(outerColor)
                binding.layoutHomeBottomsheet.svToChangeOnlineStatus.resetSlider()
                binding.layoutHomeBottomsheet.svToChangeOnlineStatus.text =
                    drawerActivity.resources.getString(com.lorrorel.core.R.string.text_swipe_to_go_offline)
                // Online branch: the map button is shown and the champion map loaded if its
                // preference is on.
                mapButtonUI(true)
                showChampionMap()
                // The "covered by assistance" dialog appears once, when a sold assistance product
                // id is stored and the notify flag is not yet set; the flag is set before showing.
                val assistanceProductSoldId = preferenceHelper.assistanceProductSoldId
                if (assistanceProductSoldId != null &&
                    !TextUtils.isEmpty(assistanceProductSoldId) &&
                    !preferenceHelper.isNotifyTripCoveredByAssistance
                ) {
                    preferenceHelper.putIsNotifyTripCoveredByAssistance(true)
                    val assistanceDialog =
                        childFragmentManager.findFragmentByTag("NotifyTripCoveredByAssistanceDialog")
                    if (assistanceDialog == null || !assistanceDialog.isVisible) {
                        val notifyDialog =
                            NotifyTripCoveredByAssistanceDialog.newInstance(
                                getString(R.string.assistance_text_all_trips_covered_by_assistance),
                                getString(R.string.assistance_text_notify_message),
                                getString(R.string.btn_learn_more),
                            ) {
                                drawerActivity.lorrorelNavigation.goToProductDetailsActivity(
                                    preferenceHelper.assistanceProductId,
                                    preferenceHelper.assistanceProductSoldId,
                                )
                            }
                        notifyDialog.show(childFragmentManager, "NotifyTripCoveredByAssistanceDialog")
                    }
                }
                // Alerts are hidden while online, and the peek height is re-measured through
                // updateMessagesUI.
                homeMessages.clear()
                updateMessagesUI()
                drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                drawerActivity.startUpdateLocationService()
                LorrorelApplication.clearNotification(Const.GO_ONLINE_NOTIFICATION_ID)
            }
        }
        // The services list is redrawn after either branch.
        if (binding.layoutHomeBottomsheet.rcvServices.adapter is HomeServicesAdapter) {
            (binding.layoutHomeBottomsheet.rcvServices.adapter as HomeServicesAdapter).notifyDataSetChanged()
        }
    }

    /**
     * Two chained calls. First availability is set to status 1; the trip is created only if that
     * succeeds. A failed availability response is passed on unchanged, so the subscriber handles
     * both failures alike through isSuccess and errorCode.
     */
    @SuppressLint("CheckResult")
    fun createTrip(map: Map<String, Any?>) {
        val requestParams = drawerActivity.mainDrawerViewModel.requestParams
        requestParams["status"] = 1
        drawerActivity.showLoading()
        drawerActivity.mainDrawerViewModel.compositeDisposable
            .add(
                drawerActivity.mainDrawerViewModel.apiAppClient
                    .changeAvailability(
                        ApiClient.makeGSONRequestBody(
                            requestParams,
                        ),
                    ).flatMap { it ->
                        if (it.isSuccess) {
                            val tripRequestParams = drawerActivity.mainDrawerViewModel.requestParams
                            tripRequestParams["latitude"] =
                                drawerActivity.mainDrawerViewModel.currentLocation?.latitude
                            tripRequestParams["longitude"] =
                                drawerActivity.mainDrawerViewModel.currentLocation?.longitude
                            tripRequestParams["source_address"] = pickupAddress

                            tripRequestParams["first_name"] = ""
                            tripRequestParams["timezone"] = com.lorrorel.provider.utils.Utils.getTimeZoneName()
                            tripRequestParams["payment_mode"] = Const.PaymentMode.CASH
                            // The dialog's map is applied after the defaults, so any of its keys
                            // (such as source_address) override them. is_surge_hours is written
                            // last and always wins.
                            tripRequestParams.putAll(map)
                            tripRequestParams["is_surge_hours"] =
                                checkSurgeTime(
                                    drawerActivity.surgeStartTime,
                                    drawerActivity.surgeEndTime,
                                    drawerActivity.serverTime,
                                )

                            return@flatMap drawerActivity.mainDrawerViewModel.apiAppClient
                                .providerCreateTrip(
                                    ApiClient.makeGSONRequestBody(
                                        tripRequestParams,
                                    ),
                                )
                        } else {
                            return@flatMap Observable.just(it)
                        }
                    }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The subscription lives in the view model and can outlive this
                            // fragment, so results after detachment are dropped.
                            if (!isAdded) return@subscribe
                            drawerActivity.hideLoading()
                            // Success closes all three dialogs and checks trips again. Failure
                            // resets both trip dialogs' sliders so the champion can swipe again,
                            // and shows the error code.
                            if (it.isSuccess) {
                                closeSharedCreateTripDialog()
                                closeCreateTripDialog()
                                closeServiceSelectionDialog()
                                drawerActivity.mainDrawerViewModel.checkTripsApi()
                            } else {
                                val createTripDialog = createSharedStreetPickUpDialog
                                createTripDialog?.resetSlider()
                                val createTripDialog1 = createStreetPickUpDialog
                                createTripDialog1?.resetSlider()
                                Utils.showErrorToast(it.errorCode, drawerActivity)
                            }
                        },
                        {
                            if (!isAdded) return@subscribe
                            drawerActivity.hideLoading()
                            AppLog.handleException(TAG, it)
                        },
                    ),
            )
    }

    /**
     * Dismisses the chooser if the tag lookup finds one; otherwise nothing happens.
     */
    private fun closeServiceSelectionDialog() {
        val selectServiceDialogFragment: SelectServiceTypeDialog? =
            selectServiceTypeDialog
        if (selectServiceDialogFragment != null) {
            selectServiceDialogFragment.dialog?.dismiss()
        }
    }

    /**
     * Same pattern for the shared-trip dialog in the activity's fragment manager.
     */
    private fun closeSharedCreateTripDialog() {
        val createTripDialog: CreateSharedStreetPickupDialog? =
            createSharedStreetPickUpDialog
        if (createTripDialog != null) {
            createTripDialog.dialog?.dismiss()
        }
    }

    /**
     * Same pattern for the single-trip dialog.
     */
    private fun closeCreateTripDialog() {
        val createTripDialog: CreateStreetPickUpDialog? =
            createStreetPickUpDialog
        if (createTripDialog != null) {
            createTripDialog.dialog?.dismiss()
        }
    }

    /**
     * The tag must match the one used in openCreateTripDialog and onDestroyView. Pending
     * transactions run first so a just-shown dialog is found.
     */
    val createStreetPickUpDialog: CreateStreetPickUpDialog?
        get() {
            try {
                drawerActivity.supportFragmentManager.executePendingTransactions()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val fragmentByTag = drawerActivity.supportFragmentManager.findFragmentByTag("pop_up_crete_trip_dialog")
            return if (fragmentByTag is CreateStreetPickUpDialog) fragmentByTag else null
        }

    /**
     * The tag must match the one used in openCreateSelmeViaDialog and onDestroyView.
     */
    val createSharedStreetPickUpDialog: CreateSharedStreetPickupDialog?
        get() {
            try {
                drawerActivity.supportFragmentManager.executePendingTransactions()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val fragmentByTag = drawerActivity.supportFragmentManager.findFragmentByTag("pop_up_crete_shared_trip_dialog")
            return if (fragmentByTag is CreateSharedStreetPickupDialog) fragmentByTag else null
        }

    /**
     * Loads the country list when the local copy is empty. A null country array keeps the old
     * lists, but the country details are applied either way. Results after detachment are ignored.
     */
    @SuppressLint("CheckResult")
    fun getServicesCountry() {
        drawerActivity.mainDrawerViewModel.apiAppClient
            .getCountryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!isAdded) return@subscribe
                it.country?.let { countries ->
                    countryList.clear()
                    countryList.addAll(countries)
                    drawerActivity.addressUtils.countryList = countries
                }
                getCountryCodeList(preferenceHelper.countryName)
            }) {
                AppLog.Log(TAG, it.message)
            }
    }

    /**
     * Exact match on the country name; with no match the open dialogs are left unchanged.
     */
    fun getCountryCodeList(countryName: String?) {
        val supportedCountry = countryList.find { it.countryName.equals(countryName) }
        if (supportedCountry != null) {
            createSharedStreetPickUpDialog?.setCountryDetails(supportedCountry)
            createStreetPickUpDialog?.setCountryDetails(supportedCountry)
        }
    }

    /**
     * Opens the single-trip dialog unless one is already showing. A new dialog starts without a
     * destination or estimate and with this service as the fare service. Its callbacks create the
     * trip, pick a destination, pick a country or show the last estimate.
     */
    fun openCreateTripDialog(serviceType: String?) {
        val createTripDialog = createStreetPickUpDialog
        if (createTripDialog == null ||
            createTripDialog.dialog == null ||
            !createTripDialog.dialog!!.isShowing
        ) {
            fareServiceTypeId = serviceType
            drawerActivity.addressUtils.clearDestination()
            fareEstimateResponse = null

            val newCreateTripDialog =
                CreateStreetPickUpDialog.newInstance(
                    pickupAddress ?: "Unnamed road",
                    drawerActivity.currency,
                    { data ->
                        serviceTypeId = serviceType
                        // The dialog's request map gets the chosen service and trip type 6.
                        data["service_type"] = serviceType
                        data["trip_type"] = 6
                        createTrip(data)
                    },
                    {
                        goToSelectDestination()
                    },
                    {
                        openCountryDialog()
                    },
                    {
                        val estimate = fareEstimateResponse
                        if (estimate != null) {
                            showFareEstimate(estimate.estimatedFare)
                        }
                    },
                )
            if (isAdded && drawerActivity.appForeground) {
                newCreateTripDialog.show(drawerActivity.supportFragmentManager, "pop_up_crete_trip_dialog")
            }
        }

        if (countryList.isEmpty()) {
            getServicesCountry()
        } else {
            getCountryCodeList(preferenceHelper.countryName)
        }
    }

    /**
     * Offers a vehicle type's prices, or only a message when vehicleType is null. Each price goes
     * through setCurrencyPlace: base price with its distance suffix, per-distance price followed
     * by "/" and the unit, and per-time price with the per-minute label. A visible copy blocks a
     * second one.
     */
    fun openVisitorTypeDialog(
        message: String,
        isFareEstimate: Boolean,
        vehicleType: VehicleType?,
        unit: String,
    ) {
        val visitorTypeDialog: VisitorTypeDialog? =
            drawerActivity.supportFragmentManager.findFragmentByTag("dialog_visitor_type") as VisitorTypeDialog?
        if (visitorTypeDialog == null || !visitorTypeDialog.isVisible) {
            val newVisitorTypeDialog =
                VisitorTypeDialog.newInstance(
                    vehicleType?.typeDetails?.typename,
                    message,
                    drawerActivity.setCurrencyPlace(
                        drawerActivity.currency,
                        "${vehicleType?.basePrice}${
                            com.lorrorel.provider.utils.Utils.validSuffix(
                                vehicleType?.basePriceDistance ?: 0.0,
                                unit,
                            )
                        }",
                    ),
                    "${
                        drawerActivity.setCurrencyPlace(
                            drawerActivity.currency,
                            "${vehicleType?.pricePerUnitDistance}",
                        )
                    }/$unit",
                    "${
                        drawerActivity.setCurrencyPlace(
                            drawerActivity.currency,
                            "${vehicleType?.priceForTotalTime}",
                        )
                    }${drawerActivity.getString(R.string.text_unit_per_min)}",
                    isFareEstimate,
                    {
                        // The first callback estimates only when the dialog was opened for an
                        // estimate. The second always estimates and shows loading, which the
                        // fareEstimate observer hides. Both use trip type 6 and one passenger.
                        if (isFareEstimate) {
                            fareServiceTypeId = serviceTypeId
                            getFareEstimates(6, 1)
                        }
                    },
                    {
                        fareServiceTypeId = serviceTypeId
                        drawerActivity.showLoading()
                        getFareEstimates(6, 1)
                    },
                )
            newVisitorTypeDialog.show(
                drawerActivity.supportFragmentManager,
                "dialog_visitor_type",
            )
        }
    }

    /**
     * The map's own state is saved into the same bundle that is handed back to mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * On every start: hides the toolbar, clears the stored "has trip" flag, reloads provider
     * detail and surge zones, loads the champion map only while online, and registers the surge
     * receiver.
     */
    override fun onStart() {
        super.onStart()
        drawerActivity.hideToolbar()
        mapView?.onStart()
        preferenceHelper.putIsHaveTrip(false)

        drawerActivity.mainDrawerViewModel.getProviderDetail()
        drawerActivity.mainDrawerViewModel.getSurgeZones()
        if (preferenceHelper.isProviderOnline == Const.ONLINE) {
            showChampionMap()
        }

        localBroadcastManager?.registerReceiver(
            tripStatusReceiver,
            intentFilter,
        )
    }

    /**
     * Mirrors onStart: cancels a pending champion-map request and unregisters the receiver.
     */
    override fun onStop() {
        super.onStop()
        mapView?.onStop()
        disposableHeatMap.clear()
        localBroadcastManager?.unregisterReceiver(tripStatusReceiver)
    }

    /**
     * Configures the new map, wires polygon taps, then rebuilds all map content from cached state.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings?.isMyLocationButtonEnabled = true
        this.googleMap?.uiSettings?.isMapToolbarEnabled = false
        this.googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        this.googleMap?.setPadding(
            0,
            0,
            0,
            drawerActivity.resources.getDimension(R.dimen.padding_bottom_google_map).toInt(),
        )
        // A surge zone's polygon, found by its zoneId tag, opens the surge-area dialog; its
        // navigate button opens the maps app at the zone's centre. Other polygons ignore clicks.
        this.googleMap?.setOnPolygonClickListener { polygon ->
            val zone: SurgeZone? = surgeZoneList.firstOrNull {
                it.zoneId != null && it.zoneId == polygon.tag
            }
            if (zone != null) {
                val existingDialog = drawerActivity.supportFragmentManager.findFragmentByTag("dialog_surge_zone")
                // A repeated tap while the surge dialog is attached does not stack another copy.
                if (existingDialog !is SurgeAreaDialog || !existingDialog.isAdded) {
                    SurgeAreaDialog.newInstance(zone.surgeLevel ?: 0) { MapFragmentOpenSurgeZoneInMapApp(this, zone).invoke() }
                        .show(drawerActivity.supportFragmentManager, "dialog_surge_zone")
                }
            }
        }

        // A new map instance holds none of the earlier markers or polygons, so all caches are
        // emptied before the zones are redrawn from surgeZoneList. The camera then jumps, without
        // animation, to zoom 17.
        markerMap.clear()
        zoneMap.clear()
        myLocationMarker = null
        googleMap.clear()
        surgeZoneList.forEach { drawSurgeZone(it) }
        moveCameraFirstMyLocation(
            isAnimateToNewLocation = false,
            isRotateBearing = true,
        )

        // Chat and call flags and both chat counters are set to 0 whenever the map becomes ready.
        preferenceHelper.setChatEnabled(0)
        preferenceHelper.setCallEnabled(0)
        drawerActivity.lorrorelNavigation.setChatCount(0)
        drawerActivity.lorrorelNavigation.setChatCountForNextTrip(0)
    }

    /**
     * Needs a current location and a map. With a stored address it refetches the address once the
     * champion is 5 km or more away, then creates or moves the own marker; without an address it
     * only requests one. The camera is centred on the location in both cases.
     */
    private fun moveCameraFirstMyLocation(
        isAnimateToNewLocation: Boolean,
        isRotateBearing: Boolean,
    ) {
        val currentLocation = drawerActivity.mainDrawerViewModel.currentLocation
        if (currentLocation != null) {
            val currentLatLng =
                LatLng(
                    currentLocation.latitude,
                    currentLocation.longitude,
                )
            if (googleMap != null) {
                // No stored address yet means only a fetch is requested; the marker is not created
                // in that pass.
                val address = drawerActivity.mainDrawerViewModel.getCurrentAddress()
                if (address != null) {
                    val currentAddressLocation =
                        Location("").apply {
                            latitude = address.latitude
                            longitude = address.longitude
                        }

                    drawerActivity.mainDrawerViewModel.currentLocation?.let {
                        // Refresh the pickup address once the champion moved far enough
                        if (currentAddressLocation.distanceTo(it) >= distanceLimit) {
                            pickupAddress = ""
                            drawerActivity.fetchLocationAddress(
                                LatLng(
                                    currentLocation.latitude,
                                    currentLocation.longitude,
                                ),
                            )
                        }
                        // The marker is created the first time only; later calls set its rotation
                        // to the fix's bearing and animate it to the new position.
                        if (myLocationMarker == null) {
                            if (bitmapDescriptor != null) {
                                myLocationMarker =
                                    googleMap?.addMarker(
                                        MarkerOptions()
                                            .position(
                                                LatLng(
                                                    currentLocation.latitude,
                                                    currentLocation.longitude,
                                                ),
                                            ).title(drawerActivity.getString(R.string.text_my_location)),
                                    )
                                myLocationMarker?.setIcon(bitmapDescriptor)
                            } else {
                                myLocationMarker =
                                    googleMap?.addMarker(
                                        MarkerOptions()
                                            .position(
                                                LatLng(
                                                    currentLocation.latitude,
                                                    currentLocation.longitude,
                                                ),
                                            ).title(drawerActivity.getString(R.string.text_my_location)),
                                    )
                            }
                            // Anchored at its centre so the position and rotation refer to the
                            // icon's middle.
                            myLocationMarker?.setAnchor(0.5f, 0.5f)
                        } else {
                            val target =
                                LatLng(
                                    currentLocation.latitude,
                                    currentLocation.longitude,
                                )
                            myLocationMarker?.rotation = currentLocation.bearing
                            AnimationUtil.animateMarkerTo(
                                myLocationMarker,
                                target,
                            )
                        }
                    }
                } else {
                    drawerActivity.fetchLocationAddress(
                        LatLng(
                            currentLocation.latitude,
                            currentLocation.longitude,
                        ),
                    )
                }
                // Zoom worked through: at user zoom 14 with minimum 2 and isRotateBearing false,
                // 14 is kept; at the minimum zoom (a fresh map) or with isRotateBearing true it
                // becomes 17. Here the flag affects only the zoom.
                val zoomLevel: Float =
                    googleMap?.cameraPosition?.zoom ?: 17f
                var cameraZoom = googleMap?.cameraPosition?.zoom
                val minZoom = googleMap?.minZoomLevel
                // Keep the user's zoom unless the map is still at its minimum zoom or a reset is asked
                cameraZoom = if (cameraZoom != minZoom && !isRotateBearing) zoomLevel else 17f
                val cameraPosition =
                    CameraPosition
                        .Builder()
                        .target(currentLatLng)
                        .zoom(cameraZoom)
                        .build()

                // Live updates and the target button animate; onMapReady passes false and jumps
                // directly.
                if (isAnimateToNewLocation) {
                    googleMap?.animateCamera(
                        CameraUpdateFactory.newCameraPosition(cameraPosition),
                    )
                } else {
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newCameraPosition(cameraPosition),
                    )
                }
            }
        }
    }

    /**
     * Forwarded so the map can release its caches.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Both trip dialogs live in the activity's fragment manager and would stay open after this
     * view is gone; dismissing them here ends their callbacks into the fragment. The alerts scroll
     * listener added in onViewCreated is removed as well.
     */
    override fun onDestroyView() {
        timerCompositeDisposable.dispose()
        drawerActivity.supportFragmentManager
            .findFragmentByTag("pop_up_crete_trip_dialog")
            ?.let {
                (it as DialogFragment).dismiss()
            }
        drawerActivity.supportFragmentManager
            .findFragmentByTag("pop_up_crete_shared_trip_dialog")
            ?.let {
                (it as DialogFragment).dismiss()
            }
        binding.layoutHomeBottomsheet.rcvAlerts.clearOnScrollListeners()
        super.onDestroyView()
    }

    /**
     * The map is cleared before MapView.onDestroy, and both remaining disposables are disposed for
     * good.
     */
    override fun onDestroy() {
        super.onDestroy()
        googleMap?.clear()
        mapView?.onDestroy()
        disposableHeatMap.dispose()
        sharedServiceConfigDisposable.dispose()
    }

    /**
     * Asks for the fare from the current location to the chosen destination (route, then fare).
     * Nothing is requested without a current location or a destination.
     */
    private fun getFareEstimates(tripType: Int, passengers: Int) {
        // Trip type and passenger count are passed on as given, together with the activity's surge
        // times, server time, surge flag and city time zone. A missing destination is sent as
        // null.
        val currentLocation = drawerActivity.mainDrawerViewModel.currentLocation ?: return
        drawerActivity.mainDrawerViewModel.getDurationAndDistance(
            LatLng(currentLocation.latitude, currentLocation.longitude),
            drawerActivity.addressUtils.destLocation?.latLng,
            fareServiceTypeId,
            drawerActivity.surgeStartTime,
            drawerActivity.surgeEndTime,
            drawerActivity.serverTime,
            drawerActivity.isSurgeHours,
            drawerActivity.cityTimeZone,
            tripType,
            passengers,
        )
    }

    /** Shows the fare, with the currency, in whichever trip dialog is open. */
    private fun showFareEstimate(fare: Any) {
        // Both dialogs get the same text; a lookup that finds no dialog is skipped.
        val text = drawerActivity.setCurrencyPlace(drawerActivity.currency, fare)
        createStreetPickUpDialog?.setFareEstimate(text)
        createSharedStreetPickUpDialog?.setFareEstimate(text)
    }

    /** A picked country sets the phone country of the open trip dialogs. */
    private fun openCountryDialog() {
        // The picked country comes from countryList, so getCountryCodeList finds it there.
        CustomCountryDialog.newInstance(countryList) {
            getCountryCodeList(it.countryName)
        }.show(childFragmentManager, "CustomCountryDialog")
    }

    /**
     * Without a trip, the pickup address comes from the current address, and the city's vehicle
     * types decide whether the visitor dialog is offered.
     */
    private fun getVehicleTypes() {
        // Runs only while pickupAddress is empty. The address is stored before the country check,
        // so once an address exists this method does nothing until pickupAddress is cleared again,
        // for example by going online.
        if (!TextUtils.isEmpty(pickupAddress)) return
        // An empty or unreadable current address stops the lookup before anything is stored.
        val address = com.lorrorel.provider.utils.Utils.getLocationAddress(drawerActivity.mainDrawerViewModel.getCurrentAddress())
        if (TextUtils.isEmpty(address)) return
        pickupAddress = address
        val country = drawerActivity.addressUtils.country
        if (country.isNullOrEmpty()) return
        val currentLocation = drawerActivity.mainDrawerViewModel.currentLocation
        val requestParams = drawerActivity.mainDrawerViewModel.requestParams
        requestParams["country"] = country
        requestParams["latitude"] = currentLocation?.latitude
        requestParams["longitude"] = currentLocation?.longitude
        requestParams["country_code"] = drawerActivity.addressUtils.countryCode
        // The request reuses the view model's request map with country, coordinates and country
        // code; the response is handled by getVehicleTypeResponse.
        drawerActivity.mainDrawerViewModel.compositeDisposable.add(
            drawerActivity.mainDrawerViewModel.apiAppClient
                .getVehicleTypeList(ApiClient.makeGSONRequestBody(requestParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ getVehicleTypeResponse(it) }, { AppLog.handleException(TAG, it) }),
        )
    }

    fun goToSelectDestination() {
        val intent = Intent(requireContext(), AddressSelectionActivity::class.java)
        // The current destination is passed so the picker opens with it; the chosen one comes back
        // through activityResultForDestination.
        intent.putExtra("address_item", drawerActivity.addressUtils.destLocation)
        activityResultForDestination.launch(intent)
    }

    fun mapButtonUI(visible: Boolean) {
        // The map button is gone while offline and visible while online.
        binding.ivChampionMap.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * With the preference on, it highlights the button and requests available champions for the
     * stored service; the response replaces every champion marker. With it off, it restores the
     * button, removes the markers and cancels a pending request.
     */
    fun showChampionMap() {
        if (preferenceHelper.isChampionMapOn) {
            updateChampionMapUI(true)

            val requestParams = drawerActivity.mainDrawerViewModel.requestParams
            requestParams["service_id"] = preferenceHelper.serviceTypeId
            requestParams["is_online"] = preferenceHelper.isProviderOnline == Const.ONLINE
            requestParams["is_available"] = true

            val disposable: Disposable =
                drawerActivity
                    .mainDrawerViewModel
                    .apiAppClient
                    .getAvailableChampion(ApiClient.makeGSONRequestBody(requestParams))
                    .delay(if (drawerActivity.mainDrawerViewModel.linkedServices.isEmpty()) 7L else 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            drawerActivity.mainDrawerViewModel.linkedServices.clear()
                            // Old markers stay on the map until the response arrives, then all are
                            // replaced at once.
                            removeChampionMap()
                            it.drivers?.filterNotNull()?.forEach { point ->
                                val position = com.lorrorel.provider.utils.Utils.getLatLngFromResponse(point.providerLocation)
                                val marker =
                                    position?.let { latLng ->
                                        googleMap?.addMarker(
                                            MarkerOptions()
                                                .position(latLng)
                                                .title(point.championName)
                                                .anchor(0.5f, 0.5f)
                                                .flat(true),
                                        )
                                    }
                                if (marker != null) {
                                    // Markers are keyed by the champion's id, so a later point for
                                    // the same champion replaces the map entry.
                                    markerMap[point.id ?: point.championName] = marker
                                }
                            }
                            // A failed response is logged after the markers were rebuilt from
                            // whatever drivers it carried.
                            if (!it.isSuccess) {
                                AppLog.handleException(TAG, Throwable(it.message))
                            }
                        },
                        {
                            AppLog.handleException(TAG, it)
                        },
                    )
            disposableHeatMap.add(disposable)
        } else {
            updateChampionMapUI(false)
            removeChampionMap()
            disposableHeatMap.clear()
        }
    }

    fun updateChampionMapUI(status: Boolean) {
        // True gives the selected icon and the green tint; false the plain icon and a white
        // background.
        if (status) {
            binding.ivChampionMap.loadIcon(R.drawable.ic_map_champions_selected)
            binding.ivChampionMap.background?.setTint(ContextCompat.getColor(drawerActivity, R.color.color_app_green))
        } else {
            binding.ivChampionMap.loadIcon(R.drawable.ic_map_champions)
            binding.ivChampionMap.background?.setTint(Color.WHITE)
        }
    }

    /**
     * Each marker is removed from the map before the references are dropped.
     */
    fun removeChampionMap() {
        markerMap.forEach {
            it.value?.remove()
        }
        markerMap.clear()
    }

    /**
     * Announces the change with a pulse event carrying a random UUID and the provider id, stores
     * the new state, then lets checkProviderOnlineStatus apply it. Offline also posts an offline
     * notification. Online clears the pickup address, fetches a new one and may show the tooltips.
     */
    @SuppressLint("CheckResult")
    fun setProviderIsOnline(setOnline: Int) {
        if (setOnline == Const.OFFLINE) {
            val event =
                PulseEvent(
                    UUID.randomUUID().toString(),
                    from = preferenceHelper.providerId,
                    action = "offline",
                )
            drawerActivity.lorrorelNavigation.sendEvent(event)
            // Must be stored before checkProviderOnlineStatus, which reads this stored value.
            preferenceHelper.putIsProviderOnline(Const.OFFLINE)
            // Set before the status check so that going offline by swipe never shows the go-online
            // reminder.
            preferenceHelper.putIsShownGoOnlinePopup(true)
            checkProviderOnlineStatus()
            drawerActivity.sendOfflineNotification(
                drawerActivity.getString(R.string.msg_you_are_offline),
                drawerActivity.getString(R.string.text_go_online),
                drawerActivity.getString(com.lorrorel.core.R.string.text_cancel),
            )
        } else {
            val event =
                PulseEvent(
                    UUID.randomUUID().toString(),
                    from = preferenceHelper.providerId,
                    action = "online",
                )
            drawerActivity.lorrorelNavigation.sendEvent(event)
            preferenceHelper.putIsProviderOnline(Const.ONLINE)
            preferenceHelper.putIsShownGoOnlinePopup(false)
            checkProviderOnlineStatus()
            // An empty pickup address starts a fresh address fetch and lets getVehicleTypes run
            // again.
            pickupAddress = ""
            drawerActivity.mainDrawerViewModel.currentLocation?.let {
                drawerActivity.fetchLocationAddress(
                    LatLng(
                        it.latitude,
                        it.longitude,
                    ),
                )
            }
            // Tooltips appear only while the sheet is collapsed.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                val balloon =
                    Balloon.Builder(drawerActivity).apply {
                        setLayout(R.layout.layout_home_button_tooltip)
                        setArrowOrientation(ArrowOrientation.END)
                        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        setElevation(8)
                        setArrowPosition(0.5f)
                        setArrowElevation(8)
                        setCornerRadius(8f)
                        setBackgroundColor(Color.WHITE)
                        setMarginLeft(8)
                        setMarginRight(8)
                        setMarginBottom(16)
                        setArrowColor(Color.WHITE)
                        setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                        setLifecycleOwner(this@MapFragment)
                        // Balloon counts shows per preference name. With a count of 1 this tooltip
                        // appears once; after that, runIfReachedShowCounts runs instead and moves
                        // on to the current-location tooltip. Dismissing the first one also leads
                        // there.
                        setPreferenceName("champions_on_map")
                        setShowCounts(1)
                        runIfReachedShowCounts {
                            showCurrentLocationToolTip()
                        }
                        setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                        setOverlayShape(BalloonOverlayCircle(drawerActivity.resources.getDimension(R.dimen._18sdp)))
                        setIsVisibleOverlay(true)
                        setOverlayColorResource(R.color.color_black_70)
                    }.build()
                // The tooltip closes by itself after 10 seconds; its message is set on the
                // inflated layout before showing.
                balloon.dismissWithDelay(10000L)
                balloon.getContentView().findViewById<TextView>(R.id.tvTooltipMessage).text =
                    drawerActivity.getString(R.string.ssp_msg_champions_on_map_tooltip)
                useSafeBinding {
                    balloon.showAlignBottom(binding.ivChampionMap)
                }
                balloon.setOnBalloonDismissListener {
                    showCurrentLocationToolTip()
                }
            }
        }
    }

    /**
     * Points at the target-location button. Its own preference name means it also appears only
     * once, then build and show are skipped on later calls.
     */
    fun showCurrentLocationToolTip() {
        val balloon =
            Balloon.Builder(drawerActivity).apply {
                setLayout(R.layout.layout_home_button_tooltip)
                setArrowOrientation(ArrowOrientation.END)
                setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                setElevation(8)
                setArrowPosition(0.5f)
                setArrowElevation(8)
                setCornerRadius(8f)
                setBackgroundColor(Color.WHITE)
                setMarginLeft(8)
                setMarginRight(8)
                setMarginBottom(16)
                setArrowColor(Color.WHITE)
                setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                setLifecycleOwner(this@MapFragment)
                setPreferenceName("current_location")
                setShowCounts(1)
                setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                setOverlayShape(BalloonOverlayCircle(drawerActivity.resources.getDimension(R.dimen._18sdp)))
                setIsVisibleOverlay(true)
                setOverlayColorResource(R.color.color_black_70)
            }.build()
        balloon.dismissWithDelay(10000L)
        balloon.getContentView().findViewById<TextView>(R.id.tvTooltipMessage).text =
            drawerActivity.getString(R.string.ssp_msg_current_location_tooltip)
        useSafeBinding {
            balloon.showAlignStart(binding.ivTargetLocation)
        }
    }

    companion object {
        /**
         * A 500 ms timer that completes on the main thread, counted on the io scheduler.
         */
        @JvmStatic
        fun timerTask(): Completable =
            Completable
                .timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns 1 when the server time's hour in the city's time zone lies inside the surge window,
     * and 0 otherwise. It also returns 0 when either bound is empty, when surge hours are off, or
     * on a parse error.
     */
    private fun checkSurgeTime(
        surgeZoneStartTime: String?,
        surgeZoneEndTime: String?,
        serverTime: Date?,
    ): Int {
        try {
            if (TextUtils.isEmpty(surgeZoneStartTime) || TextUtils.isEmpty(surgeZoneEndTime)) {
                return 0
            }

            if (!drawerActivity.isSurgeHours) {
                return 0
            }

            // Server time rendered in the city's time zone, then read back to get the local hour
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            dateFormat.timeZone =
                TimeZone.getTimeZone(drawerActivity.cityTimeZone)

            // The server time is written out as the city's local clock. Parsing that text without
            // a zone reads it as device time, so the Calendar below reports the city's hour.
            val formatTime: String = dateFormat.format(serverTime)

            val timeFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            @SuppressLint("SimpleDateFormat")
            val formatDate: Date = timeFormat.parse(formatTime)

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = formatDate.time
            val currentTime = calendar[Calendar.HOUR_OF_DAY]
            // Bounds are whole hours and both ends count. A window of 8–18 at hour 18 gives 1. A
            // window of 22–6 wraps: hour 23 or 5 gives 1, hour 12 gives 0.
            val startHour = surgeZoneStartTime.toString().toInt()
            val endHour = surgeZoneEndTime.toString().toInt()
            if (startHour <= endHour) {
                return if (startHour <= currentTime && currentTime <= endHour) {
                    1
                } else {
                    0
                }
            } else if (startHour > endHour) {
                // Surge window wraps past midnight
                return if (startHour <= currentTime || currentTime <= endHour) {
                    1
                } else {
                    0
                }
            }
        } catch (e: ParseException) {
            AppLog.handleException(TAG, e)
        }
        return 0
    }
}
