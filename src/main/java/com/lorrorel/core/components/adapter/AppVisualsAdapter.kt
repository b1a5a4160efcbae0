/*
 * Shows a list of image URIs in a RecyclerView, loading each one with Glide into the item layout's
 * ivWelcome view. Every row reports the adapter-wide viewType's ordinal as its view type, so all
 * rows in one adapter share one holder class. onCreateViewHolder picks WelcomeViewHolder for
 * NEW_WELCOME_SCREEN and LorrorelMoneyViewHolder for any other type, and onBindViewHolder
 * dispatches on that class. The welcome holder fixes the image size once when it is created; the
 * other holder keeps the layout's own size.
 */
package com.lorrorel.core.components.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorrorel.core.databinding.ItemImagesBinding
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.models.AppVisualsType
import com.lorrorel.core.utils.Utils

import java.util.ArrayList

import kotlin.math.ceil

class AppVisualsAdapter(
    private val image: ArrayList<Uri>,
    private val viewType: AppVisualsType,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return image.size
    }

    override fun getItemViewType(position: Int): Int {
        // The position is ignored, so the list never mixes holder kinds.
        return viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WelcomeViewHolder) holder.bind(image[position])
        else if (holder is LorrorelMoneyViewHolder) holder.bind(image[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only NEW_WELCOME_SCREEN gets the sized holder; every other AppVisualsType uses
        // LorrorelMoneyViewHolder.
        return if (viewType == AppVisualsType.NEW_WELCOME_SCREEN.ordinal) {
            WelcomeViewHolder(
                ItemImagesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        } else {
            LorrorelMoneyViewHolder(
                ItemImagesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
    }

    inner class WelcomeViewHolder(val binding: ItemImagesBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, so the computed size stays in place when the holder is recycled
         * and rebound.
         */
        init {
            binding.ivWelcome.layoutParams.also {
                // Width is the screen width minus a 16dp margin on each side, and height is that
                // width times 2.27, rounded up. For example, if 16dp is 42px, a 1080px screen
                // gives a width of 996 and a height of ceil(2260.92), which is 2261.
                it.width = Utils.getScreenWidth() - (16.dpToPx * 2)
                it.height = ceil((it.width * 2.27)).toInt()
            }
        }

        internal fun bind(uri: Uri) {
            binding.apply {
                // Binding the request to the view replaces any earlier load into the same recycled
                // ImageView.
                Glide.with(ivWelcome)
                    .load(uri)
                    .into(ivWelcome)
            }
        }
    }

    inner class LorrorelMoneyViewHolder(val binding: ItemImagesBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(uri: Uri) {
            binding.apply {
                Glide.with(ivWelcome)
                    .load(uri)
                    .into(ivWelcome)
            }
        }
    }
}
