package id.evdabex.aca.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.util.AppConstants;
import id.evdabex.aca.interactor_order.uimodel.OrderAmount;
import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod;
import id.evdabex.aca.order.CreateOrderTest;
import id.evdabex.aca.order.MyItemsTest;
import id.evdabex.aca.order.view.ui.createorder.ConfirmOvoPaymentFragment;
import id.evdabex.aca.order.view.ui.createorder.OrderDetailsBulkFragment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.LoginViewModel;

import id.evdabex.aca.R;
import app.db.DatabaseHolder;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.order.view.ui.OvoPaymentActivity;
import id.evdabex.aca.order.view.ui.SubscriptionWaitingDetailActivity;
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity;
import app.repository2.UserManager;
import com.google.android.material.tabs.TabLayout;
import id.evdabex.aca.order.view.ui.WaitingForPaymentActivity;
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity;
import id.evdabex.aca.view.ui.MainActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stub.backend.Backend;

/**
 * Waiting for payment: a logged-in user's unpaid order shows on WaitingForPaymentActivity's
 * shipment page with its amount, as the transactions tab opens the screen. Paid with OVO, the order waits on
 * OvoPaymentActivity, counting down, while the payment stays unpaid; once the billing side has it paid, the
 * screen opens the orders on process. A subscription bought and not yet paid waits on the screen's
 * subscriptions page, whose row opens its detail (SubscriptionWaitingDetailActivity). The OVO confirmation shows one
 * order's summary sheet, or several orders' bulk details.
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

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        return false;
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
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", name);
    }

    @Test
    public void unpaidOrderIsShownWaitingForPayment() throws Exception {
        logIn("081233335555", "Dewi");
        OrderTemporary created = MyOrdersTest.createOrder(RuntimeEnvironment.getApplication(), backend.baseUrl());
        // Checked out with cash, as the order details' checkout pays for it.
        post("payment/pushPayApp", "{\"transNo\":\"" + created.getCode() + "\",\"pmCode\":\"CASH\"}");
        // An order never checked out waits for no payment: the list holds the checked-out one alone.
        MyOrdersTest.createOrder(RuntimeEnvironment.getApplication(), backend.baseUrl());

        WaitingForPaymentActivity screen = Robolectric.buildActivity(WaitingForPaymentActivity.class).setup().get();
        RecyclerView list = await(() -> {
            RecyclerView r = screen.findViewById(R.id.shimmerListRecyclerView);
            return r != null && r.getVisibility() == View.VISIBLE && r.getChildCount() > 0 ? r : null;
        });
        assertEquals(1, list.getAdapter().getItemCount());
        TextView amount = list.getChildAt(0).findViewById(R.id.summary_detail_text);
        assertTrue(amount.getText().toString(), amount.getText().toString().startsWith("Rp"));
        // The list loads without a server error (the first load, cancelled when the page reloads on resume, is no failure).
        assertFalse(shows(screen.getWindow().getDecorView(), screen.getString(R.string.SERVER_ERROR)));

        // The row opens the order in process; its pay button (the payment handled in the app) pays for it again, and the
        // screen goes on to my orders.
        list.getChildAt(0).performClick();
        Intent open = await(() -> Shadows.shadowOf(screen).getNextStartedActivity());
        CreateNewOrderActivity order = Robolectric.buildActivity(CreateNewOrderActivity.class, open).setup().get();
        NavHostFragment navHost = (NavHostFragment) order.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        View pay = await(() -> {
            Fragment f = CreateOrderTest.shown(navHost, id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.class);
            return f == null ? null : f.getView().findViewById(R.id.layoutSummary).findViewById(R.id.btnPay);
        });
        assertTrue(pay.isEnabled());
        // Nothing is added to an order in process: its add-item and add-recipient buttons are out of sight.
        View shownDetails = CreateOrderTest.shown(navHost, id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.class).getView();
        assertFalse(shownDetails.findViewById(R.id.btnAddItem).isShown() || shownDetails.findViewById(R.id.btnAddNewRecipient).isShown());
        CreateOrderTest.tap(pay);
        await(() -> order.isFinishing() ? true : null);
        assertEquals("goesToMyOrders", Shadows.shadowOf(order).getResultIntent().getStringExtra("actionResult"));
        System.out.println("waiting for payment: " + created.getCode() + " " + amount.getText() + ", paid again from the order in process");
    }

    /** Runs the main looper's clock on by step at a time (the view models' delays and tickers) until value answers. */
    private static <T> T awaitClock(Duration step, Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(step);
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void waitingOrderIsPaidWithOvo() throws Exception {
        logIn("081233337777", "Tari");
        OrderTemporary created = MyOrdersTest.checkOut(RuntimeEnvironment.getApplication(), backend.baseUrl(),
                MyOrdersTest.createOrder(RuntimeEnvironment.getApplication(), backend.baseUrl()));

        // The waiting order's row opens its payment (the order screen with its transaction number).
        WaitingForPaymentActivity screen = Robolectric.buildActivity(WaitingForPaymentActivity.class).setup().get();
        RecyclerView list = await(() -> {
            RecyclerView r = screen.findViewById(R.id.shimmerListRecyclerView);
            return r != null && r.getVisibility() == View.VISIBLE && r.getChildCount() > 0 ? r : null;
        });
        list.getChildAt(0).performClick();
        Intent pay = await(() -> Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals(CreateNewOrderActivity.class.getName(), pay.getComponent().getClassName());
        String transactionNo = pay.getStringExtra("transactionNo");

        // Paying with OVO (as the order screen's pay button does for OVO) opens the OVO waiting screen.
        OvoPaymentActivity ovo = Robolectric.buildActivity(OvoPaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OvoPaymentActivity.class).putExtra("transactionNo", transactionNo)).setup().get();
        TextView secondsLeft = ovo.findViewById(R.id.phoneText);
        // The stand-in answers unpaid: after two status checks the screen still counts down.
        String left = awaitClock(Duration.ofSeconds(1), () -> {
            String t = secondsLeft.getText().toString();
            return !t.isEmpty() && Integer.parseInt(t) <= 38 ? t : null;
        });
        assertFalse(ovo.isFinishing());
        assertEquals(null, Shadows.shadowOf(ovo).getNextStartedActivity());

        // Paid on the billing side, the next check opens the orders on process.
        backend.setPaid(transactionNo);
        Intent next = awaitClock(Duration.ofMillis(500), () -> Shadows.shadowOf(ovo).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("goesToMyOrders-success", next.getStringExtra("actionResult"));
        assertTrue(ovo.isFinishing());
        System.out.println("ovo payment: " + created.getCode() + " " + transactionNo + " waited at " + left + " s left");
    }

    /**
     * OVO chosen as the payment of an order, the confirmation screen (ConfirmOvoPaymentFragment, in the
     * create-order graph) takes the OVO phone number; paying opens the OVO waiting screen for the
     * order's transaction.
     */
    @Test
    public void ovoPaymentIsConfirmedWithThePhoneNumber() throws Exception {
        logIn("081233339999", "Yani");
        OrderTemporary created = MyOrdersTest.createOrder(RuntimeEnvironment.getApplication(), backend.baseUrl(),
                "Yani", "081233339999", "Sari", "081299900022");
        CreateNewOrderActivity screen = CreateOrderTest.openPickup(created);
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);

        // The payment step with OVO chosen opens the confirmation with the orders, their bundle and amount.
        PaymentMethod ovo = new PaymentMethod("OVO", "001", "EWALLET", "1", "", true, false, true, false, "", "1", "", null, null, true);
        OrderBundle bundle = new OrderBundle("", 0L, AppConstants.OrderType.NORMAL, "PICKUP", "REG", "PICKUP", 0, false,
                "", 0.0, "", null, "OVO", ovo, "", false);
        Bundle args = new Bundle();
        args.putParcelableArray("orderList", new OrderTemporary[]{created});
        args.putParcelable("orderBundle", bundle);
        args.putParcelable("orderAmount", new OrderAmount(created.getTotalPrice(), 0.0, 0.0));
        screen.getNavController().navigate(R.id.confirmOvoPaymentFragment, args);
        Fragment confirm = await(() -> {
            for (Fragment f : navHost.getChildFragmentManager().getFragments())
                if (f instanceof ConfirmOvoPaymentFragment && f.getView() != null && f.isResumed()) return f;
            return null;
        });

        // The phone field keeps the "62" prefix; the user types the OVO number and pays, which opens the
        // OVO waiting screen for the order.
        TextView phone = confirm.getView().findViewById(R.id.input_edit_text);
        await(() -> phone.getText().toString().startsWith("62") ? Boolean.TRUE : null);
        phone.setText("6281233339999");
        // Its details button shows the one order's summary sheet (OrderDetailBottomSheet) with the recipient.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        confirm.getView().findViewById(R.id.input_button_text).performClick();
        Fragment sheet = await(() -> {
            Fragment f = navHost.getChildFragmentManager().findFragmentByTag("Order Detail");
            return f != null && f.getView() != null ? f : null;
        });
        assertTrue(shows(sheet.getView(), "Sari") && shows(sheet.getView(), "081299900022"));
        ((androidx.fragment.app.DialogFragment) sheet).dismiss();
        View pay = confirm.getView().findViewById(R.id.action_button);
        assertTrue(pay.isEnabled());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pay.performClick();
        Intent next = await(() -> Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals(OvoPaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(created.getCode(), next.getStringExtra("transactionNo"));
        System.out.println("ovo confirmation: " + phone.getText() + " -> " + next.getStringExtra("transactionNo"));
    }

    /**
     * Two orders paid together with OVO: the confirmation's details button opens the bulk details
     * (OrderDetailsBulkFragment), which lists both orders and the invoice. Nothing in the build opens the
     * confirmation, so the test navigates to it as the payment step would.
     */
    @Test
    public void severalOrdersShowTheirBulkDetails() throws Exception {
        logIn("081233337777", "Yani");
        OrderTemporary first = MyOrdersTest.createOrder(RuntimeEnvironment.getApplication(), backend.baseUrl(),
                "Yani", "081233337777", "Sari", "081299900022");
        OrderTemporary second = MyOrdersTest.createOrder(RuntimeEnvironment.getApplication(), backend.baseUrl(),
                "Yani", "081233337777", "Budi", "081299900033");
        CreateNewOrderActivity screen = CreateOrderTest.openPickup(first, second);
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        PaymentMethod ovo = new PaymentMethod("OVO", "001", "EWALLET", "1", "", true, false, true, false, "", "1", "", null, null, true);
        OrderBundle bundle = new OrderBundle("", 0L, AppConstants.OrderType.NORMAL, "PICKUP", "REG", "PICKUP", 0, false,
                "", 0.0, "", null, "OVO", ovo, "", false);
        double total = first.getTotalPrice() + second.getTotalPrice();
        Bundle args = new Bundle();
        args.putParcelableArray("orderList", new OrderTemporary[]{first, second});
        args.putParcelable("orderBundle", bundle);
        args.putParcelable("orderAmount", new OrderAmount(total, 0.0, 0.0));
        screen.getNavController().navigate(R.id.confirmOvoPaymentFragment, args);
        Fragment confirm = await(() -> {
            for (Fragment f : navHost.getChildFragmentManager().getFragments())
                if (f instanceof ConfirmOvoPaymentFragment && f.getView() != null && f.isResumed()) return f;
            return null;
        });
        await(() -> ((TextView) confirm.getView().findViewById(R.id.input_edit_text)).getText().length() > 0 ? true : null);

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        confirm.getView().findViewById(R.id.input_button_text).performClick();
        Fragment bulk = await(() -> {
            for (Fragment f : navHost.getChildFragmentManager().getFragments())
                if (f instanceof OrderDetailsBulkFragment && f.getView() != null && f.isResumed()) return f;
            return null;
        });
        RecyclerView list = bulk.getView().findViewById(R.id.orderList);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView recipient = await(() -> list.getChildCount() > 0 ? (TextView) list.getChildAt(0).findViewById(R.id.tvOrderRecipient) : null);
        assertEquals("Sari", recipient.getText().toString());
        assertEquals("2 order(s)", ((TextView) bulk.getView().findViewById(R.id.firstText)).getText().toString());
        String invoice = ((TextView) bulk.getView().findViewById(R.id.sixthText)).getText().toString();
        assertEquals(String.valueOf((int) total), invoice.replaceAll("\\D", ""));
        System.out.println("bulk details: " + first.getCode() + ", " + second.getCode() + " -> " + invoice);
    }

    /**
     * A plan bought and not yet paid waits on the subscriptions tab of the waiting-for-payment screen;
     * tapping its row opens SubscriptionWaitingDetailActivity, which shows the plan, its amount and the
     * time left to pay; its pay button opens the plan's payment page.
     */
    @Test
    public void waitingSubscriptionOpensItsDetail() throws Exception {
        logIn("081233331111", "Rina");
        String transactionNo = post("subscription/pushPayment", "{\"token\":\"" + UserManager.holder.getInstance().getUser().getAuthToken()
                + "\",\"subscriptionCode\":\"SAVER30\",\"pmCode\":\"CASH\"}").getAsJsonObject("content").get("transNo").getAsString();

        WaitingForPaymentActivity screen = Robolectric.buildActivity(WaitingForPaymentActivity.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView list = await(() -> {
            RecyclerView r = screen.findViewById(R.id.paymentListRecyclerView);
            return r != null && r.getVisibility() == View.VISIBLE && r.getChildCount() > 0 ? r : null;
        });
        assertFalse(shows(screen.getWindow().getDecorView(), screen.getString(R.string.SERVER_ERROR)));
        // The row names its payment method.
        assertTrue(shows(list.getChildAt(0), "Cash"));
        list.getChildAt(0).performClick();
        Intent toDetail = await(() -> Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals(SubscriptionWaitingDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(transactionNo, toDetail.getStringExtra("transactionNo"));

        // The detail: the plan's name and amount, and the hours left to pay counting down.
        SubscriptionWaitingDetailActivity detail = Robolectric.buildActivity(SubscriptionWaitingDetailActivity.class, toDetail).setup().get();
        TextView plan = detail.findViewById(R.id.subtitle);
        await(() -> "Saver plan".contentEquals(plan.getText()) ? true : null);
        TextView total = detail.findViewById(R.id.rowFooterValue);
        assertTrue(total.getText().toString(), total.getText().toString().startsWith("Rp") && total.getText().toString().replaceAll("\\D", "").equals("25000"));
        // The total keeps its label; the payment method's name stands beside its logo.
        assertEquals(detail.getString(R.string.order_summary_total), ((TextView) detail.findViewById(R.id.rowFooterLabel)).getText().toString());
        assertEquals("Cash", ((TextView) detail.findViewById(R.id.rowTitle)).getText().toString());
        TextView hours = detail.findViewById(R.id.label_third);
        String left = awaitClock(Duration.ofSeconds(1), () -> hours.getText().toString().matches("2[34]") ? hours.getText().toString() : null);

        // Paying opens the payment page of this subscription.
        detail.findViewById(R.id.card).performClick();
        Intent toPay = await(() -> Shadows.shadowOf(detail).getNextStartedActivity());
        assertEquals(WebViewRevampActivity.class.getName(), toPay.getComponent().getClassName());
        assertTrue(toPay.getStringExtra("WebViewActivity.INTENT_WEBVIEW_URL").endsWith("transNo=" + transactionNo));
        System.out.println("waiting subscription " + transactionNo + ": " + plan.getText() + ", " + total.getText() + ", " + left + " h left");
    }
}
