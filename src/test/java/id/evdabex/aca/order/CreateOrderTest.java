package id.evdabex.aca.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.db.DatabaseHolder;
import app.repository2.UserManager;
import app.order.viewmodel.OrderViewModel;
import app.order.viewmodel.PickupTimeViewModel;
import app.result.Resource;
import app.util.AppConstants;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;

import id.evdabex.aca.R;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.interactor_common.uimodel.WrapperAddress;
import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.PickUpTime;
import id.evdabex.aca.interactor_order.uimodel.PickupTimeState;
import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail;
import id.evdabex.aca.navigation_param.AddEditContactDetailParam;
import id.evdabex.aca.navigation_param.PickupTimeParam;
import id.evdabex.aca.navigation_param.SelectAddressCompletion;
import id.evdabex.aca.navigation_param.SelectAddressParam;
import id.evdabex.aca.navigation_param.SelectMapParam;
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity;
import id.evdabex.aca.order.view.ui.createorder.DropOffOrderSummaryFragment;
import id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment;
import id.evdabex.aca.order.view.ui.createorder.PackageDetailsNewFragment;
import id.evdabex.aca.order.view.ui.createorder.PaymentMethodFragment;
import id.evdabex.aca.order.view.ui.OvoPaymentActivity;
import id.evdabex.aca.common.utils.ui.OptionBsdFragment;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.order.view.ui.createorder.PickupTimeFragment;
import id.evdabex.aca.order.view.ui.createorder.ServiceTypeFragment;
import id.evdabex.aca.order.view.ui.createorderv2.paymentsuccess.PaymentSuccessFragment;
import id.evdabex.aca.order.view.ui.selectaddress.AddEditContactDetailFragment;
import id.evdabex.aca.order.view.ui.selectaddress.SelectAddressFragment;
import id.evdabex.aca.order.view.ui.selectaddress.SelectMapFragment;
import id.evdabex.aca.order.viewmodel.createorder.DropOffOrderSummaryViewModel;
import id.evdabex.aca.customer.AddressBookTest;
import id.evdabex.aca.view.ui.MainActivity;
import selectaddress.AddEditContactViewModel;
import selectaddress.SelectAddressViewModel;
import selectaddress.SelectMapViewModel;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stub.backend.Backend;

