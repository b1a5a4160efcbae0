/*
 * Pages through image URLs in a ViewPager, loading each one into a page and reporting the tapped
 * URL through onClick. Each page's root view is itself the key object returned from
 * instantiateItem, which is why isViewFromObject compares by identity and destroyItem removes it
 * by casting it back to View.
 */
package com.lorrorel.provider.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.provider.databinding.ItemTutorialBinding

import java.util.ArrayList

class AlertImagesAdapter(
    private val appImageLoader: AppImageLoader,
    private val image: ArrayList<String>,
    private val onClick: (image: String) -> Unit
) : PagerAdapter() {


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return image.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemTutorialBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.ivWelcome.also {
            appImageLoader.load(it, image[position], R.drawable.ic_lorrorel_default)
            // The listener captures position, so a tap reports the URL this page was built for.
            it.setOnClickListener { onClick(image[position]) }
            container.addView(binding.root)
        }
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }


}
