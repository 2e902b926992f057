package id.evdabex.aca.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.db.DatabaseHolder;
import app.result.Resource;
import app.viewmodel.LoginViewModel;
import app.viewmodel.LinkAccountViewModel;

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
 * Job 22, account linking: the linking screen's view model (LinkAccountViewModel) lists the
 * e-commerce partners and links the logged-in user's account, which the server then reports as
 * linked; against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLinkingTest {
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
        String phone = "081244443333";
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
    public void linkTheAccount() throws Exception {
        HomeTest.HostActivity host = loggedIn(new Intent(Intent.ACTION_MAIN).putExtra("phone", "081244443333"));
        LinkAccountViewModel linking = new ViewModelProvider(host).get(LinkAccountViewModel.class);
        Resource<java.util.List<id.evdabex.aca.interactor_customer.uimodel.Ecommerce>> partners = done(() -> linking.getEcommerceListResult().getValue());
        assertTrue(String.valueOf(partners), partners instanceof Resource.Success);

        linking.linkAccount();
        Resource<String> linked = done(() -> linking.getLinkResult().getValue());
        assertTrue(String.valueOf(linked), linked instanceof Resource.Success);
        String token = post("user/cas/login", "{\"phone\":\"081244443333\",\"password\":\"Rahasia123\"}")
                .getAsJsonObject("content").get("token").getAsString();
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + "customer/custCommerceConnect/getAccountLinking").openConnection();
        c.setRequestProperty("token", token);
        JsonObject state = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertTrue(state.toString(), state.getAsJsonObject("content").get("isSubscribe").getAsBoolean());
        System.out.println("partners: " + ((Resource.Success<?>) partners).getData() + ", linked: " + state);
    }

    /**
     * The e-commerce linking screen's view model sends the phone of the user's shop accounts, the
     * OTP screen's view model confirms the code sent to it, and the linked-accounts screen's view
     * model lists that phone as linked.
     */
    @Test
    public void linkAnEcommerceAccount() throws Exception {
        HomeTest.HostActivity host = loggedIn(new Intent(Intent.ACTION_MAIN).putExtra("phone", "6281244443333"));
        app.viewmodel.EcommerceLinkViewModel linking = new ViewModelProvider(host).get(app.viewmodel.EcommerceLinkViewModel.class);
        linking.getLinkEcommercePhone().setValue("6281255556666");
        linking.linkEcommerce();
        Resource<id.evdabex.aca.interactor_customer.uimodel.LinkingEcommerce> sent = done(() -> linking.getLinkEcommerceResult().getValue());
        assertTrue(String.valueOf(sent), sent instanceof Resource.Success);
        String token = ((Resource.Success<id.evdabex.aca.interactor_customer.uimodel.LinkingEcommerce>) sent).getData().getToken();

        id.evdabex.aca.customer.viewmodel.OtpNewViewModel otp = new ViewModelProvider(host).get(id.evdabex.aca.customer.viewmodel.OtpNewViewModel.class);
        otp.verifyOtpEcommerce("6281255556666", backend.lastOtp("081255556666"), token);
        Resource<Integer> verified = done(() -> otp.getVerifyEcommerceResult().getValue());
        assertTrue(String.valueOf(verified), verified instanceof Resource.Success);

        app.viewmodel.AccountLinkingViewModel linked = new ViewModelProvider(host).get(app.viewmodel.AccountLinkingViewModel.class);
        Resource<List<id.evdabex.aca.interactor_customer.uimodel.LinkedEcommerce>> list = done(() -> linked.getLinkedEcommerceResult().getValue());
        assertTrue(String.valueOf(list), list instanceof Resource.Success);
        List<id.evdabex.aca.interactor_customer.uimodel.LinkedEcommerce> phones = ((Resource.Success<List<id.evdabex.aca.interactor_customer.uimodel.LinkedEcommerce>>) list).getData();
        assertEquals(1, phones.size());
        assertEquals("081255556666", phones.get(0).getPhone());
    }
}
