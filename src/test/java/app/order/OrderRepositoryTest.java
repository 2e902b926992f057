// Through the data layer: an order created through OrderRepository is listed, shows its detail and is cancelled with a reason.
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.db.DatabaseHolder;
import app.db.DbApplication;
import app.network.api.CommonApi;
import app.network.di.NetworkModule;
import app.order.service.CancelOrderImpl;
import app.order.service.SubmitTemporaryOrdersImpl;
import app.repository2.AwbTrackingManager;
import app.repository2.CancelReasonManager;
import app.repository2.DistrictManager;
import app.repository2.EcommerceManager;
import app.repository2.UserManager;
import app.result.Resource;
import app.util.EncPrefsKt;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.db.service.model.User;
import id.evdabex.aca.interactor_order.uimodel.CancelReason;
import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.ProfileType;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.backend.Backend;

/**
 * Robolectric runs the test with a plain Application, so the app's own application class does not
 * start; setUp builds the key store, preferences, database, backend and repository itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderRepositoryTest {
    private Backend backend;
    /**
     * Built fresh for each test on the managers' shared holder instances.
     */
    private OrderRepository repository;

    @Before
    public void setUp() throws Exception {
        // The steps run in order: fake key store, then encrypted preferences, then the database,
        // all before any manager or repository call needs them.
        FakeAndroidKeyStore.install();
        Context context = RuntimeEnvironment.getApplication();
        EncPrefsKt.init(context);
        new DbApplication().initDatabase(context);
        backend = new Backend().start(0);

        // The Retrofit interfaces made by the app's NetworkModule, against the stand-in.
        NetworkModule network = NetworkModule.INSTANCE;
        // The client carries the app's network and no-connection interceptors, so requests pass
        // the same interceptors as in the app.
        OkHttpClient client = network.createHttpClient(context, network.provideNetworkInterceptor(context),
                network.provideNoConnectionInterceptor(context));
        // The base URL is the backend started just above, so every repository call reaches that
        // local server.
        Retrofit retrofit = network.createServiceRetrofit(backend.baseUrl(), client);
        app.network.api.OrderApi orderApi = network.provideSearchApi(retrofit);
        CommonApi commonApi = network.provideLoginApi(retrofit);
        // The UserManager given here is the same holder instance the logged-in user is saved into
        // at the end of setUp.
        repository = new OrderRepository(context, orderApi, commonApi, UserManager.holder.getInstance(),
                EcommerceManager.holder.getInstance(), DistrictManager.holder.getInstance(),
                AwbTrackingManager.holder.getInstance(), CancelReasonManager.holder.getInstance());

        // A registered user, logged in and kept the way the login screen keeps it.
        String phone = "081255500011";
        // Registration runs in three calls that must come in this order: requestOtp makes the
        // backend hold a code for the phone, verifyOtp trades that code (read back with lastOtp)
        // for a token, and register/new needs that token.
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String otpToken = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Secret123\",\"name\":\"Budi\",\"email\":\"\",\"token\":\"" + otpToken + "\"}");
        // The login reply's content gives the id, token and userId for the User record; its other
        // fields are empty strings, false or zero.
        JsonObject login = post("user/cas/login", "{\"phone\":\"" + phone + "\",\"password\":\"Secret123\"}").getAsJsonObject("content");
        UserManager.holder.getInstance().saveUser(new User(login.get("id").getAsInt(), phone, login.get("token").getAsString(), "",
                "Budi", "", "", "", "", login.get("userId").getAsInt(), "", "", false, false, "", 0));
    }

    @After
    public void tearDown() {
        backend.stop();
        // Closing and clearing the holder lets the next test's initDatabase open a new database
        // instead of finding this closed one.
        if (DatabaseHolder.getDatabase() != null) DatabaseHolder.getDatabase().close();
        DatabaseHolder.setDatabase(null);
    }

    /**
     * Posts JSON with a bare HttpURLConnection, outside the app's client, only for account setup;
     * reading the input stream makes an error status throw an IOException instead of returning a
     * body.
     */
    private JsonObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) { os.write(body.getBytes(StandardCharsets.UTF_8)); }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Lets a Java lambda call a Kotlin suspend method: the lambda gets the coroutine's
     * continuation and passes it as that method's last argument.
     */
    private interface Call { Object run(kotlin.coroutines.Continuation<Object> c); }

    @SuppressWarnings("unchecked")
    private static <T> T data(Call call) throws Exception {
        // runBlocking runs the suspend call on the test thread and returns its Resource.
        Resource<?> r = (Resource<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.run((kotlin.coroutines.Continuation<Object>) c));
        // An Error becomes an AssertionError carrying its exception, so the failure shows the
        // cause; any other non-Success result fails the assertTrue, and a Success yields its data,
        // cast to whatever type the caller assigns.
        if (r instanceof Resource.Error) throw new AssertionError("call failed", ((Resource.Error) r).getException());
        assertTrue(r instanceof Resource.Success);
        return (T) ((Resource.Success<?>) r).getData();
    }

    /** A pickup order as the create-order screens fill it in: sender, recipient, package and service. */
    private static OrderTemporary newOrder() {
        ItemDescription item = new ItemDescription("DOC", "Documents", "Contract papers", false, 1.0, 30, 20, 5,
                "handle with care", 50000L, 1.0, "", null);
        return new OrderTemporary("", "", null, null,
                "Budi", "081255500011", "DKI Jakarta", "Jakarta Selatan", "317407", null, "12110", "Jl. Melati 2", "gate B",
                "Sari", "081299900022", "Jawa Barat", "Bandung", "327315", null, "40132", "Jl. Dago 10", "near the school",
                item, "REG", null, "-6.2,106.8", "-6.9,107.6", 0.0, 1.0, 0.0, null, "2026-12-15 09:00", "09:00 - 12:00", false,
                "DRAFT", true, null, "", "", "PICKUP", null, null, null, "DOC", null, null, null,
                Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true);
    }

    @Test
    public void createdOrderIsListedShowsItsDetailAndIsCancelledWithAReason() throws Exception {
        // Create: the submit use case the create-order flow calls.
        SubmitTemporaryOrdersImpl submit = new SubmitTemporaryOrdersImpl(repository);
        // One order goes in as an array, so exactly one comes back; the backend has to give it a
        // code, CREATED status and a positive base price, but no waybill yet.
        List<OrderTemporary> created = data(c -> submit.submitTemporaryOrders(new OrderTemporary[]{newOrder()}, c));
        assertEquals(1, created.size());
        OrderTemporary made = created.get(0);
        assertFalse(made.getCode().isEmpty());
        assertTrue(made.getWaybill() == null || made.getWaybill().isEmpty());
        assertEquals("CREATED", made.getStatus());
        assertTrue(made.getBasePrice() > 0);

        // Checked out (the order details' checkout, createShipment): it has its waybill and waits for its payment.
        int price = (int) made.getTotalPrice();
        data(c -> repository.createShipment(List.of(made.getCode()), "", price, 0, price, "CASH", 0, "", "REG", "081255500011", "", 0, c));
        // getSubdistrict reloads the order by its code; only after createShipment does it have a
        // waybill and WAITING_FOR_PAYMENT status.
        OrderTemporary order = data(c -> repository.getSubdistrict(made.getCode(), c));
        assertNotNull(order.getWaybill());
        assertEquals("WAITING_FOR_PAYMENT", order.getStatus());

        // Listed among the orders sent by me.
        List<OrderTemporary> fromMe = data(c -> repository.createReturnRequest("fromMe", "0", "10", "", "", "", "ALL", "", "", c));
        // Matched by code, so the check passes however many other orders the list holds.
        assertTrue(fromMe.stream().anyMatch(o -> o.getCode().equals(order.getCode())));

        // Its detail.
        OrderTemporary detail = data(c -> repository.getSubdistrict(order.getCode(), c));
        // The receiver and item fields set in newOrder must survive creation, checkout and
        // reloading.
        assertEquals(order.getWaybill(), detail.getWaybill());
        assertEquals("Sari", detail.getReceiverName());
        assertEquals("Jl. Dago 10", detail.getReceiverAddress());
        assertEquals("near the school", detail.getReceiverAddressNote());
        assertEquals("Contract papers", detail.getItemDescription().getItemName());

        // Cancelled with one of the backend's reasons.
        List<CancelReason> reasons = data(c -> repository.getCancelReasons(c));
        // At least one reason is needed because the first is the one sent with the cancellation.
        assertFalse(reasons.isEmpty());
        CancelOrderImpl cancel = new CancelOrderImpl(repository);
        // The cancellation is addressed by waybill, which the order only has after createShipment,
        // so the checkout step has to come first.
        Boolean cancelled = data(c -> cancel.cancelOrder(order.getWaybill(), reasons.get(0), null, c));
        assertTrue(cancelled);
        // Reloading confirms the backend marked the order CANCELLED, not just that cancelOrder
        // answered true.
        OrderTemporary after = data(c -> repository.getSubdistrict(order.getCode(), c));
        assertEquals("CANCELLED", after.getStatus());
        System.out.println("order " + after.getCode() + " " + after.getWaybill() + " " + after.getStatus() + " (" + reasons.get(0).getReasonCode() + ")");
    }
}
