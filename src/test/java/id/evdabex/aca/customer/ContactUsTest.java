/*
 * Runs the contact-us flows end to end under Robolectric against a local Backend that each test
 * starts on Backend.DEFAULT_PORT. Each test logs a user in, opens MainActivity with the intent
 * that ActionIntentResolver builds for an action name, and moves from screen to screen. It does
 * this by reading the next started intent off the current activity's shadow and building that
 * activity from it. The await helper runs the paused main looper until a probe returns non-null,
 * so work posted from other threads lands before any assertion. tearDown stops the server and
 * closes and clears the static database, so no test sees another's session.
 */
package id.evdabex.aca.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.db.DatabaseHolder;
import app.deeplink.ActionIntentResolver;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.customer.view.ui.ContactUsComplaintStatusActivity;
import id.evdabex.aca.customer.view.ui.ContactUsDetailRevampActivity;
import id.evdabex.aca.customer.view.ui.ContactUsRevampFragment;
import id.evdabex.aca.customer.view.ui.FaqActivity;
import id.evdabex.aca.customer.view.ui.FaqDetailActivity;
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.order.MyItemsTest;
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
 * Customer support: a logged-in user opens the contact-us tab, picks a question, types the
 * waybill, sends the message with the details sheet and sees the success screen; the complaint
 * status screen (as the app's action link opens it) then lists the ticket. The tab's FAQ card opens
 * the questions, a tap on one its answer; the web-chat card opens the chat's page; the account
 * tab's FAQ menu opens the questions too. Against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
    /**
     * Started fresh before each test and stopped after it; post builds its URLs from its baseUrl.
     */
    private Backend backend;

    /**
     * Installed once for the whole class, before any test builds an activity.
     */
    @BeforeClass
    public static void installKeyStore() {
        FakeAndroidKeyStore.install();
    }

    @Before
    public void setUp() throws Exception {
        // Every test uses the same fixed port, so each server must be stopped in tearDown before
        // the next test can start one.
        backend = new Backend().start(Backend.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        backend.stop();
        // The database lives in a static holder that outlives the test; closing it and setting the
        // holder to null keeps one test's stored data from reaching the next.
        if (DatabaseHolder.getDatabase() != null) DatabaseHolder.getDatabase().close();
        DatabaseHolder.setDatabase(null);
    }

    /**
     * Posts the body as UTF-8 JSON to the path under the server's base URL and parses the reply as
     * a JSON object; getInputStream throws for an error status, so a failed request fails the
     * caller.
     */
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

    /**
     * Makes up to 300 passes: each runs every task queued on the main looper, then asks the
     * supplier, and a non-null value ends the wait. With a 50 ms sleep after each miss, that is
     * about 15 s before the AssertionError. The sleep gives work on other threads time to post its
     * results for the next pass.
     */
    private static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Registers the user with a fixed password and logs them in through MyItemsTest's helper, so
     * MainActivity opens logged in.
     */
    private void logIn(String phone, String name) throws Exception {
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", name);
    }

    @Test
    public void aMessageSentFromTheContactTabIsListedInTheComplaintStatus() throws Exception {
        logIn("081255554444", "Rina");
        // Built but never set up; it only serves as the context for resolving the action intent.
        Activity context = Robolectric.buildActivity(HomeTest.HostActivity.class).get();

        // The contact-us tab of the main screen, as the app's "contact_us_page" action opens it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                ActionIntentResolver.resolveIntent(context, "contact_us_page", null)).setup().get();
        // The fragment is attached through the looper, so this waits until the manager holds a
        // contact-us fragment whose view exists; without its view, tab.getView() below would be
        // null.
        ContactUsRevampFragment tab = await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ContactUsRevampFragment && f.getView() != null) return (ContactUsRevampFragment) f;
            return null;
        });
        RecyclerView questions = tab.getView().findViewById(R.id.homeList);
        // The list places no rows until it is measured, so each poll measures it and lays it out
        // at an exact 1080 by 1920; the first child appears once the questions have loaded.
        View first = await(() -> {
            questions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            questions.layout(0, 0, 1080, 1920);
            return questions.getChildCount() > 0 ? questions.getChildAt(0) : null;
        });
        clickRow(first);
        // Robolectric records started activities instead of launching them, so each next screen is
        // built by hand from the recorded intent.
        Intent detailIntent = await(() -> Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(ContactUsDetailRevampActivity.class.getName(), detailIntent.getComponent().getClassName());

        // The form: the waybill, then the sender's details in the sheet (filled from the profile).
        ContactUsDetailRevampActivity detail = Robolectric.buildActivity(ContactUsDetailRevampActivity.class, detailIntent).setup().get();
        detail.getBinding().inputField.setText("JX000123456789");
        detail.getBinding().button.performClick();
        // The sheet is found by its fragment tag once the button's click has run through the
        // looper; if the tag differs, this wait times out.
        DialogFragment sheet = await(() -> (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Contact Us Submit"));
        // The dialog is created after the fragment is added, so the wait also covers getDialog()
        // still being null.
        View send = await(() -> sheet.getDialog() == null ? null : sheet.getDialog().findViewById(R.id.inputFormSubmitButton));
        assertEquals("Rina", ((CustomTextField) sheet.getDialog().findViewById(R.id.inputFormSecondField)).getText().toString());
        assertTrue("send enabled", send.isEnabled());
        send.performClick();
        Intent success = await(() -> Shadows.shadowOf(detail).getNextStartedActivity());
        assertEquals("id.evdabex.aca.customer.view.ui.ContactUsSuccessRevampActivity", success.getComponent().getClassName());

        // The complaint status screen, as the app's "complain_status_page" action opens it.
        Intent statusIntent = ActionIntentResolver.resolveIntent(context, "complain_status_page", null);
        ContactUsComplaintStatusActivity status = Robolectric.buildActivity(ContactUsComplaintStatusActivity.class, statusIntent).setup().get();
        RecyclerView tickets = status.findViewById(R.id.recyclerView);
        // The screen lays the list out itself: every complaint it holds is a row on the screen.
        View row = await(() -> tickets.getChildCount() > 0 && tickets.getChildCount() == tickets.getAdapter().getItemCount() ? tickets.getChildAt(0) : null);
        String shown = texts(row);
        // The first row's joined text must contain the waybill typed on the form; this ties the
        // listed ticket to the message just sent.
        assertTrue(shown, shown.contains("JX000123456789"));
        System.out.println("complaint status rows: " + tickets.getChildCount() + ", first: " + shown);
    }

    @Test
    public void theContactTabOpensTheFaqAnswersAndTheWebChat() throws Exception {
        logIn("081255556666", "Tari");
        Activity context = Robolectric.buildActivity(HomeTest.HostActivity.class).get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                ActionIntentResolver.resolveIntent(context, "contact_us_page", null)).setup().get();
        ContactUsRevampFragment tab = await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ContactUsRevampFragment && f.getView() != null) return (ContactUsRevampFragment) f;
            return null;
        });

        // The FAQ card: the questions under their category; a tap on one opens its answer.
        tab.getView().findViewById(R.id.homeFirstMenuCard).performClick();
        Intent faqIntent = await(() -> Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(FaqActivity.class.getName(), faqIntent.getComponent().getClassName());
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class, faqIntent).setup().get();
        RecyclerView questions = faq.findViewById(R.id.item_list);
        View question = await(() -> {
            questions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            questions.layout(0, 0, 1080, 1920);
            // row returns the clickable ancestor of the shown question text, and stays null until
            // the loaded list draws it.
            return EditProfileTest.row(questions, "How do I send a package?");
        });
        // text matches only views that are shown, so the category header must be on screen and not
        // only in the adapter.
        assertNotNull("category shown", EditProfileTest.text(questions, "Orders"));
        question.performClick();
        Intent detailIntent = await(() -> Shadows.shadowOf(faq).getNextStartedActivity());
        assertEquals(FaqDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        FaqDetailActivity detail = Robolectric.buildActivity(FaqDetailActivity.class, detailIntent).setup().get();
        assertNotNull("the answer", EditProfileTest.text(detail.getWindow().getDecorView(), "Tap Send Package on the home screen."));

        // A moment later (the tab's taps share one debounce) the web-chat card opens the chat's page.
        Thread.sleep(700);
        // The real sleep moves wall-clock time on and idleFor moves the looper's clock one second
        // on, so the shared debounce no longer drops the next tap; without this, the await below
        // would time out.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tab.getView().findViewById(R.id.homeSecondMenuCard).performClick();
        Intent chatIntent = await(() -> Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(WebViewRevampActivity.class.getName(), chatIntent.getComponent().getClassName());
        WebViewRevampActivity chat = Robolectric.buildActivity(WebViewRevampActivity.class, chatIntent).setup().get();
        // The shadow WebView records the last URL passed to it and fetches nothing; only the
        // prefix is checked because a query string follows it.
        String loaded = Shadows.shadowOf((WebView) chat.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://selfserveapp.kapturecrm.com/web-view/webview_chat.html?"));
        // Back, with no page before, is disabled and drawn in another colour than the enabled share button.
        android.widget.ImageButton back = chat.findViewById(R.id.third_action_button);
        // The tint list must exist, because the colour comparison below reads it.
        assertTrue(!back.isEnabled() && back.getImageTintList() != null);
        int shareColour = ((android.widget.ImageButton) chat.findViewById(R.id.first_action_button)).getImageTintList().getDefaultColor();
        // The tint is resolved for back's current, disabled drawable state and must differ from
        // the share button's default colour.
        assertTrue(back.getImageTintList().getColorForState(back.getDrawableState(), 0) != shareColour);

        // The account tab's FAQ menu opens the same questions.
        main.findViewById(R.id.accountFragment).performClick();
        EditProfileTest.menuRow(main, "FAQ").performClick();
        // getNextStartedActivity hands out the recorded intents in order, and the earlier ones
        // were already taken, so this one comes from the FAQ row's click.
        assertEquals(FaqActivity.class.getName(), await(() -> Shadows.shadowOf(main).getNextStartedActivity()).getComponent().getClassName());
    }

    /**
     * Checks the row itself, then only its direct children in order; a listener deeper in the tree
     * is not found, and the test fails instead of clicking nothing.
     */
    private static void clickRow(View row) {
        // The row's clickable container: the first view that has a click listener.
        if (row.hasOnClickListeners()) { row.performClick(); return; }
        if (row instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) row;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (c.hasOnClickListeners()) { c.performClick(); return; }
            }
        }
        throw new AssertionError("no clickable view in the row");
    }

    /**
     * Joins the text of every TextView under v depth first, each followed by a space; a view that
     * is neither a TextView nor a group gives "". For a row holding "A" and "B" the result is "A B
     * ".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) b.append(texts(g.getChildAt(i)));
        }
        return b.toString();
    }
}
