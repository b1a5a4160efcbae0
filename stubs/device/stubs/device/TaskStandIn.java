// Stand-in for the phone's activity manager: finishAffinity() closes every screen of the task, not only its own.
package stubs.device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Registered as a Robolectric shadow (robolectric.properties): the activity finishes as Robolectric has it,
 * and the running DeviceRun finishes the screens below it in the task (the app's screens share one task).
 */
@Implements(android.app.Activity.class)
public class TaskStandIn extends ShadowActivity {

    @Implementation
    @Override
    protected void finishAffinity() {
        super.finishAffinity();
        if (DeviceRun.running != null) DeviceRun.running.finishTaskBelow(realActivity);
    }
}
