/*
 * Shows review tags as checkboxes and keeps track of which ones the user ticked. setTags replaces
 * the list and resets the selection. Each tap toggles the row's position in selectedPositions, and
 * getSelectedTags turns those positions back into a comma-separated string of tag texts.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReviewTagItemBinding
import com.lorrorel.provider.R

class ReviewTagAdapter : RecyclerView.Adapter<ReviewTagAdapter.ReviewTagViewHolder>() {

    private val tags = ArrayList<String>()
    /**
     * Selection is kept by position, so it is only valid for the list last given to setTags.
     */
    private val selectedPositions = HashSet<Int>()

    inner class ReviewTagViewHolder(private val binding: ReviewTagItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private var checkBox: AppCompatCheckBox = binding.tvReviewTag

        init {
            checkBox.setOnClickListener(this)
        }

        fun bindTag(data: String) {
            checkBox.text = data
            // The checked state comes from the set, not from the recycled view, so a reused
            // checkbox shows the right state.
            checkBox.isChecked = selectedPositions.contains(layoutPosition)

        }


        override fun onClick(v: View) {
            when (v.id) {
                R.id.tvReviewTag -> {
                    if (selectedPositions.contains(layoutPosition)) {
                        selectedPositions.remove(layoutPosition)
                        checkBox.isChecked = false
                    } else {
                        checkBox.isChecked = true
                        selectedPositions.add(layoutPosition)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        ReviewTagViewHolder {
        val binding = ReviewTagItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReviewTagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewTagViewHolder, position: Int) {
        holder.bindTag(tags[position])
    }

    override fun getItemCount(): Int = tags.size

    fun setTags(list: List<String>?) {
        tags.clear()
        // Positions from the previous list would point at unrelated tags, so they are dropped with
        // it; a null or empty list leaves the adapter empty.
        selectedPositions.clear()
        if (!list.isNullOrEmpty()) {
            tags.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun getSelectedTags(): String {
        val selectedTags = arrayListOf<String>()
        // Walks tags in list order, so the result follows list order rather than tap order; e.g.
        // tags a, b, c with positions {2, 0} give "a,c", and no selection gives an empty string.
        tags.forEachIndexed { index, _ ->
            if (index in selectedPositions) {
                selectedTags.add(tags[index])
            }
        }
        return selectedTags.joinToString(",")
    }

}
