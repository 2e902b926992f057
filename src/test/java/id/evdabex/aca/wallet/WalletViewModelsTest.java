package id.evdabex.aca.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import app.binding.AppBarFilterBinding;
import app.binding.ItemSummaryBinding;
import app.binding.PaymentDetailBinding;
import app.binding.TabbedAppBarBinding;
import app.binding.OrderSummaryBinding;
import app.databinding3.SubscriptionListBinding;
import id.evdabex.aca.order.view.ui.SubscriptionHistoryDetailActivity;
import id.evdabex.aca.wallet.view.ui.AllVouchersActivity;
import id.evdabex.aca.wallet.view.ui.MyVouchersRevampActivity;
import id.evdabex.aca.wallet.view.ui.PromoListNewActivityRewrite;
import app.binding.FlagDetailBinding;
import app.binding.RefreshListBinding;
import id.evdabex.aca.wallet.view.ui.RewardsActivity;
import app.binding.HomeShimmerBinding;
import app.binding.HomeScreenBinding;
import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity;
import id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment;
import id.evdabex.aca.order.view.ui.createorder.PickupTimeFragment;
import id.evdabex.aca.order.view.ui.createorder.ServiceTypeFragment;
import com.google.firebase.messaging.RemoteMessage;
import id.evdabex.aca.service.MyFirebaseMessagingService;
import id.evdabex.aca.view.ui.NotificationActivity;
import app.binding.ItemListBinding;
import id.evdabex.aca.wallet.view.ui.BankActivity;
import id.evdabex.aca.wallet.view.ui.CashoutFormActivity;
import app.binding.FormBinding;
import app.databinding2.InputFormBinding;
import org.robolectric.shadows.ShadowActivity;
import id.evdabex.aca.wallet.view.ui.RecentTransactionSakuPoinActivity;
import id.evdabex.aca.wallet.view.ui.RefundAjaActivity;
import id.evdabex.aca.customer.view.ui.HelpOptionsBottomSheet;
import id.evdabex.aca.customer.view.ui.LoyaltyActivity;
import id.evdabex.aca.customer.view.ui.PoinajaHistoryActivity;
import app.binding.HomeBinding;
import app.binding.ItemPriceBinding;
import app.ui.binding.FontTextsBinding;
import id.evdabex.aca.wallet.view.ui.VoucherDetailActivity;
import org.robolectric.shadows.ShadowDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CardItemBinding2;
import app.binding.CardWebItemBinding;
import app.binding.ProductDetailBinding;
import app.binding.ScrollContentBinding;
import app.binding.SubscriptionItemBinding;
import id.evdabex.aca.wallet.view.ui.SubscriptionActiveListActivity;
import id.evdabex.aca.wallet.view.ui.SubscriptionDetailActivity;
import id.evdabex.aca.wallet.view.ui.SubscriptionPaymentMethodActivity;

import androidx.lifecycle.ViewModelProvider;

