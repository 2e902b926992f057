package id.evdabex.aca.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.evdabex.aca.customer.feature.insurance.listInsurance.FilterBottomSheet;
import app.claimtype.ClaimTypeBottomSheet;

import androidx.recyclerview.widget.RecyclerView;

import app.db.DatabaseHolder;
import app.deeplink.ActionIntentResolver;
import app.result.Resource;
import app.viewmodel.LoginViewModel;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.order.MyItemsTest;
import id.evdabex.aca.R;
import id.evdabex.aca.customer.feature.insurance.InsuranceClaimActivity;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.customer.view.ui.insurance.BankInsuranceActivity;
import id.evdabex.aca.customer.view.ui.insurance.InsuranceClaimDetailsActivity;
import insuranceclaim.InsuranceAttachmentAdapter;
import widget.PhotoInfoDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stub.backend.Backend;

/**
 * Insurance claims: a logged-in user's insured order has not arrived; on the claim screen
 * (InsuranceClaimActivity, as the app's "insurance_claim_page" action opens it) she starts a new claim and
 * goes through its three steps as a user would (leaving the first step once, on its confirmation): the claim details (the waybill verified, a claim type and the
 * reason), the bank (the bank picked in BankInsuranceActivity, the account
 * number typed), the photos (one per input, picked in each input's guide) and submit; the list then shows the
 * claim; its date filter (FilterBottomSheet) narrows the list to the last 30 days, its claim type filter
 * (ClaimTypeBottomSheet) to the other type (none) and back, and a tap on its row opens its details (InsuranceClaimDetailsActivity); against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceClaimTest {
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

    private JsonObject post(String path, String body, String token) throws Exception {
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

    @Test
    public void aFiledClaimIsListed() throws Exception {
        String phone = "081233332222";
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}", null);
        String registerToken = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}", null)
                .getAsJsonObject("content").get("token").getAsString();
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\",\"name\":\"Rina\",\"email\":\"rina@example.com\",\"token\":\"" + registerToken + "\"}", null);
        // An insured order of hers, made and checked out (it has its waybill then) the way the create-order screens send it.
        String token = post("user/cas/login", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\"}", null)
                .getAsJsonObject("content").get("token").getAsString();
        JsonObject order = post("order/createUpdate", "[{\"shipperName\":\"Rina\",\"shipperPhone\":\"" + phone + "\",\"shipperAddress\":\"Jl. Melati 10\","
                + "\"receiverName\":\"Budi\",\"receiverPhone\":\"081299998888\",\"receiverAddress\":\"Jl. Kenanga 5\","
                + "\"receiverDistrict\":\"317106\",\"weight\":1,\"serviceType\":\"REG\",\"insuranceCode\":\"INS-1\",\"insuranceFee\":2500}]", token)
                .getAsJsonArray("content").get(0).getAsJsonObject();
        post("payment/pushPayApp", "{\"transNo\":\"" + order.get("orderCode").getAsString() + "\",\"pmCode\":\"CASH\"}", token);
        String waybill = post("order/get", "[{\"orderCode\":\"" + order.get("orderCode").getAsString() + "\"}]", token)
                .getAsJsonArray("content").get(0).getAsJsonObject().get("waybill").getAsString();

        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.getEmail().setValue("62" + phone.substring(1));
        login.getPassword().setValue("Rahasia123");
        login.login();
        assertTrue(done(() -> login.getLoginResult().getValue()) instanceof Resource.Success);

        // The claim screen, as the app's "insurance_claim_page" action opens it; "new claim" starts the steps.
        InsuranceClaimActivity screen = Robolectric.buildActivity(InsuranceClaimActivity.class,
                ActionIntentResolver.resolveIntent(host, "insurance_claim_page", null)).setup().get();
        tap(await(() -> screen.findViewById(R.id.B)));

        // Back on the first step asks whether to leave it; Leave closes the step, and "new claim" starts it again.
        Fragment firstStep = await(() -> screen.findViewById(R.id.claimTextField) == null ? null : currentStep(screen));
        screen.getOnBackPressedDispatcher().onBackPressed();
        View leave = await(() -> {
            Fragment sheet = firstStep.getChildFragmentManager().findFragmentByTag("Confirm Quit");
            return sheet != null && sheet.getView() != null ? sheet.getView().findViewById(R.id.primaryButton) : null;
        });
        assertEquals("Leave", ((TextView) leave).getText().toString());
        tap(leave);
        await(() -> currentStep(screen) != firstStep && screen.findViewById(R.id.claimTextField) == null ? true : null);
        tap(await(() -> screen.findViewById(R.id.B)));

        // Step 1, the claim details: the waybill is verified (its claim types show), a claim type and the reason.
        CustomTextField awb = await(() -> (CustomTextField) screen.findViewById(R.id.claimTextField));
        awb.setText(waybill);
        tap(screen.findViewById(R.id.claimLabelText));
        RadioGroup types = (RadioGroup) screen.findViewById(R.id.claimRadioGroup);
        await(() -> types.getChildCount() > 0 ? types : null);
        // The verified waybill's order shows in its card: the receiver it goes to.
        showing(currentStep(screen).getView(), "Budi");
        // The type chosen is drawn apart from itself unchosen.
        android.graphics.drawable.Drawable unchecked = ((android.widget.RadioButton) types.getChildAt(0)).getButtonDrawable().getCurrent();
        types.getChildAt(0).performClick();
        assertTrue(unchecked != ((android.widget.RadioButton) types.getChildAt(0)).getButtonDrawable().getCurrent());
        String typeName = ((TextView) types.getChildAt(0)).getText().toString();
        ((EditText) screen.findViewById(R.id.claimEditText)).setText("The parcel has not arrived after two weeks");
        assertTrue(screen.findViewById(R.id.claimButton).isEnabled());
        tap(screen.findViewById(R.id.claimButton));

        // Step 2, the bank: the claimer comes from the profile; the bank is picked from the bank list.
        CustomTextField claimer = await(() -> (CustomTextField) screen.findViewById(R.id.b2));
        assertEquals("Rina", claimer.getText().toString());
        // The claim type chosen shows by its name.
        showing(currentStep(screen).getView(), typeName);
        EditText bankField = ((CustomTextField) screen.findViewById(R.id.i2)).getEditText();
        ShadowActivity.IntentForResult pick = await(() -> {
            bankField.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            return Shadows.shadowOf(screen).getNextStartedActivityForResult();
        });
        assertEquals(BankInsuranceActivity.class.getName(), pick.intent.getComponent().getClassName());
        BankInsuranceActivity banks = Robolectric.buildActivity(BankInsuranceActivity.class, pick.intent).setup().get();
        RecyclerView bankList = banks.findViewById(R.id.searchRecyclerView);
        View firstBank = await(() -> firstRow(bankList));
        String bankName = texts(firstBank).split(" ")[0];
        firstBank.performClick();
        Shadows.shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Shadows.shadowOf(banks).getResultIntent());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CustomTextField) screen.findViewById(R.id.i2)).getText().toString().startsWith(bankName));
        ((CustomTextField) screen.findViewById(R.id.l2)).setText("1234567890");
        assertTrue(screen.findViewById(R.id.w).isEnabled());
        tap(screen.findViewById(R.id.w));

        // Step 3, the photos: each input gets one, picked in its guide; then the claim is submitted.
        RecyclerView inputs = await(() -> (RecyclerView) screen.findViewById(R.id.listRecycler));
        int inputCount = await(() -> inputs.getAdapter() != null && inputs.getAdapter().getItemCount() > 0 ? inputs.getAdapter().getItemCount() : null);
        for (int i = 0; i < inputCount; i++) {
            int index = i;
            RecyclerView photos = await(() -> {
                View row = rowAt(inputs, index);
                return row == null ? null : (RecyclerView) row.findViewById(R.id.recycler_view);
            });
            tap(await(() -> firstRow(photos)));
            Fragment attachments = currentStep(screen);
            View choose = await(() -> {
                for (Fragment f : attachments.getChildFragmentManager().getFragments())
                    if (f instanceof PhotoInfoDialog && f.getView() != null) return f.getView().findViewById(R.id.photoInfoCapture);
                return null;
            });
            choose.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult gallery = Shadows.shadowOf(screen).getNextStartedActivityForResult();
            File photo = File.createTempFile("claim", ".jpg");
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            Shadows.shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            await(() -> ((InsuranceAttachmentAdapter) inputs.getAdapter()).getCurrentList().get(index).getListAttachmentData().isEmpty() ? null : photo);
        }
        View submit = screen.findViewById(R.id.listPrimaryButton);
        await(() -> submit.isEnabled() ? submit : null);
        tap(submit);

        // Filed: the success sheet closes by itself and the list, loaded anew, shows the claim.
        await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return screen.findViewById(R.id.S5);
        });
        RecyclerView claims = await(() -> (RecyclerView) screen.findViewById(R.id.S5));
        View row = await(() -> {
            claims.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            claims.layout(0, 0, 1080, 1920);
            return claims.getChildCount() > 0 ? claims.getChildAt(0) : null;
        });
        assertEquals(1, claims.getAdapter().getItemCount());
        assertTrue(texts(row), texts(row).contains(waybill) && texts(row).contains("In review"));

        // The date filter: its chip shows the list's range, the last 90 days; in its sheet she picks the last
        // 30 days and applies them: the chip shows them and the list, loaded for them, still holds the claim.
        TextView range = (TextView) screen.findViewById(R.id.v8);
        showing(range, "Last 90 days");
        tap(screen.findViewById(R.id.M0));
        Fragment list = currentStep(screen);
        View sheet = await(() -> {
            for (Fragment f : list.getChildFragmentManager().getFragments())
                if (f instanceof FilterBottomSheet && f.getView() != null) return f.getView();
            return null;
        });
        View apply = sheet.findViewById(R.id.X);
        assertFalse(apply.isEnabled());
        sheet.findViewById(R.id.chip30Days).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(apply.isEnabled());
        apply.performClick();
        showing(range, "Last 30 days");
        await(() -> {
            View first = firstRow(claims);
            return first != null && texts(first).contains(waybill) ? first : null;
        });
        assertEquals(1, claims.getAdapter().getItemCount());

        // The claim type filter: with the other claim type chosen in its sheet the list is empty; a reset
        // in the sheet shows every type again, and the claim with them.
        TextView type = (TextView) screen.findViewById(R.id.u8);
        showing(type, "All claim types");
        tap(screen.findViewById(R.id.N0));
        View typeSheet = await(() -> {
            for (Fragment f : list.getChildFragmentManager().getFragments())
                if (f instanceof ClaimTypeBottomSheet && f.getView() != null) return f.getView();
            return null;
        });
        RecyclerView options = typeSheet.findViewById(R.id.P5);
        View other = await(() -> rowAt(options, 1));
        String otherType = texts(other).trim();
        assertFalse(texts(row).contains(otherType));
        other.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(typeSheet.findViewById(R.id.X).isEnabled());
        typeSheet.findViewById(R.id.X).performClick();
        showing(type, otherType);
        await(() -> claims.getAdapter().getItemCount() == 0 && screen.findViewById(R.id.d3).getVisibility() == View.VISIBLE ? claims : null);
        tap(screen.findViewById(R.id.N0));
        View resetSheet = await(() -> {
            for (Fragment f : list.getChildFragmentManager().getFragments())
                if (f instanceof ClaimTypeBottomSheet && f.getView() != null && f.getView() != typeSheet) return f.getView();
            return null;
        });
        resetSheet.findViewById(R.id.S).performClick();
        showing(type, "All claim types");
        row = await(() -> {
            View first = firstRow(claims);
            return first != null && texts(first).contains(waybill) ? first : null;
        });
        while (Shadows.shadowOf(screen).getNextStartedActivity() != null) { }
        row.performClick();
        Intent detailIntent = await(() -> Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals(InsuranceClaimDetailsActivity.class.getName(), detailIntent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(InsuranceClaimDetailsActivity.class, detailIntent).setup().get();
        String shown = texts(detail.getWindow().getDecorView());
        // The claimant, as who she is to the order: its sender.
        assertTrue(shown, shown.contains(waybill) && shown.contains("Rina - " + detail.getString(R.string.personTypeSender)) && shown.contains("In review"));
        System.out.println("claim details: " + shown);
    }

    /**
     * The claim list re-created (a rotation) while its claim type sheet, then its date sheet, then the date
     * sheet's range picker is open: the list comes back with the sheets closed, and the chip opens the sheet anew.
     */
    @Test
    public void theClaimListComesBackWhenRecreatedWithAFilterSheetOpen() throws Exception {
        MyItemsTest.registerAndLogIn(backend, "081233332233", "Rahasia123", "Rina");
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        ActivityController<InsuranceClaimActivity> run = Robolectric.buildActivity(InsuranceClaimActivity.class,
                ActionIntentResolver.resolveIntent(host, "insurance_claim_page", null)).setup();

        for (Class<? extends Fragment> kind : java.util.List.of(ClaimTypeBottomSheet.class, FilterBottomSheet.class)) {
            int chip = kind == ClaimTypeBottomSheet.class ? R.id.N0 : R.id.M0;
            filterSheet(run.get(), chip, kind);
            run.recreate();
            InsuranceClaimActivity screen = run.get();
            await(() -> currentStep(screen) != null && shownSheet(screen, kind) == null ? true : null);
            ((DialogFragment) filterSheet(screen, chip, kind)).dismiss();
        }
        // The date sheet's custom range, its picker open over it: the list comes back with both closed.
        Fragment dates = filterSheet(run.get(), R.id.M0, FilterBottomSheet.class);
        tap(dates.requireView().findViewById(R.id.o0));
        tap(dates.requireView().findViewById(R.id.A6));
        await(() -> dates.getChildFragmentManager().getFragments().isEmpty() ? null : true);
        run.recreate();
        InsuranceClaimActivity screen = run.get();
        await(() -> currentStep(screen) != null && shownSheet(screen, FilterBottomSheet.class) == null ? true : null);
    }

    /** The list's filter sheet of the kind, shown or null. */
    private static Fragment shownSheet(InsuranceClaimActivity screen, Class<? extends Fragment> kind) {
        for (Fragment f : currentStep(screen).getChildFragmentManager().getFragments())
            if (kind.isInstance(f) && f.getView() != null) return f;
        return null;
    }

    /** The list's filter sheet of the kind, opened by its chip (once the list has what it lists). */
    private static Fragment filterSheet(InsuranceClaimActivity screen, int chip, Class<? extends Fragment> kind) throws Exception {
        return await(() -> {
            if (currentStep(screen) == null) return null;
            Fragment sheet = shownSheet(screen, kind);
            if (sheet == null) tap(screen.findViewById(chip));
            return sheet;
        });
    }

    /** The texts of the view once they hold the expected text; the texts it last had when they don't. */
    private static String showing(View view, String expected) throws Exception {
        String[] last = {""};
        try {
            return await(() -> {
                last[0] = texts(view);
                return last[0].contains(expected) ? last[0] : null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("\"" + expected + "\" not shown in: " + last[0]);
        }
    }

    /** A tap after the screens' click debounce (600 ms) has passed. */
    private static void tap(View v) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        v.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static View rowAt(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount() > index ? list.getChildAt(index) : null;
    }

    private static View firstRow(RecyclerView list) {
        return rowAt(list, 0);
    }

    private static Fragment currentStep(InsuranceClaimActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.hostFragmentContainer);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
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
