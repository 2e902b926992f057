package id.evdabex.aca.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import android.widget.AutoCompleteTextView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity;
import id.evdabex.aca.order.view.ui.createorder.SenderRecipientDetailsFragment;
import org.robolectric.annotation.Config;
import com.google.android.gms.maps.model.LatLng;
import id.evdabex.aca.customer.AddressBookTest;
import id.evdabex.aca.customer.view.ui.AddressBookTabRevampActivity;
import id.evdabex.aca.order.view.ui.createorder.NorviNoFragment;
import id.evdabex.aca.order.view.ui.createorder.SelectLocationViaMapFragment;
import id.evdabex.aca.order.view.ui.smartboxfmorder.NorviNoFmLocationFragment;
import id.evdabex.aca.order.view.ui.smartboxfmorder.NorviNoFmOrderSummaryFragment;
import id.evdabex.aca.order.view.ui.smartboxfmorder.NorviNoFmQrCodeActivity;
import id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment;
import id.evdabex.aca.order.view.ui.createorder.ServiceTypeFragment;
import id.evdabex.aca.order.view.ui.selectaddress.AddEditContactDetailFragment;
import id.evdabex.aca.view.ui.MainActivity;
import app.barcode.BarcodeModel;
import app.order.viewmodel.OrderViewModel;
import androidx.fragment.app.DialogFragment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.internal.maps.zzi;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.interactor_order.uimodel.District;
import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import id.evdabex.aca.order.view.ui.CheckTariffActivity;
import id.evdabex.aca.order.view.ui.DistrictActivity;
import id.evdabex.aca.order.view.ui.createorder.DropOffOrderSummaryFragment;
import id.evdabex.aca.order.view.ui.dropofforder.FindDropoffMitraActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import order.viewmodel.DropoffViewModel;
import stub.backend.Backend;

