// Through the wallet data layer: a voucher claimed with points shows among the user's vouchers, and one the points don't cover is refused (the point history is run through its screen in WalletViewModelsTest).
package id.evdabex.aca.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.analytics.MoeAttributeHelper;
import app.customer.adapter.GetActiveVoucherUseCaseImpl;
import app.customer.adapter.GetPastVoucherUseCaseImpl;
import app.customer.adapter.RedeemVoucherUseCaseImpl;
import app.db.DatabaseHolder;
import app.db.DbApplication;
import app.network.api.GameApi;
import app.network.di.NetworkModule;
import app.repository2.UserManager;
import app.result.Resource;
import app.util.EncPrefsKt;

import bank.search.WalletRepository;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.db.service.model.User;
import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletTest {
    /**
     * Started in setUp on the same port for every test, so tearDown must stop it before the next
     * setUp starts it again.
     */
    private Backend backend;
    /**
     * The repository the voucher use cases wrap in each test, running its calls on the IO
     * dispatcher.
     */
    private WalletRepository wallet;

    @Before
    public void setUp() throws Exception {
        // Key store, encrypted preferences, Prefs and database are set up in this order, before
        // the network stack and before the user is saved at the end of setUp.
        FakeAndroidKeyStore.install();
        Context context = RuntimeEnvironment.getApplication();
        EncPrefsKt.init(context);
        // The preferences App sets up (the loyalty flag that picks the point-history endpoint is read there).
        new Prefs.Builder().setContext(context).setMode(0).setPrefsName(context.getPackageName()).setUseDefaultSharedPreference(true).build();
        // Fills DatabaseHolder, which tearDown closes and clears.
        new DbApplication().initDatabase(context);
        backend = new Backend().start(Backend.DEFAULT_PORT);

        // The wallet API made by the app's NetworkModule, against the stand-in.
        NetworkModule network = NetworkModule.INSTANCE;
        OkHttpClient client = network.createHttpClient(context, network.provideNetworkInterceptor(context),
                network.provideNoConnectionInterceptor(context));
        Retrofit retrofit = network.createServiceRetrofit(backend.baseUrl(), client);
        GameApi gameApi = network.provideNotificationApi(retrofit);
        wallet = new WalletRepository(context, gameApi, new AnalyticsTracker(context), new MoeAttributeHelper(context),
                Dispatchers.getIO());

        // A registered user, logged in and kept the way the login screen keeps it.
        String phone = "081255500021";
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String otpToken = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Secret123\",\"name\":\"Sari\",\"email\":\"\",\"token\":\"" + otpToken + "\"}");
        JsonObject login = post("user/cas/login", "{\"phone\":\"" + phone + "\",\"password\":\"Secret123\"}").getAsJsonObject("content");
        // Only id, phone, token, name and userId come from the login reply; every other field is
        // blank, zero or false.
        UserManager.holder.getInstance().saveUser(new User(login.get("id").getAsInt(), phone, login.get("token").getAsString(), "",
                "Sari", "", "", "", "", login.get("userId").getAsInt(), "", "", false, false, "", 0));
    }

    @After
    public void tearDown() {
        backend.stop();
        if (DatabaseHolder.getDatabase() != null) DatabaseHolder.getDatabase().close();
        DatabaseHolder.setDatabase(null);
    }

    private JsonObject post(String path, String body) throws Exception {
        return JsonParser.parseString(send(path, body, null)).getAsJsonObject();
    }

    /**
     * Sets the token header only when a token is given; a reply with an HTTP error status makes
     * getInputStream throw IOException.
     */
    private String send(String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        if (token != null) c.setRequestProperty("token", token);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) { os.write(body.getBytes(StandardCharsets.UTF_8)); }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Shaped like a Kotlin suspend call seen from Java: it takes the continuation and returns the
     * result or a suspension marker, so each use case's execute fits as a lambda.
     */
    private interface Call { Object run(kotlin.coroutines.Continuation<Object> c); }

    private static Resource<?> result(Call call) throws Exception {
        // runBlocking with an empty context runs the call on the calling thread until it
        // completes; a result that is not a Resource throws ClassCastException at the cast.
        return (Resource<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.run((kotlin.coroutines.Continuation<Object>) c));
    }

    @SuppressWarnings("unchecked")
    private static <T> T data(Call call) throws Exception {
        Resource<?> r = result(call);
        // An Error fails with its exception as the cause; any other result that is not a Success
        // fails the assertTrue, and Success data is returned unchecked as T.
        if (r instanceof Resource.Error) throw new AssertionError("call failed", ((Resource.Error) r).getException());
        assertTrue(r instanceof Resource.Success);
        return (T) ((Resource.Success<?>) r).getData();
    }

    @Test
    public void claimedVoucherShowsAmongMyVouchers() throws Exception {
        // Checked before any redeem, so the count asserted later comes from this test's redeem
        // alone.
        assertTrue(((List<?>) data(c -> new GetActiveVoucherUseCaseImpl(wallet).execute(1, 5, c))).isEmpty());

        // V2 (GRATIS2) costs no points; V1 costs 100, which a new user hasn't got.
        data(c -> new RedeemVoucherUseCaseImpl(wallet).execute("V2", "GRATIS2", c));
        // A refused redeem comes back as an Error rather than a thrown exception, so result is
        // used here instead of data.
        Resource<?> tooDear = result(c -> new RedeemVoucherUseCaseImpl(wallet).execute("V1", "ONGKIR5", c));
        assertTrue(tooDear instanceof Resource.Error);

        // Only the free voucher was added: one active entry with the id and code given when
        // redeeming, and nothing yet in the past list.
        List<RewardVoucher> mine = data(c -> new GetActiveVoucherUseCaseImpl(wallet).execute(1, 5, c));
        assertEquals(1, mine.size());
        assertEquals("V2", mine.get(0).getId());
        assertEquals("GRATIS2", mine.get(0).getCode());
        assertTrue(((List<?>) data(c -> new GetPastVoucherUseCaseImpl(wallet).execute(1, 5, c))).isEmpty());
    }
}
