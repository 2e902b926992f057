package id.evdabex.aca.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.AllOrderAdapter;
import app.network.di.NetworkModule;
import app.order.OrderRepository;
import app.order.service.SubmitTemporaryOrdersImpl;
import app.repository2.AwbTrackingManager;
import app.repository2.CancelReasonManager;
import app.repository2.DistrictManager;
import app.repository2.EcommerceManager;
import app.repository2.UserManager;
import app.result.Resource;
import app.viewmodel.LoginViewModel;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.ProfileType;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import order.viewmodel.OrderListViewModel;
import order.viewmodel.TrackingViewModel;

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
 * Job 10, my orders: a logged-in user's order is listed by the "from me" list's OrderListViewModel and
 * cancelled with one of the backend's reasons by the tracking screen's TrackingViewModel, both from the
 * app's Hilt component; the list then shows it cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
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

    /** The order the user created, through the create flow's submit use case and the app's OrderRepository. */
    @SuppressWarnings("unchecked")
    static OrderTemporary createOrder(Context context, String baseUrl) throws Exception {
        NetworkModule network = NetworkModule.INSTANCE;
        OkHttpClient client = network.createHttpClient(context, network.provideNetworkInterceptor(context),
                network.provideNoConnectionInterceptor(context));
        Retrofit retrofit = network.createServiceRetrofit(baseUrl, client);
        OrderRepository repository = new OrderRepository(context, network.provideSearchApi(retrofit), network.provideLoginApi(retrofit),
                UserManager.holder.getInstance(), EcommerceManager.holder.getInstance(), DistrictManager.holder.getInstance(),
                AwbTrackingManager.holder.getInstance(), CancelReasonManager.holder.getInstance());
        ItemDescription item = new ItemDescription("DOC", "Documents", "Contract papers", false, 1.0, 30, 20, 5,
                "handle with care", 50000L, 1.0, "", null);
        OrderTemporary order = new OrderTemporary("", "", null, null,
                "Dewi", "081233334444", "DKI Jakarta", "Jakarta Selatan", "317407", null, "12110", "Jl. Melati 2", "gate B",
                "Sari", "081299900022", "Jawa Barat", "Bandung", "327315", null, "40132", "Jl. Dago 10", "near the school",
                item, "REG", null, "-6.2,106.8", "-6.9,107.6", 0.0, 1.0, 0.0, null, "2026-12-15 09:00", "09:00 - 12:00", false,
                "DRAFT", true, null, "", "", "PICKUP", null, null, null, "DOC", null, null, null,
                Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true);
        SubmitTemporaryOrdersImpl submit = new SubmitTemporaryOrdersImpl(repository);
        Resource<?> r = (Resource<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> submit.submitTemporaryOrders(new OrderTemporary[]{order}, c));
        return ((List<OrderTemporary>) ((Resource.Success<?>) r).getData()).get(0);
    }

    /** The orders the list shows once its fetch is done. */
    private static List<OrderTemporary> listed(OrderListViewModel list) throws Exception {
        list.refreshOrders();
        Resource<ArrayList<AllOrderAdapter.AllOrderAdapterModel>> result = await(() -> {
            Resource<ArrayList<AllOrderAdapter.AllOrderAdapterModel>> r = list.getOrdersResult().getValue();
            return r == null || r instanceof Resource.Loading ? null : r;
        });
        assertTrue(String.valueOf(result), result instanceof Resource.Success);
        List<OrderTemporary> orders = new ArrayList<>();
        for (AllOrderAdapter.AllOrderAdapterModel m : ((Resource.Success<ArrayList<AllOrderAdapter.AllOrderAdapterModel>>) result).getData()) {
            if (m instanceof AllOrderAdapter.AllOrderAdapterModel.OrderItem) orders.add(((AllOrderAdapter.AllOrderAdapterModel.OrderItem) m).getOrder());
        }
        list.getOrdersResult().setValue(null);
        return orders;
    }

    @Test
    public void myOrderIsListedAndCancelledWithAReason() throws Exception {
        String phone = "081233334444";
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\",\"name\":\"Dewi\",\"email\":\"\",\"token\":\"" + token + "\"}");
        HomeTest.HostActivity login = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        LoginViewModel loginViewModel = new ViewModelProvider(login).get(LoginViewModel.class);
        loginViewModel.getEmail().setValue("6281233334444");
        loginViewModel.getPassword().setValue("Rahasia123");
        loginViewModel.login();
        assertTrue(await(() -> {
            Resource<Boolean> r = loginViewModel.getLoginResult().getValue();
            return r instanceof Resource.Loading ? null : r;
        }) instanceof Resource.Success);
        OrderTemporary created = createOrder(RuntimeEnvironment.getApplication(), backend.baseUrl());

        // MyOrderFragment's "from me" page, all statuses; the tracking screen opened on the order's waybill.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeTest.HostActivity.class)
                .putExtra("tab", "fromMe").putExtra("status", "ALL").putExtra("waybill", created.getWaybill());
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class, intent).setup().get();
        OrderListViewModel list = new ViewModelProvider(host).get(OrderListViewModel.class);
        OrderTemporary shown = listed(list).stream().filter(o -> o.getCode().equals(created.getCode())).findFirst().orElseThrow();
        assertEquals("WAITING_FOR_PAYMENT", shown.getStatus());

        TrackingViewModel tracking = new ViewModelProvider(host).get(TrackingViewModel.class);
        await(() -> tracking.getCancelReasons().isEmpty() ? null : Boolean.TRUE);
        tracking.searchTrackingByPhone("");
        assertTrue(await(() -> {
            Resource<?> r = tracking.getTrackingResult().getValue();
            return r instanceof Resource.Loading ? null : r;
        }) instanceof Resource.Success);
        tracking.cancelOrder(tracking.getCancelReasons().get(0), "ordered twice");
        Resource<Boolean> cancelled = await(() -> {
            Resource<Boolean> r = tracking.getCancelResult().getValue();
            return r instanceof Resource.Loading ? null : r;
        });
        assertTrue(String.valueOf(cancelled), cancelled instanceof Resource.Success && ((Resource.Success<Boolean>) cancelled).getData());

        OrderTemporary after = listed(list).stream().filter(o -> o.getCode().equals(created.getCode())).findFirst().orElseThrow();
        assertEquals("CANCELLED", after.getStatus());
        assertFalse(after.getWaybill().isEmpty());
        System.out.println("my orders: " + after.getCode() + " " + after.getWaybill() + " " + after.getStatus()
                + " (" + tracking.getCancelReasons().get(0).getReasonCode() + ")");
    }
}
