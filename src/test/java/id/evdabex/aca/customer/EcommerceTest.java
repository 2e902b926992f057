package id.evdabex.aca.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ActivityBaseBinding;
import app.databinding3.OrderHistoryBaseBinding;
import app.databinding3.ScreenFormBinding;
import app.db.DatabaseHolder;

import id.evdabex.aca.R;
import id.evdabex.aca.StartTest;
import id.evdabex.aca.customer.view.ui.LoginRegisterActivity;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.order.view.ui.EcommerceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

/**
 * The e-commerce screen (nothing in the program opens it, so it starts as its code starts
 * it): with no shop phone it shows its empty state; its button opens the setting screen, where the
 * user picks a partner on the search list, types the shop phone, agrees and submits, then enters
 * the OTP sent to that phone; back on the list the phone shows with its partner, and removing it
 * (confirmed in the dialog) empties the list again.
 */
@RunWith(RobolectricTestRunner.class)
public class EcommerceTest {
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

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(Activity screen) {
        View content = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return content == null ? null : (T) DataBindingUtil.findBinding(content);
    }

    @Test
    public void connectAShopPhoneThenRemoveIt() throws Exception {
        Activity main = EditProfileTest.loggedInOnTheAccountTab(backend, "081277778888", "Dewi", null);
        ActivityController<EcommerceActivity> controller =
                Robolectric.buildActivity(EcommerceActivity.class, new Intent(main, EcommerceActivity.class)).setup();
        EcommerceActivity screen = controller.get();
        OrderHistoryBaseBinding list = EditProfileTest.await(() -> binding(screen));
        EditProfileTest.await(() -> list.loadingLayout.getVisibility() == View.VISIBLE ? true : null);

        // The setting screen: the partner from the search list, the phone, the consent.
        list.actionButton.performClick();
        Intent settingIntent = StartTest.nextScreen(screen);
        controller.pause();
        Activity setting = StartTest.show(settingIntent);
        ScreenFormBinding form = binding(setting);
        form.searchField.performClick();
        Intent searchIntent = StartTest.nextScreen(setting);
        Activity search = StartTest.show(searchIntent);
        ActivityBaseBinding partners = binding(search);
        EditProfileTest.await(() -> partners.list.getAdapter().getItemCount() > 1 ? true : null);
        assertEquals("Deselect all", partners.subtitleText.getText().toString());
        partners.subtitleText.performClick();
        assertTrue(!partners.button.isEnabled());
        EditProfileTest.await(() -> EditProfileTest.row(search.getWindow().getDecorView(), "Shopa")).performClick();
        assertTrue(partners.button.isEnabled());
        partners.button.performClick();
        assertTrue(search.isFinishing());
        Shadows.shadowOf(setting).receiveResult(searchIntent, Activity.RESULT_OK, Shadows.shadowOf(search).getResultIntent());
        assertNotNull(EditProfileTest.await(() -> EditProfileTest.text(setting.getWindow().getDecorView(), "Shopa")));
        // A shop chosen: "none chosen yet" is gone.
        assertEquals(View.GONE, form.emptyText.getVisibility());

        form.inputText.setText("081299990000");
        assertTrue(!form.submitButton.isEnabled());
        form.checkBox.performClick();
        assertTrue(form.submitButton.isEnabled());
        form.submitButton.performClick();
        Intent otpIntent = StartTest.nextScreen(setting);
        assertEquals("OTP_ECOMMERCE", otpIntent.getStringExtra("type"));
        assertTrue(setting.isFinishing());
        Activity otp = StartTest.show(otpIntent);
        // The code screen names the shop phone as an international number.
        assertEquals(otp.getString(R.string.otp_message, "6281299990000"), ((TextView) otp.findViewById(R.id.otpMessageText)).getText().toString());
        ((TextView) otp.findViewById(R.id.otpPinField)).setText(backend.lastOtp("081299990000"));
        otp.findViewById(R.id.otpButton).performClick();
        EditProfileTest.await(() -> otp.isFinishing() ? true : null);

        // Back on the list: the saved dialog, and the phone with its partner.
        Shadows.shadowOf(screen).receiveResult(settingIntent, Shadows.shadowOf(setting).getResultCode(), null);
        controller.resume();
        Dialog saved = ShadowDialog.getLatestDialog();
        assertNotNull(EditProfileTest.text(saved.getWindow().getDecorView(), "Saved"));
        saved.findViewById(R.id.btn_ok).performClick();
        TextView phone = EditProfileTest.await(() -> EditProfileTest.text(screen.getWindow().getDecorView(), "+6281299990000"));
        // Its shops start hidden under "Show shops"; a tap shows them and the link reads "Hide shops".
        TextView label = ((View) phone.getParent()).findViewById(R.id.labelText);
        assertEquals(View.GONE, ((View) phone.getParent()).findViewById(R.id.itemList).getVisibility());
        assertEquals("Show shops", label.getText().toString());
        label.performClick();
        assertEquals("Hide shops", label.getText().toString());
        assertNotNull(EditProfileTest.await(() -> EditProfileTest.text(screen.getWindow().getDecorView(), "Shopa")));
        // The first list with a phone brings its coachmark over the screen; a tap closes it.
        String tip = "Tap a number to manage the shops whose orders it connects.";
        TextView coachmark = EditProfileTest.await(() -> EditProfileTest.text(screen.getWindow().getDecorView(), tip));
        ((View) coachmark.getParent().getParent()).performClick();
        EditProfileTest.await(() -> EditProfileTest.text(screen.getWindow().getDecorView(), tip) == null ? true : null);

        // Removing the phone, confirmed.
        ((View) phone.getParent()).findViewById(R.id.iconStart).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        EditProfileTest.text(confirm.getWindow().getDecorView(), "Remove").performClick();
        EditProfileTest.await(() -> list.loadingLayout.getVisibility() == View.VISIBLE ? true : null);
        assertEquals(0, list.rvMyTransaction.getAdapter().getItemCount());
        assertNotNull(EditProfileTest.await(() -> EditProfileTest.text(screen.getWindow().getDecorView(), "The number has been removed")));
    }

