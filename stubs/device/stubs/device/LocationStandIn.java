// Stand-in for Google Play services' fused location provider: it hands on the device's own GPS fixes (LocationManager).
package stubs.device;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Registered as a Robolectric shadow (robolectric.properties): LocationServices gives a client that
 * reads the last GPS fix, and passes each new fix to the callbacks that asked for updates. Tests
 * move the device with Robolectric's LocationManager (simulateLocation).
 */
@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class LocationStandIn {

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = context.getApplicationContext().getSystemService(LocationManager.class);
        Map<LocationCallback, LocationListener> listeners = new ConcurrentHashMap<>();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("getLastLocation") || name.equals("getCurrentLocation")) {
                        // Both answer with the last GPS fix, null if none, and ignore their
                        // arguments, where Play services' getCurrentLocation can compute a fresh
                        // fix.
                        return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                    }
                    if (name.equals("requestLocationUpdates") && args.length == 3 && args[1] instanceof LocationCallback) {
                        LocationCallback callback = (LocationCallback) args[1];
                        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(List.of(location)));
                        listeners.put(callback, listener);
                        // args[0], the LocationRequest, is ignored: fixes come with no interval or
                        // distance limit, unlike Play services.
                        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, (Looper) args[2]);
                        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (last != null) listener.onLocationChanged(last);
                        return Tasks.forResult(null);
                    }
                    if (name.equals("removeLocationUpdates") && args[0] instanceof LocationCallback) {
                        LocationListener listener = listeners.remove(args[0]);
                        if (listener != null) manager.removeUpdates(listener);
                        return Tasks.forResult(null);
                    }
                    switch (name) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "toString":
                            return "LocationStandIn";
                        default:
                            // Other calls, such as requestLocationUpdates with an Executor,
                            // register nothing and give a successful empty task, unlike Play
                            // services.
                            return Tasks.forResult(null);
                    }
                });
    }
}
