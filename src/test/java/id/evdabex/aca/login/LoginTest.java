package id.evdabex.aca.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.repository2.UserManager;
import app.result.Resource;
import app.result.ResultUtils;
import app.viewmodel.LoginViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.db.service.model.User;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.db.DatabaseHolder;
import id.evdabex.aca.R;
import id.evdabex.aca.StartTest;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.customer.view.ui.LoginNewActivity;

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
 * Log in with phone and password, against the backend stand-in. App starts as the manifest's
 * application; the first test drives the login view model from the app's Hilt component the way
 * LoginNewActivity gets it (the phone as the screen sends it: "62" and the digits after the leading
 * 0), the second starts the app from its launcher, skips the welcome pages, opens the account tab, picks log in,
 * taps the login screen's register link and sees the register screen opened, then
 * types the phone and the password into LoginNewActivity,
 * presses log in, and sees the main screen started, or the screen's "Login failed" sheet; with account
 * linking switched on and her account not linked yet, the home then offers the linking once.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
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

    /** An activity with Hilt's activity component, as the Hilt base of LoginNewActivity has. */
    public static class HostActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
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
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Registers the phone on the stand-in the way the register screens do: OTP, verify, register. */
    private static void register(String phone, String password, String name) throws Exception {
        assertEquals(200, post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}").get("status").getAsInt());
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        assertEquals(200, post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"name\":\"" + name + "\",\"email\":\"\",\"token\":\"" + token + "\"}").get("status").getAsInt());
    }

    private static Resource<Boolean> login(LoginViewModel viewModel, String phoneDigits, String password) throws Exception {
        viewModel.getEmail().setValue("62" + phoneDigits);
        viewModel.getPassword().setValue(password);
        viewModel.login();
        // Run the main looper while the background call is under way, until the result is in.
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Resource<Boolean> result = viewModel.getLoginResult().getValue();
            if (result != null && !(result instanceof Resource.Loading)) return result;
            Thread.sleep(50);
        }
        throw new AssertionError("no login result");
    }

    @Test
    public void registeredPhoneLogsInAndWrongPasswordIsRefused() throws Exception {
        register("081298765432", "Rahasia123", "Budi");
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        LoginViewModel viewModel = new ViewModelProvider(host).get(LoginViewModel.class);

        Resource<Boolean> wrong = login(viewModel, "81298765432", "salah");
        assertTrue(wrong instanceof Resource.Error);
        assertEquals("FailedLoginException", ResultUtils.getErrorMessage(wrong));
        System.out.println("wrong password: " + ResultUtils.getErrorMessage(wrong));

        Resource<Boolean> unknown = login(viewModel, "81111111111", "Rahasia123");
        assertEquals("AccountNotFoundException", ResultUtils.getErrorMessage(unknown));
        System.out.println("unknown phone: " + ResultUtils.getErrorMessage(unknown));

        Resource<Boolean> ok = login(viewModel, "81298765432", "Rahasia123");
        assertTrue(ResultUtils.getErrorMessage(ok), ok instanceof Resource.Success);
        // Success carries the account-linking flag; off, the screen opens the main screen directly.
        assertEquals(Boolean.FALSE, ((Resource.Success<Boolean>) ok).getData());
        User user = UserManager.getInstance().getUser();
        assertNotNull(user);
        assertEquals("Budi", user.getName());
        assertTrue(user.getAuthToken().length() > 0);
        System.out.println("logged in: " + user.getPhoneNo() + " " + user.getName());
    }

    /** Types the phone digits and the password into LoginNewActivity, presses log in, and runs the looper until it answers. */
    private static Intent logInOnScreen(LoginNewActivity screen, String phoneDigits, String password) throws Exception {
        ((CustomTextField) screen.findViewById(R.id.k2)).setText(phoneDigits);
        ((CustomTextField) screen.findViewById(R.id.m2)).setText(password);
        assertTrue("the password is hidden", ((CustomTextField) screen.findViewById(R.id.m2)).getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        View button = screen.findViewById(R.id.J);
        assertTrue("log-in button enabled", button.isEnabled());
        button.performClick();
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next != null) return next;
            if (screen.getSupportFragmentManager().findFragmentByTag("Login Failed BSD") != null) return null;
            Thread.sleep(50);
        }
        throw new AssertionError("the log-in screen did not answer");
    }

    /** Taps the words of a text's link: the one ClickableSpan that lies over them gets the tap. */
    private static void tapLink(TextView text, String words) {
        int start = text.getText().toString().indexOf(words);
        assertTrue("the text holds \"" + words + "\"", start >= 0);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(start, start + words.length(), ClickableSpan.class);
        assertEquals("a link over \"" + words + "\"", 1, links.length);
        links[0].onClick(text);
    }

    @Test
    public void fromTheLauncherALoginOpensTheMainScreenAndAWrongPasswordShowsTheError() throws Exception {
        register("081277788899", "Sandi4567", "Sari");
        // The start: splash, the welcome pages skipped, the main screen with nobody logged in.
        android.app.Activity splash = StartTest.show(StartTest.launcherIntent());
        StartTest.closePlayServicesNotice();
        android.app.Activity welcome = StartTest.show(StartTest.nextScreen(splash));
        welcome.findViewById(R.id.bannerTitle).performClick();
        android.app.Activity main = StartTest.show(StartTest.nextScreen(welcome));
        // On the account tab a signed-out user presses log in, then picks log in among the options.
        main.findViewById(R.id.accountFragment).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Log in", ((android.widget.TextView) main.findViewById(R.id.loginButton)).getText().toString());
        main.findViewById(R.id.loginButton).performClick();
        android.app.Activity entry = StartTest.show(StartTest.nextScreen(main));
        assertEquals("LoginRegisterActivity", entry.getClass().getSimpleName());
        androidx.fragment.app.DialogFragment options = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) entry).getSupportFragmentManager().findFragmentByTag("Show Login Register");
        Intent loginIntent = null;
        // Its buttons answer once the dialog knows whether registering by e-mail is on.
        for (int i = 0; i < 200 && loginIntent == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (options.getView() != null) options.requireView().findViewById(R.id.primaryButton).performClick();
            loginIntent = Shadows.shadowOf(entry).getNextStartedActivity();
            Thread.sleep(50);
        }
        // Its register link, the word "Register" under the form, opens the register screen: the e-mail form, as the
        // stand-in's config turns registering by e-mail on.
        LoginNewActivity linkScreen = (LoginNewActivity) StartTest.show(loginIntent);
        LoginViewModel linkModel = new ViewModelProvider(linkScreen).get(LoginViewModel.class);
        for (int i = 0; i < 100 && linkModel.isEmailForRegisterEnabled().getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        tapLink(linkScreen.findViewById(R.id.t9), linkScreen.getString(R.string.register_link));
        assertEquals("id.evdabex.aca.customer.view.ui.RegisterWithEmailActivity", StartTest.nextScreen(linkScreen).getComponent().getClassName());
        LoginNewActivity screen = (LoginNewActivity) StartTest.show(loginIntent);

        assertEquals(null, logInOnScreen(screen, "81277788899", "keliru"));
        System.out.println("wrong password: the screen shows its \"Login failed\" sheet");
        ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Login Failed BSD")).dismissNow();

        // Account linking is switched on (a setting the app reads, that nothing here sets).
        com.pixplicity.easyprefs.library.Prefs.putBoolean("IS_ACC_LINKING_ENABLED", true);
        Intent next = logInOnScreen(screen, "81277788899", "Sandi4567");
        assertEquals("id.evdabex.aca.view.ui.MainActivity", next.getComponent().getClassName());
        assertEquals("Sari", UserManager.getInstance().getUser().getName());
        android.app.Activity home = StartTest.show(next);
        assertEquals(R.id.homeFragment, ((com.google.android.material.bottomnavigation.BottomNavigationView)
                home.findViewById(R.id.bottomNavigation)).getSelectedItemId());
        // Her account isn't linked to a partner yet, so the home offers the linking once.
        // (The home's loads run on background threads against the stand-in: up to 30 s.)
        Intent offer = null;
        for (int i = 0; i < 300 && offer == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            offer = Shadows.shadowOf(home).getNextStartedActivity();
            Thread.sleep(100);
        }
        assertEquals("id.evdabex.aca.customer.view.ui.AccountLinkingEntryActivity", offer == null ? null : offer.getComponent().getClassName());
    }
}