import app.db.DatabaseHolder;
import app.repository2.UserManager;
import app.result.Resource;
import app.viewmodel.LoginViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
 * Through the wallet's screens, against the backend stand-in: points earned, in
 * the recent transactions screen's point tab; a cancelled paid order refunded to the refund
 * balance, cashed out to a bank from the refund screen (opened from a notification) through the
 * cash-out form, both in the refund screen's refund and cash-out tabs; the rewards screen opened
 * from a notification, a voucher chosen among all its category's vouchers and redeemed with points
 * on its detail screen, the points spent on the rewards screen and in the point history (opened
 * from the loyalty screen's help sheet), the voucher among my vouchers (opened from a
 * notification) and its detail opened from there; the promos an order on the create-order screen can use, narrowed by a search,
 * one's details (also opened from a notification that points at the promo), one chosen and
 * applied to the order; a subscription plan bought through the rewards screen's plans page, the
 * plan's detail and the payment screens, unpaid until the billing side (the stand-in) marks it
 * paid, then listed among the active subscriptions and shown in its transaction detail.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletViewModelsTest {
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
        if (DatabaseHolder.getDatabase() != null) DatabaseHolder.getDatabase().close();
        DatabaseHolder.setDatabase(null);
    }

    private static String send(String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static JsonObject post(String path, String body) throws Exception {
        return JsonParser.parseString(send(path, body, null)).getAsJsonObject();
    }

    private static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            // The clock moves on too, so the lists' layout passes (posted to the next frame) run.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The data of the first result that is no longer Loading; fails on an Error. */
    @SuppressWarnings("unchecked")
    private static <T> T done(Supplier<? extends Resource<?>> state) throws Exception {
        Resource<?> r = await(() -> {
            Resource<?> v = state.get();
            return v == null || v instanceof Resource.Loading ? null : v;
        });
        if (r instanceof Resource.Error) throw new AssertionError("failed", ((Resource.Error<?>) r).getException());
        return (T) ((Resource.Success<?>) r).getData();
    }

    /** Registers the phone on the stand-in (as the register screens do) and logs in with the login screen's view model. */
    private static HomeTest.HostActivity logIn(String phone) throws Exception {
        post("customer/register/requestOtp", "{\"phone\":\"" + phone + "\",\"otpType\":\"REGISTER\"}");
        String token = post("customer/register/verifyOtp", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}")
                .getAsJsonObject("content").get("token").getAsString();
        post("customer/register/new", "{\"phone\":\"" + phone + "\",\"password\":\"Rahasia123\",\"name\":\"Sari\",\"email\":\"sari@example.com\",\"token\":\"" + token + "\"}");
        HomeTest.HostActivity host = Robolectric.buildActivity(HomeTest.HostActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.getEmail().setValue("62" + phone.substring(1));
        login.getPassword().setValue("Rahasia123");
        login.login();
        Resource<Boolean> result = await(() -> {
            Resource<Boolean> r = login.getLoginResult().getValue();
            return r instanceof Resource.Loading ? null : r;
        });
        assertTrue(result instanceof Resource.Success);
        return host;
    }

    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = recyclerIn(((ViewGroup) view).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** A 12 kg regular order (108,000) of the user, made and checked out as the create-order screens do: it has its waybill. */
    private static JsonObject checkedOutOrder() throws Exception {
        String token = UserManager.holder.getInstance().getUser().getAuthToken();
        String orderCode = JsonParser.parseString(send("order/createUpdate", "[{\"weight\":12,\"serviceType\":\"REG\"}]", token))
                .getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject().get("orderCode").getAsString();
        send("payment/pushPayApp", "{\"transNo\":\"" + orderCode + "\",\"pmCode\":\"CASH\"}", token);
        return JsonParser.parseString(send("order/get", "[{\"orderCode\":\"" + orderCode + "\"}]", token)).getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject();
    }

    /** A paid 12 kg regular order (108,000) earns the user 108 points. */
    private static void earnPoints() throws Exception {
        backend.setPaid(checkedOutOrder().get("orderCode").getAsString());
    }

    @Test
    public void aRefundIsCashedOutToABankAndTheHistoriesShowIt() throws Exception {
        logIn("081233300014");
        earnPoints();

        // The recent transactions screen, opened on its second (cash-out) tab, lists the points earned too.
        Intent toCashoutTab = new Intent().putExtra("tab", "cashout");
        RecyclerView earned = pageList(Robolectric.buildActivity(RecentTransactionSakuPoinActivity.class, toCashoutTab).setup().get(), "f1");
        await(() -> earned.getAdapter().getItemCount() == 1 ? true : null);
        assertTrue("the rows are shown, not hidden with the empty state", earned.isShown());

        // A second paid order (108,000) is cancelled: the stand-in refunds its price to the refund balance.
        String token = UserManager.holder.getInstance().getUser().getAuthToken();
        JsonObject order = checkedOutOrder();
        backend.setPaid(order.get("orderCode").getAsString());
        send("order/cancel", "{\"orderCode\":\"" + order.get("orderCode").getAsString() + "\"}", token);

        // The refund screen, opened from a notification that points at the cash-out history: the
        // balance is the refund, and its refund tab lists it under the order's waybill.
        org.robolectric.android.controller.ActivityController<RefundAjaActivity> refundRun =
                openFromNotification("cashout_history", "Refund", RefundAjaActivity.class);
        RefundAjaActivity refund = refundRun.get();
        HomeBinding refundScreen = bindingOf(refund);
        await(() -> "Rp 108.000".contentEquals(refundScreen.valueView.getText()) && refundScreen.actionButton.isEnabled() ? true : null);
        RecyclerView refunds = pageList(refund, "f0");
        await(() -> refunds.getAdapter().getItemCount() == 1 ? true : null);
        ItemPriceBinding refunded = DataBindingUtil.getBinding(row(refunds, 0));
        assertEquals(order.get("waybill").getAsString(), refunded.actionText.getText().toString());
        assertEquals("Rp + 108.000", refunded.priceText.getText().toString());

        // Its cash-out button opens the cash-out form with the balance: the user fills it in, picks
        // the bank on the bank list, submits and confirms with the password; the form closes once it is sent.
        tap(refundScreen.actionButton);
        Intent toForm = Shadows.shadowOf(refund).getNextStartedActivity();
        assertEquals(CashoutFormActivity.class.getName(), toForm.getComponent().getClassName());
        assertEquals("108.000", toForm.getStringExtra("refund"));
        refundRun.pause();
        CashoutFormActivity form = Robolectric.buildActivity(CashoutFormActivity.class, toForm).setup().get();
        FormBinding fields = bindingOf(form);
        fields.nameField.setText("Sari");
        fields.phoneField.setText("081233300014");
        fields.emailField.setText("sari@example.com");
        fields.cityField.setText("1234567890");
        fields.noteField.setText("Sari");
        fields.amountInput.setText("108000");
        // (the form fetches the stand-in's banks as it opens)
        await(() -> app.repository2.BankManager.getInstance().getBankCount() == 2 ? true : null);
        fields.addressField.getEditText().performClick();
        ShadowActivity.IntentForResult toBanks = Shadows.shadowOf(form).getNextStartedActivityForResult();
        assertEquals(BankActivity.class.getName(), toBanks.intent.getComponent().getClassName());
        BankActivity bankScreen = Robolectric.buildActivity(BankActivity.class, toBanks.intent).setup().get();
        app.binding.SearchBinding banks = bindingOf(bankScreen);
        await(() -> banks.recyclerView.getChildCount() == 2 ? true : null);
        banks.recyclerView.getChildAt(0).performClick();
        assertTrue(bankScreen.isFinishing());
        Shadows.shadowOf(form).receiveResult(toBanks.intent, Shadows.shadowOf(bankScreen).getResultCode(), Shadows.shadowOf(bankScreen).getResultIntent());
        assertEquals("Bank Central Asia", fields.addressField.getText().toString());
        fields.saveButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment sheet = form.getSupportFragmentManager().findFragmentByTag("password");
        InputFormBinding password = DataBindingUtil.getBinding(sheet.requireView());
        password.inputField.setText("Rahasia123");
        password.submitButton.performClick();
        await(() -> form.isFinishing() || fields.errorText.getVisibility() == View.VISIBLE ? true : null);
        assertTrue(fields.errorText.getText().toString(), form.isFinishing());

        // Back on the refund screen the balance is spent; the refund tab lists the cash-out above the
        // refund, and the cash-out tab lists the cash-out to the bank.
        refundRun.resume();
        await(() -> "Rp 0".contentEquals(refundScreen.valueView.getText()) ? true : null);
        await(() -> refunds.getAdapter().getItemCount() == 2 ? true : null);
        assertEquals("Rp - 108.000", ((ItemPriceBinding) DataBindingUtil.getBinding(row(refunds, 0))).priceText.getText().toString());
        refundScreen.tabLayout.getTabAt(1).select();
        RecyclerView cashouts = pageList(refund, "f1");
        await(() -> cashouts.getAdapter().getItemCount() == 1 ? true : null);
        // The tab's list takes its size from the page, so the cash-out is a row on the screen.
        await(() -> cashouts.getChildCount() == 1 ? true : null);
        OrderSummaryBinding cashout = DataBindingUtil.getBinding(row(cashouts, 0));
        assertEquals("Bank Central Asia", cashout.textOne.getText().toString());
        // Just sent, it is on process.
        assertEquals(refund.getString(id.evdabex.aca.R.string.STATUS_ON_PROCESS), cashout.textSix.getText().toString());
    }

    @Test
    public void theBankPickedOnTheCashoutFormIsKeptWhenTheFormIsRecreated() throws Exception {
        logIn("081233300020");
        // The user picks the bank on the cash-out form; the screen is then recreated (as on a rotation).
        org.robolectric.android.controller.ActivityController<CashoutFormActivity> run = Robolectric.buildActivity(
                CashoutFormActivity.class, new Intent().putExtra("refund", "108.000")).setup();
        await(() -> app.repository2.BankManager.getInstance().getBankCount() == 2 ? true : null);
        ((FormBinding) bindingOf(run.get())).addressField.getEditText().performClick();
        ShadowActivity.IntentForResult toBanks = Shadows.shadowOf(run.get()).getNextStartedActivityForResult();
        BankActivity bankScreen = Robolectric.buildActivity(BankActivity.class, toBanks.intent).setup().get();
        app.binding.SearchBinding banks = bindingOf(bankScreen);
        await(() -> banks.recyclerView.getChildCount() == 2 ? true : null);
        banks.recyclerView.getChildAt(0).performClick();
        Shadows.shadowOf(run.get()).receiveResult(toBanks.intent, Shadows.shadowOf(bankScreen).getResultCode(), Shadows.shadowOf(bankScreen).getResultIntent());
        CashoutFormActivity form = run.recreate().get();

        // Filled in and saved, the form asks for the password: the bank is still picked.
        FormBinding fields = bindingOf(form);
        assertEquals("Bank Central Asia", fields.addressField.getText().toString());
        fields.nameField.setText("Sari");
        fields.phoneField.setText("081233300020");
        fields.emailField.setText("sari@example.com");
        fields.cityField.setText("1234567890");
        fields.noteField.setText("Sari");
        fields.amountInput.setText("108000");
        fields.saveButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fields.errorText.getText().toString(), fields.errorText.getVisibility() == View.VISIBLE);
        assertTrue(form.getSupportFragmentManager().findFragmentByTag("password") != null);
    }

    /** The view of a pager's page (tagged f + position by its FragmentStateAdapter), once the pager made it. */
    private static View pageView(androidx.fragment.app.FragmentActivity screen, String tag) throws Exception {
        return await(() -> {
            androidx.fragment.app.Fragment page = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return page == null ? null : page.getView();
        });
    }

    /** The list of a pager's page (tagged f + position by its FragmentStateAdapter), once the pager made it. */
    private static RecyclerView pageList(androidx.fragment.app.FragmentActivity screen, String tag) throws Exception {
        return await(() -> {
            androidx.fragment.app.Fragment page = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return page == null || page.getView() == null ? null : recyclerIn(page.getView());
        });
    }

    /** The view holder the list's adapter makes and binds for a row, as the list shows it. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    private static <B extends ViewDataBinding> B bindingOf(android.app.Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Clicks the view showing the text in the latest dialog, as a user taps its button. */
    private static void tapInLatestDialog(String text) {
        View button = viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        button.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * A push message that points at actionId reaches the app's messaging service; the notification
     * screen (the home's bell) lists it and a tap opens the screen it points to, which is started
     * with the intent the app made.
     */
    private static <A extends android.app.Activity> org.robolectric.android.controller.ActivityController<A> openFromNotification(
            String actionId, String title, Class<A> screen, String... data) throws Exception {
        android.os.Bundle push = new android.os.Bundle();
        for (int i = 0; i + 1 < data.length; i += 2) push.putString(data[i], data[i + 1]);
        push.putString("push_from", "moengage");
        push.putString("gcm_title", title);
        push.putString("gcm_alert", title);
        push.putString("gcm_campaign_id", actionId);
        push.putString("actionId", actionId);
        push.putString("category", "info");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        View row = await(() -> viewWithText(notifications.getWindow().getDecorView(), title));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // A moment passes before the tap (the screen ignores taps within 600 ms of its start).
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        row.performClick();
        Intent opened = await(() -> Shadows.shadowOf(notifications).getNextStartedActivity());
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened).setup();
    }

    @Test
    public void aVoucherRedeemedWithPointsShowsAmongMyVouchers() throws Exception {
        logIn("081233300015");
        earnPoints();

        // The rewards screen, opened from a notification that points at it: its first page shows the
        // points and the stand-in's voucher category; its "see all" opens all vouchers.
        org.robolectric.android.controller.ActivityController<RewardsActivity> rewardsRun =
                openFromNotification("rewards_page", "Tukar poin", RewardsActivity.class);
        RewardsActivity rewardsScreen = rewardsRun.get();
        HomeShimmerBinding rewards = DataBindingUtil.getBinding(pageView(rewardsScreen, "f0"));
        await(() -> "108 points".contentEquals(rewards.headerText.getText()) && rewards.bottomRecycler.getAdapter().getItemCount() == 1 ? true : null);
        ItemListBinding category = DataBindingUtil.getBinding(row(rewards.bottomRecycler, 0));
        assertEquals("Shipping", category.titleText.getText().toString());
        category.countText.performClick();
        Intent toAll = Shadows.shadowOf(rewardsScreen).getNextStartedActivity();
        assertEquals(AllVouchersActivity.class.getName(), toAll.getComponent().getClassName());
        rewardsRun.pause();

        // All vouchers lists the stand-in's vouchers of the first category; tapping the first opens its detail.
        AllVouchersActivity all = Robolectric.buildActivity(AllVouchersActivity.class, toAll).setup().get();
        AppBarFilterBinding allBinding = bindingOf(all);
        RecyclerView vouchers = allBinding.resultsRecycler;
        await(() -> vouchers.getAdapter().getItemCount() > 0 && vouchers.getAdapter().getItemViewType(0) != 0 ? true : null);
        ((ItemSummaryBinding) DataBindingUtil.getBinding(row(vouchers, 0))).getRoot().performClick();
        Intent toDetail = Shadows.shadowOf(all).getNextStartedActivity();

        // The detail shows the voucher and its price in points; redeeming it is confirmed in a
        // dialog, and the message dialog that follows closes the detail.
        VoucherDetailActivity detailScreen = Robolectric.buildActivity(VoucherDetailActivity.class, toDetail).setup().get();
        PaymentDetailBinding detail = bindingOf(detailScreen);
        await(() -> "5k shipping discount".contentEquals(detail.actionText.getText()) && detail.submitButton.getVisibility() == View.VISIBLE ? true : null);
        assertEquals("100 points", detail.priceText.getText().toString());
        detail.submitButton.performClick();
        tapInLatestDialog("Confirm");
        View close = await(() -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            return d.isShowing() ? d.findViewById(id.evdabex.aca.R.id.c1) : null;
        });
        close.performClick();
        await(() -> detailScreen.isFinishing() ? true : null);

        // Back on the rewards screen the points are spent.
        rewardsRun.resume();
        await(() -> "8 points".contentEquals(rewards.headerText.getText()) ? true : null);

        // The loyalty screen's help sheet (its info action) opens the point history: the points spent, then those earned.
        LoyaltyActivity loyalty = Robolectric.buildActivity(LoyaltyActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(Shadows.shadowOf(loyalty).clickMenuItem(id.evdabex.aca.R.id.infoAction));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        HelpOptionsBottomSheet help = (HelpOptionsBottomSheet) loyalty.getSupportFragmentManager().findFragmentByTag("Loyalty Information");
        help.getBinding().firstCard.performClick();
        Intent toPointHistory = Shadows.shadowOf(loyalty).getNextStartedActivity();
        assertEquals(PoinajaHistoryActivity.class.getName(), toPointHistory.getComponent().getClassName());
        PoinajaHistoryActivity pointHistory = Robolectric.buildActivity(PoinajaHistoryActivity.class, toPointHistory).setup().get();
        RecyclerView points = recyclerIn(pointHistory.findViewById(android.R.id.content));
        await(() -> points.getAdapter().getItemCount() == 2 ? true : null);
        assertEquals("100", ((FontTextsBinding) DataBindingUtil.getBinding(row(points, 0))).fifthText.getText().toString());
        assertEquals("108", ((FontTextsBinding) DataBindingUtil.getBinding(row(points, 1))).fifthText.getText().toString());

        // My vouchers, opened from a notification that points at it: its active page lists the voucher redeemed.
        MyVouchersRevampActivity myVouchers = openFromNotification("myVoucher", "Voucher saya", MyVouchersRevampActivity.class).get();
        RecyclerView mine = pageList(myVouchers, "f0");
        // (until its vouchers are in, the page holds one "no vouchers" row, of view type 0)
        await(() -> mine.getAdapter().getItemCount() == 1 && mine.getAdapter().getItemViewType(0) != 0 ? true : null);
        ItemSummaryBinding redeemed = DataBindingUtil.getBinding(row(mine, 0));
        assertEquals("5k shipping discount", redeemed.title.getText().toString());
        assertEquals(myVouchers.getString(id.evdabex.aca.R.string.useNow), redeemed.text4.getText().toString());
        assertEquals(myVouchers.getString(id.evdabex.aca.R.string.voucher_valid_until, "31 Dec 2027"), redeemed.validity.getText().toString());

        // Tapping it opens its detail as one of her vouchers: the voucher with its code, ready to use.
        redeemed.getRoot().performClick();
        Intent toMine = Shadows.shadowOf(myVouchers).getNextStartedActivity();
        assertEquals("myVouchers", toMine.getStringExtra("actionFrom"));
        VoucherDetailActivity ownedScreen = Robolectric.buildActivity(VoucherDetailActivity.class, toMine).setup().get();
        PaymentDetailBinding owned = bindingOf(ownedScreen);
        await(() -> "5k shipping discount".contentEquals(owned.actionText.getText()) && owned.submitButton.getVisibility() == View.VISIBLE ? true : null);
        assertEquals(owned.getRoot().getContext().getString(id.evdabex.aca.R.string.useNow), owned.submitButton.getText().toString());
        assertEquals("ONGK-IR5", owned.labelText.getText().toString());
        // "Use now" asks her to confirm using it.
        owned.submitButton.performClick();
        View ask = viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Use this voucher now?");
        assertTrue(ask != null);
        // The dialog's window is see-through: its panel (the scroll view's parent) draws the background.
        assertTrue(((View) ask.getParent().getParent().getParent()).getBackground() != null);

        // Confirming uses it. My vouchers, opened again, lists it on its Past page; its detail reads
        // "Already used", the button disabled.
        tapInLatestDialog("Confirm");
        await(() -> ownedScreen.isFinishing() ? true : null);
        MyVouchersRevampActivity again = Robolectric.buildActivity(MyVouchersRevampActivity.class).setup().get();
        TabbedAppBarBinding tabs = bindingOf(again);
        await(() -> tabs.tabLayout.getTabCount() == 2 ? true : null);
        tap(tabs.tabLayout.getTabAt(1).view);
        RecyclerView past = pageList(again, "f1");
        await(() -> past.getAdapter().getItemCount() == 1 && past.getAdapter().getItemViewType(0) != 0 ? true : null);
        ((ItemSummaryBinding) DataBindingUtil.getBinding(row(past, 0))).getRoot().performClick();
        PaymentDetailBinding used = bindingOf(Robolectric.buildActivity(VoucherDetailActivity.class, Shadows.shadowOf(again).getNextStartedActivity()).setup().get());
        await(() -> "5k shipping discount".contentEquals(used.actionText.getText()) && used.submitButton.getVisibility() == View.VISIBLE ? true : null);
        assertEquals(again.getString(id.evdabex.aca.R.string.alreadyUsed), used.submitButton.getText().toString());
        assertFalse(used.submitButton.isEnabled());
    }

    /** The view that takes the taps for this one: itself or the nearest parent with a click listener. */
    private static View clickable(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    /** Taps the view, after the 600 ms the screens' debounce asks between taps. */
    private static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(view.performClick());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment the create-order graph shows now. */
    private static androidx.fragment.app.Fragment shown(androidx.navigation.fragment.NavHostFragment navHost, Class<?> type) {
        for (androidx.fragment.app.Fragment f : navHost.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.isResumed()) return f;
        }
        return null;
    }

    @Test
    public void thePromoListShowsThePromosAndASearchNarrowsIt() throws Exception {
        logIn("081233300017");

        // A 12 kg pickup order on the create-order screen, opened as the home opens it; on its order
        // details the regular service and a pickup slot are chosen, so the order is complete.
        ItemDescription item = new ItemDescription("DOC", "Documents", "Contract papers", false, 12.0, 30, 20, 5,
                "", 0L, 12.0, "", null);
        OrderTemporary order = new OrderTemporary("", "", null, null,
                "Sari", "081233300017", "DKI Jakarta", "Jakarta Selatan", "317407", null, "12110", "Jl. Melati 2", "",
                "Budi", "081299900022", "Jawa Barat", "Bandung", "327315", null, "40132", "Jl. Dago 10", "",
                item, "", null, "-6.2,106.8", "-6.9,107.6", 0.0, 12.0, 0.0, null, null, null, false,
                "DRAFT", true, null, "", "", "PICKUP", null, null, null, "DOC", null, null, null,
                java.util.Collections.emptyList(), null, null, null, "", 0, false, ProfileType.PERSONAL, "",
                null, null, null, null, null, null, null, null, null, null, null, true);
        CreateNewOrderActivity screen = id.evdabex.aca.order.CreateOrderTest.openPickup(order);
        androidx.navigation.fragment.NavHostFragment navHost = (androidx.navigation.fragment.NavHostFragment)
                screen.getSupportFragmentManager().findFragmentById(id.evdabex.aca.R.id.createOrderNavHost);
        androidx.fragment.app.Fragment details = await(() -> shown(navHost, OrderDetailsFragment.class));
        tap(await(() -> details.getView().findViewById(id.evdabex.aca.R.id.tvOrderServiceType)));
        androidx.fragment.app.Fragment serviceType = await(() -> shown(navHost, ServiceTypeFragment.class));
        tap(clickable(await(() -> (TextView) viewWithText(serviceType.getView(), "Regular"))));
        tap(serviceType.getView().findViewById(id.evdabex.aca.R.id.submit_button));
        androidx.fragment.app.Fragment withService = await(() -> shown(navHost, OrderDetailsFragment.class));
        tap(withService.getView().findViewById(id.evdabex.aca.R.id.tvOrderPickupTime));
        androidx.fragment.app.Fragment pickup = await(() -> shown(navHost, PickupTimeFragment.class));
        RecyclerView times = pickup.getView().findViewById(id.evdabex.aca.R.id.timeRecyclerView);
        View slot = await(() -> {
            for (int i = 0; i < times.getChildCount(); i++) {
                View c = times.getChildAt(i);
                TextView t = c instanceof TextView ? (TextView) c : (TextView) ((ViewGroup) c).getChildAt(0);
                if (c.isEnabled() && !"All".contentEquals(t.getText())) return t;
            }
            return null;
        });
        tap(clickable(slot));
        tap(pickup.getView().findViewById(id.evdabex.aca.R.id.unspecifiedButton));
        androidx.fragment.app.Fragment complete = await(() -> shown(navHost, OrderDetailsFragment.class));

        // Its promo row opens the promo list with the order; the list shows the stand-in's two promos.
        tap(complete.getView().findViewById(id.evdabex.aca.R.id.clPromo));
        ShadowActivity.IntentForResult toPromos = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PromoListNewActivityRewrite.class.getName(), toPromos.intent.getComponent().getClassName());
        PromoListNewActivityRewrite promoScreen = Robolectric.buildActivity(PromoListNewActivityRewrite.class, toPromos.intent).setup().get();
        RefreshListBinding promos = bindingOf(promoScreen);
        await(() -> promos.recyclerView.getAdapter().getItemCount() == 2 ? true : null);
        assertEquals("Save 10%", ((FlagDetailBinding) DataBindingUtil.getBinding(row(promos.recyclerView, 0))).hintView.getText().toString());
        // The search bar shows whether or not there is a suggestion.
        assertTrue(promos.includedLayout.searchInput.isShown());
        // A search that matches no promo says so; a typed code the backend refuses shows its message on screen.
        promos.includedLayout.searchInput.setText("NOPE99");
        View noMatch = viewWithText(promos.includedLayout.getRoot(), "No promo found");
        await(() -> noMatch.isShown() && promos.recyclerView.getChildCount() == 0 ? true : null);
        tap(promos.includedLayout.actionButton);
        View refused = await(() -> viewWithText(promoScreen.getWindow().getDecorView(), "Promo not found"));
        int[] at = new int[2];
        await(() -> { refused.getLocationInWindow(at); return refused.getHeight() > 0 && at[1] > 0 ? true : null; });

        // Typing in the search bar narrows the list to the promo named so; its details link opens the
        // promo's details; tapping the promo selects it.
        promos.includedLayout.searchInput.setText("express");
        // (a row of view type 0 is the loading footer of a page being fetched)
        await(() -> promos.recyclerView.getAdapter().getItemCount() == 1 && promos.recyclerView.getAdapter().getItemViewType(0) == 1 ? true : null);
        FlagDetailBinding express = DataBindingUtil.getBinding(row(promos.recyclerView, 0));
        assertEquals("Express 5%", express.hintView.getText().toString());
        tap(express.captionView);
        Intent toPromoDetail = Shadows.shadowOf(promoScreen).getNextStartedActivity();
        assertEquals("KILAT5", toPromoDetail.getStringExtra("promoCode"));
        app.databinding.CollapsingHeaderBinding promoDetail = bindingOf(Robolectric.buildActivity(
                id.evdabex.aca.view.ui.BannerDetailPromoActivity.class, toPromoDetail).setup().get());
        await(() -> "KILAT5".contentEquals(promoDetail.subtitleText.getText()) ? true : null);
        // A notification that points at the promo's details (by its code) opens the same screen.
        app.databinding.CollapsingHeaderBinding fromPush = bindingOf(openFromNotification("promo_detail", "Promo kilat",
                id.evdabex.aca.view.ui.BannerDetailPromoActivity.class, "promoCode", "KILAT5").get());
        await(() -> "KILAT5".contentEquals(fromPush.subtitleText.getText()) ? true : null);
        tap(express.rootLayout);
        await(() -> "Express 5%".contentEquals(promos.subtitleText.getText()) ? true : null);

        // Using it checks it against the order and hands it back: 5% of 108,000, capped at 5,000;
        // the order details show the discount.
        tap(promos.primaryButton);
        await(() -> promoScreen.isFinishing() ? true : null);
        Intent chosen = Shadows.shadowOf(promoScreen).getResultIntent();
        assertEquals("KILAT5", chosen.getStringExtra("promoCode"));
        Shadows.shadowOf(screen).receiveResult(toPromos.intent, android.app.Activity.RESULT_OK, chosen);
        TextView discount = await(() -> {
            androidx.fragment.app.Fragment f = shown(navHost, OrderDetailsFragment.class);
            return f == null ? null : (TextView) f.getView().findViewById(id.evdabex.aca.R.id.tvPromoValue);
        });
        await(() -> discount.getText().toString().replaceAll("\\D", "").equals("5000") ? true : null);

        // Opened again, its Cancel leaves as the back arrow does: no result, the order keeps its promo.
        tap(await(() -> shown(navHost, OrderDetailsFragment.class)).getView().findViewById(id.evdabex.aca.R.id.clPromo));
        ShadowActivity.IntentForResult again = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        PromoListNewActivityRewrite cancelled = Robolectric.buildActivity(PromoListNewActivityRewrite.class, again.intent).setup().get();
        RefreshListBinding list = bindingOf(cancelled);
        await(() -> list.recyclerView.getAdapter().getItemCount() > 0 ? true : null);
        tap(list.secondaryButton);
        assertTrue(cancelled.isFinishing());
        assertEquals(android.app.Activity.RESULT_CANCELED, Shadows.shadowOf(cancelled).getResultCode());
        Shadows.shadowOf(screen).receiveResult(again.intent, android.app.Activity.RESULT_CANCELED, null);
        TextView kept = await(() -> shown(navHost, OrderDetailsFragment.class)).getView().findViewById(id.evdabex.aca.R.id.tvPromoValue);
        assertEquals("5000", kept.getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void aSubscriptionBoughtIsActiveOnlyOncePaid() throws Exception {
        logIn("081233300016");

        // The rewards screen opened on its plans page from a notification that points at the plans:
        // the page lists the stand-in's plan; tapping it opens the plan's detail.
        RewardsActivity rewardsScreen = openFromNotification("subscriptions_page", "Paket langganan", RewardsActivity.class).get();
        SubscriptionItemBinding plans = DataBindingUtil.getBinding(pageView(rewardsScreen, "f1"));
        await(() -> plans.list.getAdapter().getItemCount() > 0 ? true : null);
        // The page takes its height from the screen, so the plan is a row on it.
        await(() -> plans.list.getChildCount() > 0 ? true : null);
        ((CardWebItemBinding) DataBindingUtil.getBinding(row(plans.list, 0))).divider.performClick();
        Intent toDetail = await(() -> Shadows.shadowOf(rewardsScreen).getNextStartedActivity());
        assertEquals(SubscriptionDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        // The detail shows the plan; buying it opens the payment methods.
        SubscriptionDetailActivity detailScreen = Robolectric.buildActivity(SubscriptionDetailActivity.class, toDetail).setup().get();
        ScrollContentBinding detail = bindingOf(detailScreen);
        await(() -> "Saver plan".contentEquals(detail.tvTitle.getText()) ? true : null);
        assertEquals("Valid for 30 days", detail.tvValidUntil.getText().toString());
        // Its terms link opens the plan's terms page.
        detail.btnTNC.performClick();
        assertTrue(Shadows.shadowOf(detailScreen).getNextStartedActivity().getStringExtra("WebViewActivity.INTENT_WEBVIEW_URL").startsWith(backend.baseUrl()));
        detail.labelPair.rootLayout.performClick();
        Intent toPayment = Shadows.shadowOf(detailScreen).getNextStartedActivity();

        // Cash is chosen and paid: the payment page of the purchase opens; it waits for the billing side.
        SubscriptionPaymentMethodActivity payScreen = Robolectric.buildActivity(SubscriptionPaymentMethodActivity.class, toPayment).setup().get();
        ProductDetailBinding payment = bindingOf(payScreen);
        await(() -> payment.recyclerView.getAdapter().getItemCount() > 0 ? true : null);
        ((CardItemBinding2) DataBindingUtil.getBinding(row(payment.recyclerView, 0))).cardView.performClick();
        payment.customButton.rootLayout.performClick();
        Intent toPay = await(() -> Shadows.shadowOf(payScreen).getNextStartedActivity());
        String transactionNo = android.net.Uri.parse(toPay.getStringExtra("WebViewActivity.INTENT_WEBVIEW_URL")).getQueryParameter("transNo");
        assertTrue(transactionNo != null && !transactionNo.isEmpty());

        // Unpaid: the plans page's active subscriptions screen shows none.
        plans.container.performClick();
        Intent toActive = Shadows.shadowOf(rewardsScreen).getNextStartedActivity();
        assertEquals(SubscriptionActiveListActivity.class.getName(), toActive.getComponent().getClassName());
        SubscriptionActiveListActivity activeScreen = Robolectric.buildActivity(SubscriptionActiveListActivity.class, toActive).setup().get();
        HomeScreenBinding none = bindingOf(activeScreen);
        await(() -> none.contentContainer.getVisibility() == View.VISIBLE && none.itemList.getVisibility() == View.GONE ? true : null);

        // Once the billing side marks it paid, the active subscriptions screen opened again lists it.
        backend.setPaid(transactionNo);
        plans.container.performClick();
        SubscriptionActiveListActivity again = Robolectric.buildActivity(SubscriptionActiveListActivity.class,
                Shadows.shadowOf(rewardsScreen).getNextStartedActivity()).setup().get();
        HomeScreenBinding mine = bindingOf(again);
        await(() -> mine.itemList.getAdapter().getItemCount() == 1 && mine.itemList.getVisibility() == View.VISIBLE ? true : null);
        // Its benefit's uses left: the plan's quota, none used yet.
        assertEquals(again.getString(id.evdabex.aca.R.string.subscription_remaining_quota, "10"),
                ((app.binding.PaymentItemBinding) DataBindingUtil.getBinding(row(mine.itemList, 0))).flagLayout.title.getText().toString());

        // The transaction's detail (opened from the transaction history by its number) shows the plan, its receipt ready.
        SubscriptionHistoryDetailActivity historyScreen = Robolectric.buildActivity(SubscriptionHistoryDetailActivity.class,
                new Intent().putExtra("transactionNo", transactionNo)).setup().get();
        SubscriptionListBinding history = bindingOf(historyScreen);
        await(() -> "Saver plan".contentEquals(history.title.getText()) && history.card.isEnabled() ? true : null);
        // Its receipt button is there to tap.
        assertTrue(history.card.getHeight() > 0 && viewWithText(history.card, "See receipt") != null);
    }

    @Test
    public void thePointHistoryShowsItsRowsWhenItLoadsAfterAFailedLoad() throws Exception {
        logIn("081233300018");
        earnPoints();
        // The stand-in is down as the recent transactions screen opens on its points tab: the load fails.
        backend.stop();
        org.robolectric.android.controller.ActivityController<RecentTransactionSakuPoinActivity> run;
        RecyclerView earned;
        try {
            run = Robolectric.buildActivity(RecentTransactionSakuPoinActivity.class, new Intent().putExtra("tab", "cashout")).setup();
            earned = pageList(run.get(), "f1");
            await(() -> ((View) earned.getParent()).getVisibility() == View.GONE ? true : null);
        } finally {
            backend.start(Backend.DEFAULT_PORT);
        }
        // Back on the screen with the stand-in up, the history loads and its row is shown.
        run.pause().resume();
        await(() -> earned.getAdapter().getItemCount() == 1 ? true : null);
        assertTrue("the rows are shown, not hidden with the empty state", earned.isShown());
    }

    @Test
    public void thePlansPageStopsLoadingWhenItsLoadFails() throws Exception {
        logIn("081233300019");
        // The stand-in is down as the rewards screen opens on its plans page: the page shows the failure.
        backend.stop();
        try {
            RewardsActivity rewardsScreen = Robolectric.buildActivity(RewardsActivity.class,
                    new Intent().putExtra("actionId", "subscriptions_page")).setup().get();
            SubscriptionItemBinding plans = DataBindingUtil.getBinding(pageView(rewardsScreen, "f1"));
            await(() -> plans.shimmerLayout.getVisibility() == View.GONE && plans.actionsLayout.getVisibility() == View.VISIBLE ? true : null);
        } finally {
            backend.start(Backend.DEFAULT_PORT);
        }
    }
}
