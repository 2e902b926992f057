package id.evdabex.aca.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.db.DatabaseHolder;
import app.result.Resource;
import app.viewmodel.LoginViewModel;
import app.viewmodel.DeleteAccountViewModel;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Supplier;


import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stub.backend.Backend;

/**
 * Job 21, account: a logged-in user deletes the account with the delete-account view model
 * (DeleteAccountViewModel: reason, password), and the phone then no longer logs in; against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    private Backend backend;

    @BeforeClass
    public static void installKeyStore() {
        FakeAndroidKeyStore.install();
    }

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(Backend.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        backend.stop();
        if (DatabaseHolder.getDatabase() != null) DatabaseHolder.getDatabase().close();
        DatabaseHolder.setDatabase(null);
    }

    private JsonObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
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

    private static <T> Resource<T> done(Supplier<Resource<T>> value) throws Exception {
        return await(() -> {
            Resource<T> r = value.get();
            return r instanceof Resource.Loading ? null : r;
        });
    }

    private HomeTest.HostActivity loggedIn(Intent intent) throws Exception {
        String phone = "081288889999";
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\",\"name\":\"Dewi\",\"email\":\"\",\"token\":\"" + token + "\"}");
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class, intent).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.getEmail().setValue("62" + phone.substring(1));
        login.getPassword().setValue("Rahasia123");
        login.login();
        assertTrue(done(() -> login.getLoginResult().getValue()) instanceof Resource.Success);
        return host;
    }

    @Test
    public void aDeletedAccountNoLongerLogsIn() throws Exception {
        HomeTest.HostActivity host = loggedIn(new Intent(Intent.ACTION_MAIN)
                .putExtra("reasonCode", "R1").putExtra("reasonName", "I no longer need it"));
        DeleteAccountViewModel delete = new ViewModelProvider(host).get(DeleteAccountViewModel.class);
        delete.deleteAccount("Rahasia123");
        Resource<Object> deleted = done(() -> delete.getDeleteResult().getValue());
        assertTrue(String.valueOf(deleted), deleted instanceof Resource.Success);

        LoginViewModel again = new ViewModelProvider(host).get("again", LoginViewModel.class);
        again.getEmail().setValue("6281288889999");
        again.getPassword().setValue("Rahasia123");
        again.login();
        Resource<Boolean> result = done(() -> again.getLoginResult().getValue());
        assertTrue(String.valueOf(result), result instanceof Resource.Error);
        System.out.println("deleted account, login: " + result);
    }
}
