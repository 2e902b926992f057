package id.evdabex.aca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.db.DatabaseHolder;
import app.result.Resource;
import app.viewmodel.LoginViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.login.LoginTest;
import id.evdabex.aca.view.ui.HomeNewFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.time.Duration;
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
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

/**
 * The start: Robolectric builds App (the manifest's application) and launches the launcher
 * activity the way Android would; each screen it starts is launched in turn, and what each shows is
 * printed. A first-run user ends on the welcome screen; a logged-in user who skips it reaches the main
 * screen on its home tab.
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

    /** The launcher intent, as the home screen sends it. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        assertTrue("a launcher activity in the manifest", !launchers.isEmpty());
        String launcher = launchers.get(0).activityInfo.name;
        System.out.println("launcher: " + launcher);
        assertTrue(launcher.endsWith(".SplashActivity"));
        // The user allows notifications when the system asks.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        return new Intent(launch).setClassName(app, launcher).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Launches the intent's screen and prints what it shows. */
    public static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(cls, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + cls.getSimpleName() + " shows:");
        print(shown.getWindow().getDecorView(), "  ");
        return shown;
    }

    /** Lets the screen's work (main looper tasks, timers, background calls) run until it starts the next screen. */
    public static Intent nextScreen(Activity shown) throws Exception {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent intent = Shadows.shadowOf(shown).getNextStartedActivity();
            if (intent != null) {
                System.out.println("   -> starts " + intent.getComponent().getClassName());
                return intent;
            }
            Thread.sleep(20);
        }
        throw new AssertionError(shown.getClass().getSimpleName() + " starts no other screen");
    }

    /**
     * There are no Google Play services here: the splash's security-provider update shows Google's
     * notice about them, and the user closes it.
     */
    public static void closePlayServicesNotice() throws Exception {
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotNull("the notice about Google Play services", notice);
        notice.cancel();
    }

    @Test
    public void firstRunEndsOnTheWelcomeOrLoginEntry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        assertTrue(app instanceof id.evdabex.aca.app.App);
        // App.onCreate opened the local database before any screen.
        assertNotNull(DatabaseHolder.getDatabase());
        Intent intent = launcherIntent();

        Activity splash = show(intent);
        closePlayServicesNotice();
        Activity welcome = show(nextScreen(splash));
        assertTrue(splash.isFinishing());
        assertEquals("WelcomeActivity", welcome.getClass().getSimpleName());
        assertEquals(app.getString(R.string.home_banner_1_price), ((TextView) welcome.findViewById(R.id.priceText)).getText().toString());
        // The page's picture fills the pager's picture area over its texts.
        View pager = welcome.findViewById(R.id.bannerPager), picture = welcome.findViewById(R.id.id_7f0a0453);
        assertTrue(picture.getWidth() + " x " + picture.getHeight(), pager.getHeight() > 0
                && picture.getWidth() == pager.getWidth() && picture.getHeight() == pager.getHeight());
        // Past the welcome pages, a signed-out user's home has no pro status to show the pro card by.
        welcome.findViewById(R.id.bannerTitle).performClick();
        HomeNewFragment home = (HomeNewFragment) ((FragmentActivity) show(nextScreen(welcome))).getSupportFragmentManager().findFragmentByTag("HOME");
        for (int i = 0; i < 300 && !Boolean.TRUE.equals(home.getHomeViewModel().getShowAaproButton().getValue()); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.GONE, home.getBinding().proCardLayout.getRoot().getVisibility());
    }

    @Test
    public void loggedInUserReachesTheMainScreenOnTheHomeTab() throws Exception {
        Intent launch = launcherIntent();
        register("081233334444", "Rahasia123", "Wati");
        // The user logged in before, through the app's own login view model.
        LoginTest.HostActivity host = Robolectric.buildActivity(LoginTest.HostActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.getEmail().setValue("6281233334444");
        login.getPassword().setValue("Rahasia123");
        login.login();
        for (int i = 0; i < 300 && !(login.getLoginResult().getValue() instanceof Resource.Success); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(login.getLoginResult().getValue() instanceof Resource.Success);

        Activity splash = show(launch);
        closePlayServicesNotice();
        Activity welcome = show(nextScreen(splash));
        // Skip (HomeBannerBinding.btnSkip) ends the welcome pages.
        welcome.findViewById(R.id.bannerTitle).performClick();
        Activity main = show(nextScreen(welcome));
        assertEquals("MainActivity", main.getClass().getSimpleName());
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigation);
        assertEquals(R.id.homeFragment, nav.getSelectedItemId());
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("HOME");
        assertTrue(home instanceof HomeNewFragment && home.isVisible());
    }

    private static JsonObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Registers the phone on the stand-in the way the register screens do (as LoginTest does). */
    private static void register(String phone, String password, String name) throws Exception {
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        assertEquals(200, post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"name\":\"" + name + "\",\"email\":\"\",\"token\":\"" + token + "\"}").get("status").getAsInt());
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
