package id.evdabex.aca.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.db.DatabaseHolder;
import app.result.Resource;
import app.viewmodel.LoginViewModel;

import id.evdabex.aca.R;
import id.evdabex.aca.StartTest;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stub.backend.Backend;

/**
 * Account: a logged-in user with a verified e-mail opens the account tab, picks "Edit
 * Profile" in its menu, and AccountEditRevampActivity shows the profile (name, phone, e-mail).
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private Backend backend;

    @BeforeClass
    public static void installKeyStore() {
        FakeAndroidKeyStore.install();
    }

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(Backend.DEFAULT_PORT);
        // Material's snack bar queue is one static object that Robolectric doesn't reset: a snack bar an earlier
        // test left showing (its timeout never ran) would hold this test's message back behind it.
        Class<?> snackBars = Class.forName("com.google.android.material.snackbar.SnackbarManager");
        java.lang.reflect.Method instance = snackBars.getDeclaredMethod("getInstance");
        instance.setAccessible(true);
        for (String field : new String[]{"currentSnackbar", "nextSnackbar"}) {
            java.lang.reflect.Field f = snackBars.getDeclaredField(field);
            f.setAccessible(true);
            f.set(instance.invoke(null), null);
        }
    }

    @After
    public void tearDown() {
        backend.stop();
        if (DatabaseHolder.getDatabase() != null) DatabaseHolder.getDatabase().close();
        DatabaseHolder.setDatabase(null);
    }

    static JsonObject post(Backend backend, String path, String body, String token) throws Exception {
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

    /** The main screen that loggedInOnTheAccountTab opened. */
    static org.robolectric.android.controller.ActivityController<id.evdabex.aca.view.ui.MainActivity> mainScreen;

    /** The shown text view with the text in the view tree, or null. */
    static TextView text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The clickable view around the shown text in the view tree, or null. */
    static View row(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A registered user (with a verified e-mail when one is given), logged in through the app's
     * login view model; the main screen on the account tab with its menu shown.
     */
    static Activity loggedInOnTheAccountTab(Backend backend, String phone, String name, String email) throws Exception {
        post(backend, "customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}", null);
        String otpToken = post(backend, "customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}", null)
                .getAsJsonObject("content").get("token").getAsString();
        post(backend, "customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\",\"name\":\"" + name
                + "\",\"email\":\"\",\"token\":\"" + otpToken + "\"}", null);
        if (email != null) {
            String token = post(backend, "user/cas/login", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\"}", null)
                    .getAsJsonObject("content").get("token").getAsString();
            post(backend, "customer/account/verification/email/otp", "{\"email\":\"" + email + "\"}", token);
            post(backend, "customer/account/verification/email/otp", "{\"email\":\"" + email + "\",\"code\":\"" + backend.lastOtp(email) + "\"}", token);
        }
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.getEmail().setValue("62" + phone.substring(1));
        login.getPassword().setValue("Rahasia123");
        login.login();
        await(() -> login.getLoginResult().getValue() instanceof Resource.Success ? true : null);

        mainScreen = Robolectric.buildActivity(id.evdabex.aca.view.ui.MainActivity.class).setup();
        Activity main = mainScreen.get();
        main.findViewById(R.id.accountFragment).performClick();
        await(() -> row(main.getWindow().getDecorView(), "Edit Profile"));
        return main;
    }

    /** The account menu's row with the text, the menu list scrolled down to it as the user does. */
    static View menuRow(Activity main, String text) throws Exception {
        return await(() -> {
            View found = row(main.getWindow().getDecorView(), text);
            if (found == null) {
                androidx.recyclerview.widget.RecyclerView menu = findRecycler(main.getWindow().getDecorView());
                if (menu != null && menu.getAdapter() != null) menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
            }
            return found;
        });
    }

    private static androidx.recyclerview.widget.RecyclerView findRecycler(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) return (androidx.recyclerview.widget.RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void thePrivacyPolicyOpensFromTheAccountMenu() throws Exception {
        Activity main = loggedInOnTheAccountTab(backend, "081266664444", "Dewi", null);
        menuRow(main, "Privacy Policy").performClick();
        Activity screen = StartTest.show(StartTest.nextScreen(main));
        assertEquals("NavContainerActivity", screen.getClass().getSimpleName());
        // The policy's text, as the server has it in English, shows in the page's scroll view.
        TextView policy = await(() -> text(screen.getWindow().getDecorView(), "We keep your data to deliver your packages."));
        assertTrue(policy.getParent().getParent() == screen.findViewById(R.id.errorScreenScroll));
        assertEquals("Privacy Policy", ((androidx.appcompat.app.AppCompatActivity) screen).getSupportActionBar().getTitle().toString());
    }

    @Test
    public void theEditProfileScreenShowsTheProfile() throws Exception {
        String phone = "081266665555";
        Activity main = loggedInOnTheAccountTab(backend, phone, "Dewi", "dewi@example.com");
        row(main.getWindow().getDecorView(), "Edit Profile").performClick();
        Activity screen = StartTest.show(StartTest.nextScreen(main));
        assertEquals("AccountEditRevampActivity", screen.getClass().getSimpleName());
        assertTrue(text(screen.getWindow().getDecorView(), "Edit profile") != null);

        // The name field, the phone and the e-mail show the logged-in user's profile.
        CustomTextField name = screen.findViewById(R.id.id_7f0a0364);
        await(() -> "Dewi".equals(name.getText().toString()) ? name : null);
        assertEquals(phone, ((TextView) screen.findViewById(R.id.id_7f0a08a7)).getText().toString());
        assertEquals("dewi@example.com", ((TextView) screen.findViewById(R.id.id_7f0a0351)).getText().toString());

        // Once the e-mail check has loaded (its progress gone) the user types a new name and saves:
        // the screen closes and the account tab shows the new name.
        await(() -> screen.findViewById(R.id.id_7f0a066c).getVisibility() == View.GONE ? true : null);
        name.setText("Dewi Lestari");
        screen.findViewById(R.id.id_7f0a0117).performClick();
        await(() -> screen.isFinishing() ? true : null);
        mainScreen.pause().resume();
        assertEquals("Dewi Lestari", await(() -> text(main.getWindow().getDecorView(), "Dewi Lestari")).getText().toString());
    }

    @Test
    public void aNewNameIsSavedWhileTheEmailIsNotVerifiedYet() throws Exception {
        String phone = "081266661111";
        Activity main = loggedInOnTheAccountTab(backend, phone, "Dewi", null);
        // Her e-mail is on the account, not verified yet.
        String token = post(backend, "user/cas/login", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\"}", null)
                .getAsJsonObject("content").get("token").getAsString();
        post(backend, "customer/account/updateCust/v4", "{\"email\":\"dewi.belum@example.com\"}", token);
        row(main.getWindow().getDecorView(), "Edit Profile").performClick();
        Activity screen = StartTest.show(StartTest.nextScreen(main));
        TextView email = screen.findViewById(R.id.id_7f0a0351);
        await(() -> "dewi.belum@example.com".equals(email.getText().toString()) ? email : null);
        await(() -> screen.findViewById(R.id.id_7f0a066c).getVisibility() == View.GONE ? true : null);

        // Save checks that her e-mail is no one else's, then saves: the screen closes with the new name.
        CustomTextField name = screen.findViewById(R.id.id_7f0a0364);
        name.setText("Dewi Anggraini");
        screen.findViewById(R.id.id_7f0a0117).performClick();
        await(() -> screen.isFinishing() ? true : null);
        mainScreen.pause().resume();
        await(() -> text(main.getWindow().getDecorView(), "Dewi Anggraini"));
    }

    @Test
    public void theEmailIsChangedFromTheEditProfileScreen() throws Exception {
        Activity main = loggedInOnTheAccountTab(backend, "081266667777", "Dewi", "dewi@example.com");
        row(main.getWindow().getDecorView(), "Edit Profile").performClick();
        Activity screen = StartTest.show(StartTest.nextScreen(main));
        TextView email = screen.findViewById(R.id.id_7f0a0351);
        await(() -> "dewi@example.com".equals(email.getText().toString()) ? email : null);
        await(() -> screen.findViewById(R.id.id_7f0a066c).getVisibility() == View.GONE ? true : null);

        // A tap on the e-mail asks to confirm; "Yes" opens the change-email screen.
        email.performClick();
        androidx.fragment.app.DialogFragment confirm = await(() -> (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("Change Email"));
        await(() -> row(confirm.getDialog().getWindow().getDecorView(), "Yes")).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = await(() -> Shadows.shadowOf(screen).getNextStartedActivityForResult());
        assertEquals("AccountChangeEmailActivity", started.intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        Activity change = Robolectric.buildActivity(id.evdabex.aca.view.ui.AccountChangeEmailActivity.class, started.intent).setup().get();

        // The new address typed twice; the check finds it unused and the screen hands it back.
        ((CustomTextField) change.findViewById(R.id.id_7f0a0365)).setText("dewi.baru@example.com");
        ((CustomTextField) change.findViewById(R.id.id_7f0a034f)).setText("dewi.baru@example.com");
        change.findViewById(R.id.id_7f0a0117).performClick();
        await(() -> change.isFinishing() ? true : null);
        Shadows.shadowOf(screen).receiveResult(started.intent, Shadows.shadowOf(change).getResultCode(), Shadows.shadowOf(change).getResultIntent());
        assertEquals("dewi.baru@example.com", email.getText().toString());

        // A moment later (the screen's taps share one debounce) Save: the server sends a code to the
        // new address and the code screen opens for it. (Robolectric keeps every screen started for
        // a result, the account tab's start of this screen too, until read: those are read first.)
        while (Shadows.shadowOf(screen).getNextStartedActivityForResult() != null) { }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screen.findViewById(R.id.id_7f0a0117).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult verify = await(() -> Shadows.shadowOf(screen).getNextStartedActivityForResult());
        assertEquals("AccountEmailVerificationActivity", verify.intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("dewi.baru@example.com", verify.intent.getStringExtra("email"));
        Activity code = Robolectric.buildActivity(id.evdabex.aca.view.ui.AccountEmailVerificationActivity.class, verify.intent).setup().get();

        // The code sent to the new address, typed and verified: the server holds the address verified.
        ((TextView) code.findViewById(R.id.id_7f0a05b1)).setText(backend.lastOtp("dewi.baru@example.com"));
        code.findViewById(R.id.id_7f0a0118).performClick();
        await(() -> code.isFinishing() ? true : null);
        String token = post(backend, "user/cas/login", "{\"phone\":\"081266667777\",\"password\":\"Rahasia123\"}", null)
                .getAsJsonObject("content").get("token").getAsString();
        JsonObject status = post(backend, "customer/account/email/status", "{}", token).getAsJsonObject("content");
        assertEquals("dewi.baru@example.com", status.get("email").getAsString());
        assertEquals(1, status.get("status").getAsInt());
    }

    @Test
    public void theBusinessProfileOpensFromTheAccountMenu() throws Exception {
        // The phone of a business account of the stand-in's catalogue (business accounts are made outside the app).
        Activity main = loggedInOnTheAccountTab(backend, "081288880001", "Sari", null);
        menuRow(main, "Business Profile").performClick();
        Activity screen = StartTest.show(StartTest.nextScreen(main));
        assertEquals("BusinessProfileActivity", screen.getClass().getSimpleName());
        // Its banner is the terms catalogue's image (PRO, USER_PROFILE), loaded into the avatar.
        app.viewmodel.ProfileViewModel profile = new androidx.lifecycle.ViewModelProvider((androidx.activity.ComponentActivity) screen).get(app.viewmodel.ProfileViewModel.class);
        Object banner = await(() -> profile.getTncLiveData().getValue() instanceof app.result.Resource.Success
                ? ((app.result.Resource.Success<?>) profile.getTncLiveData().getValue()).getData() : null);
        assertEquals(backend.baseUrl() + "img/business-profile.png", ((app.common.usecase.Banner) banner).getImage());
        android.view.View page = ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        await(() -> ((app.ui.binding.ShimmerBinding) androidx.databinding.DataBindingUtil.getBinding(page)).avatarImage.getDrawable());
        // The business account's store, phone, e-mail, client code and balance.
        View shown = screen.getWindow().getDecorView();
        for (String detail : new String[]{"Toko Sari Jaya", "081288880001", "toko.sarijaya@example.com", "TSJ01", "Rp 1250000"}) await(() -> text(shown, detail));
    }

    @Test
    public void theChosenLanguageIsKeptAndApplied() throws Exception {
        Activity main = loggedInOnTheAccountTab(backend, "081266669999", "Dewi", null);
        menuRow(main, "Language").performClick();
        Activity screen = StartTest.show(StartTest.nextScreen(main));
        assertEquals("ChangeLanguageActivity", screen.getClass().getSimpleName());
        android.widget.RadioButton indonesian = await(() -> {
            View v = screen.getWindow().getDecorView().findViewWithTag("in");
            // The saved language shows checked before a choice is taken.
            return v instanceof android.widget.RadioButton && screen.findViewById(R.id.first_radio_button) instanceof android.widget.RadioButton
                    && ((android.widget.RadioButton) screen.findViewById(R.id.first_radio_button)).isChecked() ? (android.widget.RadioButton) v : null;
        });
        indonesian.performClick();
        // The app restarts with the language kept.
        Intent restart = StartTest.nextScreen(screen);
        assertTrue(restart.getComponent().getClassName().contains("ProcessPhoenix"));
        assertEquals("in", app.locale.LocaleHelper.INSTANCE.getSelectedLanguage(screen));
        // The main screen, started again, shows the account menu in Indonesian.
        Activity again = Robolectric.buildActivity(id.evdabex.aca.view.ui.MainActivity.class).setup().get();
        again.findViewById(R.id.accountFragment).performClick();
        menuRow(again, "Bahasa");
    }

    @Test
    public void theLanguageCanBeChangedASecondTime() throws Exception {
        Activity main = loggedInOnTheAccountTab(backend, "081266669998", "Dewi", null);
        menuRow(main, "Language").performClick();
        Intent toLanguage = StartTest.nextScreen(main);
        for (String lang : new String[]{"in", "en"}) {
            Activity screen = StartTest.show(toLanguage);
            // The saved language shows checked before a choice is taken.
            View radio = await(() -> ((android.widget.RadioGroup) screen.findViewById(R.id.radio_group)).getCheckedRadioButtonId() != -1 ? screen.getWindow().getDecorView().findViewWithTag(lang) : null);
            radio.performClick();
            assertTrue(StartTest.nextScreen(screen).getComponent().getClassName().contains("ProcessPhoenix"));
            assertEquals(lang, app.locale.LocaleHelper.INSTANCE.getSelectedLanguage(screen));
        }
        // Asked for the language already kept, the change ends the same way.
        Activity screen = StartTest.show(toLanguage);
        new ViewModelProvider((androidx.activity.ComponentActivity) screen).get(app.viewmodel.LanguageViewModel.class).changeLanguage("en");
        assertTrue(StartTest.nextScreen(screen).getComponent().getClassName().contains("ProcessPhoenix"));
        assertEquals("en", app.locale.LocaleHelper.INSTANCE.getSelectedLanguage(screen));
    }

    @Test
    public void logOutClearsTheSessionAndShowsTheLoginEntry() throws Exception {
        Activity main = loggedInOnTheAccountTab(backend, "081266660000", "Dewi", null);
        // Logged in, the tab asks nobody to log in.
        assertTrue(text(main.getWindow().getDecorView(), "Log in to see your profile, points and vouchers.") == null);
        // Her pro status loaded shows the pro card; a personal account's menu has no business profile.
        View proCard = await(() -> text(main.getWindow().getDecorView(), "Shipping benefits for your business"));
        menuRow(main, "Log Out");
        assertEquals(8, findRecycler(main.getWindow().getDecorView()).getAdapter().getItemCount());   // the stand-in's 9 less it
        menuRow(main, "Log Out").performClick();
        View login = await(() -> main.findViewById(R.id.loginButton).isShown() ? main.findViewById(R.id.loginButton) : null);
        // Logged out, the pro card is gone.
        assertFalse(proCard.isShown());
        assertTrue(text(main.getWindow().getDecorView(), "Dewi") == null);
        Thread.sleep(700);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        login.performClick();
        assertEquals("id.evdabex.aca.customer.view.ui.LoginRegisterActivity", StartTest.nextScreen(main).getComponent().getClassName());
    }
}
