// Stand-in for the Google Maps renderer (a Google Play services module): MapView hands the app a map at once; it draws nothing.
// A finger on the map (DeviceRun's map step) moves its camera and taps it.
package stubs.device;

import android.os.Binder;
import android.os.Bundle;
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
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.internal.zzbh;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzt;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.internal.maps.zzam;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.PolyUtil;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Registered as a Robolectric shadow (robolectric.properties): getMapAsync answers on the main
 * thread with a GoogleMap whose renderer accepts every call and keeps only what a finger on the
 * map reaches, as a device without the maps module would if it let the app go on.
 */
@Implements(value = MapView.class, isInAndroidSdk = false)
public class MapsStandIn extends ShadowViewGroup {
    /** What a finger on the map reaches: its camera, the listeners the app set and the polygons it drew (options, part). */
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 15f, 0f, 0f);
    private final Map<String, Object> listeners = new HashMap<>();
    private final List<Object[]> polygons = new ArrayList<>();

    /** The maps module is the stand-in itself: nothing to load, so no "unavailable" notice goes into the view. */
    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
    }

    /** A map view that is gone hands no map to a callback still waiting. */
    private boolean destroyed;

    @Implementation
    protected void onDestroy() {
        destroyed = true;
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        BitmapDescriptorFactory.zza(renderer(zzi.class));
        CameraUpdateFactory.zza(renderer(ICameraUpdateFactoryDelegate.class));
        IGoogleMapDelegate renderer = renderer(IGoogleMapDelegate.class);
        GoogleMap map = new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                new Class<?>[] {IGoogleMapDelegate.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.startsWith("setOn")) listeners.put(name, args[0]);
                    if (name.equals("getCameraPosition")) return camera;
                    if (name.equals("clear")) polygons.clear();
                    Object part = method.invoke(renderer, args);
                    if (name.equals("addPolygon")) polygons.add(new Object[] {args[0], part});
                    return part;
                }));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) callback.onMapReady(map);
        });
    }

    /** A finger drags the map until this point is at its centre, lets go, and taps it there: the topmost clickable polygon holding it gets the tap, else the map. */
    public void touch(LatLng at) throws Exception {
        camera = new CameraPosition(at, camera.zoom, camera.tilt, camera.bearing);
        zzv started = (zzv) listeners.get("setOnCameraMoveStartedListener");
        zzt moved = (zzt) listeners.get("setOnCameraMoveListener");
        zzp idle = (zzp) listeners.get("setOnCameraIdleListener");
        zzbh polygonClick = (zzbh) listeners.get("setOnPolygonClickListener");
        zzan mapClick = (zzan) listeners.get("setOnMapClickListener");
        if (started != null) started.zzb(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
        if (moved != null) moved.zzb();
        if (idle != null) idle.zzb();
        for (int i = polygons.size() - 1; i >= 0; i--) {
            PolygonOptions polygon = (PolygonOptions) polygons.get(i)[0];
            if (!polygon.isClickable() || !PolyUtil.containsLocation(at, polygon.getPoints(), polygon.isGeodesic())) continue;
            if (polygonClick != null) polygonClick.zzb((zzam) polygons.get(i)[1]);
            return;
        }
        if (mapClick != null) mapClick.zzb(at);
    }

    static <T> T renderer(Class<T> type) {
        return renderer(type, new LatLng(0, 0));
    }

    /**
     * A renderer part: void calls do nothing, queries answer empty values, parts answer parts; a
     * part keeps the one place it was given (a marker its position) and the one object (a polygon its tag).
     */
    static <T> T renderer(Class<T> type, LatLng place) {
        Binder binder = new Binder();
        LatLng[] position = {place};
        IObjectWrapper[] tag = {ObjectWrapper.wrap(null)};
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
            if (args != null && args.length == 1 && args[0] instanceof IObjectWrapper && ObjectWrapper.unwrap((IObjectWrapper) args[0]) != null) tag[0] = (IObjectWrapper) args[0];
            if (args != null && args.length == 1 && args[0] instanceof MarkerOptions && r.isInterface()) {
                LatLng at = ((MarkerOptions) args[0]).getPosition();
                return renderer(r, at == null ? place : at);
            }
            if (r == LatLng.class) return position[0];
            if (r == IBinder.class) return binder;
            if (r == IObjectWrapper.class) return tag[0];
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
