package id.evdabex.aca.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;

import app.db.DatabaseHolder;
import app.repository2.UserManager;
import app.order.viewmodel.OrderViewModel;


import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import id.evdabex.aca.navigation_param.RecipientDetailParam;
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity;
import id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment;
import id.evdabex.aca.order.view.ui.createorder.OrderFragmentDirections;
import id.evdabex.aca.order.view.ui.createorder.ServiceTypeFragment;
import id.evdabex.aca.order.view.ui.createorderv2.orderdetail.OrderDetailV2Fragment;
import id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment;
import id.evdabex.aca.order.view.ui.frozenorder.FrozenWelcomeFragment;
import id.evdabex.aca.order.view.ui.selectaddress.AddEditContactDetailFragment;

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

import stub.backend.Backend;

import static id.evdabex.aca.order.CreateOrderTest.await;
import static id.evdabex.aca.order.CreateOrderTest.clickable;
import static id.evdabex.aca.order.CreateOrderTest.findText;
import static id.evdabex.aca.order.CreateOrderTest.inert;
import static id.evdabex.aca.order.CreateOrderTest.shown;
import static id.evdabex.aca.order.CreateOrderTest.tap;

/**
 * Create an order, on its second-version screens. The recipient screen: the create-order graph is taken to
 * recipientDetailFragment the way OrderDetailV2Fragment's recipient row does it (the "param" RecipientDetailParam.Edit
 * of the row's order). The screen shows the recipient and goes on to the service
 * type; the chosen service comes back to it, and so does the name changed on the contact form its recipient row opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipientDetailV2Test {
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

    @Test
    public void recipientDetailShowsTheRecipientAndTakesTheServiceTypeChosen() throws Exception {
        String phone = "081255557777";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Budi");

        CreateNewOrderActivity screen = openOrderToSari(phone, new Intent());
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        Fragment details = await(() -> shown(navHost, OrderDetailsFragment.class));
        OrderViewModel orders = new ViewModelProvider(details).get(OrderViewModel.class);
        OrderTemporary row = orders.getOrderTemporaries().getValue()[0];

        // The recipient row of the v2 order detail: recipientDetailFragment with the row's order to edit.
        Bundle args = new Bundle();
        args.putParcelable("param", new RecipientDetailParam.Edit(orders.getEditable().getValue(), row));
        screen.getNavController().navigate(R.id.recipientDetailFragment, args);
        Fragment recipient = await(() -> shown(navHost, RecipientDetailFragment.class));
        assertEquals("Recipient details", screen.getSupportActionBar().getTitle().toString());
        await(() -> findText(recipient.getView(), "Sari (081299900022)"));
        await(() -> findText(recipient.getView(), "Jl. Dago 10"));
        await(() -> findText(recipient.getView(), "Contract papers"));

        // Its service type row opens the service types for the order; the regular service chosen comes back to it.
        tap(recipient.getView().findViewById(R.id.layoutOne));
        Fragment serviceType = await(() -> shown(navHost, ServiceTypeFragment.class));
        assertEquals(R.id.serviceTypeFragment, screen.getNavController().getCurrentDestination().getId());
        tap(clickable(await(() -> findText(serviceType.getView(), "Regular"))));
        tap(serviceType.getView().findViewById(R.id.submit_button));
        Fragment withService = await(() -> shown(navHost, RecipientDetailFragment.class));
        TextView total = withService.getView().findViewById(R.id.textTwo);
        await(() -> total.getText().toString().replaceAll("[^0-9]", "").equals("9000") ? total : null);
        assertTrue(withService.getView().findViewById(R.id.actionButton).isEnabled());

        // The recipient row opens the contact form (its map preview played as CreateOrderTest plays it); the name changed
        // there comes back to this screen.
        tap(((RecipientDetailFragment) withService).getBinding().recipientLayout);
        AddEditContactDetailFragment contact = (AddEditContactDetailFragment) await(() -> shown(navHost, AddEditContactDetailFragment.class));
        CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate.class));
        contact.onMapReady(new GoogleMap(inert(IGoogleMapDelegate.class)));
        CustomTextField name = contact.getView().findViewById(R.id.firstField);
        await(() -> "Sari".contentEquals(name.getText()) ? name : null);
        name.setText("Sari Dewi");
        tap(contact.getView().findViewById(R.id.submitButton));
        Fragment renamed = await(() -> shown(navHost, RecipientDetailFragment.class));
        await(() -> findText(renamed.getView(), "Sari Dewi (6281299900022)"));
    }

    /**
     * The create-order screen opened as the home opens it (with the extras given), holding a pickup order from Budi to
     * Sari with its package; no service yet.
     */
    private static CreateNewOrderActivity openOrderToSari(String phone, Intent open) {
        ItemDescription item = new ItemDescription("DOC", "Documents", "Contract papers", false, 1.0, 30, 20, 5,
                "", 50000L, 1.0, "", null);
        OrderTemporary order = new OrderTemporary("", "", null, null,
                "Budi", phone, "DKI Jakarta", "Jakarta Selatan", "317407", null, "12110", "Jl. Melati 2", "",
                "Sari", "081299900022", "Jawa Barat", "Bandung", "327315", null, "40132", "Jl. Dago 10", "",
                item, "", null, "-6.2,106.8", "-6.9,107.6", 0.0, 1.0, 0.0, null, null, null, false,
                "DRAFT", true, null, "", "", "PICKUP", null, null, null, "DOC", null, null, null,
                Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true);
        open.setClass(RuntimeEnvironment.getApplication(), CreateNewOrderActivity.class)
                .putExtra("CREATEORDER", "CREATEORDER_pick_up")
                .putExtra("CREATEORDER_FROM_HOME_KEY", true)
                .putExtra("orderList", new OrderTemporary[]{order});
        return Robolectric.buildActivity(CreateNewOrderActivity.class, open).setup().get();
    }

    /**
     * On the second-version order screen: a mini-cargo ("MIC") order's welcome page goes on to
     * OrderDetailV2Fragment, which shows the recipient; leaving it keeps the order as a draft. The order handler opens
     * the welcome page only for "ICE" orders, so the graph is taken there as its frozenWelcome action does.
     */
    @Test
    public void miniCargoWelcomeOpensTheV2OrderScreen() throws Exception {
        String phone = "081255558888";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Budi");
        CreateNewOrderActivity screen = openOrderToSari(phone, new Intent().putExtra("serviceType", "MIC").putExtra("canUseDraft", true));
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        Fragment details = await(() -> shown(navHost, OrderDetailsFragment.class));
        OrderViewModel orders = new ViewModelProvider(details).get(OrderViewModel.class);
        screen.getNavController().navigate(R.id.frozenWelcomeFragment, OrderFragmentDirections.frozenWelcome(
                orders.getEditable().getValue(), orders.getOrderTemporaries().getValue(), null, new OrderTemporary[0]).getArguments());
        Fragment welcome = await(() -> shown(navHost, FrozenWelcomeFragment.class));
        tap(welcome.getView().findViewById(R.id.mainButton));

        Fragment v2 = await(() -> shown(navHost, OrderDetailV2Fragment.class));
        await(() -> findText(v2.getView(), "Sari (081299900022)"));

        // Leaving it asks whether to keep the order as a draft; the draft is saved and the screen closes.
        screen.getOnBackPressedDispatcher().onBackPressed();
        Fragment sheet = await(() -> v2.getChildFragmentManager().findFragmentByTag("showSaveDraftBsd"));
        tap(clickable(await(() -> findText(sheet.getView(), "Save Draft"))));
        await(() -> shown(navHost, FrozenWelcomeFragment.class));
        HttpURLConnection drafts = (HttpURLConnection) new URL(backend.baseUrl() + "order/getOrderDraft").openConnection();
        drafts.setRequestProperty("token", UserManager.holder.getInstance().getUser().getAuthToken());
        assertTrue(new String(drafts.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"receiverName\":\"Sari\""));
    }
}
