/*
 * Drives the item screens end to end under Robolectric against a local HTTP backend that is
 * started once for the class and shared by both tests. Each test first registers a phone over
 * plain HTTP posts and logs in through LoginViewModel. It then builds activities, types into
 * fields and clicks. Robolectric only records started activities, so the test builds each started
 * screen itself and hands results back by hand. Waiting is done by polling with await, which runs
 * queued main-thread work between checks, and the database holder is emptied after every test.
 */
package id.evdabex.aca.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.result.Resource;
import app.viewmodel.LoginViewModel;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;
import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.order.view.ui.ItemListActivity;
import id.evdabex.aca.order.view.ui.SelectItemCategoryActivity;
import id.evdabex.aca.order.view.ui.UpdateItemActivity;
import id.evdabex.aca.order.view.ui.myitem.ContainerItemListActivity;
import id.evdabex.aca.order.view.ui.myitem.ItemListFragment;
import id.evdabex.aca.order.view.ui.myitem.CreateUpdateItemFragment;
import app.ui.widget.ProductTypeDialogFragment;
import id.evdabex.aca.navigation_param.ItemListParam;
import id.evdabex.aca.common.utils.ui.OptionBsdFragment;
import app.ui.widget.YesNoBottomSheet;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stub.backend.Backend;

