/*
 * Click listener for four retry and menu actions, chosen by classId, with captured cast to the
 * screen the action belongs to. Branch 0 matches the products error retry: it hides the error
 * layout and the list, then calls loadData, and the observer shows the list again on a response.
 * Branch 2 closes the drawer before opening TripHistoryActivity with the current intent's data and
 * action.
 */
package com.lorrorel.products.home

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import com.lorrorel.champion_league.home.MelvoRiaHomeFragment
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.activities.TripHistoryActivity
import com.lorrorel.provider.activities.TripHistoryDetailActivity

class ProductsActivityLambda2(
    private val captured: Any,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                captured as ProductsActivity
                captured.binding.layoutError.hide()
                captured.binding.rcvProducts.visibility = View.GONE
                captured.loadData()
            }
            1 -> {
                captured as MelvoRiaHomeFragment
                captured.binding.layoutError.hide()
                captured.updateShimmer()
                captured.loadData(true)
            }
            2 -> {
                captured as MainDrawerActivity
                captured.binding.drawerLayout.closeDrawer(GravityCompat.START)
                val intent = Intent(captured, TripHistoryActivity::class.java)
                // Forward the current deep link data and action as they came
                intent.data = captured.intent.data
                intent.action = captured.intent.action
                // A negative request code starts the activity with no result returned.
                captured.startActivityForResult(intent, -1, null)
            }
            else -> {
                captured as TripHistoryDetailActivity
                captured.binding.layoutError.hide()
                captured.getData()
            }
        }
    }
}
