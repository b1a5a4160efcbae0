/*
 * Shows a non-cancelable sheet where the user rates a trip with stars, picks reasons and writes a
 * comment, then sends it through FeedbackViewModel. newInstance packs the arguments, and onCreate
 * reads them back. onViewCreated clears the ReasonsUtils state and wires the rating view, and the
 * next onResume loads any saved Ratings into that state. Each rating change fetches reason tags
 * for that rating, and getRatingTabResponse merges them with the current selection before
 * refreshing the view. ReasonsUtils holds the rating count, comment and selected reasons that
 * submission sends, and the done button's state depends on whether a saved rating exists, is
 * editable and has changed.
 */
package com.lorrorel.feedback.rate

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.components.ConfirmWithInputDialog
import com.lorrorel.core.components.CustomPopUpDialog
import com.lorrorel.feedback.comment.ReasonCategorySelectionPopup
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.User
import com.lorrorel.core.utils.Utils
import com.lorrorel.feedback.databinding.DialogFeedbackBinding
import com.lorrorel.feedback.models.CategorizedReason
import com.lorrorel.feedback.models.FeedbackReason
import com.lorrorel.feedback.models.RatingReasonsResponse
import com.lorrorel.feedback.models.Ratings
import com.lorrorel.feedback.models.ReasonsUtils
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class FeedBackBottomSheetDialog :
    Hilt_FeedBackBottomSheetDialog<DialogFeedbackBinding>(DialogFeedbackBinding::inflate) {

    private val feedbackViewModel: FeedbackViewModel by viewModels()
    /**
     * Tags shown on the rating view: the popular reasons of the last successful response, plus any
     * selected reason that response did not include.
     */
    private val reviewList: ArrayList<FeedbackReason> = arrayListOf()
    /**
     * Categories handed to ReasonCategorySelectionPopup, replaced on each successful tag response.
     */
    private val categorizedReasonList: ArrayList<CategorizedReason> = arrayListOf()

    var tripId: String? = null
    private var serviceId: String? = null
    private var comment : String? = null
    private var ratings: Ratings? = null
    private var user: User? = null
    @Inject
    lateinit var appImageLoader: AppImageLoader
    var isEditable: Boolean = false
    /**
     * Makes the onResume preload run once per view; onViewCreated resets it.
     */
    private var isEditData: Boolean = false
    private var acceptedTime: Date? = null
    private var tripType: String? = null

    @Inject
    lateinit var reasonsUtils: Lazy<ReasonsUtils>

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    /**
     * Checked on the done button to decide whether the confirmation popup may appear; it stays
     * false until a successful tag response says both lists are empty.
     */
    var isReasonsListEmpty: Boolean = false

    /**
     * Run after a successful submit, just before dismissing; only newInstance sets it.
     */
    private var onClickSubmit = {}

    /**
     * Compares the saved Ratings with the current ReasonsUtils state; it returns false when there
     * is no saved rating.
     */
    private fun isDataChanged(): Boolean{
        ratings?.let {rating ->

            if (rating.rating != reasonsUtils.get().ratingCount) {
                return true
            }
            // The comment argument is compared only when it is not null, so a null argument never
            // counts as a change.
            if(comment != null && comment!= reasonsUtils.get().comment){
                return true
            }
            // Reasons match only when the counts are equal and every current id is in the saved
            // list; saved ids [1,2] against current [1,3] give true. A null saved list always
            // counts as a change.
            if(rating.reasons != null && rating.reasons.size == reasonsUtils.get().reasons.size){
                reasonsUtils.get().reasons.forEach { currentReason ->
                    // Check if the new comparison list contains this reason
                    if (rating.reasons.firstOrNull { it.id == currentReason.id } == null) {
                        return true
                    }
                }
            }else{
                return true
            }

            return false
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches do not close the sheet; only the close icon, the
        // confirmation popup or a successful submit do.
        isCancelable = false
        tripId = arguments?.getString(ARG_TRIPID)
        serviceId = arguments?.getString(ARG_SERVICEID)
        comment = arguments?.getString(ARG_COMMENT)
        // requireArguments throws if no bundle was set; newInstance always sets one.
        user = BundleCompat.getParcelable(requireArguments(), ARG_PROVIDER,  User::class.java)
        ratings = BundleCompat.getParcelable(requireArguments(), ARG_RATINGS,  Ratings::class.java)
        // newInstance stores ratings?.isEditable, which is null when there is no saved rating, so
        // this falls back to false.
        isEditable = arguments?.getBoolean(ARG_ISEDITABLE, false) ?: false
        // The date is stored as Serializable by bundleOf
        acceptedTime = requireArguments().getSerializable(ARG_ACCEPTED_TIME) as? Date
        tripType = arguments?.getString(ARG_TRIP_TYPE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        reasonsUtils.get().clearData()
    }

    override fun onResume() {
        super.onResume()
        // This runs after onViewCreated has cleared reasonsUtils, so the saved rating, comment and
        // reasons are loaded into it on the first resume after the view is created.
        if (ratings != null && !isEditData) {
            isEditData = true
            reasonsUtils.get().ratingCount = ratings?.rating
            reasonsUtils.get().comment = comment
            ratings?.reasons?.let { reasonList ->
                reasonList.forEach { reason ->
                    reason.isSelected = true
                    reasonsUtils.get().addReason(reason)
                }
            }

            ratings?.let {

                // Whether the user may change the rating comes from the saved Ratings, not from
                // the isEditable argument.
                binding.llRatingView.isEnableField(it.isEditable)
                reasonsUtils.get().ratingCount?.let { ratingCount ->
                    if (ratingCount > 0) {
                        binding.llRatingView.setRating(ratingCount)
                    }

                }

            }


        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts each view from an empty selection, so a recreated view gets the saved rating
        // again on its next resume.
        reasonsUtils.get().clearData()
        isEditData = false
        binding.llRatingView.initView()

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        user?.let {
            appImageLoader.load(
                binding.ivDriverImage, it.picture,
                R.drawable.ic_profile_placeholder, CircleCrop()
            )
            val driverName = it.getFullName()
            // When acceptedTime is null the current time is used. "EEEE" gives the full weekday
            // name in the default locale, and "H'h'mm" gives times such as 9h05 or 14h30.
            val day =
                SimpleDateFormat("EEEE", Locale.getDefault()).format(acceptedTime ?: Date())
            val time = SimpleDateFormat("H'h'mm", Locale.getDefault()).format(acceptedTime ?: Date())

            binding.tvChampionDetail.text =
                getString(com.lorrorel.feedback.R.string.feedback_how_did_you_find_client, driverName, day, time)
        }

        // Each new star count requests the tags for that count and serviceId. A failed request
        // hits the empty error handler, so the tags stay as they were. The button state is
        // refreshed at once, not after the response.
        binding.llRatingView.ratingChange.observe(viewLifecycleOwner, Observer { rating ->
                feedbackViewModel.getRatingTags(rating.toString(), serviceId)
                    .subscribe({ response -> getRatingTabResponse(response) }, { })
                updateButtonFeedbackUI()
            })


        binding.llRatingView.setAddNoteClickListener {
                // The note dialog opens with the current comment. Its submit writes the text both
                // to the view and to ReasonsUtils, then rechecks the button.
                val confirmWithInputDialog = ConfirmWithInputDialog.newInstance(
                    title = getString(com.lorrorel.feedback.R.string.feedback_remark),
                    hint = getString(com.lorrorel.feedback.R.string.feedback_write_comment_here),
                    btnText = getString(R.string.btn_validate),
                    defaultInput = binding.llRatingView.getComment(),
                    isCancellable =true,
                    onClickSubmit = { data ->
                            binding.llRatingView.updateComment(data)
                            reasonsUtils.get().updateComment(data)
                            updateButtonFeedbackUI()
                            binding.llRatingView.isVisibleCommentView(true)
                    })
                confirmWithInputDialog.show(childFragmentManager, DIALOG_UPDATE_COMMENT)
            }

        binding.llRatingView.setOtherProblemsListener {
           // The popup gets the categories of the last successful response. When it closes, the
           // comment is read back from ReasonsUtils into the view.
           val reasonBottomSheet = ReasonCategorySelectionPopup.newInstance(categorizedReasonList) {
                    binding.llRatingView.updateComment(reasonsUtils.get().comment ?: "")
                    updateButtonFeedbackUI()
                    binding.llRatingView.isVisibleCommentView(true)
            }
            reasonBottomSheet.show(childFragmentManager,"ReasonBottomSheet")
        }


        // Typed edits go into ReasonsUtils only; the button state is not rechecked here.
        binding.llRatingView.commentChange.observe(viewLifecycleOwner, Observer{
            reasonsUtils.get().updateComment(it)
        })

        binding.llRatingView.reviewChange.observe(viewLifecycleOwner, Observer{
                // The reasons picked on the sheet go with the rating, as those picked in the popups.
                reviewList.forEach { reason ->
                    val chosen = reasonsUtils.get().reasons.firstOrNull { it.id == reason.id }
                    // Only tags in reviewList are synced: a checked tag that is not yet chosen is
                    // added, and an unchecked one that is chosen is removed. Reasons chosen in the
                    // popup but missing from reviewList are left alone.
                    if (reason.isSelected && chosen == null) reasonsUtils.get().addReason(reason)
                    else if (!reason.isSelected && chosen != null) reasonsUtils.get().removeReason(chosen)
                }
                updateButtonFeedbackUI()
        })
        binding.btnFeedBackDone.setOnClickListener {
            // A rating above zero is required. Without reasons, the rating is sent directly. With
            // reasons, a non-editable sheet first asks for confirmation; an editable one sends it.
            if (binding.llRatingView.getRatingCount() > 0) {
                if (!isReasonsListEmpty) {
                    if(!isEditable)
                    openRatingUpdateConfirmationDialogPopUpDialog()
                    else rateService()
                }
                else {
                    rateService()
                }
            } else {
                // The sheet stays open and shows the message through the view model.
                feedbackViewModel.showErrorMsg(getString(R.string.rating_val))
            }
        }
    }

    private fun getRatingTabResponse(response: RatingReasonsResponse) {
        if (response.isSuccess) {
            reviewList.clear()
            categorizedReasonList.clear()
            response.data?.categorizedReasons?.let {
                categorizedReasonList.addAll(it)
            }
            response.data?.mostPopularReasons?.let {
                reviewList.addAll(it)
            }
            updateReasonListSelection()
            binding.llRatingView.updateRatingTags(reviewList)
            // This is computed after updateReasonListSelection has merged selected reasons into
            // reviewList, so any selection keeps it false even when the response has no reasons.
            isReasonsListEmpty = reviewList.isEmpty() && categorizedReasonList.isEmpty()
            updateReasonsUI()
        }
        // Runs after failures too, so the comment, tags and button still reflect the current
        // ReasonsUtils state.
        updateData()
    }

    /**
     * For a new rating the button is always enabled. A saved editable rating enables it only when
     * isDataChanged is true, and a saved non-editable one keeps it disabled.
     */
    private fun updateButtonFeedbackUI() {
        if (ratings != null){
            if(isEditable){
                binding.btnFeedBackDone.isEnabled = isDataChanged()
            }
            else{
                binding.btnFeedBackDone.isEnabled =false
            }
        }
        else{
            binding.btnFeedBackDone.isEnabled =true
        }

    }



    private fun openRatingUpdateConfirmationDialogPopUpDialog() {
        // One button dismisses the whole sheet without sending, and the other sends the rating;
        // closing the popup also dismisses the sheet.
        val ratingDialog =
            CustomPopUpDialog.newInstance(title =getString(R.string.txt_rating_confirmation_title),
                enable = getString(R.string.feedback_just_me),
                disable = getString(R.string.feedback_submit),
                image = R.drawable.ic_rating_popup,
                onClickDisable = {
                    rateService()
                },
                onClickEnable = { dismiss() },
                onClickClose = { dismiss() })
        ratingDialog.show(this@FeedBackBottomSheetDialog.childFragmentManager, TAG)
    }

    private fun rateService() {

        ratings?.id.let {
            if (ratings?.id.isNullOrEmpty() || ratings?.id=="##") {
                // Sends the ReasonsUtils comment and reason ids with tripId and the star count
                // read from the view. The response goes to getUserRattingResponse, and a thrown
                // error goes to parseError.
                feedbackViewModel.giveRating(reasonsUtils.get().comment, reasonsUtils.get().reasonIds, tripId, binding.llRatingView.getRatingCount())
                    .subscribe({ response -> getUserRattingResponse(response) }, { error -> feedbackViewModel.parseError(error) })
            }else{
                it?.let { ratingId ->
                    feedbackViewModel.giveRating(
                        reasonsUtils.get().comment, reasonsUtils.get().reasonIds, tripId, binding.llRatingView.getRatingCount()
                    ).subscribe({ response -> getUserRattingResponse(response) }, { error -> feedbackViewModel.parseError(error) })
                }
            }
        }

    }

    companion object {
        private const val ARG_TRIPID = "argTripId"
        private const val ARG_SERVICEID = "argServiceId"
        private const val ARG_PROVIDER = "argProvider"
        private const val ARG_RATINGS = "argRatings"
        private const val ARG_COMMENT = "argComment"
        private const val ARG_ISEDITABLE = "argIsEditable"
        private const val ARG_TRIP_TYPE = "argTripType"
        private const val ARG_ACCEPTED_TIME = "argAcceptedTime"
        const val DIALOG_UPDATE_COMMENT = "dialog_update_comment"
        const val TAG = "FeedBackBottomSheetDialog"
        @JvmStatic
        fun newInstance(
            ratings: Ratings?,
            user: User?,
            tripId: String? = "",
            serviceId: String? = "",
            comment: String? = "",
            tripType: String,
            acceptedTime: Date? = Date(),
            onClickSubmit: () -> Unit,
        ): FeedBackBottomSheetDialog {
            // isEditable is taken from the ratings object rather than passed on its own.
            val args = bundleOf(
                ARG_TRIPID to tripId,
                ARG_SERVICEID to serviceId,
                ARG_PROVIDER to user,
                ARG_RATINGS to ratings,
                ARG_COMMENT to comment,
                ARG_ISEDITABLE to ratings?.isEditable,
                ARG_ACCEPTED_TIME to acceptedTime,
                ARG_TRIP_TYPE to tripType
            )
            // The callback is kept in a field, not in the bundle, so it is set only on instances
            // built here.
            val dialog = FeedBackBottomSheetDialog().apply {
                arguments = args
                this.onClickSubmit = onClickSubmit
            }
            return dialog
        }
    }

    /**
     * Shows a non-empty comment, re-merges the selection into the tags and refreshes the button.
     * Reason visibility is refreshed here only for non-editable sheets.
     */
    private fun updateData() {

        if (reasonsUtils.get().comment?.isNotEmpty() == true) {
            binding.llRatingView.isVisibleCommentView(true)
            binding.llRatingView.updateComment(reasonsUtils.get().comment!!)
        }

        updateReasonListSelection()
        updateButtonFeedbackUI()
        binding.llRatingView.updateRatingTags(reviewList)
        if(!isEditable)
        updateReasonsUI()
    }

    /**
     * The first pass appends selected reasons missing from reviewList, so they still show as tags.
     * The second pass sets every tag's isSelected from membership. With tags [1,2] and selection
     * [2,7], the result is [1,2,7], with 1 unchecked and 2 and 7 checked.
     */
    private fun updateReasonListSelection() {
        // Update isSelected in oldReviewList based on newReviewList
        reasonsUtils.get().reasons.forEach { currentReason ->
            val matchingReason = reviewList.firstOrNull { it.id == currentReason.id }
            if (matchingReason == null) {
                reviewList.add(currentReason)
            }else{
                matchingReason.isSelected =true
            }
        }
        reviewList.forEach{ currentReason ->
            val reason =  reasonsUtils.get().reasons.firstOrNull { it.id == currentReason.id }
            currentReason.isSelected = false
            reason?.let {
                currentReason.isSelected = true
            }
        }
    }


    private fun getUserRattingResponse(response: BaseResponse) {
        // The selection is cleared only when the request succeeded.
        if (response.isSuccess) {
            // On success the order is: clear the selection, show the message, run the callback,
            // then dismiss.
            reasonsUtils.get().clearData()
            feedbackViewModel.showSuccessMsg(Utils.getSuccessMsg(requireContext(), response.message))
            onClickSubmit()
            dismiss()
        } else {
           // On failure the message comes from the error code and the sheet stays open with its
           // selection.
           feedbackViewModel.showErrorMsg(Utils.getErrorMsg(requireContext(), response.errorCode))
        }
    }

    private fun updateReasonsUI() {
        if (ratings != null) {
            // Reasons show only when there are tags. A new rating always lets the user change
            // them, while a saved one follows isEditable.
            binding.llRatingView.isVisibleReasons(reviewList.isNotEmpty(), isEditable)
        } else {
            binding.llRatingView.isVisibleReasons(reviewList.isNotEmpty(), true)
        }
    }
}
