package id.evdabex.aca.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.claim.detail.ClaimDetailViewModel;
import app.claim.submit.ClaimSubmitViewModel;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.db.DatabaseHolder;
import app.deeplink.ActionIntentResolver;
import app.result.Resource;
import app.viewmodel.LoginViewModel;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.R;
import id.evdabex.aca.customer.feature.insurance.InsuranceClaimActivity;
import id.evdabex.aca.customer.view.ui.insurance.InsuranceClaimDetailsActivity;
import id.evdabex.aca.interactor_customer.uimodel.ValidateClaimState;
import id.evdabex.aca.interactor_customer.uimodel.insurance.CreateInsuranceClaimSubmit;
import id.evdabex.aca.interactor_customer.uimodel.insurance.InsuranceAttachmentData;
import id.evdabex.aca.interactor_customer.uimodel.insurance.InsuranceInputData;
import id.evdabex.aca.interactor_customer.uimodel.insurance.InsuranceInputType;
import insuranceclaim.InsuranceClaimViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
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
 * Job 19, insurance claims: for an insured order of a logged-in user, the waybill is validated on the
 * claim-details step's view model (ClaimDetailViewModel), the bank step (ClaimSubmitViewModel) loads
 * the banks, a claim is filed with the attachment step's
 * view model (InsuranceClaimViewModel: its inputs, one photo each, submit); the claim screen
 * (InsuranceClaimActivity, as the app's "insurance_claim_page" action opens it) then lists it, and a tap
 * on its row opens its details (InsuranceClaimDetailsActivity); against the backend stand-in.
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
        // An insured order of hers, made the way the create-order screens send it.
        String token = post("user/cas/login", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\"}", null)
                .getAsJsonObject("content").get("token").getAsString();
        JsonObject order = post("order/createUpdate", "[{\"shipperPhone\":\"" + phone + "\",\"receiverName\":\"Budi\",\"receiverPhone\":\"081299998888\","
                + "\"receiverDistrict\":\"317106\",\"weight\":1,\"serviceType\":\"REG\",\"insuranceCode\":\"INS-1\",\"insuranceFee\":2500}]", token)
                .getAsJsonArray("content").get(0).getAsJsonObject();
        String waybill = order.get("waybill").getAsString();

        CreateInsuranceClaimSubmit claim = new CreateInsuranceClaimSubmit(waybill, "ITEM_NOT_YET_ARRIVED", "The parcel has not arrived after two weeks",
                "6281233332222", "Rina", "rina@example.com", "BCA", "1234567890", "1", "Rina");
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("claim_type", "ITEM_NOT_YET_ARRIVED").putExtra("awb_number", waybill)
                .putExtra("bank_code", "BCA").putExtra("claim_submit_detail", new Gson().toJson(claim));
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class, intent).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.getEmail().setValue("62" + phone.substring(1));
        login.getPassword().setValue("Rahasia123");
        login.login();
        assertTrue(done(() -> login.getLoginResult().getValue()) instanceof Resource.Success);

        // The claim-details step: the waybill can be claimed.
        ClaimDetailViewModel details = new ViewModelProvider(host).get(ClaimDetailViewModel.class);
        details.validateAwb(waybill);
        Resource<ValidateClaimState> valid = done(() -> details.getValidateClaimSubmitResult().getValue());
        assertTrue(String.valueOf(valid), ((Resource.Success<ValidateClaimState>) valid).getData() instanceof ValidateClaimState.Success);

        // The bank step loads the banks a claim can be paid to.
        ClaimSubmitViewModel bank = new ViewModelProvider(host).get(ClaimSubmitViewModel.class);
        bank.submitClaim();
        assertTrue(done(() -> (Resource<Object>) bank.isLoading().getValue()) instanceof Resource.Success);

        InsuranceClaimViewModel attachments = new ViewModelProvider(host).get(InsuranceClaimViewModel.class);
        List<InsuranceInputData> inputs = await(() -> attachments.getInsuranceInputData().getValue().isEmpty() ? null
                : attachments.getInsuranceInputData().getValue());
        for (InsuranceInputData input : inputs) {
            File photo = File.createTempFile("claim", ".jpg");
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            InsuranceInputType type = input.getInsuranceType();
            attachments.addAttachment(type.getKey(), new InsuranceAttachmentData(UUID.randomUUID().toString(), photo.getName(), photo.getPath()));
        }
        assertTrue(attachments.isFormValid());
        attachments.submitClaim();
        Resource<Object> submitted = done(() -> attachments.getSubmitStatus().getValue());
        assertTrue(String.valueOf(submitted), submitted instanceof Resource.Success);

        InsuranceClaimActivity screen = Robolectric.buildActivity(InsuranceClaimActivity.class,
                ActionIntentResolver.resolveIntent(host, "insurance_claim_page", null)).setup().get();
        RecyclerView claims = await(() -> (RecyclerView) screen.findViewById(R.id.S5));
        View row = await(() -> {
            claims.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            claims.layout(0, 0, 1080, 1920);
            return claims.getChildCount() > 0 ? claims.getChildAt(0) : null;
        });
        assertEquals(1, claims.getAdapter().getItemCount());
        assertTrue(texts(row), texts(row).contains(waybill));
        row.performClick();
        Intent detailIntent = await(() -> Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals(InsuranceClaimDetailsActivity.class.getName(), detailIntent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(InsuranceClaimDetailsActivity.class, detailIntent).setup().get();
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains(waybill) && shown.contains("Rina"));
        System.out.println("claim details: " + shown);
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
