package id.evdabex.aca.wallet;

import static org.junit.Assert.assertEquals;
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
import id.evdabex.aca.interactor_wallet.uimodel.VoucherDetail;
import app.binding.OrderSummaryBinding;
import app.databinding3.SubscriptionListBinding;
import id.evdabex.aca.order.view.ui.SubscriptionHistoryDetailActivity;
import id.evdabex.aca.wallet.view.ui.AllVouchersActivity;
import id.evdabex.aca.wallet.view.ui.MyVouchersRevampActivity;
import id.evdabex.aca.wallet.view.ui.PromoListNewActivityRewrite;
import id.evdabex.aca.interactor_common.uimodel.OrderItemRedeemPromo;
import app.binding.FlagDetailBinding;
import app.binding.RefreshListBinding;
import id.evdabex.aca.wallet.view.ui.RewardsActivity;
import app.binding.HomeShimmerBinding;
import app.binding.ItemListBinding;
import id.evdabex.aca.wallet.view.ui.BankActivity;
import id.evdabex.aca.wallet.view.ui.CashoutFormActivity;
import app.binding.FormBinding;
import app.databinding2.InputFormBinding;
import org.robolectric.shadows.ShadowActivity;
import id.evdabex.aca.wallet.view.ui.RecentTransactionSakuPoinActivity;
import id.evdabex.aca.wallet.view.ui.RefundAjaActivity;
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
import id.evdabex.aca.wallet.view.ui.SubscriptionContainerActivity;
import id.evdabex.aca.wallet.view.ui.SubscriptionDetailActivity;
import id.evdabex.aca.wallet.view.ui.SubscriptionPaymentMethodActivity;

import androidx.lifecycle.ViewModelProvider;

