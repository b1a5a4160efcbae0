/*
 * Shows review tags as check boxes and remembers which ones the user ticked, keyed by adapter
 * position. setDriverRiviews replaces the tags and clears the ticks. The holder's click handler
 * toggles a position in the shared set, and selectedComments reads the set back as one
 * comma-joined string. Because ticks are stored as positions rather than texts, they only make
 * sense for the list loaded by the last setDriverRiviews call.
 */
package com.lorrorel.provider.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemReviewTagBinding

class DriverReviewsAdapter() : RecyclerView.Adapter<DriverReviewsAdapter.DriverReviewsHolder>() {

    private val driverRiview = ArrayList<String>()

    /**
     * Holds the positions of ticked tags and is shared by every holder: each holder reads it on
     * bind and changes it on click.
     */
    private val hashSet: HashSet<Int> = HashSet()

    override fun getItemCount(): Int = driverRiview.size

    val selectedComments: String
        get() {
            // Walks the tags in list order, so the result follows the list and not the order of
            // clicks; for example, tags A, B, C ticked at 2 then 0 give "A,C", and no ticks give
            // an empty string.
            val comments = ArrayList<String>()
            for (index in driverRiview.indices) {
                if (hashSet.contains(index)) {
                    comments.add(driverRiview[index])
                }
            }
            val join = TextUtils.join(",", comments)
            return join
        }

    fun setDriverRiviews(driverRiviewsList: List<String>?) {
        driverRiview.clear()
        // Cleared together with the tags so that old positions cannot tick entries of the new
        // list; a null or empty list leaves the adapter with no rows.
        hashSet.clear()
        driverRiviewsList?.let {
            if (!it.isNullOrEmpty()) {
                driverRiview.addAll(it)
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DriverReviewsHolder, position: Int) =
        holder.bindData(driverRiview[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverReviewsHolder {
        val binding =
            ItemReviewTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DriverReviewsHolder(binding)
    }


    inner class DriverReviewsHolder(val binding: ItemReviewTagBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        internal var tvReviewTag: AppCompatCheckBox = binding.tvReviewTag

        init {
            tvReviewTag.setOnClickListener(this)
        }

        fun bindData(data: String) {
            tvReviewTag.text = data
            // Restores the tick from the set, because a recycled check box may still show the
            // state of another row.
            tvReviewTag.isChecked = hashSet.contains(layoutPosition)
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.tvReviewTag -> {
                    // Keeps the set and the check box in step, so the tick survives scrolling and
                    // is counted by selectedComments.
                    if (hashSet.contains(layoutPosition)) {
                        hashSet.remove(layoutPosition)
                        tvReviewTag.isChecked = false
                    } else {
                        tvReviewTag.isChecked = true
                        hashSet.add(layoutPosition)
                    }
                }
            }
        }
    }

}
