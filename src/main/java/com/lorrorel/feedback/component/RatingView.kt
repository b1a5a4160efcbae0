/*
 * Hosts a face rating control, a flow-laid list of selectable reasons and a comment box in one
 * layout, and exposes their state through three LiveData streams. A rating picked in
 * faceRatingView comes back through onRatingChanged into setRating, which stores the rating and
 * posts it on ratingChange. Toggling a reason fires the adapter callback, which posts the combined
 * review text on reviewChange. updateRatingTags copies the reasons into reviewList, and the
 * visibility helpers read that list to choose between the comment box and the other-problems link.
 */
package com.lorrorel.feedback.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.utils.Utils
import com.lorrorel.feedback.R
import com.lorrorel.feedback.databinding.RatingViewBinding
import com.lorrorel.feedback.models.FeedbackReason
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

class RatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RatingChangeListener {

    /**
     * Inflated with this view as parent, so the layout's children are attached here before init
     * runs.
     */
    val binding = RatingViewBinding.inflate(LayoutInflater.from(context), this)

    private var rating: Int = 0

    /**
     * Holds a copy of the reasons last passed to updateRatingTags, which clears and refills it;
     * whether it is empty decides if the comment box and the other-problems link are shown.
     */
    val reviewList: ArrayList<FeedbackReason> = ArrayList()

    /**
     * Looked up from the RecyclerView's current adapter on each access, so it is null if the
     * adapter is of another type; callers use safe calls.
     */
    private val driverReviewsAdapter: DriverReviewsAdapter?
        get() = if (binding.rvFamousReasons.adapter is DriverReviewsAdapter){
            binding.rvFamousReasons.adapter as DriverReviewsAdapter?
        } else {
            null
        }

    private val _ratingChange = MutableLiveData<Int>()
    val ratingChange: LiveData<Int>
        get() = _ratingChange

    /**
     * Internal rather than private so other code in this module can post to it, as the callback
     * with classId 0 does.
     */
    internal val _reviewChange = MutableLiveData<String>()
    val reviewChange: LiveData<String>
        get() = _reviewChange

    private val _commentChange = MutableLiveData<String>()
    val commentChange: LiveData<String>
        get() = _commentChange

    init {
        val layoutManager = FlowLayoutManager().apply {
            isAutoMeasureEnabled = true
            setAlignment(Alignment.CENTER)
            // Allows at most two reason chips per row, centred.
            maxItemsPerLine(2)
        }
        binding.rvFamousReasons.layoutManager = layoutManager
        // Any selection change in the adapter recomputes the merged review text and posts it on
        // reviewChange.
        binding.rvFamousReasons.adapter = DriverReviewsAdapter { _reviewChange.value = getReview() }
        isEnableField(true)
        binding.faceRatingView.setRatingChangeListener(this)
        binding.llComment.setDeleteNoteClickListener {
            // Deleting the note shows the other-problems link again only when reasons are loaded.
            binding.tvOtherProblems.isVisible = reviewList.isNotEmpty()
        }
    }

    fun isEnableField(isEnable: Boolean) {
        binding.apply {
            faceRatingView.isActiveSelection(isEnable)
            llComment.isEnabled = isEnable
            tvOtherProblems.isEnabled = isEnable
            driverReviewsAdapter?.isEnableSelection(isEnable)
            // Disabling also retitles the reasons section and hides its label and the
            // other-problems link; a later call with true does not undo these changes.
            if (!isEnable) {
                tvReviewsTitle.text = context.getString(R.string.feedback_problems_with_trip)
                tvReviewsLabel.isVisible = false
                tvOtherProblems.isVisible = false
            }
            llComment.isEnableComment(isEnable)
        }
    }

    fun isVisibleCommentView(isVisible: Boolean) {
        binding.apply {
            llComment.isVisible = isVisible
            // The comment box and the other-problems link are alternatives: exactly one of them is
            // visible after this call.
            tvOtherProblems.isVisible = !isVisible
        }
    }

    fun isVisibleDivider(isVisible: Boolean) {
        binding.dv.isVisible = isVisible
    }

