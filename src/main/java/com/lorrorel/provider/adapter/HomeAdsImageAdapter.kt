/*
 * Shows a carousel of advert images from a list of content items and passes the tapped item to
 * onClick. Each image is loaded through appImageLoader with rounded corners and a default
 * placeholder. The image size is set once per holder in its init block from the screen width, so
 * every item gets the same size whatever its source image.
 */
package com.lorrorel.provider.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.bonus.home.ContentItem
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.databinding.ItemSectionCarouselBinding
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.R

class HomeAdsImageAdapter(
    private val appImageLoader: AppImageLoader,
    private val adstList: ArrayList<ContentItem>,
    private val onClick: (ContentItem) -> Unit

) : RecyclerView.Adapter<HomeAdsImageAdapter.HomeAdsImageViewHolder>() {


    override fun getItemCount(): Int {
        return adstList.size
    }

    override fun onBindViewHolder(holder: HomeAdsImageViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): HomeAdsImageViewHolder {
        return HomeAdsImageViewHolder(
            ItemSectionCarouselBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    inner class HomeAdsImageViewHolder(val binding: ItemSectionCarouselBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {

            // Image spans the screen width minus both side margins, at a 1.77 aspect ratio
            val margin =
                binding.root.resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
            // For example, a 1080 px screen with a 48 px margin gives a width of 984 and a height
            // of 984 / 1.77 truncated to 555.
            var width: Int = Utils.screenWidth - margin * 2
            var params = binding.ivPicture.layoutParams

            params.width = width
            params.height = (width / 1.77).toInt()
            // One listener is set per holder, and the item is looked up by the holder's position
            // at click time rather than captured at bind.
            binding.ivPicture.setOnClickListener(this)
        }

        override fun onClick(view: View?) {

            when (view?.id) {
                R.id.ivPicture -> {
                    // -1 is RecyclerView.NO_POSITION, returned when the holder has no adapter
                    // position; skipping it avoids indexing the list with -1.
                    if (absoluteAdapterPosition != -1) {
                        onClick(adstList[absoluteAdapterPosition])
                    }
                }
            }
        }

        fun bind(position: Int) {
            var item = adstList[position]

            appImageLoader.load(
                view = binding.ivPicture,
                relativeImageUrl = item.image,
                placeHolder = R.drawable.ic_default_home_ads,
                transformations = GranularRoundedCorners(24f, 24f, 24f, 24f)
            )
        }
    }
}
