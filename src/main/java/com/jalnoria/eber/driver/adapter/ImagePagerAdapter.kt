/*
 * Pages through a list of image paths in a ViewPager. Each page is a newly inflated tutorial item
 * whose image view loads the preferences' image base URL joined to the path. The page root is
 * added to the container and returned as the page key, which isViewFromObject compares by identity
 * and destroyItem removes.
 */
package com.jalnoria.eber.driver.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.jalnoria.eber.driver.binding.ItemTutorialBinding
import com.jalnoria.eber.driver.utils.AppPreferences
import com.jalnoria.eber.driver.utils.ImageLoader

class ImagePagerAdapter(private val image: ArrayList<String>) : PagerAdapter() {

    override fun getCount(): Int = image.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemTutorialBinding.inflate(LayoutInflater.from(container.context), container, false)
        ImageLoader.get(binding.ivWelcome.context)
            .load(AppPreferences.getInstance().imageBaseUrl!! + image[position])
            .into(binding.ivWelcome)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
