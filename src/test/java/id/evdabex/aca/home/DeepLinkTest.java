/*
 * Checks that a payment success link, built from the deep_link_scheme resource, resolves through
 * the package manager to DeepLinkHandlerActivity. It then checks that the handler starts
 * MainActivity with the extras that select the orders view. The backend stub runs once for the
 * whole class and is stopped after it. The database left in DatabaseHolder is closed after each
 * test.
 */
package id.evdabex.aca.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import id.evdabex.aca.R;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.view.ui.DeepLinkHandlerActivity;
import id.evdabex.aca.view.ui.MainActivity;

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

import stub.backend.Backend;

/**
 * Deep links: the payment page's return link reaches DeepLinkHandlerActivity through the
 * manifest's intent filter, and it opens the main screen on the user's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    /**
     * Shared by every test in the class; tearDown stops it only if setUp got as far as starting
     * it.
     */
    private static Backend backend;

    @BeforeClass
    public static void setUp() throws Exception {
        // The key store provider is needed before the app's encrypted storage opens during
        // activity start-up.
        FakeAndroidKeyStore.install();
        backend = new Backend().start(Backend.DEFAULT_PORT);
    }

    @After
    public void closeDatabase() {
        // Same cleanup as DatabaseTest, so a later test class finds no open database left in the
        // holder.
        if (app.db.DatabaseHolder.getDatabase() != null) app.db.DatabaseHolder.getDatabase().close();
        app.db.DatabaseHolder.setDatabase(null);
    }

    @AfterClass
    public static void tearDown() {
        if (backend != null) backend.stop();
    }

    @Test
    public void paymentSuccessLinkOpensMyOrdersOnTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Uri link = Uri.parse(app.getString(R.string.deep_link_scheme) + "://payment/success");
        // setPackage limits resolution to this app, so handlers.get(0) has to be its own activity.
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        List<ResolveInfo> handlers = app.getPackageManager().queryIntentActivities(view, 0);
        assertFalse("an activity takes the link", handlers.isEmpty());
        assertEquals(DeepLinkHandlerActivity.class.getName(), handlers.get(0).activityInfo.name);

        // The intent is given the resolved class name so the activity is built exactly as the
        // package manager chose it.
        Activity handler = Robolectric.buildActivity(DeepLinkHandlerActivity.class, view.setClassName(app, handlers.get(0).activityInfo.name)).setup().get();
        // Draining the main looper runs any start-up work the handler posts before the started
        // activity is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(handler).getNextStartedActivity();
        assertNotNull("the link starts a screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The handler passes on the link's result and its source as these two string extras.
        assertEquals("goesToMyOrders-success", next.getStringExtra("actionResult"));
        assertEquals("deeplink", next.getStringExtra("actionFrom"));
    }
}
