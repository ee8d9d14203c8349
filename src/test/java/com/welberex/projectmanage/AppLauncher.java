/*
 * Boots the app under Robolectric and follows its screen changes. open brings each activity fully
 * up; the loop in start idles the main looper and, when the app has started another of its own
 * activities, stops the old one (destroying it if finishing) and opens the new one. Following ends
 * SETTLED_MS after the last new activity or at LIMIT_MS in all; then the last screen and any
 * dialog showing over it are printed, and in native graphics mode drawn to a file.
 */
package com.welberex.projectmanage;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app with Robolectric as its host: the manifest's MAIN/LAUNCHER activity first, then
 * each activity the app starts in turn, until the app stays on one screen. Prints that screen's
 * view tree (class, id, text, bounds) and the dialog shown over it. The backend stand-in
 * (stubs/server) runs in-process and takes the app's traffic through the proxy settings it sets.
 *
 * Its name matches none of surefire's default includes, so it runs only when asked:
 * {@code mvn -B test -Dtest=AppLauncher}. With {@code -Drobolectric.graphicsMode=NATIVE} it also
 * saves the screen as target/app-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /** How long the app may take in all, and how long it must stay on one screen, in ms. */
    private static final long LIMIT_MS = 30000;
    private static final long SETTLED_MS = 4000;

    @Test
    public void start() throws Exception {
        // startInProcess returns the port the StubServer listens on.
        System.out.println("Backend stand-in on port " + StubServer.startInProcess());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no MAIN/LAUNCHER activity");
        }
        ActivityController<? extends Activity> screen = open(intent);

        // Both deadlines are checked on every turn: with a new activity at 3 s, settled moves to 7
        // s and the loop ends then if nothing else starts, while a chain of new screens still
        // stops at 30 s.
        long end = System.currentTimeMillis() + LIMIT_MS;
        long settled = System.currentTimeMillis() + SETTLED_MS;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() < settled) {
            idle();
            // Each call takes one intent off the queue of started activities, so an intent that is
            // not followed is dropped and not seen again.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && activityClass(app, next) != null) {
                Activity previous = screen.get();
                // The old screen is paused and stopped as when another covers it, and destroyed
                // only if it called finish, so a screen left in the back stack stays stopped.
                screen.pause().stop();
                if (previous.isFinishing()) {
                    screen.destroy();
                }
                screen = open(next);
                settled = System.currentTimeMillis() + SETTLED_MS;
            } else {
                // Sleeps in real time so background threads, such as network calls to the
                // StubServer, can progress between idles.
                Thread.sleep(100);
            }
        }
        // Runs what the last turn of the loop left posted before the screen is read.
        idle();

        Activity activity = screen.get();
        System.out.println("Resumed activity: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        View decor = activity.getWindow().getDecorView();
        print(decor, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog may return one already dismissed, so only a dialog still showing and
        // having a window is printed.
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            System.out.println("Dialog over it: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "");
        }
        if ("NATIVE".equalsIgnoreCase(System.getProperty("robolectric.graphicsMode"))) {
            save(decor, new File("target/app-screen.png"));
        }
    }

    private ActivityController<? extends Activity> open(Intent intent) {
        Class<? extends Activity> cls = activityClass(RuntimeEnvironment.getApplication(), intent);
        System.out.println("Starting " + cls.getName());
        // setup drives the activity through create, start and resume and makes it visible before
        // the looper is idled.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller;
    }

    private static Class<? extends Activity> activityClass(Application app, Intent intent) {
        // An explicit component names the class directly; otherwise the package manager picks the
        // activity that would handle the intent. Null comes back when nothing matches or the class
        // is missing, and a class that is not an Activity makes asSubclass throw
        // ClassCastException.
        String name = null;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null) {
                name = info.activityInfo.name;
            }
        }
        if (name == null) {
            System.out.println("Not followed (no activity of the app handles it): " + intent);
            return null;
        }
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Not followed (no such class): " + intent);
            return null;
        }
    }

    /** Runs what the main looper holds, including what is posted with a delay that is due by now. */
    private static void idle() {
        // idle runs what is due now; idleFor then moves the looper clock on 100 ms, so a post
        // delayed by 1500 ms runs after about 15 calls.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /**
     * Prints depth first, one line per view, indented two spaces more for each level.
     */
    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for an id with no resource entry, such as one set in
            // code, and the number is printed instead.
            try {
                line.append(" id/").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" id=").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                line.append(" \"").append(text).append('"');
            }
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        line.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        System.out.println(line);
        // Children of a gone group are left out; those of an invisible group are still printed.
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void save(View view, File file) throws Exception {
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid out
        // saves nothing.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
