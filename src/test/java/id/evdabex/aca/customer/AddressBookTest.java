package id.evdabex.aca.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import adapter.AddressListItem;
import app.db.DatabaseHolder;
import app.result.Resource;
import app.viewmodel.AddressBookViewModel;
import app.viewmodel.AddressEditViewModel;
import app.viewmodel.LoginViewModel;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Pair;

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
 * Job 20, address book: a logged-in user adds a recipient address with the add/edit screen's view
 * model (AddressEditViewModel), finds it in the recipient book (AddressBookViewModel), deletes it,
 * and the book is empty again; all against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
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

    private HomeTest.HostActivity loggedIn(Intent intent) throws Exception {
        String phone = "081255554444";
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\",\"name\":\"Dewi\",\"email\":\"\",\"token\":\"" + token + "\"}");
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class, intent).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.getEmail().setValue("62" + phone.substring(1));
        login.getPassword().setValue("Rahasia123");
        login.login();
        assertTrue(done(() -> login.getLoginResult().getValue()) instanceof Resource.Success);
        return host;
    }

    private List<AddressListItem> recipientBook(HomeTest.HostActivity host, String key) throws Exception {
        AddressBookViewModel book = new ViewModelProvider(host).get(key, AddressBookViewModel.class);
        book.resetSearch("");
        Resource<List<AddressListItem>> list = done(() -> book.getAddressListResult().getValue());
        assertTrue(list instanceof Resource.Success);
        return ((Resource.Success<List<AddressListItem>>) list).getData();
    }

    @Test
    public void addListAndDeleteARecipientAddress() throws Exception {
        AddressDetail picked = new AddressDetail("", "Jl. Melati No. 5, Menteng, Jakarta Pusat", "", "-6.19, 106.83", "0", "", "", "",
                "10310", "DKI Jakarta", "31", "Jakarta Pusat", "3171", "Menteng", "317106", "", "", "1");
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .putExtra("type", "new").putExtra("addressType", "data_recipient").putExtra("paramAddress", picked);
        HomeTest.HostActivity host = loggedIn(intent);

        // The form as the add screen fills it: name, phone, detail line, postal code, label.
        AddressEditViewModel form = new ViewModelProvider(host).get(AddressEditViewModel.class);
        form.setNote("Budi Santoso");
        form.setPhone("081299998888");
        form.setAddressLine("Pagar hijau");
        form.setPostalCode("10310");
        form.setRecipientName("Rumah");
        form.setLastDistrictCode(picked.getDistrictCode());
        assertTrue(form.isFormValid());
        form.checkSenderCoverage("");
        Resource<Pair<AddressDetail, Integer>> saved = done(() -> form.getCoverageState().getValue());
        assertTrue(String.valueOf(saved), saved instanceof Resource.Success);
        AddressDetail address = ((Resource.Success<Pair<AddressDetail, Integer>>) saved).getData().getFirst();
        assertTrue(address.getId().length() > 0);

        List<AddressListItem> book = recipientBook(host, "book1");
        assertEquals(1, book.size());
        AddressListItem.AddressItem item = (AddressListItem.AddressItem) book.get(0);
        assertEquals(address.getId(), item.getId());
        System.out.println("address book: " + item.getAddress());

        form.getAddressLiveData().setValue(address);
        form.deleteAddress();
        assertTrue(done(() -> form.getDeleteState().getValue()) instanceof Resource.Success);
        assertEquals(0, recipientBook(host, "book2").size());
    }
}