/**
 * Create an order: a logged-in user's pickup order opens on the order details screen of the
 * create-order screen and goes on through package details, service type, pickup time and checkout to the payment
 * success page; a created drop-off order opens its
 * summary through the order handler.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderTest {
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

    /** A POST as the logged-in app sends it: the session's token in the header. */
    private static String postAs(String token, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A drop-off order of documents from Wati (the phone given) to Sari, as the order screens fill it. */
    private static OrderTemporary dropOffOrder(String phone) {
        ItemDescription item = new ItemDescription("DOC", "Documents", "Invoices", false, 1.0, 30, 20, 5,
                "", 0L, 1.0, "", null);
        return new OrderTemporary("", "", null, null,
                "Wati", phone, "DKI Jakarta", "Jakarta Selatan", "317407", null, "12110", "Jl. Kenanga 5", "",
                "Sari", "081299900022", "Jawa Barat", "Bandung", "327315", null, "40132", "Jl. Dago 10", "",
                item, "REG", null, "-6.2,106.8", "-6.9,107.6", 0.0, 1.0, 0.0, null, null, null, false,
                "DRAFT", true, null, "", "", "DROPOFF", null, null, null, "DOC", null, null, null,
                Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true);
    }

    /** The bundle of a regular drop-off order. */
    private static OrderBundle dropOffBundle() {
        return new OrderBundle("", 0L, AppConstants.OrderType.NORMAL, "DROPOFF", "REG", "", 0, false,
                "", 0.0, "", null, "", null, "", false);
    }

    static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            // The screens' own delays (the pickup time sheet waits 300 ms before showing its day) run as time passes.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The first text view under root that shows text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The option of the order details' "Add Recipient" sheet, once the sheet is up. */
    public static View recipientOption(NavHostFragment navHost, String option) throws Exception {
        View sheet = await(() -> shown(navHost, OptionBsdFragment.class) == null ? null : shown(navHost, OptionBsdFragment.class).getView());
        assertEquals("Add Recipient", ((TextView) ((ViewGroup) sheet).getChildAt(0)).getText().toString());
        return findText(sheet, option);
    }

    /** The view that takes the taps for this one: itself or the nearest parent with a click listener. */
    public static View clickable(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    /** Taps the view, after the 600 ms the screens' debounce asks between taps. */
    public static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays Google Play services' part on the host: an interface whose calls do nothing. */
    @SuppressWarnings("unchecked")
    static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            Class<?> r = m.getReturnType();
            if (r.isInterface()) return inert(r);
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == long.class) return 0L;
            if (r == double.class) return 0d;
            return null;
        });
    }

    /** The create-order screen opened on a pickup order of these packages, as the home opens it. */
    public static CreateNewOrderActivity openPickup(OrderTemporary... orders) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CreateNewOrderActivity.class)
                .putExtra("CREATEORDER", "CREATEORDER_pick_up")
                .putExtra("CREATEORDER_FROM_HOME_KEY", true)
                .putExtra("orderList", orders);
        return Robolectric.buildActivity(CreateNewOrderActivity.class, open).setup().get();
    }

    /** A new pickup order of one package, from the sender named (with the user's address; none when the name is empty) to no recipient yet. */
    static CreateNewOrderActivity newPickupOrder(String sender, String phone) {
        ItemDescription item = new ItemDescription("DOC", "Documents", "Letters", false, 1.0, 30, 20, 5,
                "", 50000L, 1.0, "", null);
        boolean from = !sender.isEmpty();
        OrderTemporary order = new OrderTemporary("", "", null, null,
                sender, phone, from ? "DKI Jakarta" : "", from ? "Jakarta Selatan" : "", from ? "317407" : "", null,
                from ? "12110" : "", from ? "Jl. Melati 2" : "", "",
                "", "", "", "", "", null, "", "", "",
                item, "", null, from ? "-6.2,106.8" : "", "", 0.0, 1.0, 0.0, null, null, null, false,
                "DRAFT", true, null, "", "", "PICKUP", null, null, null, "DOC", null, null, null,
                Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true);
        return openPickup(order);
    }

    public static Fragment shown(NavHostFragment navHost, Class<?> type) {
        for (Fragment f : navHost.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.isResumed()) return f;
        }
        return null;
    }

    /**
     * A pickup order made the way a user makes it: after the app's start (whose config enables insurance) the
     * create-order screen opens as the home opens it (with the sender, recipient and package filled in), the order
     * details screen shows the order, its item opens the package details form where the item is renamed, weighed and
     * measured anew, its row opens the service type screen where a service priced for the new weight is chosen, then
     * the pickup time sheet where a slot is chosen (the row shows its range); the package's value brings its insurance
     * offers, and checkout recommends one, which the user adds; the order is created with it and the screen goes on
     * to the payment success page.
     */
    @Test
    public void pickupOrderOpensOnTheOrderDetailsScreenAndItsRowOpensTheServiceTypes() throws Exception {
        String phone = "081255556666";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Budi");
        // The app starts from the launcher: the splash keeps the config, which enables insurance.
        android.app.Activity splash = id.evdabex.aca.StartTest.show(id.evdabex.aca.StartTest.launcherIntent());
        id.evdabex.aca.StartTest.closePlayServicesNotice();
        id.evdabex.aca.StartTest.nextScreen(splash);

        ItemDescription item = new ItemDescription("DOC", "Documents", "Contract papers", false, 1.0, 30, 20, 5,
                "handle with care", 50000L, 1.0, "", null);
        OrderTemporary order = new OrderTemporary("", "", null, null,
                "Budi", phone, "DKI Jakarta", "Jakarta Selatan", "317407", null, "12110", "Jl. Melati 2", "gate B",
                "Sari", "081299900022", "Jawa Barat", "Bandung", "327315", null, "40132", "Jl. Dago 10", "near the school",
                item, "", null, "-6.2,106.8", "-6.9,107.6", 0.0, 1.0, 0.0, null, null, null, false,
                "DRAFT", true, null, "", "", "PICKUP", null, null, null, "DOC", null, null, null,
                Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true);
        CreateNewOrderActivity screen = openPickup(order);
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);

        // The order details screen shows the order's recipient; its service type is still to choose.
        Fragment details = await(() -> shown(navHost, OrderDetailsFragment.class));
        await(() -> findText(details.getView(), "Sari"));

        // The package details: the row's item opens the form filled in with the item; the user renames it, weighs it at
        // 3 kg, measures it 40 cm long and keeps it in the item list, and Done saves it and brings the details back to the row.
        tap(await(() -> findText(details.getView(), "Contract papers (Documents)")));
        Fragment form = await(() -> shown(navHost, PackageDetailsNewFragment.class));
        assertEquals(R.id.packageDetailsNewFragment, screen.getNavController().getCurrentDestination().getId());
        CustomTextField itemName = form.getView().findViewById(R.id.etItemName);
        await(() -> "Contract papers".contentEquals(itemName.getText()) ? itemName : null);
        assertEquals("Documents", ((TextView) form.getView().findViewById(R.id.etSelectItemCategory)).getText().toString());
        itemName.setText("Signed contracts");
        ((CustomTextField) form.getView().findViewById(R.id.etWeight)).setText("3");
        ((CustomTextField) form.getView().findViewById(R.id.etLength)).setText("40");
        tap(form.getView().findViewById(R.id.tvSaveToItemList));
        assertTrue(((android.widget.CheckBox) form.getView().findViewById(R.id.cbSaveToItemList)).isChecked());
        View done = form.getView().findViewById(R.id.btnDone);
        assertTrue(done.isEnabled());
        tap(done);
        Fragment withItem = await(() -> shown(navHost, OrderDetailsFragment.class));
        await(() -> findText(withItem.getView(), "Signed contracts (Documents)"));
        tap(await(() -> withItem.getView().findViewById(R.id.tvOrderServiceType)));

        Fragment serviceType = await(() -> shown(navHost, ServiceTypeFragment.class));
        assertEquals(R.id.serviceTypeFragment, screen.getNavController().getCurrentDestination().getId());
        assertTrue(serviceType.getView().isShown());

        // The stand-in prices every service for the order's weight; the regular one is chosen. Its card shows the most
        // a promo takes off its price: HEMAT10's 10% of Rp27.000.
        View regular = clickable(await(() -> findText(serviceType.getView(), "Regular")));
        TextView promoUpTo = regular.findViewById(R.id.cardText0);
        assertTrue(promoUpTo.getText().toString(), promoUpTo.getText().toString().startsWith("Rp")
                && promoUpTo.getText().toString().replaceAll("\\D", "").equals("2700"));
        tap(regular);
        View choose = serviceType.getView().findViewById(R.id.submit_button);
        assertTrue(choose.isEnabled());
        tap(choose);
        Fragment withService = await(() -> shown(navHost, OrderDetailsFragment.class));
        await(() -> findText(withService.getView(), "Regular"));
        // Priced for the 3 kg the package details gave: 3 x Rp9.000.
        TextView price = withService.getView().findViewById(R.id.tvOrderPrice);
        await(() -> price.getText().toString().replaceAll("[^0-9]", "").equals("27000") ? price : null);

        // The pickup time: the first slot still open on the day the screen offers.
        tap(withService.getView().findViewById(R.id.tvOrderPickupTime));
        Fragment pickup = await(() -> shown(navHost, PickupTimeFragment.class));
        RecyclerView times = pickup.getView().findViewById(R.id.timeRecyclerView);
        TextView slot = await(() -> {
            for (int i = 0; i < times.getChildCount(); i++) {
                View c = times.getChildAt(i);
                TextView t = c instanceof TextView ? (TextView) c : (TextView) ((ViewGroup) c).getChildAt(0);
                if (c.isEnabled() && !"All".contentEquals(t.getText())) return t;
            }
            return null;
        });
        String range = slot.getText().toString();
        assertTrue(range, range.matches("\\d\\d:\\d\\d-\\d\\d:\\d\\d"));
        tap(clickable(slot));
        tap(pickup.getView().findViewById(R.id.unspecifiedButton));
        Fragment withPickup = await(() -> shown(navHost, OrderDetailsFragment.class));
        TextView pickupTime = withPickup.getView().findViewById(R.id.tvOrderPickupTime);
        // The row shows the day and start of the slot with its range, "yyyy-MM-dd HH:mm:ss (HH:mm-HH:mm)".
        String chosen = await(() -> pickupTime.getText().toString().contains(":") ? pickupTime.getText().toString() : null);
        assertTrue(chosen, chosen.endsWith(":00 (" + range + ")"));

        OrderViewModel orders = new ViewModelProvider(withPickup).get(OrderViewModel.class);

        // The promo row opens the promo list, which hands back HEMAT10: Rp2.700 off.
        tap(withPickup.getView().findViewById(R.id.clPromo));
        org.robolectric.shadows.ShadowActivity.IntentForResult toPromos = await(() -> Shadows.shadowOf(screen).getNextStartedActivityForResult());
        Shadows.shadowOf(screen).receiveResult(toPromos.intent, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("promoCode", "HEMAT10").putExtra("promoName", "Hemat 10%").putExtra("promoValue", 2700.0));
        await(() -> orders.getEditable().getValue().getPromoValue() == 2700.0 ? true : null);

        // The package's value (Rp50.000) and its service bring the insurances offered for it: none, or basic protection.
        await(() -> orders.getOrderTemporaries().getValue()[0].getInsuranceList().size() == 2 ? true : null);
        // The row offers them: basic protection chosen there insures the order; the user takes none again.
        tap(await(() -> findText(withPickup.getView(), "Basic protection (Rp1.000)")));
        assertEquals("Basic protection", orders.getOrderTemporaries().getValue()[0].getInsuranceName());
        tap(await(() -> findText(withPickup.getView(), "Without insurance (Rp0)")));
        assertEquals(0.0, orders.getOrderTemporaries().getValue()[0].getInsuranceFee(), 0.0);

        // Checkout first recommends insuring the package; the user adds basic protection (Rp1.000). The order is then
        // created and sent to payment; the stand-in answers it unpaid, with a payment link, and the screen goes on to
        // the payment success page.
        tap(withPickup.getView().findViewById(R.id.insuranceFragmentContainer).findViewById(R.id.clCheckout));
        Fragment recommended = await(() -> shown(navHost, id.evdabex.aca.order.view.ui.InsuranceRecommendationBsdFragment.class));
        assertTrue(findText(recommended.getView(), "Basic protection") != null);
        tap(recommended.getView().findViewById(R.id.sheetSecondaryButton));
        Fragment success = await(() -> shown(navHost, PaymentSuccessFragment.class));
        assertEquals(R.id.paymentResultFragment, screen.getNavController().getCurrentDestination().getId());
        // The page counts the one order created; its "see my orders" button opens the main screen on my orders.
        assertEquals("1", ((TextView) success.getView().findViewById(R.id.itemValue2)).getText().toString());
        // The created order keeps the package details and the pickup slot chosen for it.
        OrderTemporary created = orders.getOrderTemporaries().getValue()[0];
        assertFalse(created.getCode().isEmpty());
        assertEquals("Signed contracts", created.getItemDescription().getItemName());
        assertEquals(chosen, created.getRequestPickupTime() + " (" + created.getPickupTimeRange() + ")");
        assertEquals("Basic protection", created.getInsuranceName());
        tap(success.getView().findViewById(R.id.btnDetail));
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("goesToMyOrders-success", next.getStringExtra("actionResult"));
        // The order is billed with its insurance, less the promo's 10% of the shipping: Rp27.000 + Rp1.000 - Rp2.700, as the
        // waiting-for-payment list shows it.
        id.evdabex.aca.order.view.ui.WaitingForPaymentActivity waiting =
                Robolectric.buildActivity(id.evdabex.aca.order.view.ui.WaitingForPaymentActivity.class).setup().get();
        TextView billed = await(() -> {
            RecyclerView r = waiting.findViewById(R.id.shimmerListRecyclerView);
            return r != null && r.isShown() && r.getChildCount() > 0 ? (TextView) r.getChildAt(0).findViewById(R.id.summary_detail_text) : null;
        });
        assertEquals("25300", billed.getText().toString().replaceAll("\\D", ""));
        RecyclerView services = success.getView().findViewById(R.id.itemList);
        System.out.println("pickup order for Sari: Regular service, pickup " + chosen + ", payment success page for "
                + ((TextView) success.getView().findViewById(R.id.itemValue3)).getText() + ", its services: "
                + (services.getChildCount() > 0 ? ((TextView) ((ViewGroup) services.getChildAt(0)).getChildAt(0)).getText() : "none shown"));
    }

    /**
     * A recipient added on the order details makes every row one of several orders (checkout's insurance sheet then
     * offers each of them, side by side); the new row deleted, confirmed, leaves a single order again, and the notice
     * says so.
     */
    @Test
    public void addedRecipientMakesEveryRowOneOfSeveralOrders() throws Exception {
        String phone = "081255557777";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Tono");
        // The app starts from the launcher: the splash keeps the config, which enables insurance.
        android.app.Activity splash = id.evdabex.aca.StartTest.show(id.evdabex.aca.StartTest.launcherIntent());
        id.evdabex.aca.StartTest.closePlayServicesNotice();
        id.evdabex.aca.StartTest.nextScreen(splash);
        ItemDescription item = new ItemDescription("DOC", "Documents", "Letters", false, 1.0, 30, 20, 5, "", 50000L, 1.0, "", null);
        CreateNewOrderActivity screen = openPickup(new OrderTemporary("", "", null, null,
                "Tono", phone, "DKI Jakarta", "Jakarta Selatan", "317407", null, "12110", "Jl. Melati 2", "",
                "Sari", "081299900022", "Jawa Barat", "Bandung", "327315", null, "40132", "Jl. Dago 10", "",
                item, "", null, "-6.2,106.8", "-6.9,107.6", 0.0, 1.0, 0.0, null, null, null, false,
                "DRAFT", true, null, "", "", "PICKUP", null, null, null, "DOC", null, null, null,
                Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true));
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        Fragment details = await(() -> shown(navHost, OrderDetailsFragment.class));
        OrderViewModel orders = new ViewModelProvider(details).get(OrderViewModel.class);
        tap(details.getView().findViewById(R.id.btnAddNewRecipient));
        OrderTemporary[] two = await(() -> orders.getOrderTemporaries().getValue().length == 2 ? orders.getOrderTemporaries().getValue() : null);
        assertTrue(two[0].isMultiOrder() && two[1].isMultiOrder());
        // The first row's service brings its insurances (its package, to Sari, is worth Rp50.000); checkout's sheet shows
        // both orders as cards narrower than the list, the second beside the first. The user closes it.
        tap(await(() -> ((RecyclerView) details.getView().findViewById(R.id.rvOrderItems)).getChildAt(0).findViewById(R.id.tvOrderServiceType)));
        Fragment serviceType = await(() -> shown(navHost, ServiceTypeFragment.class));
        tap(clickable(await(() -> findText(serviceType.getView(), "Regular"))));
        tap(serviceType.getView().findViewById(R.id.submit_button));
        await(() -> orders.getOrderTemporaries().getValue()[0].getInsuranceList().size() == 2 ? true : null);
        tap(await(() -> shown(navHost, OrderDetailsFragment.class)).getView().findViewById(R.id.insuranceFragmentContainer).findViewById(R.id.clCheckout));
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) await(() -> shown(navHost, id.evdabex.aca.order.view.ui.InsuranceRecommendationBsdFragment.class));
        RecyclerView cards = await(() -> ((RecyclerView) sheet.getView().findViewById(R.id.action_list)).getChildCount() > 0 ? (RecyclerView) sheet.getView().findViewById(R.id.action_list) : null);
        assertEquals(2, cards.getChildCount());
        assertTrue(cards.getChildAt(1).getLeft() < cards.getWidth());
        sheet.requireDialog().cancel();
        await(() -> shown(navHost, OrderDetailsFragment.class));
        RecyclerView rows = details.getView().findViewById(R.id.rvOrderItems);
        tap(await(() -> rows.getChildCount() == 2 ? rows.getChildAt(1).findViewById(R.id.ivOrderDelete) : null));
        Fragment confirm = await(() -> {
            Fragment f = details.getChildFragmentManager().findFragmentByTag("Delete Item");
            return f != null && f.getView() != null ? f : null;
        });
        tap(confirm.getView().findViewById(R.id.secondaryButton));
        OrderTemporary[] one = await(() -> orders.getOrderTemporaries().getValue().length == 1 ? orders.getOrderTemporaries().getValue() : null);
        assertFalse(one[0].isMultiOrder());
        assertEquals("The recipient has been deleted", ((TextView) await(() -> screen.getWindow().getDecorView().findViewById(R.id.message))).getText().toString());
    }

    /**
     * Payment: the order details' payment row opens the payment methods, which list the
     * stand-in's methods; the user picks OVO, types the OVO phone number and goes on; the order details
     * show the transfer from OVO with that number as the payment code; checkout then creates the order
     * and, OVO being the method, opens the OVO payment screen for its transaction.
     */
    @Test
    public void ovoChosenOnThePaymentMethodsIsShownOnTheOrderAndPaidAtCheckout() throws Exception {
        String phone = "081255559999";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Rina");

        // An order with its service and pickup slot chosen already.
        ItemDescription item = new ItemDescription("DOC", "Documents", "Receipts", false, 1.0, 30, 20, 5,
                "", 50000L, 1.0, "", null);
        OrderTemporary order = new OrderTemporary("", "", null, null,
                "Rina", phone, "DKI Jakarta", "Jakarta Selatan", "317407", null, "12110", "Jl. Mawar 3", "",
                "Sari", "081299900022", "Jawa Barat", "Bandung", "327315", null, "40132", "Jl. Dago 10", "",
                item, "REG", null, "-6.2,106.8", "-6.9,107.6", 9000.0, 1.0, 9000.0, null, "2030-01-02 09:00:00", "09:00-12:00", false,
                "DRAFT", true, null, "", "", "PICKUP", null, null, null, "DOC", null, null, null,
                Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true);
        CreateNewOrderActivity screen = openPickup(order);
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        Fragment details = await(() -> shown(navHost, OrderDetailsFragment.class));
        await(() -> findText(details.getView(), "Sari"));

        // The payment row opens the payment methods, which list Cash and OVO.
        tap(details.getView().findViewById(R.id.redeemCoupon));
        Fragment methods = await(() -> shown(navHost, PaymentMethodFragment.class));
        assertEquals(R.id.paymentMethodFragment, screen.getNavController().getCurrentDestination().getId());
        RecyclerView list = methods.getView().findViewById(R.id.cartItemsRecyclerView);
        Supplier<View> ovoRow = () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (findText(list.getChildAt(i), "OVO") != null) return list.getChildAt(i);
            }
            return null;
        };
        // Each row is as wide as the list, its name readable; the user scrolls down to OVO and taps it.
        assertTrue(await(() -> findText(list, "Cash")).getWidth() > 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        tap(await(ovoRow).findViewById(R.id.searchContainer));

        // OVO chosen: its row asks for the phone number; the user types it and goes on.
        CustomTextField ovoPhone = await(() -> {
            View row = ovoRow.get();
            CustomTextField input = row == null ? null : row.findViewById(R.id.searchInput);
            return input != null && input.getVisibility() == View.VISIBLE && row.findViewById(R.id.searchContainer).isSelected() ? input : null;
        });
        ovoPhone.setText("081277778888");
        View choose = methods.getView().findViewById(R.id.cartContinueButton);
        assertTrue(choose.isEnabled());
        tap(choose);

        // Back on the order: the transfer is from OVO, with the OVO number as the payment code.
        Fragment withOvo = await(() -> shown(navHost, OrderDetailsFragment.class));
        await(() -> findText(withOvo.getView(), "Transfer from OVO"));
        assertEquals("81277778888", ((TextView) withOvo.getView().findViewById(R.id.etPaymentCode)).getText().toString());
        // The payment code shows once there is one (the field starts out of sight).
        assertTrue(withOvo.getView().findViewById(R.id.etPaymentCode).isShown());
        OrderViewModel orders = new ViewModelProvider(withOvo).get(OrderViewModel.class);
        assertEquals("001", orders.getEditable().getValue().getPaymentMethod().getCode());

        // Checkout: the order is created and paid with OVO, which opens the OVO payment screen for its transaction.
        tap(withOvo.getView().findViewById(R.id.insuranceFragmentContainer).findViewById(R.id.clCheckout));
        Intent toOvo = await(() -> Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals(OvoPaymentActivity.class.getName(), toOvo.getComponent().getClassName());
        String transactionNo = toOvo.getStringExtra("transactionNo");
        assertTrue(transactionNo != null && !transactionNo.isEmpty());
        assertFalse(orders.getOrderTemporaries().getValue()[0].getCode().isEmpty());
        System.out.println("order paid with " + orders.getEditable().getValue().getPaymentMethod().getDesc()
                + " opens the OVO payment for transaction " + transactionNo);
    }

    /**
     * A new order's recipient added the way a user adds it: the order details screen shows the row
     * still without a recipient; tapping it opens the address picker, which lists the user's saved
     * addresses; tapping the saved one checks that the stand-in serves its district and brings it
     * back to the order, whose row now shows the recipient. Tapping the recipient then opens the
     * contact form filled in with it, where the user gives a new name and phone; the update brings
     * the order back showing them.
     */
    @Test
    public void emptyRecipientIsPickedFromTheSavedAddressesOnTheAddressPicker() throws Exception {
        String phone = "081255558888";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Dewi");
        // The recipient kept in the address book before.
        post("customer/setting/address/create", "{\"token\":\"" + UserManager.holder.getInstance().getUser().getAuthToken()
                + "\",\"name\":\"Sari\",\"phone\":\"081299900022\",\"address\":\"Jl. Dago 10\",\"coordinate\":\"-6.9,107.6\","
                + "\"notes\":\"near the school\",\"postalCode\":\"40132\",\"province\":\"Jawa Barat\",\"provinceCode\":\"32\","
                + "\"city\":\"Bandung\",\"cityCode\":\"3273\",\"district\":\"Coblong\",\"districtCode\":\"327315\",\"alias\":\"Sari home\",\"addressType\":\"1\"}");

        CreateNewOrderActivity screen = newPickupOrder("Dewi", phone);
        // The picker opens with the location on.
        Shadows.shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);

        Fragment details = await(() -> shown(navHost, OrderDetailsFragment.class));
        // The recipient card of the order (its package rows name the recipient too). She has no order yet (the screen
        // has looked): the recipient opens the address picker at once.
        RecyclerView recipients = details.getView().findViewById(R.id.rvRecipient);
        await(() -> new ViewModelProvider(details).get(OrderViewModel.class).isEditable() ? true : null);
        tap(clickable(await(() -> findText(recipients, "Add a recipient"))));
        Fragment picker = await(() -> shown(navHost, SelectAddressFragment.class));
        assertEquals(R.id.selectAddressFragment, screen.getNavController().getCurrentDestination().getId());

        // The saved addresses stand in a row under the search field; the one saved is tapped.
        RecyclerView saved = picker.getView().findViewById(R.id.recyclerView2);
        tap(clickable(await(() -> findText(saved, "Sari home"))));

        Fragment withRecipient = await(() -> shown(navHost, OrderDetailsFragment.class));
        await(() -> findText(withRecipient.getView(), "Sari (081299900022)"));
        OrderTemporary chosen = new ViewModelProvider(withRecipient).get(OrderViewModel.class).getOrderTemporaries().getValue()[0];
        assertEquals("327315", chosen.getReceiverDistrict());
        assertEquals("Jl. Dago 10", chosen.getReceiverAddress());
        System.out.println("recipient picked on the address picker: " + chosen.getReceiverName() + ", " + chosen.getReceiverAddress());

        // The contact form; its map preview is Play services' part, played here as SmartboxDropoffTest plays it.
        tap(clickable(await(() -> findText(withRecipient.getView(), "Sari (081299900022)"))));
        AddEditContactDetailFragment contact = (AddEditContactDetailFragment) await(() -> shown(navHost, AddEditContactDetailFragment.class));
        assertEquals(R.id.addEditContactDetailFragment, screen.getNavController().getCurrentDestination().getId());
        CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate.class));
        contact.onMapReady(new GoogleMap(inert(IGoogleMapDelegate.class)));
        CustomTextField name = contact.getView().findViewById(R.id.firstField);
        await(() -> "Sari".contentEquals(name.getText()) ? name : null);
        assertEquals("081299900022", ((CustomTextField) contact.getView().findViewById(R.id.secondField)).getText().toString());
        assertEquals("Jl. Dago 10", ((TextView) contact.getView().findViewById(R.id.labelThree)).getText().toString());
        View update = contact.getView().findViewById(R.id.submitButton);
        assertEquals("Update Recipient", ((TextView) update).getText().toString());
        // Nothing changed yet: the update waits for a change.
        assertFalse(update.isEnabled());
        name.setText("Sari Lestari");
        ((CustomTextField) contact.getView().findViewById(R.id.secondField)).setText("081299900033");
        assertTrue(update.isEnabled());
        tap(update);

        Fragment withContact = await(() -> shown(navHost, OrderDetailsFragment.class));
        TextView renamed = await(() -> findText(withContact.getView(), "Sari Lestari (6281299900033)"));
        OrderTemporary edited = new ViewModelProvider(withContact).get(OrderViewModel.class).getOrderTemporaries().getValue()[0];
        assertEquals("Sari Lestari", edited.getReceiverName());
        assertEquals("Jl. Dago 10", edited.getReceiverAddress());
        System.out.println("recipient's contact edited on the contact form: " + renamed.getText());
    }

    /**
     * The contact form saved to the address book with a phone typed from 0: the address book keeps
     * the phone in the 62 form that the order gets.
     */
    @Test
    public void contactSavedToTheAddressBookKeepsItsPhoneInThe62Form() throws Exception {
        MyItemsTest.registerAndLogIn(backend, "081255551111", "Rahasia123", "Dewi");
        SenderRecipientDetail sari = SenderRecipientDetail.Companion.createRecipient(0, "Jl. Dago 10", null, "-6.9,107.6", "Sari",
                "081299900022", "32", "3273", "327315", "40132", "", Collections.emptyList(), null, null, null, "1");
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class, new Intent().putExtra("param",
                new AddEditContactDetailParam.EditRecipient(sari, "", "317407", 0, false, new SelectAddressCompletion.Default(0)))).setup().get();
        AddEditContactViewModel contact = new ViewModelProvider(host).get(AddEditContactViewModel.class);
        await(() -> contact.getSenderRecipientDetail2().getValue());
        contact.setContactName("Sari");
        contact.setPhone("081299900033");
        contact.setAlias("Sari home");
        contact.getPhoneValid().setValue(true);
        contact.saveAddress();
        await(() -> contact.getSaveResult().getValue() instanceof Resource.Success ? true : null);
        String book = postAs(UserManager.holder.getInstance().getUser().getAuthToken(), "customer/setting/address/list/pagination", "{}");
        assertTrue(book, book.contains("\"phone\":\"6281299900033\""));
    }


    /**
     * A new order's recipient taken from a recent address and confirmed on the map: the user sent a
     * parcel to Jl. Dago 10 before; the address picker lists it under the recent addresses; tapping it
     * checks that the stand-in serves its district and opens the map screen, which shows the address,
     * its postal code and its pin; the user drags the map to another place, the screen shows that
     * place's address and postal code, and the select button takes it (the stand-in serves its
     * district) to the contact form, where the user gives the recipient's name and phone; the order
     * comes back with the recipient at the place picked on the map.
     */
    @Test
    @Config(shadows = AddressBookTest.PlaceGeocoder.class)
    public void recentRecipientAddressIsMovedOnTheMapAndTakenIntoTheOrder() throws Exception {
        String phone = "081255556666";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Rina");
        // An earlier order of the user, sent to Jl. Dago 10: its recipient's address is a recent address.
        postAs(UserManager.holder.getInstance().getUser().getAuthToken(), "order/createUpdate", "[{\"shipperName\":\"Rina\",\"shipperPhone\":\"" + phone
                + "\",\"receiverName\":\"Sari\",\"receiverPhone\":\"081299900022\",\"receiverAddress\":\"Jl. Dago 10\",\"receiverDistrict\":\"327315\","
                + "\"receiverPostalCode\":\"40132\",\"receiverGeoloc\":\"-6.9,107.6\",\"note\":\"near the school\",\"serviceType\":\"REG\",\"weight\":1}]");

        CreateNewOrderActivity screen = newPickupOrder("Rina", phone);
        Shadows.shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);

        Fragment details = await(() -> shown(navHost, OrderDetailsFragment.class));
        RecyclerView recipients = details.getView().findViewById(R.id.rvRecipient);
        tap(clickable(await(() -> findText(recipients, "Add a recipient"))));
        // She has sent orders before: the recipient is a new address or one of hers; she takes a new address.
        tap(recipientOption(navHost, "New address"));
        Fragment picker = await(() -> shown(navHost, SelectAddressFragment.class));
        // The recent addresses: the earlier recipient's is tapped.
        tap(clickable(await(() -> findText(picker.getView(), "Jl. Dago 10"))));

        SelectMapFragment map = (SelectMapFragment) await(() -> shown(navHost, SelectMapFragment.class));
        assertEquals(R.id.selectMapFragment, screen.getNavController().getCurrentDestination().getId());
        View page = map.getView();
        CustomTextField postalCode = page.findViewById(R.id.secondaryField);
        View select = page.findViewById(R.id.actionButton);
        assertEquals("Recipient location", ((TextView) page.findViewById(R.id.labelSeven)).getText().toString());
        assertEquals("40132", postalCode.getText().toString());
        assertEquals("near the school", ((CustomTextField) page.findViewById(R.id.primaryField)).getText().toString());

        // The map comes up on the address's place and settles there.
        CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate.class));
        AddressBookTest.FakeMap googleMap = new AddressBookTest.FakeMap(new LatLng(-6.9, 107.6));
        map.onMapReady(googleMap.map());
        googleMap.settle();
        await(() -> select.isEnabled() ? true : null);
        assertEquals("Jl. Dago 10", ((TextView) page.findViewById(R.id.labelOne)).getText().toString());

        // The user drags the map to another place: the screen shows that place and its postal code.
        googleMap.drag(new LatLng(-6.2005, 106.8003));
        TextView address = await(() -> findText(page, "Jl. Panglima Polim No. 12, Kebayoran Baru, Jakarta Selatan"));
        assertEquals(View.VISIBLE, address.getVisibility());
        assertEquals("12110", postalCode.getText().toString());
        await(() -> select.isEnabled() ? true : null);
        tap(select);

        // The contact form, with the place picked on the map; its own map preview played as above.
        AddEditContactDetailFragment contact = (AddEditContactDetailFragment) await(() -> shown(navHost, AddEditContactDetailFragment.class));
        contact.onMapReady(new GoogleMap(inert(IGoogleMapDelegate.class)));
        await(() -> findText(contact.getView(), "Jl. Panglima Polim No. 12, Kebayoran Baru, Jakarta Selatan"));
        ((CustomTextField) contact.getView().findViewById(R.id.firstField)).setText("Budi");
        ((CustomTextField) contact.getView().findViewById(R.id.secondField)).setText("081277700011");
        View save = contact.getView().findViewById(R.id.submitButton);
        await(() -> save.isEnabled() ? true : null);
        tap(save);

        Fragment withRecipient = await(() -> shown(navHost, OrderDetailsFragment.class));
        await(() -> findText(withRecipient.getView(), "Budi (6281277700011)"));
        OrderTemporary chosen = new ViewModelProvider(withRecipient).get(OrderViewModel.class).getOrderTemporaries().getValue()[0];
        assertEquals("Jl. Panglima Polim No. 12, Kebayoran Baru, Jakarta Selatan", chosen.getReceiverAddress());
        assertEquals("317407", chosen.getReceiverDistrict());
        System.out.println("recipient taken from the map: " + chosen.getReceiverName() + ", " + chosen.getReceiverAddress());
    }

    /**
     * A new order's sender found by a place search: the order details screen has no sender yet;
     * tapping it opens the address picker, where the user types "coblong"; the places found are
     * listed and the user taps one; the stand-in finds its district from the place's point and
     * serves it, so the map screen opens on the place; the select button takes it to the contact
     * form, where the user gives the sender's name and phone; the order comes back with the sender
     * in the place's district.
     */
    @Test
    @Config(shadows = AddressBookTest.PlaceGeocoder.class)
    public void senderFoundByAPlaceSearchIsTakenIntoTheOrderWithItsDistrict() throws Exception {
        String phone = "081255557777";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Wati");

        // A new order without a sender yet.
        CreateNewOrderActivity screen = newPickupOrder("", "");
        Shadows.shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);

        Fragment details = await(() -> shown(navHost, OrderDetailsFragment.class));
        tap(details.getView().findViewById(R.id.clSenderDetail));
        Fragment picker = await(() -> shown(navHost, SelectAddressFragment.class));
        // The user searches a place; the search runs once typing pauses.
        ((TextView) picker.getView().findViewById(R.id.editText)).setText("coblong");
        RecyclerView places = picker.getView().findViewById(R.id.recyclerView);
        tap(clickable(await(() -> findText(places, "Coblong"))));

        SelectMapFragment map = (SelectMapFragment) await(() -> shown(navHost, SelectMapFragment.class));
        View page = map.getView();
        View select = page.findViewById(R.id.actionButton);
        assertEquals("40132", ((CustomTextField) page.findViewById(R.id.secondaryField)).getText().toString());
        CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate.class));
        AddressBookTest.FakeMap googleMap = new AddressBookTest.FakeMap(new LatLng(-6.9, 107.6));
        map.onMapReady(googleMap.map());
        googleMap.settle();
        await(() -> select.isEnabled() ? true : null);
        tap(select);

        AddEditContactDetailFragment contact = (AddEditContactDetailFragment) await(() -> shown(navHost, AddEditContactDetailFragment.class));
        contact.onMapReady(new GoogleMap(inert(IGoogleMapDelegate.class)));
        ((CustomTextField) contact.getView().findViewById(R.id.firstField)).setText("Wati");
        ((CustomTextField) contact.getView().findViewById(R.id.secondField)).setText("081277700022");
        View save = contact.getView().findViewById(R.id.submitButton);
        await(() -> save.isEnabled() ? true : null);
        tap(save);

        Fragment withSender = await(() -> shown(navHost, OrderDetailsFragment.class));
        TextView shipper = withSender.getView().findViewById(R.id.tvShipperName);
        await(() -> "Wati".contentEquals(shipper.getText()) ? shipper : null);
        OrderTemporary chosen = new ViewModelProvider(withSender).get(OrderViewModel.class).getOrderTemporaries().getValue()[0];
        assertEquals("327315", chosen.getShipperDistrict());
        assertEquals(View.VISIBLE, ((TextView) withSender.getView().findViewById(R.id.tvShipperAddress)).getVisibility());
        System.out.println("sender found by a place search: " + chosen.getShipperName() + ", "
                + ((TextView) withSender.getView().findViewById(R.id.tvShipperAddress)).getText() + ", district " + chosen.getShipperDistrict());
    }

    /**
     * The place search typed back to the text it last found while the longer text's search still
     * runs: the places listed are those of the text in the field. "bar" finds Kebayoran Baru and
     * Coblong (Jawa Barat), "barat" only Coblong.
     */
    @Test
    public void placeSearchTypedBackToItsLastTextListsThatTextsPlaces() throws Exception {
        MyItemsTest.registerAndLogIn(backend, "081255552222", "Rahasia123", "Wati");
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class, new Intent().putExtra("param",
                new SelectAddressParam.SelectSender(null, "", new SelectAddressCompletion.Default(0), null, false))).setup().get();
        SelectAddressViewModel picker = new ViewModelProvider(host).get(SelectAddressViewModel.class);
        Supplier<List<?>> found = () -> picker.getMapSearchLiveData().getValue() instanceof Resource.Success
                ? (List<?>) ((Resource.Success<?>) picker.getMapSearchLiveData().getValue()).getData() : null;
        picker.searchPlaces("bar");
        assertEquals(2, await(found).size());
        picker.searchPlaces("barat");
        picker.searchPlaces("bar");
        assertEquals(2, await(found).size());
    }

    /**
     * The map screen's sender detail (its district) looked up at a first place, then a place
     * searched shown in its stead: the detail taken is the searched place's, in its own district.
     */
    @Test
    public void mapDetailAfterASearchedPlaceIsThatPlacesDistrict() throws Exception {
        MyItemsTest.registerAndLogIn(backend, "081255553333", "Rahasia123", "Wati");
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class, new Intent().putExtra("param",
                new SelectMapParam.AddSender("REG", new SelectAddressCompletion.Default(0), false, null))).setup().get();
        SelectMapViewModel map = new ViewModelProvider(host).get(SelectMapViewModel.class);
        map.setSelectedAddress(new WrapperAddress(-6.9, 107.6, null, "Jl. Ir. H. Juanda No. 100, Coblong, Bandung", "40132"));
        SenderRecipientDetail first = (SenderRecipientDetail) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> map.resolveDetail("-6.9,107.6", "", "Jl. Ir. H. Juanda No. 100, Coblong, Bandung", c));
        assertEquals("327315", first.getOrderSenderRecipientInfo().getDistrictCode());
        map.setSelectedAddress(new WrapperAddress(-6.2, 106.8, null, "Jl. Panglima Polim No. 12, Kebayoran Baru, Jakarta Selatan", "12110"));
        SenderRecipientDetail searched = (SenderRecipientDetail) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> map.buildSenderRecipient("", "Jl. Panglima Polim No. 12, Kebayoran Baru, Jakarta Selatan", "-6.2,106.8", "12110", "", c));
        assertEquals("317407", searched.getOrderSenderRecipientInfo().getDistrictCode());
    }

    /**
     * An order link (a smart-box QR's) whose order the stand-in does not find: the order handler
     * opens a new order's details instead of failing.
     */
    @Test
    public void orderLinkToAnOrderNotFoundOpensANewOrder() throws Exception {
        MyItemsTest.registerAndLogIn(backend, "081255556666", "Rahasia123", "Tono");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CreateNewOrderActivity.class)
                .putExtra("actionResult", "goesToSBQR")
                .putExtra("orderCode", "NOSUCHORDER");
        CreateNewOrderActivity screen = Robolectric.buildActivity(CreateNewOrderActivity.class, open).setup().get();
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        await(() -> shown(navHost, OrderDetailsFragment.class));
    }

    /**
     * A drop-off order, once created, opens from my orders as FromMeOrderFragment opens it: the
     * create-order screen's order handler reads the extras and opens the drop-off summary, which shows
     * the sender of the order.
     */
    @Test
    public void createdDropOffOrderOpensItsSummaryThroughTheOrderHandler() throws Exception {
        String phone = "081255557777";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Wati");

        OrderTemporary order = dropOffOrder(phone);
        OrderBundle bundle = dropOffBundle();
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class,
                new Intent().putExtra("orderBundle", bundle).putExtra("orderList", new OrderTemporary[]{order})).setup().get();
        OrderViewModel orders = new ViewModelProvider(host).get(OrderViewModel.class);
        orders.submitDropOffOrder();
        assertTrue(await(() -> orders.getOrderSubmitState().getValue() instanceof Resource.Loading
                ? null : orders.getOrderSubmitState().getValue()) instanceof Resource.Success);
        OrderTemporary created = orders.getOrderTemporaries().getValue()[0];

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CreateNewOrderActivity.class)
                .putExtra("CREATEORDER", "CREATEORDER_drop_off")
                .putExtra("actionFrom", "Activity")
                .putExtra("orderList", new OrderTemporary[]{created})
                .putExtra("isDropoffOrderSummary", true);
        CreateNewOrderActivity screen = Robolectric.buildActivity(CreateNewOrderActivity.class, open).setup().get();
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        Fragment summary = await(() -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof DropOffOrderSummaryFragment
                ? navHost.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        TextView sender = await(() -> summary.getView() == null ? null : findText(summary.getView(), "Wati"));
        assertEquals(View.VISIBLE, sender.getVisibility());
        assertEquals(R.id.dropoffOrderSummaryFragment, screen.getNavController().getCurrentDestination().getId());
        System.out.println("drop-off order " + created.getCode() + " shown by " + summary.getClass().getSimpleName());
    }

    /**
     * The drop-off summary's delete confirmed for its first order, and another order's delete chosen while the first
     * still runs: the order deleted is the one that leaves the list, in the screen's view model and in the summary's.
     */
    @Test
    public void anOrderDeletedWhileAnotherIsChosenIsTheOneThatLeavesTheList() throws Exception {
        String phone = "081255558888";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Wati");
        OrderTemporary order = dropOffOrder(phone);
        OrderBundle bundle = dropOffBundle();
        OrderViewModel orders = new ViewModelProvider(Robolectric.buildActivity(HomeTest.HostActivity.class, new Intent()
                .putExtra("orderBundle", bundle).putExtra("orderList", new OrderTemporary[]{order, order, order, order})).setup().get())
                .get(OrderViewModel.class);
        orders.submitDropOffOrder();
        await(() -> orders.getOrderSubmitState().getValue() instanceof Resource.Success ? true : null);
        OrderTemporary[] created = orders.getOrderTemporaries().getValue();
        // The summary of two of them, as the create-order screen opens it.
        java.util.function.IntFunction<ViewModelProvider> summary = i -> new ViewModelProvider(Robolectric.buildActivity(HomeTest.HostActivity.class,
                new Intent().putExtra("orderBundle", bundle).putExtra("orderList", new OrderTemporary[]{created[i], created[i + 1]})).setup().get());

        app.order.viewmodel.OrderListViewModel list = summary.apply(0).get(app.order.viewmodel.OrderListViewModel.class);
        list.getOrderList().observeForever(l -> {});
        list.setSelectedIndex(0);
        list.deleteOrder();
        list.setSelectedIndex(1);
        await(() -> list.getDeleteOrderResult().getValue() instanceof Resource.Success ? true : null);
        assertEquals(List.of(created[1].getCode()), list.getOrderList().getValue().stream().map(OrderTemporary::getCode).collect(Collectors.toList()));

        DropOffOrderSummaryViewModel other = summary.apply(2).get(DropOffOrderSummaryViewModel.class);
        other.getOrders().observeForever(l -> {});
        other.setSelectedIndex(0);
        other.deleteOrder();
        other.setSelectedIndex(1);
        await(() -> other.getDeleteResult().getValue() instanceof Resource.Success ? true : null);
        assertEquals(List.of(created[3].getCode()), other.getOrders().getValue().stream().map(OrderTemporary::getCode).collect(Collectors.toList()));
    }

    /**
     * The pickup time sheet fetched again after a date was chosen, late in the day when today's slots have all begun:
     * today, picked after the fetch, shows its slots closed as it did before.
     */
    @Test
    public void pickupTimesFetchedAgainAfterADateIsChosenKeepTodaysBegunSlotsClosed() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // A zone where it is now 20:xx, after the last slot's start (15:00).
        int offset = 20 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(offset > 14 ? offset - 24 : offset)));
        try {
            MyItemsTest.registerAndLogIn(backend, "081255554444", "Rahasia123", "Tono");
            PickupTimeViewModel times = new ViewModelProvider(Robolectric.buildActivity(HomeTest.HostActivity.class, new Intent()
                    .putExtra("initializeParam", new PickupTimeParam(0, "317407", "327315", "REG", null))).setup().get())
                    .get(PickupTimeViewModel.class);
            await(() -> times.getSelectedData().getValue());
            times.getLoadState().setValue(null);
            times.fetchPickUpTimes();
            await(() -> times.getLoadState().getValue() instanceof Resource.Success ? true : null);
            times.selectDate(times.getPickUpDataList().getValue().get(0));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (PickUpTime slot : times.getSelectedData().getValue().getPickUpTimeList()) {
                assertEquals(slot.getTimeRange(), PickupTimeState.DISABLED, slot.getState());
            }
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /**
     * The draft: a pickup order with its package, left for the subscriptions, is kept as the user's draft; the home's
     * cart then shows, with no entry to the waiting-for-payment list (nothing waits), and opens the order screen,
     * which offers the draft; taken up, the order details hold its orders.
     */
    @Test
    public void anOrderLeftForTheSubscriptionsIsTheDraftThatTheHomesCartOpens() throws Exception {
        String phone = "081255553131";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Tono");

        CreateNewOrderActivity screen = newPickupOrder("Tono", phone);
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        Fragment details = await(() -> shown(navHost, OrderDetailsFragment.class));
        tap(details.getView().findViewById(R.id.cvSubscription));
        assertTrue(await(() -> Shadows.shadowOf(screen).getNextStartedActivity()).getComponent().getClassName().endsWith("SubscriptionContainerActivity"));
        String userToken = UserManager.holder.getInstance().getUser().getAuthToken();
        await(() -> { try { return postAs(userToken, "order/getOrderDraft", "{}").contains("Tono") ? true : null; } catch (Exception e) { throw new RuntimeException(e); } });
        // An order of hers made and never checked out waits for no payment.
        postAs(userToken, "order/createUpdate", "[{\"shipperPhone\":\"" + phone + "\",\"receiverName\":\"Budi\",\"receiverPhone\":\"081299998888\",\"receiverDistrict\":\"317106\",\"weight\":1,\"serviceType\":\"REG\"}]");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        id.evdabex.aca.view.ui.HomeNewFragment home = (id.evdabex.aca.view.ui.HomeNewFragment) main.getSupportFragmentManager().findFragmentByTag("HOME");
        await(() -> home.getBinding().navigationStatementLayout.getVisibility() == View.VISIBLE && !home.getBinding().swipeRefreshLayout.isRefreshing() ? true : null);
        assertEquals(View.GONE, home.getBinding().controllerServiceLockerMenu.getVisibility());
        home.getBinding().btnCart.performClick();
        CreateNewOrderActivity fromCart = Robolectric.buildActivity(CreateNewOrderActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        NavHostFragment cartHost = (NavHostFragment) fromCart.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        Fragment offered = await(() -> shown(cartHost, OrderDetailsFragment.class));
        Fragment sheet = await(() -> offered.getChildFragmentManager().findFragmentByTag("showUseDraftBsd"));
        tap(clickable(await(() -> sheet.getView() == null ? null : findText(sheet.getView(), "Use Draft"))));
        OrderTemporary taken = await(() -> {
            OrderTemporary o = new ViewModelProvider(offered).get(OrderViewModel.class).getOrderTemporaries().getValue()[0];
            return o.getDraftCode().isEmpty() ? null : o;
        });
        assertEquals("Tono", taken.getShipperName());
    }
}
