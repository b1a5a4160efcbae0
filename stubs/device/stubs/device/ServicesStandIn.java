// Stand-in for the phone's service manager: an app's start of a service reaches the device run at once.
package stubs.device;

import android.content.ComponentName;
import android.content.Intent;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Registered as a Robolectric shadow (robolectric.properties): a start is listed as Robolectric lists it,
 * and handed to the running DeviceRun, which queues the service's start before a bind that follows it,
 * as a phone does. startForegroundService comes here too.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class ServicesStandIn extends ShadowContextImpl {

    @Implementation
    @Override
    protected ComponentName startService(Intent service) {
        ComponentName started = super.startService(service);
        if (DeviceRun.running != null) DeviceRun.running.startService(service);
        return started;
    }
}
