/*
 * Drives a logged-in password change through the real screens against a local backend started
 * fresh for each test. Helpers post raw JSON to register a phone, log in through LoginViewModel,
 * and then open ChangePasswordNewActivity from the account tab. Both tests then prove the result
 * the same way: a log-in screen is rebuilt, refuses the old password and accepts the new one.
 * Every wait goes through await, which runs the main looper until the supplier gives a non-null
 * value. Order matters, because each screen is built from the intent the previous one started.
 */
package id.evdabex.aca.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.db.DatabaseHolder;
import app.result.Resource;
import app.viewmodel.LoginViewModel;

import id.evdabex.aca.R;
import id.evdabex.aca.StartTest;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.customer.view.ui.ChangePasswordNewActivity;
import id.evdabex.aca.customer.view.ui.ForgotPasswordLoggedInNewActivity;
import id.evdabex.aca.customer.view.ui.LoginNewActivity;
import id.evdabex.aca.customer.view.ui.OtpNewActivity;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.view.ui.MainActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
 * While logged in: the account tab's "Change Password" opens ChangePasswordNewActivity; the
 * user types the old and the new password, confirms, and the log-in screen then takes the new one
 * and refuses the old. Its "forgot password" link has a code sent to the phone (OtpNewActivity),
 * and ForgotPasswordLoggedInNewActivity sets the new one. Against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    /**
     * A new instance is created and started in setUp and stopped in tearDown, so each test talks
     * to its own backend object.
     */
    private Backend backend;

    @BeforeClass
    public static void installKeyStore() {
        // Runs once for the whole class, before any test builds an activity or opens the database.
        FakeAndroidKeyStore.install();
    }

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(Backend.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        backend.stop();
        // Closing and then clearing the holder keeps the next test from getting a database still
        // bound to this test's activities.
        if (DatabaseHolder.getDatabase() != null) DatabaseHolder.getDatabase().close();
        DatabaseHolder.setDatabase(null);
    }

    private JsonObject post(String path, String body) throws Exception {
        // The path is appended as is to the backend's base URL, with no separator added here.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        // Output must be enabled before getOutputStream, or the body cannot be written.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Closing the stream in try-with-resources finishes the request body before the response
        // is read.
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection's getInputStream throws on an error status, so a refused request makes
        // this method throw instead of returning JSON. The whole body must be one JSON object.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Polls up to 300 times with a 50 ms sleep, so it waits roughly 15 seconds plus looper time.
     * The first non-null value wins, and a supplier that never yields one ends in an
     * AssertionError.
     */
    private static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            // Idling the main looper first lets posted LiveData updates and fragment transactions
            // land before the value is read.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The clickable view around the shown text in the view tree, or null. */
    private static View row(View view, String text) {
        // Only a shown TextView whose text equals the argument exactly counts. A hidden copy of
        // the same label is skipped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            // Climbs from the matching text to the nearest ancestor with a click listener, so
            // clicking a row label hits the row. With no clickable ancestor, nothing is returned
            // for this branch and the search goes on.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v;
            }
        }
        // Depth-first in child order, so the first match in layout order is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Registers the phone, logs in with the app's login view model, opens the account tab's "Change Password". */
    private ChangePasswordNewActivity changePasswordScreen(String phone) throws Exception {
        // The OTP is read from the backend right after the request returns, with no waiting.
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        // The verify response carries the registration token under content.token, and that token
        // is sent with the new account.
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Lama1234\",\"name\":\"Wati\",\"email\":\"\",\"token\":\"" + token + "\"}");
        LoginViewModel login = new ViewModelProvider(Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get()).get(LoginViewModel.class);
        // The login view model wants the international form: for "081244455566" this gives "62" +
        // "81244455566" = "6281244455566".
        login.getEmail().setValue("62" + phone.substring(1));
        login.getPassword().setValue("Lama1234");
        login.login();
        // Only Success maps to a non-null value. An Error keeps the loop polling, so a failed
        // login shows up as "timed out".
        await(() -> login.getLoginResult().getValue() instanceof Resource.Success ? true : null);

        // MainActivity is built after the login has been stored, so its account tab shows the
        // logged-in rows.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.accountFragment).performClick();
        // The "Change Password" row may appear only after the account fragment is drawn, so it is
        // found through await.
        await(() -> row(main.getWindow().getDecorView(), "Change Password")).performClick();
        Intent intent = StartTest.nextScreen(main);
        assertEquals(ChangePasswordNewActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the started intent passes on any extras MainActivity put on it.
        return Robolectric.buildActivity(ChangePasswordNewActivity.class, intent).setup().get();
    }

    /** The sheet's button with the text, pressed. */
    private static void answer(FragmentActivity screen, String tag, String button) throws Exception {
        // Waits until a fragment with the tag is added. Later calls only look up a fragment by
        // tag, so they depend on a matching tag.
        DialogFragment sheet = await(() -> (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag));
        // The sheet's view is null until the fragment is created, so the button is looked for only
        // once the view exists.
        await(() -> sheet.getView() == null ? null : row(sheet.requireView(), button)).performClick();
    }

    /** Logs in on LoginNewActivity: the class of the screen it opens, or "failed" when it shows its "Login failed" sheet. */
    private static String logInOnScreen(String phoneDigits, String password) throws Exception {
        // A fresh log-in screen for each call, so the two attempts in a test share no field state.
        LoginNewActivity screen = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ((CustomTextField) screen.findViewById(R.id.k2)).setText(phoneDigits);
        ((CustomTextField) screen.findViewById(R.id.m2)).setText(password);
        // The started activity is checked before the failure sheet, so a successful log-in returns
        // a class name even if both appear.
        screen.findViewById(R.id.J).performClick();
        return await(() -> {
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next != null) return next.getComponent().getClassName();
            return screen.getSupportFragmentManager().findFragmentByTag("Login Failed BSD") != null ? "failed" : null;
        });
    }

    @Test
    public void theOldPasswordIsChangedForTheNewOne() throws Exception {
        // Each test uses its own phone, so accounts from the other test never collide.
        ChangePasswordNewActivity screen = changePasswordScreen("081244455566");
        ((CustomTextField) screen.findViewById(R.id.emailField)).setText("Lama1234");
        // A new password of 7 characters is refused, with the length the rule asks.
        ((CustomTextField) screen.findViewById(R.id.messageField)).setText("Baru567");
        // The error is read right after setText, which relies on the field validating as the text
        // changes.
        assertEquals("The password must have at least 8 characters", String.valueOf(((CustomTextField) screen.findViewById(R.id.messageField)).getError()));
        ((CustomTextField) screen.findViewById(R.id.messageField)).setText("Baru5678");
        ((CustomTextField) screen.findViewById(R.id.nameField)).setText("Baru5678");
        View submit = screen.findViewById(R.id.formSubmitButton);
        // Submit is enabled only once the old, new and confirmation fields hold valid values.
        assertTrue("submit enabled", submit.isEnabled());
        submit.performClick();
        // The confirmation sheet must be answered before the password is sent.
        answer(screen, "Change Password", "Yes, change");
        // The success sheet; closing it goes back to the main screen.
        DialogFragment success = await(() -> (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Change Password Success"));
        // getDialog is null until the sheet has built its dialog. Cancelling it is what starts
        // MainActivity.
        await(success::getDialog).cancel();
        assertEquals(MainActivity.class.getName(), StartTest.nextScreen(screen).getComponent().getClassName());

        // The typed digits lack the leading 0, as the log-in field takes them.
        assertEquals("failed", logInOnScreen("81244455566", "Lama1234"));
        assertEquals(MainActivity.class.getName(), logInOnScreen("81244455566", "Baru5678"));
    }

    @Test
    public void theForgotPasswordLinkSetsANewPasswordWithACodeSentToThePhone() throws Exception {
        String phone = "081244455577";
        ChangePasswordNewActivity screen = changePasswordScreen(phone);
        // The forgot-password link on this screen is the view with id formSubtitle.
        screen.findViewById(R.id.formSubtitle).performClick();
        // The sheet names her phone as the code screen does, masked.
        DialogFragment sheet = await(() -> (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Forgot Password from Setting"));
        // The label must equal the resource string formatted with the masked phone, so both text
        // and masking are checked at once.
        assertEquals(screen.getString(R.string.forgotPasswordConfirmMessage, "+628*******577"),
                ((TextView) await(sheet::getView).findViewById(R.id.labelText)).getText().toString());
        answer(screen, "Forgot Password from Setting", "Yes, send");
        Intent otpIntent = StartTest.nextScreen(screen);
        assertEquals(OtpNewActivity.class.getName(), otpIntent.getComponent().getClassName());

        // The register code was used up, so the next code under this phone is the one this screen asked for.
        Activity otpScreen = Robolectric.buildActivity(OtpNewActivity.class, otpIntent).setup().get();
        // It names her phone as an international number.
        assertEquals(otpScreen.getString(R.string.otp_message, "6281244455577"), ((TextView) otpScreen.findViewById(R.id.otpMessageText)).getText().toString());
        // Waits until the backend has issued a code for the local-form phone, because the code
        // screen asks for it in the background.
        String otp = await(() -> backend.lastOtp(phone));
        ((TextView) otpScreen.findViewById(R.id.otpPinField)).setText(otp);
        // A correct code opens the logged-in new-password screen directly.
        otpScreen.findViewById(R.id.otpButton).performClick();
        Intent passwordIntent = StartTest.nextScreen(otpScreen);
        assertEquals(ForgotPasswordLoggedInNewActivity.class.getName(), passwordIntent.getComponent().getClassName());

        ForgotPasswordLoggedInNewActivity passwordScreen =
                Robolectric.buildActivity(ForgotPasswordLoggedInNewActivity.class, passwordIntent).setup().get();
        ((CustomTextField) passwordScreen.findViewById(R.id.passwordField)).setText("Lupa7777");
        ((CustomTextField) passwordScreen.findViewById(R.id.emailField)).setText("Lupa7777");
        // Both fields hold the same value, which the screen needs before it sends the password.
        passwordScreen.findViewById(R.id.submitButton).performClick();
        // Only the success sheet's appearance is waited on. The log-ins below then prove that the
        // backend stored the change.
        await(() -> passwordScreen.getSupportFragmentManager().findFragmentByTag("Forgot Password Success"));

        assertEquals("failed", logInOnScreen("81244455577", "Lama1234"));
        assertEquals(MainActivity.class.getName(), logInOnScreen("81244455577", "Lupa7777"));
    }
}
