/*
 * Registers new phone accounts against one backend shared by the whole class, each test with its
 * own phone number. The first test calls OtpNewViewModel directly: request a code, reject a wrong
 * one, accept the issued one, then log in. The second goes through the registration, referral and
 * OTP screens, chained by the intents each press starts. The third first registers an account with
 * an e-mail by posting JSON, then opens the e-mail form from the launcher and checks that it
 * refuses that e-mail and goes on with a free one. Helpers for waiting on LiveData or on the next
 * started activity run the main looper while polling.
 */
package id.evdabex.aca.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.repository2.UserManager;
import app.result.Resource;
import app.result.ResultUtils;
import app.util.AppConstants;

import id.evdabex.aca.customer.model.RegisterUser;
import id.evdabex.aca.customer.viewmodel.OtpNewViewModel;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.StartTest;
import id.evdabex.aca.login.LoginTest;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import app.db.DatabaseHolder;
import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.customer.view.ui.LoginNewActivity;
import id.evdabex.aca.customer.view.ui.OtpNewActivity;
import id.evdabex.aca.customer.view.ui.ReferralActivity;
import id.evdabex.aca.customer.view.ui.RegisterNewActivity;
import id.evdabex.aca.customer.view.ui.RegisterWithEmailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import static org.junit.Assert.assertNull;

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
 * Register with phone number and OTP, against the backend stand-in. OtpNewViewModel comes from
 * the app's Hilt component with the extras the referral screen gives OtpNewActivity; the second test
 * goes through the screens as a user would: RegisterNewActivity, the referral step, OtpNewActivity; the third
 * reaches the e-mail form from the launcher through the login/register options sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Static and started once in setUp, so all tests share its state. That is why each test
     * registers a different phone.
     */
    private static Backend backend;

    @BeforeClass
    public static void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        backend = new Backend().start(Backend.DEFAULT_PORT);
    }

    @AfterClass
    public static void tearDown() {
        // Guarded because setUp may fail before the backend is assigned.
        if (backend != null) backend.stop();
    }

    @After
    public void closeDatabase() {
        // Closing and clearing the holder after each test means the next one does not inherit this
        // test's database.
        if (DatabaseHolder.getDatabase() != null) DatabaseHolder.getDatabase().close();
        DatabaseHolder.setDatabase(null);
    }

    /** Runs the main looper while the background call is under way, until a result is in. */
    private static <T> Resource<T> await(LiveData<Resource<T>> data) throws Exception {
        // At most 300 rounds with a 50 ms sleep, about 15 seconds. Null and Loading are both
        // skipped, so only a final Success or Error is returned.
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Resource<T> result = data.getValue();
            if (result != null && !(result instanceof Resource.Loading)) return result;
            Thread.sleep(50);
        }
        throw new AssertionError("no result");
    }

    @Test
    public void newPhoneGetsOtpRegistersAndLogsIn() throws Exception {
        // The phone is passed in the international form, the one the screens send.
        RegisterUser user = new RegisterUser("Sari", "6281377788899", "", "Rahasia123", "", true, null);
        Intent intent = new Intent()
                .putExtra("type", "register").putExtra("regUser", user).putExtra("phone_number", user.getPhoneNo())
                .putExtra("otpType", AppConstants.AuthFlowType.REGISTER);
        // The host activity carries the intent extras, so the view model it provides sees them.
        LoginTest.HostActivity host = Robolectric.buildActivity(LoginTest.HostActivity.class, intent).setup().get();
        OtpNewViewModel viewModel = new ViewModelProvider(host).get(OtpNewViewModel.class);

        viewModel.requestOtp(user.getPhoneNo());
        Resource<?> sms = await(viewModel.getOtpSmsResult());
        assertTrue(ResultUtils.getErrorMessage(sms), sms instanceof Resource.Success);
        // The backend keys codes by the local form. "6281377788899" is read back as
        // "081377788899", with the "62" replaced by "0".
        String otp = backend.lastOtp("081377788899");
        System.out.println("OTP issued: " + otp);

        // The guessed code never equals the issued one: "111111" when the backend sent "000000",
        // and "000000" otherwise.
        viewModel.verifyOtpReg(user, otp.equals("000000") ? "111111" : "000000");
        Resource<Integer> wrong = await(viewModel.getVerifyRegResult());
        assertTrue(wrong instanceof Resource.Error);
        System.out.println("wrong OTP: " + ResultUtils.getErrorMessage(wrong));

        // Clearing the stale Error is needed, or the next await would return it at once without
        // waiting for the real verification.
        viewModel.getVerifyRegResult().setValue(null);
        viewModel.verifyOtpReg(user, otp);
        Resource<Integer> ok = await(viewModel.getVerifyRegResult());
        assertTrue(ResultUtils.getErrorMessage(ok), ok instanceof Resource.Success);

        // The Integer from the successful verification is handed to the login step as is.
        viewModel.loginAfterRegister(((Resource.Success<Integer>) ok).getData());
        Resource<Integer> login = await(viewModel.getLoginResult());
        assertTrue(ResultUtils.getErrorMessage(login), login instanceof Resource.Success);
        // The name comes from the RegisterUser, so this shows the registration data reached the
        // logged-in user.
        assertEquals("Sari", UserManager.getInstance().getUser().getName());
        assertNotEquals("", UserManager.getInstance().getUser().getAuthToken());
        System.out.println("registered and logged in: " + UserManager.getInstance().getUser().getPhoneNo());
    }

    /** Presses the view and runs the main looper until the screen starts the next one. */
    private static Intent press(Activity screen, int id) throws Exception {
        // The press must be allowed by the form's own enabling, so a disabled button fails here,
        // not later.
        assertTrue("enabled", screen.findViewById(id).isEnabled());
        screen.findViewById(id).performClick();
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each started screen is seen
            // once.
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("no next screen");
    }

    @Test
    public void theRegisterScreensRegisterAPhoneWithItsOtp() throws Exception {
        // Fields are filled by their layout ids, and the checkbox must be ticked before the button
        // is enabled.
        Activity form = Robolectric.buildActivity(RegisterNewActivity.class).setup().get();
        ((CustomTextField) form.findViewById(R.id.email_field)).setText("Rina");
        ((CustomTextField) form.findViewById(R.id.code_field)).setText("81355566677");
        ((CustomTextField) form.findViewById(R.id.address_field)).setText("Rahasia99");
        ((CustomTextField) form.findViewById(R.id.name_field)).setText("Rahasia99");
        ((CheckBox) form.findViewById(R.id.check_box)).setChecked(true);
        Intent referral = press(form, R.id.button);
        assertEquals(ReferralActivity.class.getName(), referral.getComponent().getClassName());

        Activity referralScreen = Robolectric.buildActivity(ReferralActivity.class, referral).setup().get();
        // The referral step is left empty and saved, which still goes on to the OTP screen.
        Intent otpIntent = press(referralScreen, R.id.save_button);
        assertEquals(OtpNewActivity.class.getName(), otpIntent.getComponent().getClassName());

        Activity otpScreen = Robolectric.buildActivity(OtpNewActivity.class, otpIntent).setup().get();
        String otp = null;
        // The OTP screen asks for the code in the background after setup, so the backend is polled
        // until one exists.
        for (int i = 0; i < 300 && otp == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // The typed digits "81355566677" are stored by the backend as "081355566677".
            otp = backend.lastOtp("081355566677");
            Thread.sleep(50);
        }
        System.out.println("OTP sent to the screen's phone: " + otp);
        ((TextView) otpScreen.findViewById(R.id.otpPinField)).setText(otp);
        // A correct code registers the account, logs it in and starts the main screen.
        Intent main = press(otpScreen, R.id.otpButton);
        assertEquals("id.evdabex.aca.view.ui.MainActivity", main.getComponent().getClassName());
        assertEquals("Rina", UserManager.getInstance().getUser().getName());
        System.out.println("registered on the screens and logged in: " + UserManager.getInstance().getUser().getPhoneNo());
    }

    @Test
    public void theEmailFormRefusesAnEmailAlreadyRegisteredAndGoesOnWithAFreeOne() throws Exception {
        String phone = "081399900011";
        // This request carries no otpType, unlike those in the other tests.
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\"}");
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        // Registering this account with the e-mail makes that address taken for the form later in
        // the test.
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"name\":\"Tari\",\"password\":\"Rahasia99\",\"email\":\"tari@example.com\",\"token\":\"" + token + "\"}");

        // From the launcher, signed out: the account tab's log-in button opens the options sheet, which
        // offers registering by e-mail as the backend's config says (email_otp_register_enabled).
        Activity splash = StartTest.show(StartTest.launcherIntent());
        StartTest.closePlayServicesNotice();
        Activity welcome = StartTest.show(StartTest.nextScreen(splash));
        welcome.findViewById(R.id.bannerTitle).performClick();
        Activity main = StartTest.show(StartTest.nextScreen(welcome));
        main.findViewById(R.id.accountFragment).performClick();
        // Idling after the tab click lets the account fragment attach, so loginButton can be
        // found.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.loginButton).performClick();
        Activity entry = StartTest.show(StartTest.nextScreen(main));
        androidx.fragment.app.DialogFragment options = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) entry).getSupportFragmentManager().findFragmentByTag("Show Login Register");
        Intent toForm = null;
        // Its buttons answer once the sheet knows whether registering by e-mail is on.
        for (int i = 0; i < 200 && toForm == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // The button is pressed on every round once the view exists, because the sheet ignores
            // presses until it has loaded its setting. The loop stops at the first started
            // activity or after 200 rounds.
            if (options.getView() != null) options.requireView().findViewById(R.id.secondaryButton).performClick();
            toForm = Shadows.shadowOf(entry).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertEquals(RegisterWithEmailActivity.class.getName(), toForm.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(RegisterWithEmailActivity.class, toForm).setup().get();
        CustomTextField email = form.findViewById(R.id.email_field);
        ((CustomTextField) form.findViewById(R.id.name_field)).setText("Wulan");
        ((CustomTextField) form.findViewById(R.id.phone_field)).setText("81344455566");
        ((CustomTextField) form.findViewById(R.id.address_field)).setText("Rahasia99");
        email.setText("tari@example.com");
        form.findViewById(R.id.button).performClick();
        // The duplicate check answers asynchronously, so the test waits for the field's error
        // instead of reading it at once.
        for (int i = 0; i < 300 && email.getError() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Email already registered", String.valueOf(email.getError()));
        // A refused e-mail leaves the form in place, with no next screen started.
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());

        email.setText("wulan@example.com");
        Intent referral = press(form, R.id.button);
        assertEquals(ReferralActivity.class.getName(), referral.getComponent().getClassName());
        // The referral intent carries the user in "regUser", holding the e-mail that was accepted.
        assertEquals("wulan@example.com", ((RegisterUser) referral.getParcelableExtra("regUser")).getEmail());
        // Its "Log in" link opens the log-in screen, as the phone form's does.
        TextView prompt = form.findViewById(R.id.title_text);
        // Six is the length of "Log in", so the span range covers exactly that phrase.
        int at = prompt.getText().toString().indexOf("Log in");
        ((android.text.Spanned) prompt.getText()).getSpans(at, at + 6, android.text.style.ClickableSpan.class)[0].onClick(prompt);
        assertEquals(LoginNewActivity.class.getName(), Shadows.shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * As in the other tests, HttpURLConnection throws on an error status, so a refused request
     * ends the test with an exception.
     */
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
}
