// Stand-in for a phone: runs the app under Robolectric against the backend stand-in and follows steps from -Dsteps.
package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.lorrorel.provider.notification.FcmMessagingService;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.Backend;

/**
 * mvn -B test -Dtest=DeviceRun -Dsteps="tap:btnSignIn;type:etContactNumber=90112233;back;wait:2000;event:{...}"
 * Steps are separated by ';' (a ';' inside an event's JSON is kept). After the launch and after each
 * step it prints the screen's class and visible texts and writes a PNG to -Dscreenshots.dir.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceRun {
    private static final long SETTLE_MS = Long.getLong("settle.ms", 3000);
    private static final long SLICE_MS = 50;
    private static Backend backend;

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
    private Application app;
    private File screens;
    private String lastToast;
    private int shot;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the application is created: the phone's keystore, and every client the app builds points here.
        AndroidKeyStoreStandIn.install();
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
        String dir = System.getProperty("screenshots.dir", "");
        screens = new File(dir.isEmpty() ? "target/screens" : dir);
        screens.mkdirs();
        say("application " + app.getClass().getName());
        installProviders();
        // The phone starts locked, as the drawer expects (Robolectric's keyguard calls back a null callback when unlocked).
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        // The phone also holds a ride app, one of those the app's start reports.
        PackageInfo otherApp = new PackageInfo();
        otherApp.packageName = "com.ubercab";
        shadowOf(app.getPackageManager()).installPackage(otherApp);
        // Play services hands a new app its messaging token; here no Play services run, so DeviceRun hands one in.
        guard("messaging token", () -> Robolectric.buildService(FcmMessagingService.class).create().get().onNewToken("device-run-fcm-token"));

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
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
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
                View view = find(arg);
                // a finger on a disabled view does nothing
                if (!view.isEnabled()) say("tap: " + arg + " is disabled");
                else if (!view.performClick()) say("tap: " + arg + " has no click listener");
                break;
            }
            case "type": {
                int eq = arg.indexOf('=');
                View view = find(arg.substring(0, eq));
                EditText edit = view instanceof EditText ? (EditText) view : firstEditText(view);
                if (edit == null) throw new IllegalArgumentException(arg.substring(0, eq) + " holds no text field");
                if (!edit.isEnabled()) throw new IllegalStateException(arg.substring(0, eq) + " is disabled");
                edit.requestFocus();
                edit.setText(arg.substring(eq + 1));
                break;
            }
            case "back": {
                Dialog dialog = topDialog();
                if (dialog != null) dialog.onBackPressed();
                else top().activity().onBackPressed();
                break;
            }
            case "wait":
                settle(Long.parseLong(arg.trim()));
                break;
            case "event":
                if (backend.push(arg) == 0) say("event: no realtime socket is connected");
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** The shown view with this id name, in the top dialog first, then in the top screen. */
    private View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(idName, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no view id named " + idName);
        List<View> roots = new ArrayList<>();
        Dialog dialog = topDialog();
        if (dialog != null) roots.add(dialog.getWindow().getDecorView());
        if (!stack.isEmpty()) roots.add(top().activity().getWindow().getDecorView());
        for (View root : roots) {
            View view = findShown(root, id);
            if (view != null) return view;
        }
        throw new IllegalArgumentException("no shown view " + idName + " on this screen");
    }

    private static View findShown(View view, int id) {
        if (view.getId() == id && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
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

    /** Runs the main looper for ms (clock and real time), following started and finished screens. */
    private void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            guard("main looper", () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SLICE_MS)));
            guard("screens", this::follow);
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
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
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
            if (!changed) return;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void open(Intent intent, int requestCode) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                say("started outside the app: " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        if (!component.getPackageName().equals(app.getPackageName())) {
            say("started outside the app: " + intent);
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
        }
        if (!stack.isEmpty()) top().controller.pause().stop();
        say("start " + type.getName() + (requestCode >= 0 ? " (request " + requestCode + ")" : ""));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(new Screen(controller, requestCode));
        controller.setup();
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
        if (wasTop && !stack.isEmpty()) {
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

    private static Dialog topDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    // ---- reporting --------------------------------------------------------------------------

    private void report(String step) {
        System.out.println();
        System.out.println("=== after " + step);
        if (stack.isEmpty()) {
            System.out.println("screen: (none; the app has no open screen)");
            return;
        }
        Activity activity = top().activity();
        System.out.println("screen: " + activity.getClass().getName());
        Dialog dialog = topDialog();
        if (dialog != null) {
            System.out.println("dialog: " + dialog.getClass().getName());
            texts(dialog.getWindow().getDecorView(), "  ");
            System.out.println("under the dialog:");
        }
        texts(activity.getWindow().getDecorView(), "  ");
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("toast: " + toast);
        lastToast = toast;
        guard("screenshot", () -> screenshot(activity, dialog, step));
    }

    private void texts(View view, String indent) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText() == null ? "" : text.getText().toString().trim();
            String line = shown.isEmpty() && text instanceof EditText && text.getHint() != null
                    ? "(hint) " + text.getHint() : shown;
            if (!line.isEmpty()) System.out.println(indent + idName(view) + line.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), indent);
        }
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID) return "";
        try {
            return "[" + app.getResources().getResourceEntryName(view.getId()) + "] ";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void screenshot(Activity activity, Dialog dialog, String step) throws Exception {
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
        if (dialog != null) {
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
