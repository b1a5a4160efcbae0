/*
 * Creates a new SurfaceSyncGroup, named by a fixed string, on each call.
 */
package com.lorrorel.provider.activities

import android.window.SurfaceSyncGroup

class MainDrawerActivitySurfaceSyncGroupFactory {
    companion object {
        @JvmStatic
        fun create(): SurfaceSyncGroup {
            return SurfaceSyncGroup("exo-sync-b-334901521")
        }
    }
}
