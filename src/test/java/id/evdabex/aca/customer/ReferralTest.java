package id.evdabex.aca.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.db.DatabaseHolder;
import app.result.Resource;
import app.viewmodel.LoginViewModel;
import app.viewmodel.ReferralViewModel2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.evdabex.aca.R;
import id.evdabex.aca.customer.view.ui.InviteFriendsActivity;
import id.evdabex.aca.customer.view.ui.ReferralRewardsClaimActivity;
import app.deeplink.ActionIntentResolver;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Supplier;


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
 * Job 18, referral: the app's "referral_page" action opens InviteFriendsActivity, which hands on to
 * the invite screen of the programme in use (the older one unless the talon flag is set); the invite-friends view model (ReferralViewModel2) shows the logged-in user's
 * referral code; a friend registers with it, and the user then has one referral reward ready to
 * claim; once claimed, the claimed-reward screen (ReferralRewardsClaimActivity, opened as the rewards
 * list opens it) names the voucher and leads to the user's vouchers; against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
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

    private static <T> Resource<T> done(Supplier<Resource<T>> value) throws Exception {
        return await(() -> {
            Resource<T> r = value.get();
            return r instanceof Resource.Loading ? null : r;
        });
    }

    private HomeTest.HostActivity loggedIn(Intent intent) throws Exception {
        String phone = "081277778888";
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
    public void aFriendWhoRegistersWithTheCodeGivesARewardToClaim() throws Exception {
        HomeTest.HostActivity host = loggedIn(new Intent(Intent.ACTION_MAIN));
        InviteFriendsActivity entry = Robolectric.buildActivity(InviteFriendsActivity.class,
                ActionIntentResolver.resolveIntent(host, "referral_page", null)).setup().get();
        Intent inviteScreen = await(() -> Shadows.shadowOf(entry).getNextStartedActivity());
        assertEquals("id.evdabex.aca.customer.view.ui.InviteFriendsOldActivity", inviteScreen.getComponent().getClassName());
        assertTrue(entry.isFinishing());

        ReferralViewModel2 invite = new ViewModelProvider(host).get(ReferralViewModel2.class);
        String code = await(() -> invite.getReferralCodeLiveData().getValue());

        String friend = "081211110000";
        post("customer/register/requestOtp", "{\"phone\":\"" + friend + "\",\"otpType\":\"REGISTER\"}");
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + friend + "\",\"code\":\"" + backend.lastOtp(friend) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        assertEquals(200, post("customer/register/new", "{\"phone\":\"" + friend + "\",\"password\":\"Rahasia123\",\"name\":\"Tono\",\"email\":\"\","
                + "\"referralByCode\":\"" + code + "\",\"token\":\"" + token + "\"}").get("status").getAsInt());

        invite.loadClaimCount();
        int ready = await(() -> invite.getClaimCountLiveData().getValue() == 0 ? null : invite.getClaimCountLiveData().getValue());
        assertEquals(1, ready);
        System.out.println("referral code " + code + ", rewards ready: " + ready);

        Intent claimed = new Intent(host, ReferralRewardsClaimActivity.class).putExtra("referralRewardClaimData", "ONGKIR5");
        ReferralRewardsClaimActivity screen = Robolectric.buildActivity(ReferralRewardsClaimActivity.class, claimed).setup().get();
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("referral reward") && shown.contains("ONGKIR5"));
        screen.findViewById(R.id.lottie_save_button).performClick();
        assertEquals("id.evdabex.aca.wallet.view.ui.MyVouchersRevampActivity", Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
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
