package id.evdabex.aca.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import app.result.Resource;
import app.viewmodel.LoginViewModel;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.service.MyFirebaseMessagingService;
import id.evdabex.aca.view.ui.NotificationActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stub.backend.Backend;

/**
 * Job 24, notifications: a push message that reaches the app's messaging service
 * (MyFirebaseMessagingService) is kept for the logged-in user, NotificationActivity lists it, and a
 * tap on it opens the screen it points to (a tracking notification opens the tracking of its
 * waybill).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private static Backend backend;

    @BeforeClass
    public static void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        backend = new Backend().start(Backend.DEFAULT_PORT);
    }

    @After
    public void closeDatabase() {
        if (app.db.DatabaseHolder.getDatabase() != null) app.db.DatabaseHolder.getDatabase().close();
        app.db.DatabaseHolder.setDatabase(null);
    }

    @AfterClass
    public static void tearDown() {
        if (backend != null) backend.stop();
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

    private static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            // The clock moves on too, so the lists' layout passes (posted to the next frame) run.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The text view under root that shows text, or null. */
    private static TextView showing(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = showing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }


    /** The list under root, once the screen has shown its content. */
    private static RecyclerView listIn(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theScreenListsTheUsersNotificationAndATapOpensItsTarget() throws Exception {
        register("081277775555", "Rahasia123", "Sari");
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.getEmail().setValue("6281277775555");
        login.getPassword().setValue("Rahasia123");
        login.login();
        Resource<Boolean> result = await(() -> {
            Resource<Boolean> r = login.getLoginResult().getValue();
            return r instanceof Resource.Loading ? null : r;
        });
        assertTrue(result instanceof Resource.Success);

        // A push message reaches the app's messaging service, as FCM hands it over.
        android.os.Bundle push = new android.os.Bundle();
        push.putString("push_from", "moengage");
        push.putString("gcm_title", "Paket tiba");
        push.putString("gcm_alert", "Paket Anda tiba");
        push.putString("gcm_campaign_id", "e1");
        push.putString("actionId", "tracking");
        push.putString("waybill", "JX123");
        push.putString("category", "info");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(push));

        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = await(() -> listIn(screen.getWindow().getDecorView()));
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? true : null);
        TextView title = await(() -> showing(list, "Paket tiba"));
        View row = title;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // A moment passes before the tap (the screen ignores taps within 600 ms of its start).
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        row.performClick();
        Intent opened = await(() -> Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals("id.evdabex.aca.order.view.ui.DetailTrackingActivity", opened.getComponent().getClassName());
        assertEquals("JX123", opened.getStringExtra("waybill"));
    }
}
