package id.evdabex.aca.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.result.Resource;
import app.result.ResultUtils;
import app.viewmodel.ForgotPasswordViewModel;
import app.viewmodel.LoginViewModel;

import id.evdabex.aca.customer.model.ForgotPassword;
import id.evdabex.aca.customer.viewmodel.ForgotPasswordInputPasswordNewViewModel;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.login.LoginTest;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import android.app.Activity;
import android.widget.TextView;

import app.db.DatabaseHolder;
import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.customer.view.ui.ForgotPasswordInputPasswordNewActivity;
import id.evdabex.aca.customer.view.ui.LoginNewActivity;
import id.evdabex.aca.StartTest;
import id.evdabex.aca.view.ui.AccountEmailVerificationActivity;
import id.evdabex.aca.customer.view.ui.OtpNewActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stub.backend.Backend;

/**
 * Forgot password, against the backend stand-in: the phone's OTP is asked for and verified
 * as the forgot-password screens do, then the new-password view models (from the app's Hilt
 * component, with the extras ForgotPasswordInputPhoneNewActivity passes) set the new password;
 * the new one logs in through LoginViewModel, the old one is refused. On the screens, from the login screen's link
 * with the backend's config kept at the start: a phone without a verified e-mail gets its code by SMS, a phone
 * with one by e-mail.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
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

    @After
    public void closeDatabase() {
        if (DatabaseHolder.getDatabase() != null) DatabaseHolder.getDatabase().close();
        DatabaseHolder.setDatabase(null);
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

    /** Asks for the phone's OTP and verifies it; gives the token the new-password screen sends. */
    private static String otpToken(String phone, String otpType) throws Exception {
        assertEquals(200, post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"" + otpType + "\"}").get("status").getAsInt());
        return post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\",\"otpType\":\"" + otpType + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
    }

    /** Runs the main looper while the background call is under way, until a result other than Loading is in. */
    private static <T> Resource<T> await(LiveData<? extends Resource<T>> data) throws Exception {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Resource<T> result = data.getValue();
            if (result != null && !(result instanceof Resource.Loading)) return result;
            Thread.sleep(50);
        }
        throw new AssertionError("no result");
    }

    private static Resource<Boolean> login(LoginViewModel viewModel, String phone, String password) throws Exception {
        viewModel.getEmail().setValue(phone);
        viewModel.getPassword().setValue(password);
        viewModel.login();
        return await(viewModel.getLoginResult());
    }

    private static ViewModelProvider host(String phone, String token) {
        Intent intent = new Intent().putExtra("forgotUser", new ForgotPassword(phone, "", "")).putExtra("tokenForgot", token);
        return new ViewModelProvider(Robolectric.buildActivity(LoginTest.HostActivity.class, intent).setup().get());
    }

    @Test
    public void newPasswordLogsInAndOldOneIsRefused() throws Exception {
        // The stand-in keeps OTPs under 08...; the screens send 62 and the digits after the 0.
        String registered = "081233344455", phone = "6281233344455";
        String token = otpToken(registered, "REGISTER");
        assertEquals(200, post("customer/register/new", "{\"phone\":\"" + registered + "\",\"password\":\"Lama1234\",\"name\":\"Sari\",\"email\":\"\",\"token\":\"" + token + "\"}").get("status").getAsInt());

        // Without a verified OTP the stand-in refuses the new password.
        ForgotPasswordInputPasswordNewViewModel unverified = host(phone, "bukan-token").get(ForgotPasswordInputPasswordNewViewModel.class);
        unverified.submitNewPassword("Baru5678");
        Resource<Integer> refused = await(unverified.getPasswordState());
        assertTrue(refused instanceof Resource.Error);
        assertEquals("InvalidToken", ResultUtils.getErrorMessage(refused));

        ViewModelProvider provider = host(phone, otpToken(registered, "FORGOT_PASS"));
        ForgotPasswordInputPasswordNewViewModel viewModel = provider.get(ForgotPasswordInputPasswordNewViewModel.class);
        viewModel.submitNewPassword("Baru5678");
        Resource<Integer> done = await(viewModel.getPasswordState());
        assertTrue(ResultUtils.getErrorMessage(done), done instanceof Resource.Success);

        // The older screen's view model sets it the same way.
        ForgotPasswordViewModel older = provider.get(ForgotPasswordViewModel.class);
        older.submitNewPassword("Baru9999");
        Resource<Object> again = await(older.getState());
        assertTrue(ResultUtils.getErrorMessage(again), again instanceof Resource.Success);

        LoginViewModel login = provider.get(LoginViewModel.class);
        assertEquals("FailedLoginException", ResultUtils.getErrorMessage(login(login, phone, "Lama1234")));
        Resource<Boolean> ok = login(login, phone, "Baru9999");
        assertTrue(ResultUtils.getErrorMessage(ok), ok instanceof Resource.Success);
    }

    /** Presses the view and runs the main looper until the screen starts the next one. */
    private static Intent press(Activity screen, int id) throws Exception {
        assertTrue("enabled", screen.findViewById(id).isEnabled());
        screen.findViewById(id).performClick();
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("no next screen");
    }

    @Test
    public void theForgotPasswordScreensSetANewPassword() throws Exception {
        String registered = "081299911122";
        String token = otpToken(registered, "REGISTER");
        assertEquals(200, post("customer/register/new", "{\"phone\":\"" + registered + "\",\"password\":\"Lama1234\",\"name\":\"Dewi\",\"email\":\"\",\"token\":\"" + token + "\"}").get("status").getAsInt());

        // Her account has no verified e-mail, so the code goes to her phone although recovery by e-mail is on.
        Activity phoneScreen = forgotPasswordScreen();
        ((CustomTextField) phoneScreen.findViewById(R.id.phoneField)).setText("81299911122");
        Intent otpIntent = press(phoneScreen, R.id.submitButton);
        assertEquals(OtpNewActivity.class.getName(), otpIntent.getComponent().getClassName());

        // The register code was used up, so the next code under this phone is the one this screen asked for.
        Activity otpScreen = Robolectric.buildActivity(OtpNewActivity.class, otpIntent).setup().get();
        String otp = null;
        for (int i = 0; i < 300 && otp == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            otp = backend.lastOtp(registered);
            Thread.sleep(50);
        }
        ((TextView) otpScreen.findViewById(R.id.otpPinField)).setText(otp);
        Intent passwordIntent = press(otpScreen, R.id.otpButton);
        setNewPasswordAndLogIn(passwordIntent, "6281299911122", "Baru7777");
        System.out.println("new password set on the screens and logged in with it");
    }

    /** The start (the splash keeps the backend's config: recovery by e-mail on), then the login screen's forgot-password link. */
    private static Activity forgotPasswordScreen() throws Exception {
        Activity splash = StartTest.show(StartTest.launcherIntent());
        StartTest.closePlayServicesNotice();
        StartTest.nextScreen(splash);
        Activity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        login.findViewById(R.id.w8).performClick();
        return StartTest.show(StartTest.nextScreen(login));
    }

    @Test
    public void aPhoneWithAVerifiedEmailGetsItsCodeByEmail() throws Exception {
        String registered = "081288877766", email = "wati@example.com";
        post("customer/register/requestEmailOtp", "{\"email\":\"" + email + "\",\"otpType\":\"REGISTER\"}");
        String token = post("customer/register/verifyEmailOtp", "{\"email\":\"" + email + "\",\"code\":\"" + backend.lastOtp(email) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        assertEquals(200, post("customer/register/new", "{\"phone\":\"" + registered + "\",\"password\":\"Lama1234\",\"name\":\"Wati\",\"email\":\"" + email + "\",\"token\":\"" + token + "\"}").get("status").getAsInt());

        Activity phoneScreen = forgotPasswordScreen();
        ((CustomTextField) phoneScreen.findViewById(R.id.phoneField)).setText("81288877766");
        Intent codeIntent = press(phoneScreen, R.id.submitButton);
        assertEquals(AccountEmailVerificationActivity.class.getName(), codeIntent.getComponent().getClassName());
        assertEquals(email, codeIntent.getStringExtra("email"));

        // The code went to her e-mail; typed on the e-mail code screen, it hands the reset token back.
        Activity codeScreen = Robolectric.buildActivity(AccountEmailVerificationActivity.class, codeIntent).setup().get();
        ((TextView) codeScreen.findViewById(R.id.id_7f0a05b1)).setText(backend.lastOtp(email));
        codeScreen.findViewById(R.id.id_7f0a0118).performClick();
        for (int i = 0; i < 300 && !codeScreen.isFinishing(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Shadows.shadowOf(phoneScreen).receiveResult(codeIntent, Shadows.shadowOf(codeScreen).getResultCode(), Shadows.shadowOf(codeScreen).getResultIntent());
        setNewPasswordAndLogIn(StartTest.nextScreen(phoneScreen), "6281288877766", "Baru8888");
    }

    /** The new-password screen opened with the intent sets the password; she logs in with it. */
    private static void setNewPasswordAndLogIn(Intent passwordIntent, String phone, String password) throws Exception {
        assertEquals(ForgotPasswordInputPasswordNewActivity.class.getName(), passwordIntent.getComponent().getClassName());
        ForgotPasswordInputPasswordNewActivity passwordScreen =
                Robolectric.buildActivity(ForgotPasswordInputPasswordNewActivity.class, passwordIntent).setup().get();
        ((CustomTextField) passwordScreen.findViewById(R.id.passwordField)).setText(password);
        ((CustomTextField) passwordScreen.findViewById(R.id.emailField)).setText(password);
        passwordScreen.findViewById(R.id.submitButton).performClick();
        for (int i = 0; i < 300 && passwordScreen.getSupportFragmentManager().findFragmentByTag("Forgot Password Success") == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("success sheet", passwordScreen.getSupportFragmentManager().findFragmentByTag("Forgot Password Success") != null);
        LoginViewModel login = new ViewModelProvider(Robolectric.buildActivity(LoginTest.HostActivity.class).setup().get()).get(LoginViewModel.class);
        assertTrue(login(login, phone, password) instanceof Resource.Success);
    }
}