    /** Opened with no one logged in, the screen opens the log-in in its place and closes, leaving no blank screen to come back to. */
    @Test
    public void withNoUserTheLogInOpensInItsPlace() throws Exception {
        EcommerceActivity screen = Robolectric.buildActivity(EcommerceActivity.class).setup().get();
        assertEquals(LoginRegisterActivity.class.getName(), StartTest.nextScreen(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * Two shop phones on the list; the first's shops are shown, then that phone is removed: the
     * phone left on the list starts with its shops hidden under "Show shops".
     */
    @Test
    public void thePhoneLeftAfterARemovalStartsWithItsShopsHidden() throws Exception {
        Activity main = EditProfileTest.loggedInOnTheAccountTab(backend, "081277776666", "Dewi", null);
        String token = EditProfileTest.post(backend, "user/cas/login", "{\"phone\":\"081277776666\",\"password\":\"Rahasia123\"}", null)
                .getAsJsonObject("content").get("token").getAsString();
        for (String shopPhone : new String[] {"081299990001", "081299990002"}) {
            String link = EditProfileTest.post(backend, "customer/custCommerceConnect/linkingEcommerceConnect", "{\"phone\":\"" + shopPhone + "\"}", token)
                    .getAsJsonObject("content").get("token").getAsString();
            EditProfileTest.post(backend, "customer/custCommerceConnect/verifyOtp", "{\"token\":\"" + link + "\",\"code\":\"" + backend.lastOtp(shopPhone) + "\"}", token);
        }
        EcommerceActivity screen = Robolectric.buildActivity(EcommerceActivity.class, new Intent(main, EcommerceActivity.class)).setup().get();
        OrderHistoryBaseBinding list = EditProfileTest.await(() -> binding(screen));
        View first = (View) EditProfileTest.await(() -> EditProfileTest.text(screen.getWindow().getDecorView(), "+6281299990001")).getParent();
        EditProfileTest.await(() -> EditProfileTest.text(screen.getWindow().getDecorView(), "+6281299990002"));
        ((TextView) first.findViewById(R.id.labelText)).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.itemList).getVisibility());

        first.findViewById(R.id.iconStart).performClick();
        EditProfileTest.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove").performClick();
        EditProfileTest.await(() -> list.rvMyTransaction.getAdapter().getItemCount() == 1 && list.rvMyTransaction.getChildCount() == 1 ? true : null);
        View left = (View) EditProfileTest.await(() -> EditProfileTest.text(screen.getWindow().getDecorView(), "+6281299990002")).getParent();
        assertEquals("Show shops", ((TextView) left.findViewById(R.id.labelText)).getText().toString());
        assertEquals(View.GONE, left.findViewById(R.id.itemList).getVisibility());
    }
}
