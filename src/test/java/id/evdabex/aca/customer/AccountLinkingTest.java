package id.evdabex.aca.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.db.DatabaseHolder;
import app.ui.binding.CardFormBinding;
import app.ui.binding.ListShimmerBinding;
import app.ui.binding.MainScreenBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.StartTest;
import id.evdabex.aca.db.FakeAndroidKeyStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/**
 * Account linking, from the account tab as the user goes: its "Account Linking" row opens
 * the linked-accounts screen; from there the user links the account (the linking screen shows the
 * partners, the terms box enables its button, the success screen follows and the server reports the
 * account linked), or adds a shop phone (the linking screen's "other" mode, the e-commerce form,
 * the OTP sent to that phone), which the linked-accounts list then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLinkingTest {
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

    /** The binding of the screen's content view. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(Activity screen) {
        return (T) DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The account tab's "Account Linking" row, then the linked-accounts screen it opens. */
    private Activity linkedAccounts(String phone) throws Exception {
        Activity main = EditProfileTest.loggedInOnTheAccountTab(backend, phone, "Dewi", null);
        EditProfileTest.menuRow(main, "Account Linking").performClick();
        Activity screen = StartTest.show(StartTest.nextScreen(main));
        assertEquals("AccountLinkedActivity", screen.getClass().getSimpleName());
        return screen;
    }

    /** The linking screen opened from the linked-accounts screen, its partners shown; the terms box checked. */
    private Activity linkingScreen(Activity linked, View button) throws Exception {
        button.performClick();
        Activity screen = StartTest.show(StartTest.nextScreen(linked));
        assertEquals("AccountLinkingActivity", screen.getClass().getSimpleName());
        MainScreenBinding b = binding(screen);
        EditProfileTest.await(() -> b.recyclerView.getAdapter().getItemCount() > 0 ? true : null);
        // The partners' logos are laid out as rows of the list.
        EditProfileTest.await(() -> b.recyclerView.getChildCount() > 0 ? true : null);
        // The link button waits for the terms box.
        assertFalse(b.btnLinkAccount.isEnabled());
        b.checkBox.performClick();
        assertTrue(b.btnLinkAccount.isEnabled());
        return screen;
    }

    @Test
    public void linkTheAccount() throws Exception {
        Activity linked = linkedAccounts("081244443333");
        ListShimmerBinding list = binding(linked);
        View notLinked = EditProfileTest.await(() -> list.content.getRoot().isShown() ? list.content.getRoot() : null);
        Activity linking = linkingScreen(linked, notLinked);

        ((MainScreenBinding) binding(linking)).btnLinkAccount.performClick();
        Activity success = StartTest.show(StartTest.nextScreen(linking));
        assertEquals("EcommerceConnectSuccessActivity", success.getClass().getSimpleName());
        assertTrue(linking.isFinishing());
        assertTrue(EditProfileTest.text(success.getWindow().getDecorView(), "Account linked").isShown());

        String token = EditProfileTest.post(backend, "user/cas/login", "{\"phone\":\"081244443333\",\"password\":\"Rahasia123\"}", null)
                .getAsJsonObject("content").get("token").getAsString();
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "customer/custCommerceConnect/getAccountLinking").openConnection();
        c.setRequestProperty("token", token);
        JsonObject state = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertTrue(state.toString(), state.getAsJsonObject("content").get("isSubscribe").getAsBoolean());
    }

    @Test
    public void linkAnEcommerceAccount() throws Exception {
        Activity linked = linkedAccounts("081244443333");
        ListShimmerBinding list = binding(linked);
        Activity linking = linkingScreen(linked, list.btnAddNumber);
        MainScreenBinding b = binding(linking);
        assertEquals("Link another number", b.btnLinkAccount.getText().toString());

        b.btnLinkAccount.performClick();
        Activity form = StartTest.show(StartTest.nextScreen(linking));
        assertEquals("LinkEcommerceActivity", form.getClass().getSimpleName());
        CardFormBinding f = binding(form);
        f.inputPhoneNumber.setText("81255556666");
        assertTrue(f.btnLinkAccount.isEnabled());
        f.btnLinkAccount.performClick();

        Intent otpIntent = StartTest.nextScreen(form);
        assertEquals("OTP_ECOMMERCE", otpIntent.getStringExtra("type"));
        Activity otp = StartTest.show(otpIntent);
        ((TextView) otp.findViewById(R.id.otpPinField)).setText(backend.lastOtp("081255556666"));
        otp.findViewById(R.id.otpButton).performClick();
        EditProfileTest.await(() -> otp.isFinishing() ? true : null);

        // Back on the account tab, "Account Linking" lists the shop phone.
        Activity main = EditProfileTest.mainScreen.get();
        EditProfileTest.menuRow(main, "Account Linking").performClick();
        Activity again = StartTest.show(StartTest.nextScreen(main));
        assertTrue(EditProfileTest.await(() -> EditProfileTest.text(again.getWindow().getDecorView(), "081255556666")).isShown());
    }
}