import app.db.DatabaseHolder;
import app.repository2.UserManager;
import app.result.Resource;
import app.viewmodel.LoginViewModel;
import app.wallet.viewmodel.ActiveSubscriptionListViewModel;
import app.wallet.viewmodel.PaymentViewModel;
import app.wallet.viewmodel.SubscriptionDetailViewModel;
import app.wallet.viewmodel.SubscriptionListViewModel;
import app.wallet.viewmodel.VoucherViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import id.evdabex.aca.db.FakeAndroidKeyStore;
import id.evdabex.aca.home.HomeTest;
import id.evdabex.aca.interactor_wallet.uimodel.PostPaySubscription;
import id.evdabex.aca.interactor_wallet.uimodel.CashoutBank;
import id.evdabex.aca.interactor_wallet.uimodel.Subscription;
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionActive;
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionDetail;
import id.evdabex.aca.interactor_wallet.uimodel.Wallet;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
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
 * Jobs 14, 15 and 16 through the wallet's own view models, made by the app's Hilt component for an
 * activity (as the wallet screens get them), against the backend stand-in: points earned and cashed out to a bank, in the
 * recent transactions screen's point tab and the refund screen's cash-out tab; a voucher category on the rewards screen, a voucher chosen among all its vouchers and redeemed with points on its
 * detail screen, the points spent on the rewards screen, the voucher among my vouchers; the promos an order can use, narrowed by a search; a subscription plan
 * bought through the plans, detail and payment screens, unpaid until the billing side (the stand-in)
 * marks it paid, then listed among the active subscriptions and shown in its transaction detail.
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
            Shadows.shadowOf(Looper.getMainLooper()).idle();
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

    /** A paid 12 kg regular order (108,000) earns the user 108 points. */
    private static void earnPoints() throws Exception {
        String token = UserManager.holder.getInstance().getUser().getAuthToken();
        String orderCode = JsonParser.parseString(send("order/createUpdate", "[{\"weight\":12,\"serviceType\":\"REG\"}]", token))
                .getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject().get("orderCode").getAsString();
        backend.setPaid(orderCode);
    }

    @Test
    public void pointsAreCashedOutToABankAndShowInTheHistories() throws Exception {
        HomeTest.HostActivity host = logIn("081233300014");
        earnPoints();

        // The recent transactions screen, opened on its second (cash-out) tab, lists the points earned.
        Intent toCashoutTab = new Intent().putExtra("tab", "cashout");
        RecyclerView earned = pageList(Robolectric.buildActivity(RecentTransactionSakuPoinActivity.class, toCashoutTab).setup().get(), "f1");
        await(() -> earned.getAdapter().getItemCount() == 1 ? true : null);

        // The cash-out form, as the refund screen opens it: the user fills it in, picks the bank on
        // the bank list, submits and confirms with the password; the form closes once it is sent.
        CashoutFormActivity form = Robolectric.buildActivity(CashoutFormActivity.class,
                new Intent().setClassName(host, CashoutFormActivity.class.getName()).putExtra("refund", "100")).setup().get();
        FormBinding fields = bindingOf(form);
        fields.nameField.setText("Sari");
        fields.phoneField.setText("081233300014");
        fields.emailField.setText("sari@example.com");
        fields.cityField.setText("1234567890");
        fields.noteField.setText("Sari");
        fields.amountInput.setText("100");
        fields.addressField.getEditText().performClick();
        ShadowActivity.IntentForResult toBanks = Shadows.shadowOf(form).getNextStartedActivityForResult();
        assertEquals(BankActivity.class.getName(), toBanks.intent.getComponent().getClassName());
        Shadows.shadowOf(form).receiveResult(toBanks.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("paramBank", new CashoutBank("B01", "Bank Satu", "")));
        assertEquals("Bank Satu", fields.addressField.getText().toString());
        fields.saveButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment sheet = form.getSupportFragmentManager().findFragmentByTag("password");
        InputFormBinding password = DataBindingUtil.getBinding(sheet.requireView());
        password.inputField.setText("Rahasia123");
        password.submitButton.performClick();
        await(() -> form.isFinishing() || fields.errorText.getVisibility() == View.VISIBLE ? true : null);
        assertTrue(fields.errorText.getText().toString(), form.isFinishing());

        // The refund screen opened on its cash-out tab lists the cash-out to the bank.
        RefundAjaActivity refund = Robolectric.buildActivity(RefundAjaActivity.class, new Intent().putExtra("tab", "cashout")).setup().get();
        RecyclerView cashouts = pageList(refund, "f1");
        await(() -> cashouts.getAdapter().getItemCount() == 1 ? true : null);
        assertEquals("Bank Satu", ((OrderSummaryBinding) DataBindingUtil.getBinding(row(cashouts, 0))).textOne.getText().toString());

        // The cash-out spent points: opened again, the point tab lists it too.
        RecyclerView spent = pageList(Robolectric.buildActivity(RecentTransactionSakuPoinActivity.class, new Intent().putExtra("tab", "cashout")).setup().get(), "f1");
        await(() -> spent.getAdapter().getItemCount() == 2 ? true : null);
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

    @Test
    public void aVoucherRedeemedWithPointsShowsAmongMyVouchers() throws Exception {
        HomeTest.HostActivity host = logIn("081233300015");
        earnPoints();

        // The rewards screen's first page shows the points and the stand-in's voucher category; its
        // "see all" opens all vouchers.
        RewardsActivity rewardsScreen = Robolectric.buildActivity(RewardsActivity.class).setup().get();
        HomeShimmerBinding rewards = DataBindingUtil.getBinding(pageView(rewardsScreen, "f0"));
        await(() -> "108 points".contentEquals(rewards.headerText.getText()) && rewards.bottomRecycler.getAdapter().getItemCount() == 1 ? true : null);
        ItemListBinding category = DataBindingUtil.getBinding(row(rewards.bottomRecycler, 0));
        assertEquals("Shipping", category.titleText.getText().toString());
        category.countText.performClick();
        Intent toAll = Shadows.shadowOf(rewardsScreen).getNextStartedActivity();
        assertEquals(AllVouchersActivity.class.getName(), toAll.getComponent().getClassName());

        // All vouchers lists the stand-in's vouchers of the first category; tapping the first opens its detail.
        AllVouchersActivity all = Robolectric.buildActivity(AllVouchersActivity.class, toAll).setup().get();
        AppBarFilterBinding allBinding = bindingOf(all);
        RecyclerView vouchers = allBinding.resultsRecycler;
        await(() -> vouchers.getAdapter().getItemCount() > 0 && vouchers.getAdapter().getItemViewType(0) != 0 ? true : null);
        ((ItemSummaryBinding) DataBindingUtil.getBinding(row(vouchers, 0))).getRoot().performClick();
        Intent toDetail = Shadows.shadowOf(all).getNextStartedActivity();

        // The detail shows the voucher; redeeming it for its points is confirmed in a dialog.
        VoucherDetailActivity detailScreen = Robolectric.buildActivity(VoucherDetailActivity.class, toDetail).setup().get();
        PaymentDetailBinding detail = bindingOf(detailScreen);
        VoucherViewModel voucher = new ViewModelProvider(detailScreen).get(VoucherViewModel.class);
        assertEquals("V1", ((VoucherDetail) done(voucher.getVoucherDetailState()::getValue)).getId());
        detail.submitButton.performClick();
        tapInLatestDialog("Confirm");
        done(voucher.getRedeemState()::getValue);

        // Back on the rewards screen the points are spent.
        HomeShimmerBinding after = DataBindingUtil.getBinding(pageView(Robolectric.buildActivity(RewardsActivity.class).setup().get(), "f0"));
        await(() -> "8 points".contentEquals(after.headerText.getText()) ? true : null);

        // My vouchers' active page lists the voucher redeemed.
        RecyclerView mine = pageList(Robolectric.buildActivity(MyVouchersRevampActivity.class).setup().get(), "f0");
        await(() -> mine.getAdapter().getItemCount() == 1 ? true : null);
        assertEquals("5k shipping discount", ((ItemSummaryBinding) DataBindingUtil.getBinding(row(mine, 0))).title.getText().toString());
    }

    @Test
    public void thePromoListShowsThePromosAndASearchNarrowsIt() throws Exception {
        logIn("081233300017");

        // Opened as the order details screen opens it, with the order's items, subtotal and payment method.
        OrderItemRedeemPromo[] order = {new OrderItemRedeemPromo(108000, "REG", 12.0, "317407", "327315", "DOC", "", 0.0)};
        Intent toPromos = new Intent().putExtra("subTotal", 108000.0).putExtra("isUsingBusiness", 0)
                .putExtra("orderList", order).putExtra("paymentMethodCode", "CASH");
        PromoListNewActivityRewrite screen = Robolectric.buildActivity(PromoListNewActivityRewrite.class, toPromos).setup().get();
        RefreshListBinding promos = bindingOf(screen);
        await(() -> promos.recyclerView.getAdapter().getItemCount() == 2 ? true : null);
        assertEquals("Save 10%", ((FlagDetailBinding) DataBindingUtil.getBinding(row(promos.recyclerView, 0))).hintView.getText().toString());

        // Typing in the search bar narrows the list to the promo named so; tapping it selects it.
        promos.includedLayout.searchInput.setText("express");
        await(() -> promos.recyclerView.getAdapter().getItemCount() == 1 ? true : null);
        FlagDetailBinding express = DataBindingUtil.getBinding(row(promos.recyclerView, 0));
        assertEquals("Express 5%", express.hintView.getText().toString());
        express.rootLayout.performClick();
        await(() -> "Express 5%".contentEquals(promos.subtitleText.getText()) ? true : null);
    }

    @Test
    public void aSubscriptionBoughtIsActiveOnlyOncePaid() throws Exception {
        logIn("081233300016");

        // The plans screen lists the stand-in's plan; tapping it opens the plan's detail.
        SubscriptionContainerActivity plansScreen = Robolectric.buildActivity(SubscriptionContainerActivity.class).setup().get();
        SubscriptionItemBinding plans = DataBindingUtil.getBinding(
                plansScreen.getSupportFragmentManager().findFragmentByTag("SubscriptionFragment").requireView());
        await(() -> plans.list.getAdapter().getItemCount() > 0 ? true : null);
        ((CardWebItemBinding) DataBindingUtil.getBinding(row(plans.list, 0))).divider.performClick();
        Intent toDetail = Shadows.shadowOf(plansScreen).getNextStartedActivity();
        assertEquals(SubscriptionDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        // The detail shows the plan; buying it opens the payment methods.
        SubscriptionDetailActivity detailScreen = Robolectric.buildActivity(SubscriptionDetailActivity.class, toDetail).setup().get();
        ScrollContentBinding detail = bindingOf(detailScreen);
        await(() -> "Saver plan".contentEquals(detail.tvTitle.getText()) ? true : null);
        detail.labelPair.rootLayout.performClick();
        Intent toPayment = Shadows.shadowOf(detailScreen).getNextStartedActivity();

        // Cash is chosen and paid: the payment page opens; the purchase waits for the billing side.
        SubscriptionPaymentMethodActivity payScreen = Robolectric.buildActivity(SubscriptionPaymentMethodActivity.class, toPayment).setup().get();
        ProductDetailBinding payment = bindingOf(payScreen);
        await(() -> payment.recyclerView.getAdapter().getItemCount() > 0 ? true : null);
        ((CardItemBinding2) DataBindingUtil.getBinding(row(payment.recyclerView, 0))).cardView.performClick();
        payment.customButton.rootLayout.performClick();
        PaymentViewModel paying = new ViewModelProvider(payScreen).get(PaymentViewModel.class);
        PostPaySubscription bought = done(paying.getPayResult()::getValue);
        Intent toPay = await(() -> Shadows.shadowOf(payScreen).getNextStartedActivity());
        assertEquals(bought.getUrlPayment(), toPay.getStringExtra("WebViewActivity.INTENT_WEBVIEW_URL"));

        // Unpaid: the active subscriptions screen has none. Once the billing side marks it paid, it lists it.
        SubscriptionActiveListActivity activeScreen = Robolectric.buildActivity(SubscriptionActiveListActivity.class).setup().get();
        ActiveSubscriptionListViewModel active = new ViewModelProvider(activeScreen).get(ActiveSubscriptionListViewModel.class);
        assertTrue(((List<?>) done(active.getList()::getValue)).isEmpty());
        backend.setPaid(bought.getTransactionNumber());
        activeScreen = Robolectric.buildActivity(SubscriptionActiveListActivity.class).setup().get();
        RecyclerView mine = recyclerIn(activeScreen.findViewById(android.R.id.content));
        await(() -> mine.getAdapter().getItemCount() == 1 ? true : null);

        // The transaction's detail (opened from the transaction history by its number) shows the plan, its receipt ready.
        SubscriptionHistoryDetailActivity historyScreen = Robolectric.buildActivity(SubscriptionHistoryDetailActivity.class,
                new Intent().putExtra("transactionNo", bought.getTransactionNumber())).setup().get();
        SubscriptionListBinding history = bindingOf(historyScreen);
        await(() -> "Saver plan".contentEquals(history.title.getText()) && history.card.isEnabled() ? true : null);
    }
}
