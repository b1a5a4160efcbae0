/*
 * Renders a fixed list of RequiredParam home cards, each with an image and a title, at a width the
 * caller supplies. Each holder forces contentLayout to itemWidth once, when it is created. Each
 * bind then picks a remote image or a bundled icon and sets the title. It also wires a row click
 * that goes through onCardClicked to the onClick lambda.
 */
package adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemHomeBinding
import app.util.AppConfig2
import app.util.loadResource
import app.util.loadUrl
import com.lorrorel.provider.R
import model.RequiredParam

class HomeCardsAdapter(
    private val homeCardsItemList: List<RequiredParam>,
    private val itemWidth: Int,
    private val onClick: (RequiredParam) -> Unit
) : RecyclerView.Adapter<HomeCardsAdapter.HomeCardViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder {
        val b = ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCardViewHolder(b)
    }

    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = homeCardsItemList.size
    /**
     * Forwards the card to the given adapter's onClick; the clicked view is not used.
     */
    private fun onCardClicked(adapter: HomeCardsAdapter, card: RequiredParam, view: View) {
        adapter.onClick(card)
    }

    inner class HomeCardViewHolder(private val binding: ItemHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder, so every recycled row keeps the same width; if the layout has
            // no params yet, the safe call leaves the width unchanged.
            val width = itemWidth
            binding.contentLayout.layoutParams?.width = width
        }
        fun bind(position: Int) {
            val card = homeCardsItemList[position]
            if (card is RequiredParam) {
                // Remote image when a path is set, otherwise the bundled icon
                if (!TextUtils.isEmpty(card.imageUrl))
                    // The stored path is appended to imageBaseUrl from AppConfig2, and car_drawer
                    // is passed as the second argument.
                    binding.ivHome.loadUrl(
                        AppConfig2.getInstance().imageBaseUrl.plus(
                            card.imageUrl
                        ), R.drawable.car_drawer)
                else binding.ivHome.loadResource(card.iconRes)
                binding.homeText.setText(card.title)

                itemView.isVisible = true
                itemView.setOnClickListener { onCardClicked(this@HomeCardsAdapter, card, it) }
            } else {
                itemView.isVisible = false
            }
        }
    }
}
