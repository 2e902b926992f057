package id.evdabex.aca.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.customer.view.ui.AddEditAddressBookActivity;
import id.evdabex.aca.customer.view.ui.AddressBookTabRevampActivity;
import id.evdabex.aca.customer.view.ui.RecipientAddressBookRevampFragment;
import java.lang.reflect.Proxy;
import java.time.Duration;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.db.DatabaseHolder;
import app.result.Resource;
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
 * Job 20, address book: a logged-in user fills the add screen (AddEditAddressBookActivity) for a
 * recipient address picked on the map and saves it, finds it on the recipient tab of the address
 * book (AddressBookTabRevampActivity), opens it with the edit icon, deletes it, and the book is
 * empty again; all against the backend stand-in.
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
            // Lets the clock run too, for debounced clicks and delayed closes.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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

    /** Plays Google Play services' part on the host: an interface whose calls do nothing. */
    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            Class<?> r = m.getReturnType();
            if (r.isInterface()) return inert(r);
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == long.class) return 0L;
            if (r == double.class) return 0d;
            return null;
        });
    }

    private static RecyclerView recipientList(AddressBookTabRevampActivity tab) throws Exception {
        return await(() -> {
            Fragment f = tab.getSupportFragmentManager().findFragmentByTag("f1");
            return f instanceof RecipientAddressBookRevampFragment && f.getView() != null
                    ? (RecyclerView) f.getView().findViewById(R.id.refreshable_list) : null;
        });
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void addListAndDeleteARecipientAddress() throws Exception {
        // The location as the map pick hands it to the add screen.
        AddressDetail picked = new AddressDetail("", "Jl. Melati No. 5, Menteng, Jakarta Pusat", "", "-6.19, 106.83", "0", "", "", "",
                "10310", "DKI Jakarta", "31", "Jakarta Pusat", "3171", "Menteng", "317106", "", "", "1");
        loggedIn(new Intent(Intent.ACTION_MAIN));
        CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate.class));

        // Add: fill the form of AddEditAddressBookActivity and save.
        AddEditAddressBookActivity add = Robolectric.buildActivity(AddEditAddressBookActivity.class, new Intent()
                .putExtra("type", "new").putExtra("addressType", "data_recipient").putExtra("paramAddress", picked)).setup().get();
        add.onMapReady(new GoogleMap(inert(IGoogleMapDelegate.class)));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((CustomTextField) add.findViewById(R.id.fieldPassword)).setText("Budi Santoso");
        ((CustomTextField) add.findViewById(R.id.fieldName)).setText("081299998888");
        ((CustomTextField) add.findViewById(R.id.fieldPhone)).setText("Pagar hijau");
        ((CustomTextField) add.findViewById(R.id.fieldEmail)).setText("Rumah");
        ((CustomTextField) add.findViewById(R.id.fieldCode)).setText("10310");
        View save = add.findViewById(R.id.buttonPrimary);
        assertTrue(save.isEnabled());
        save.performClick();
        await(() -> add.isFinishing() ? true : null);

        // The address book opened on the recipient tab lists it.
        Intent bookIntent = new Intent().putExtra("dataFrom", "data_recipient");
        AddressBookTabRevampActivity tab = Robolectric.buildActivity(AddressBookTabRevampActivity.class, bookIntent).setup().get();
        RecyclerView list = recipientList(tab);
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1 ? true : null);
        String card = texts(list.getChildAt(0));
        System.out.println("address book: " + card);
        assertTrue(card, card.contains("Budi Santoso") && card.contains("Jl. Melati No. 5"));

        // Edit icon -> the add/edit screen opened for update -> delete, confirmed in the sheet.
        Shadows.shadowOf(tab.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Shadows.shadowOf((LocationManager) tab.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        list.getChildAt(0).findViewById(R.id.section_image).performClick();
        Intent editIntent = await(() -> {
            Intent started = Shadows.shadowOf(tab).getNextStartedActivity(); // (skips the add screen's way home)
            return started != null && "update".equals(started.getStringExtra("type")) ? started : null;
        });
        AddEditAddressBookActivity edit = Robolectric.buildActivity(AddEditAddressBookActivity.class, editIntent).setup().get();
        edit.onMapReady(new GoogleMap(inert(IGoogleMapDelegate.class)));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        edit.findViewById(R.id.buttonSecondary).performClick();
        Fragment sheet = await(() -> edit.getSupportFragmentManager().findFragmentByTag("Delete Address"));
        await(() -> sheet.getView()).findViewById(R.id.secondaryButton).performClick();
        await(() -> edit.isFinishing() ? true : null);

        // Back on the book, the result reloads the list: empty again.
        Shadows.shadowOf(tab).receiveResult(editIntent, Activity.RESULT_OK, Shadows.shadowOf(edit).getResultIntent());
        await(() -> list.getAdapter().getItemCount() == 0 ? true : null);
    }
}