/**
 * My items: a logged-in user adds an item in UpdateItemActivity, its category picked in
 * SelectItemCategoryActivity, finds it in ItemListActivity and edits it from there; the item list
 * screen of ContainerItemListActivity (ItemListFragment) shows the edited item and deletes it
 * through its option sheet; there the user then adds an item through its own item form
 * (CreateUpdateItemFragment) and edits it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyItemsTest {
    /**
     * Shared by both tests. Each test registers a different phone, so the accounts and items of
     * one test never show up in the other's lists.
     */
    private static Backend backend;

    /**
     * Runs once, before any activity is built: the key store replacement is installed first, then
     * the backend listens on its default port for the whole class.
     */
    @BeforeClass
    public static void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        backend = new Backend().start(Backend.DEFAULT_PORT);
    }

    /**
     * Closing and clearing the holder after each test means the next test's activities cannot
     * reuse a database handle opened by the previous one.
     */
    @After
    public void closeDatabase() {
        // The null check covers a test that never opened a database.
        if (app.db.DatabaseHolder.getDatabase() != null) app.db.DatabaseHolder.getDatabase().close();
        app.db.DatabaseHolder.setDatabase(null);
    }

    @AfterClass
    public static void tearDown() {
        // backend stays null if setUp failed before assigning it, so stopping it is skipped then.
        if (backend != null) backend.stop();
    }

    /**
     * Sends body as UTF-8 JSON, reads the whole response as UTF-8 and parses it as one JSON
     * object; a response that is not an object makes getAsJsonObject throw.
     */
    public static JsonObject post(Backend backend, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // setDoOutput must come before getOutputStream, and closing the stream here finishes the
        // request body before the response is read below.
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Registers the phone on the stand-in the way the register screens do, then logs in. */
    public static void registerAndLogIn(Backend backend, String phone, String password, String name) throws Exception {
        // The code read back through lastOtp is verified for a token under content.token, and the
        // register call below must carry that token.
        post(backend, "customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String token = post(backend, "customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        // A phone registered before (a test logging in again) is refused here; the log-in below then checks the account.
        post(backend, "customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"name\":\"" + name + "\",\"email\":\"\",\"token\":\"" + token + "\"}");
        // The host activity serves only as the owner of the view model's store.
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        // The log-in field takes the phone with its first digit replaced by 62, so 081266664444
        // becomes 6281266664444.
        login.getEmail().setValue("62" + phone.substring(1));
        login.getPassword().setValue(password);
        login.login();
        // A null value (no result yet) and a Loading value both yield null, so polling goes on
        // until a final result arrives.
        Resource<Boolean> result = await(() -> {
            Resource<Boolean> r = login.getLoginResult().getValue();
            return r instanceof Resource.Loading ? null : r;
        });
        // Any final result other than Success, such as an error, fails the test here.
        assertTrue(result instanceof Resource.Success);
    }

    /**
     * Polls up to 300 times, sleeping 50 ms between polls, so about 15 seconds of real time pass
     * before it gives up. The supplier returns null to keep waiting, which is why callers write
     * cond ? true : null.
     */
    static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            // Runs tasks already queued on the main looper, such as results posted from background
            // threads, before each check.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** A click on a view whose listener waits out its debounce. */
    static void click(View view) {
        // idleFor moves the looper's simulated clock ahead 600 ms, running any delayed tasks due
        // in that span without real sleeping.
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The view under root whose text is text. */
    private static View withText(View root, String text) {
        // Depth-first, so the first match in child order wins, and null comes back when nothing
        // matches; callers click the result directly, so missing text ends in a
        // NullPointerException.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((CustomTextField) activity.findViewById(id)).setText(text);
    }

    /**
     * The category field opens the category screen; the user picks the first category there and
     * the field shows it. Returns its name.
     */
    private static String pickFirstCategory(Activity form, View field) throws Exception {
        // The click starts the category screen for a result. Robolectric only records that
        // request, so the screen is built below from the recorded intent.
        click(field);
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(form).getNextStartedActivityForResult();
        assertNotNull(picker);
        SelectItemCategoryActivity categories = Robolectric.buildActivity(SelectItemCategoryActivity.class, picker.intent).setup().get();
        RecyclerView list = categories.findViewById(R.id.relatedList);
        // Waits for laid-out child rows, not only adapter items, because getChildAt(0) below needs
        // a row view.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0 ? true : null);
        View first = list.getChildAt(0);
        String category = ((TextView) first.findViewById(R.id.item_text)).getText().toString();
        first.performClick();
        // The action button is polled until enabled, which happens after the row tap.
        await(() -> categories.findViewById(R.id.actionButton).isEnabled() ? true : null);
        click(categories.findViewById(R.id.actionButton));
        ShadowActivity picked = Shadows.shadowOf(categories);
        assertEquals(Activity.RESULT_OK, picked.getResultCode());
        // The result is delivered against the recorded request intent, so the form's result
        // handling runs as if the picker had returned normally.
        Shadows.shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, picked.getResultIntent());
        assertEquals(category, ((CustomTextField) field).getText().toString());
        return category;
    }

    /** The destination the container's graph shows now, once its view is up. */
    private static <T extends Fragment> T shown(NavHostFragment host, Class<T> type) throws Exception {
        // The primary navigation fragment is the destination the graph shows now. Requiring its
        // view lets callers use requireView without a check.
        return await(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(f) && f.getView() != null ? type.cast(f) : null;
        });
    }

    /** The item list's first row once it shows the title. */
    private static View firstRowTitled(Activity activity, String title) throws Exception {
        // The list is looked up again on every poll, so whichever list view is current after
        // navigating back is the one checked.
        return await(() -> {
            RecyclerView rows = activity.findViewById(R.id.productListRecyclerView);
            View row = rows == null ? null : rows.getChildAt(0);
            return row != null && title.equals(((TextView) row.findViewById(R.id.infoTitleText)).getText().toString()) ? row : null;
        });
    }

    /** Opens the row's option sheet and taps the option. */
    private static void chooseOption(NavHostFragment host, View row, String option) throws Exception {
        // The option sheet is searched among the host's child fragments and awaited until its view
        // exists, so withText can search it.
        row.findViewById(R.id.infoIcon).performClick();
        OptionBsdFragment sheet = await(() -> {
            for (Fragment f : host.getChildFragmentManager().getFragments()) if (f instanceof OptionBsdFragment && f.getView() != null) return (OptionBsdFragment) f;
            return null;
        });
        withText(sheet.getView(), option).performClick();
    }

    @Test
    public void anItemIsAddedListedEditedAndDeleted() throws Exception {
        // Each test uses its own phone, so the account created here starts with no items.
        registerAndLogIn(backend, "081266664444", "Rahasia123", "Dewi");

        // isEdit false opens the form for a new item.
        ActivityController<UpdateItemActivity> update = Robolectric.buildActivity(UpdateItemActivity.class,
                new Intent().putExtra("isEdit", false)).setup();
        UpdateItemActivity form = update.get();
        type(form, R.id.etItemName, "Sepatu lari");

        String category = pickFirstCategory(form, form.findViewById(R.id.etSelectItemCategory));

        type(form, R.id.etItemWeight, "2");
        type(form, R.id.etItemNotes, "Ukuran 42");
        // Checked right after the last field is typed, with no wait in between.
        assertTrue(form.findViewById(R.id.btnDone).isEnabled());
        click(form.findViewById(R.id.btnDone));
        // The screen shows its saved message for a second, then closes.
        await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return form.isFinishing() ? true : null;
        });

        // A fresh list screen loads from the backend. Its first row is the new item because this
        // account holds only that one.
        ActivityController<ItemListActivity> items = Robolectric.buildActivity(ItemListActivity.class).setup();
        RecyclerView rows = items.get().findViewById(R.id.productListRecyclerView);
        await(() -> rows.getChildCount() > 0 ? true : null);
        View row = rows.getChildAt(0);
        assertEquals("Sepatu lari", ((TextView) row.findViewById(R.id.infoTitleText)).getText().toString());
        assertEquals(category, ((TextView) row.findViewById(R.id.infoSubtitleText)).getText().toString());
        // The weight she typed.
        assertEquals("2.0 kg", ((TextView) row.findViewById(R.id.infoValueText)).getText().toString());

        // A tap on the row opens the item in the update screen, filled in; the new name is saved.
        row.performClick();
        // The started intent is only recorded, so the update screen is built from it below.
        Intent editing = Shadows.shadowOf(items.get()).getNextStartedActivity();
        assertEquals(UpdateItemActivity.class.getName(), editing.getComponent().getClassName());
        UpdateItemActivity edit = Robolectric.buildActivity(UpdateItemActivity.class, editing).setup().get();
        // Waiting for the loaded name shows the form has been filled before it is renamed.
        await(() -> "Sepatu lari".equals(((CustomTextField) edit.findViewById(R.id.etItemName)).getText().toString()) ? true : null);
        type(edit, R.id.etItemName, "Sepatu lari merah");
        // The done button is awaited again because it is enabled only after the rename.
        await(() -> edit.findViewById(R.id.btnDone).isEnabled() ? true : null);
        click(edit.findViewById(R.id.btnDone));
        await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return edit.isFinishing() ? true : null;
        });

        // The item list screen of ContainerItemListActivity, opened to manage the items.
        ContainerItemListActivity container = Robolectric.buildActivity(ContainerItemListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContainerItemListActivity.class)
                        .putExtra("param", new ItemListParam.ManageItem("ALL"))).setup().get();
        // The renamed item is still this account's only item, so it sits in the first row.
        RecyclerView listed = container.findViewById(R.id.productListRecyclerView);
        await(() -> listed.getChildCount() > 0 ? true : null);
        View edited = listed.getChildAt(0);
        assertEquals("Sepatu lari merah", ((TextView) edited.findViewById(R.id.infoTitleText)).getText().toString());

        // The row's action icon opens the option sheet; its delete option asks, and yes deletes.
        NavHostFragment host = (NavHostFragment) container.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // The first child of the host is taken as the list fragment and cast, which throws if
        // another destination comes first.
        ItemListFragment itemList = (ItemListFragment) host.getChildFragmentManager().getFragments().get(0);
        chooseOption(host, edited, container.getString(R.string.label_delete_item));
        YesNoBottomSheet confirm = await(() -> {
            // The confirm sheet sits in the list fragment's own child manager under the tag Delete
            // Item, unlike the option sheet, which sits among the host's children.
            Fragment f = itemList.getChildFragmentManager().findFragmentByTag("Delete Item");
            return f != null && f.getView() != null ? (YesNoBottomSheet) f : null;
        });
        withText(confirm.getView(), container.getString(R.string.button_delete_item_positive)).performClick();
        // Deletion is done once the adapter is empty and the subtitle view is visible.
        await(() -> listed.getAdapter().getItemCount() == 0 && container.findViewById(R.id.productListSubtitleText).getVisibility() == View.VISIBLE ? true : null);

        // The container adds an item itself: its add button asks for the product type, then opens
        // the item form (CreateUpdateItemFragment) in the same graph; saving returns to the list.
        click(container.findViewById(R.id.productListBottomLayout));
        // The type dialog is found in the list fragment's child manager under the tag Add New
        // Item.
        ProductTypeDialogFragment types = await(() -> {
            Fragment f = itemList.getChildFragmentManager().findFragmentByTag("Add New Item");
            return f != null && f.getView() != null ? (ProductTypeDialogFragment) f : null;
        });
        // The header row is tapped first, then the action button, both reached through the
        // dialog's binding.
        types.getGetBinding().headerContainer.performClick();
        types.getGetBinding().actionButton.performClick();
        // Waits until the graph has moved to the item form and its view exists.
        CreateUpdateItemFragment create = shown(host, CreateUpdateItemFragment.class);
        View form2 = create.requireView();
        ((CustomTextField) form2.findViewById(R.id.etItemName)).setText("Tas kamera");
        // The container is passed as the form because the fragment's category request is recorded
        // on its host activity and answered there.
        pickFirstCategory(container, form2.findViewById(R.id.etSelectItemCategory));
        ((CustomTextField) form2.findViewById(R.id.etItemWeight)).setText("1.5");
        ((CustomTextField) form2.findViewById(R.id.etItemValue)).setText("250000");
        ((CustomTextField) form2.findViewById(R.id.etItemLength)).setText("30");
        ((CustomTextField) form2.findViewById(R.id.etItemWidth)).setText("20");
        ((CustomTextField) form2.findViewById(R.id.etItemHeight)).setText("15");
        await(() -> form2.findViewById(R.id.btnDone).isEnabled() ? true : null);
        click(form2.findViewById(R.id.btnDone));
        // Saving moves the graph back to the list, and the new row is then polled for by title.
        shown(host, ItemListFragment.class);
        View added = firstRowTitled(container, "Tas kamera");

        // Its edit option opens the same form filled in; the renamed item is listed.
        chooseOption(host, added, container.getString(R.string.label_edit_item));
        // The edit option navigates to the same form fragment type, this time loaded with the
        // item.
        CreateUpdateItemFragment editForm = shown(host, CreateUpdateItemFragment.class);
        View form3 = editForm.requireView();
        CustomTextField name = form3.findViewById(R.id.etItemName);
        await(() -> "Tas kamera".equals(name.getText().toString()) ? true : null);
        assertEquals("30", ((CustomTextField) form3.findViewById(R.id.etItemLength)).getText().toString());
        // Right after loading, with nothing changed yet, the done button is disabled.
        assertTrue(!form3.findViewById(R.id.btnDone).isEnabled());
        // A side over the limit (50 cm each at the stand-in) says the limit under the sides.
        CustomTextField length = form3.findViewById(R.id.etItemLength);
        // 60 is over the 50 cm limit, so the size error appears below.
        length.setText("60");
        TextView sizeError = form3.findViewById(R.id.tvSizeError);
        await(() -> sizeError.getVisibility() == View.VISIBLE ? true : null);
        assertEquals("Maximum length 50cm.", sizeError.getText().toString());
        // Putting the length back to 30 brings it under the limit again, so the done button can
        // enable once the name changes.
        length.setText("30");
        name.setText("Tas kamera hitam");
        await(() -> form3.findViewById(R.id.btnDone).isEnabled() ? true : null);
        click(form3.findViewById(R.id.btnDone));
        // After saving, the list comes back and its first row must carry the new name.
        shown(host, ItemListFragment.class);
        firstRowTitled(container, "Tas kamera hitam");
    }

    @Test
    public void backOnTheLoadedCategoryScreenClosesIt() throws Exception {
        registerAndLogIn(backend, "081266665555", "Rahasia123", "Dewi");
        UpdateItemActivity form = Robolectric.buildActivity(UpdateItemActivity.class,
                new Intent().putExtra("isEdit", false)).setup().get();
        // No category is picked in this test; the picker is only opened and left.
        click(form.findViewById(R.id.etSelectItemCategory));
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(form).getNextStartedActivityForResult();
        SelectItemCategoryActivity categories = Robolectric.buildActivity(SelectItemCategoryActivity.class, picker.intent).setup().get();
        RecyclerView list = categories.findViewById(R.id.relatedList);
        // Only adapter items are awaited here, not laid-out rows, since no row is tapped.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? true : null);
        // Back with the categories loaded leaves the screen, nothing picked.
        categories.onBackPressed();
        assertTrue(categories.isFinishing());
        // RESULT_CANCELED is the result an activity has when none was set, so this shows the
        // screen set no result.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(categories).getResultCode());
    }
}
