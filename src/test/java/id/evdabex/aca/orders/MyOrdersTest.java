package id.evdabex.aca.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import id.evdabex.aca.order.CreateOrderTest;
import id.evdabex.aca.order.MyItemsTest;
import id.evdabex.aca.order.view.ui.historyorder.HistoryOrderFragment;
import id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment;
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity;
import androidx.navigation.fragment.NavHostFragment;
import java.time.Duration;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;

import id.evdabex.aca.R;
import id.evdabex.aca.order.view.ui.CancelReasonDialog;
import id.evdabex.aca.order.view.ui.DetailTrackingActivity;
import id.evdabex.aca.order.view.ui.FromMeOrderFragment;
import id.evdabex.aca.order.view.ui.MyOrderFragment;
import id.evdabex.aca.order.view.ui.OrderFilterBottomSheet;
import id.evdabex.aca.order.view.ui.ToMeOrderFragment;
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
import app.viewmodel.LoginViewModel;
import id.evdabex.aca.viewmodel.AccountNewViewModel;

import app.databinding3.AddressDetailBinding;
import app.db.DatabaseHolder;
import androidx.databinding.DataBindingUtil;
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
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;


import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import stub.backend.Backend;

/**
 * My orders: a logged-in user opens the activity tab of the main screen (MyOrderFragment); its
 * "sent by me" page (FromMeOrderFragment) lists the order the user placed on the backend stand-in; a tap
 * opens its detail (DetailTrackingActivity), where the user cancels it with a reason chosen in
 * CancelReasonDialog; the list then shows it cancelled. Its "sent to me" page (ToMeOrderFragment) lists an
 * order addressed to the user, the status chips narrow it, and the filter sheet (OrderFilterBottomSheet)
 * offers the user's stores.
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

    /** The order the user created (from Dewi to Sari), through the create flow's submit use case and the app's OrderRepository. */
    public static OrderTemporary createOrder(Context context, String baseUrl) throws Exception {
        return createOrder(context, baseUrl, "Dewi", "081233334444", "Sari", "081299900022");
    }

    /** The app's OrderRepository on the stand-in. */
    private static OrderRepository repository(Context context, String baseUrl) {
        NetworkModule network = NetworkModule.INSTANCE;
        OkHttpClient client = network.createHttpClient(context, network.provideNetworkInterceptor(context),
                network.provideNoConnectionInterceptor(context));
        Retrofit retrofit = network.createServiceRetrofit(baseUrl, client);
        return new OrderRepository(context, network.provideSearchApi(retrofit), network.provideLoginApi(retrofit),
                UserManager.holder.getInstance(), EcommerceManager.holder.getInstance(), DistrictManager.holder.getInstance(),
                AwbTrackingManager.holder.getInstance(), CancelReasonManager.holder.getInstance());
    }

    /** The order the user created from the sender to the recipient given. */
    @SuppressWarnings("unchecked")
    public static OrderTemporary createOrder(Context context, String baseUrl, String shipperName, String shipperPhone,
            String receiverName, String receiverPhone) throws Exception {
        OrderRepository repository = repository(context, baseUrl);
        ItemDescription item = new ItemDescription("DOC", "Documents", "Contract papers", false, 1.0, 30, 20, 5,
                "handle with care", 50000L, 1.0, "", null);
        OrderTemporary order = new OrderTemporary("", "", null, null,
                shipperName, shipperPhone, "DKI Jakarta", "Jakarta Selatan", "317407", null, "12110", "Jl. Melati 2", "gate B",
                receiverName, receiverPhone, "Jawa Barat", "Bandung", "327315", null, "40132", "Jl. Dago 10", "near the school",
                item, "REG", null, "-6.2,106.8", "-6.9,107.6", 0.0, 1.0, 0.0, null, "2026-12-15 09:00:00", "09:00 - 12:00", false,
                "DRAFT", true, null, "", "", "PICKUP", null, null, null, "DOC", null, null, null,
                Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true);
        SubmitTemporaryOrdersImpl submit = new SubmitTemporaryOrdersImpl(repository);
        Resource<?> r = (Resource<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> submit.submitTemporaryOrders(new OrderTemporary[]{order}, c));
        return ((List<OrderTemporary>) ((Resource.Success<?>) r).getData()).get(0);
    }

    /** The order checked out with cash as the order details' checkout pays for it (OrderRepository.createShipment): it has its waybill now. */
    @SuppressWarnings("unchecked")
    public static OrderTemporary checkOut(Context context, String baseUrl, OrderTemporary order) throws Exception {
        OrderRepository repository = repository(context, baseUrl);
        int price = (int) order.getTotalPrice();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.createShipment(List.of(order.getCode()), "", price, 0, price,
                "CASH", 0, "", order.getServiceType(), order.getShipperPhone(), "", 0, c));
        Resource<?> r = (Resource<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getSubdistrict(order.getCode(), c));
        return (OrderTemporary) ((Resource.Success<?>) r).getData();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts a view shows, joined. */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(texts(((ViewGroup) view).getChildAt(i)));
        return b.toString();
    }

    /** The row of the list that shows text once the list is laid out (scrolled to each row in turn), or null. */
    private static View row(RecyclerView list, String text) {
        for (int p = 0; p < Math.max(1, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()); p++) {
            list.scrollToPosition(p);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void myOrderIsListedOpenedAndCancelledWithAReason() throws Exception {
        String phone = "081233334444";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Dewi");
        OrderTemporary created = createOrder(RuntimeEnvironment.getApplication(), backend.baseUrl());
        // A second one, checked out: it has its waybill and waits for its payment.
        OrderTemporary checkedOut = checkOut(RuntimeEnvironment.getApplication(), backend.baseUrl(),
                createOrder(RuntimeEnvironment.getApplication(), backend.baseUrl(), "Dewi", phone, "Rudi", "081299900044"));

        // The main screen; the user taps the activity tab of the bottom navigation.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        FromMeOrderFragment fromMe = fromMePage(main);

        // The "sent by me" page lists the orders by their codes (the first has no waybill before checkout), with what they contain (orders of this app).
        RecyclerView list = fromMe.getView().findViewById(R.id.itemList);
        View shown = await(() -> row(list, created.getCode()));
        assertTrue(texts(shown), texts(shown).contains("Sari") && texts(shown).contains(main.getString(R.string.lbl_contain) + " Contract papers"));
        View waiting = await(() -> row(list, checkedOut.getCode()));
        assertTrue(texts(waiting), texts(waiting).contains("Rudi") && texts(waiting).contains(main.getString(R.string.pickup_awaiting_payment)));

        // The page's create-order button opens the order-type sheet; the user picks its pick-up option and goes on to a new order.
        fromMe.getView().findViewById(R.id.createOrderButton).performClick();
        order.ui.sheet.CreateOrderBsdFragment sheet = await(() -> (order.ui.sheet.CreateOrderBsdFragment) fromMe.getChildFragmentManager().findFragmentByTag("ShowCreateOrderBSD"));
        View sheetView = await(sheet::getView);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.order_pick_up_name), ((TextView) sheetView.findViewById(R.id.firstItemTitle)).getText().toString());
        View pickUp = sheetView.findViewById(R.id.firstItemLayout);
        assertTrue(pickUp.isEnabled());
        // Continue waits for a pick; the picked option shows as picked.
        assertFalse(sheetView.findViewById(R.id.submitButton).isEnabled());
        pickUp.performClick();
        assertTrue(pickUp.isSelected() && !sheetView.findViewById(R.id.secondItemLayout).isSelected());
        sheetView.findViewById(R.id.submitButton).performClick();
        Intent newOrder = await(() -> Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(CreateNewOrderActivity.class.getName(), newOrder.getComponent().getClassName());
        assertEquals("CREATEORDER_pick_up", newOrder.getStringExtra("CREATEORDER"));
        // A tap on the order, not checked out yet, opens its payment on the create-order screen.
        row(list, created.getCode()).performClick();
        Intent payment = await(() -> Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(CreateNewOrderActivity.class.getName(), payment.getComponent().getClassName());

        // A tap on the order checked out opens its tracking.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(list, checkedOut.getCode()).performClick();
        Intent detail = await(() -> Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(DetailTrackingActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(checkedOut.getWaybill(), detail.getStringExtra("code"));

        mainScreen.pause().stop();
        // Its detail: the cancel button opens the reasons; the first reason, with a note, cancels the order.
        DetailTrackingActivity tracking = Robolectric.buildActivity(DetailTrackingActivity.class, detail).setup().get();
        MaterialButton cancel = tracking.getBinding().actionButton;
        await(() -> cancel.getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        cancel.performClick();
        CancelReasonDialog dialog = await(() -> (CancelReasonDialog) tracking.getSupportFragmentManager().findFragmentByTag("Cancel Reason BSD"));
        RecyclerView reasons = await(() -> dialog.getView() == null ? null : find(dialog.getView(), RecyclerView.class));
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1080, reasons.getMeasuredHeight());
        // The submit waits for a valid reason.
        MaterialButton submit = find(dialog.getView(), MaterialButton.class);
        assertFalse("submit before a reason", submit.isEnabled());
        ((ViewGroup) reasons.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("submit after a reason", submit.isEnabled());
        submit.performClick();
        await(() -> cancel.getVisibility() == View.GONE ? Boolean.TRUE : null);
        tracking.finish();

        // Back on the list (it reloads as it shows again), the order is cancelled; an order of this app offers to be made again.
        mainScreen.restart().start().resume();
        View after = await(() -> {
            View r = row(list, checkedOut.getWaybill());
            return r != null && texts(r).contains(main.getString(R.string.pickup_cancelled)) ? r : null;
        });
        assertEquals(View.VISIBLE, ((AddressDetailBinding) DataBindingUtil.getBinding(after)).saveButton.getVisibility());
        System.out.println("my orders: " + texts(after));
    }

    /** The my-orders tab of the main screen, opened from the bottom navigation, on its "sent by me" page. */
    private static FromMeOrderFragment fromMePage(MainActivity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).findViewById(R.id.activityFragment).performClick();
        MyOrderFragment myOrders = await(() -> (MyOrderFragment) main.getSupportFragmentManager().findFragmentByTag("ACTIVITY"));
        return await(() -> {
            for (Fragment f : myOrders.getChildFragmentManager().getFragments()) if (f instanceof FromMeOrderFragment && f.getView() != null) return (FromMeOrderFragment) f;
            return null;
        });
    }

    /** An order not paid yet is deleted from its row: its close icon asks to delete it, and the list, loaded again, is empty. */
    @Test
    public void anUnpaidOrderIsDeletedFromItsRow() throws Exception {
        logIn("081233332211", "Wati");
        OrderTemporary created = createOrder(RuntimeEnvironment.getApplication(), backend.baseUrl(), "Wati", "081233332211", "Sari", "081299900022");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FromMeOrderFragment fromMe = fromMePage(main);
        RecyclerView list = fromMe.getView().findViewById(R.id.itemList);
        View shown = await(() -> row(list, created.getCode()));
        ((AddressDetailBinding) DataBindingUtil.getBinding(shown)).closeIcon.performClick();
        app.ui.widget.ActionDialogFactory ask = await(() -> (app.ui.widget.ActionDialogFactory) fromMe.getChildFragmentManager().findFragmentByTag("Delete Order BSD"));
        View delete = await(() -> ask.getView() == null ? null : withText(ask.getView(), main.getResources().getStringArray(R.array.deleteOrderOptions)[0]));
        delete.performClick();
        await(() -> list.getVisibility() == View.GONE && fromMe.getView().findViewById(R.id.emptyView).getVisibility() == View.VISIBLE ? true : null);
    }

    /** The view under root whose text is text, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Registers the phone on the stand-in and logs in through the app's LoginViewModel. */
    private static void logIn(String phone, String name) throws Exception {
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", name);
    }

    /** The row of the list that shows the order (by its waybill or, before it has one, its code), or null. */
    private static View mine(RecyclerView list, OrderTemporary order) {
        View r = row(list, order.getWaybill());
        return r != null ? r : row(list, order.getCode());
    }

    /** Logs the user out as the account tab does (AccountNewViewModel's logout ends the session on this device). */
    private static void logOut() throws Exception {
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        new ViewModelProvider(host).get(AccountNewViewModel.class).requestLogout();
        await(() -> UserManager.holder.getInstance().getUser() == null ? Boolean.TRUE : null);
    }

    @Test
    public void orderSentToMeIsListedAndFiltered() throws Exception {
        // Another user, Rina, sends an order to Dewi (081233334444) and logs out; Dewi then logs in.
        logIn("081233336666", "Rina");
        OrderTemporary created = checkOut(RuntimeEnvironment.getApplication(), backend.baseUrl(), createOrder(RuntimeEnvironment.getApplication(),
                backend.baseUrl(), "Rina", "081233336666", "Dewi", "081233334444"));
        // Paid, it waits for pickup: the "sent to me" page lists orders on their way.
        backend.setPaid(created.getCode());
        logOut();
        logIn("081233334444", "Dewi");

        // The activity tab, then its "sent to me" tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).findViewById(R.id.activityFragment).performClick();
        MyOrderFragment myOrders = await(() -> (MyOrderFragment) main.getSupportFragmentManager().findFragmentByTag("ACTIVITY"));
        TabLayout tabs = await(() -> myOrders.getView() == null ? null : find(myOrders.getView(), TabLayout.class));
        tabs.getTabAt(1).select();
        // The pager scrolls to the page on animation frames, so the clock moves on until the page is resumed.
        ToMeOrderFragment toMe = await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            for (Fragment f : myOrders.getChildFragmentManager().getFragments()) if (f instanceof ToMeOrderFragment && f.isResumed()) return (ToMeOrderFragment) f;
            return null;
        });
        View page = toMe.getView();
        RecyclerView list = page.findViewById(R.id.itemList);
        View shown;
        try {
            shown = await(() -> mine(list, created));
        } catch (AssertionError e) {
            throw new AssertionError("to-me list (" + (list.getAdapter() == null ? "no adapter" : list.getAdapter().getItemCount() + " rows") + "): " + texts(list), e);
        }
        assertTrue(texts(shown), texts(shown).contains("Rina"));

        // The "cancelled" chip narrows the list (the order is not cancelled); "all" brings the order back.
        ((Chip) page.findViewById(R.id.chipCancel)).performClick();
        await(() -> mine(list, created) == null ? Boolean.TRUE : null);
        ((Chip) page.findViewById(R.id.chipAll)).performClick();
        await(() -> mine(list, created));

        // The filter sheet lists the user's own orders ("Parcelo") checked; applying it keeps the order.
        page.findViewById(R.id.filterButton).performClick();
        OrderFilterBottomSheet sheet = await(() -> (OrderFilterBottomSheet) toMe.getChildFragmentManager().findFragmentByTag("Show Filter My Orders"));
        RecyclerView stores = await(() -> sheet.getView() == null ? null : (RecyclerView) sheet.getView().findViewById(R.id.resultList));
        View parcelo = await(() -> row(stores, "Parcelo"));
        assertTrue(((android.widget.CheckBox) parcelo.findViewById(R.id.checkBox)).isChecked());
        sheet.getView().findViewById(R.id.actionButton).performClick();
        await(() -> toMe.getChildFragmentManager().findFragmentByTag("Show Filter My Orders") == null ? Boolean.TRUE : null);
        System.out.println("sent to me: " + texts(await(() -> mine(list, created))));
    }

    /** The fragment the create-order graph shows now. */
    private static Fragment shown(NavHostFragment navHost, Class<?> type) {
        for (Fragment f : navHost.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.isResumed()) return f;
        }
        return null;
    }

    /** Taps the view, after the 600 ms the screens' debounce asks between taps. */
    private static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The recipient picked from past orders: on the order details screen the empty recipient of a user who has
     * sent orders offers a new address or her recipients; the recipient list (HistoryOrderFragment) lists the
     * recipients of her orders; the one picked becomes the order's recipient.
     */
    @Test
    public void recipientIsPickedFromThePastOrders() throws Exception {
        logIn("081233338888", "Lina");
        createOrder(RuntimeEnvironment.getApplication(), backend.baseUrl(), "Lina", "081233338888", "Sari", "081299900022");

        ItemDescription item = new ItemDescription("DOC", "Documents", "Letters", false, 1.0, 30, 20, 5,
                "", 0L, 1.0, "", null);
        OrderTemporary order = new OrderTemporary("", "", null, null,
                "Lina", "081233338888", "DKI Jakarta", "Jakarta Selatan", "317407", null, "12110", "Jl. Mawar 3", "",
                "", "", "", "", "", null, "", "", "",
                item, "", null, "-6.2,106.8", "", 0.0, 1.0, 0.0, null, null, null, false,
                "DRAFT", true, null, "", "", "PICKUP", null, null, null, "DOC", null, null, null,
                Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true);
        CreateNewOrderActivity screen = CreateOrderTest.openPickup(order);
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        Fragment details = await(() -> shown(navHost, OrderDetailsFragment.class));
        RecyclerView recipients = details.getView().findViewById(R.id.rvRecipient);
        tap(CreateOrderTest.clickable(await(() -> CreateOrderTest.findText(recipients, "Add a recipient"))));
        tap(CreateOrderTest.recipientOption(navHost, "From my recipients"));
        HistoryOrderFragment history = await(() -> (HistoryOrderFragment) shown(navHost, HistoryOrderFragment.class));
        RecyclerView list = history.getView().findViewById(R.id.homeRecyclerView);
        View sari = await(() -> row(list, "Sari"));
        // With rows listed, the empty state stays out of sight.
        assertTrue(history.getView().findViewById(R.id.infoLayout).getVisibility() != View.VISIBLE);
        tap(sari);
        View pick = history.getView().findViewById(R.id.footerButton);
        await(() -> pick.isEnabled() ? Boolean.TRUE : null);
        tap(pick);

        // Back on the order details screen, Sari is the order's recipient.
        Fragment back = await(() -> shown(navHost, OrderDetailsFragment.class));
        await(() -> texts(back.getView()).contains("Sari") ? Boolean.TRUE : null);
        System.out.println("recipient from history: " + texts(sari));
    }
}
