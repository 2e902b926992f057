package id.evdabex.aca.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.db.DatabaseHolder;
import app.result.Resource;
import app.viewmodel.LoginViewModel;

import com.google.gson.JsonParser;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.interactor_order.uimodel.Service;
import id.evdabex.aca.order.viewmodel.CheckTariffViewModel;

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
 * Job 7, check a tariff: a logged-in user's CheckTariffViewModel, from the app's Hilt component,
 * asks the backend stand-in for the tariff between two districts for a package and gets the priced
 * services. CheckTariffActivity is not in the tree, so the view model is driven as its screen would.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckTariffTest {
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

    private static String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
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
    public void tariffListsPricedServicesForAPackage() throws Exception {
        String phone = "081233334444";
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String token = JsonParser.parseString(post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\""
                + backend.lastOtp(phone) + "\"}")).getAsJsonObject().getAsJsonObject("content").get("token").getAsString();
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\",\"name\":\"Tono\",\"email\":\"\",\"token\":\"" + token + "\"}");

        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.getEmail().setValue("62" + phone.substring(1));
        login.getPassword().setValue("Rahasia123");
        login.login();
        assertTrue(await(() -> login.getLoginResult().getValue() instanceof Resource.Loading ? null : login.getLoginResult().getValue())
                instanceof Resource.Success);

        CheckTariffViewModel tariff = new ViewModelProvider(host).get(CheckTariffViewModel.class);
        await(() -> tariff.getPickupDimensionLiveData().getValue());
        tariff.setOrigin("317407");
        tariff.setDestination("327315");
        tariff.setWeight(2.5);
        tariff.setLength(30);
        tariff.setWidth(20);
        tariff.setHeight(10);
        tariff.updateCanCheckTariff();
        assertTrue(tariff.getCanCheckTariff().getValue());

        tariff.checkTariff();
        Resource<List<Service>> result = await(() -> tariff.getTariffLiveData().getValue() instanceof Resource.Loading
                ? null : tariff.getTariffLiveData().getValue());
        if (result instanceof Resource.Error) throw new AssertionError(((Resource.Error<?>) result).getException());
        List<Service> services = ((Resource.Success<List<Service>>) result).getData();
        assertFalse(services.isEmpty());
        for (Service s : services) assertTrue(s.getProductCode(), s.getRates() > 0);
        assertEquals(2.5, tariff.getWeightLiveData().getValue(), 0.0);
        System.out.println("tariff: " + services.size() + " services, first " + services.get(0).getProductName() + " " + services.get(0).getFormattedRates());
    }
}
