package id.evdabex.aca.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import app.result.Resource;
import app.viewmodel.LoginViewModel;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.service.MyFirebaseMessagingService;
import id.evdabex.aca.view.ui.NotificationActivity;
import id.evdabex.aca.view.ui.NotificationHandlerActivity;
import id.evdabex.aca.view.ui.MainActivity;
import id.evdabex.aca.view.ui.HomeNewFragment;
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity;
import id.evdabex.aca.order.view.ui.smartboxfmorder.NorviNoFmOrderSummaryFragment;
import id.evdabex.aca.order.view.ui.solrelix.SolrelixContainerActivity;
import id.evdabex.aca.order.view.ui.solrelix.SolrelixFragment;
import androidx.navigation.fragment.NavHostFragment;
import order.ui.sheet.CreateOrderBsdFragment;
import id.evdabex.aca.order.view.ui.FromMeOrderFragment;
import id.evdabex.aca.order.view.ui.MyOrderFragment;
import id.evdabex.aca.customer.view.ui.LoyaltyOnBoardingActivity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;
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
 * Notifications: a push message that reaches the app's messaging service
 * (MyFirebaseMessagingService) is kept for the logged-in user, NotificationActivity lists it, and a
 * tap on it opens the screen it points to (a tracking notification opens the tracking of its
 * waybill). A push is also shown as a notification whose tap opens the screen the push names (the
 * main screen's orders, or NotificationHandlerActivity for the loyalty programme).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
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
    private static void register(String phone, String password, String name) throws Exception {
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        assertEquals(200, post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"name\":\"" + name + "\",\"email\":\"\",\"token\":\"" + token + "\"}").get("status").getAsInt());
    }

    /** Registers Sari under the phone and creates her order to Budi, sent by the pickup method; gives the order's field. */
    private static String registerAndOrder(String phone, String pickupMethod, String field) throws Exception {
        register(phone, "Rahasia123", "Sari");
        String token = post("user/cas/login", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\"}")
                .getAsJsonObject("content").get("token").getAsString();
        String code = post("order/createUpdate", "[{\"shipperName\":\"Sari\",\"shipperPhone\":\"" + phone + "\",\"shipperAddress\":\"Jl. Melati 1\","
                + "\"receiverName\":\"Budi\",\"receiverPhone\":\"081299998888\",\"receiverAddress\":\"Jl. Kenanga 2\",\"pickupMethod\":\"" + pickupMethod + "\","
                + "\"receiverDistrict\":\"317106\",\"weight\":1,\"serviceType\":\"REG\"}]", token)
                .getAsJsonArray("content").get(0).getAsJsonObject().get("orderCode").getAsString();
        if (field.equals("orderCode")) return code;
        // The waybill comes with checkout (payment/pushPayApp, as the order details' checkout pays).
        post("payment/pushPayApp", "{\"transNo\":\"" + code + "\",\"pmCode\":\"CASH\"}", token);
        return post("order/get", "[{\"orderCode\":\"" + code + "\"}]", token).getAsJsonArray("content").get(0).getAsJsonObject().get(field).getAsString();
    }

    /** Logs in with the phone as the login screen sends it, through the app's login view model. */
    private static void logIn(String phone) throws Exception {
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.getEmail().setValue(phone);
        login.getPassword().setValue("Rahasia123");
        login.login();
        assertTrue(await(() -> {
            Resource<Boolean> r = login.getLoginResult().getValue();
            return r instanceof Resource.Loading ? null : r;
        }) instanceof Resource.Success);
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


    /** The texts shown under root. */
    private static String texts(View root) {
        if (root instanceof TextView) return ((TextView) root).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) b.append(texts(((ViewGroup) root).getChildAt(i)));
        return b.toString();
    }

    /** The list under root, once the screen has shown its content. */
    private static RecyclerView listIn(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A push as the push platform sends it: its title, its text and the screen a tap opens. */
    private static android.os.Bundle push(String title, String activityName) {
        android.os.Bundle push = new android.os.Bundle();
        push.putString("push_from", "moengage");
        push.putString("gcm_title", title);
        push.putString("gcm_alert", title);
        push.putString("gcm_campaign_id", title);
        push.putString("gcm_activityName", activityName);
        return push;
    }

    /** The user taps the shown notification with the title; the screen it starts. */
    private static Intent tapNotification(String title) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) { /* earlier screens */ }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = await(() -> {
            for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
                CharSequence t = n.extras.getCharSequence(Notification.EXTRA_TITLE);
                if (t != null && title.contentEquals(t)) return n;
            }
            return null;
        });
        shown.contentIntent.send();
        return await(() -> Shadows.shadowOf(app).getNextStartedActivity());
    }

    /**
     * A push is shown as a notification; its tap opens the screen the push names: a push about her
     * order waiting for the courier opens her orders on the main screen, on the page and status it
     * gives, listing the order; a push about the loyalty programme opens NotificationHandlerActivity,
     * which opens the programme's onboarding as she hasn't joined it.
     */
    @Test
    public void aTappedPushOpensTheScreenItNames() throws Exception {
        String waybill = registerAndOrder("081277774444", "PICKUP", "waybill");
        backend.setPaid(waybill);
        logIn("6281277774444");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        android.os.Bundle orderPush = push("Kurir menuju lokasi", MainActivity.class.getName());
        orderPush.putString("actionResult", "goesToMyOrders-moe");
        orderPush.putString("actionId", "activity");
        orderPush.putString("tab", "fromMe");
        orderPush.putString("status", "WAITING_FOR_PICKUP");
        orderPush.putString("waybill", waybill);
        service.onMessageReceived(new RemoteMessage(orderPush));
        Intent opened = tapNotification("Kurir menuju lokasi");
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        MyOrderFragment myOrders = await(() -> (MyOrderFragment) main.getSupportFragmentManager().findFragmentByTag("ACTIVITY"));
        FromMeOrderFragment fromMe = await(() -> {
            for (androidx.fragment.app.Fragment f : myOrders.getChildFragmentManager().getFragments()) if (f instanceof FromMeOrderFragment && f.getView() != null) return (FromMeOrderFragment) f;
            return null;
        });
        RecyclerView orders = fromMe.requireView().findViewById(id.evdabex.aca.R.id.itemList);
        try {
            await(() -> {
                // (the page's list is laid out as the screen would)
                orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                orders.layout(0, 0, 1080, 1920);
                return showing(orders, waybill);
            });
        } catch (AssertionError e) {
            throw new AssertionError("the page shows: " + texts(fromMe.requireView()), e);
        }
        // On the page's "on process" chip, as the push's status gives.
        TextView onProcess = showing(fromMe.requireView(), main.getString(id.evdabex.aca.R.string.orderListChipOnProcess));
        assertTrue(((android.widget.Checkable) onProcess).isChecked());
        System.out.println("push opened: " + texts(fromMe.requireView()));

        android.os.Bundle loyaltyPush = push("Gabung program loyalitas", NotificationHandlerActivity.class.getName());
        loyaltyPush.putString("actionId", "loyalty_page");
        service.onMessageReceived(new RemoteMessage(loyaltyPush));
        Intent handler = tapNotification("Gabung program loyalitas");
        assertEquals(NotificationHandlerActivity.class.getName(), handler.getComponent().getClassName());
        NotificationHandlerActivity handling = Robolectric.buildActivity(NotificationHandlerActivity.class, handler).setup().get();
        Intent next = await(() -> Shadows.shadowOf(handling).getNextStartedActivity());
        assertEquals(LoyaltyOnBoardingActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Taps the notification with the title on the list of the screen; the screen the tap starts. */
    private static Intent tapRow(NotificationActivity screen, String title) throws Exception {
        RecyclerView list = await(() -> listIn(screen.getWindow().getDecorView()));
        View row = await(() -> showing(list, title));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // A moment passes before the tap (the screen ignores taps within 600 ms of the last).
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        row.performClick();
        return await(() -> Shadows.shadowOf(screen).getNextStartedActivity());
    }

    /**
     * The notification list's rows of a smart-box order's QR (norvinoQR), a solrelix template (solrelix_template)
     * and a frozen-goods order (create_order_page_ice) open their screens through the app's action resolver: the
     * create-order screen on her order's smart-box summary with its QR code, the solrelix screens, and the main
     * screen whose home offers the order-type sheet for the frozen-goods service.
     */
    @Test
    public void theQrSolrelixAndFrozenOrderRowsOpenTheirScreens() throws Exception {
        String orderCode = registerAndOrder("081277773322", "SB", "orderCode");
        logIn("6281277773322");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        android.os.Bundle qr = push("Kode QR siap", NotificationActivity.class.getName());
        qr.putString("actionId", "norvinoQR");
        qr.putString("orderCode", orderCode);
        service.onMessageReceived(new RemoteMessage(qr));
        android.os.Bundle template = push("Template solrelix", NotificationActivity.class.getName());
        template.putString("actionId", "solrelix_template");
        service.onMessageReceived(new RemoteMessage(template));
        android.os.Bundle frozen = push("Kirim barang beku", NotificationActivity.class.getName());
        frozen.putString("actionId", "create_order_page_ice");
        service.onMessageReceived(new RemoteMessage(frozen));
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();

        Intent order = tapRow(screen, "Kode QR siap");
        assertEquals(CreateNewOrderActivity.class.getName(), order.getComponent().getClassName());
        CreateNewOrderActivity orderScreen = Robolectric.buildActivity(CreateNewOrderActivity.class, order).setup().get();
        NavHostFragment navHost = (NavHostFragment) orderScreen.getSupportFragmentManager().findFragmentById(id.evdabex.aca.R.id.createOrderNavHost);
        // Her order's smart-box summary: its recipient and its code, with the QR code the smart box reads.
        androidx.fragment.app.Fragment summary = await(() -> {
            androidx.fragment.app.Fragment f = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof NorviNoFmOrderSummaryFragment && f.getView() != null && showing(f.getView(), orderCode) != null ? f : null;
        });
        assertTrue(texts(summary.requireView()), showing(summary.requireView(), "Budi") != null);
        android.widget.ImageView qrImage = summary.requireView().findViewById(id.evdabex.aca.R.id.topImage);
        await(() -> qrImage.getDrawable() != null ? true : null);

        Intent solrelix = tapRow(screen, "Template solrelix");
        assertEquals(SolrelixContainerActivity.class.getName(), solrelix.getComponent().getClassName());
        SolrelixContainerActivity solrelixScreen = Robolectric.buildActivity(SolrelixContainerActivity.class, solrelix).setup().get();
        await(() -> ((NavHostFragment) solrelixScreen.getSupportFragmentManager().findFragmentById(id.evdabex.aca.R.id.navHostFragment))
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof SolrelixFragment ? true : null);

        Intent main = tapRow(screen, "Kirim barang beku");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        CreateOrderBsdFragment sheet = await(() -> {
            HomeNewFragment home = (HomeNewFragment) mainScreen.getSupportFragmentManager().findFragmentByTag("HOME");
            return home == null ? null : (CreateOrderBsdFragment) home.getChildFragmentManager().findFragmentByTag("ShowCreateOrderBSD");
        });
        assertEquals("ICE", sheet.requireArguments().getString("SERVICE_TYPE_TEMP"));
    }

    @Test
    public void theScreenListsTheUsersNotificationAndATapOpensItsTarget() throws Exception {
        register("081277775555", "Rahasia123", "Sari");
        logIn("6281277775555");

        // A push message reaches the app's messaging service, as FCM hands it over.
        android.os.Bundle push = new android.os.Bundle();
        push.putString("push_from", "moengage");
        push.putString("gcm_title", "Paket tiba");
        push.putString("gcm_alert", "Paket Anda tiba");
        push.putString("gcm_campaign_id", "e1");
        push.putString("actionId", "tracking");
        push.putString("waybill", "JX123");
        push.putString("category", "info");
        push.putString("gcm_image_url", "https://example.test/a.png");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(push));

        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = await(() -> listIn(screen.getWindow().getDecorView()));
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? true : null);
        TextView title = await(() -> showing(list, "Paket tiba"));
        View row = title;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The push's image shows in the row's own image list.
        RecyclerView images = listIn((ViewGroup) row);
        assertEquals(1, await(() -> images.getChildCount() > 0 ? images.getChildCount() : null).intValue());
        // A moment passes before the tap (the screen ignores taps within 600 ms of its start).
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        row.performClick();
        Intent opened = await(() -> Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals("id.evdabex.aca.order.view.ui.DetailTrackingActivity", opened.getComponent().getClassName());
        assertEquals("JX123", opened.getStringExtra("waybill"));
    }
}
