/*
 * Lists tokens with an image, a label and a selected marker, and reports taps on a row or on its
 * delete control through two separate callbacks. Clicks are wired once per holder in init. The
 * token is looked up from the list at tap time by the holder's current adapter position, and the
 * adapter itself never changes selection or removes items.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.token.Token
import app.ui.binding.TokenItemBinding
import app.util.loadImageWithTransform
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jalnoria.eber.driver.TokenListActivity
import com.lorrorel.provider.R

class TokenListAdapter(
    private val activity: TokenListActivity,
    private val itemList: ArrayList<Token>,
    private val onclick: (Token) -> Unit,
    private val onclickRemove: (Token) -> Unit
) :
    RecyclerView.Adapter<TokenListAdapter.TokenViewHolder>() {

    inner class TokenViewHolder(private val binding: TokenItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.llToken.setOnClickListener(this)
            binding.tvDelete.setOnClickListener(this)
        }

        fun bind(item: Token) {

            // The image URL is the stored base URL followed by the token's path, with the ellipse
            // drawable as placeholder and corners rounded by 10.
            binding.ivToken.loadImageWithTransform(activity.prefs.imageBaseUrl +item.imageUrl,
                R.drawable.ellipse,RoundedCorners(10))
            binding.tokenText.text = item.displayKey

                // Selected tokens get the selected icon and a colored background; the else branch
                // resets both so a recycled row does not keep a previous selection.
                if (item.isSelected) {
                    binding.selectIcon.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_selected))
                    binding.llToken.setBackgroundColor(ContextCompat.getColor(activity,R.color.granny_apple))
                }
                else {
                    binding.selectIcon.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_empty))
                    binding.llToken.setBackgroundColor(ContextCompat.getColor(activity,R.color.white))
                }

        }

        override fun onClick(v: View?) {
            // A tap on a row with no adapter position is dropped before either list lookup.
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            when(v?.id){
                R.id.llToken ->{

                    onclick.invoke(itemList[absoluteAdapterPosition])
                }

                R.id.tvDelete ->{

                    onclickRemove.invoke(itemList[absoluteAdapterPosition])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TokenViewHolder {
        val binding = TokenItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TokenViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TokenViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = itemList.size
}
