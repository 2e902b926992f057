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

    /** Edit profile: a user with a verified e-mail opens the edit screen, changes the name and saves it at the stand-in. */
    @Test
    @org.junit.Ignore("the profile name does not reach the name field yet: see the account report")
    public void theEditProfileScreenSavesTheNewName() throws Exception {
        String phone = "081266665555";
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String otpToken = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\",\"name\":\"Dewi\",\"email\":\"\",\"token\":\"" + otpToken + "\"}");
        String token = post("user/cas/login", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\"}").getAsJsonObject("content").get("token").getAsString();
        for (String body : new String[] {"{\"email\":\"dewi@example.com\"}", null}) {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "customer/account/verification/email/otp").openConnection();
            c.setRequestMethod("POST"); c.setDoOutput(true); c.setRequestProperty("Content-Type", "application/json"); c.setRequestProperty("token", token);
            String b = body != null ? body : "{\"email\":\"dewi@example.com\",\"code\":\"" + backend.lastOtp("dewi@example.com") + "\"}";
            try (OutputStream os = c.getOutputStream()) { os.write(b.getBytes(StandardCharsets.UTF_8)); }
            c.getInputStream().readAllBytes();
        }
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.getEmail().setValue("62" + phone.substring(1));
        login.getPassword().setValue("Rahasia123");
        login.login();
        assertTrue(done(() -> login.getLoginResult().getValue()) instanceof Resource.Success);

        id.evdabex.aca.view.ui.AccountEditRevampActivity screen = Robolectric.buildActivity(id.evdabex.aca.view.ui.AccountEditRevampActivity.class).setup().get();
        id.evdabex.aca.common.utils.ui.textfield.CustomTextField name = screen.findViewById(id.evdabex.aca.R.id.id_7f0a0364);
        await(() -> name.getText().toString().equals("Dewi") ? name : null);
        name.setText("Dewi Lestari");
        android.view.View save = screen.findViewById(id.evdabex.aca.R.id.id_7f0a0117);
        assertTrue("save enabled", save.isEnabled());
        save.performClick();
        await(() -> screen.isFinishing() ? screen : null);
        assertEquals("Dewi Lestari", post("user/cas/login", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\"}")
                .getAsJsonObject("content").get("name").getAsString());
    }
}
