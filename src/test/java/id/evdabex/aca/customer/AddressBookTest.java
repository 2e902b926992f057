/*
 * Robolectric tests that drive the address-book screens against a local Backend, which setUp
 * starts on Backend.DEFAULT_PORT before each test and tearDown stops. Each test first registers
 * and logs in a user through loggedIn, then builds each screen by hand from the Intent the
 * previous screen started and hands results back with receiveResult, because Robolectric starts no
 * activity of its own. The map and camera-update interfaces are given inert proxies, or a FakeMap
 * whose camera the test moves. The PlaceGeocoder shadow answers geocoding from a fixed list of two
 * places. Every wait goes through await, which advances the main looper between checks.
 */
package id.evdabex.aca.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import android.location.Address;
import android.location.Geocoder;
import android.widget.EditText;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import app.repository2.UserManager;
import id.evdabex.aca.customer.view.ui.SelectViaMapActivity;
import id.evdabex.aca.customer.view.ui.SenderAddressBookRevampFragment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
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
 * Address book: a logged-in user fills the add screen (AddEditAddressBookActivity) for a
 * recipient address picked on the map and saves it, finds it on the recipient tab of the address
 * book (AddressBookTabRevampActivity), opens it with the edit icon, deletes it, and the book is
 * empty again; all against the backend stand-in. It also picks a recipient's place on the map
 * (SelectViaMapActivity), edits a saved address, and adds a sender address found through the place
 * search on the sender tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressBookTest.PlaceGeocoder.class)
public class AddressBookTest {
    /**
     * A new instance for every test, created in setUp and stopped in tearDown.
     */
    private Backend backend;

    /**
     * Runs once for the class, before setUp and any login.
     */
    @BeforeClass
    public static void installKeyStore() {
        FakeAndroidKeyStore.install();
    }

    @Before
    public void setUp() throws Exception {
        // Every test binds the same DEFAULT_PORT, which is why tearDown has to stop each instance.
        backend = new Backend().start(Backend.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        backend.stop();
        // Closes the database left by the test, if one was opened, and clears the holder so it no
        // longer hands out the closed instance.
        if (DatabaseHolder.getDatabase() != null) DatabaseHolder.getDatabase().close();
        DatabaseHolder.setDatabase(null);
    }

    private JsonObject post(String path, String body) throws Exception {
        // POSTs a JSON body to a backend path with no token header (tokens travel in the body) and
        // parses the reply as a JSON object; HttpURLConnection.getInputStream throws for an error
        // status, so a failed call fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The stream is closed before the response is read, which ends the request body.
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Polls until the supplier returns non-null: up to 300 rounds, each advancing the main looper
     * by 100 ms of virtual time before the check and sleeping 50 ms of real time after it, so at
     * most 30 s of looper time. Callers turn a condition into a value with "? true : null".
     */
    private static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            // Lets the clock run too, for debounced clicks and delayed closes.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = value.get();
            if (v != null) return v;
            // Gives any work on other threads real time to finish before the next check.
            Thread.sleep(50);
        }
        // All 300 rounds saw null.
        throw new AssertionError("timed out");
    }

    /**
     * Waits while the resource is Loading and returns the first other state, Success or Error
     * alike. A null value also keeps the wait going, because null is not a Loading but await
     * treats null as not ready.
     */
    private static <T> Resource<T> done(Supplier<Resource<T>> value) throws Exception {
        return await(() -> {
            Resource<T> r = value.get();
            return r instanceof Resource.Loading ? null : r;
        });
    }

