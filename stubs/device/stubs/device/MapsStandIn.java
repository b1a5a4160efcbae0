// Stand-in for the Google Maps renderer (a Google Play services module): MapView hands the app a map at once; it draws nothing.
package stubs.device;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Registered as a Robolectric shadow (robolectric.properties): getMapAsync answers on the main
 * thread with a GoogleMap whose renderer accepts every call and keeps nothing, as a device
 * without the maps module would if it let the app go on.
 */
@Implements(value = MapView.class, isInAndroidSdk = false)
public class MapsStandIn extends ShadowViewGroup {

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        BitmapDescriptorFactory.zza(renderer(zzi.class));
        CameraUpdateFactory.zza(renderer(ICameraUpdateFactoryDelegate.class));
        GoogleMap map = new GoogleMap(renderer(IGoogleMapDelegate.class));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    static <T> T renderer(Class<T> type) {
        return renderer(type, new LatLng(0, 0));
    }

    /**
     * A renderer part: void calls do nothing, queries answer empty values, parts answer parts; a
     * part keeps the one place it was given (a marker its position).
     */
    static <T> T renderer(Class<T> type, LatLng place) {
        Binder binder = new Binder();
        LatLng[] position = {place};
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return "MapsStandIn." + type.getSimpleName();
                default:
                    break;
            }
            if (args != null && args.length == 1 && args[0] instanceof LatLng) position[0] = (LatLng) args[0];
            if (args != null && args.length == 1 && args[0] instanceof MarkerOptions && r.isInterface()) {
                LatLng at = ((MarkerOptions) args[0]).getPosition();
                return renderer(r, at == null ? place : at);
            }
            if (r == LatLng.class) return position[0];
            if (r == IBinder.class) return binder;
            if (r == IObjectWrapper.class) return ObjectWrapper.wrap(null);
            if (r == CameraPosition.class) return new CameraPosition(new LatLng(0, 0), 15f, 0f, 0f);
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == String.class) return "";
            if (r.isInterface()) return renderer(r);
            return null;
        }));
    }
}
