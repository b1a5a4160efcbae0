package com.jalnoria.eber.driver.components

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lorrorel.provider.R

/**
 * The context must not be null; the `!!` throws NullPointerException before TabLayout is built.
 */
class BadgeTabLayout(context: Context?, attrs: AttributeSet?) : TabLayout(context!!, attrs )  {


    /**
     * Badges are cached under the key `tab.g()`, so repeated lookups for the same key return one
     * shared TabBadge.
     */
    private val tabBadges = SparseArray<TabBadge>()

    /**
     * from tab at given [i] index, retrieves the badge of that tab.
     * @return badge of tab at given [i] index
     */
    fun badgeAt(i: Int): TabBadge? {
        // `getTabAt` returns null for an index outside the tabs, and `badgeFor` then throws
        // IllegalArgumentException.
        return badgeFor(getTabAt(i))
    }




    /**
     * Tab badges will be lazy created the first time this method is called.
     * @return badge of given [tab] if it is not null otherwise [IllegalArgumentException]
     * will be thrown.
     */
    fun badgeFor(tab: Tab?): TabBadge? {
        require(tab != null) { "Tab must not be null" }


        // A new TabBadge is created only when no badge is stored for this key. It is stored under
        // the same key, so later calls reuse it.
        return tabBadges[tab.g()]
            ?: TabBadge(this, tab).also {
                tabBadges.put(tab.g(), it )
            }
    }

    /**
     * TabBadge custom view for a single tab
     */
    class TabBadge internal constructor(parent: TabLayout, private val tab: Tab) {
        private val context: Context = parent.context


        private var tabView: View? = null
        private var titleView: TextView? = null
        private var badgeView: TextView? = null
        private var visible = false
        /**
         * MIN_VALUE is kept when no count has been set or the badge view's text is not an integer.
         */
        private var badgeCount = Integer.MIN_VALUE

        /**
         * @param[isVisible] status of tabBadge if it should be visible or not
         * @return badge of this tab
         */
        fun setVisible(isVisible: Boolean): TabBadge? {
            // The change is stored only and shows after `update()`. Returning this allows
            // chaining, e.g. `setBadgeCount(3).setVisible(true).update()`.
            visible = isVisible
            return this
        }

        /**
         * @param[count] which you want to show for this tab
         * @return badge of this tab
         */
        fun setBadgeCount(count: Int): TabBadge? {
            // Takes effect only on `update()`.
            badgeCount = count
            return this
        }

        /**
         * Writes the badge count as "(count)" into the badge view, shows or hides it
         * and sets the tab view as the custom view of the tab.
         */
        fun update() {
            // Without a tab view, nothing changes, including the tab's custom view.
            val view = tabView ?: return

            badgeView?.apply {
                // For example, a count of 3 shows "(3)".
                text = "(${this@TabBadge.badgeCount})"

                if (visible){
                    visibility= View.VISIBLE
                }else{
                    visibility= View.GONE
                }

            }
            tab.customView = view
        }

        companion object {

        }

        init {
            // An existing custom view is reused so its layout is kept. Otherwise the view is
            // inflated without attaching, and the tab takes it in `update()`.
            tabView = if (tab.customView != null) {
                // user has added his custom view
                tab.customView
            } else {
                LayoutInflater.from(parent.context).inflate(R.layout.tab_layout_custom, parent, false)
            }

            (tabView) ?.apply {
                // The view must hold TextViews with ids tab_title and tab_badge; if either is
                // missing, the cast throws.
                titleView = findViewById<View>(R.id.tab_title) as TextView
                badgeView = findViewById<View>(R.id.tab_badge) as TextView
                titleView!!.setTextColor(parent.tabTextColors)
                badgeView!!.setTextColor(parent.tabTextColors)
                titleView!!.text = tab.i()
            }


            // Initial state is read from the badge view. Text that is not a plain integer, such as
            // "(3)", leaves the count at MIN_VALUE.
            badgeView?.let {
                visible = it.visibility == View.VISIBLE
                try {
                    val cnt = it.text.toString().toInt()
                    badgeCount = cnt
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                    badgeCount = Integer.MIN_VALUE
                }
            }
        }
    }

    companion object
}
