package id.evdabex.aca.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import id.evdabex.aca.R;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity;
import id.evdabex.aca.order.view.ui.createorder.DropOffOrderSummaryFragment;
import id.evdabex.aca.order.view.ui.frozenorder.FrozenWelcomeFragment;
import id.evdabex.aca.order.view.ui.solrelix.ListOrderSolrelixFragment;
import id.evdabex.aca.order.view.ui.solrelix.ListTemplateSolrelixFragment;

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

import stub.backend.Backend;

/**
 * Jobs 8 and 9: drop-off and Solrelix orders through their screens.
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

    /**
     * The solrelix screen's part here (SolrelixFragment is not in the build yet): a Hilt parent
     * fragment whose view models its two pages share, the template list and the order list.
     */
    public static class SolrelixHost extends Fragment implements GeneratedComponentManager<Object> {
        private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

        @Override
        public Object generatedComponent() {
            return componentManager.generatedComponent();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout pages = new LinearLayout(requireContext());
            pages.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < 2; i++) {
                FrameLayout page = new FrameLayout(requireContext());
                page.setId(View.generateViewId());
                pages.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            return pages;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            ViewGroup pages = (ViewGroup) view;
            getChildFragmentManager().beginTransaction()
                    .add(pages.getChildAt(0).getId(), ListTemplateSolrelixFragment.Factory.create())
                    .add(pages.getChildAt(1).getId(), ListOrderSolrelixFragment.Companion.newInstance())
                    .commitNow();
        }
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

    @Test
    public void theSharedTemplateAndAnOrderFilledInFromItAreListed() throws Exception {
        String phone = "081233338888";
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Rina");
        String token = UserManager.holder.getInstance().getUser().getAuthToken();
        // The user's template and the order a recipient filled in from the shared form (outside the app).
        String templateId = post("order/solrelix/createUpdate", "{\"token\":\"" + token + "\",\"label\":\"Batik shop\","
                + "\"shipperName\":\"Rina\",\"shipperPhone\":\"" + phone + "\",\"shipperDistrict\":\"317407\","
                + "\"shipperAddress\":\"Jl. Melati 2|| Detail:green gate\",\"itemCategory\":\"Clothes\",\"itemCategoryCode\":\"CLOTH\"}")
                .getAsJsonObject("content").get("id").getAsString();
        post("order/solrelix/generate", "{\"token\":\"" + token + "\",\"templateId\":\"" + templateId + "\","
                + "\"receiverName\":\"Andi\",\"receiverPhone\":\"081299900033\",\"receiverDistrict\":\"327315\","
                + "\"receiverAddress\":\"Jl. Dago 10|| Detail:near the school\"}");

        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        SolrelixHost solrelix = new SolrelixHost();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, solrelix).commitNow();

        Fragment templatePage = solrelix.getChildFragmentManager().getFragments().get(0);
        RecyclerView templates = templatePage.requireView().findViewById(R.id.itemRecyclerView);
        ProCardBinding.ViewHolder template = MyItemsTest.await(() -> templates.getChildCount() > 0
                ? (ProCardBinding.ViewHolder) templates.getChildViewHolder(templates.getChildAt(0)) : null);
        assertEquals("Batik shop", template.getBinding().labelOne.getText().toString());

        Fragment orderPage = solrelix.getChildFragmentManager().getFragments().get(1);
        RecyclerView orders = orderPage.requireView().findViewById(R.id.progressListRecyclerView);
        SolrelixOrderAdapter.ViewHolder row = MyItemsTest.await(() -> orders.getChildCount() > 0
                ? (SolrelixOrderAdapter.ViewHolder) orders.getChildViewHolder(orders.getChildAt(0)) : null);
        assertEquals("Batik shop", row.getBinding().titleLabel.getText().toString());
        assertEquals("Andi", row.getBinding().cardTitle.getText().toString());
    }

    /** Job 8: a frozen-goods order (service ICE), opened again from the transactions as the app does, starts on its welcome page. */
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

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CreateNewOrderActivity.class)
                .putExtra("orderList", new OrderTemporary[]{order})
                .putExtra("isHistory", true)
                .putExtra("serviceType", "ICE");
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
    }
}
