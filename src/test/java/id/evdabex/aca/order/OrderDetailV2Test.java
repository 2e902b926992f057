package id.evdabex.aca.order;

import static id.evdabex.aca.order.CreateOrderTest.await;
import static id.evdabex.aca.order.CreateOrderTest.clickable;
import static org.junit.Assert.assertTrue;
import static id.evdabex.aca.order.CreateOrderTest.findText;
import static id.evdabex.aca.order.CreateOrderTest.shown;
import static id.evdabex.aca.order.CreateOrderTest.tap;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.db.DatabaseHolder;
import app.repository2.UserManager;
import app.order.viewmodel.OrderViewModel;

import id.evdabex.aca.R;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity;
import id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment;
import id.evdabex.aca.order.view.ui.createorder.OrderFragmentDirections;
import id.evdabex.aca.order.view.ui.createorderv2.orderdetail.OrderDetailV2Fragment;
import id.evdabex.aca.order.view.ui.frozenorder.FrozenWelcomeFragment;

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

/**
 * Job 6, create an order, on the second-version order screen: a mini-cargo ("MIC") order's welcome page
 * goes on to OrderDetailV2Fragment, which shows the recipient; leaving it keeps the order as a draft.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailV2Test {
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
    public void miniCargoWelcomeOpensTheV2OrderScreen() throws Exception {
        String phone = "081255558888";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Budi");
        ItemDescription item = new ItemDescription("DOC", "Documents", "Contract papers", false, 1.0, 30, 20, 5,
                "", 50000L, 1.0, "", null);
        OrderTemporary order = new OrderTemporary("", "", null, null,
                "Budi", phone, "DKI Jakarta", "Jakarta Selatan", "317407", null, "12110", "Jl. Melati 2", "",
                "Sari", "081299900022", "Jawa Barat", "Bandung", "327315", null, "40132", "Jl. Dago 10", "",
                item, "", null, "-6.2,106.8", "-6.9,107.6", 0.0, 1.0, 0.0, null, null, null, false,
                "DRAFT", true, null, "", "", "PICKUP", null, null, null, "DOC", null, null, null,
                Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CreateNewOrderActivity.class)
                .putExtra("CREATEORDER", "CREATEORDER_pick_up")
                .putExtra("CREATEORDER_FROM_HOME_KEY", true)
                .putExtra("serviceType", "MIC")
                .putExtra("canUseDraft", true)
                .putExtra("orderList", new OrderTemporary[]{order});
        CreateNewOrderActivity screen = Robolectric.buildActivity(CreateNewOrderActivity.class, open).setup().get();
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        Fragment details = await(() -> shown(navHost, OrderDetailsFragment.class));
        OrderViewModel orders = new ViewModelProvider(details).get(OrderViewModel.class);

        // The welcome page of a mini-cargo order, as the order handler's frozenWelcome action opens it.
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
