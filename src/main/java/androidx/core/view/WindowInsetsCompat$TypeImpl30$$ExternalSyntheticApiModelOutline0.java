/*
 * Starts a route discovery preference builder from the given list of preferred features, with
 * active scan turned off.
 */
package androidx.core.view;

import android.media.RouteDiscoveryPreference;

import com.google.common.collect.ImmutableList;

public final /* synthetic */ class WindowInsetsCompat$TypeImpl30$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ RouteDiscoveryPreference.Builder m(ImmutableList immutableList) {
        return new RouteDiscoveryPreference.Builder(immutableList, false);
    }
}
