/*
 * Shows the post-trip feedback screen where the driver rates the rider, picks review tags and
 * submits the review. onCreate reads trip_id and trip_type from the arguments, and
 * onActivityCreated asks the server for the country's review tags and wires the views.
 * onRatingChanged shows a coloured status card plus the tag list for the chosen star. The done
 * button sends the rating, tags and text; a successful send, or a missing trip id, calls
 * setRetryCount(false) and then sendDisconnectEvent. Between onStart and onStop, a broadcast
 * receiver refreshes the trip status when a new-trip or request event arrives.
 */
package earning

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.load.resource.bitmap.k_2
import com.lorrorel.provider.R
import io.reactivex.functions.Consumer
import b7.ReviewListResponse
import alert.payload.TripMessage
import adapters.ReviewTagAdapter
import app.api.RetrofitClient
import app.util.AppUtils
import app.util.LogUtil
import app.util.loadImageWithTransform
import app.ui.binding.FragmentFeedbackBinding
import app.model2.BaseResponse
import java.util.HashMap

class TripRatingFragment : BaseDrawerFragment(), RatingBar.OnRatingBarChangeListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through safe calls, so
     * late callbacks do nothing.
     */
    private var binding: FragmentFeedbackBinding? = null
    private var tripId: String? = null
    /**
     * Replaced in onActivityCreated; onStart and onStop both use the field's current instance, so
     * the same object is handed over and taken back.
     */
    private var eventReceiver: TripEventReceiver = TripEventReceiver()
    /**
     * Stays null until onActivityCreated, so earlier calls through eventBus?. are skipped.
     */
    private var eventBus: l3.a_2? = null
    /**
     * Read from the arguments in onCreate; 7 selects the delivery tag set and any other value
     * selects the trip set.
     */
    private var tripType =0
    private var tagAdapter: ReviewTagAdapter? = null
    /**
     * Tag lists ordered from one star to five stars, filled by onRatingResponse and indexed by
     * rating position.
     */
    private val reviewTags = ArrayList<List<String>>()

    /**
     * Only the new-trip and trip actions are put in the filter that is handed to eventBus with the
     * receiver.
     */
    private fun registerEventReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.lorrorel.provider.PROVIDER_HAVE_NEW_TRIP")
        intentFilter.addAction("com.lorrorel.provider.PROVIDER_TRIP")
        eventBus?.c(eventReceiver, intentFilter)
    }

    /**
     * Updates the card's text and colour, then fades it from half to full opacity over 700 ms.
     */
    private fun showRatingFeedback(ratingText: String?, color: Int) {
        binding?.starStatus?.text = ratingText
        binding?.rateStatusCard?.alpha = 0.5f
        binding?.rateStatusCard?.setCardBackgroundColor(color)
        binding?.rateStatusCard?.animate()?.alpha(1.0f)?.setDuration(700)?.start()
    }

    /**
     * Despite its name, this only fetches review tags for the session's country, with rating_type
     * set to "delivery" or "trip". Failed requests go through AppUtils.applyRetryPolicy before
     * they reach onRatingError.
     */
    @SuppressLint("CheckResult")
    private fun submitRating(result: String) {
        drawerActivity.startLoading()
        val jsonParam: MutableMap<String, Any?> = HashMap()

        jsonParam["provider_id"] = session.providerId
        jsonParam["token"] = session.sessionToken
        jsonParam["country_id"] =session.countryId
        jsonParam["user_type"] = "driver"


        jsonParam["rating_type"] = result
        RetrofitClient.longTimeoutService
            .getReviewTags(
                RetrofitClient
                    .createJsonBody(jsonParam)
            )
            .subscribeOn(kj.a_2.c())
            .observeOn(pi.a_2.a())
            .retryWhen { throwableFlowable -> AppUtils.applyRetryPolicy(throwableFlowable) }
            .subscribe(Consumer { result -> this.onRatingResponse(result) },
                Consumer { throwable -> this.onRatingError(throwable) })
    }

    /**
     * Only logs the error and stops the spinner, so reviewTags stays empty and no tags are shown
     * for any rating.
     */
    private fun onRatingError(throwable: Throwable) {
        LogUtil.d(screenName,throwable)
        drawerActivity.stopLoading()
    }

    private fun onRatingResponse(response: ReviewListResponse?) {
        drawerActivity.stopLoading()
        // A non-success response, or no matching country, leaves reviewTags unchanged.
        when {
            response?.isSuccess() == true -> {
                // Only the first entry of the session's country is used: one tag list per star rating
                response?.countryReviews?.firstOrNull {
                    // Country ids match ignoring case, and entries with an empty id are skipped.
                    !TextUtils.isEmpty(it.countryId) && it.countryId.equals(session.countryId, true)
                }?.let {
                    it.oneStarTags?.let { list -> reviewTags.add(list) }
                    it.twoStarTags?.let { list -> reviewTags.add(list) }
                    it.threeStarTags?.let { list -> reviewTags.add(list) }
                    it.fourStarTags?.let { list -> reviewTags.add(list) }
                    it.fiveStarTags?.let { list -> reviewTags.add(list) }
                }

            }
            else -> {
            }
        }
    }

    /**
     * Without a trip id nothing is sent, and the screen exits through the same two calls as a
     * successful submit.
     */
    @SuppressLint("CheckResult")
    fun submitReview() {
        if (TextUtils.isEmpty(tripId)) {
            drawerActivity.setRetryCount(false)
            drawerActivity.sendDisconnectEvent()
        } else {
            val jsonParam: MutableMap<String, Any?> = HashMap()
            jsonParam["provider_id"] = session.providerId
            jsonParam["trip_id"] = tripId
            // The review text combines the selected tags and the trimmed free text. It holds the
            // tags alone when the text is blank, the text alone when no tags are selected, and
            // otherwise tags, a comma and the text; for example, tags "Polite" and text " Thanks "
            // give "Polite,Thanks".
            if (TextUtils.isEmpty(binding?.rateInput?.text.toString().trim())) {
                jsonParam["review"] = tagAdapter?.getSelectedTags()
            } else {
                if (TextUtils.isEmpty(tagAdapter?.getSelectedTags())) {
                    jsonParam["review"] =
                        binding?.rateInput?.text.toString().trim()
                } else {
                    jsonParam["review"] =
                        tagAdapter?.getSelectedTags().toString() + "," + binding?.rateInput?.text.toString()
                            .trim()
                }
            }
            jsonParam["token"] = session.sessionToken
            // The rating is the bar's float value; onClick calls this method only when that value
            // is not 0.
            jsonParam["rating"] = binding?.ratingBar?.rating
            drawerActivity.addDeviceParams(jsonParam)
            drawerActivity.startLoading()
            RetrofitClient
                .longTimeoutService
                .submitTripRating(
                    RetrofitClient
                        .createJsonBody(jsonParam)
                )
                .subscribeOn(kj.a_2.c())
                .observeOn(pi.a_2.a())
                .retryWhen { throwableFlowable -> AppUtils.applyRetryPolicy(throwableFlowable) }
                .subscribe(Consumer { result -> this.onReviewResponse(result) },
                    Consumer { throwable -> this.onReviewError(throwable) })
        }
    }

    /**
     * Any failure left after the retry policy ends in the generic error dialog, and the screen
     * stays open for another try.
     */
    private fun onReviewError(throwable: Throwable) {
        drawerActivity.stopLoading()
        drawerActivity.showUnknownErrorDialog()
    }

    private fun onReviewResponse(response: BaseResponse?) {
        drawerActivity.stopLoading()
        when {
            response?.isSuccess() == true -> {
                drawerActivity.setRetryCount(false)
                drawerActivity.sendDisconnectEvent()
            }
            else -> {
                // On a non-success reply, the server error code is turned into a message and
                // shown; the screen stays open so the driver can resubmit.
                drawerActivity.getTripResponse().showMessage(AppUtils.getErrorMessage(response?.errorCode))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // tripType was already set in onCreate, which runs before this; the tag request runs on
        // its own while the views below are wired.
        submitRating(if (tripType==7) "delivery" else "trip")
        eventBus = l3.a_2.b(drawerActivity)
        eventReceiver = TripEventReceiver()
        drawerActivity.setGreenTitle(requireActivity().getString(R.string.title_feedback_trip))
        tagAdapter = ReviewTagAdapter()
        binding?.driverReviewsList?.adapter=tagAdapter
        binding?.driverReviewsList?.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
        binding?.feedbackDoneButton?.setOnClickListener(this)
        binding?.ratingBar?.onRatingBarChangeListener = this
        // Keeps the status card at least half the screen width.
        binding?.rateStatusCard?.minimumWidth = AppUtils.getScreenWidth() / 2

        // The user image is loaded from prefs.validCachedToken only when isValueChanged accepts
        // that value, with ic_profile_green as the placeholder; otherwise the layout's default
        // image stays.
        if (drawerActivity.isValueChanged(drawerActivity.prefs.validCachedToken)) {
            binding?.userImage?.loadImageWithTransform(
                drawerActivity.prefs.validCachedToken,
                R.drawable.ic_profile_green,
                k_2()
            )
        }
        binding?.userName?.text=session.userName


    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnFeedBackDone -> {
                // Submitting needs both a network connection and a non-zero rating; otherwise a
                // toast explains which one is missing.
                if (drawerActivity.isNetworkAvailable) {
                    if(binding?.ratingBar?.rating != 0.0F) {
                        submitReview()
                    }else{
                        val warning = drawerActivity.resources.getString(R.string.msg_give_ratting)
                        AppUtils.showToast(warning, drawerActivity)
                    }
                } else {
                    AppUtils.showNoInternetToast(drawerActivity)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        tripId = args?.getString("trip_id")
        tripType = args?.getInt("trip_type") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFeedbackBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means a late network reply or broadcast touches no destroyed views.
        binding=null
    }

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {

                // Stars map to a 0-based position by rounding. For example, 2.5 rounds to 3,
                // giving position 2, which selects the third text and colour and reviewTags[2];
                // any rating under 0.5 gives -1, which hides the button, card and group.
                val position = Math.round(rating) - 1
                if (position >= 0) {
                    binding?.feedbackDoneButton?.visibility = View.VISIBLE
                    binding?.rateStatusCard?.visibility = View.VISIBLE
                    binding?.noRateGroup?.visibility = View.VISIBLE
                } else {
                    binding?.feedbackDoneButton?.visibility = View.GONE
                    binding?.rateStatusCard?.visibility = View.GONE
                    binding?.noRateGroup?.visibility = View.GONE
                }
                val activity = activity
                when (position) {
                    0 -> {
                        this.showRatingFeedback(
                            if (activity != null) activity.getString(R.string.text_rate_1) else null,
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.bg_rate_1
                            )
                        )
                    }
                    1 -> {
                        this.showRatingFeedback(
                            if (activity != null) activity.getString(R.string.text_rate_2) else null,
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.bg_rate_2
                            )
                        )
                    }
                    2 -> {
                        this.showRatingFeedback(
                            if (activity != null) activity.getString(R.string.text_rate_3) else null,
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.bg_rate_3
                            )
                        )
                    }
                    3 -> {
                        this.showRatingFeedback(
                            if (activity != null) activity.getString(R.string.text_rate_4) else null,
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.bg_rate_4
                            )
                        )
                    }
                    4 -> {
                        this.showRatingFeedback(
                            if (activity != null) activity.getString(R.string.text_rate_5) else null,
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.bg_rate_5
                            )
                        )
                    }
                    else -> {
                        // Position -1 lands here, so the card still gets the one-star text and
                        // colour even though it was just hidden.
                        this.showRatingFeedback(
                            if (activity != null) activity.getString(R.string.text_rate_1) else null,
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.bg_rate_1
                            )
                        )
                    }
                }
        // The size check covers a missing or short tag list, so a rating whose list did not arrive
        // leaves the previous tags shown.
        if(position>=0&&position<reviewTags.size) {
            tagAdapter?.setTags(reviewTags[position])
        }

    }

    private inner class TripEventReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts are ignored once the activity is finishing or the fragment is detached.
            if (!drawerActivity.isFinishing && isAdded && intent.action != null) {
                when (intent.action) {
                    "com.lorrorel.provider.PROVIDER_TRIP" -> {
                        val response =
                            intent.getParcelableExtra<TripMessage>("message")
                        // Only a "request" event triggers a refresh; other trip messages, or a
                        // missing message extra, are ignored.
                        if (response?.event == "request") {
                            drawerActivity.setRetryCount(false)
                            drawerActivity.getTripResponse().refreshTripStatus()
                        }
                    }
                    "com.lorrorel.provider.PROVIDER_HAVE_NEW_TRIP", "com.lorrorel.provider.USER_CANCEL_TRIP" -> {
                        // Resets the retry count before asking for fresh trip status, as in the
                        // request case.
                        drawerActivity.setRetryCount(false)
                        drawerActivity.getTripResponse().refreshTripStatus()
                    }
                    else -> return
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventReceiver()
    }

    override fun onStop() {
        // Gives the same receiver instance back to eventBus before the base onStop runs.
        eventBus?.e(eventReceiver)
        super.onStop()
    }
}