/**
 * Drop-off, smartbox and NorviNo orders and the district picker, through their
 * screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartboxDropoffTest {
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
        if (app.db.DatabaseHolder.getDatabase() != null) app.db.DatabaseHolder.getDatabase().close();
        app.db.DatabaseHolder.setDatabase(null);
    }

    private static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            // Lets the clock run too, for the screens' delayed searches and debounced taps.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Plays Google Play services' part on the host: an interface whose calls do nothing. */
    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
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

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /**
     * A drop-off order on its details screen, opened as the home's menu opens it for the Regular
     * service: the sender row opens the sender's contact form; the order's service type row opens the
     * service types with Regular chosen, and the order takes it; checkout creates the order and goes
     * on to its drop-off summary, whose "find a drop-off point"
     * opens FindDropoffMitraActivity; with the phone's position known the screen lists the agents
     * near it, the user taps one and confirms, and the summary goes on to my orders.
     */
    @Test
    public void theUserPicksADropOffPointFromTheSummary() throws Exception {
        String phone = "081233338888";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Budi");

        ItemDescription item = new ItemDescription("DOC", "Documents", "Contract papers", false, 1.0, 30, 20, 5,
                "", 0L, 1.0, "", null);
        OrderTemporary order = new OrderTemporary("", "", null, null,
                "Budi", phone, "DKI Jakarta", "Jakarta Selatan", "317407", null, "12110", "Jl. Melati 2", "",
                "Sari", "081299900022", "Jawa Barat", "Bandung", "327315", null, "40132", "Jl. Dago 10", "",
                item, "", null, "-6.2,106.8", "-6.9,107.6", 0.0, 1.0, 0.0, null, null, null, false,
                "DRAFT", true, null, "", "", "DROPOFF", null, null, null, "DOC", null, null, null,
                Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true);
        CreateNewOrderActivity host = Robolectric.buildActivity(CreateNewOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CreateNewOrderActivity.class).putExtra("CREATEORDER", "CREATEORDER_drop_off").putExtra("serviceType", "REG").putExtra("CREATEORDER_FROM_HOME_KEY", true)
                .putExtra("orderList", new OrderTemporary[]{order})).setup().get();
        Shadows.shadowOf(host.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Shadows.shadowOf((LocationManager) host.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        NavHostFragment navHost = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        Fragment details = await(() -> shown(navHost, OrderDetailsFragment.class));
        tap(details.requireView().findViewById(R.id.clSenderDetail));
        await(() -> shown(navHost, AddEditContactDetailFragment.class));
        host.getOnBackPressedDispatcher().onBackPressed();
        Fragment again = await(() -> shown(navHost, OrderDetailsFragment.class));
        View serviceRow = again.requireView().findViewById(R.id.tvOrderServiceType);
        assertTrue(serviceRow.isShown());
        tap(serviceRow);
        Fragment services = await(() -> shown(navHost, ServiceTypeFragment.class));
        View choose = services.requireView().findViewById(R.id.submit_button);
        await(() -> choose.isEnabled() ? true : null);
        tap(choose);
        Fragment withService = await(() -> shown(navHost, OrderDetailsFragment.class));
        assertEquals("REG", new ViewModelProvider(withService).get(OrderViewModel.class).getOrderTemporaries().getValue()[0].getServiceType());
        tap(withService.requireView().findViewById(R.id.insuranceFragmentContainer).findViewById(R.id.clCheckout));
        Fragment summary = await(() -> shown(navHost, DropOffOrderSummaryFragment.class));

        // The summary binds its buttons once the user's name is loaded.
        View find = summary.requireView().findViewById(R.id.detailButton);
        Intent picker = await(() -> {
            find.performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult started = Shadows.shadowOf(host).getNextStartedActivityForResult();
            return started == null ? null : started.intent;
        });
        assertEquals(FindDropoffMitraActivity.class.getName(), picker.getComponent().getClassName());

        CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(inert(zzi.class));
        FindDropoffMitraActivity screen = Robolectric.buildActivity(FindDropoffMitraActivity.class, picker).setup().get();
        screen.onMapReady(new GoogleMap(inert(IGoogleMapDelegate.class)));
        // The phone's position, as the location service reports it.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.2410);
        here.setLongitude(106.8010);
        DropoffViewModel dropoffs = new ViewModelProvider(screen).get(DropoffViewModel.class);
        dropoffs.getLocationLive().setValue(here);

        RecyclerView agents = screen.findViewById(R.id.progressItemList);
        View row;
        try {
            row = await(() -> agents.getChildCount() > 0 ? agents.getChildAt(0) : null);
        } catch (AssertionError e) {
            throw new AssertionError("no agent row: error " + dropoffs.getErrorLive().getValue() + ", empty " + dropoffs.getEmptyLive().getValue()
                    + ", loaded " + dropoffs.getDropoffsLive().getValue().getFirst().size() + ", rows " + agents.getAdapter().getItemCount()
                    + ", list " + agents.getWidth() + "x" + agents.getHeight());
        }
        String card = texts(row);
        System.out.println("drop-off point: " + card);
        assertTrue(card, card.contains("Agen Melati") && card.contains("Jl. Melati 10") && card.contains("km"));
        View directions = screen.findViewById(R.id.progressBackButton);
        assertFalse(directions.isEnabled());
        row.performClick();
        await(() -> directions.isEnabled() ? true : null);

        screen.findViewById(R.id.progressNextButton).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        Shadows.shadowOf(host).receiveResult(picker, Activity.RESULT_OK, null);
        Intent next = await(() -> {
            // (skips the drop-off point screen started before)
            Intent started = Shadows.shadowOf(host).getNextStartedActivity();
            while (started != null && started.getStringExtra("actionResult") == null) started = Shadows.shadowOf(host).getNextStartedActivity();
            return started;
        });
        assertEquals("goesToMyOrders", next.getStringExtra("actionResult"));
        assertEquals("DROPOFF", next.getStringExtra("pickupMethod"));

        // My orders opens on its drop-off chip, which lists the order: made, not checked out yet (CREATED).
        String code = new ViewModelProvider(withService).get(OrderViewModel.class).getOrderTemporaries().getValue()[0].getCode();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        id.evdabex.aca.order.view.ui.FromMeOrderFragment fromMe = await(() -> {
            Fragment orders = main.getSupportFragmentManager().findFragmentByTag("ACTIVITY");
            if (orders != null) for (Fragment f : orders.getChildFragmentManager().getFragments())
                if (f instanceof id.evdabex.aca.order.view.ui.FromMeOrderFragment && f.getView() != null) return (id.evdabex.aca.order.view.ui.FromMeOrderFragment) f;
            return null;
        });
        android.widget.CompoundButton dropOff = fromMe.requireView().findViewById(R.id.chipDropOff);
        RecyclerView list = fromMe.requireView().findViewById(R.id.itemList);
        await(() -> {
            if (!dropOff.isChecked()) return null;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0 && texts(list.getChildAt(0)).contains(code) ? true : null;
        });
    }

    /** The phone's position, reported before the map is ready, leaves the drop-off point screen open. */
    @Test
    public void aPositionBeforeTheMapIsReadyKeepsTheDropOffScreenOpen() throws Exception {
        MyItemsTest.registerAndLogIn(backend, "081244455502", "Rahasia123", "Wati");
        BitmapDescriptorFactory.zza(inert(zzi.class));
        FindDropoffMitraActivity screen = Robolectric.buildActivity(FindDropoffMitraActivity.class).setup().get();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.2410);
        here.setLongitude(106.8010);
        new ViewModelProvider(screen).get(DropoffViewModel.class).getLocationLive().setValue(here);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
    }

    /** Clearing the search while the first list is still loading lists each drop-off point once. */
    @Test
    public void clearingTheSearchWhileTheListLoadsListsEachPointOnce() throws Exception {
        MyItemsTest.registerAndLogIn(backend, "081244455503", "Rahasia123", "Dewi");
        CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(inert(zzi.class));
        FindDropoffMitraActivity screen = Robolectric.buildActivity(FindDropoffMitraActivity.class).setup().get();
        screen.onMapReady(new GoogleMap(inert(IGoogleMapDelegate.class)));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.2410);
        here.setLongitude(106.8010);
        DropoffViewModel dropoffs = new ViewModelProvider(screen).get(DropoffViewModel.class);
        dropoffs.getLocationLive().setValue(here);
        screen.findViewById(R.id.progressIconOne).performClick();
        await(() -> dropoffs.getDropoffsLive().getValue().getFirst().isEmpty() ? null : true);
        // Time for a second answer to arrive, were the first request still counted.
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(1, dropoffs.getDropoffsLive().getValue().getFirst().size());
    }

    /**
     * Check tariff's origin field opens the district list; typing part of a district's name lists
     * the stored districts that hold it, and tapping one fills the field.
     */
    @Test
    public void districtSearchPicksADistrict() throws Exception {
        MyItemsTest.registerAndLogIn(backend, "081233339999", "Rahasia123", "Tono");

        CheckTariffActivity tariff = Robolectric.buildActivity(CheckTariffActivity.class).setup().get();
        ((CustomTextField) tariff.findViewById(R.id.formFirstInput)).getEditText().performClick();
        Intent picker = Shadows.shadowOf(tariff).getNextStartedActivityForResult().intent;
        assertEquals(DistrictActivity.class.getName(), picker.getComponent().getClassName());

        DistrictActivity screen = Robolectric.buildActivity(DistrictActivity.class, picker).setup().get();
        ((EditText) screen.findViewById(R.id.searchInput)).setText("coblong");
        RecyclerView list = screen.findViewById(R.id.searchRecyclerView);
        View row = await(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row), texts(row).contains("Coblong, Bandung"));
        row.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        District picked = result.getParcelableExtra("paramDistrict");
        assertEquals("327315", picked.getCode());

        Shadows.shadowOf(tariff).receiveResult(picker, Activity.RESULT_OK, result);
        assertEquals("Coblong, Bandung, Jawa Barat",
                ((CustomTextField) tariff.findViewById(R.id.formFirstInput)).getEditText().getText().toString());
    }

    /**
     * On the drop-off point screen, with the search set to provinces as its scope menu sets it,
     * typing part of a province's name suggests that province.
     */
    @Test
    public void provinceSearchSuggestsTheProvince() throws Exception {
        MyItemsTest.registerAndLogIn(backend, "081244455504", "Rahasia123", "Rina");
        BitmapDescriptorFactory.zza(inert(zzi.class));
        FindDropoffMitraActivity screen = Robolectric.buildActivity(FindDropoffMitraActivity.class).setup().get();
        screen.getSearchAdapter().updateSearchScope("provinceName");
        ((AutoCompleteTextView) screen.findViewById(R.id.progressSearchInput)).setText("jawa");
        await(() -> screen.getSearchAdapter().getCount() > 0 ? true : null);
        assertEquals("Jawa Barat", screen.getSearchAdapter().getItem(0).getProvinceName());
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

    /** The dialog the screen shows under this tag, once its view is up. */
    private static View dialog(Fragment screen, String tag) {
        Fragment f = screen.getChildFragmentManager().findFragmentByTag(tag);
        return f instanceof DialogFragment && f.getView() != null && f.isResumed() ? f.getView() : null;
    }

    /** A smartbox order on its details screen, and the screens that show it. */
    private static final class SmartboxOrder {
        CreateNewOrderActivity screen;
        NavHostFragment navHost;
        Fragment details;
    }

    /**
     * The first steps of a smartbox order: the create-order screen opens (with the recipient and
     * package the home hands over) on the smartbox locations; the user searches by city, picks the
     * city from the suggestions, the smartboxes there are listed, and tapping one opens the sender
     * details with the smartbox's address and its district's name; the user takes a contact from the
     * address book (its name and phone; the smartbox stays), types the sender's name and saves, and the
     * order details come up.
     */
    private static SmartboxOrder smartboxOrderDetails(String phone) throws Exception {
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Rina");
        // A contact of hers, kept in the address book before (at her home).
        MyItemsTest.post(backend, "customer/setting/address/create", "{\"token\":\"" + app.repository2.UserManager.holder.getInstance().getUser().getAuthToken()
                + "\",\"name\":\"Rina Home\",\"phone\":\"" + phone + "\",\"address\":\"Jl. Melati 2\",\"coordinate\":\"-6.2,106.8\",\"notes\":\"\","
                + "\"postalCode\":\"12110\",\"province\":\"DKI Jakarta\",\"provinceCode\":\"31\",\"city\":\"Jakarta Selatan\",\"cityCode\":\"3174\","
                + "\"district\":\"Kebayoran Baru\",\"districtCode\":\"317407\",\"alias\":\"Home\",\"addressType\":\"0\"}");

        ItemDescription item = new ItemDescription("DOC", "Documents", "Wedding invitations", false, 1.0, 30, 20, 5,
                "", 50000L, 1.0, "", null);
        OrderTemporary order = new OrderTemporary("", "", null, null,
                "", "", "", "", "", null, "", "", "",
                "Sari", "081299900022", "Jawa Barat", "Bandung", "327315", null, "40132", "Jl. Dago 10", "",
                item, "REG", null, "", "-6.9,107.6", 15000.0, 1.0, 15000.0, null, null, null, false,
                "DRAFT", true, null, "", "", "SB", null, null, null, "DOC", null, null, null,
                Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CreateNewOrderActivity.class)
                .putExtra("CREATEORDER", "CREATEORDER_smart_box_fm")
                .putExtra("CREATEORDER_FROM_HOME_KEY", true)
                .putExtra("orderList", new OrderTemporary[]{order});
        ActivityController<CreateNewOrderActivity> controller = Robolectric.buildActivity(CreateNewOrderActivity.class, open).setup();
        controller.windowFocusChanged(true);
        CreateNewOrderActivity screen = controller.get();
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        Fragment locations = await(() -> shown(navHost, NorviNoFmLocationFragment.class));
        assertEquals(R.id.norviNoFmLocationFragment, screen.getNavController().getCurrentDestination().getId());
        assertEquals(screen.getString(R.string.title_norvino_location), screen.getSupportActionBar().getTitle().toString());

        // The search suggests the stored cities that match; the user takes the first one.
        AutoCompleteTextView search = locations.requireView().findViewById(R.id.inputField);
        search.requestFocus();
        search.setText("jakarta");
        await(() -> search.getAdapter().getCount() > 0 ? true : null);
        assertEquals(1, search.getAdapter().getCount());
        // The field shows its suggestions as the user types (the host asks it once more), and the user taps the first row.
        if (!search.isPopupShowing()) search.showDropDown();
        assertTrue(search.isPopupShowing());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView suggestions = ((android.widget.ListPopupWindow) org.robolectric.util.ReflectionHelpers.getField(search, "mPopup")).getListView();
        assertTrue(suggestions.performItemClick(suggestions.getChildAt(0), 0, suggestions.getItemIdAtPosition(0)));
        assertEquals("Jakarta Selatan, DKI Jakarta", search.getText().toString());

        RecyclerView list = locations.requireView().findViewById(R.id.itemList);
        View row = await(() -> list.getChildCount() > 0 && texts(list.getChildAt(0)).contains("Smartbox") ? list.getChildAt(0) : null);
        String card = texts(row);
        System.out.println("smartbox: " + card);
        assertTrue(card, card.contains("Smartbox Blok M") && card.contains("Blok M Square") && card.contains("06:00-22:00"));
        assertEquals(1, list.getAdapter().getItemCount());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(row.performClick());
        Fragment sender = await(() -> shown(navHost, SenderRecipientDetailsFragment.class));
        assertEquals(R.id.senderRecipientDetailsFragment, screen.getNavController().getCurrentDestination().getId());
        String form = await(() -> texts(sender.requireView()).contains("Blok M Square") ? texts(sender.requireView()) : null);
        assertTrue(form, form.contains("12110"));
        // The place line names the smartbox's district.
        TextView place = sender.requireView().findViewById(R.id.form_fields_label);
        await(() -> place.getText().toString().equals("Kebayoran Baru, Jakarta Selatan") ? true : null);

        // A contact from the address book gives the sender's name and phone; the smartbox stays the place.
        pickContact(screen, sender, "f0");
        CustomTextField name = sender.requireView().findViewById(R.id.form_field_top);
        await(() -> name.getText().toString().equals("Rina Home") ? true : null);
        assertEquals("Blok M Square", ((CustomTextField) sender.requireView().findViewById(R.id.form_field_middle)).getText().toString());
        assertEquals("Kebayoran Baru, Jakarta Selatan", place.getText().toString());

        // She types the sender's name, then saves: the order details show the order sent from the smartbox by her.
        name.setText("Rina");
        View save = sender.requireView().findViewById(R.id.submit_button);
        await(() -> save.isEnabled() ? true : null);
        tap(save);
        Fragment details = await(() -> shown(navHost, OrderDetailsFragment.class));
        assertEquals(R.id.orderDetailsFragment, screen.getNavController().getCurrentDestination().getId());
        assertEquals(View.GONE, details.requireView().findViewById(R.id.tvShipperEmpty).getVisibility());
        SmartboxOrder o = new SmartboxOrder();
        o.screen = screen;
        o.navHost = navHost;
        o.details = details;
        return o;
    }

    /** The first contact of the address book's tab (f0 senders, f1 recipients) taken into the form, whose name field opens the book. */
    private static void pickContact(CreateNewOrderActivity screen, Fragment form, String tab) throws Exception {
        tap(form.requireView().findViewById(R.id.form_field_top));
        org.robolectric.shadows.ShadowActivity.IntentForResult toBook = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        AddressBookTabRevampActivity book = Robolectric.buildActivity(AddressBookTabRevampActivity.class, toBook.intent).setup().get();
        RecyclerView contacts = await(() -> {
            Fragment f = book.getSupportFragmentManager().findFragmentByTag(tab);
            return f != null && f.getView() != null ? (RecyclerView) f.getView().findViewById(R.id.refreshable_list) : null;
        });
        View contact = await(() -> {
            RecyclerView.ViewHolder h = contacts.findViewHolderForAdapterPosition(0);
            return h != null && h.getItemViewType() == 1 ? h.itemView : null;
        });
        tap(contact);
        await(() -> book.isFinishing() ? true : null);
        Shadows.shadowOf(screen).receiveResult(toBook.intent, Activity.RESULT_OK, Shadows.shadowOf(book).getResultIntent());
    }

    /**
     * A smartbox order: the create-order screen opens (with the recipient and package the home
     * hands over) on the smartbox locations; the user searches by city, picks the city from the
     * suggestions, the smartboxes there are listed, and tapping one opens the sender details with
     * the smartbox's address. The user gives a contact and a name and saves; the order details show the
     * order with the smartbox as its sender, under her name; checkout asks to book the smartbox, the booking creates
     * the order, and its summary shows the smartbox, the item and the order's code, whose QR code
     * opens full screen; the summary goes on to my orders.
     */
    @Test
    public void aSmartboxOrderListsTheSmartboxesOfTheCityAndOneIsPicked() throws Exception {
        SmartboxOrder o = smartboxOrderDetails("081233337777");
        CreateNewOrderActivity screen = o.screen;
        NavHostFragment navHost = o.navHost;
        Fragment details = o.details;
        OrderViewModel orders = new ViewModelProvider(details).get(OrderViewModel.class);
        OrderTemporary fromSmartbox = orders.getOrderTemporaries().getValue()[0];
        assertEquals("NV001", fromSmartbox.getShipperNorviNo());
        assertEquals("Blok M Square", fromSmartbox.getShipperAddress());
        assertEquals("Rina", fromSmartbox.getShipperName());
        assertEquals("Sari", fromSmartbox.getReceiverName());

        // Checkout asks to book the smartbox; booking creates the order and says so.
        tap(details.requireView().findViewById(R.id.insuranceFragmentContainer).findViewById(R.id.clCheckout));
        tap(await(() -> dialog(details, "Book SB Bsd")).findViewById(R.id.actionButton));
        View booked = await(() -> dialog(details, "Book SB Succeed Bsd"));
        OrderTemporary created = orders.getOrderTemporaries().getValue()[0];
        assertFalse(created.getCode().isEmpty());
        assertEquals("BOOKED", created.getStatus());
        tap(booked.findViewById(R.id.actionButton));

        // The summary: the smartbox, the item and the order's code with its QR code.
        Fragment summary = await(() -> shown(navHost, NorviNoFmOrderSummaryFragment.class));
        assertEquals(R.id.norviNoFmOrderSummaryFragment, screen.getNavController().getCurrentDestination().getId());
        String shown = await(() -> texts(summary.requireView()).contains(created.getCode()) ? texts(summary.requireView()) : null);
        System.out.println("smartbox order summary: " + shown);
        assertTrue(shown, shown.contains("Smartbox Blok M") && shown.contains("Blok M Square") && shown.contains("06:00-22:00")
                && shown.contains("Wedding invitations (Documents)") && shown.contains("Sari"));
        android.widget.ImageView qr = summary.requireView().findViewById(R.id.topImage);
        await(() -> qr.getDrawable() != null ? true : null);
        while (Shadows.shadowOf(screen).getNextStartedActivity() != null) { /* the screens started before */ }
        tap(qr);
        Intent full = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(NorviNoFmQrCodeActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(created.getCode(), ((BarcodeModel) full.getSerializableExtra("QR_CODE")).getContents());

        tap(summary.requireView().findViewById(R.id.bottomFooter));
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("goesToMyOrders", next.getStringExtra("actionResult"));
    }

    /**
     * The recipient of a smartbox order is placed on the map or at a smartbox: on the order
     * details the recipient's row opens the recipient form; its place line opens the map, which
     * settles on a place; the place is taken (the stand-in serves its district) and the form shows
     * its address and postal code with the recipient's name kept. Again on the map, the smartbox
     * card lists the smartboxes; its filter sheet narrows them to a city, and the one tapped becomes the
     * recipient's place in the form.
     */
    @Test
    @Config(shadows = AddressBookTest.PlaceGeocoder.class)
    public void theRecipientsPlaceIsPickedOnTheMapOrAtASmartbox() throws Exception {
        SmartboxOrder o = smartboxOrderDetails("081244455501");
        Shadows.shadowOf(o.screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Shadows.shadowOf((LocationManager) o.screen.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        RecyclerView recipients = o.details.requireView().findViewById(R.id.rvRecipient);
        tap(await(() -> recipients.getChildCount() > 0 && texts(recipients.getChildAt(0)).contains("Sari") ? recipients.getChildAt(0) : null));
        Fragment form = await(() -> shown(o.navHost, SenderRecipientDetailsFragment.class));
        CustomTextField address = form.requireView().findViewById(R.id.form_field_middle);
        assertEquals("Jl. Dago 10", address.getText().toString());

        // The map comes up on the recipient's address; the user drags it to a place in Kebayoran
        // Baru, takes the place's address and selects it.
        tap(form.requireView().findViewById(R.id.form_fields_label));
        SelectLocationViaMapFragment map = (SelectLocationViaMapFragment) await(() -> shown(o.navHost, SelectLocationViaMapFragment.class));
        CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate.class));
        AddressBookTest.FakeMap googleMap = new AddressBookTest.FakeMap(new LatLng(-6.9, 107.6));
        map.onMapReady(googleMap.map());
        googleMap.settle();
        View select = map.requireView().findViewById(R.id.submit_button);
        TextView title = map.requireView().findViewById(R.id.form_subtitle_text);
        await(() -> select.isEnabled() ? true : null);
        assertEquals("Jl. Dago 10", title.getText().toString());
        googleMap.drag(new LatLng(-6.2005, 106.8003));
        View useAddress = map.requireView().findViewById(R.id.field_hint_text);
        await(() -> useAddress.isEnabled() ? true : null);
        tap(useAddress);
        assertEquals("Jl. Panglima Polim No. 12, Kebayoran Baru, Jakarta Selatan", title.getText().toString());
        tap(select);
        Fragment placed = await(() -> {
            Fragment f = shown(o.navHost, SenderRecipientDetailsFragment.class);
            return f != null && ((CustomTextField) f.requireView().findViewById(R.id.form_field_middle)).getText().toString().startsWith("Jl. Panglima") ? f : null;
        });
        assertEquals("Jl. Panglima Polim No. 12, Kebayoran Baru, Jakarta Selatan",
                ((CustomTextField) placed.requireView().findViewById(R.id.form_field_middle)).getText().toString());
        assertEquals("12110", ((CustomTextField) placed.requireView().findViewById(R.id.form_field_lower)).getText().toString());
        assertEquals("Sari", ((CustomTextField) placed.requireView().findViewById(R.id.form_field_top)).getText().toString());

        // A recipient kept in the address book is taken instead; the smartbox picked after it stays the place.
        MyItemsTest.post(backend, "customer/setting/address/create", "{\"token\":\"" + app.repository2.UserManager.holder.getInstance().getUser().getAuthToken()
                + "\",\"name\":\"Sari Office\",\"phone\":\"081299900022\",\"address\":\"Jl. Sudirman 1\",\"coordinate\":\"-6.2,106.8\",\"notes\":\"\","
                + "\"postalCode\":\"12110\",\"province\":\"DKI Jakarta\",\"provinceCode\":\"31\",\"city\":\"Jakarta Selatan\",\"cityCode\":\"3174\","
                + "\"district\":\"Kebayoran Baru\",\"districtCode\":\"317407\",\"alias\":\"Office\",\"addressType\":\"1\"}");
        pickContact(o.screen, placed, "f1");
        await(() -> ((CustomTextField) placed.requireView().findViewById(R.id.form_field_middle)).getText().toString().equals("Jl. Sudirman 1") ? true : null);

        // The map's smartbox card lists the smartboxes; the one tapped is the recipient's place.
        tap(placed.requireView().findViewById(R.id.form_fields_label));
        SelectLocationViaMapFragment again = (SelectLocationViaMapFragment) await(() -> shown(o.navHost, SelectLocationViaMapFragment.class));
        View smartboxCard = again.requireView().findViewById(R.id.bottom_layout);
        assertEquals(View.VISIBLE, smartboxCard.getVisibility());
        tap(smartboxCard);
        Fragment smartboxes = await(() -> shown(o.navHost, NorviNoFragment.class));
        assertEquals(R.id.norviNoFragment, o.screen.getNavController().getCurrentDestination().getId());
        RecyclerView list = smartboxes.requireView().findViewById(R.id.listRecyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 ? true : null);

        // The filter sheet: sorted by the nearest first, the cities with smartboxes offered; picking a city moves the
        // sort to A-Z, and applying lists that city's smartboxes only.
        View filter = smartboxes.requireView().findViewById(R.id.emptyLayout);
        await(() -> filter.getVisibility() == View.VISIBLE ? true : null);
        tap(filter);
        View sheet = await(() -> {
            Fragment f = o.navHost.getChildFragmentManager().findFragmentByTag("Sort Filter Item");
            return f != null && f.getView() != null && f.isResumed() ? f.getView() : null;
        });
        ChipGroup sorts = sheet.findViewById(R.id.firstChipGroup);
        assertEquals(R.id.secondChip, sorts.getCheckedChipId());
        Chip jakarta = ((ChipGroup) sheet.findViewById(R.id.secondChipGroup)).findViewWithTag("3174");
        assertEquals("Jakarta Selatan", jakarta.getText().toString());
        // A chip takes the tap as its check (no click listener of its own).
        jakarta.performClick();
        assertTrue(jakarta.isChecked());
        assertEquals(R.id.firstChip, sorts.getCheckedChipId());
        tap(sheet.findViewById(R.id.submitButton));
        View row = await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && texts(list.getChildAt(0)).contains("Smartbox") ? list.getChildAt(0) : null);
        assertTrue(texts(row), texts(row).contains("Blok M Square"));
        tap(row);
        Fragment atSmartbox = await(() -> {
            Fragment f = shown(o.navHost, SenderRecipientDetailsFragment.class);
            return f != null && ((CustomTextField) f.requireView().findViewById(R.id.form_field_middle)).getText().toString().equals("Blok M Square") ? f : null;
        });
        assertEquals("Sari Office", ((CustomTextField) atSmartbox.requireView().findViewById(R.id.form_field_top)).getText().toString());
    }
}
