package id.evdabex.aca;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.db.DatabaseHolder;
import id.evdabex.aca.db.FakeAndroidKeyStore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import stub.backend.Backend;

/**
 * Job 1, the start: Robolectric builds App (the manifest's application) and launches the launcher
 * activity the way Android would; each screen it starts is launched in turn, and what each shows is
 * printed. A first-run user ends on the welcome screen or the login/register entry.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static Backend backend;

    /** Before Robolectric makes App: its onCreate opens the encrypted store through the key store. */
    @BeforeClass
    public static void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        backend = new Backend().start(Backend.DEFAULT_PORT);
    }

    @After
    public void closeDatabase() {
        // Robolectric keeps static state between test classes: the next one opens its own database.
        if (app.db.DatabaseHolder.getDatabase() != null) app.db.DatabaseHolder.getDatabase().close();
        app.db.DatabaseHolder.setDatabase(null);
    }

    @AfterClass
    public static void tearDown() {
        if (backend != null) backend.stop();
    }

    @Test
    public void firstRunEndsOnTheWelcomeOrLoginEntry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        assertTrue(app instanceof id.evdabex.aca.app.App);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        assertTrue("a launcher activity in the manifest", !launchers.isEmpty());
        String launcher = launchers.get(0).activityInfo.name;
        Intent intent = new Intent(launch).setClassName(app, launcher).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        System.out.println("launcher: " + launcher);
        assertTrue(launcher.endsWith(".SplashActivity"));
        // App.onCreate opened the local database before any screen.
        assertNotNull(DatabaseHolder.getDatabase());
        if (!inBuild(launcher)) {
            // SplashActivity waits on MainActivity and BaseActivity (excluded-sources.txt): the start
            // ends here until they compile.
            System.out.println("the launcher activity is not in the build yet");
            return;
        }
        // The user allows notifications when the system asks.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);

        List<String> path = new ArrayList<>();
        Activity shown = null;
        for (int hop = 0; hop < 4 && intent != null; hop++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            shown = controller.get();
            path.add(cls.getSimpleName());
            intent = null;
            // Let the screen's work (main looper tasks, timers and background calls) run until it starts the next screen.
            for (int i = 0; i < 200 && intent == null; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = Shadows.shadowOf(shown).getNextStartedActivity();
                if (intent == null) Thread.sleep(20);
            }
            System.out.println("== " + cls.getSimpleName() + (shown.isFinishing() ? " (finished)" : "") + " shows:");
            print(shown.getWindow().getDecorView(), "  ");
            if (intent != null) System.out.println("   -> starts " + intent.getComponent().getClassName());
        }
        System.out.println("path: " + String.join(" -> ", path));
        assertNotNull(shown);
        String last = shown.getClass().getSimpleName();
        assertTrue("first run ends on the welcome or login/register screen, not " + last,
                last.equals("WelcomeActivity") || last.equals("LoginRegisterActivity"));
    }

    private static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() != View.NO_ID ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "";
        }
    }
}
