/*
 * Lists team members with name, picture, captain marker and a chat button, forwarding row and chat
 * clicks to the two callbacks. onBindViewHolder hides the divider on the last row. The holder's
 * bind resets every state it changes, so recycled rows do not keep another member's background,
 * typeface, picture or handlers. The allowChat flag is applied last and, when false, hides the
 * chat button on every row.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.j_2
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import app.ui.binding.ItemTeamMemberBinding
import app.champions.team.TeamContentItem
import app.util.TypefaceCache
import util.loadImageWithTransform

class MemberListAdapter(private val activity: BaseActivity, private val itemList: List<TeamContentItem>, private val allowChat: Boolean,
    private val onClick: (TeamContentItem )-> Unit,
    private val onClickChat: (TeamContentItem ) -> Unit
) : RecyclerView.Adapter<MemberListAdapter.MemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val binding = ItemTeamMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
        // Only the final row loses its divider; for example, with 4 members that is position 3.
        if(position == itemList.lastIndex) {
            holder.binding.divider.visibility = View.GONE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = itemList.size

    inner class MemberViewHolder(val binding: ItemTeamMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured when the holder is created, before any bind changes it, so non-captain rows can
         * get the original background back through a new drawable.
         */
        private val defaultBackground = itemView.background?.constantState
        /**
         * Original name font, restored for rows that are not the current member after a recycled
         * row was made semi-bold.
         */
        private val defaultTypeface = binding.memberNameText.typeface


        fun bind(item: TeamContentItem) {
            binding.run {
                memberNameText.text = item.memberName
                captainText.visibility = View.GONE

                // isCaptain is nullable, and null counts as not captain.
                if(item.isCaptain == true) {
                    captainText.visibility = View.VISIBLE
                    itemView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_champion_league_self_bg))
                } else {
                    itemView.background = defaultBackground?.newDrawable()
                }

                // A non-null picture path is appended to the image base URL. A null path falls to
                // the green profile icon on the next line.
                item.memberProfilePicture?.let {
                    ivMemberProfile.loadImageWithTransform(
                        activity.getPrefs().imageBaseUrl() + item.memberProfilePicture,
                        R.drawable.ic_profile_green, j_2()
                    )
                }
                if (item.memberProfilePicture == null) ivMemberProfile.setImageResource(R.drawable.ic_profile_green)

                // Reset to visible with a white border on each bind; the branches below may
                // override both.
                chatImage.visibility = View.VISIBLE
                ivMemberProfile.setBorderColor(ContextCompat.getColor(activity, R.color.color_white))

                // For the current member, the picture from prefs replaces the one loaded above.
                // The row gets a green border and a semi-bold name, and its click and chat handlers
                // are cleared.
                if(item.isMe == true){
                    ivMemberProfile.loadImageWithTransform(
                        activity.getPrefs().profilePictureUrl(), R.drawable.ic_profile_green, j_2()
                    )
                    ivMemberProfile.setBorderColor(ContextCompat.getColor(activity, R.color.color_app_green))
                    memberNameText.typeface = TypefaceCache.instance.loadTypeface(R.font.semi_bold, activity)
                    chatImage.visibility = View.GONE
                    root.setOnClickListener(null)
                    chatImage.setOnClickListener(null)
                } else {
                    memberNameText.typeface = defaultTypeface
                    root.setOnClickListener {
                        onClick(item)
                    }

                    chatImage.setOnClickListener {
                        onClickChat(item)
                    }
                }

                // Runs after the isMe branches, so when allowChat is false it hides the button
                // even on rows that set it visible. The click handlers stay attached.
                if(!allowChat) chatImage.visibility = View.GONE
            }
        }
    }
}
