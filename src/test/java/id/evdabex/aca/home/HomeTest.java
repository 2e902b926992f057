package id.evdabex.aca.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.result.Resource;
import app.viewmodel.LoginViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.news.HomeNewsFragment;

import id.evdabex.aca.R;
import id.evdabex.aca.StartTest;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.interactor_common.uimodel.HomeNews;
import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.order.CreateOrderTest;
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity;
import id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment;
import id.evdabex.aca.order.view.ui.solrelix.SolrelixContainerActivity;
import id.evdabex.aca.view.ui.BannerDetailPromoActivity;
import id.evdabex.aca.view.ui.FeatureDetailFragment;
import id.evdabex.aca.view.ui.HomeFeatureFragment;
import id.evdabex.aca.view.ui.HomeNewFragment;
import id.evdabex.aca.order.view.ui.CourierOnTheWayActivity;
import id.evdabex.aca.order.view.ui.DetailTrackingActivity;
import id.evdabex.aca.order.view.ui.WaitingForPaymentActivity;
import id.evdabex.aca.view.ui.RecentOrderListFragment;
import id.evdabex.aca.view.ui.VoucherListFragment;
import id.evdabex.aca.wallet.view.ui.AllVouchersActivity;
import id.evdabex.aca.wallet.view.ui.VoucherDetailActivity;

import order.ui.sheet.CreateOrderBsdFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stub.backend.Backend;

