/*
 * Supplies the welcome pager with one image page per entry in the list. instantiateItem inflates a
 * page, loads the base URL plus the entry into it, adds the page to the container and returns that
 * same view as the page key. isViewFromObject compares the key by identity, and destroyItem
 * removes the view.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.ui.binding.TutorialItemBinding
import app.util.AppConfig2
import app.util.ImageLoader

class WelcomeImagePagerAdapter(private val image: ArrayList<String>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = TutorialItemBinding.inflate(LayoutInflater.from(container.context),container,false)
        binding.run {
            ImageLoader.getRequestManager(ivWelcome.context)
                .load(AppConfig2.instance.imageBaseUrl() + image[position])
                .into(ivWelcome)
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = image.size

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
