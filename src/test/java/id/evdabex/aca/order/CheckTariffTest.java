package id.evdabex.aca.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.db.DatabaseHolder;
import app.result.Resource;
import app.viewmodel.LoginViewModel;

import com.google.gson.JsonParser;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.interactor_order.uimodel.District;
import id.evdabex.aca.order.view.ui.CheckTariffActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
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
 * Check a tariff: a logged-in user picks two districts on CheckTariffActivity, types a
 * package's weight and sides, presses check, and the screen lists the priced services the backend
 * stand-in answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckTariffTest {
    /**
     * Shared by every test in the class; `post` builds its URLs from this server's base URL.
     */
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
        // Closes and clears the holder so the next test does not reuse this test's open database.
        if (DatabaseHolder.getDatabase() != null) DatabaseHolder.getDatabase().close();
        DatabaseHolder.setDatabase(null);
    }

    private static String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // The whole response comes back as a string with no status check here; `HttpURLConnection`
        // throws on an error status when the input stream is read.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Each of up to 300 rounds runs the main looper's pending work, where background results are
     * posted, then sleeps 50 ms, so the wait gives up after about 15 seconds.
     */
    private static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Taps the district field, and answers the district list it opens with the district, as DistrictActivity does. */
    private static void pickDistrict(CheckTariffActivity screen, int field, District district) {
        ((CustomTextField) screen.findViewById(field)).getEditText().performClick();
        // The tap must have started the picker for a result; DistrictActivity never runs, and its
        // answer is played back below.
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("id.evdabex.aca.order.view.ui.DistrictActivity", picker.getComponent().getClassName());
        // Sends RESULT_OK with the district under "paramDistrict", which is what the screen reads
        // when the picker returns.
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("paramDistrict", district));
    }

    @Test
    public void tariffListsPricedServicesForAPackage() throws Exception {
        String phone = "081233334444";
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String token = JsonParser.parseString(post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\""
                + backend.lastOtp(phone) + "\"}")).getAsJsonObject().getAsJsonObject("content").get("token").getAsString();
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\",\"name\":\"Tono\",\"email\":\"\",\"token\":\"" + token + "\"}");

        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        // The screen's phone form: "081233334444" loses its leading 0 and gains "62", giving
        // "6281233334444".
        login.getEmail().setValue("62" + phone.substring(1));
        login.getPassword().setValue("Rahasia123");
        login.login();
        // A Loading value is mapped to null so the wait goes on until the result is final.
        assertTrue(await(() -> login.getLoginResult().getValue() instanceof Resource.Loading ? null : login.getLoginResult().getValue())
                instanceof Resource.Success);

        // The screen opens only after the login, so it starts with the session already set up.
        CheckTariffActivity screen = Robolectric.buildActivity(CheckTariffActivity.class).setup().get();
        pickDistrict(screen, R.id.formFirstInput, new District(1, "Kebayoran Baru, Jakarta Selatan", "317407", "Kebayoran Baru",
                "3174", "Jakarta Selatan", "31", "DKI Jakarta", "12110"));
        pickDistrict(screen, R.id.formSecondInput, new District(2, "Coblong, Bandung", "327315", "Coblong",
                "3273", "Bandung", "32", "Jawa Barat", "40132"));
        ((CustomTextField) screen.findViewById(R.id.formThirdInput)).setText("2.5");
        ((CustomTextField) screen.findViewById(R.id.formFourthInput)).setText("30");
        ((CustomTextField) screen.findViewById(R.id.formFifthInput)).setText("20");
        ((CustomTextField) screen.findViewById(R.id.formSixthInput)).setText("10");
        View check = screen.findViewById(R.id.formFirstButton);
        // The check button turns on only after both districts and all four numbers are filled in,
        // so the test waits for it.
        assertTrue(await(() -> check.isEnabled() ? Boolean.TRUE : null));

        // The screen takes taps 600 ms apart; let that much time pass since it opened.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        check.performClick();
        RecyclerView services = screen.findViewById(R.id.formRecyclerView);
        await(() -> services.getChildCount() > 0 ? services : null);
        TextView name = services.getChildAt(0).findViewById(R.id.cardOrderTitle);
        TextView price = services.getChildAt(0).findViewById(R.id.cardText1);
        assertFalse(name.getText().toString().isEmpty());
        assertTrue(price.getText().toString(), price.getText().toString().startsWith("Rp"));
        System.out.println("tariff: " + services.getAdapter().getItemCount() + " services, first " + name.getText() + " " + price.getText());
    }
}
