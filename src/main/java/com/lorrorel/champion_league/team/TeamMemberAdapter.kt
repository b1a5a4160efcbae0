/*
 * Shows a fixed list of team members as rows, with name, circle-cropped photo, captain badge and
 * highlight, and current-user styling. Because RecyclerView reuses holders, bind sets or resets
 * each visual property in both branches of each condition, so no styling carries over from an
 * earlier item. Other members get a row click and a chat icon click that pass the item back. The
 * chat icon is hidden on every row when isMyTeam is false. onBindViewHolder hides the divider only
 * on the final row.
 */
package com.lorrorel.champion_league.team

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.champion_league.R
import com.lorrorel.champion_league.databinding.ItemTeamMemberBinding
import com.lorrorel.champion_league.team.melvoRiaTeamDetailResponse.TeamContentItem
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.R as CoreR

/**
 * itemList is read by index and never changed here, so callers must supply a new adapter or list
 * to show different members.
 */
class TeamMemberAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: List<TeamContentItem>,
    private val isMyTeam: Boolean,
    private val onClick: (item: TeamContentItem) -> Unit,
    private val onClickChat: (item: TeamContentItem) -> Unit,
) : RecyclerView.Adapter<TeamMemberAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])

        // No divider below the last member
        if (position == itemList.lastIndex) {
            holder.binding.dv.visibility = View.GONE
        } else {
            holder.binding.dv.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeamMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemTeamMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        private val defaultBackground = itemView.background?.constantState
        /**
         * Saved before bind can switch it to semi-bold, so rows that are not the current user get
         * the original font back.
         */
        private val defaultTypeface = binding.tvMemberName.typeface

        fun bind(item: TeamContentItem) {
            binding.tvMemberName.text = item.memberName
            // Reset before the check so a reused captain row does not keep its badge.
            binding.tvCaptain.visibility = View.GONE

            // A null isCaptain counts as not captain.
            if (item.isCaptain == true) {
                binding.tvCaptain.visibility = View.VISIBLE

                itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_champion_league_self_bg
                    )
                )
            } else {
                // newDrawable builds a separate drawable from the saved state, so rows do not
                // share one drawable instance.
                itemView.background = defaultBackground?.newDrawable()
            }

            appImageLoader.load(
                binding.ivMemberProfile,
                item.memberProfilePicture,
                CoreR.drawable.ic_profile_placeholder,
                CircleCrop()
            )
            // The current user's row gets a green ring, a semi-bold name and no chat icon. Click
            // listeners left from a recycled holder are cleared on it here.
            if (item.isMe == true) {
                binding.ivMemberProfile.strokeColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            CoreR.color.color_app_green
                        )
                    )
                binding.tvMemberName.typeface = FontCache.get(CoreR.font.semi_bold, binding.root.context)
                binding.ivChat.visibility = View.GONE
                binding.root.setOnClickListener(null)
                binding.ivChat.setOnClickListener(null)
            } else {
                binding.ivChat.visibility = View.VISIBLE
                // Restores the font in case this holder last showed the current user in semi-bold.
                binding.tvMemberName.typeface = defaultTypeface

                binding.ivMemberProfile.strokeColor = ColorStateList.valueOf(Color.WHITE)
                binding.root.setOnClickListener {
                    onClick.invoke(item)
                }

                binding.ivChat.setOnClickListener {
                    onClickChat.invoke(item)
                }
            }

            if (!isMyTeam) {
                binding.ivChat.visibility = View.GONE
            }
        }
    }
}
