/*
 * Adapts one captured target to four callback interfaces from Play Services, NumberPicker and
 * Google Maps. Each method casts target to a different type, so an instance works only through the
 * interface that matches what it was built with.
 */
package com.lorrorel.provider.fragments

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.lorrorel.champion_league.competition.DateSelectionDialog
import com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse.CompetitionHistoryItem
import com.lorrorel.pause.home.PauseHomeActivityLambda7
import com.lorrorel.provider.dialogs.SurgeAreaDialog
import com.lorrorel.provider.models.SurgeZone
import com.shawnlin.numberpicker.NumberPicker

import java.util.concurrent.Callable

class MapFragmentLambda36(val target: Any) : Continuation<Any?, Task<Any?>>, NumberPicker.OnValueChangeListener,
    OnSuccessListener<Any?>, GoogleMap.OnPolygonClickListener {

    override fun onPolygonClick(polygon: Polygon) {
        val fragment = target as MapFragment
        // A match needs a non-null zoneId equal to the polygon's tag; a polygon with no matching
        // zone is ignored.
        val zone: SurgeZone? = fragment.surgeZoneList.firstOrNull {
            it.zoneId != null && it.zoneId == polygon.tag
        }
        if (zone != null) {
            val existingDialog: Fragment? = fragment.drawerActivity.supportFragmentManager
                .findFragmentByTag("dialog_surge_zone")
            // A new dialog is shown only when no added SurgeAreaDialog sits under the tag, so
            // repeated taps do not stack dialogs.
            if (existingDialog !is SurgeAreaDialog || !existingDialog.isAdded) {
                // A null surge level is passed as 0.
                SurgeAreaDialog.newInstance(zone.surgeLevel ?: 0, MapFragmentOpenSurgeZoneInMapApp(fragment, zone))
                    .show(fragment.drawerActivity.supportFragmentManager, "dialog_surge_zone")
            }
        }
    }

    override fun onSuccess(result: Any?) {
        (target as PauseHomeActivityLambda7).invoke(result)
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val dialog = target as DateSelectionDialog
        val history: ArrayList<CompetitionHistoryItem>? = dialog.history
        // newVal is used directly as an index. A null history gives a null selection, and an
        // out-of-range value throws.
        dialog.selectedItem = history?.get(newVal)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Task<Any?> {
        // The incoming task is ignored; the continuation's result is whatever Task the Callable
        // returns.
        return (target as Callable<*>).call() as Task<Any?>
    }
}
