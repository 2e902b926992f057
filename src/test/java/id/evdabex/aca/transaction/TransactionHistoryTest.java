package id.evdabex.aca.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import android.view.View;
import com.google.android.material.chip.Chip;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import id.evdabex.aca.R;
import id.evdabex.aca.order.MyItemsTest;
import id.evdabex.aca.order.view.ui.FilterTransactionsBottomSheet;
import id.evdabex.aca.order.view.ui.TransactionHistoryActivity;
import id.evdabex.aca.order.view.ui.TransactionNewFragment;
import id.evdabex.aca.view.ui.MainActivity;

import app.network.di.NetworkModule;
import app.order.OrderRepository;
import app.order.service.SubmitTemporaryOrdersImpl;
import app.repository2.AwbTrackingManager;
import app.repository2.CancelReasonManager;
import app.repository2.DistrictManager;
import app.repository2.EcommerceManager;
import app.repository2.UserManager;
import app.result.Resource;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import id.evdabex.aca.interactor_order.uimodel.TransactionHistory;
import id.evdabex.aca.order.viewmodel.PersonalTransactionHistoryViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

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
 * Job 13, transactions: once a logged-in user's order is paid, the personal transaction history
 * (PersonalTransactionHistoryViewModel from the app's Hilt component) lists its transaction, and
 * opening that transaction loads the order again for a repeat order; the transactions tab of the
 * main screen (TransactionNewFragment) and TransactionHistoryActivity show it as a row; the tab's
 * filter sheet offers the transaction filters, and the type applied leaves only that type's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {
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

    /** An order of the user, placed through the create flow's submit use case and the app's OrderRepository. */
    @SuppressWarnings("unchecked")
    private static OrderTemporary createOrder(Context context) throws Exception {
        NetworkModule network = NetworkModule.INSTANCE;
        OkHttpClient client = network.createHttpClient(context, network.provideNetworkInterceptor(context),
                network.provideNoConnectionInterceptor(context));
        Retrofit retrofit = network.createServiceRetrofit(backend.baseUrl(), client);
        OrderRepository repository = new OrderRepository(context, network.provideSearchApi(retrofit), network.provideLoginApi(retrofit),
                UserManager.holder.getInstance(), EcommerceManager.holder.getInstance(), DistrictManager.holder.getInstance(),
                AwbTrackingManager.holder.getInstance(), CancelReasonManager.holder.getInstance());
        ItemDescription item = new ItemDescription("DOC", "Documents", "Contract papers", false, 1.0, 30, 20, 5,
                "handle with care", 50000L, 1.0, "", null);
        OrderTemporary order = new OrderTemporary("", "", null, null,
                "Rina", "081244445555", "DKI Jakarta", "Jakarta Selatan", "317407", null, "12110", "Jl. Melati 2", "gate B",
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

    /** The texts a view shows, joined. */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(texts(((ViewGroup) view).getChildAt(i)));
        return b.toString();
    }

    /** The row of the list that shows text once the list is laid out, or null. */
    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void paidOrderIsInThePersonalHistoryAndOpensForARepeatOrder() throws Exception {
        String phone = "081244445555";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Rina");
        OrderTemporary created = createOrder(RuntimeEnvironment.getApplication());
        backend.setPaid(created.getCode());

        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        PersonalTransactionHistoryViewModel history = new ViewModelProvider(host).get(PersonalTransactionHistoryViewModel.class);
        history.refresh();
        Resource<List<TransactionHistory>> listed = await(() -> {
            Resource<List<TransactionHistory>> r = history.getHistoryLiveData().getValue();
            return r == null || r instanceof Resource.Loading ? null : r;
        });
        assertTrue(String.valueOf(listed), listed instanceof Resource.Success);
        TransactionHistory paid = ((Resource.Success<List<TransactionHistory>>) listed).getData().stream()
                .filter(t -> t.getListOrder().contains(created.getWaybill())).findFirst().orElseThrow();
        assertEquals("PAID", paid.getStatus());

        history.loadOrders(paid);
        Resource<List<OrderTemporary>> orders = await(() -> {
            Resource<List<OrderTemporary>> r = history.getOrderLiveData().getValue();
            return r == null || r instanceof Resource.Loading ? null : r;
        });
        assertTrue(String.valueOf(orders), orders instanceof Resource.Success);
        OrderTemporary again = ((Resource.Success<List<OrderTemporary>>) orders).getData().get(0);
        assertEquals(created.getWaybill(), again.getWaybill());
        // A subscription of hers, bought and paid too.
        String subscription = post("subscription/pushPayment", "{\"token\":\"" + UserManager.holder.getInstance().getUser().getAuthToken()
                + "\",\"subscriptionCode\":\"SAVER30\",\"pmCode\":\"CASH\"}").getAsJsonObject("content").get("transNo").getAsString();
        backend.setPaid(subscription);
        // A second order of hers, paid after the first.
        backend.setPaid(createOrder(RuntimeEnvironment.getApplication()).getCode());
        // The transactions tab of the main screen, as the user opens it from the bottom navigation.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.transactionNewFragment).performClick();
        TransactionNewFragment tab = await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof TransactionNewFragment && f.getView() != null) return (TransactionNewFragment) f;
            return null;
        });
        View tabRow = await(() -> row(tab.getView().findViewById(R.id.recycler_view), paid.getTransactionNo()));
        assertTrue(texts(tabRow), texts(tabRow).contains(paid.getTransactionNo()));
        await(() -> row(tab.getView().findViewById(R.id.recycler_view), subscription));

        // The shipments' order as first listed (newest first).
        RecyclerView firstList = tab.getView().findViewById(R.id.recycler_view);
        boolean paidFirst = false;
        for (int i = 0; i < firstList.getChildCount(); i++) {
            String t = texts(firstList.getChildAt(i));
            if (t.contains(subscription)) continue;
            paidFirst = t.contains(paid.getTransactionNo());
            break;
        }
        // The tab's filter sheet lists the transaction filters; a transaction type taken and applied shows on the tab as one filter.
        tab.getView().findViewById(R.id.content_layout).performClick();
        FilterTransactionsBottomSheet sheet = await(() -> {
            for (Fragment f : tab.getParentFragmentManager().getFragments()) if (f instanceof FilterTransactionsBottomSheet && f.getView() != null) return (FilterTransactionsBottomSheet) f;
            return null;
        });
        ViewGroup types = sheet.getView().findViewById(R.id.chipGroupQuaternary);
        View shipment = await(() -> {
            for (int i = 0; i < types.getChildCount(); i++) if (texts(types.getChildAt(i)).contains("Shipment")) return types.getChildAt(i);
            return null;
        });
        assertTrue(texts(sheet.getView()), texts(sheet.getView()).contains("Newest") && texts(sheet.getView()).contains("Cash"));
        // The sort is one choice: taking "Oldest" after "Newest" leaves "Oldest" alone checked.
        ViewGroup sorts = sheet.getView().findViewById(R.id.chipGroupSecondary);
        Chip newest = null, oldest = null;
        for (int i = 0; i < sorts.getChildCount(); i++) {
            Chip c = (Chip) sorts.getChildAt(i);
            if (c.getText().toString().contains("Newest")) newest = c;
            if (c.getText().toString().contains("Oldest")) oldest = c;
        }
        if (!newest.isChecked()) newest.performClick();
        assertTrue(newest.isChecked());
        oldest.performClick();
        assertTrue(oldest.isChecked());
        assertFalse(newest.isChecked());
        shipment.performClick();
        sheet.getView().findViewById(R.id.actionButton).performClick();
        TextView applied = tab.getView().findViewById(R.id.tab_title_text);
        assertEquals("2", await(() -> "2".contentEquals(applied.getText()) ? applied.getText().toString() : null));
        // The list is loaded again with that type, oldest first: the two shipments swap places, the subscription is gone.
        RecyclerView tabList = tab.getView().findViewById(R.id.recycler_view);
        await(() -> row(tabList, subscription) == null && row(tabList, paid.getTransactionNo()) != null ? true : null);
        assertEquals(2, tabList.getChildCount());
        assertEquals(texts(tabList.getChildAt(0)), !paidFirst, texts(tabList.getChildAt(0)).contains(paid.getTransactionNo()));

        // The transaction history screen lists it too: its status and amount.
        TransactionHistoryActivity screen = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        View screenRow = await(() -> row(screen.findViewById(R.id.list_recycler), paid.getFormattedTotalAmount()));
        assertTrue(texts(screenRow), texts(screenRow).contains("PAID"));
        System.out.println("transaction rows: " + texts(tabRow) + "| " + texts(screenRow));
        System.out.println("transactions: " + paid.getTransactionNo() + " " + paid.getFormattedTotalAmount() + " " + paid.getListOrder()
                + " -> repeat order " + again.getReceiverName());
    }
}