/**
 * Home: the app starts for a logged-in user and its main screen's home tab (HomeNewFragment)
 * shows the user's name, points and loyalty tier, the news and banners and the user's latest order
 * that the backend stand-in serves; a tap on the promo banner opens the promo's details
 * (BannerDetailPromoActivity), a tap on a feature of the features grid shows the feature's details
 * (closed again), a tapped hot deal opens the voucher's details and "see all" the list of all vouchers,
 * a tapped latest order its courier screen. The home's sections RecentOrderListFragment and
 * VoucherListFragment list her orders and the stand-in's hot deals; a tapped order waiting for payment
 * opens its tracking, a tapped deal its voucher's details.
 * A small activity with Hilt's activity component (HostActivity, which other tests reuse) hosts the
 * login view model.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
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

    /** A fragment host with Hilt's activity component, as the Hilt base of MainActivity has. */
    public static class HostActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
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

    private static JsonObject post(String path, String body) throws Exception {
        return post(path, body, null);
    }

    private static JsonObject post(String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Registers the phone on the stand-in the way the register screens do (as LoginTest does). */
    /** The waybill of the order made (order/createUpdate) and checked out (payment/pushPayApp) as the order details' checkout does. */
    private static String checkedOut(String orders, String token) throws Exception {
        String code = post("order/createUpdate", orders, token).getAsJsonArray("content").get(0).getAsJsonObject().get("orderCode").getAsString();
        post("payment/pushPayApp", "{\"transNo\":\"" + code + "\",\"pmCode\":\"CASH\"}", token);
        return post("order/get", "[{\"orderCode\":\"" + code + "\"}]", token).getAsJsonArray("content").get(0).getAsJsonObject().get("waybill").getAsString();
    }

    private static void register(String phone, String password, String name) throws Exception {
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        assertEquals(200, post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"name\":\"" + name + "\",\"email\":\"\",\"token\":\"" + token + "\"}").get("status").getAsInt());
    }

    private static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            // The clock moves on too, so the lists' layout passes (posted to the next frame) run.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The text view under root that shows text, or null. */
    private static TextView showing(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = showing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first list under root, or null. */
    private static androidx.recyclerview.widget.RecyclerView listIn(View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = listIn(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        return showing(root, text) != null;
    }

    @After
    public void closeDatabase() {
        if (app.db.DatabaseHolder.getDatabase() != null) app.db.DatabaseHolder.getDatabase().close();
        app.db.DatabaseHolder.setDatabase(null);
    }

    /** The HomeNewsFragment page of the news pager that shows the news with the promo code, or null. */
    private static HomeNewsFragment page(HomeNewFragment home, String promoCode) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (!(f instanceof HomeNewsFragment) || f.getView() == null || f.getArguments() == null) continue;
            HomeNews news = f.getArguments().getParcelable("news");
            if (news != null && promoCode.equals(news.getPromoCode())) return (HomeNewsFragment) f;
        }
        return null;
    }

    /**
     * She logged in before, through the app's own login view model (password Rahasia123); the app starts from the
     * launcher intent: splash, the welcome pages (skipped), the main screen on its home tab.
     */
    private static FragmentActivity startLoggedIn(Intent launch, String phone) throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.getEmail().setValue(phone);
        login.getPassword().setValue("Rahasia123");
        login.login();
        Resource<Boolean> result = await(() -> {
            Resource<Boolean> r = login.getLoginResult().getValue();
            return r instanceof Resource.Loading ? null : r;
        });
        assertTrue(result instanceof Resource.Success);
        Activity splash = StartTest.show(launch);
        StartTest.closePlayServicesNotice();
        Activity welcome = StartTest.show(StartTest.nextScreen(splash));
        welcome.findViewById(R.id.bannerTitle).performClick();
        return (FragmentActivity) StartTest.show(StartTest.nextScreen(welcome));
    }

    /** Taps the row of the list that shows the text. */
    private static void tapRow(View root, String text) throws Exception {
        View row = await(() -> showing(root, text));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    /**
     * The home's service menu lists the services and the solrelix entry, whose badge counts her
     * solrelix order waiting for its recipient; the order methods are listed. A tapped service opens the order-type
     * sheet; its pick-up option opens the create-order screen, whose order details are for that service. The
     * solrelix entry opens the solrelix screens.
     */
    @Test
    public void aServiceOfTheMenuOpensTheOrderTypeSheetAndThenTheOrderDetailsForIt() throws Exception {
        Intent launch = StartTest.launcherIntent();
        register("081277773333", "Rahasia123", "Sari");
        // A template of hers, shared as a code that no recipient has filled in yet.
        String token = post("user/cas/login", "{\"phone\":\"081277773333\",\"password\":\"Rahasia123\"}")
                .getAsJsonObject("content").get("token").getAsString();
        String template = post("order/solrelix/createUpdate", "{\"templateName\":\"Toko\",\"senderName\":\"Sari\"}", token)
                .getAsJsonObject("content").get("id").getAsString();
        post("order/solrelix/generate", "{\"templateId\":\"" + template + "\"}", token);
        FragmentActivity main = startLoggedIn(launch, "6281277773333");
        HomeNewFragment home = (HomeNewFragment) main.getSupportFragmentManager().findFragmentByTag("HOME");

        RecyclerView menu = home.getBinding().serviceRecyclerView;
        TextView badge = await(() -> showing(menu, "1"));
        assertEquals(View.VISIBLE, ((View) badge.getParent()).getVisibility());
        await(() -> showing(menu, "Solrelix"));
        // The order methods load beside the menu.
        RecyclerView.Adapter<?> methods = home.getBinding().serviceRecyclerViewHomepage.getAdapter();
        await(() -> methods.getItemCount() > 0 ? true : null);
        assertEquals(2, methods.getItemCount());
        // A tapped order method opens the order of that method, as the order-type sheet's choice does.
        tapRow(home.getBinding().serviceRecyclerViewHomepage, "Pickup");
        assertEquals("CREATEORDER_pick_up", await(() -> Shadows.shadowOf(main).getNextStartedActivity()).getStringExtra("CREATEORDER"));
        tapRow(home.getBinding().serviceRecyclerViewHomepage, "Drop-off");
        assertEquals("CREATEORDER_drop_off", await(() -> Shadows.shadowOf(main).getNextStartedActivity()).getStringExtra("CREATEORDER"));

        tapRow(menu, "Next Day");
        CreateOrderBsdFragment sheet = await(() -> (CreateOrderBsdFragment) home.getChildFragmentManager().findFragmentByTag("ShowCreateOrderBSD"));
        View sheetView = await(sheet::getView);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        sheetView.findViewById(R.id.firstItemLayout).performClick();
        sheetView.findViewById(R.id.submitButton).performClick();
        Intent newOrder = await(() -> Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(CreateNewOrderActivity.class.getName(), newOrder.getComponent().getClassName());
        assertEquals("CREATEORDER_pick_up", newOrder.getStringExtra("CREATEORDER"));
        CreateNewOrderActivity screen = Robolectric.buildActivity(CreateNewOrderActivity.class, newOrder).setup().get();
        NavHostFragment navHost = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.createOrderNavHost);
        Fragment details = await(() -> CreateOrderTest.shown(navHost, OrderDetailsFragment.class));
        assertEquals("ND", ((OrderBundle) details.requireArguments().getParcelable("orderBundle")).getSelectedServiceType());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tapRow(menu, "Solrelix");
        Intent solrelix = await(() -> Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(SolrelixContainerActivity.class.getName(), solrelix.getComponent().getClassName());
    }

    /** A feature with no image: its details close on their close button too, back to the features grid. */
    @Test
    public void aFeaturesDetailsWithoutAnImageCloseToo() throws Exception {
        backend.stop();
        JsonObject data = JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend/resources/backend-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonArray("featureSections").get(0).getAsJsonObject().addProperty("image", "");
        backend = new Backend(data).start(Backend.DEFAULT_PORT);
        try {
            register("081277771111", "Rahasia123", "Sari");
            FragmentActivity main = startLoggedIn(StartTest.launcherIntent(), "6281277771111");
            HomeNewFragment home = (HomeNewFragment) main.getSupportFragmentManager().findFragmentByTag("HOME");
            int grid = home.getBinding().cntrlServiceMenu.getId();
            View feature = await(() -> {
                TextView t = showing(home.requireView(), "Insurance");
                return t != null ? t : showing(home.requireView(), "Asuransi");
            });
            while (!(feature.getParent() instanceof RecyclerView)) feature = (View) feature.getParent();
            feature.performClick();
            Fragment details = await(() -> {
                Fragment f = home.getChildFragmentManager().findFragmentById(grid);
                return f instanceof FeatureDetailFragment && f.getView() != null ? f : null;
            });
            details.requireView().findViewById(R.id.close_button).performClick();
            await(() -> home.getChildFragmentManager().findFragmentById(grid) instanceof HomeFeatureFragment ? true : null);
        } finally {
            backend.stop();
            backend = new Backend().start(Backend.DEFAULT_PORT);
        }
    }

    @Test
    public void homeShowsTheUsersNamePointsTierNewsLatestOrderAndABannersAndAFeaturesDetails() throws Exception {
        Intent launch = StartTest.launcherIntent();
        register("081277776666", "Rahasia123", "Sari");
        // An order of hers, made and checked out the way the create-order screens send it, and paid (it earns points).
        String token = post("user/cas/login", "{\"phone\":\"081277776666\",\"password\":\"Rahasia123\"}")
                .getAsJsonObject("content").get("token").getAsString();
        String waybill = checkedOut("[{\"shipperPhone\":\"081277776666\",\"receiverName\":\"Budi\",\"receiverPhone\":\"081299998888\","
                + "\"receiverDistrict\":\"317106\",\"weight\":1,\"serviceType\":\"REG\"}]", token);
        backend.setPaid(waybill);
        // A second order, still waiting for its payment.
        String unpaid = checkedOut("[{\"shipperName\":\"Sari\",\"shipperPhone\":\"081277776666\",\"shipperAddress\":\"Jl. Melati 1\","
                + "\"receiverName\":\"Rina\",\"receiverPhone\":\"081299997777\",\"receiverAddress\":\"Jl. Kenanga 2\",\"pickupMethod\":\"PICKUP\","
                + "\"receiverDistrict\":\"317106\",\"weight\":2,\"serviceType\":\"REG\"}]", token);
        // She joined the loyalty programme, as its onboarding screen sends it.
        post("customer/loyalty/update/activation", "{\"isLoyaltyActivation\":\"1\"}", token);
        int balance = post("wallet/walletInfo", "{}", token).getAsJsonArray("content").get(0).getAsJsonObject().get("balance").getAsInt();
        assertTrue(balance > 0);

        FragmentActivity main = startLoggedIn(launch, "6281277776666");
        HomeNewFragment home = (HomeNewFragment) main.getSupportFragmentManager().findFragmentByTag("HOME");

        String name = await(() -> {
            CharSequence t = home.getBinding().headerTitle.getText();
            return t.length() > 0 ? t.toString() : null;
        });
        assertEquals("Sari", name);
        // Her points and her loyalty tier (the first tier, below its next one's 500 points).
        String points = await(() -> {
            CharSequence t = home.getBinding().cardAproPoinajaLayout.priceText.getText();
            return t != null && t.length() > 0 && !"0".contentEquals(t) ? t.toString() : null;
        });
        assertEquals(String.valueOf(balance), points.replaceAll("\\D", ""));
        String tier = await(() -> {
            CharSequence t = home.getBinding().cardAproPoinajaLayout.titleText.getText();
            return t != null && t.length() > 0 ? t.toString() : null;
        });
        assertTrue(tier, tier.equals("Bronze") || tier.equals("Perunggu"));
        // Her pro status (not an eligible personal customer) shows the pro card; her order waiting for its payment the
        // entry that opens the waiting-for-payment list.
        await(() -> home.getBinding().proCardLayout.getRoot().getVisibility() == View.VISIBLE ? true : null);
        await(() -> home.getBinding().controllerServiceLockerMenu.getVisibility() == View.VISIBLE ? true : null);
        home.getBinding().btnViewPickupOrder.performClick();
        assertEquals(WaitingForPaymentActivity.class.getName(), await(() -> Shadows.shadowOf(main).getNextStartedActivity()).getComponent().getClassName());
        // The news pager holds the backend's two news (with a copy of each end for the wrap-around).
        await(() -> home.getNewsAdapter().getItemCount() == 4 ? true : null);
        System.out.println("home: " + name + ", points " + points + ", tier " + tier + ", news " + home.getNewsAdapter().getItemCount());

        // The latest orders section (RecentOrderListFragment) lists her two orders by their waybills.
        Fragment recent = home.getChildFragmentManager().findFragmentById(home.getBinding().controllerLatestOrderSection.getId());
        assertTrue(recent instanceof RecentOrderListFragment);
        await(() -> shows(recent.requireView(), waybill) && shows(recent.requireView(), unpaid) ? true : null);
        // The paid one waits for its pickup.
        assertTrue(shows(recent.requireView(), "Ready for pickup"));
        assertEquals(2, listIn(recent.requireView()).getAdapter().getItemCount());

        // A tap on the promo banner opens its promo's details.
        HomeNewsFragment banner = await(() -> page(home, "HEMAT10"));
        banner.requireView().performClick();
        Intent opened = await(() -> {
            Intent i = Shadows.shadowOf(main).getNextStartedActivity();
            return i == null || BannerDetailPromoActivity.class.getName().equals(i.getComponent().getClassName()) ? i : null;
        });
        assertEquals("HEMAT10", opened.getStringExtra("promoCode"));
        Activity promo = Robolectric.buildActivity(BannerDetailPromoActivity.class, opened).setup().get();
        await(() -> shows(promo.getWindow().getDecorView(), "HEMAT10") ? true : null);

        // A tapped feature of the features grid shows its details in place of the grid.
        TextView feature = await(() -> {
            TextView t = showing(home.requireView(), "Insurance");
            return t != null ? t : showing(home.requireView(), "Asuransi");
        });
        View featureRow = feature;
        while (!(featureRow.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) featureRow = (View) featureRow.getParent();
        featureRow.performClick();
        Fragment details = await(() -> {
            Fragment f = home.getChildFragmentManager().findFragmentById(home.getBinding().cntrlServiceMenu.getId());
            return f instanceof FeatureDetailFragment && f.getView() != null ? f : null;
        });
        assertTrue(shows(details.requireView(), feature.getText().toString()));
        // Its close button brings the features grid back.
        details.requireView().findViewById(R.id.close_button).performClick();
        await(() -> home.getChildFragmentManager().findFragmentById(home.getBinding().cntrlServiceMenu.getId()) instanceof HomeFeatureFragment ? true : null);

        // The hot deals section (VoucherListFragment) lists the stand-in's one hot deal; a tapped deal opens
        // the voucher's details.
        Fragment hotDeals = home.getChildFragmentManager().findFragmentById(home.getBinding().controllerPromoCardServiceMenu.getId());
        assertTrue(hotDeals instanceof VoucherListFragment);
        TextView dealTitle = await(() -> {
            TextView t = showing(hotDeals.requireView(), "5k shipping discount");
            return t != null ? t : showing(hotDeals.requireView(), "Potongan ongkir 5rb");
        });
        assertEquals(1, listIn(hotDeals.requireView()).getAdapter().getItemCount());
        // Its validity reads as the voucher screens write it.
        assertTrue(shows(hotDeals.requireView(), main.getString(R.string.home_voucher_valid_until, "31 Dec 2027")));
        View deal = dealTitle;
        while (!deal.hasOnClickListeners()) deal = (View) deal.getParent();
        deal.performClick();
        Intent voucher = await(() -> Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(VoucherDetailActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals("V1", voucher.getStringExtra("voucherId"));
        Activity voucherScreen = Robolectric.buildActivity(VoucherDetailActivity.class, voucher).setup().get();
        await(() -> shows(voucherScreen.getWindow().getDecorView(), dealTitle.getText().toString()) ? true : null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The section's "see all" opens the list of all vouchers under the section's title.
        showing(home.requireView(), "See all").performClick();
        Intent all = await(() -> Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(AllVouchersActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("Hot deals", all.getStringExtra("categoryName"));

        // A tap on her latest order, waiting for the courier, opens the courier-on-the-way screen for its waybill.
        View latest = showing(home.requireView(), waybill);
        while (!latest.hasOnClickListeners()) latest = (View) latest.getParent();
        latest.performClick();
        Intent courier = await(() -> Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(CourierOnTheWayActivity.class.getName(), courier.getComponent().getClassName());
        assertEquals(waybill, courier.getStringExtra("code"));
        // A tap on the order waiting for its payment opens its tracking, which shows its waybill.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View other = showing(recent.requireView(), unpaid);
        while (!other.hasOnClickListeners()) other = (View) other.getParent();
        other.performClick();
        Intent tracking = await(() -> Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(DetailTrackingActivity.class.getName(), tracking.getComponent().getClassName());
        DetailTrackingActivity trackingScreen = Robolectric.buildActivity(DetailTrackingActivity.class, tracking).setup().get();
        order.viewmodel.TrackingViewModel trackingModel = new ViewModelProvider(trackingScreen).get(order.viewmodel.TrackingViewModel.class);
        Resource<?> found = await(() -> {
            Resource<?> r = trackingModel.getTrackingResult().getValue();
            return r == null || r instanceof Resource.Loading ? null : r;
        });
        if (found instanceof Resource.Error) throw new AssertionError("tracking " + unpaid, ((Resource.Error<?>) found).getException());
        assertEquals(unpaid, trackingScreen.getBinding().titleText.getText().toString());
    }
}
