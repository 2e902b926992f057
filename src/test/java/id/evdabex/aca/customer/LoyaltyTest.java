package id.evdabex.aca.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.LocalStore;
import app.customer.adapter.LoyaltyRewardLookup;
import app.db.DatabaseHolder;
import app.network.di.NetworkModule;
import app.network.di.ProfileApiProvider;
import app.result.Resource;
import app.viewmodel.LoginViewModel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.R;
import id.evdabex.aca.customer.view.ui.BenefitLoyaltyActivity;
import id.evdabex.aca.customer.view.ui.LoyaltyActivationStatusActivity;
import id.evdabex.aca.customer.view.ui.LoyaltyActivity;
import id.evdabex.aca.customer.view.ui.LoyaltyOnBoardingActivity;
import id.evdabex.aca.customer.view.ui.LoyaltyOnBoardingUnverifiedActivity;
import id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import org.robolectric.shadows.ShadowActivity;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import auth.AuthRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;


import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stub.backend.Backend;

/**
 * Loyalty: a logged-in user with a verified email joins the loyalty programme on the
 * onboarding screen (LoyaltyOnBoardingActivity: accept the terms, join), the activation status screen
 * says it worked and leads on to the loyalty screen (LoyaltyActivity), which shows her tier and its quests, done by
 * the three packages she sent, and lets her collect the tier's reward; from there the benefit screen
 * (BenefitLoyaltyActivity) shows a button per tier
 * and the first tier's benefits, and a tap on another tier shows that tier's. A user without a verified email
 * who joins is sent to the unverified onboarding screen (LoyaltyOnBoardingUnverifiedActivity), where the email
 * she types is saved and its verification opens; against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyTest {
    private Backend backend;

    @BeforeClass
    public static void installKeyStore() {
        FakeAndroidKeyStore.install();
    }

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(Backend.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        backend.stop();
        if (DatabaseHolder.getDatabase() != null) DatabaseHolder.getDatabase().close();
        DatabaseHolder.setDatabase(null);
    }

    private JsonObject post(String path, String body) throws Exception {
        return post(path, body, null);
    }

    private JsonObject post(String path, String body, String token) throws Exception {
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

    private static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private static <T> Resource<T> done(Supplier<Resource<T>> value) throws Exception {
        return await(() -> {
            Resource<T> r = value.get();
            return r instanceof Resource.Loading ? null : r;
        });
    }

    private HomeTest.HostActivity loggedIn(Intent intent) throws Exception {
        String phone = "081266665555";
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\",\"name\":\"Dewi\",\"email\":\"\",\"token\":\"" + token + "\"}");
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class, intent).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.getEmail().setValue("62" + phone.substring(1));
        login.getPassword().setValue("Rahasia123");
        login.login();
        assertTrue(done(() -> login.getLoginResult().getValue()) instanceof Resource.Success);
        return host;
    }

    @Test
    public void activateLoyaltyAndListTheTiers() throws Exception {
        HomeTest.HostActivity host = loggedIn(new Intent(Intent.ACTION_MAIN));
        // Her email is verified (the account's email verification, another job).
        String token = post("user/cas/login", "{\"phone\":\"081266665555\",\"password\":\"Rahasia123\"}").getAsJsonObject("content").get("token").getAsString();
        post("customer/account/verification/email/otp", "{\"email\":\"dewi@example.com\"}", token);
        post("customer/account/verification/email/otp", "{\"email\":\"dewi@example.com\",\"code\":\"" + backend.lastOtp("dewi@example.com") + "\"}", token);

        // The onboarding screen, as a loyalty push opens it: accept the terms, then join.
        LoyaltyOnBoardingActivity onboarding = Robolectric.buildActivity(LoyaltyOnBoardingActivity.class,
                new Intent().setClassName(host, "id.evdabex.aca.customer.view.ui.LoyaltyOnBoardingActivity")).setup().get();
        View join = onboarding.findViewById(R.id.confirmButton);
        await(() -> join.getVisibility() == View.VISIBLE ? join : null);
        assertFalse("join disabled until the terms are ticked", join.isEnabled());
        ((CheckBox) onboarding.findViewById(R.id.confirmCheckBox)).setChecked(true);
        assertTrue("join enabled", join.isEnabled());
        join.performClick();
        Intent statusIntent = await(() -> Shadows.shadowOf(onboarding).getNextStartedActivity());
        assertEquals(LoyaltyActivationStatusActivity.class.getName(), statusIntent.getComponent().getClassName());
        assertTrue(statusIntent.getBooleanExtra("isSuccess", false));

        // She has sent three packages (made the way the create-order screens send them).
        for (int i = 0; i < 3; i++) {
            post("order/createUpdate", "[{\"shipperPhone\":\"081266665555\",\"receiverName\":\"Budi\",\"receiverPhone\":\"081299998888\","
                    + "\"receiverDistrict\":\"317106\",\"weight\":1,\"serviceType\":\"REG\"}]", token);
        }

        // The status screen leads on to the loyalty screen: her tier, and its quests done by those packages.
        LoyaltyActivationStatusActivity status = Robolectric.buildActivity(LoyaltyActivationStatusActivity.class, statusIntent).setup().get();
        assertTrue(texts(status.getWindow().getDecorView()), texts(status.getWindow().getDecorView()).contains("Welcome to the loyalty programme"));
        assertEquals("Go to my loyalty", ((TextView) status.findViewById(R.id.progressButtonAction)).getText().toString());
        status.findViewById(R.id.progressButtonAction).performClick();
        Intent loyaltyIntent = Shadows.shadowOf(status).getNextStartedActivity();
        assertEquals(LoyaltyActivity.class.getName(), loyaltyIntent.getComponent().getClassName());
        LoyaltyActivity loyalty = Robolectric.buildActivity(LoyaltyActivity.class, loyaltyIntent).setup().get();
        RecyclerView quests = loyalty.findViewById(R.id.action_button);
        // The screen lays the quests out itself: every quest that arrives is a row on the screen.
        await(() -> quests.getChildCount() > 0 && quests.getChildCount() == quests.getAdapter().getItemCount() ? quests : null);
        String questRows = await(() -> rows(quests).contains("Send 3 packages") ? rows(quests) : null);
        assertTrue(questRows, questRows.contains("Send your first package") && questRows.contains("Completed"));
        View screenView = loyalty.getWindow().getDecorView();
        assertTrue(texts(screenView), texts(screenView).contains("Bronze"));

        // The tier reward is ready: she collects it.
        View collect = loyalty.findViewById(R.id.rewardButton);
        await(() -> collect.isShown() ? collect : null);
        assertTrue(texts(screenView), texts(screenView).contains("The Bronze reward is ready to collect"));
        collect.performClick();
        await(() -> texts(screenView).contains("You have collected the Bronze reward") ? screenView : null);
        System.out.println("loyalty screen: " + texts(screenView));

        // "See tier benefits" opens the benefit screen.
        loyalty.findViewById(R.id.quest_challenge_title_text_view).performClick();
        Intent benefitIntent = Shadows.shadowOf(loyalty).getNextStartedActivity();
        assertEquals(BenefitLoyaltyActivity.class.getName(), benefitIntent.getComponent().getClassName());
        BenefitLoyaltyActivity benefits = Robolectric.buildActivity(BenefitLoyaltyActivity.class, benefitIntent).setup().get();
        ViewGroup buttons = benefits.findViewById(R.id.presetGroup);
        await(() -> buttons.getChildCount() == 3 ? buttons : null);
        String shown = await(() -> rows(benefits).contains("2x points") ? rows(benefits) : null);
        assertTrue(texts(buttons), texts(buttons).contains("Gold"));
        buttons.getChildAt(2).performClick();
        shown = await(() -> rows(benefits).contains("Triple points") ? rows(benefits) : null);
        System.out.println("gold benefits: " + shown);
        // A tier button marked disabled takes no tap: Gold stays the one checked.
        PresetValueButton silver = (PresetValueButton) buttons.getChildAt(1);
        silver.setUnitDisabled(true);
        silver.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        silver.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertFalse(silver.isChecked());
        assertTrue(((PresetValueButton) buttons.getChildAt(2)).isChecked());
    }

    @Test
    public void aTierMissingFromTheRewardStatusIsAnError() throws Exception {
        HomeTest.HostActivity host = loggedIn(new Intent(Intent.ACTION_MAIN));
        // The loyalty screen's reward lookup on the app's customer repository (as the app's component makes it).
        NetworkModule network = NetworkModule.INSTANCE;
        AuthRepository repository = new AuthRepository();
        repository.api = ProfileApiProvider.get(network.createServiceRetrofit(backend.baseUrl(),
                network.createHttpClient(host, network.provideNetworkInterceptor(host), network.provideNoConnectionInterceptor(host))));
        repository.context = host;
        repository.localStore = new LocalStore(host);
        // Her tier is Bronze with its quests not done, so the status holds no Silver entry and none completed.
        Resource<?> r = (Resource<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new LoyaltyRewardLookup(repository).getRewardForTier("SILVER", (Continuation) c));
        assertTrue(r instanceof Resource.Error);
    }

    @Test
    public void anUnverifiedEmailIsVerifiedBeforeJoining() throws Exception {
        HomeTest.HostActivity host = loggedIn(new Intent(Intent.ACTION_MAIN));
        // She has no verified email: joining sends her to the unverified onboarding screen.
        LoyaltyOnBoardingActivity onboarding = Robolectric.buildActivity(LoyaltyOnBoardingActivity.class,
                new Intent().setClassName(host, "id.evdabex.aca.customer.view.ui.LoyaltyOnBoardingActivity")).setup().get();
        View join = onboarding.findViewById(R.id.confirmButton);
        await(() -> join.getVisibility() == View.VISIBLE ? join : null);
        ((CheckBox) onboarding.findViewById(R.id.confirmCheckBox)).setChecked(true);
        join.performClick();
        Intent unverifiedIntent = await(() -> Shadows.shadowOf(onboarding).getNextStartedActivity());
        assertEquals(LoyaltyOnBoardingUnverifiedActivity.class.getName(), unverifiedIntent.getComponent().getClassName());

        // She types her email and goes on: it is saved to her account and its verification opens.
        LoyaltyOnBoardingUnverifiedActivity unverified = Robolectric.buildActivity(LoyaltyOnBoardingUnverifiedActivity.class, unverifiedIntent).setup().get();
        CustomTextField email = unverified.findViewById(R.id.formField);
        email.setText("dewi@example.com");
        View next = unverified.findViewById(R.id.formButton);
        assertTrue("continue enabled", next.isEnabled());
        while (Shadows.shadowOf(unverified).getNextStartedActivityForResult() != null) { }
        next.performClick();
        Intent verification = await(() -> {
            ShadowActivity.IntentForResult started = Shadows.shadowOf(unverified).getNextStartedActivityForResult();
            return started == null ? null : started.intent;
        });
        assertEquals("id.evdabex.aca.view.ui.AccountEmailVerificationActivity", verification.getComponent().getClassName());
        assertEquals("dewi@example.com", verification.getStringExtra("email"));
    }

    private static String rows(BenefitLoyaltyActivity screen) {
        return rows((RecyclerView) screen.findViewById(R.id.presetList));
    }

    private static String rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return texts(list);
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) b.append(texts(g.getChildAt(i)));
        }
        return b.toString();
    }
}
