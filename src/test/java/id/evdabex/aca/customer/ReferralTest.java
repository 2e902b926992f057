package id.evdabex.aca.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.db.DatabaseHolder;
import app.result.Resource;
import app.viewmodel.LoginViewModel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import org.robolectric.shadows.ShadowActivity;

import id.evdabex.aca.R;
import id.evdabex.aca.customer.view.ui.InviteFriendsActivity;
import id.evdabex.aca.customer.view.ui.InviteFriendsOldActivity;
import id.evdabex.aca.customer.view.ui.InviteFriendsTalonActivity;
import id.evdabex.aca.StartTest;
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
import java.nio.file.Files;
import java.nio.file.Paths;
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
 * Referral: the app's "referral_page" action opens InviteFriendsActivity, which hands on to
 * the invite screen of the programme in use (InviteFriendsOldActivity unless the talon flag is set); its invite tab
 * shows the logged-in user's referral code and the programme's steps; a friend registers with it, and the rewards tab then lists one
 * reward ready to claim; a tap claims it and opens the claimed-reward screen (ReferralRewardsClaimActivity),
 * which names the voucher and leads to the user's vouchers; the tab's history then lists the claimed reward; against the backend stand-in.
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
        assertEquals(InviteFriendsOldActivity.class.getName(), inviteScreen.getComponent().getClassName());
        assertTrue(entry.isFinishing());

        // The invite tab shows her referral code.
        InviteFriendsOldActivity invite = Robolectric.buildActivity(InviteFriendsOldActivity.class, inviteScreen).setup().get();
        TextView codeText = await(() -> (TextView) invite.findViewById(R.id.D8));
        String code = await(() -> codeText.getText().length() == 0 ? null : codeText.getText().toString());
        assertTrue(code, code.startsWith("REF"));
        // Its steps, as the server has them, are listed under the code.
        RecyclerView steps = invite.findViewById(R.id.Y5);
        await(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 3 ? steps : null);

        String friend = "081211110000";
        post("customer/register/requestOtp", "{\"phone\":\"" + friend + "\",\"otpType\":\"REGISTER\"}");
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + friend + "\",\"code\":\"" + backend.lastOtp(friend) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        assertEquals(200, post("customer/register/new", "{\"phone\":\"" + friend + "\",\"password\":\"Rahasia123\",\"name\":\"Tono\",\"email\":\"\","
                + "\"referralByCode\":\"" + code + "\",\"token\":\"" + token + "\"}").get("status").getAsInt());

        // The rewards tab lists the friend's reward, ready to claim; she taps it and the claim screen opens.
        TabLayout tabs = invite.findViewById(R.id.tabs);
        tabs.getTabAt(1).view.performClick();
        RecyclerView toClaim = invite.findViewById(R.id.firstSectionList);
        View reward = await(() -> rows(toClaim).contains("Tono") ? toClaim.getChildAt(0) : null);
        assertTrue(texts(reward), texts(reward).contains("Claim before"));
        // The tab's heading counts the rewards she can still claim: this one.
        TextView heading = ((app.ui.binding.RefreshListBinding2) androidx.databinding.DataBindingUtil.findBinding(toClaim)).hintText;
        assertEquals(invite.getString(R.string.view_loading) + " 1", heading.getText().toString());
        System.out.println("referral code " + code + ", reward: " + texts(reward));
        // Robolectric keeps every started activity in the for-result queue too: drop the earlier ones (the invite screen).
        while (Shadows.shadowOf(invite).getNextStartedActivityForResult() != null) { }
        reward.performClick();
        Intent claimed = await(() -> {
            ShadowActivity.IntentForResult started = Shadows.shadowOf(invite).getNextStartedActivityForResult();
            return started == null ? null : started.intent;
        });
        assertEquals(ReferralRewardsClaimActivity.class.getName(), claimed.getComponent().getClassName());
        assertEquals("ONGKIR5", claimed.getStringExtra("referralRewardClaimData"));

        // The claimed-reward screen names the voucher and leads to her vouchers.
        ReferralRewardsClaimActivity screen = Robolectric.buildActivity(ReferralRewardsClaimActivity.class, claimed).setup().get();
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("referral reward") && shown.contains("ONGKIR5"));
        screen.findViewById(R.id.lottie_save_button).performClick();
        assertEquals("id.evdabex.aca.wallet.view.ui.MyVouchersRevampActivity", Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());

        // Opened again, the rewards tab lists the claimed reward in its history.
        InviteFriendsOldActivity again = Robolectric.buildActivity(InviteFriendsOldActivity.class, inviteScreen).setup().get();
        ((TabLayout) again.findViewById(R.id.tabs)).getTabAt(1).view.performClick();
        RecyclerView history = again.findViewById(R.id.secondSectionList);
        await(() -> rows(history).contains("Tono") ? true : null);
    }

    /**
     * On the talon (coupon-count) scheme, as the backend's config says (isReferralTalonEnabled) and the
     * splash stores on start, the same entry opens InviteFriendsTalonActivity: her code, the count of
     * her coupons on the way, and the scheme's steps, which open on a tap.
     */
    @Test
    public void onTheTalonSchemeTheInviteScreenShowsTheCouponCountAndSteps() throws Exception {
        backend.stop();
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/resources/backend-data.json"))).getAsJsonObject();
        data.getAsJsonObject("config").addProperty("isReferralTalonEnabled", 1);
        backend = new Backend(data).start(Backend.DEFAULT_PORT);
        HomeTest.HostActivity host = loggedIn(new Intent(Intent.ACTION_MAIN));
        // She opens the app: the splash fetches the config.
        android.app.Activity splash = StartTest.show(StartTest.launcherIntent());
        StartTest.closePlayServicesNotice();
        StartTest.nextScreen(splash);

        InviteFriendsActivity entry = Robolectric.buildActivity(InviteFriendsActivity.class,
                ActionIntentResolver.resolveIntent(host, "referral_page", null)).setup().get();
        Intent inviteScreen = await(() -> Shadows.shadowOf(entry).getNextStartedActivity());
        assertEquals(InviteFriendsTalonActivity.class.getName(), inviteScreen.getComponent().getClassName());
        assertTrue(entry.isFinishing());

        InviteFriendsTalonActivity invite = Robolectric.buildActivity(InviteFriendsTalonActivity.class, inviteScreen).setup().get();
        TextView codeText = invite.findViewById(R.id.textOne);
        String code = await(() -> codeText.getText().toString().startsWith("REF") ? codeText.getText().toString() : null);
        // No friend's coupon is on the way yet.
        TextView count = invite.findViewById(R.id.textFive);
        String shown = await(() -> count.getText().length() == 0 ? null : count.getText().toString());
        assertEquals(invite.getString(R.string.talonCountLabel) + " 0", shown);
        // The talon scheme's steps, as the server has them; a tap on the steps' icon opens them.
        TextView title = invite.findViewById(R.id.textSix);
        await(() -> "Collect coupons".equals(title.getText().toString()) ? title : null);
        RecyclerView steps = invite.findViewById(R.id.gridView);
        assertEquals(4, steps.getAdapter().getItemCount());
        invite.findViewById(R.id.iconOne).performClick();
        assertEquals(View.VISIBLE, steps.getVisibility());
        System.out.println("talon invite: code " + code + ", " + shown + ", steps " + steps.getAdapter().getItemCount());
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
