/*
 * Robolectric tests that drive the tracking screens against a local HTTP backend, which is started
 * once for the whole class and shared by every test, so accounts and orders made in one test
 * remain on it afterwards. A test logs a user in, creates and checks out an order through
 * MyOrdersTest helpers, then builds each activity with Robolectric and acts on its views. The
 * `await` helper repeatedly runs the main looper until a condition yields a value, so results from
 * background loads reach the views before the assertions. The `find` helper searches a view tree
 * for the first view of a given type, for views that have no id to look up.
 */
package id.evdabex.aca.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.order.MyItemsTest;
import id.evdabex.aca.order.view.ui.CancelReasonDialog;
import id.evdabex.aca.order.view.ui.CourierOnTheWayActivity;
import id.evdabex.aca.order.view.ui.DetailTrackingActivity;
import id.evdabex.aca.order.view.ui.TrackingActivity;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stub.backend.Backend;

/**
 * Tracking: a logged-in user searches an order's waybill on TrackingActivity, which opens its
 * tracking (DetailTrackingActivity) and is listed under the recent searches; the user sees its status history from the stand-in, and cancels
 * the order with the first reason of CancelReasonDialog; the history then shows the cancellation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class TrackingTest {
    /**
     * Assigned in setUp before any test runs and read by the HTTP helpers and by the MyItemsTest
     * and MyOrdersTest calls through baseUrl().
     */
    private static Backend backend;

    @BeforeClass
    public static void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        // start returns the same Backend, so the started instance is the one stored.
        backend = new Backend().start(Backend.DEFAULT_PORT);
    }

    @AfterClass
    public static void tearDown() {
        // The null check keeps tearDown from throwing when setUp failed before the backend was
        // assigned.
        if (backend != null) backend.stop();
    }

    /**
     * Posts body as UTF-8 JSON to baseUrl()+path, adds the token header only when one is given,
     * and parses the whole reply as a JSON object. For an HTTP error status, getInputStream throws
     * an IOException, so a rejected call fails the test instead of returning an error body.
     */
    private static JsonObject post(String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        // Must be set before getOutputStream, which otherwise throws.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("token", token);
        // Closing the stream finishes the request body before the response is read.
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Each round idles the main looper so that posted callbacks and LiveData updates run, then
     * asks the supplier. A non-null value ends the wait. The 50 ms sleep gives background threads
     * time to progress, so 300 rounds allow about 15 s before the AssertionError. Callers turn a
     * boolean condition into Boolean.TRUE or null.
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
     * Depth-first and pre-order, checking the view itself first. For a row laid out as a layout
     * holding two TextViews, asking for TextView returns the first one. It returns null when
     * nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void trackingShowsTheHistoryAndCancelsTheOrder() throws Exception {
        String phone = "081255556666";
        // Registers and logs in through the app, so the screens below load data as this user.
        MyItemsTest.registerAndLogIn(backend, phone, "Rahasia123", "Rina");
        // The user's order, submitted and checked out the way the create flow does.
        String waybill = MyOrdersTest.checkOut(RuntimeEnvironment.getApplication(), backend.baseUrl(),
                MyOrdersTest.createOrder(RuntimeEnvironment.getApplication(), backend.baseUrl())).getWaybill();

        // The courier-on-the-way screen for the waybill, as the home's recent orders open it.
        CourierOnTheWayActivity courier = Robolectric.buildActivity(CourierOnTheWayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourierOnTheWayActivity.class).putExtra("code", waybill)).setup().get();
        // Scoped to the courier activity, so the provider returns the screen's own view model
        // instance. A non-null user name shows that its load has finished.
        order.viewmodel.WaybillTrackingViewModel2 courierModel = new ViewModelProvider(courier).get(order.viewmodel.WaybillTrackingViewModel2.class);
        await(() -> courierModel.getUserNameState().getValue());
        assertTrue(!courier.isFinishing());
        // It says the courier is coming; its tracking link opens the order's tracking.
        assertEquals(courier.getString(R.string.courierOnTheWayHeader), ((android.widget.TextView) courier.findViewById(R.id.headerTitleText)).getText().toString());
        android.widget.TextView track = courier.findViewById(R.id.cardSubtitleText);
        assertEquals(courier.getString(R.string.courierOnTheWayTrack), track.getText().toString());
        track.performClick();
        // Pops the intent that the tap on the tracking link started, so its target and code extra
        // can be checked.
        Intent toTracking = Shadows.shadowOf(courier).getNextStartedActivity();
        assertEquals(DetailTrackingActivity.class.getName(), toTracking.getComponent().getClassName());
        assertEquals(waybill, toTracking.getStringExtra("code"));

        // The tracking screen: the waybill typed into the search field, the search icon at its end tapped.
        TrackingActivity search = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        FontEditText field = search.findViewById(R.id.searchField);
        field.setText(waybill);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen takes taps 600 ms apart
        // Sends only an ACTION_DOWN event, with down and event time 0 and meta state 0, at x =
        // width − 55 and y = 10. The test expects the field to start the search from this single
        // event.
        field.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, field.getWidth() - 55, 10, 0));
        // Awaited because the search may start the detail screen only after asynchronous work.
        Intent intent = await(() -> Shadows.shadowOf(search).getNextStartedActivity());
        assertEquals(DetailTrackingActivity.class.getName(), intent.getComponent().getClassName());

        // The tracking screen opened again lists the waybill under the recent searches; a tap puts it in the field.
        TrackingActivity again = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        // A second TrackingActivity reads the recent searches that the first one stored.
        RecyclerView recent = again.findViewById(R.id.itemList);
        android.widget.TextView searched = await(() -> {
            // Measured and laid out again on every round, at 1080×1920 exactly, because the
            // RecyclerView creates no child rows until a layout runs after its data arrives.
            recent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            recent.layout(0, 0, 1080, 1920);
            return recent.getChildCount() > 0 ? find(recent.getChildAt(0), android.widget.TextView.class) : null;
        });
        assertEquals(waybill, searched.getText().toString());
        // Advances the clock past the screen's tap gap again before the row is clicked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        searched.performClick();
        assertEquals(waybill, ((FontEditText) again.findViewById(R.id.searchField)).getText().toString());
        // Built from the intent that the search started, so the detail screen receives exactly the
        // extras the search sent.
        DetailTrackingActivity tracking = Robolectric.buildActivity(DetailTrackingActivity.class, intent).setup().get();
        RecyclerView history = tracking.getBinding().listView;
        await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() > 0 ? Boolean.TRUE : null);
        assertEquals(waybill, tracking.getBinding().titleText.getText().toString());
        assertEquals(tracking.getString(R.string.tracking_register_label), tracking.getBinding().enableSwitch.getText().toString());
        // The history size before cancelling, used later to detect the new cancellation step.
        int before = history.getAdapter().getItemCount();

        // The order is still cancellable: the cancel button opens the reasons.
        MaterialButton cancel = tracking.getBinding().actionButton;
        // The cancel button becomes visible only after the order's status has loaded.
        await(() -> cancel.getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        cancel.performClick();
        CancelReasonDialog dialog = await(() -> (CancelReasonDialog) tracking.getSupportFragmentManager().findFragmentByTag("Cancel Reason BSD"));
        // The dialog's view is null until the fragment has created it.
        RecyclerView reasons = await(() -> dialog.getView() == null ? null : find(dialog.getView(), RecyclerView.class));
        // AT_MOST lets the list take only the height its rows need. Laying it out at that height
        // creates the holders; findViewHolderForAdapterPosition returns null for rows that were
        // never laid out.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1080, reasons.getMeasuredHeight());
        RecyclerView.ViewHolder first = reasons.findViewHolderForAdapterPosition(0);
        ((ViewGroup) first.itemView).getChildAt(0).performClick();
        // Lets the reason selection settle before the dialog's button is pressed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The first MaterialButton in the dialog's tree is pressed to submit the chosen reason.
        find(dialog.getView(), MaterialButton.class).performClick();

        // The history counts one or more steps past before once the cancellation has reached it.
        await(() -> tracking.getBinding().listView.getAdapter().getItemCount() > before ? Boolean.TRUE : null);
        // A cancelled order no longer offers cancelling.
        assertEquals(View.GONE, cancel.getVisibility());
        System.out.println("tracking " + waybill + ": " + tracking.getBinding().subtitleText.getText() + " ("
                + tracking.getBinding().listView.getAdapter().getItemCount() + " steps)");

        // A waybill the backend doesn't know: the tracking says it was not found.
        DetailTrackingActivity unknown = Robolectric.buildActivity(DetailTrackingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailTrackingActivity.class).putExtra("code", "XX000000000000")).setup().get();
        // The first child of the empty layout holds its message text.
        ViewGroup empty = unknown.getBinding().emptyLayout;
        await(() -> empty.getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        assertEquals(unknown.getString(R.string.claimError404), ((android.widget.TextView) empty.getChildAt(0)).getText().toString());
    }

    /**
     * The scan's camera rationale open when the tracking screen is re-created (a rotation): the screen comes
     * back with it closed; the scan asks again, and its yes requests the camera.
     */
    @Test
    public void theTrackingScreenComesBackWhenRecreatedWithTheCameraRationaleOpen() throws Exception {
        // With the rationale flag set, tapping scan shows the rationale sheet instead of asking
        // for the camera directly.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // The controller is kept so the activity can be recreated. After recreate, run.get()
        // returns the new instance.
        ActivityController<TrackingActivity> run = Robolectric.buildActivity(TrackingActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // avatarImage is the view that starts the scan on this screen.
        run.get().findViewById(R.id.avatarImage).performClick();
        await(() -> run.get().getSupportFragmentManager().findFragmentByTag("Rationale BSD"));
        run.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TrackingActivity screen = run.get();
        // The rationale fragment is not brought back with the recreated activity.
        assertEquals(null, screen.getSupportFragmentManager().findFragmentByTag("Rationale BSD"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.avatarImage).performClick();
        androidx.fragment.app.Fragment rationale = await(() -> screen.getSupportFragmentManager().findFragmentByTag("Rationale BSD"));
        // Pressing the sheet's primary button makes the shadow record a permission request, which
        // the next line waits for.
        await(() -> rationale.getView()).findViewById(R.id.primaryButton).performClick();
        await(() -> Shadows.shadowOf(screen).getLastRequestedPermission());
    }

    /** A scanned code whose text ends in the scanner's line break searches the 14-character waybill it holds. */
    @Test
    public void scannedWaybillIsSearchedWithoutTheLineBreak() throws Exception {
        // With the camera already granted, the tap goes straight to the scanner without a
        // rationale.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TrackingActivity search = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        search.findViewById(R.id.avatarImage).performClick();
        // Taken off the started list, so that the wait below sees only the detail screen's start.
        Intent scanner = Shadows.shadowOf(search).getNextStartedActivity();
        // Delivers the scanner's result as if it had returned. Its 15-character text is 14 digits
        // plus "\n".
        Shadows.shadowOf(search).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("awb", "10000000000001\n"));
        Intent intent = await(() -> Shadows.shadowOf(search).getNextStartedActivity());
        // The code searched for is the 14 digits without the trailing line break.
        assertEquals("10000000000001", intent.getStringExtra("code"));
    }
}
