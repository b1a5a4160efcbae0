/*
 * Lists feedback reasons as toggleable tags and reports the selected reason names as one
 * comma-joined string. Selection state lives on each FeedbackReason in driverReview: a tap flips
 * the model, repaints that row and fires onSelectionChange, and rebinding reads the state back.
 * isEnableSelection gates both taps and the disabled styling.
 */
package com.lorrorel.feedback.component

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.feedback.R
import com.lorrorel.feedback.databinding.ItemFeedbackTagBinding
import com.lorrorel.feedback.models.FeedbackReason
import com.lorrorel.feedback.models.Tag

class DriverReviewsAdapter(val onSelectionChange:()->Unit) : RecyclerView.Adapter<DriverReviewsAdapter.DriverReviewsHolder>() {
    /**
     * Holds references to the caller's FeedbackReason objects, so toggles here are seen by whoever
     * supplied them; direct edits to this list need a notify call.
     */
    val driverReview = arrayListOf<FeedbackReason>()
    /**
     * Assigning this property directly skips the redraw; the isEnableSelection function below also
     * notifies.
     */
    var isEnableSelection = true
    override fun getItemCount(): Int {
        return driverReview.size
    }

    /**
     * Example: reasons A selected, B unselected, C selected give "A,C". Selected reasons with a
     * null name are skipped, and no selection gives an empty string.
     */
    fun getSelectedComments():String{
        var comments = arrayListOf<String>()
        driverReview.forEach { reason->
            if(reason.isSelected){
                reason.reasonName?.let {
                    comments.add(it)
                }
            }
        }
        return TextUtils.join(",",comments)
    }

    fun isEnableSelection(isEnable:Boolean){
        isEnableSelection = isEnable
        notifyDataSetChanged()
    }

    fun setDriverReviews(driverReview: ArrayList<FeedbackReason>?, tags: ArrayList<Tag>?) {
        // Clears before adding, so a null list leaves the adapter empty.
        this.driverReview.clear()
        driverReview?.let { this.driverReview.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DriverReviewsHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverReviewsHolder {
        val binding = ItemFeedbackTagBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DriverReviewsHolder(binding)

    }

    inner class DriverReviewsHolder(val binding: ItemFeedbackTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val tag = driverReview[position]
            binding.tvReviewTag.text = tag.reasonName
            updateUi(tag)
            binding.tvReviewTag.setOnClickListener {
                // This guard is what blocks toggling, since the listener sits on the text view
                // while isEnabled is set on the container.
                if (!isEnableSelection) return@setOnClickListener
                tag.isSelected = !tag.isSelected
                updateUi(tag)
                onSelectionChange.invoke()
            }
            binding.clReviewTag.isEnabled = isEnableSelection
        }

        fun updateUi(tag: FeedbackReason) {
            // Disabled styling wins over selection: selected and unselected tags look the same
            // while isEnableSelection is false.
            if (isEnableSelection) {
                if (tag.isSelected) {
                    binding.tvReviewTag.setTextColor(Color.parseColor("#0E5E24"))
                    binding.tvReviewTag.background =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.bg_selected_rate_reason)
                } else {
                    binding.tvReviewTag.setTextColor(Color.parseColor("#1A1A1A"))
                    binding.tvReviewTag.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_unselected_rate_reason)
                }
            } else {
                binding.tvReviewTag.setTextColor(Color.parseColor("#6C6C6C"))
                binding.tvReviewTag.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_disable_rate_reason)
            }
        }


    }
}
