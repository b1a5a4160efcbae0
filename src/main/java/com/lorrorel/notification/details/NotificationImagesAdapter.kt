/*
 * PagerAdapter that shows one page per image string, loading each into an inflated image view with
 * a default drawable as fallback and passing the string to onClick on tap. instantiateItem builds
 * a page, adds it to the container and returns it as the page key. destroyItem removes it, and
 * isViewFromObject matches by identity.
 */
package com.lorrorel.notification.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.lorrorel.core.AppImageLoader
import com.lorrorel.notification.R

class NotificationImagesAdapter(
  val appImageLoader: AppImageLoader,
  val image: ArrayList<String>,
  isProducts: Boolean = false,
  val onClick: (String) -> Unit,
) : PagerAdapter() {

  /**
   * obj is the view returned by instantiateItem, so the cast holds for pages made here.
   */
  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
  }

  override fun getCount(): Int {
    // An empty list gives a pager with no pages.
    return image.size
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val itemView: View =
      LayoutInflater.from(container.context).inflate(R.layout.item_image, container, false)
    val imageView: AppCompatImageView = itemView.findViewById(R.id.ivWelcome)
    appImageLoader.load(
      imageView,
      image[position],
      com.lorrorel.core.R.drawable.ic_lorrorel_default
    )
    // The lambda reads image[position] when tapped, so it reports the list's current entry at that
    // index.
    imageView.setOnClickListener { onClick(image[position]) }
    container.addView(itemView)
    return itemView
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    return view === obj
  }
}
