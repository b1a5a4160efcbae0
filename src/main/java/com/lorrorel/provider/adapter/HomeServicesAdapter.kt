/*
 * Lists service cards, each showing a name and an icon chosen by the provider's online state, and
 * hands the tapped service to onClick. The online state is read from preferenceHelper on every
 * bind. Rows bound after a state change therefore show the other icon set, while rows already on
 * screen keep theirs until they are rebound.
 */
package com.lorrorel.provider.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemHomeBinding
import com.lorrorel.provider.models.ChampionServicesResponse.ServicesItem
import com.lorrorel.provider.utils.Const

class HomeServicesAdapter(
    private val appImageLoader: AppImageLoader,
    private val preferenceHelper: PreferenceHelper,
    private val homeCardsItemList: List<ServicesItem>,
    private val onClick: (ServicesItem) -> Unit
) :
    RecyclerView.Adapter<HomeServicesAdapter.HomeCardViewHolder>() {

    override fun getItemCount(): Int = homeCardsItemList.size

    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) =
        holder.bindView(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder {
        val binding = ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCardViewHolder(binding)
    }

    inner class HomeCardViewHolder(val binding: ItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(position: Int) {
            val item = homeCardsItemList[position]
            binding.tvHome.text = item.name

            // When online, a non-empty icon is loaded through appImageLoader with a placeholder;
            // if icon is empty, the image field is loaded through the loadIcon extension instead.
            // When offline, offlineIcon is passed to the loader whatever its value.
            if (preferenceHelper.isProviderOnline == Const.ONLINE) {
                if (!TextUtils.isEmpty(item.icon)) {
                    appImageLoader.load(
                        view = binding.ivHome,
                        relativeImageUrl = item.icon,
                        placeHolder = R.drawable.car_drawer
                    )
                } else {
                    binding.ivHome.loadIcon(item.image)
                }
            } else {
                appImageLoader.load(
                    view = binding.ivHome,
                    relativeImageUrl = item.offlineIcon,
                    placeHolder = R.drawable.car_drawer
                )
            }

            // Makes every bound row visible, whatever visibility the recycled view had before.
            itemView.visibility = View.VISIBLE
            // The listener captures the item from this bind and is replaced each time the holder
            // is rebound.
            itemView.setOnClickListener {
                onClick(item)
            }
        }
    }
}
