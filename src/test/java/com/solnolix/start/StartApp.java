package com.solnolix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.time.Duration;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import stubserver.StubServer;

/**
 * README's start command (mvn -B test -Pstart): the host's part only. It starts the backend stand-in where
 * the app's host setting points, starts the manifest's launcher activity and lets the app's own code run to its
 * first screen, printing each activity and fragment shown and writing a PNG of each under target/screens/.
 * It presses nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {
    /**
     * The backend stand-in, on the port of the app's host setting (the system property app.server, which the
     * start profile sets when the JVM starts, before the app reads it).
     */
    static final StubServer SERVER = startServer();

    private static StubServer startServer() {
        if (System.getProperty("app.server") == null) System.setProperty("app.server", "http://127.0.0.1:8080");
        try {
            return StubServer.start(URI.create(System.getProperty("app.server")).getPort());
        } catch (IOException e) {
            throw new IllegalStateException("the backend stand-in did not start", e);
        }
    }

    private final File screens = new File("target/screens");
    private final Set<Object> shown = Collections.newSetFromMap(new IdentityHashMap<>());
    private int count;

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: http://127.0.0.1:" + SERVER.port());
        screens.mkdirs();
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The home's shimmer is an endless animation: frames run only as the loop below moves the clock on.
        ShadowChoreographer.setPaused(true);
        ActivityController<? extends Activity> controller = start(launch);
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 60_000;
        // run the main looper in real time until nothing new has shown for a while
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 8_000) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                if (controller.get().isFinishing()) controller.pause().stop().destroy();
                controller = start(next);
                quietSince = System.currentTimeMillis();
            }
            if (showFragments(controller.get())) quietSince = System.currentTimeMillis();
        }
        SERVER.stop();
    }

    private ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException, IOException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        Activity activity = controller.get();
        shown.add(activity);
        System.out.println("activity: " + type.getName() + " -> " + picture(activity.getWindow().getDecorView(), type.getSimpleName()));
        showFragments(activity);
        return controller;
    }

    /** Prints and pictures each fragment that has come on screen since the last look. */
    private boolean showFragments(Activity activity) throws IOException {
        if (!(activity instanceof FragmentActivity)) return false;
        List<Fragment> fragments = new ArrayList<>();
        collect(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), fragments);
        boolean any = false;
        for (Fragment fragment : fragments) {
            if (!fragment.isResumed() || !fragment.isVisible() || !shown.add(fragment)) continue;
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            View view = dialog != null && dialog.getWindow() != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            String name = activity.getClass().getSimpleName() + "-" + fragment.getClass().getSimpleName();
            System.out.println("fragment: " + fragment.getClass().getName() + " in " + activity.getClass().getSimpleName() + " -> " + picture(view, name));
            any = true;
        }
        return any;
    }

    private static void collect(List<Fragment> from, List<Fragment> into) {
        for (Fragment fragment : from) {
            into.add(fragment);
            if (fragment.isAdded()) collect(fragment.getChildFragmentManager().getFragments(), into);
        }
    }

    private String picture(View view, String name) throws IOException {
        File file = new File(screens, String.format("%02d-%s.png", ++count, name));
        if (view.getWidth() == 0 || view.getHeight() == 0) return "(not laid out, no picture)";
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