    /**
     * Registers the phone with three calls (request an OTP, verify it with the code the backend
     * last sent to get a token, create the account with that token), then logs in through
     * LoginViewModel on a freshly set-up HostActivity.
     */
    private HomeTest.HostActivity loggedIn(Intent intent) throws Exception {
        String phone = "081255554444";
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\",\"name\":\"Dewi\",\"email\":\"\",\"token\":\"" + token + "\"}");
        // setup() creates, starts and resumes the host, which owns the view model below.
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class, intent).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        // The login takes the phone in international form: "081255554444" loses its leading 0 and
        // gains 62, giving "6281255554444".
        login.getEmail().setValue("62" + phone.substring(1));
        login.getPassword().setValue("Rahasia123");
        login.login();
        // Anything other than Success, such as an Error, fails here.
        assertTrue(done(() -> login.getLoginResult().getValue()) instanceof Resource.Success);
        return host;
    }

    /** Plays Google Play services' part on the host: an interface whose calls do nothing. */
    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        // A dynamic proxy answering every call on the interface. Interface results are new inert
        // proxies, the listed primitives are zero or false, and all other results are null. This
        // covers Object's methods too: hashCode gives 0, equals gives false even for the proxy
        // itself, and toString gives null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            Class<?> r = m.getReturnType();
            // A call on a returned interface, such as a settings object, also does nothing instead
            // of failing on null.
            if (r.isInterface()) return inert(r);
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == long.class) return 0L;
            if (r == double.class) return 0d;
            return null;
        });
    }

    /** One row, an address: while a page loads the list shows a loading row in its place. */
    private static boolean oneAddressShown(RecyclerView list) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // All four checks are needed: the adapter may count one item before it is laid out (no
        // child, null holder), and a loading row has another view type.
        return list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1 && row != null && row.getItemViewType() == 1;
    }

    private static RecyclerView recipientList(AddressBookTabRevampActivity tab) throws Exception {
        return await(() -> {
            // The recipient tab's fragment has tag f1 (the sender tab's is f0, as the sender test
            // shows). The wait holds until the fragment exists and its view is created, because
            // the list is read from that view.
            Fragment f = tab.getSupportFragmentManager().findFragmentByTag("f1");
            return f instanceof RecipientAddressBookRevampFragment && f.getView() != null
                    ? (RecyclerView) f.getView().findViewById(R.id.refreshable_list) : null;
        });
    }

    private static String texts(View v) {
        // Walks the view tree depth-first and joins every TextView's text, each followed by a
        // space; other leaves add nothing. Callers only check contains, so order and spacing don't
        // matter.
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
        // Only the login's effect is needed here; the host is not kept.
        loggedIn(new Intent(Intent.ACTION_MAIN));
        CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate.class));

        // Add: fill the form of AddEditAddressBookActivity and save.
        AddEditAddressBookActivity add = Robolectric.buildActivity(AddEditAddressBookActivity.class, new Intent()
                .putExtra("type", "new").putExtra("addressType", "data_recipient").putExtra("paramAddress", picked)).setup().get();
        // The add screen's map calls all land on an inert delegate, and the second of looper time
        // lets the work the screen posts run before the fields are filled.
        add.onMapReady(new GoogleMap(inert(IGoogleMapDelegate.class)));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((CustomTextField) add.findViewById(R.id.fieldPassword)).setText("Budi Santoso");
        ((CustomTextField) add.findViewById(R.id.fieldName)).setText("081299998888");
        ((CustomTextField) add.findViewById(R.id.fieldPhone)).setText("Pagar hijau");
        ((CustomTextField) add.findViewById(R.id.fieldEmail)).setText("Rumah");
        ((CustomTextField) add.findViewById(R.id.fieldCode)).setText("10310");
        View save = add.findViewById(R.id.buttonPrimary);
        // Save is enabled only once the form is complete; if this fails, the fields above did not
        // reach the state the screen wants.
        assertTrue(save.isEnabled());
        save.performClick();
        await(() -> add.isFinishing() ? true : null);

        // The address book opened on the recipient tab lists it.
        Intent bookIntent = new Intent().putExtra("dataFrom", "data_recipient");
        AddressBookTabRevampActivity tab = Robolectric.buildActivity(AddressBookTabRevampActivity.class, bookIntent).setup().get();
        RecyclerView list = recipientList(tab);
        // The list has to settle on the single address row before its first child is read.
        await(() -> oneAddressShown(list) ? true : null);
        String card = texts(list.getChildAt(0));
        System.out.println("address book: " + card);
        // The card's text is the failure message, so a mismatch shows what the row held.
        assertTrue(card, card.contains("Budi Santoso") && card.contains("Jl. Melati No. 5"));

        // Edit icon -> the add/edit screen opened for update -> delete, confirmed in the sheet.
        Shadows.shadowOf(tab.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Only fine location is granted here; allowLocation also grants coarse.
        Shadows.shadowOf((LocationManager) tab.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        list.getChildAt(0).findViewById(R.id.section_image).performClick();
        Intent editIntent = await(() -> {
            // getNextStartedActivity removes each Intent it returns, so Intents started earlier
            // are dropped one by one until one asks for an update.
            Intent started = Shadows.shadowOf(tab).getNextStartedActivity(); // (skips the add screen's way home)
            return started != null && "update".equals(started.getStringExtra("type")) ? started : null;
        });
        // Robolectric does not launch the started screen, so the edit screen is built from the
        // captured Intent.
        AddEditAddressBookActivity edit = Robolectric.buildActivity(AddEditAddressBookActivity.class, editIntent).setup().get();
        edit.onMapReady(new GoogleMap(inert(IGoogleMapDelegate.class)));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        edit.findViewById(R.id.buttonSecondary).performClick();
        // Two waits: the sheet is added to the fragment manager before its view exists, and the
        // confirm button is found in that view.
        Fragment sheet = await(() -> edit.getSupportFragmentManager().findFragmentByTag("Delete Address"));
        await(() -> sheet.getView()).findViewById(R.id.secondaryButton).performClick();
        await(() -> edit.isFinishing() ? true : null);

        // Back on the book, the result reloads the list: empty again.
        Shadows.shadowOf(tab).receiveResult(editIntent, Activity.RESULT_OK, Shadows.shadowOf(edit).getResultIntent());
        // The list reloads only after the edit screen's result is delivered by hand above.
        await(() -> list.getAdapter().getItemCount() == 0 ? true : null);
    }
    /**
     * The device's geocoder: it knows these places, and a point within about 2 km of one has its address.
     */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Two fixed places, the Jakarta Selatan one at (-6.2, 106.8) and the Bandung one at (-6.9,
         * 107.6), used by the map-pick test.
         */
        static final List<Address> PLACES = List.of(
                place(-6.2, 106.8, "Jl. Panglima Polim No. 12, Kebayoran Baru, Jakarta Selatan", "12110"),
                place(-6.9, 107.6, "Jl. Ir. H. Juanda No. 100, Coblong, Bandung", "40132"));

        private static Address place(double lat, double lng, String line, String postalCode) {
            Address a = new Address(new java.util.Locale("in"));
            a.setLatitude(lat); a.setLongitude(lng); a.setAddressLine(0, line); a.setPostalCode(postalCode); a.setCountryCode("ID");
            return a;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            List<Address> out = new ArrayList<>();
            // 0.02 degrees: about 2 km here.
            for (Address a : PLACES) if (Math.abs(a.getLatitude() - lat) < 0.02 && Math.abs(a.getLongitude() - lng) < 0.02 && out.size() < max) out.add(a);
            return out;
        }

        /**
         * The listener form on API 33 and above reuses the synchronous lookup and calls the
         * listener at once, on the caller's thread.
         */
        @Implementation(minSdk = 33)
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
            listener.onGeocode(getFromLocation(lat, lng, max));
        }
    }

    /**
     * Plays Google Play services' map: its camera stands where the test puts it, and the camera
     * listeners the screen sets are called as a user's drag of the map calls them.
     */
    public static final class FakeMap implements InvocationHandler {
        /**
         * Calls the switch below does not handle fall through to this inert delegate, so they do
         * nothing.
         */
        private final IGoogleMapDelegate rest = inert(IGoogleMapDelegate.class);
        /**
         * Read by getCameraPosition and replaced by drag, so the screen always sees the test's
         * current point.
         */
        private LatLng target;
        /**
         * The screen's listeners as they arrive in the call arguments. They stay null until the
         * screen sets them, so settle and drag need onMapReady to have run first.
         */
        private Object moveStarted, idle;

        public FakeMap(LatLng target) { this.target = target; }

        public GoogleMap map() {
            // Each call wraps a new proxy around this same handler, so all such maps share the
            // target and listeners.
            return new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(), new Class<?>[]{IGoogleMapDelegate.class}, this));
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            switch (m.getName()) {
                // Zoom 15, tilt 0, bearing 0 at the current target.
                case "getCameraPosition": return new CameraPosition(target, 15f, 0f, 0f);
                case "setOnCameraIdleListener": idle = args[0]; return null;
                case "setOnCameraMoveStartedListener": moveStarted = args[0]; return null;
                // Invoked reflectively on the inert proxy, which implements the same interface.
                default: return m.invoke(rest, args);
            }
        }

        /** The camera comes to rest (zzp is the library's idle-listener binder: zzb is onCameraIdle). */
        public void settle() throws Exception { ((com.google.android.gms.maps.internal.zzp) idle).zzb(); }

        /** A finger moves the map to another place (zzv.zzb is onCameraMoveStarted with its reason). */
        public void drag(LatLng to) throws Exception {
            ((com.google.android.gms.maps.internal.zzv) moveStarted).zzb(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
            // The target changes after the move-started call and before the idle call, so the
            // screen first sees a gesture and then reads the new position when the camera rests.
            target = to;
            settle();
        }
    }

    private static void allowLocation(Activity screen) {
        // Fine and coarse location both granted, with the GPS provider on.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Shadows.shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static Intent nextStarted(Activity screen, Class<?> type) throws Exception {
        // Waits for a started Intent aimed at the given class. Intents for other screens, and
        // implicit ones without a component, are removed and lost along the way.
        return await(() -> {
            Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
            return started != null && started.getComponent() != null && type.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
    }

    private static String text(Activity screen, int id) {
        // The id has to name a TextView or a subclass; anything else fails the cast.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Pick on a map: the new recipient form's location opens the map; the camera settles on the
     * device's place, which is picked at once; the user drags the map to another place, takes it
     * and confirms; the form shows the place's address and postal code.
     */
    @Test
    public void pickTheRecipientsPlaceOnTheMap() throws Exception {
        // The host is kept because allowLocation grants the permissions through its application.
        HomeTest.HostActivity host = loggedIn(new Intent(Intent.ACTION_MAIN));
        CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate.class));
        allowLocation(host);

        // The form as the recipient tab's "add address" opens it.
        AddEditAddressBookActivity add = Robolectric.buildActivity(AddEditAddressBookActivity.class, new Intent()
                .putExtra("addressType", "data_recipient").putExtra("type", "new").putExtra("isMainAddress", false)).setup().get();
        add.onMapReady(new GoogleMap(inert(IGoogleMapDelegate.class)));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        add.findViewById(R.id.textDescription).performClick();
        Intent mapIntent = nextStarted(add, SelectViaMapActivity.class);

        SelectViaMapActivity pick = Robolectric.buildActivity(SelectViaMapActivity.class, mapIntent).setup().get();
        // The camera starts exactly on the Jakarta Selatan place, so the first settle geocodes to
        // it.
        FakeMap map = new FakeMap(new LatLng(-6.2, 106.8));
        pick.onMapReady(map.map());
        map.settle();
        await(() -> text(pick, R.id.titleText).contains("Kebayoran Baru") ? true : null);

        View useThisPlace = pick.findViewById(R.id.footerText);
        // Within 0.02 degrees of the Bandung place, so the geocoder answers with it once the
        // camera rests.
        map.drag(new LatLng(-6.9005, 107.6003));
        assertFalse(useThisPlace.isEnabled()); // a moving map's place can't be taken
        // The button comes back only after the new place has been resolved.
        await(() -> useThisPlace.isEnabled() && useThisPlace.getVisibility() == View.VISIBLE ? true : null);
        useThisPlace.performClick();
        assertEquals("Jl. Ir. H. Juanda No. 100, Coblong, Bandung", text(pick, R.id.titleText));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        View confirm = pick.findViewById(R.id.button);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        await(() -> pick.isFinishing() ? true : null);

        // The map screen's result goes to the form by hand, against the Intent that opened it.
        Shadows.shadowOf(add).receiveResult(mapIntent, Activity.RESULT_OK, Shadows.shadowOf(pick).getResultIntent());
        // The expected values are the Bandung entry of PlaceGeocoder: the text before the first
        // comma of its line, the whole line, and postal code 40132.
        await(() -> "Jl. Ir. H. Juanda No. 100".equals(text(add, R.id.textError)) ? true : null);
        assertEquals("Jl. Ir. H. Juanda No. 100, Coblong, Bandung", text(add, R.id.textAction));
        assertEquals("40132", ((CustomTextField) add.findViewById(R.id.fieldCode)).getText().toString());
    }

    /**
     * Edit: a saved recipient address opened with its card's edit icon; the user changes the
     * recipient's name and saves; the book lists the new name.
     */
    @Test
    public void editASavedRecipientAddress() throws Exception {
        loggedIn(new Intent(Intent.ACTION_MAIN));
        // The token of the session loggedIn created, used to create the address straight on the
        // backend rather than through the form.
        String token = UserManager.holder.getInstance().getUser().getAuthToken();
        post("customer/setting/address/create", "{\"token\":\"" + token + "\",\"name\":\"Budi Santoso\",\"phone\":\"6281299998888\","
                + "\"address\":\"Jl. Melati No. 5, Menteng, Jakarta Pusat\",\"coordinate\":\"-6.19, 106.83\",\"notes\":\"Pagar hijau\",\"postalCode\":\"10310\","
                + "\"province\":\"DKI Jakarta\",\"provinceCode\":\"31\",\"city\":\"Jakarta Pusat\",\"cityCode\":\"3171\","
                + "\"district\":\"Menteng\",\"districtCode\":\"317106\",\"alias\":\"Rumah\",\"addressType\":\"1\"}");
        CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate.class));

        Intent bookIntent = new Intent().putExtra("dataFrom", "data_recipient");
        AddressBookTabRevampActivity tab = Robolectric.buildActivity(AddressBookTabRevampActivity.class, bookIntent).setup().get();
        RecyclerView list = recipientList(tab);
        // One address row, not a loading row, must be laid out before its edit icon is tapped.
        await(() -> oneAddressShown(list) ? true : null);
        allowLocation(tab);
        list.getChildAt(0).findViewById(R.id.section_image).performClick();
        Intent editIntent = await(() -> {
            Intent started = Shadows.shadowOf(tab).getNextStartedActivity();
            return started != null && "update".equals(started.getStringExtra("type")) ? started : null;
        });

        AddEditAddressBookActivity edit = Robolectric.buildActivity(AddEditAddressBookActivity.class, editIntent).setup().get();
        edit.onMapReady(new GoogleMap(inert(IGoogleMapDelegate.class)));
        CustomTextField name = edit.findViewById(R.id.fieldPassword);
        // Waits for the form to show the saved name, so the new name is typed over loaded data
        // rather than before the data arrives.
        await(() -> "Budi Santoso".equals(name.getText().toString()) ? true : null);
        name.setText("Budi Hartono");
        View save = edit.findViewById(R.id.buttonPrimary);
        assertTrue(save.isEnabled());
        save.performClick();
        await(() -> edit.isFinishing() ? true : null);

        Shadows.shadowOf(tab).receiveResult(editIntent, Activity.RESULT_OK, Shadows.shadowOf(edit).getResultIntent());
        await(() -> list.getChildCount() == 1 && texts(list.getChildAt(0)).contains("Budi Hartono") ? true : null);
        // Still one item: the save replaced the address instead of adding a second one.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * A book of more than a page (the list asks for 3 addresses at a time): scrolled down, the
     * list goes on with the next page and shows all five of the user's addresses.
     */
    @Test
    public void aBookOfMoreThanOnePageShowsEveryAddressOnceScrolled() throws Exception {
        loggedIn(new Intent(Intent.ACTION_MAIN));
        String token = UserManager.holder.getInstance().getUser().getAuthToken();
        // Five addresses, Budi 1 to Budi 5, with phones ending 1 to 5.
        for (int i = 1; i <= 5; i++) {
            post("customer/setting/address/create", "{\"token\":\"" + token + "\",\"name\":\"Budi " + i + "\",\"phone\":\"628129999888" + i + "\","
                    + "\"address\":\"Jl. Melati No. " + i + ", Menteng, Jakarta Pusat\",\"coordinate\":\"-6.19, 106.83\",\"notes\":\"\",\"postalCode\":\"10310\","
                    + "\"province\":\"DKI Jakarta\",\"provinceCode\":\"31\",\"city\":\"Jakarta Pusat\",\"cityCode\":\"3171\","
                    + "\"district\":\"Menteng\",\"districtCode\":\"317106\",\"alias\":\"Rumah\",\"addressType\":\"1\"}");
        }
        AddressBookTabRevampActivity tab = Robolectric.buildActivity(AddressBookTabRevampActivity.class,
                new Intent().putExtra("dataFrom", "data_recipient")).setup().get();
        RecyclerView list = recipientList(tab);
        await(() -> list.getAdapter().getItemCount() >= 3 && list.getChildCount() > 0 ? true : null);
        // Exactly three after the first load, so one page holds three and the remaining two need a
        // second request.
        assertEquals(3, list.getAdapter().getItemCount());
        // A short list, so that its three rows scroll as on a phone's screen.
        android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) list.getLayoutParams();
        // The cast assumes the list sits in a LinearLayout. Dropping the weight and fixing the
        // height to 40 pixels makes the three rows overflow, so a 20-pixel scroll moves the list.
        params.weight = 0;
        params.height = 40;
        list.requestLayout();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollBy(0, 20);
        // 3 + 2 = 5: the scroll has to bring in the second page.
        await(() -> list.getAdapter().getItemCount() == 5 ? true : null);
    }

    /**
     * The sender tab: empty at first; "add address" opens the sender form; the place is found by
     * the location search sheet; the form is filled and saved; the sender tab lists the address
     * (and the recipient tab does not).
     */
    @Test
    public void addASenderAddressAndFindItOnTheSenderTab() throws Exception {
        loggedIn(new Intent(Intent.ACTION_MAIN));
        CameraUpdateFactory.zza(inert(ICameraUpdateFactoryDelegate.class));

        // The Intent carries no dataFrom extra.
        AddressBookTabRevampActivity tab = Robolectric.buildActivity(AddressBookTabRevampActivity.class, new Intent()).setup().get();
        allowLocation(tab);
        Fragment senderTab = await(() -> {
            Fragment f = tab.getSupportFragmentManager().findFragmentByTag("f0");
            return f instanceof SenderAddressBookRevampFragment && f.getView() != null ? f : null;
        });
        RecyclerView list = senderTab.getView().findViewById(R.id.refreshable_list);
        // The empty-state container becomes visible once the sender list has loaded with nothing
        // in it.
        await(() -> senderTab.getView().findViewById(R.id.message_container).getVisibility() == View.VISIBLE ? true : null);
        senderTab.getView().findViewById(R.id.notice_container).performClick();
        Intent addIntent = nextStarted(tab, AddEditAddressBookActivity.class);
        // The add screen is opened for a sender, not a recipient.
        assertEquals("data_sender", addIntent.getStringExtra("addressType"));

        AddEditAddressBookActivity add = Robolectric.buildActivity(AddEditAddressBookActivity.class, addIntent).setup().get();
        add.onMapReady(new GoogleMap(inert(IGoogleMapDelegate.class)));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        add.findViewById(R.id.contentLayout).performClick();
        Fragment search = await(() -> {
            // The location search sheet, found by its tag once its view exists.
            Fragment f = add.getSupportFragmentManager().findFragmentByTag("Select Location");
            return f != null && f.getView() != null ? f : null;
        });
        ((EditText) search.getView().findViewById(R.id.editText)).setText("coblong");
        RecyclerView places = search.getView().findViewById(R.id.recyclerView);
        View place = await(() -> places.getChildCount() > 0 ? places.getChildAt(0) : null);
        place.performClick();
        // The form's location text picks up the chosen place.
        await(() -> text(add, R.id.textAction).contains("Coblong") ? true : null);

        ((CustomTextField) add.findViewById(R.id.fieldPassword)).setText("Dewi Lestari");
        ((CustomTextField) add.findViewById(R.id.fieldName)).setText("081255554444");
        ((CustomTextField) add.findViewById(R.id.fieldPhone)).setText("Samping masjid");
        ((CustomTextField) add.findViewById(R.id.fieldEmail)).setText("Kantor");
        View save = add.findViewById(R.id.buttonPrimary);
        assertTrue(save.isEnabled());
        save.performClick();
        await(() -> add.isFinishing() ? true : null);

        // The tab reloads only once the form's result is delivered to it.
        Shadows.shadowOf(tab).receiveResult(addIntent, Activity.RESULT_OK, Shadows.shadowOf(add).getResultIntent());
        await(() -> oneAddressShown(list) ? true : null);
        String card = texts(list.getChildAt(0));
        assertTrue(card, card.contains("Dewi Lestari") && card.contains("Coblong"));
        RecyclerView recipients = recipientList(tab);
        // A fixed wait instead of await, because zero items would already hold before the
        // recipient list loads; after a second of looper time it must still be empty.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, recipients.getAdapter().getItemCount());
    }
}
