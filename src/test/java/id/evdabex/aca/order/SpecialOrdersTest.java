package id.evdabex.aca.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import id.evdabex.aca.interactor_order.uimodel.SolrelixOrder;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SolrelixOrderAdapter;
import app.adapter.ProCardBinding;
import app.repository2.UserManager;
import app.util.AppConstants;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import id.evdabex.aca.R;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity;
import id.evdabex.aca.order.view.ui.createorder.DropOffOrderSummaryFragment;
import id.evdabex.aca.order.view.ui.frozenorder.FrozenTncMoreFragment;
import id.evdabex.aca.order.view.ui.frozenorder.FrozenWelcomeFragment;
import id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment;
import id.evdabex.aca.order.view.ui.selectaddress.AddEditContactDetailFragment;
import id.evdabex.aca.order.view.ui.createorder.PackageDetailsNewFragment;
import id.evdabex.aca.order.view.ui.createorder.PickupTimeFragment;
import id.evdabex.aca.view.ui.HomeNewFragment;
import id.evdabex.aca.view.ui.MainActivity;
import order.ui.sheet.CreateOrderBsdFragment;
import id.evdabex.aca.order.view.ui.createorder.ServiceTypeFragment;
import id.evdabex.aca.order.view.ui.createorderv2.paymentsuccess.PaymentSuccessFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import app.deeplink.ActionIntentResolver;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.customer.view.ui.AddressBookTabRevampActivity;
import id.evdabex.aca.order.view.ui.SelectItemCategoryActivity;
import id.evdabex.aca.order.view.ui.createorder.SenderRecipientDetailsFragment;
import id.evdabex.aca.order.view.ui.solrelix.CreateSolrelixFragment;
import id.evdabex.aca.order.view.ui.solrelix.GuideSolrelixFragment;
import id.evdabex.aca.order.view.ui.solrelix.SharingTemplateSolrelixFragment;
import id.evdabex.aca.order.view.ui.myitem.ItemListFragment;
import id.evdabex.aca.order.view.ui.solrelix.SolrelixContainerActivity;
import id.evdabex.aca.order.view.ui.solrelix.SolrelixFragment;
import java.time.Duration;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import stub.backend.Backend;

