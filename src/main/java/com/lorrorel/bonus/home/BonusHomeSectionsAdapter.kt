/*
 * Renders the bonus home screen as a list of sections. Each section is drawn with an
 * ItemHomeSectionBinding that holds a title, a description, an item count and a nested
 * RecyclerView. getItemViewType maps a section's type string to one of three view-type ids.
 * onCreateViewHolder turns that id into a horizontal or a vertical holder, and onBindViewHolder
 * hands the section to that holder's bind. Taps on nested items travel back through the onClick
 * passed in at construction.
 */
package com.lorrorel.bonus.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.bonus.databinding.ItemHomeSectionBinding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.setMargins

/**
 * datasections is read by index on every bind, so changes to it need a matching notify call on
 * this adapter.
 */
internal class BonusHomeSectionsAdapter(
    private val appImageLoader: AppImageLoader, private val datasections: ArrayList<HomeSection>,
    private val onClick: (item: ContentItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder; they only need to be
     * distinct, since ids 1 and 2 both build a VerticalListViewHolder.
     */
    val OTHER_BONUS_VERTICAL_LIST = 2
    val UPCOMING_TARGETED_HORIZONTAL_LIST = 0
    val ONGOING_TARGETED_VERTICAL_LIST = 1

    override fun getItemCount(): Int = datasections.size

    override fun getItemViewType(position: Int): Int {
        val sectionItem = datasections[position]
        // Unknown or null type strings fall to ONGOING_TARGETED_VERTICAL_LIST, so a new server
        // type still renders as a vertical list.
        return when (sectionItem.type) {
            "upcoming_targeted_bonus_horizontal_list" -> {
                UPCOMING_TARGETED_HORIZONTAL_LIST
            }

            "ongoing_targeted_bonus_vertical_list" -> {
                ONGOING_TARGETED_VERTICAL_LIST
            }

            "all_other_bonus_vertical_list" -> {
                OTHER_BONUS_VERTICAL_LIST
            }

            else -> {
                ONGOING_TARGETED_VERTICAL_LIST
            }
        }
    }

    /**
     * Dispatches by holder class rather than by view type; each branch only rebinds that holder's
     * views for this section.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val homeSectionItem = datasections[position]
        if (holder is HorizontalListViewHolder) {
            holder.bind(homeSectionItem)
        } else if (holder is VerticalListViewHolder) {
            holder.bind(homeSectionItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every branch inflates the same layout, and only the holder class differs: id 0 gets the
        // horizontal holder, and every other id, unknown ones included, gets the vertical one.
        return if (viewType == OTHER_BONUS_VERTICAL_LIST) {
            val binding = ItemHomeSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            VerticalListViewHolder(binding)

        } else if (viewType == UPCOMING_TARGETED_HORIZONTAL_LIST) {
            val binding = ItemHomeSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HorizontalListViewHolder(binding)

        } else if (viewType == ONGOING_TARGETED_VERTICAL_LIST) {
            val binding = ItemHomeSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            VerticalListViewHolder(binding)

        } else {
            val binding = ItemHomeSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            VerticalListViewHolder(binding)
        }
    }

    /**
     * Shows a section's content as a horizontal strip over a gradient that fades into the section
     * color.
     */
    inner class HorizontalListViewHolder(val binding: ItemHomeSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(homeSectionItem: HomeSection) {
            binding.recyclerView.rcv.setHasFixedSize(true)
            binding.recyclerView.rcv.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // Holders are recycled, so the spacing decoration is added only on the first bind;
            // adding it on each bind would stack decorations and widen the gaps.
            if (binding.recyclerView.rcv.itemDecorationCount == 0) {
                binding.recyclerView.rcv.addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        binding.root.context,
                        R.dimen._6sdp, R.dimen._3sdp
                    )
                )
            }
            // The nested adapter is set only when content has items. Otherwise the previous
            // adapter is cleared.
            if (!homeSectionItem.content.isNullOrEmpty()) {
                binding.recyclerView.rcv.adapter =
                    HorizontalListHomeAdapter(
                        appImageLoader,
                        homeSectionItem.content as ArrayList<ContentItem>
                    ) { item -> onClick.invoke(item)
                    }
            } else {
                binding.recyclerView.rcv.adapter = null
            }
            //Displaying Title
            binding.tvTitle.visibility = View.GONE
            // The title is hidden first so that a recycled holder does not keep the previous
            // section's title when name is null or empty. When it is shown, sectionNameColor must
            // be a string Color.parseColor accepts, such as #RRGGBB.
            homeSectionItem.name?.let {
                if (!TextUtils.isEmpty(it)) {
                    binding.tvTitle.text = it
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvTitle.setTextColor(Color.parseColor(homeSectionItem.sectionNameColor))
                }
            }
            //Section Description
            binding.tvDescription.visibility = View.GONE
            // Same reset-then-show rule as the title, colored by sectionDescriptionColor.
            homeSectionItem.description?.let {
                if (!TextUtils.isEmpty(it)) {
                    binding.tvDescription.text = it
                    binding.tvDescription.visibility = View.VISIBLE
                    binding.tvDescription.setTextColor(Color.parseColor(homeSectionItem.sectionDescriptionColor))
                }
            }
            // When content is null, the count reads 0.
            binding.tvCount.text = (homeSectionItem.content?.size ?: 0).toString()
            // The badge tint parses sectionNameColor even when the title is hidden, so every
            // section needs that color. For example, content with 3 items shows "3" on a badge
            // tinted in that color.
            binding.tvCount.background.setTint(Color.parseColor(homeSectionItem.sectionNameColor))
            // The top stop is fully transparent (alpha 0) and the bottom stop is
            // sectionBackgroundColor, so the section fades from clear to its own color going down.
            val myGradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.argb(0, 248, 242, 255),
                    Color.parseColor(homeSectionItem.sectionBackgroundColor)
                )
            )
            myGradient.gradientType=GradientDrawable.LINEAR_GRADIENT
            myGradient.gradientRadius=180F
            binding.clSection.background=myGradient
        }
    }

    /**
     * Shows a section's content as a vertical list on a solid sectionBackgroundColor.
     */
    inner class VerticalListViewHolder(val binding: ItemHomeSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(homeSectionItem: HomeSection) {
            binding.recyclerView.rcv.setHasFixedSize(true)
            binding.recyclerView.rcv.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            // Unlike the horizontal holder, this one always sets an adapter. Null content becomes
            // an empty list, so no rows show and the count reads 0.
            binding.recyclerView.rcv.adapter =
                VerticalListHomeAdapter(
                    appImageLoader,
                    (homeSectionItem.content ?: arrayListOf()) as ArrayList<ContentItem>,
                    false
                ) { item ->
                    onClick.invoke(item)
                }
            // The first three arguments start at _6sdp and the last at 0. The description branch
            // below repeats the call with the second argument set to 0, pulling the list closer
            // when a description is shown. Both calls run on every bind, so a recycled holder
            // never keeps the other case's margins.
            binding.recyclerView.rcv.setMargins(
                binding.root.context.resources.getDimension(R.dimen._6sdp).toInt(),
                binding.root.context.resources.getDimension(R.dimen._6sdp).toInt(), binding.root.
                context.resources.getDimension(R.dimen._6sdp).toInt(), 0
            )
            // Title and description are reset to hidden for the same recycling reason as in the
            // horizontal holder.
            binding.tvTitle.visibility = View.GONE
            homeSectionItem.name?.let {
                if (!TextUtils.isEmpty(it)) {
                    binding.tvTitle.text = it
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvTitle.setTextColor(Color.parseColor(homeSectionItem.sectionNameColor))
                }
            }
            binding.tvDescription.visibility = View.GONE
            homeSectionItem.description?.let {
                if (!TextUtils.isEmpty(it)) {
                    binding.tvDescription.text = it
                    binding.tvDescription.visibility = View.VISIBLE
                    binding.tvDescription.setTextColor(Color.parseColor(homeSectionItem.sectionDescriptionColor))
                    binding.recyclerView.rcv.setMargins(
                        binding.root.context.resources.getDimension(R.dimen._6sdp).toInt(),
                        0, binding.root.context.resources.getDimension(R.dimen._6sdp).toInt(), 0
                    )
                }
            }
            binding.tvCount.text = (homeSectionItem.content?.size ?: 0).toString()
            binding.tvCount.background.setTint(Color.parseColor(homeSectionItem.sectionNameColor))
            // Here the background is one flat color rather than a gradient.
            binding.clSection.setBackgroundColor(Color.parseColor(homeSectionItem.sectionBackgroundColor))
        }
    }
}
