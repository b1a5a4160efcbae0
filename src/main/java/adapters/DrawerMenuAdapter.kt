/*
 * Feeds a navigation drawer list whose first row is a profile header and whose other rows are
 * titled menu entries with icons. The adapter reports one row more than there are titles, uses the
 * header view type only at position 0, and shifts each later position down by one to reach its
 * title and icon. Both holders send taps through the single onClick lambda with the adapter
 * position. Both read user and notification state from the shared AppConfig2 instance at bind
 * time, so a row shows new state only after it is rebound.
 */
package adapters

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DrawerItemBinding
import app.ui.binding.LayoutDrawerHeaderBinding
import app.util.AppConfig2
import app.util.loadResource
import app.util.loadUrl
import com.jalnoria.eber.driver.MainDrawerActivity
import com.jalnoria.eber.driver.components.MyFontTextView
import com.lorrorel.provider.R
import de.hdodenhof.circleimageview.CircleImageView

class DrawerMenuAdapter(
    private val activity: MainDrawerActivity,
    private val menuTitles: ArrayList<String>,
    private val onClick : (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once in init from R.array.drawer_menu_icons; entry i belongs to menuTitles[i], so both
     * must keep the same order.
     */
    private val menuIcons: TypedArray
    private val session = AppConfig2.getInstance()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MenuItemHolder) {
            holder.bind(position)
        }else if (holder is ProfileHeaderHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is an Int, so === compares the same values as == here; any type other than
        // TYPE_HEADER builds a menu row.
        return if (viewType === TYPE_HEADER) {
            val drawerHeaderBinding = LayoutDrawerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProfileHeaderHolder(drawerHeaderBinding)
        }else {
            val drawerItemBinding = DrawerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MenuItemHolder(drawerItemBinding)
        }
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (isHeaderPosition(position)) TYPE_HEADER else TYPE_MENU_ITEM
    }

    /**
     * Only position 0 is the header, which matches the single extra row counted in getItemCount.
     */
    private fun isHeaderPosition(position: Int): Boolean {
        return position == SIZE_HEADER_MENU
    }

    /**
     * The extra row is the header, e.g. 9 titles give 10 rows, positions 0 to 9.
     */
    override fun getItemCount(): Int {
        return menuTitles.size + 1
    }

    protected inner class MenuItemHolder(private val binding: DrawerItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private val tvTitle: MyFontTextView
        private val ivIcon: ImageView
        private val llContainer: LinearLayout
        fun bind(position: Int) {
            // Position 1 is the first menu row and maps to menuTitles[0]; position 0 never reaches
            // this bind because it gets a header holder.
            val index = position - 1
            tvTitle.text = menuTitles[index]
            // The row at position 8, title index 7, replaces its array icon with a read or unread
            // notification icon chosen from the session flag.
            if (position == 8) {
                if (session.hasUnreadNotifications()) {
                    ivIcon.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_menu_notifications))
                }else {
                    ivIcon.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_menu_notifications_read))
                }
            }else {
                ivIcon.setImageDrawable(menuIcons.getDrawable(index))
            }
        }

        override fun onClick(v: View?) {
            if (v?.id == R.id.llDrawerItem) {
                // Reports the adapter position, not the title index: the row showing menuTitles[2]
                // reports 3, so the caller subtracts one to find the title.
                this@DrawerMenuAdapter.onClick(absoluteAdapterPosition)
            }
        }

        init {
            tvTitle = binding.tvDrawerItemTitle
            ivIcon = binding.ivDrawerItemIcon
            llContainer = binding.llDrawerItem
            llContainer.setOnClickListener(this)
        }
    }

    protected inner class ProfileHeaderHolder(private val binding: LayoutDrawerHeaderBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{
        private val ivProfile: CircleImageView
        private val tvName: MyFontTextView
        private val tvRate: MyFontTextView
        private val ivBanner: AppCompatImageView
        private val flHeaderLayout: FrameLayout
        fun bind(position: Int) {
            val formattedName = String.format("%s %s", session.firstName, session.lastName)
            tvName.text = formattedName
            tvRate.text = session.providerRate
            // When the activity's isValueChanged check accepts the profile URL, both the avatar
            // and the banner load it with drawable fallbacks; otherwise both show those drawables
            // directly.
            if (activity.isValueChanged(session.profileImageUrl)) {
                ivProfile.loadUrl(session.profileImageUrl, R.drawable.ellipse)
                ivBanner.loadUrl(session.profileImageUrl, R.drawable.profile_bg)
            }else {
                ivProfile.loadResource(R.drawable.ellipse)
                ivBanner.loadResource(R.drawable.profile_bg)
            }
        }

        override fun onClick(v: View?) {
            if (v?.id == R.id.flDrawerHeader) {
                // The header reports position 0, which keeps it apart from menu rows, which report
                // 1 and up.
                this@DrawerMenuAdapter.onClick(absoluteAdapterPosition)
            }
        }

        init {
            ivProfile = binding.ivDrawerProfileImage
            tvName = binding.tvDrawerFirstName
            tvRate = binding.tvProviderRate
            ivBanner = binding.ivDrawerBg
            flHeaderLayout = binding.flDrawerHeader
            flHeaderLayout.setOnClickListener(this)
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_MENU_ITEM = 1
        /**
         * Used as the header's position, not as a count.
         */
        private const val SIZE_HEADER_MENU = 0
    }

    init {
        menuIcons = activity.resources.obtainTypedArray(R.array.drawer_menu_icons)
    }
}
