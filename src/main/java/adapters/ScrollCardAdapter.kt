/*
 * Feeds competition shimmer cards to a RecyclerView, one card per list entry, with sizes derived
 * from the screen width.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CompetitionShimmerBinding
import app.util.AppUtils
import melvoria.ContentItem

// Adapter for RecyclerView
class ScrollCardAdapter(private val itemList: ArrayList<ContentItem>) :
    RecyclerView.Adapter<ScrollCardAdapter.ScrollCardViewHolder>() {

    inner class ScrollCardViewHolder(private val binding: CompetitionShimmerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sizes are set once when the holder is created, and recycled holders keep them. The card
         * and the shimmer are 75% of the screen width, and the image height is the width divided
         * by 2.5; on a 1080-pixel-wide screen that gives 810 and 432.
         */
        init {
            binding.clCompetition.layoutParams.width = (AppUtils.getScreenWidth() * 0.75).toInt()
            binding.shimmerLayout.layoutParams.width = (AppUtils.getScreenWidth() * 0.75).toInt()
            binding.ivMImage.layoutParams.height = (AppUtils.getScreenWidth()/2.5).toInt()
        }

        fun bind( item: ContentItem) {


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScrollCardViewHolder {
        val binding = CompetitionShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScrollCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScrollCardViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = itemList.size
}
