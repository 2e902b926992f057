package id.evdabex.aca.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.result.Resource;
import app.viewmodel.LoginViewModel;

import id.evdabex.aca.R;
import app.db.DatabaseHolder;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.order.view.ui.WaitingForPaymentActivity;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stub.backend.Backend;

/**
 * Job 12, waiting for payment: a logged-in user's unpaid order shows on WaitingForPaymentActivity's
 * shipment page with its amount, as the transactions tab opens the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WaitingForPaymentTest {
    private static Backend backend;

    @BeforeClass
    public static void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        backend = new Backend().start(Backend.DEFAULT_PORT);
    }

    @AfterClass
    public static void tearDown() {
        if (backend != null) backend.stop();
    }

    @After
    public void closeDatabase() {
        if (DatabaseHolder.getDatabase() != null) DatabaseHolder.getDatabase().close();
        DatabaseHolder.setDatabase(null);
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

    private static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Registers the phone on the stand-in and logs in through the app's LoginViewModel. */
    static void logIn(String phone, String name) throws Exception {
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\",\"name\":\"" + name + "\",\"email\":\"\",\"token\":\"" + token + "\"}");
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.getEmail().setValue("62" + phone.substring(1));
        login.getPassword().setValue("Rahasia123");
        login.login();
        assertTrue(await(() -> {
            Resource<Boolean> r = login.getLoginResult().getValue();
            return r instanceof Resource.Loading ? null : r;
        }) instanceof Resource.Success);
    }

    @Test
    public void unpaidOrderIsShownWaitingForPayment() throws Exception {
        logIn("081233335555", "Dewi");
        OrderTemporary created = MyOrdersTest.createOrder(RuntimeEnvironment.getApplication(), backend.baseUrl());

        WaitingForPaymentActivity screen = Robolectric.buildActivity(WaitingForPaymentActivity.class).setup().get();
        RecyclerView list = await(() -> {
            RecyclerView r = screen.findViewById(R.id.shimmerListRecyclerView);
            return r != null && r.getVisibility() == View.VISIBLE && r.getChildCount() > 0 ? r : null;
        });
        assertEquals(1, list.getAdapter().getItemCount());
        TextView amount = list.getChildAt(0).findViewById(R.id.summary_detail_text);
        assertTrue(amount.getText().toString(), amount.getText().toString().startsWith("Rp"));
        System.out.println("waiting for payment: " + created.getCode() + " " + amount.getText());
    }
}
