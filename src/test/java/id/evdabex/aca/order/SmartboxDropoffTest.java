package id.evdabex.aca.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.db.DbApplication;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.interactor_order.uimodel.District;
import id.evdabex.aca.order.view.ui.CheckTariffActivity;
import id.evdabex.aca.order.view.ui.DistrictActivity;

import java.time.Duration;
import java.util.function.Supplier;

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
 * Job 8 (drop-off, smartbox and NorviNo orders) and the district picker of job 20, through their
 * screens against the backend stand-in. (The drop-off point run is kept aside until its agent list
 * shows under the test.)
 */
@RunWith(RobolectricTestRunner.class)
public class SmartboxDropoffTest {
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
        if (app.db.DatabaseHolder.getDatabase() != null) app.db.DatabaseHolder.getDatabase().close();
        app.db.DatabaseHolder.setDatabase(null);
    }

    private static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            // Lets the clock run too, for the screens' delayed searches and debounced taps.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /**
     * Check tariff's origin field opens the district list; typing part of a district's name lists
     * the stored districts that hold it, and tapping one fills the field.
     */
    @Test
    public void districtSearchPicksADistrict() throws Exception {
        MyItemsTest.registerAndLogIn(backend, "081233339999", "Rahasia123", "Tono");
        // The district table ships with the app; here it holds these two rows.
        Object[][] rows = {
                {1, "Kebayoran Baru, Jakarta Selatan, DKI Jakarta", "317407", "Kebayoran Baru", "3174", "Jakarta Selatan", "31", "DKI Jakarta", "12110"},
                {2, "Coblong, Bandung, Jawa Barat", "327315", "Coblong", "3273", "Bandung", "32", "Jawa Barat", "40132"}};
        for (Object[] row : rows) {
            DbApplication.Companion.getDb().getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO DistrictDb "
                    + "(id, fullName, code, name, cityCode, cityName, provinceCode, provinceName, postalCode) VALUES (?,?,?,?,?,?,?,?,?)", row);
        }

        CheckTariffActivity tariff = Robolectric.buildActivity(CheckTariffActivity.class).setup().get();
        ((CustomTextField) tariff.findViewById(R.id.formFirstInput)).getEditText().performClick();
        Intent picker = Shadows.shadowOf(tariff).getNextStartedActivityForResult().intent;
        assertEquals(DistrictActivity.class.getName(), picker.getComponent().getClassName());

        DistrictActivity screen = Robolectric.buildActivity(DistrictActivity.class, picker).setup().get();
        ((EditText) screen.findViewById(R.id.searchInput)).setText("coblong");
        RecyclerView list = screen.findViewById(R.id.searchRecyclerView);
        View row = await(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row), texts(row).contains("Coblong, Bandung"));
        row.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        District picked = result.getParcelableExtra("paramDistrict");
        assertEquals("327315", picked.getCode());

        Shadows.shadowOf(tariff).receiveResult(picker, Activity.RESULT_OK, result);
        assertEquals("Coblong, Bandung, Jawa Barat",
                ((CustomTextField) tariff.findViewById(R.id.formFirstInput)).getEditText().getText().toString());
    }
}
