/*
 * Backs a tabbed pager with fragments and titles that addFragment adds in pairs, so both lists
 * share the same indexes. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible fragment is
 * resumed.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }
    override fun getItem(position: Int): Fragment = fragments[position]
    override fun getCount(): Int = fragments.size
    override fun getPageTitle(position: Int) = titles[position]
}
