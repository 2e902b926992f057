package id.evdabex.aca.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import android.view.View;
import com.google.android.material.chip.Chip;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import id.evdabex.aca.R;
import id.evdabex.aca.order.MyItemsTest;
import id.evdabex.aca.orders.MyOrdersTest;
import id.evdabex.aca.order.view.ui.BusinessTransactionHistoryFragment;
import id.evdabex.aca.order.view.ui.FilterTransactionsBottomSheet;
import id.evdabex.aca.order.view.ui.TransactionHistoryActivity;
import id.evdabex.aca.order.view.ui.TransactionNewFragment;
import id.evdabex.aca.view.ui.MainActivity;

import app.repository2.UserManager;
import app.result.Resource;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.TransactionHistory;
import id.evdabex.aca.order.viewmodel.PersonalTransactionHistoryViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stub.backend.Backend;

/**
 * Transactions: once a logged-in user's order is paid, the personal transaction history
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
        // Stays null if start threw in setUp, so the guard keeps teardown from adding a
        // NullPointerException to that failure.
        if (backend != null) backend.stop();
    }

    @After
    public void closeDatabase() {
        // Closed after each test and the holder cleared, so the holder never hands the next test a
        // closed database.
        if (app.db.DatabaseHolder.getDatabase() != null) app.db.DatabaseHolder.getDatabase().close();
        app.db.DatabaseHolder.setDatabase(null);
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

    /**
     * Tries up to 300 times, draining the main looper's queued tasks before each read and sleeping
     * 50 ms between reads, so it gives up after roughly 15 seconds; the sleep lets background
     * threads finish, and idle runs what they post back to the main thread.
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

    /** The texts a view shows, joined. */
    private static String texts(View view) {
        // A TextView gives its text plus a space; other views give nothing unless they are groups,
        // whose children are walked depth-first, so a row showing A then B yields "A B ".
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(texts(((ViewGroup) view).getChildAt(i)));
        return b.toString();
    }

    /** The row of the list that shows text once the list is laid out, or null. */
    private static View row(RecyclerView list, String text) {
        // Under Robolectric a list has no child views until it is measured and laid out; fixing it
        // at 1080 by 1920 pixels means only rows that fit that height become children, so a row
        // further down is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The first child whose joined texts contain the text wins; calling row again lays the
        // list out again, picking up rows bound since.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void paidOrderIsInThePersonalHistoryAndOpensForARepeatOrder() throws Exception {
        String phone = "081244445555";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Rina");
        OrderTemporary created = MyOrdersTest.checkOut(RuntimeEnvironment.getApplication(), backend.baseUrl(), MyOrdersTest.createOrder(
                RuntimeEnvironment.getApplication(), backend.baseUrl(), "Rina", phone, "Sari", "081299900022"));
        // Marked paid by its code; the history below finds the transaction by the order's waybill,
        // not by this code.
        backend.setPaid(created.getCode());

        // The host activity only supplies a lifecycle owner; the view model comes from the
        // provider as the app's screens get theirs.
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        PersonalTransactionHistoryViewModel history = new ViewModelProvider(host).get(PersonalTransactionHistoryViewModel.class);
        history.refresh();
        // Both the initial null and Loading count as not ready, so the wait ends on Success or
        // Error, and the assert prints the Resource when it is an Error.
        Resource<List<TransactionHistory>> listed = await(() -> {
            Resource<List<TransactionHistory>> r = history.getHistoryLiveData().getValue();
            return r == null || r instanceof Resource.Loading ? null : r;
        });
        assertTrue(String.valueOf(listed), listed instanceof Resource.Success);
        // orElseThrow fails the test when no listed transaction carries the created order's
        // waybill.
        TransactionHistory paid = ((Resource.Success<List<TransactionHistory>>) listed).getData().stream()
                .filter(t -> t.getListOrder().contains(created.getWaybill())).findFirst().orElseThrow();
        assertEquals("PAID", paid.getStatus());

        // Loads the orders behind the paid transaction, the step a repeat order starts from; the
        // first one returned must be the order created above.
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
        backend.setPaid(MyOrdersTest.checkOut(RuntimeEnvironment.getApplication(), backend.baseUrl(), MyOrdersTest.createOrder(
                RuntimeEnvironment.getApplication(), backend.baseUrl(), "Rina", phone, "Sari", "081299900022")).getCode());
        // The transactions tab of the main screen, as the user opens it from the bottom navigation.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the bottom-navigation item switches the main screen to the transactions tab;
        // the fragment counts only once its view exists.
        main.findViewById(R.id.transactionNewFragment).performClick();
        TransactionNewFragment tab = await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof TransactionNewFragment && f.getView() != null) return (TransactionNewFragment) f;
            return null;
        });
        View tabRow = await(() -> row(tab.getView().findViewById(R.id.recycler_view), paid.getTransactionNo()));
        // The row names the payment method ("Cash"), not its code, and the day it was paid.
        assertTrue(texts(tabRow), texts(tabRow).contains(paid.getTransactionNo()) && texts(tabRow).contains("Cash")
                && texts(tabRow).contains(new java.text.SimpleDateFormat("dd MMMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date())));
        // Waits until the subscription's row is shown too; the row itself is not used.
        await(() -> row(tab.getView().findViewById(R.id.recycler_view), subscription));

        // The shipments' order as first listed (newest first).
        RecyclerView firstList = tab.getView().findViewById(R.id.recycler_view);
        // Under the default sort, true when the first row that is not the subscription is the
        // first paid order; the loop stops at that row, and stays false if there is none.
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
        // The transaction types are awaited, since the chips can arrive after the sheet's view
        // exists.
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
        // Clicked only when unchecked, so the sort check starts from Newest checked whatever the
        // sheet's default is.
        if (!newest.isChecked()) newest.performClick();
        assertTrue(newest.isChecked());
        oldest.performClick();
        assertTrue(oldest.isChecked());
        assertFalse(newest.isChecked());
        shipment.performClick();
        sheet.getView().findViewById(R.id.actionButton).performClick();
        TextView applied = tab.getView().findViewById(R.id.tab_title_text);
        // await returns only once the tab title reads exactly 2, so this assertion can fail only
        // by timing out.
        assertEquals("2", await(() -> "2".contentEquals(applied.getText()) ? applied.getText().toString() : null));
        // The list is loaded again with that type, oldest first: the two shipments swap places, the subscription is gone.
        RecyclerView tabList = tab.getView().findViewById(R.id.recycler_view);
        // Waits for the reload: the subscription's row gone and the first paid order's row
        // present.
        await(() -> row(tabList, subscription) == null && row(tabList, paid.getTransactionNo()) != null ? true : null);
        // Two rows: the user's two paid orders, with the subscription filtered out.
        assertEquals(2, tabList.getChildCount());
        // Oldest first reverses the order seen under Newest: if the first paid order led before,
        // it must not lead now, and the other way round.
        assertEquals(texts(tabList.getChildAt(0)), !paidFirst, texts(tabList.getChildAt(0)).contains(paid.getTransactionNo()));

        // The transaction history screen lists it too: its status and amount.
        TransactionHistoryActivity screen = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        // Found by the formatted total amount, not by transaction number; the same row must also
        // show the PAID status.
        View screenRow = await(() -> row(screen.findViewById(R.id.list_recycler), paid.getFormattedTotalAmount()));
        assertTrue(texts(screenRow), texts(screenRow).contains("PAID"));
        // Printed for the test log only; nothing here is asserted.
        System.out.println("transaction rows: " + texts(tabRow) + "| " + texts(screenRow));
        System.out.println("transactions: " + paid.getTransactionNo() + " " + paid.getFormattedTotalAmount() + " " + paid.getListOrder()
                + " -> repeat order " + again.getReceiverName());
    }

    /**
     * A business account (the stand-in's catalogue names one by its phone) logs in as one: the transactions tab
     * shows its personal and business sides, and the business side lists her order paid on the business profile.
     */
    @Test
    public void aBusinessAccountsTransactionsHaveABusinessSide() throws Exception {
        String phone = "081288880001";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Sari");
        // Fails before any order is made if logging in with this phone did not give a business
        // user.
        assertTrue(UserManager.holder.getInstance().getUser().isBusiness());
        OrderTemporary created = MyOrdersTest.createOrder(RuntimeEnvironment.getApplication(), backend.baseUrl(), "Sari", phone, "Budi", "081299900033");
        post("payment/pushPayApp", "{\"token\":\"" + UserManager.holder.getInstance().getUser().getAuthToken() + "\",\"transNo\":\"" + created.getCode()
                + "\",\"pmCode\":\"CASH\",\"isBusiness\":1}");
        backend.setPaid(created.getCode());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.transactionNewFragment).performClick();
        TransactionNewFragment tab = await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof TransactionNewFragment && f.getView() != null) return (TransactionNewFragment) f;
            return null;
        });
        TabLayout sides = tab.getView().findViewById(R.id.tab_layout);
        // Both conditions are needed: the side tabs must be visible and there must be two of them.
        await(() -> sides.getVisibility() == View.VISIBLE && sides.getTabCount() == 2 ? true : null);
        // Index 1 is the business side, titled with the transaction_pro string.
        assertEquals(main.getString(R.string.transaction_pro), sides.getTabAt(1).getText().toString());
        sides.getTabAt(1).select();
        BusinessTransactionHistoryFragment business = await(() -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) if (f instanceof BusinessTransactionHistoryFragment && f.getView() != null) return (BusinessTransactionHistoryFragment) f;
            return null;
        });
        // The list is reached through the data binding of the fragment's root view, not by id.
        RecyclerView list = ((app.databinding3.FilterChipsBinding) androidx.databinding.DataBindingUtil.getBinding(business.getView())).recyclerView;
        // Any row containing INV- passes; the row is printed, not checked further.
        View row = await(() -> row(list, "INV-"));
        System.out.println("business side: " + texts(row));
    }

    /** Once its transactions have loaded, back leaves the transaction history screen. */
    @Test
    public void backLeavesTheLoadedTransactionHistory() throws Exception {
        MyItemsTest.registerAndLogIn(backend, "081244447777", "Rahasia123", "Nia");
        TransactionHistoryActivity screen = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        // The provider returns the instance the screen itself created, so its history state
        // reflects the screen's own load.
        order.viewmodel.TransactionDetailViewModel history = new ViewModelProvider(screen).get(order.viewmodel.TransactionDetailViewModel.class);
        // Only Success ends the wait; an Error keeps polling until the timeout.
        await(() -> history.getHistoryState().getValue() instanceof Resource.Success ? true : null);
        screen.onBackPressed();
        // isFinishing is true once back has called finish on the screen.
        assertTrue(screen.isFinishing());
    }
}
