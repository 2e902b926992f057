package id.evdabex.aca.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import app.db.DatabaseHolder;
import app.model.RewardItem;
import app.repository2.UserManager;
import app.result.Resource;
import app.viewmodel.LoginViewModel;
import app.wallet.injection.CashoutHistoryFragment;
import app.wallet.viewmodel.ActiveSubscriptionListViewModel;
import app.wallet.viewmodel.ActiveVoucherViewModel;
import app.wallet.viewmodel.CashoutHistoryViewModel;
import app.wallet.viewmodel.CashoutViewModel;
import app.wallet.viewmodel.PaymentViewModel;
import app.wallet.viewmodel.PoinAjaHistoryViewModel;
import app.wallet.viewmodel.SubscriptionDetailViewModel;
import app.wallet.viewmodel.SubscriptionListViewModel;
import app.wallet.viewmodel.VoucherViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.interactor_wallet.uimodel.CashoutHistory;
import id.evdabex.aca.interactor_wallet.uimodel.PoinAjaTransaction;
import id.evdabex.aca.interactor_wallet.uimodel.PostPaySubscription;
import id.evdabex.aca.interactor_wallet.uimodel.RequestCashout;
import id.evdabex.aca.interactor_wallet.uimodel.Subscription;
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionActive;
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionDetail;
import id.evdabex.aca.interactor_wallet.uimodel.Wallet;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Pair;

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
 * Jobs 14, 15 and 16 through the wallet's own view models, made by the app's Hilt component for an
 * activity (as the wallet screens get them), against the backend stand-in: cash-out of earned points
 * and its history (the view model and the cash-out history screen); a voucher redeemed with points among the user's vouchers; a subscription plan
 * bought, unpaid until the billing side (the stand-in) marks it paid, then active.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletViewModelsTest {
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

    private static String send(String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static JsonObject post(String path, String body) throws Exception {
        return JsonParser.parseString(send(path, body, null)).getAsJsonObject();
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

    /** The data of the first result that is no longer Loading; fails on an Error. */
    @SuppressWarnings("unchecked")
    private static <T> T done(Supplier<? extends Resource<?>> state) throws Exception {
        Resource<?> r = await(() -> {
            Resource<?> v = state.get();
            return v == null || v instanceof Resource.Loading ? null : v;
        });
        if (r instanceof Resource.Error) throw new AssertionError("failed", ((Resource.Error<?>) r).getException());
        return (T) ((Resource.Success<?>) r).getData();
    }

    /** Registers the phone on the stand-in (as the register screens do) and logs in with the login screen's view model. */
    private static HomeTest.HostActivity logIn(String phone) throws Exception {
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\",\"name\":\"Sari\",\"email\":\"sari@example.com\",\"token\":\"" + token + "\"}");
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.getEmail().setValue("62" + phone.substring(1));
        login.getPassword().setValue("Rahasia123");
        login.login();
        Resource<Boolean> result = await(() -> {
            Resource<Boolean> r = login.getLoginResult().getValue();
            return r instanceof Resource.Loading ? null : r;
        });
        assertTrue(result instanceof Resource.Success);
        return host;
    }

    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = recyclerIn(((ViewGroup) view).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** A paid 12 kg regular order (108,000) earns the user 108 points. */
    private static void earnPoints() throws Exception {
        String token = UserManager.holder.getInstance().getUser().getAuthToken();
        String orderCode = JsonParser.parseString(send("order/createUpdate", "[{\"weight\":12,\"serviceType\":\"REG\"}]", token))
                .getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject().get("orderCode").getAsString();
        backend.setPaid(orderCode);
    }

    @Test
    public void pointsAreCashedOutToABankAndShowInTheHistories() throws Exception {
        HomeTest.HostActivity host = logIn("081233300014");
        earnPoints();
        ViewModelProvider vms = new ViewModelProvider(host);

        PoinAjaHistoryViewModel points = vms.get(PoinAjaHistoryViewModel.class);
        points.loadHistory();
        List<Object> earned = done(points.getHistoryState()::getValue);
        assertEquals(1, earned.size());
        assertTrue(((PoinAjaTransaction) earned.get(0)).getPoint().endsWith("108"));

        CashoutViewModel cashout = vms.get(CashoutViewModel.class);
        cashout.submitCashout(new RequestCashout("Rahasia123", "081233300014", "Sari", "sari@example.com", "Bank Satu", "B01",
                "Sari", "1234567890", "100"));
        assertEquals(Integer.valueOf(200), done(cashout.getCashoutResult()::getValue));

        CashoutHistoryViewModel history = vms.get(CashoutHistoryViewModel.class);
        history.loadHistories();
        List<Pair<CashoutHistory, Boolean>> cashouts = done(history.getHistoriesLiveData()::getValue);
        assertEquals(1, cashouts.size());
        assertEquals("Sari", cashouts.get(0).getFirst().getCustomerName());

        // The cash-out history screen lists it.
        CashoutHistoryFragment screen = new CashoutHistoryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        RecyclerView shown = recyclerIn(screen.requireView());
        await(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() > 0 ? true : null);

        points.reset();
        await(() -> points.getHistoryState().getValue() instanceof Resource.Success
                && ((List<?>) ((Resource.Success<?>) points.getHistoryState().getValue()).getData()).size() == 2 ? true : null);
    }

    @Test
    public void aVoucherRedeemedWithPointsShowsAmongMyVouchers() throws Exception {
        HomeTest.HostActivity host = logIn("081233300015");
        earnPoints();
        ViewModelProvider vms = new ViewModelProvider(host);

        VoucherViewModel voucher = vms.get(VoucherViewModel.class);
        voucher.loadVoucherDetail("V1", true);
        done(voucher.getVoucherDetailState()::getValue);
        voucher.redeemVoucher("V1", "ONGKIR5");
        done(voucher.getRedeemState()::getValue);

        ActiveVoucherViewModel mine = vms.get(ActiveVoucherViewModel.class);
        mine.loadVouchers();
        List<RewardItem> vouchers = done(mine.getVoucherState()::getValue);
        assertEquals(1, vouchers.size());
        assertEquals("V1", ((RewardItem.Voucher) vouchers.get(0)).getVoucher().getId());
    }

    @Test
    public void aSubscriptionBoughtIsActiveOnlyOncePaid() throws Exception {
        HomeTest.HostActivity host = logIn("081233300016");

        SubscriptionListViewModel plans = new ViewModelProvider(host).get(SubscriptionListViewModel.class);
        plans.loadSubscriptions();
        List<Subscription> list = done(plans.getSubscriptionListState()::getValue);
        Subscription plan = list.get(0);
        assertEquals("SAVER30", plan.getCode());

        // The detail and payment screens get the plan through their intent's extras.
        Intent intent = new Intent().putExtra("subsCode", plan.getCode()).putExtra("titlePackage", plan.getTitle())
                .putExtra("pricePackage", String.valueOf((int) plan.getPrice())).putExtra("benefitPackage", plan.getBenefit());
        HomeTest.HostActivity payScreen = Robolectric.buildActivity(HomeTest.HostActivity.class, intent).setup().get();
        ViewModelProvider vms = new ViewModelProvider(payScreen);
        SubscriptionDetail detail = done(vms.get(SubscriptionDetailViewModel.class).getDetail()::getValue);
        assertEquals("SAVER30", detail.getSubsCode());

        PaymentViewModel payment = vms.get(PaymentViewModel.class);
        List<Wallet> methods = done(payment.getWalletListState()::getValue);
        assertTrue(methods.size() >= 1);
        payment.paySubscription(plan.getCode(), methods.get(0).getWalletCode());
        PostPaySubscription bought = done(payment.getPayResult()::getValue);

        // Unpaid: not active yet. The billing side (the stand-in) marks it paid: then it is.
        ActiveSubscriptionListViewModel active = vms.get(ActiveSubscriptionListViewModel.class);
        assertTrue(((List<?>) done(active.getList()::getValue)).isEmpty());
        backend.setPaid(bought.getTransactionNumber());
        active.loadList();
        List<SubscriptionActive> mine = await(() -> {
            Resource<List<SubscriptionActive>> r = active.getList().getValue();
            return r instanceof Resource.Success && !((Resource.Success<List<SubscriptionActive>>) r).getData().isEmpty()
                    ? ((Resource.Success<List<SubscriptionActive>>) r).getData() : null;
        });
        assertEquals(bought.getTransactionNumber(), mine.get(0).getPkgId());
    }
}
