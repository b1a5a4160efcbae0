/*
 * Handles three one-argument callbacks chosen by `$r8$classId`: drawing surge zones on a
 * MapFragment's Google map from a SurgeZonesResponse, following a hall-of-fame item's champion
 * link from a LeaderBoardActivity, and building the Link view model from CreationExtras. The surge
 * branch rebuilds the fragment's zones from scratch. It sorts the sections, adds one polygon per
 * section tagged with its zone id, and records each zone in surgeZoneList and zoneMap. It then
 * shows or hides the expand button depending on whether the list holds any zone. The last branch
 * handles every id other than 0 and 1.
 */
package com.lorrorel.provider.fragments

import android.app.Application
import android.graphics.Color
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.maps.model.PolygonOptions
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameContentItem
import com.lorrorel.champion_league.leaderboard.LeaderBoardActivity
import com.lorrorel.provider.databinding.FragmentMapBinding
import com.lorrorel.provider.models.SurgeZone
import com.lorrorel.provider.models.SurgeZonesResponse
import com.lorrorel.provider.utils.Utils
import com.stripe.android.link.LinkActivity
import com.stripe.android.link.NoArgsException
import com.stripe.android.link.injection.DaggerNativeLinkComponent

/** Shared one-argument callback; `$r8$classId` selects which behaviour runs. */
class MapFragmentExternalSyntheticLambda17(
    @JvmField val `f$0`: Any?,
    @JvmField val `$r8$classId`: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val response = obj as SurgeZonesResponse
                // A failed response changes nothing, so the existing zones and the expand button
                // stay as they were.
                if (response.isSuccess) {
                    val fragment = `f$0` as MapFragment
                    // Clearing first means the list holds only this response's zones, even when
                    // this callback runs repeatedly.
                    fragment.surgeZoneList.clear()
                    fragment.removeZoneMap()
                    val responseZoneList = response.sections
                    val list = fragment.surgeZoneList
                    if (responseZoneList != null && !responseZoneList.isEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        val sortableZoneList = response.sections as MutableList<SurgeZone>
                        if (sortableZoneList.size > 1) {
                            sortableZoneList.sortWith(`MapFragment$onViewCreated$lambda$29$$inlined$sortBy$1`<SurgeZone>())
                        }
                        // Every section is added to the fragment's list, even if no polygon can be
                        // drawn for it.
                        for (sectionData in response.sections!!) {
                            list.add(sectionData)
                            val polygonOptions = PolygonOptions()
                            val zoneBoundary = sectionData.zoneBoundary
                            // A section without a boundary still produces a polygon, but with no
                            // points.
                            if (zoneBoundary != null) {
                                for (boundry in zoneBoundary) {
                                    polygonOptions.add(Utils.getLatLngFromResponse(boundry))
                                }
                            }
                            polygonOptions.strokeWidth(0.0f)
                            // Colour the zone by its surge level
                            val surgeLevel = sectionData.surgeLevel
                            // Levels 3, 2 and 1 each get their own fill and stroke colour pair.
                            // Any other value, including null, uses the fallback pair.
                            if (surgeLevel != null && surgeLevel == 3) {
                                polygonOptions.fillColor(Color.parseColor("#59A40B00"))
                                polygonOptions.strokeColor(Color.parseColor("#B3B21D13"))
                            } else if (surgeLevel != null && surgeLevel == 2) {
                                polygonOptions.fillColor(Color.parseColor("#59E77104"))
                                polygonOptions.strokeColor(Color.parseColor("#B3F9861D"))
                            } else if (surgeLevel != null && surgeLevel == 1) {
                                polygonOptions.fillColor(Color.parseColor("#59CCB800"))
                                polygonOptions.strokeColor(Color.parseColor("#B3D3C013"))
                            } else {
                                polygonOptions.fillColor(Color.parseColor("#59FFFFFF"))
                                polygonOptions.strokeColor(Color.parseColor("#B3FFFFFF"))
                            }
                            // Marking the polygon clickable lets the map report taps on it.
                            polygonOptions.clickable(true)
                            val googleMap = fragment.googleMap
                            // With no map, checkZone is null and nothing is drawn, but the zone is
                            // still recorded below with a null polygon.
                            val checkZone = if (googleMap != null) googleMap.addPolygon(polygonOptions) else null
                            if (checkZone != null) {
                                // The tag holds the zone id, so a tapped polygon can be matched
                                // back to its zone.
                                checkZone.tag = sectionData.zoneId
                            }
                            val zoneMap = fragment.zoneMap
                            // Only the first section for each zone id is mapped, so a duplicate
                            // keeps the earlier polygon. A stored null counts as absent and can be
                            // replaced. The zone id must be non-null here, or the `!!` throws.
                            if (zoneMap[sectionData.zoneId] == null) {
                                zoneMap.put(sectionData.zoneId!!, checkZone)
                            }
                        }
                    }
                    (fragment.binding as FragmentMapBinding).ivExpandSurgeArea.visibility =
                        if (list.isEmpty()) View.GONE else View.VISIBLE
                }
                Unit
            }
            1 -> {
                val item = obj as HallOfFameContentItem
                val championLink = item.championLink
                // Items without a link are ignored.
                if (championLink != null) {
                    (`f$0` as LeaderBoardActivity).lorrorelNavigation.handleDeepLink(championLink)
                }
                Unit
            }
            else -> {
                val extras = obj as CreationExtras
                // A captured handle is used when there is one; otherwise a handle is created from
                // the extras.
                val handle = `f$0` as SavedStateHandle?
                val savedStateHandle = handle ?: extras.createSavedStateHandle()
                // The extras must hold the Application under APPLICATION_KEY, or this cast fails.
                val application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                // If the Link arguments are missing, creation stops with NoArgsException.
                val args = LinkActivity.getArgs(savedStateHandle) ?: throw NoArgsException()
                // The account id is supplied through MapFragmentExternalSyntheticLambda19 with
                // selector 3, which returns args.stripeAccountId.
                @Suppress("UNCHECKED_CAST")
                DaggerNativeLinkComponent.builder()
                    .configuration(args.configuration)
                    .publishableKeyProvider(TripFragmentExternalSyntheticLambda31(args, 3) as () -> String)
                    .stripeAccountIdProvider(MapFragmentExternalSyntheticLambda19(args, 3) as () -> String?)
                    .context(application)
                    .build()
                    .viewModel
            }
        }
    }
}