    fun isVisibleNote(isVisible: Boolean) {
        binding.tvStarStatus.isVisible = isVisible
    }

    fun isVisibleReasons(isVisible: Boolean, isEditable: Boolean) {
        binding.apply {

            rvFamousReasons.isVisible = isVisible
            gpNoRate.isVisible = isVisible
            // In editable mode a non-empty comment keeps the comment box shown; otherwise the box
            // shows only when no reasons exist, so two loaded reasons and an empty comment hide
            // the box and show the link.
            if (isEditable) {
                dv.isVisible = true
                if (getComment().length > 0) {
                    llComment.isVisible = true
                } else {
                    llComment.isVisible = reviewList.isEmpty()
                }
                tvOtherProblems.isVisible = reviewList.isNotEmpty()
            } else {
                // Reads tvOtherProblems' current visibility, so the result depends on earlier
                // calls that set it.
                dv.isVisible = isVisible || getComment().length > 0 || tvOtherProblems.isVisible

            }
        }
    }

    fun initView() {
        // Hides every optional section, including the shimmer placeholder, so the caller can
        // reveal parts as data arrives.
        binding.apply {
            rvFamousReasons.isVisible = false
            tvOtherProblems.isVisible = false
            shimmerReasons.isVisible = false
            gpNoRate.isVisible = false
            llComment.isVisible = false
        }
    }

    fun setRating(rate: Int) {
        // The rate is not range-checked; a rate of 4 reaches the face control, the stored rating
        // and ratingChange, and looks up the text_rate_4 string key.
        binding.apply {
            faceRatingView.setRating(rate)
            rating = rate
            _ratingChange.value = rate
            isVisibleNote(true)
            tvStarStatus.text = Utils.getStringByKey(context, "text_rate_$rate")
        }
    }


    /**
     * Returns a new list of the selected entries in their original order; it is empty when nothing
     * is selected or no reasons are loaded.
     */
    fun getReason(): ArrayList<FeedbackReason> {
        val result = ArrayList<FeedbackReason>()
        reviewList.forEach {
            if (it.isSelected) result.add(it)
        }
        return result
    }

    fun updateComment(comment: String) {
        binding.llComment.updateComment(comment)
        // Posts the merged review text, not the raw comment, on commentChange.
        _commentChange.value = getReview()
    }

    fun setOtherProblemsListener(onClickListener: View.OnClickListener) {
        binding.tvOtherProblems.setOnClickListener(onClickListener)
    }

    fun updateRatingTags(reviewList: ArrayList<FeedbackReason>) {
        // Copies the list, so later edits to the caller's list do not reach reviewList; the
        // adapter, however, is passed the caller's list object.
        this.reviewList.apply {
            clear()
            addAll(reviewList)
        }
        binding.apply {
            gpNoRate.isVisible = this@RatingView.reviewList.isNotEmpty()
            rvFamousReasons.isVisible = this@RatingView.reviewList.isNotEmpty()
        }
        driverReviewsAdapter?.setDriverReviews(reviewList, null)
    }

    /**
     * Merges in three cases: a blank comment returns only the adapter's selected text, or null
     * without an adapter; no selected reasons returns the trimmed comment; otherwise both are
     * joined with a comma, so selected text "A" and comment " late " give "A,late".
     */
    fun getReview(): String? {
        val commentText = getComment()
        return if (commentText.trim().isEmpty()) {
            driverReviewsAdapter?.getSelectedComments()
        } else if (driverReviewsAdapter?.getSelectedComments().isNullOrEmpty()) {
            commentText.trim()
        } else {
            "${driverReviewsAdapter?.getSelectedComments()},${commentText.trim()}"
        }
    }

    fun getRatingCount(): Int {
        return rating
    }

    fun setAddNoteClickListener(onClickListener: View.OnClickListener) {
        binding.llComment.setAddNoteClickListener(onClickListener)
    }

    fun getComment(): String {
        return binding.llComment.comment
    }

    /**
     * Called by faceRatingView through the listener registered in init.
     */
    override fun onRatingChanged(rate: Int) {
        setRating(rate)
    }

}
