// Stand-in for a phone: runs the app under Robolectric against the backend stand-in and follows steps from -Dsteps.
package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrorel.provider.notification.FcmMessagingService;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;
import stubs.backend.Backend;
import stubs.backend.Talk;
import stubs.backend.Trips;

/**
 * mvn -B test -Dtest=DeviceRun -Dsteps="tap:btnSignIn;type:etContactNumber=90112233;back;wait:2000;event:{...}"
 * Steps are separated by ';' (a ';' inside JSON or quotes is kept): tap, notification, slide, type, back,
 * wait, event, gps, net, install, deny, push, link, boot, pick, key, hold, scroll, map, server (README). After the launch and after each step it prints
 * the screen's class and visible texts, its dialogs, the toasts and snackbars shown, and writes a PNG
 * to -Dscreenshots.dir. The phone answers permission requests Allow and runs the app's own services.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceRun {
    private static final long SETTLE_MS = Long.getLong("settle.ms", 3000);
    private static final long SLICE_MS = 50;
    private static final long FIND_MS = Long.getLong("find.ms", 10000);
    private static Backend backend;
    /** The run in progress, to which ServicesStandIn hands the app's service starts. */
    static DeviceRun running;

    /** One running screen: its controller and the request code it was started with (-1: none). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    /** The app's own services the app started, running until stopped. */
    private final Map<String, Service> services = new LinkedHashMap<>();
    /** Permissions whose next request the user answers Deny. */
    private final Set<String> denied = new HashSet<>();
    /** Snackbars seen during the step (by view and text). */
    private final Map<String, String> snackbars = new LinkedHashMap<>();
    private final Set<Object> answeredRequests = new HashSet<>();
    /** Notifications already reported. */
    private final Set<Notification> notified = new HashSet<>();
    private Application app;
    private FcmMessagingService messaging;
    private File screens;
    private int toastsShown;
    private int shot;
    private int startId;
    /** The real time the phone's clock was last brought up to. */
    private long clockAt;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the application is created: the phone's keystore, and every client the app builds points here.
        AndroidKeyStoreStandIn.install();
        System.setProperty("robolectric.bindRealServices", "true");
        backend = Backend.start();
        System.setProperty("lorrorel.baseUrl", backend.baseUrl());
        System.setProperty("lorrorel.realtimeUrl", backend.realtimeUrl());
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        if (backend != null) backend.close();
    }

    @Test
    public void run() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        running = this;
        clockAt = System.currentTimeMillis();
        String dir = System.getProperty("screenshots.dir", "");
        screens = new File(dir.isEmpty() ? "target/screens" : dir);
        screens.mkdirs();
        say("application " + app.getClass().getName());
        installProviders();
        // Robolectric has no GPU (EGL is native code): the cropper, which asks EGL once for the largest texture, gets a phone's.
        Field maxTexture = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        maxTexture.setInt(null, 4096);
        // The phone starts locked, as the drawer expects (Robolectric's keyguard calls back a null callback when unlocked).
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        // The phone also holds a ride app, one of those the app's start reports.
        PackageInfo otherApp = new PackageInfo();
        otherApp.packageName = "com.ubercab";
        shadowOf(app.getPackageManager()).installPackage(otherApp);
        // Play services hands a new app its messaging token; here no Play services run, so DeviceRun hands one in.
        guard("messaging token", () -> {
            messaging = Robolectric.buildService(FcmMessagingService.class).create().get();
            messaging.onNewToken("device-run-fcm-token");
        });
        // The screen's frames follow the clock, which moves with the run (animations don't jump it on).
        ShadowChoreographer.setPaused(true);
        // As on Android 13 and later, a new app's notifications are off until the user allows them.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // GPS is on, with a first fix in Lomé, where the seeded drivers work.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        moveTo(6.1319, 1.2228, false);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        launcher.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
        launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        guard("launch", () -> open(launcher, -1));
        settle(SETTLE_MS);
        report("launch");

        for (String step : splitSteps(System.getProperty("steps", ""))) {
            guard(step, () -> step(step));
            settle(SETTLE_MS);
            report(step);
        }
    }

    // ---- start-up ---------------------------------------------------------------------------

    /** The manifest's androidx.startup and Firebase init providers, which Robolectric 4.18.1 does not create. */
    @SuppressWarnings("unchecked")
    private void installProviders() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) return;
        // Firebase Sessions binds its lifecycle service; as on a device, the binding hands back a messenger.
        // The app's own services are bound for real (robolectric.bindRealServices): the app gets their binder.
        ComponentName sessions = new ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(sessions), sessions,
                new Messenger(new Handler(Looper.getMainLooper())).getBinder());
        // a phone installs them in initOrder, highest first (Firebase's init provider before androidx.startup)
        List<ProviderInfo> providers = new ArrayList<>(List.of(info.providers));
        providers.sort((a, b) -> Integer.compare(b.initOrder, a.initOrder));
        for (ProviderInfo provider : providers) {
            if (!provider.name.equals("androidx.startup.InitializationProvider")
                    && !provider.name.equals("com.google.firebase.provider.FirebaseInitProvider")) continue;
            guard("provider " + provider.name, () -> {
                Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
                say("provider " + provider.name + " (" + provider.authority + ")");
            });
        }
    }

    // ---- steps ------------------------------------------------------------------------------

    private void step(String step) throws Exception {
        int colon = step.indexOf(':');
        String kind = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (kind) {
            case "tap": {
                Object found = locate(arg);
                if (found instanceof SemanticsNode) tapNode((SemanticsNode) found, arg);
                else tapView((View) found, arg);
                break;
            }
            case "notification":
                tapNotification(arg.trim());
                break;
            case "slide":
                slide(view(arg), arg);
                break;
            case "type": {
                int eq = arg.indexOf('=');
                View view = view(arg.substring(0, eq));
                EditText edit = view instanceof EditText ? (EditText) view : firstEditText(view);
                if (edit == null) throw new IllegalArgumentException(arg.substring(0, eq) + " holds no text field");
                if (!edit.isEnabled()) throw new IllegalStateException(arg.substring(0, eq) + " is disabled");
                String text = arg.substring(eq + 1);
                if (text.contains("$code")) {
                    // the user reads the code from the SMS the server sent
                    String code = backend.lastOtp();
                    if (code == null) throw new IllegalStateException("no code has been sent");
                    text = text.replace("$code", code);
                }
                edit.requestFocus();
                edit.setText(text);
                break;
            }
            case "back": {
                PopupWindow popup = popup();
                List<Dialog> dialogs = dialogs();
                if (popup != null) popup.dismiss();
                else if (!dialogs.isEmpty()) dialogs.get(dialogs.size() - 1).onBackPressed();
                else top().activity().onBackPressed();
                break;
            }
            case "wait":
                settle(Long.parseLong(arg.trim()));
                break;
            case "event":
                if (backend.push(arg) == 0) say("event: no realtime socket is connected");
                break;
            case "gps": {
                if (arg.trim().equals("off") || arg.trim().equals("on")) {
                    // the location switch in the phone's quick settings
                    shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(arg.trim().equals("on"));
                    say("location " + arg.trim());
                    break;
                }
                String[] at = arg.split(",");
                moveTo(Double.parseDouble(at[0].trim()), Double.parseDouble(at[1].trim()), at.length > 2 && at[2].trim().equals("mock"));
                break;
            }
            case "net":
                network(arg.trim().equals("on"));
                break;
            case "install":
                install(arg.trim());
                break;
            case "deny":
                denied.add(arg.contains(".") ? arg.trim() : "android.permission." + arg.trim());
                break;
            case "push":
                push(arg);
                break;
            case "link": {
                // a tapped link: the system opens the app's screen that takes it
                Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(arg.trim()))
                        .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                open(link, -1);
                break;
            }
            case "boot":
                // the app's services stopped at shutdown; the screens stay, as no step launches the app again
                for (String name : new ArrayList<>(services.keySet())) stopService(name);
                app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
                say("boot completed");
                break;
            case "pick":
                picked = new File(arg.trim()).getAbsoluteFile();
                break;
            case "key": {
                int eq = arg.indexOf('=');
                key(view(arg.substring(0, eq)), arg.substring(eq + 1).trim());
                break;
            }
            case "hold": {
                int eq = arg.indexOf('=');
                hold(view(arg.substring(0, eq)), Long.parseLong(arg.substring(eq + 1).trim()));
                break;
            }
            case "close":
                closeIcon(view(arg), arg);
                break;
            case "scroll":
                fling(view(arg));
                break;
            case "map": {
                String[] at = arg.split(",");
                MapView map = null;
                for (View root : roots()) if (map == null) map = mapView(root);
                if (map == null) throw new IllegalStateException("no map on this screen");
                ((MapsStandIn) Shadow.extract(map)).touch(new LatLng(Double.parseDouble(at[0].trim()), Double.parseDouble(at[1].trim())));
                break;
            }
            case "server":
                server(arg.trim());
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    // ---- the phone's GPS, push messages and the people on the server's side --------------------

    /** A GPS fix (marked as a mock location app's if mock); LocationStandIn hands it on as Play services' fused provider would. */
    private void moveTo(double lat, double lng, boolean mock) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setMock(mock);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        say("gps " + lat + "," + lng + (mock ? " (mock)" : ""));
    }

    /** The network the phone had before it went off. */
    private Network lostNetwork;
    private NetworkInfo lostNetworkInfo;

    /**
     * The phone's network off or back: the connectivity manager reports it, the callbacks the app
     * registered hear it lost or available, and while off nothing reaches the server.
     */
    private void network(boolean on) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        if (!on && manager.getActiveNetworkInfo() != null) {
            lostNetwork = manager.getActiveNetwork();
            lostNetworkInfo = manager.getActiveNetworkInfo();
        }
        if (lostNetworkInfo == null) return;
        backend.setCut(!on);
        shadowOf(manager).setActiveNetworkInfo(on ? lostNetworkInfo : null);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(manager).getNetworkCallbacks())) {
            if (on) callback.onAvailable(lostNetwork);
            else callback.onLost(lostNetwork);
        }
        say("network " + (on ? "on" : "off"));
    }

    /**
     * The user installs another app from the store: the app's screen stops while the store shows,
     * the package is on the phone (labelled as given after '=', else by its name), and the user comes back.
     */
    private void install(String arg) {
        int eq = arg.indexOf('=');
        PackageInfo other = new PackageInfo();
        other.packageName = eq < 0 ? arg : arg.substring(0, eq);
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        other.applicationInfo.nonLocalizedLabel = eq < 0 ? other.packageName : arg.substring(eq + 1);
        Screen screen = stack.isEmpty() ? null : top();
        if (screen != null) screen.controller.pause().stop();
        shadowOf(app.getPackageManager()).installPackage(other);
        say("installed " + other.packageName);
        settle(1000);
        if (screen != null && !stack.isEmpty() && top() == screen) screen.controller.restart().resume();
    }

    /** A Firebase message with this data, delivered to the app's messaging service as Play services would. */
    private void push(String json) {
        Map<String, String> data = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            data.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        say("push " + data);
        messaging.onMessageReceived(new RemoteMessage.Builder(app.getPackageName() + "@fcm.googleapis.com").setData(data).build());
    }

    /** What a rider or an office user does on the server, through the stand-in's own methods. */
    private void server(String arg) {
        int eq = arg.indexOf('=');
        String action = eq < 0 ? arg : arg.substring(0, eq);
        String value = eq < 0 ? null : arg.substring(eq + 1);
        switch (action) {
            case "down":
                backend.setDown(true);
                return;
            case "up":
                backend.setDown(false);
                backend.setSlow(false);
                return;
            case "slow":
                backend.setSlow(true);
                return;
            case "version": {
                // an update the config forces, or offers (",optional")
                String[] version = value.split(",");
                backend.setAppVersion(version[0].trim(), version.length < 2 || !version[1].trim().equals("optional"));
                return;
            }
            default:
                break;
        }
        // the driver: the one who last signed in; actions that take no value may name one by phone
        boolean named = value != null && !List.of("trip", "cancel", "chat", "payment", "block", "notify").contains(action);
        Backend.Driver driver = named ? backend.driver(value) : backend.lastSignedIn();
        if (driver == null) throw new IllegalStateException(named ? "no driver with phone " + value : "no driver has signed in");
        String phone = driver.phone;
        switch (action) {
            case "trip":
                // a value: an hourly trip of that many minutes
                say("a rider requests trip " + backend.requestTrip(phone, value == null ? 0 : Integer.parseInt(value.trim())));
                break;
            case "cancel":
                Trips.riderCancels(backend, openTrip(phone), value == null ? 0 : Double.parseDouble(value));
                break;
            case "pause-accept":
            case "pause-decline":
                Trips.riderAnswersPause(backend, openTrip(phone), action.equals("pause-accept"));
                break;
            case "call":
                Talk.of(backend).riderCalls(openTrip(phone));
                break;
            case "chat":
                Talk.of(backend).riderSays(openTrip(phone), value);
                break;
            case "payment":
                backend.requestPayment(phone, "Ama Mensah", Double.parseDouble(value), "Trip to the airport");
                break;
            case "survey":
                say("survey " + Talk.of(backend).sendSurvey(phone));
                break;
            case "approve":
                driver.approved = 1;
                push("{\"message\":\"" + FcmMessagingService.PROVIDER_APPROVED + "\"}");
                break;
            case "end":
                say("the office ends trip " + Trips.officeEnds(backend, driver));
                push("{\"message\":\"" + FcmMessagingService.PROVIDER_TRIP_END + "\"}");
                break;
            case "offline":
                driver.online = false;
                push("{\"message\":\"" + FcmMessagingService.PROVIDER_AUTO_OFFLINE + "\"}");
                break;
            case "notify": {
                // the office's notification, pushed with its id as the server's pushes are; a count after
                // the last ',' gives it that many pictures
                String message = value.replaceFirst(",\\s*\\d+$", "");
                int pictures = message.equals(value) ? 0 : Integer.parseInt(value.substring(value.lastIndexOf(',') + 1).trim());
                JsonObject data = new JsonObject(), pushData = new JsonObject();
                pushData.addProperty("push_id", Talk.of(backend).officeNotifies(phone, message, pictures));
                data.addProperty("message", message);
                data.add("push_data", pushData);
                push(data.toString());
                break;
            }
            case "block":
                driver.blocked = true;
                driver.blockMessage = value == null ? "Blocked by the office." : value;
                driver.blockedUntil = System.currentTimeMillis() + 3 * 86_400_000L;
                push("{\"message\":\"" + FcmMessagingService.PROVIDER_BLOCK + "\"}");
                break;
            default:
                throw new IllegalArgumentException("unknown server action " + action);
        }
    }

    private String openTrip(String phone) {
        String trip = backend.openTrip(phone);
        if (trip == null) throw new IllegalStateException("the driver has no open trip");
        return trip;
    }

    // ---- the user's files, keys, holds, flings and the map ----------------------------------------

    /** The file the next camera, gallery or document request is answered with (pick step), or null. */
    private File picked;

    /** The picker's answer to a camera, gallery or document request once a pick step named a file; null otherwise. */
    private Intent picked(Intent request) throws Exception {
        if (picked == null || !List.of(MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_GET_CONTENT).contains(request.getAction())) return null;
        File file = picked;
        picked = null;
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        if (output == null) {
            say("picked " + file);
            return new Intent().setData(Uri.fromFile(file));
        }
        // the camera writes its picture where the app asked
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            Files.copy(file.toPath(), out);
        }
        say("camera: " + file + " taken into " + output);
        return new Intent();
    }

    /** A key pressed and released on the view, as the keyboard sends it to the focused view. */
    private void key(View view, String name) {
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + name);
        view.requestFocus();
        view.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /** A finger pressed on the view's centre, held there for ms, then lifted. */
    private void hold(View view, long ms) {
        press(view, view.getWidth() / 2f, ms);
    }

    /** A finger taps the view near its end, where a chip shows its close icon. */
    private void closeIcon(View view, String what) {
        if (!press(view, view.getWidth() - view.getHeight() / 4f, 0)) say("close: nothing on the screen took the finger on " + what);
    }

    /** A finger pressed x across the view at mid-height, held there for ms, then lifted; whether anything took it. */
    private boolean press(View view, float x, long ms) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float fx = at[0] + x, fy = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        boolean took = touch(view.getRootView(), down, MotionEvent.ACTION_DOWN, fx, fy);
        settle(ms);
        touch(view.getRootView(), down, MotionEvent.ACTION_UP, fx, fy);
        return took;
    }

    /** A finger flings the list upward, again while it can scroll on, until its end shows. */
    private void fling(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, from = at[1] + list.getHeight() * 0.8f, to = at[1] + list.getHeight() * 0.2f;
        for (int n = 0; n < 10 && (n == 0 || list.canScrollVertically(1)); n++) {
            long down = SystemClock.uptimeMillis();
            for (int i = 0; i <= 6; i++) {
                MotionEvent event = MotionEvent.obtain(down, down + i * 10, i == 0 ? MotionEvent.ACTION_DOWN
                        : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, from + (to - from) * Math.min(i, 5) / 5, 0);
                list.getRootView().dispatchTouchEvent(event);
                event.recycle();
            }
            settle(1000);
        }
    }

    private static MapView mapView(View view) {
        if (!view.isShown()) return null;
        if (view instanceof MapView) return (MapView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MapView found = mapView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    // ---- finding and touching views -------------------------------------------------------------

    /** A shown view by id ("id", "id#n": the n-th) or by the text it shows ("\"text\""). */
    private View view(String target) {
        Object found = locate(target);
        if (!(found instanceof View)) throw new IllegalArgumentException(target + " is no view");
        return (View) found;
    }

    /**
     * The view (or Compose node) the target names: in the popup, the dialogs (top first), then the
     * screen; lists and scroll views are scrolled on, page by page, until it shows.
     */
    private Object locate(String target) {
        String text = null;
        int n = 1;
        int id = 0;
        if (target.startsWith("\"")) {
            text = target.substring(1, target.endsWith("\"") && target.length() > 1 ? target.length() - 1 : target.length());
        } else {
            String name = target;
            int hash = target.lastIndexOf('#');
            if (hash > 0) {
                n = Integer.parseInt(target.substring(hash + 1).trim());
                name = target.substring(0, hash);
            }
            id = app.getResources().getIdentifier(name, "id", app.getPackageName());
            if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
            if (id == 0) throw new IllegalArgumentException("no view id named " + name);
        }
        // as a user would, it waits a while for a screen still loading
        long giveUp = System.currentTimeMillis() + FIND_MS;
        do {
            Set<String> counted = new HashSet<>();
            for (int page = 0; page < 60; page++) {
                List<View> roots = roots();
                List<View> matches = new ArrayList<>();
                for (View root : roots) collect(root, id, text, matches);
                for (View match : matches) {
                    if (counted.add(key(match)) && counted.size() == n) return match;
                }
                if (text != null) {
                    for (View root : roots) {
                        SemanticsNode node = composeNode(root, text);
                        if (node != null) return node;
                    }
                }
                if (!scrollOn(roots)) break;
            }
            settle(250);
        } while (System.currentTimeMillis() < giveUp);
        throw new IllegalArgumentException("no shown view " + target + " on this screen");
    }

    private void collect(View view, int id, String text, List<View> out) {
        if (!view.isShown()) return;
        if (text == null ? view.getId() == id : text.equals(shownText(view))) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), id, text, out);
        }
    }

    private static String shownText(View view) {
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        return shown == null ? null : shown.toString().trim().replace('\n', ' ');
    }

    /** A row of a list counts once however far the list is scrolled; any other view by itself. */
    private static String key(View view) {
        View child = view;
        for (View parent = parentOf(view); parent != null; child = parent, parent = parentOf(parent)) {
            if (parent instanceof RecyclerView) {
                return System.identityHashCode(parent) + "@" + ((RecyclerView) parent).getChildAdapterPosition(child)
                        + "/" + view.getId() + "/" + shownText(view);
            }
        }
        return String.valueOf(System.identityHashCode(view));
    }

    private static View parentOf(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }

    /** Scrolls the first list or scroll view that can go on (down, else right), in the topmost window that has one. */
    private boolean scrollOn(List<View> roots) {
        for (View root : roots) {
            View scroller = scroller(root, true);
            if (scroller == null) scroller = scroller(root, false);
            if (scroller == null) continue;
            if (scroller.canScrollVertically(1)) scroller.scrollBy(0, scroller.getHeight() * 3 / 4);
            else scroller.scrollBy(scroller.getWidth() * 3 / 4, 0);
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        return false;
    }

    private static View scroller(View view, boolean vertical) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return null;
        if (vertical ? view.canScrollVertically(1) : view.canScrollHorizontally(1)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scroller(group.getChildAt(i), vertical);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger on the view: it lands on the view, or the nearest parent that takes clicks (a list row: the row). */
    private void tapView(View view, String what) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        View target = view;
        while (!clickable(target) && parentOf(target) != null && !(target.getParent() instanceof AdapterView)) target = parentOf(target);
        if (!clickable(target) && target.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
            return;
        }
        if (!clickable(target)) target = view;
        // a finger on a disabled view does nothing
        if (!target.isEnabled()) {
            say("tap: " + what + " is disabled");
            return;
        }
        // as a finger does, the view is pressed while its click runs, then released
        target.setPressed(true);
        boolean clicked = target.performClick();
        target.setPressed(false);
        if (!clicked && !(target instanceof CompoundButton)) say("tap: " + what + " has no click listener");
    }

    private static boolean clickable(View view) {
        return view.isClickable() || view.hasOnClickListeners();
    }

    /** Drags a finger from the slider's start to its end. */
    private void slide(View view, String what) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new IllegalStateException(what + " has no size on the screen");
        if (!view.isEnabled()) say("slide: " + what + " is disabled");
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        float y = at[1] + view.getHeight() / 2f;
        float from = at[0] + view.getHeight() / 2f;
        float to = at[0] + view.getWidth() - 1;
        long down = SystemClock.uptimeMillis();
        if (!touch(root, down, MotionEvent.ACTION_DOWN, from, y)) say("slide: nothing on the screen took the finger on " + what);
        for (int i = 1; i <= 10; i++) touch(root, down, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y);
        touch(root, down, MotionEvent.ACTION_UP, to, y);
    }

    private static boolean touch(View root, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        boolean taken = root.dispatchTouchEvent(event);
        event.recycle();
        return taken;
    }

    /** The Compose node showing this text (or described so), in a Compose view under the root. */
    private SemanticsNode composeNode(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof ViewRootForTest) {
            return composeNode(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode found = composeNode(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode composeNode(SemanticsNode node, String text) {
        if (nodeTexts(node.getConfig()).contains(text)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = composeNode(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> nodeTexts(SemanticsConfiguration config) {
        List<String> out = new ArrayList<>();
        List<?> texts = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) for (Object t : texts) out.add(t.toString().trim());
        List<String> described = config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (described != null) out.addAll(described);
        return out;
    }

    /** A finger on a Compose node: the nearest node that takes clicks. */
    private void tapNode(SemanticsNode node, String what) {
        for (SemanticsNode n = node; n != null; n = n.getParent()) {
            AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click =
                    n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (click != null && click.getAction() != null) {
                // a finger on a disabled node does nothing
                if (n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) say("tap: " + what + " is disabled");
                else click.getAction().invoke();
                return;
            }
        }
        say("tap: " + what + " has no click action");
    }

    /** A finger on a shown notification (by its title or text, the latest first) or on one of its actions (by its title). */
    private void tapNotification(String text) throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        if (!manager.areNotificationsEnabled()) throw new IllegalStateException("the app's notifications are off");
        StatusBarNotification[] shown = manager.getActiveNotifications();
        Arrays.sort(shown, (a, b) -> Long.compare(b.getPostTime(), a.getPostTime()));
        for (StatusBarNotification posted : shown) {
            Notification n = posted.getNotification();
            for (Notification.Action action : n.actions == null ? new Notification.Action[0] : n.actions) {
                if (text.equals(String.valueOf(action.title))) {
                    action.actionIntent.send();
                    return;
                }
            }
            if (!text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    && !text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) continue;
            if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(posted.getTag(), posted.getId());
            if (n.contentIntent != null) n.contentIntent.send();
            return;
        }
        throw new IllegalArgumentException("no notification shows " + text);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<String> splitSteps(String steps) {
        List<String> out = new ArrayList<>();
        int depth = 0;
        boolean quoted = false;
        StringBuilder current = new StringBuilder();
        for (int i = 0; i < steps.length(); i++) {
            char c = steps.charAt(i);
            if (quoted) {
                if (c == '\\' && i + 1 < steps.length()) current.append(c).append(steps.charAt(++i));
                else {
                    if (c == '"') quoted = false;
                    current.append(c);
                }
                continue;
            }
            if (c == '"') quoted = true;
            else if (c == '{' || c == '[') depth++;
            else if (c == '}' || c == ']') depth--;
            if ((c == ';' || c == '\n') && depth == 0) {
                if (current.toString().trim().length() > 0) out.add(current.toString().trim());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        if (current.toString().trim().length() > 0) out.add(current.toString().trim());
        return out;
    }

    // ---- following screens ------------------------------------------------------------------

    /**
     * Runs the main looper for ms, following started and finished screens. The phone's clock keeps
     * up with real time (the server's clock), however long the app's work takes.
     */
    private void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            long now = System.currentTimeMillis();
            long behind = Math.max(0, now - clockAt);
            clockAt = now;
            guard("main looper", () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind)));
            guard("screens", this::follow);
            guard("snackbars", this::noteSnackbars);
            try {
                Thread.sleep(SLICE_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        guard("main looper", () -> shadowOf(Looper.getMainLooper()).idle());
        guard("screens", this::follow);
    }

    private void follow() throws Exception {
        for (int guardCount = 0; guardCount < 20; guardCount++) {
            boolean changed = false;
            // Robolectric hands the latest start first; the phone opens them in the order they came (a task's stack bottom first)
            List<Intent> starts = new ArrayList<>();
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) starts.add(0, started);
            for (Intent started : starts) {
                // the same start is also listed with its request code by the activity that made it
                int requestCode = -1;
                ShadowActivity.IntentForResult forResult;
                while (!stack.isEmpty() && (forResult = shadowOf(top().activity()).getNextStartedActivityForResult()) != null) {
                    if (forResult.intent == started || forResult.intent.filterEquals(started)) {
                        requestCode = forResult.requestCode;
                        break;
                    }
                }
                open(started, requestCode);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Screen screen = stack.get(i);
                if (screen.activity().isFinishing() || screen.activity().isDestroyed()) {
                    close(i);
                    changed = true;
                }
            }
            for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
                say("service started: " + (service.getComponent() == null ? service : service.getComponent().getClassName()));
            }
            for (Intent service; (service = shadowOf(app).getNextStoppedService()) != null; ) {
                if (service.getComponent() != null) stopService(service.getComponent().getClassName());
            }
            for (String name : new ArrayList<>(services.keySet())) {
                if (shadowOf(services.get(name)).isStoppedBySelf()) stopService(name);
            }
            for (Screen screen : stack) changed |= answerPermissions(screen.activity());
            if (!changed) return;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void open(Intent intent, int requestCode) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            // the system's permission dialog, answered in answerPermissions
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) return;
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                outside(intent, requestCode);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        if (!component.getPackageName().equals(app.getPackageName())) {
            outside(intent, requestCode);
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) finishAndClose(stack.size() - 1);
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().getClass() == type) {
                    while (stack.size() > i) finishAndClose(stack.size() - 1);
                    break;
                }
            }
        } else if (newIntentTo(type, app.getPackageManager().getActivityInfo(component, 0).launchMode, intent)) {
            return;
        }
        if (!stack.isEmpty()) top().controller.pause().stop();
        say("start " + type.getName() + (requestCode >= 0 ? " (request " + requestCode + ")" : ""));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        shadowOf(controller.get()).setIsTaskRoot(stack.isEmpty());
        stack.add(new Screen(controller, requestCode));
        controller.setup();
    }

    /**
     * The app's own services run as on a phone (started, then stopped); the libraries' ones are only listed.
     * One instance a service, started and bound alike: the one in Robolectric's real binding's record, made
     * at the start (ServicesStandIn) so that a bind right after it waits for the start, as on a phone; a
     * started one stays in its record (this marks it) when the app unbinds, and goes when stopped and unbound.
     */
    void startService(Intent intent) {
        ComponentName component = intent.getComponent();
        String own = app.getPackageName().substring(0, app.getPackageName().lastIndexOf('.') + 1);
        if (component == null || !component.getPackageName().equals(app.getPackageName()) || !component.getClassName().startsWith(own)) return;
        Object record = bound().computeIfAbsent(component, c -> ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(
                getClass().getClassLoader(), "org.robolectric.shadows.RealBoundServices$ServiceRecord"), ReflectionHelpers.ClassParameter.from(ComponentName.class, c)));
        new Handler(Looper.getMainLooper()).post(() -> guard("service " + component.getShortClassName(), () -> {
            if (ReflectionHelpers.getField(record, "service") == null) ReflectionHelpers.callInstanceMethod(record, "create");
            ReflectionHelpers.<Set<Object>>getField(record, "connections").add(this);
            Service service = ReflectionHelpers.getField(record, "service");
            services.put(component.getClassName(), service);
            service.onStartCommand(intent, 0, ++startId);
        }));
    }

    private void stopService(String name) {
        Service service = services.remove(name);
        if (service == null) return;
        say("service stopped: " + name);
        ComponentName component = new ComponentName(app, name);
        Set<Object> connections = ReflectionHelpers.getField(bound().get(component), "connections");
        connections.remove(this);
        if (connections.isEmpty() && bound().remove(component) != null) guard("stop " + name, service::onDestroy);
    }

    /** Robolectric's real bound services, by component. */
    private static Map<ComponentName, Object> bound() {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(
                Shadow.extract(InstrumentationRegistry.getInstrumentation()), "realBoundServices"), "records");
    }

    /** The phone's permission dialog: the user answers Allow, or Deny where a deny step said so. */
    private boolean answerPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || !answeredRequests.add(request)) return false;
        String[] permissions = request.requestedPermissions;
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            boolean deny = denied.remove(permissions[i]);
            if (deny) shadowOf(app).denyPermissions(permissions[i]);
            else shadowOf(app).grantPermissions(permissions[i]);
            if (permissions[i].equals(android.Manifest.permission.POST_NOTIFICATIONS)) {
                shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(!deny);
            }
            results[i] = deny ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
            say("permission " + permissions[i] + ": " + (deny ? "Deny" : "Allow"));
        }
        // the answer is the system permission screen's result, as the activity (and its result launchers) wait for it
        Intent answer = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        guard("permission answer", () -> shadowOf(activity).internalCallDispatchActivityResult(
                "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer));
        return true;
    }

    /**
     * Another app's screen (settings, dialer, browser): the app's screen stops while it shows, past the
     * 700 ms before the app counts as in the background; the user comes back, and a screen waiting for
     * its result gets "cancelled". On the overlay settings page the user switches the app's overlay on
     * (off after deny:SYSTEM_ALERT_WINDOW).
     */
    private void outside(Intent intent, int requestCode) throws Exception {
        say("started outside the app: " + intent);
        if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) {
            boolean deny = denied.remove("android.permission.SYSTEM_ALERT_WINDOW");
            ShadowSettings.setCanDrawOverlays(!deny);
            say("permission android.permission.SYSTEM_ALERT_WINDOW: " + (deny ? "Deny" : "Allow"));
        }
        if (stack.isEmpty()) return;
        Screen screen = top();
        screen.controller.pause().stop();
        settle(1000);
        if (stack.isEmpty() || top() != screen) return;
        Intent picked = picked(intent);
        if (requestCode >= 0) shadowOf(screen.activity()).callOnActivityResult(requestCode, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, picked);
        screen.controller.restart().resume();
    }

    /**
     * As the phone does for the manifest's launch mode: a singleTask screen already running closes the
     * screens above it, a singleTop one on top stays; either gets the intent through onNewIntent.
     */
    private boolean newIntentTo(Class<? extends Activity> type, int launchMode, Intent intent) {
        if (launchMode != ActivityInfo.LAUNCH_SINGLE_TASK && launchMode != ActivityInfo.LAUNCH_SINGLE_TOP) return false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).activity().getClass() != type) continue;
            if (launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && i != stack.size() - 1) return false;
            while (stack.size() > i + 1) finishAndClose(stack.size() - 1);
            say("new intent to " + type.getName());
            top().controller.newIntent(intent);
            return true;
        }
        return false;
    }

    /** finishAffinity (TaskStandIn): the screens below this one in its task finish with it. */
    void finishTaskBelow(Activity activity) {
        for (Screen screen : stack) {
            if (screen.activity() == activity) break;
            screen.activity().finish();
        }
    }

    private void finishAndClose(int index) {
        Activity activity = stack.get(index).activity();
        if (!activity.isFinishing()) activity.finish();
        close(index);
    }

    /** Destroys a finished screen, hands its result back, and resumes the one below it. */
    private void close(int index) {
        Screen screen = stack.remove(index);
        Activity activity = screen.activity();
        say("finish " + activity.getClass().getName());
        boolean wasTop = index == stack.size();
        guard("destroy " + activity.getClass().getSimpleName(), () -> {
            if (!activity.isDestroyed()) screen.controller.pause().stop().destroy();
        });
        if (wasTop && !stack.isEmpty() && !top().activity().isFinishing()) {
            Screen below = top();
            if (screen.requestCode >= 0) {
                ShadowActivity finished = shadowOf(activity);
                guard("result", () -> shadowOf(below.activity()).callOnActivityResult(
                        screen.requestCode, finished.getResultCode(), finished.getResultIntent()));
            }
            guard("resume " + below.activity().getClass().getSimpleName(), () -> below.controller.restart().resume());
        }
    }

    private Screen top() {
        if (stack.isEmpty()) throw new IllegalStateException("no screen is open");
        return stack.get(stack.size() - 1);
    }

    /** The dialogs and bottom sheets showing over the top screen, bottom first. */
    private List<Dialog> dialogs() {
        List<Dialog> out = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (!dialog.isShowing() || out.contains(dialog)) continue;
            Activity owner = activityOf(dialog.getContext());
            if (owner != null && (stack.isEmpty() || owner != top().activity())) continue;
            out.add(0, dialog);
        }
        return out;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The popup menu or window showing over the top screen, or null (an earlier screen's stays under it). */
    private PopupWindow popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup == null || !popup.isShowing() || popup.getContentView() == null) return null;
        Activity owner = activityOf(popup.getContentView().getContext());
        return owner != null && !stack.isEmpty() && owner != top().activity() ? null : popup;
    }

    /** Where a finger may land, topmost first: the popup, the dialogs, the screen. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (popup() != null) roots.add(popup().getContentView().getRootView());
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) roots.add(dialogs.get(i).getWindow().getDecorView());
        if (!stack.isEmpty()) roots.add(top().activity().getWindow().getDecorView());
        return roots;
    }

    /** Snackbars come and go within a step; each one seen is kept for the step's report. */
    private void noteSnackbars() {
        for (View root : roots()) noteSnackbars(root);
    }

    private void noteSnackbars(View view) {
        if (!view.isShown()) return;
        if (view.getId() == com.google.android.material.R.id.snackbar_text && view instanceof TextView) {
            String text = shownText(view);
            snackbars.put(System.identityHashCode(view) + text, text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) noteSnackbars(group.getChildAt(i));
        }
    }

    // ---- reporting --------------------------------------------------------------------------

    private void report(String step) {
        System.out.println();
        System.out.println("=== after " + step);
        if (stack.isEmpty()) {
            System.out.println("screen: (none; the app has no open screen)");
            notifications();
            return;
        }
        Activity activity = top().activity();
        System.out.println("screen: " + activity.getClass().getName());
        PopupWindow popup = popup();
        if (popup != null) {
            System.out.println("popup:");
            texts(popup.getContentView(), "  ");
        }
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            System.out.println("dialog: " + dialogs.get(i).getClass().getName() + fragmentOf(activity, dialogs.get(i)));
            texts(dialogs.get(i).getWindow().getDecorView(), "  ");
        }
        if (popup != null || !dialogs.isEmpty()) System.out.println("under the " + (dialogs.isEmpty() ? "popup:" : dialogs.size() > 1 ? "dialogs:" : "dialog:"));
        texts(activity.getWindow().getDecorView(), "  ");
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            Object text = ReflectionHelpers.getField(shadowOf(toasts.get(toastsShown)), "text");
            System.out.println("toast: " + (text == null ? "(a view)" : text));
        }
        for (String text : snackbars.values()) System.out.println("snackbar: " + text);
        notifications();
        snackbars.clear();
        guard("screenshot", () -> screenshot(activity, dialogs, step));
    }

    private void notifications() {
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        for (Notification n : posted) {
            if (!notified.add(n)) continue;
            System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE, "") + " / "
                    + n.extras.getCharSequence(Notification.EXTRA_TEXT, ""));
        }
    }

    /** " (DialogFragment class, tag)" when a fragment of the screen shows this dialog. */
    private static String fragmentOf(Activity activity, Dialog dialog) {
        if (!(activity instanceof FragmentActivity)) return "";
        String found = fragmentOf(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), dialog);
        return found == null ? "" : found;
    }

    private static String fragmentOf(List<Fragment> fragments, Dialog dialog) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() == dialog) {
                return " (" + fragment.getClass().getName() + ", \"" + fragment.getTag() + "\")";
            }
            if (!fragment.isAdded()) continue;
            String found = fragmentOf(fragment.getChildFragmentManager().getFragments(), dialog);
            if (found != null) return found;
        }
        return null;
    }

    private void texts(View view, String indent) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText() == null ? "" : text.getText().toString().trim();
            String line = shown.isEmpty() && text instanceof EditText && text.getHint() != null
                    ? "(hint) " + text.getHint() : shown;
            if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) line = "(on) " + line;
            if (!line.isEmpty()) System.out.println(indent + idName(view) + line.replace('\n', ' '));
        } else {
            // a view that draws its own text (a slider)
            try {
                Object shown = view.getClass().getMethod("getText").invoke(view);
                if (shown instanceof CharSequence && shown.toString().trim().length() > 0) {
                    System.out.println(indent + idName(view) + shown.toString().trim().replace('\n', ' '));
                }
            } catch (ReflectiveOperationException e) {
                // draws no text
            }
        }
        if (view instanceof ViewRootForTest) composeTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent);
        // a web view draws nothing here: the page it loads is named instead
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            System.out.println(indent + idName(view) + "(web page) " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), indent);
        }
    }

    private static void composeTexts(SemanticsNode node, String indent) {
        boolean on = Boolean.TRUE.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getSelected(), () -> null));
        for (String text : nodeTexts(node.getConfig())) {
            if (!text.isEmpty()) System.out.println(indent + "(compose) " + (on ? "(on) " : "") + text.replace('\n', ' '));
        }
        for (SemanticsNode child : node.getChildren()) composeTexts(child, indent);
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID) return "";
        try {
            return "[" + app.getResources().getResourceEntryName(view.getId()) + "] ";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void screenshot(Activity activity, List<Dialog> dialogs, String step) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth(), height = decor.getHeight();
        if (width == 0 || height == 0) {
            width = app.getResources().getDisplayMetrics().widthPixels;
            height = app.getResources().getDisplayMetrics().heightPixels;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog dialog : dialogs) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((width - top.getWidth()) / 2f, Math.max(0, height - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        String name = String.format(Locale.ROOT, "%02d-%s.png", shot++, step.replaceAll("[^A-Za-z0-9_=-]+", "_"));
        if (name.length() > 60) name = name.substring(0, 56) + ".png";
        File file = new File(screens, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + file.getAbsolutePath());
    }

    // ---- plumbing ---------------------------------------------------------------------------

    private interface Action {
        void run() throws Exception;
    }

    /** Runs an action; a failure is printed and the run goes on, as the app would on a phone. */
    private static void guard(String what, Action action) {
        try {
            action.run();
        } catch (Throwable t) {
            System.out.println("!! " + what + ": " + t);
            t.printStackTrace(System.out);
        }
    }

    private static void say(String line) {
        System.out.println("[device] " + line);
    }
}