/**
 * Drop-off and Solrelix orders through their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialOrdersTest {
    private static Backend backend;

    @BeforeClass
    public static void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        backend = new Backend().start(Backend.DEFAULT_PORT);
    }

    @After
    public void closeDatabase() {
        if (app.db.DatabaseHolder.getDatabase() != null) app.db.DatabaseHolder.getDatabase().close();
        app.db.DatabaseHolder.setDatabase(null);
    }

    @AfterClass
    public static void tearDown() {
        if (backend != null) backend.stop();
    }

    /** The create-order activity's part here: an AppCompat host with Hilt's activity component. */
    public static class HostActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
        private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

        @Override
        public Object generatedComponent() {
            return componentManager.generatedComponent();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Test
    public void theSummaryShowsTheDropOffCodeAndTheRecipients() throws Exception {
        String phone = "081233337777";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Budi");

        ItemDescription item = new ItemDescription("DOC", "Documents", "Contract papers", false, 1.0, 30, 20, 5,
                "handle with care", 50000L, 1.0, "", null);
        OrderTemporary order = new OrderTemporary("", "D1", null, null,
                "Budi", phone, "DKI Jakarta", "Jakarta Selatan", "317407", null, "12110", "Jl. Melati 2", "",
                "Sari", "081299900022", "Jawa Barat", "Bandung", "327315", null, "40132", "Jl. Dago 10", "near the school",
                item, "REG", null, "-6.2,106.8", "-6.9,107.6", 0.0, 1.0, 15000.0, null, null, null, false,
                "DRAFT", true, null, "", "", "DROPOFF", null, null, null, "DOC", null, null, null,
                Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true);
        OrderBundle bundle = new OrderBundle("", 0L, AppConstants.OrderType.NORMAL, "DROPOFF", "REG", "", 0, false,
                "", 0.0, "", null, "", null, "", false);
        Bundle args = new Bundle();
        args.putParcelable("orderBundle", bundle);
        args.putParcelableArray("orderList", new OrderTemporary[]{order});

        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        DropOffOrderSummaryFragment summary = new DropOffOrderSummaryFragment();
        summary.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, summary).commitNow();

        ImageView code = summary.requireView().findViewById(R.id.detailImage8);
        BitmapDrawable barcode = MyItemsTest.await(() -> code.getDrawable() instanceof BitmapDrawable ? (BitmapDrawable) code.getDrawable() : null);
        assertTrue(barcode.getBitmap().getWidth() > barcode.getBitmap().getHeight());
        assertEquals("Budi", ((TextView) summary.requireView().findViewById(R.id.detailText15)).getText().toString());
        assertEquals("Rp15.000", ((TextView) summary.requireView().findViewById(R.id.detailText24)).getText().toString());
        RecyclerView recipients = summary.requireView().findViewById(R.id.detailRecyclerView);
        MyItemsTest.await(() -> recipients.getChildCount() > 0 ? true : null);
        assertEquals("Sari", ((TextView) recipients.getChildAt(0).findViewById(R.id.headerTitle)).getText().toString());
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

    /** A tap as a user gives it, a moment after the last (the screens drop taps within 600 ms of another). */
    private static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MyItemsTest.click(view);
    }

    /** The fragment the container's nav host shows now, once its view is up; else null. */
    private static <T extends Fragment> T shown(NavHostFragment navHost, Class<T> type) {
        Fragment f = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        return type.isInstance(f) && f.getView() != null ? type.cast(f) : null;
    }

    /**
     * The solrelix container opened as a notification's action opens it; its create item
     * opens the form: a label, the sender picked from the address book on the sender details
     * screen, an item category; the template is saved and the solrelix screen lists it.
     */
    @Test
    public void aTemplateCreatedOnTheFormIsListed() throws Exception {
        String phone = "081233336666";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Rina");
        String token = UserManager.holder.getInstance().getUser().getAuthToken();
        // The sender's address, kept in the address book before.
        post("customer/setting/address/create", "{\"token\":\"" + token + "\",\"name\":\"Rina\",\"phone\":\"" + phone + "\","
                + "\"address\":\"Jl. Melati 2\",\"coordinate\":\"-6.2,106.8\",\"notes\":\"green gate\",\"postalCode\":\"12110\","
                + "\"province\":\"DKI Jakarta\",\"provinceCode\":\"31\",\"city\":\"Jakarta Selatan\",\"cityCode\":\"3174\","
                + "\"district\":\"Kebayoran Baru\",\"districtCode\":\"317407\",\"alias\":\"Shop\",\"addressType\":\"0\"}");

        SolrelixContainerActivity screen = openSolrelix();
        Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Shadows.shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        NavHostFragment navHost = navHost(screen);

        // The solrelix screen; its menu's create item opens the form.
        MyItemsTest.await(() -> shown(navHost, SolrelixFragment.class));
        assertEquals("Solrelix", screen.getSupportActionBar().getTitle().toString());
        Shadows.shadowOf(screen).clickMenuItem(R.id.menu_create_item);
        CreateSolrelixFragment form = MyItemsTest.await(() -> shown(navHost, CreateSolrelixFragment.class));
        assertEquals("New template", screen.getSupportActionBar().getTitle().toString());
        ((CustomTextField) form.requireView().findViewById(R.id.formFieldOne)).setText("Batik shop");
        // The guide sheet lists its steps; back on the sheet closes it.
        tap(form.requireView().findViewById(R.id.actionButton));
        GuideSolrelixFragment guide = MyItemsTest.await(() -> {
            for (Fragment f : navHost.getChildFragmentManager().getFragments())
                if (f instanceof GuideSolrelixFragment && f.getView() != null) return (GuideSolrelixFragment) f;
            return null;
        });
        RecyclerView steps = guide.requireView().findViewById(R.id.listRecyclerView);
        MyItemsTest.await(() -> steps.getChildCount() > 0 ? true : null);
        assertEquals(4, steps.getAdapter().getItemCount());
        assertEquals("1", ((TextView) steps.getChildAt(0).findViewById(R.id.itemTitle)).getText().toString());
        guide.requireDialog().onBackPressed();
        MyItemsTest.await(() -> navHost.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof GuideSolrelixFragment) ? true : null);
        tap(form.requireView().findViewById(R.id.formFieldThree));

        // Sender details: the contact comes from the address book.
        SenderRecipientDetailsFragment sender = MyItemsTest.await(() -> shown(navHost, SenderRecipientDetailsFragment.class));
        tap(sender.requireView().findViewById(R.id.form_field_top));
        ShadowActivity.IntentForResult toBook = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        AddressBookTabRevampActivity book = Robolectric.buildActivity(AddressBookTabRevampActivity.class, toBook.intent).setup().get();
        RecyclerView addresses = MyItemsTest.await(() -> {
            Fragment f = book.getSupportFragmentManager().findFragmentByTag("f0");
            return f != null && f.getView() != null ? (RecyclerView) f.getView().findViewById(R.id.refreshable_list) : null;
        });
        // The first row once it is an address: while the page loads the list shows a loading row that takes no tap.
        View row = MyItemsTest.await(() -> {
            RecyclerView.ViewHolder h = addresses.findViewHolderForAdapterPosition(0);
            return h != null && h.getItemViewType() == 1 ? h.itemView : null;
        });
        tap(row);
        MyItemsTest.await(() -> book.isFinishing() ? true : null);
        Shadows.shadowOf(screen).receiveResult(toBook.intent, Activity.RESULT_OK, Shadows.shadowOf(book).getResultIntent());
        View save = sender.requireView().findViewById(R.id.submit_button);
        MyItemsTest.await(() -> save.isEnabled() ? true : null);
        assertEquals("Rina", ((CustomTextField) sender.requireView().findViewById(R.id.form_field_top)).getText().toString());
        assertEquals("12110", ((CustomTextField) sender.requireView().findViewById(R.id.form_field_lower)).getText().toString());
        tap(save);

        // Back on the form: the sender is shown; the item category is picked on its screen.
        CreateSolrelixFragment back = MyItemsTest.await(() -> shown(navHost, CreateSolrelixFragment.class));
        assertEquals("Rina", MyItemsTest.await(() -> {
            String name = ((TextView) back.requireView().findViewById(R.id.formTextTwo)).getText().toString();
            return name.isEmpty() ? null : name;
        }));
        View category = back.requireView().findViewById(R.id.formFieldTwo);
        ShadowActivity.IntentForResult toCategories = MyItemsTest.await(() -> {
            tap(category);
            return Shadows.shadowOf(screen).getNextStartedActivityForResult();
        });
        SelectItemCategoryActivity categories = Robolectric.buildActivity(SelectItemCategoryActivity.class, toCategories.intent).setup().get();
        RecyclerView list = categories.findViewById(R.id.relatedList);
        MyItemsTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0 ? true : null);
        list.getChildAt(0).performClick();
        MyItemsTest.await(() -> categories.findViewById(R.id.actionButton).isEnabled() ? true : null);
        tap(categories.findViewById(R.id.actionButton));
        Shadows.shadowOf(screen).receiveResult(toCategories.intent, Activity.RESULT_OK, Shadows.shadowOf(categories).getResultIntent());

        View done = back.requireView().findViewById(R.id.submitButton);
        MyItemsTest.await(() -> done.isEnabled() ? true : null);
        tap(done);

        // Saved: back on the solrelix screen, its template page lists the new template.
        SolrelixFragment solrelix = MyItemsTest.await(() -> shown(navHost, SolrelixFragment.class));
        assertEquals("Batik shop", firstTemplate(solrelix).getBinding().labelOne.getText().toString());
    }

    /** The first template row on the solrelix screen's template page, once listed. */
    private static ProCardBinding.ViewHolder firstTemplate(SolrelixFragment solrelix) throws Exception {
        return MyItemsTest.await(() -> {
            Fragment page = solrelix.getChildFragmentManager().findFragmentByTag("f0");
            RecyclerView templates = page != null && page.getView() != null ? page.getView().findViewById(R.id.itemRecyclerView) : null;
            return templates != null && templates.getChildCount() > 0
                    ? (ProCardBinding.ViewHolder) templates.getChildViewHolder(templates.getChildAt(0)) : null;
        });
    }

    /** The solrelix container opened as a notification's action opens it, its solrelix screen up. */
    private static SolrelixContainerActivity openSolrelix() throws Exception {
        Intent open = ActionIntentResolver.resolveIntent(RuntimeEnvironment.getApplication(), "solrelix_template", null);
        return Robolectric.buildActivity(SolrelixContainerActivity.class, open).setup().get();
    }

    private static NavHostFragment navHost(SolrelixContainerActivity screen) {
        return (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
    }

    /**
     * A template kept before is shared from the solrelix screen (its orders tab pointed out in the
     * introduction's tooltip): the item is chosen from the user's items and changed on the
     * sharing form and the form's code goes out through the share sheet. Once the recipient has
     * filled the form in, the solrelix screen's orders tab lists the order.
     */
    @Test
    public void aSharedTemplateGoesOutAsACodeAndTheFilledInOrderIsListed() throws Exception {
        String phone = "081233338888";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Rina");
        String token = UserManager.holder.getInstance().getUser().getAuthToken();
        // The user's template, saved before.
        post("order/solrelix/createUpdate", "{\"token\":\"" + token + "\",\"label\":\"Batik shop\","
                + "\"shipperName\":\"Rina\",\"shipperPhone\":\"" + phone + "\",\"shipperDistrict\":\"317407\","
                + "\"shipperAddress\":\"Jl. Melati 2|| Detail:green gate\",\"itemCategory\":\"Clothes\",\"itemCategoryCode\":\"CLOTH\"}");
        // An item of hers, kept in her items.
        post("customer/items/add", "{\"token\":\"" + token + "\",\"itemName\":\"Batik scarf\",\"itemCategory\":\"Clothes\",\"itemCategoryCode\":\"CLOTH\","
                + "\"itemWeight\":1,\"userWeight\":1,\"itemDimensionLength\":30,\"itemDimensionWidth\":20,\"itemDimensionHeight\":10,\"itemValue\":150000,"
                + "\"itemFragile\":false,\"productType\":\"NORMAL\"}");

        // As the home keeps them: the user's template count, and the orders' introduction not yet seen. The
        // solrelix screen points its orders tab out in a tooltip.
        com.pixplicity.easyprefs.library.Prefs.putInt("solrelix_count", 1);
        com.pixplicity.easyprefs.library.Prefs.putBoolean("introduction_solrelix_order", true);
        SolrelixContainerActivity screen = openSolrelix();
        NavHostFragment navHost = navHost(screen);
        SolrelixFragment solrelix = MyItemsTest.await(() -> shown(navHost, SolrelixFragment.class));
        TextView tipTitle = MyItemsTest.await(() -> solrelix.requireView().findViewById(R.id.tooltip_title));
        assertEquals("Orders from your templates", tipTitle.getText().toString());
        assertEquals("Orders your recipients filled in from a shared template appear here.",
                ((TextView) solrelix.requireView().findViewById(R.id.tooltip_description)).getText().toString());
        tap(firstTemplate(solrelix).getBinding().submitButton);

        // The sharing form: the template's sender, then the item, chosen from her items and then changed.
        SharingTemplateSolrelixFragment share = MyItemsTest.await(() -> shown(navHost, SharingTemplateSolrelixFragment.class));
        assertEquals("Share template", screen.getSupportActionBar().getTitle().toString());
        assertEquals("Rina", ((TextView) share.requireView().findViewById(R.id.infoLabel)).getText().toString());
        tap(share.requireView().findViewById(R.id.selectButton));
        Fragment items = MyItemsTest.await(() -> shown(navHost, ItemListFragment.class));
        RecyclerView rows = items.requireView().findViewById(R.id.productListRecyclerView);
        tap(MyItemsTest.await(() -> rows.getChildCount() > 0 ? rows.getChildAt(0) : null));
        View choose = items.requireView().findViewById(R.id.productListButton);
        MyItemsTest.await(() -> choose.isEnabled() ? true : null);
        tap(choose);
        View form = MyItemsTest.await(() -> shown(navHost, SharingTemplateSolrelixFragment.class) == null ? null : share.requireView());
        MyItemsTest.await(() -> "Batik scarf".equals(((CustomTextField) form.findViewById(R.id.primaryInput)).getText().toString()) ? true : null);
        ((CustomTextField) form.findViewById(R.id.primaryInput)).setText("Batik cloth");
        View category = form.findViewById(R.id.mainInput);
        ShadowActivity.IntentForResult toCategories = MyItemsTest.await(() -> {
            tap(category);
            return Shadows.shadowOf(screen).getNextStartedActivityForResult();
        });
        SelectItemCategoryActivity categories = Robolectric.buildActivity(SelectItemCategoryActivity.class, toCategories.intent).setup().get();
        RecyclerView list = categories.findViewById(R.id.relatedList);
        MyItemsTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0 ? true : null);
        list.getChildAt(0).performClick();
        MyItemsTest.await(() -> categories.findViewById(R.id.actionButton).isEnabled() ? true : null);
        tap(categories.findViewById(R.id.actionButton));
        Shadows.shadowOf(screen).receiveResult(toCategories.intent, Activity.RESULT_OK, Shadows.shadowOf(categories).getResultIntent());
        ((TextView) form.findViewById(R.id.amountInput)).setText("150000");
        // 2.5 kg typed, at 22 x 12 x 10 cm (a volume weight of 0.44 kg).
        ((CustomTextField) form.findViewById(R.id.extraInput)).setText("2.5");
        ((CustomTextField) form.findViewById(R.id.detailInput)).setText("22");
        ((CustomTextField) form.findViewById(R.id.remarkInput)).setText("12");
        ((CustomTextField) form.findViewById(R.id.noteInput)).setText("10");
        View shareButton = form.findViewById(R.id.saveButton);
        MyItemsTest.await(() -> shareButton.isEnabled() ? true : null);
        tap(shareButton);

        // The share sheet carries the form's code; the solrelix screen is back.
        Intent chooser = MyItemsTest.await(() -> {
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            while (next != null && !Intent.ACTION_CHOOSER.equals(next.getAction())) next = Shadows.shadowOf(screen).getNextStartedActivity();
            return next;
        });
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("SLX"));
        MyItemsTest.await(() -> shown(navHost, SolrelixFragment.class));

        // The recipient fills the form of that code in (outside the app); the solrelix screen opened again lists the order.
        post("order/solrelix/generate", "{\"token\":\"" + token + "\",\"solrelixCode\":\"" + sent.getStringExtra(Intent.EXTRA_TEXT) + "\","
                + "\"receiverName\":\"Andi\",\"receiverPhone\":\"081299900033\",\"receiverDistrict\":\"327315\","
                + "\"receiverAddress\":\"Jl. Dago 10|| Detail:near the school\"}");
        SolrelixContainerActivity again = openSolrelix();
        SolrelixFragment reopened = MyItemsTest.await(() -> shown(navHost(again), SolrelixFragment.class));
        TabLayout tabs = reopened.requireView().findViewById(R.id.pagerTabLayout);
        tap(tabs.getTabAt(1).view);
        SolrelixOrderAdapter.ViewHolder row = MyItemsTest.await(() -> {
            Fragment page = reopened.getChildFragmentManager().findFragmentByTag("f1");
            RecyclerView orders = page != null && page.getView() != null ? page.getView().findViewById(R.id.progressListRecyclerView) : null;
            return orders != null && orders.getChildCount() > 0
                    ? (SolrelixOrderAdapter.ViewHolder) orders.getChildViewHolder(orders.getChildAt(0)) : null;
        });
        assertEquals("Batik shop", row.getBinding().titleLabel.getText().toString());
        assertEquals("Andi", row.getBinding().cardTitle.getText().toString());
        assertEquals("Documents", row.getBinding().descriptionText.getText().toString());

        // Its button opens the order-type sheet, which loads the order and its tariff; the pick-up option starts the new order with it.
        press(row.getBinding().cardButton);
        Fragment page = reopened.getChildFragmentManager().findFragmentByTag("f1");
        order.ui.sheet.CreateOrderBsdFragment sheet = MyItemsTest.await(() -> (order.ui.sheet.CreateOrderBsdFragment) page.getChildFragmentManager().findFragmentByTag("ShowCreateOrderBsd"));
        View pickUp = awaitClock(() -> sheet.getView() != null && sheet.requireView().findViewById(R.id.firstItemLayout).getVisibility() == View.VISIBLE
                ? sheet.requireView().findViewById(R.id.firstItemLayout) : null);
        assertTrue(pickUp.isEnabled());
        pickUp.performClick();
        sheet.requireView().findViewById(R.id.submitButton).performClick();
        Intent newOrder = MyItemsTest.await(() -> Shadows.shadowOf(again).getNextStartedActivity());
        assertEquals("CREATEORDER_pick_up", newOrder.getStringExtra("CREATEORDER"));
        assertEquals("Andi", ((SolrelixOrder) newOrder.getParcelableExtra("solrelixOrder")).getReceiverName());
        // The order details show the shared item.
        CreateNewOrderActivity created = Robolectric.buildActivity(CreateNewOrderActivity.class, newOrder).setup().get();
        NavHostFragment createHost = (NavHostFragment) created.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        Fragment details = MyItemsTest.await(() -> shown(createHost, OrderDetailsFragment.class));
        MyItemsTest.await(() -> findText(details.getView(), "Batik cloth (Documents)"));
        // Its package details read the weight typed on the sharing form, and the services are priced on it (3 kg at Rp 9.000).
        press(details.requireView().findViewById(R.id.tvOrderItem));
        Fragment packageDetails = awaitClock(() -> resumed(createHost, PackageDetailsNewFragment.class));
        CustomTextField weight = packageDetails.requireView().findViewById(R.id.etWeight);
        assertEquals("2.5", awaitClock(() -> weight.getText().length() > 0 ? weight.getText().toString() : null));
        created.getOnBackPressedDispatcher().onBackPressed();
        press(awaitClock(() -> resumed(createHost, OrderDetailsFragment.class)).requireView().findViewById(R.id.tvOrderServiceType));
        Fragment services = awaitClock(() -> resumed(createHost, ServiceTypeFragment.class));
        RecyclerView offered = services.requireView().findViewById(R.id.web_recycler);
        TextView regular = awaitClock(() -> offered.getChildCount() > 0 ? (TextView) offered.getChildAt(0).findViewById(R.id.cardText1) : null);
        assertEquals("Rp 27.000", regular.getText().toString());
    }

    /** Taps the view after the screens' debounce, then lets the main looper run. */
    private static void press(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for value while the main looper's clock runs on (the screens' own delays pass). */
    private static <T> T awaitClock(java.util.function.Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The fragment of the create-order graph that is up now (a dialog destination included). */
    private static Fragment resumed(NavHostFragment navHost, Class<?> type) {
        for (Fragment f : navHost.getChildFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null && f.isResumed()) return f;
        return null;
    }

    /** The first text view under root that shows text, or null. */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view that takes the taps for this one: itself or the nearest parent with a click listener. */
    private static View clickable(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    /**
     * A frozen-goods order (service ICE), ordered again from my orders as the app does, starts on
     * its welcome page; Continue (the frozen-goods terms taken) opens the order details, whose sender
     * row opens the sender's contact form. The service
     * type screen shows the frozen-goods page, whose "view more" opens the terms in full; a frozen
     * service and a pickup slot are chosen, and checkout creates the order and shows the payment success.
     */
    @Test
    public void aFrozenOrderOpensOnItsWelcomePage() throws Exception {
        String phone = "081233339999";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Dewi");
        ItemDescription item = new ItemDescription("FOOD", "Frozen food", "Frozen fish", false, 2.0, 30, 20, 20,
                "", 100000L, 2.0, "", null);
        OrderTemporary order = new OrderTemporary("", "", null, null,
                "Dewi", phone, "DKI Jakarta", "Jakarta Selatan", "317407", null, "12110", "Jl. Melati 2", "",
                "Sari", "081299900022", "Jawa Barat", "Bandung", "327315", null, "40132", "Jl. Dago 10", "",
                item, "ICE", null, "-6.2,106.8", "-6.9,107.6", 0.0, 2.0, 0.0, null, null, null, false,
                "DRAFT", true, null, "", "", "PICKUP", null, null, null, "FOOD", null, null, null,
                Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true);

        // As my orders opens a frozen order to order it again.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CreateNewOrderActivity.class)
                .putExtra("actionFrom", "Activity")
                .putExtra("remainTime", System.currentTimeMillis())
                .putExtra("isReorder", true)
                .putExtra("serviceType", "ICE")
                .putExtra("session_token_order", "P-frozen")
                .putExtra("orderList", new OrderTemporary[]{order});
        CreateNewOrderActivity screen = Robolectric.buildActivity(CreateNewOrderActivity.class, open).setup().get();
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        FrozenWelcomeFragment welcome = MyItemsTest.await(() -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof FrozenWelcomeFragment
                && navHost.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null
                ? (FrozenWelcomeFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        assertEquals(R.id.frozenWelcomeFragment, screen.getNavController().getCurrentDestination().getId());
        assertEquals("Orders", screen.getSupportActionBar().getTitle().toString());
        // The welcome page's intro: the frozen-goods terms' title and info.
        TextView title = welcome.requireView().findViewById(R.id.labelFour);
        assertEquals("Frozen goods delivery", MyItemsTest.await(() -> title.getText().length() > 0 ? title.getText().toString() : null));
        assertEquals("Kept cold from pickup to the door", ((TextView) welcome.requireView().findViewById(R.id.descriptionText)).getText().toString());
        TextView next = welcome.requireView().findViewById(R.id.mainButton);
        assertEquals("Continue", next.getText().toString());
        assertEquals(View.VISIBLE, next.getVisibility());

        // Continue opens the order details with the order's recipient.
        press(next);
        Fragment details = awaitClock(() -> resumed(navHost, OrderDetailsFragment.class));
        awaitClock(() -> findText(details.requireView(), "Sari"));
        // The sender row opens the sender's contact form.
        press(details.requireView().findViewById(R.id.clSenderDetail));
        awaitClock(() -> resumed(navHost, AddEditContactDetailFragment.class));
        screen.getOnBackPressedDispatcher().onBackPressed();
        awaitClock(() -> resumed(navHost, OrderDetailsFragment.class));

        // The service type screen shows the frozen-goods page; its "view more" opens the terms in full.
        press(awaitClock(() -> details.requireView().findViewById(R.id.tvOrderServiceType)));
        Fragment serviceType = awaitClock(() -> resumed(navHost, ServiceTypeFragment.class));
        TextView pageTitle = serviceType.requireView().findViewById(R.id.web_title_text);
        assertEquals("Frozen goods service", awaitClock(() -> pageTitle.isShown() ? pageTitle.getText().toString() : null));
        press(serviceType.requireView().findViewById(R.id.web_note_text));
        FrozenTncMoreFragment more = (FrozenTncMoreFragment) awaitClock(() -> resumed(navHost, FrozenTncMoreFragment.class));
        assertEquals(R.id.frozenTncMoreFragment, screen.getNavController().getCurrentDestination().getId());
        TextView termsTitle = more.requireView().findViewById(R.id.toolbarTitle);
        assertEquals("Frozen goods", awaitClock(() -> termsTitle.getText().length() > 0 ? termsTitle.getText().toString() : null));
        screen.getOnBackPressedDispatcher().onBackPressed();

        // Back on the service types: the frozen service alone, marked as the order's; choosing it brings the details back
        // with it.
        Fragment services = awaitClock(() -> resumed(navHost, ServiceTypeFragment.class));
        RecyclerView offered = services.requireView().findViewById(R.id.web_recycler);
        awaitClock(() -> findText(offered, "Frozen"));
        assertEquals(1, offered.getAdapter().getItemCount());
        View choose = services.requireView().findViewById(R.id.submit_button);
        assertTrue(choose.isEnabled());
        press(choose);
        Fragment withService = awaitClock(() -> resumed(navHost, OrderDetailsFragment.class));
        awaitClock(() -> findText(withService.requireView(), "Frozen"));

        // The pickup time: a frozen order is picked up today only within the slot under way, so the next day is taken, and its
        // first slot.
        press(withService.requireView().findViewById(R.id.tvOrderPickupTime));
        Fragment pickup = awaitClock(() -> resumed(navHost, PickupTimeFragment.class));
        RecyclerView days = pickup.requireView().findViewById(R.id.dayRecyclerView);
        // The day list scrolls sideways: the next day is brought into view, then tapped.
        awaitClock(() -> days.getAdapter() != null && days.getAdapter().getItemCount() > 1 ? days : null).scrollToPosition(1);
        press(awaitClock(() -> {
            RecyclerView.ViewHolder day = days.findViewHolderForAdapterPosition(1);
            return day != null ? day.itemView : null;
        }));
        RecyclerView times = pickup.requireView().findViewById(R.id.timeRecyclerView);
        TextView slot = awaitClock(() -> {
            for (int i = 0; i < times.getChildCount(); i++) {
                View c = times.getChildAt(i);
                TextView t = c instanceof TextView ? (TextView) c : (TextView) ((android.view.ViewGroup) c).getChildAt(0);
                if (c.isEnabled() && !"All".contentEquals(t.getText())) return t;
            }
            return null;
        });
        press(clickable(slot));
        press(pickup.requireView().findViewById(R.id.unspecifiedButton));
        Fragment withPickup = awaitClock(() -> resumed(navHost, OrderDetailsFragment.class));
        TextView pickupTime = withPickup.requireView().findViewById(R.id.tvOrderPickupTime);
        awaitClock(() -> pickupTime.getText().toString().contains(":") ? pickupTime : null);

        // Checkout creates the frozen order and goes on to the payment success page.
        press(withPickup.requireView().findViewById(R.id.insuranceFragmentContainer).findViewById(R.id.clCheckout));
        Fragment success = awaitClock(() -> resumed(navHost, PaymentSuccessFragment.class));
        assertEquals(R.id.paymentResultFragment, screen.getNavController().getCurrentDestination().getId());
        assertEquals("1", ((TextView) success.requireView().findViewById(R.id.itemValue2)).getText().toString());
    }

    /**
     * A new frozen-goods order holds the frozen limits from its first package. The frozen-goods push opens the
     * main screen, whose home offers the order-type sheet for the frozen service; its pick-up option opens the
     * create-order screen on the frozen welcome page, Continue the order details, and the row's item the package
     * details: the note gives the frozen package's size, and the weight field takes at most the frozen 5 kg, so 7 kg
     * is refused.
     */
    @Test
    public void aNewFrozenOrdersPackageIsHeldToTheFrozenLimits() throws Exception {
        MyItemsTest.registerAndLogIn(backend, "081233338811", "Rahasia123", "Dewi");
        Intent push = ActionIntentResolver.resolveIntent(RuntimeEnvironment.getApplication(), "create_order_page_ice", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        CreateOrderBsdFragment sheet = awaitClock(() -> {
            HomeNewFragment home = (HomeNewFragment) main.getSupportFragmentManager().findFragmentByTag("HOME");
            return home == null ? null : (CreateOrderBsdFragment) home.getChildFragmentManager().findFragmentByTag("ShowCreateOrderBSD");
        });
        View sheetView = awaitClock(sheet::getView);
        press(sheetView.findViewById(R.id.firstItemLayout));
        press(sheetView.findViewById(R.id.submitButton));
        Intent newOrder = awaitClock(() -> Shadows.shadowOf(main).getNextStartedActivity());
        CreateNewOrderActivity screen = Robolectric.buildActivity(CreateNewOrderActivity.class, newOrder).setup().get();
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        FrozenWelcomeFragment welcome = (FrozenWelcomeFragment) awaitClock(() -> resumed(navHost, FrozenWelcomeFragment.class));
        press(welcome.requireView().findViewById(R.id.mainButton));
        Fragment details = awaitClock(() -> resumed(navHost, OrderDetailsFragment.class));
        press(awaitClock(() -> details.requireView().findViewById(R.id.tvOrderItem)));

        Fragment form = awaitClock(() -> resumed(navHost, PackageDetailsNewFragment.class));
        assertEquals("The package may be at most 30 x 30 x 20 cm.",
                ((TextView) form.requireView().findViewById(R.id.tvDimensionNote)).getText().toString());
        CustomTextField weight = form.requireView().findViewById(R.id.etWeight);
        weight.setText("7");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The weight may be at most 5kg.", String.valueOf(weight.getError()));
    }
}
