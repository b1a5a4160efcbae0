// Stand-in for Google's Instant Apps library (com.google.android.instantapps:instantapps, not served), which Stripe's SDK asks whether the app runs as an instant app.
package com.google.android.instantapps;

import android.content.Context;

/** The one member Stripe calls. */
public final class InstantApps {

    private InstantApps() {
    }

    /** Whether this app runs as an instant app, as the platform knows it. */
    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
