package id.evdabex.aca.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.repository2.NotificationManager2;
import app.result.Resource;
import app.viewmodel.LoginViewModel;
import app.viewmodel2.DashboardViewModel;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.db.service.model.NotificationHistory;
import id.evdabex.aca.interactor_common.uimodel.UserProfile;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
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
 * Job 24, notifications: a logged-in user's notification list, from the DashboardViewModel that the
 * app's Hilt component serves, shows a notification kept in the notification store for that user.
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
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void theListShowsTheUsersNotificationOfTheChosenCategory() throws Exception {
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

        DashboardViewModel notifications = new ViewModelProvider(host).get(DashboardViewModel.class);
        UserProfile user = (UserProfile) await(() -> notifications.getUserProfile().getValue());
        Thread save = new Thread(() -> NotificationManager2.getInstance().saveNotification(new NotificationHistory("Paket tiba",
                "Paket Anda tiba", "info", "e1", "waybill:JX123", false, user.getPhoneNo(), "2026-12-14 08:00:00", "tracking", "promo", ""), "promo"));
        save.start();
        save.join();
        notifications.getResults().observe(host, list -> { });
        notifications.setSearchQuery("promo");
        List<?> list = await(() -> {
            Object v = notifications.getResults().getValue();
            return v instanceof List && !((List<?>) v).isEmpty() ? (List<?>) v : null;
        });
        assertEquals(1, list.size());
    }
}
