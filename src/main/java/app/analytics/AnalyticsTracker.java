/*
 * Turns app interactions into named analytics events sent through MoEAnalyticsHelper. Most public
 * track methods build a fresh EventProperties from their arguments, converting some of them, and
 * call trackEvent with the stored Context and a fixed event name. Some methods take a typed
 * constant instead of a raw string and send its getValue(): an EntryPoint singleton or an
 * OtpEntryPoint, OtpType, PromoEntryPoint or NavEntryPoint value. Others look a raw code up in one
 * of the label maps reached through the static companion and send the code unchanged when the map
 * has no entry. The maps sit in static Lazy fields built by the Function0 singletons in this
 * package, so every tracker instance shares them, and the context set in the constructor is the
 * only instance state.
 */
package app.analytics;

import com.moengage.core.analytics.MoEAnalyticsHelper;

import events.EventProperties;

import app.util.FormatUtils;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AnalyticsTracker {

    /**
     * Passed to every trackEvent call. It is final, so a tracker reports with the context it was
     * built with for its whole life.
     */
    private final Context context;

    /**
     * The only LabelMaps instance, since its constructor is private. The track methods read the
     * label maps through it, and because it is static every tracker shares the same maps.
     */
    public static final LabelMaps companion = new LabelMaps();

    /**
     * Kotlin's lazy in its default synchronized mode. CreateOrderEntryMap.invoke runs once, on the
     * first getValue(), and the resulting map is returned on every later read. The other label-map
     * fields below follow the same pattern.
     */
    private static final Lazy createOrderEntryMap = LazyKt.lazy(CreateOrderEntryMap.instance);

    /**
     * Read only by trackCancelOrder. Unlike serviceCodeMap, this map has an FRS key and lacks SB
     * and MART, so the two maps give different results for those codes.
     */
    private static final Lazy freshServiceCodeMap = LazyKt.lazy(FreshServiceCodeMap.instance);

    /**
     * Read directly by LabelMaps.getEntryPointMap, which both trackCreateOrderEntry and
     * trackLoyaltyEntryPage use.
     */
    private static final Lazy entryPointMap = LazyKt.lazy(EntryPointMap.instance);

    private static final Lazy serviceCodeMap = LazyKt.lazy(ServiceCodeMap.instance);

    /**
     * Read by trackSeeAllVouchers. It holds a single DEALS key, so every other category is sent as
     * passed.
     */
    private static final Lazy voucherCategoryMap = LazyKt.lazy(VoucherCategoryMap.instance);

    /**
     * Closed set of account-link entry points. The private constructor means only the nested
     * subclasses can extend it, and each of them exposes one shared instance.
     * trackAccountLinkEntry sends getValue() from the chosen instance as entry_point.
     */
    public abstract static class EntryPoint {
        private final String value;

        private EntryPoint(String value) {
            this.value = value;
        }

        /**
         * Returns the exact label that is sent. No mapping is applied after this, so editing a
         * subclass's string changes the reported data.
         */
        public final String getValue() {
            return value;
        }

        public static final class AccountLinkListEntryPoint extends EntryPoint {
            public static final AccountLinkListEntryPoint instance = new AccountLinkListEntryPoint();

            private AccountLinkListEntryPoint() {
                super("account_link_list");
            }
        }

        public static final class EditProfileEntryPoint extends EntryPoint {
            public static final EditProfileEntryPoint instance = new EditProfileEntryPoint();

            private EditProfileEntryPoint() {
                super("edit_profile");
            }
        }

        public static final class LoginEntryPoint extends EntryPoint {
            public static final LoginEntryPoint instance = new LoginEntryPoint();

            private LoginEntryPoint() {
                super("login");
            }
        }

        public static final class RegisterEntryPoint extends EntryPoint {
            public static final RegisterEntryPoint instance = new RegisterEntryPoint();

            private RegisterEntryPoint() {
                super("register");
            }
        }
    }

    /**
     * Labels for where an OTP flow started. trackOtpForgetPassClick sends getValue(), not name(),
     * so LOGIN goes out as "login" and DELETE_ACCOUNT as "delete_account".
     */
    public enum OtpEntryPoint {
        LOGIN("login"),
        EDIT_PROFILE("edit_profile"),
        DELETE_ACCOUNT("delete_account"),
        LOYALTY("loyalty");

        private final String value;

        private static final EnumEntries<OtpEntryPoint> entries = EnumEntriesKt.enumEntries(values());

        OtpEntryPoint(String value) {
            this.value = value;
        }
        /**
         * The constructor string, not the constant name, is what ends up in the event.
         */
        public final String getValue() {
            return value;
        }
    }

    /**
     * Paired with OtpEntryPoint in trackOtpForgetPassClick, where its label is sent as otp_type,
     * e.g. EMAIL as "email".
     */
    public enum OtpType {
        SMS("sms"),
        EMAIL("email");

        private final String value;

        private static final EnumEntries<OtpType> entries = EnumEntriesKt.enumEntries(values());

        OtpType(String value) {
            this.value = value;
        }
        public final String getValue() {
            return value;
        }
    }

    /**
     * Sent by trackPromoUse as entry_point, so a promo applied from the detail screen reports
     * "detail" alongside the promo code.
     */
    public enum PromoEntryPoint {
        LIST("list"),
        DETAIL("detail");

        private final String value;

        private static final EnumEntries<PromoEntryPoint> entries = EnumEntriesKt.enumEntries(values());

        PromoEntryPoint(String value) {
            this.value = value;
        }
        public final String getValue() {
            return value;
        }
    }

    /**
     * These labels are not simply the lowercased constant names: ORDER becomes "order page" and
     * PROMO "promo page", both with a space. Renaming a constant leaves the sent label unchanged,
     * but editing its string changes the data trackSubsMenu reports.
     */
    public enum NavEntryPoint {
        HOME("home"),
        ORDER("order page"),
        PROMO("promo page"),
        ACCOUNT("account");

        private final String value;

        private static final EnumEntries<NavEntryPoint> entries = EnumEntriesKt.enumEntries(values());

        NavEntryPoint(String value) {
            this.value = value;
        }
        public final String getValue() {
            return value;
        }
    }

    /**
     * Rejects a null context at entry through checkNotNullParameter, before the field is assigned.
     * The same check opens most methods below for their non-null reference parameters. Parameters
     * left out of the check and tested in the code, such as promoCode in trackCheckoutPay, email
     * in trackSignUp or voucherCode in trackVoucherRedeem, are the ones that may be null.
     */
    public AnalyticsTracker(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.context = applicationContext;
    }

    public final void trackCheckTarifEntry() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "check_tarif_entry", props);
    }

    /**
     * The validation result is this event's only property, under success_validation.
     */
    public final void trackReferralApplyClick(boolean success) {
        EventProperties props = new EventProperties();
        props.put("success_validation", success);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "referral_apply_button_click", props);
    }

    /**
     * Sends the checkout summary as checkout_pay. Null promo fields are replaced, so the event
     * always carries both promo keys: a null promoCode becomes "" and a null promoValue becomes 0.
     * For example, (50000, "va", null, null, 1, 0, false, 1) sends promo_code "", promo_value 0
     * and profile_type "business".
     */
    public final void trackCheckoutPay(
        int orderValue,
        String paymentMethod,
        String promoCode,
        Integer promoValue,
        int orderCount,
        int insuranceCount,
        boolean subPromo,
        int profileType
    ) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        EventProperties props = new EventProperties();
        props.put("order_value", orderValue);
        props.put("payment_method", paymentMethod);
        props.put("promo_code", promoCode != null ? promoCode : "");
        props.put("promo_value", promoValue != null ? promoValue : 0);
        props.put("order_count", orderCount);
        props.put("insurance_count", insuranceCount);
        props.put("sub_promo", subPromo);
        // Only profileType 1 maps to "business". Every other value, including 0 or an unexpected
        // 2, is reported as "personal". trackCreateOrderDetail, trackSubsPay, trackTransactionPay
        // and trackTransactionPayDetails repeat this same rule.
        props.put("profile_type", profileType == 1 ? "business" : "personal");
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "checkout_pay", props);
    }

    public final void trackReferralRewardHome() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "referral_reward_home_click", new EventProperties());
    }

    public final void trackReferralRewardVouchers() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "referral_reward_vouchers_click", new EventProperties());
    }

    public final void trackReferralInput() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "referral_input", new EventProperties());
    }

    public final void trackCheckoutPayLegacy(
        int orderValue,
        String paymentMethod,
        String promoCode,
        Integer promoValue,
        int orderCount,
        int insuranceCount,
        boolean subPromo
    ) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
    }

    public final void trackCheckoutStep() {
    }

    public final void trackAccountTypeChoice(boolean isBusiness) {
        // The flag chooses between two fixed labels: true sends switch_to_business and false sends
        // switch_to_personal.
        String switchTo = isBusiness ? "switch_to_business" : "switch_to_personal";
        EventProperties props = new EventProperties();
        props.put("switch_to", switchTo);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "choose_account_type", props);
    }

    public final void trackPaymentStep() {
    }

    public final void trackPaymentChoice(String paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        EventProperties props = new EventProperties();
        props.put("payment_method", paymentMethod);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "choose_payment", props);
    }

    public final void trackOrderStep() {
    }

    public final void trackServiceTypeChoice(String serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        EventProperties props = new EventProperties();
        props.put("service_type", serviceType);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "choose_service_type", props);
    }

    public final void trackReferralSkipClick() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "referral_skip_button_click", new EventProperties());
    }

    public final void trackContactUs(String contactType) {
        Intrinsics.checkNotNullParameter(contactType, "contactType");
        EventProperties props = new EventProperties();
        props.put("contact_type", contactType);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "contact_us", props);
    }

    public final void trackRefundClick() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "refundaja_click", props);
    }

    public final void trackFaqOpen() {
    }

    public final void trackFaqClose() {
    }

    public final void trackContactFaqSubmit(String contextName) {
        Intrinsics.checkNotNullParameter(contextName, "contextName");
        EventProperties props = new EventProperties();
        props.put("context_name", contextName);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "contact_us_faq_submit", props);
    }

    public final void trackSaveDraft() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "save_draft", props);
    }

    public final void trackContactUsFollowUp() {
    }

    public final void trackNorvinoBookingClick() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "sb_booking_button", new EventProperties());
    }

    public final void trackCreateOrderStart() {
    }

    public final void trackSearchOpen() {
    }

    /**
     * Turns a CREATEORDER_-prefixed code into its short label through the lazily built
     * create-order map, and sends a code with no entry as given. For example,
     * "CREATEORDER_smart_box_fm" becomes "norvino", while a bare "pick_up" has no key and goes out
     * unchanged.
     */
    public final void trackCreateOrder(String orderType) {
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        EventProperties props = new EventProperties();
        // The first call here builds the map. For a missing key, get returns null, the cast passes
        // it through, and the check below falls back to orderType.
        String addressType = (String) companion.getCreateOrderEntryMap().get(orderType);
        if (addressType == null) {
            addressType = orderType;
        }
        props.put("order_type", addressType);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "create_order", props);
    }

    public final void trackSearch(String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        EventProperties props = new EventProperties();
        props.put("search_text", searchText);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "search_api", props);
    }

    /**
     * Uses the same profile_type rule as trackCheckoutPay. promoCode and promoValue are put
     * exactly as passed, with no replacement when they are null.
     */
    public final void trackCreateOrderDetail(
        int orderCount,
        int orderValue,
        String promoCode,
        Integer promoValue,
        int insuranceCount,
        String serviceType,
        int profileType
    ) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        EventProperties props = new EventProperties();
        props.put("order_count", orderCount);
        props.put("order_value", orderValue);
        props.put("promo_code", promoCode);
        props.put("promo_value", promoValue);
        props.put("insurance_count", insuranceCount);
        props.put("service_type", serviceType);
        props.put("profile_type", profileType == 1 ? "business" : "personal");
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "create_order_detail", props);
    }

    /**
     * Only "DEALS" is translated, to "hot_deals". Any other category goes out unchanged, including
     * a differently cased "deals", because the map lookup matches keys exactly.
     */
    public final void trackSeeAllVouchers(String voucherCategory) {
        Intrinsics.checkNotNullParameter(voucherCategory, "voucherCategory");
        EventProperties props = new EventProperties();
        String addressType = (String) companion.getVoucherCategoryMap().get(voucherCategory);
        if (addressType == null) {
            addressType = voucherCategory;
        }
        props.put("voucher_category", addressType);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "see_all_voucher_click", props);
    }

    /**
     * Maps entry codes through the entry-point map: "PICKUP" becomes "pick_up", "DROPOFF" becomes
     * "drop_off" and "SB" becomes "norvino". Unknown codes pass through unchanged.
     */
    public final void trackCreateOrderEntry(String entryPoint) {
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        EventProperties props = new EventProperties();
        String addressType = (String) companion.getEntryPointMap().get(entryPoint);
        if (addressType == null) {
            addressType = entryPoint;
        }
        props.put("entry_point", addressType);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "create_order_entry", props);
    }

    public final void trackSeeReceipt() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "see_receipt", props);
    }

    public final void trackCreateOrderFrozen() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "create_order_frozen", props);
    }

    public final void trackRewardsButtonClick() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "see_rewards_button_click", props);
    }

    public final void trackCreateOrderMic() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "create_order_mic", props);
    }

    public final void trackShareEstimationClick() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "share_estimation_click", new EventProperties());
    }

    public final void trackItemCategoryStep(String itemCategory, boolean bigCargo, String serviceType) {
        Intrinsics.checkNotNullParameter(itemCategory, "itemCategory");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }

    public final void trackShareReferralClick() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "share_referral_click", props);
    }

    public final void trackDeleteAccountConfirm(String reasonCode) {
        Intrinsics.checkNotNullParameter(reasonCode, "reasonCode");
        EventProperties props = new EventProperties();
        props.put("delete_reason", reasonCode);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "delete_account_confirm", props);
    }

    public final void trackSignUpButtonClick() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "sign_up_button_click", new EventProperties());
    }

    public final void trackDeleteAccountOpen() {
    }

    /**
     * Derives first_name and last_name from one full-name string before sending. Phone number,
     * success flag and an optional email go into the same sign_up event.
     */
    public final void trackSignUp(String name, String phone, boolean success, String email) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        // Split the trimmed name into first name and the rest
        List nameParts = StringsKt.split(StringsKt.trim(name).toString(), new char[]{' '}, false, 2);
        EventProperties props = new EventProperties();
        // Kotlin's split returns at least one element, so index 0 always exists. A blank name
        // trims to "" and yields an empty first_name.
        props.put("first_name", nameParts.get(0));
        // Because the split stops at two parts, everything after the first space lands in the
        // second part, and repeated spaces leave leading blanks there that this trim removes. For
        // example, "  first  middle last " gives first_name "first" and last_name "middle last". A
        // one-word name has last index 0 and gets an empty last_name.
        props.put("last_name", StringsKt.trim(CollectionsKt.getLastIndex(nameParts) >= 1 ? (String) nameParts.get(1) : "").toString());
        props.put("phone_number", phone);
        props.put("success_status", success);
        // When email is null the key is left out of the event rather than sent empty.
        if (email != null) {
            props.put("email", email);
        }
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "sign_up", props);
    }

    public final void trackReasonStep(String reasonCode) {
        Intrinsics.checkNotNullParameter(reasonCode, "reasonCode");
    }

    public final void trackSignupConfirm() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "signup_button_confirm", new EventProperties());
    }

    public final void trackDeleteDraft() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "delete_draft", props);
    }

    public final void trackSignupComplete() {
    }

    public final void trackDropoffContinueClick() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "dropoff_continue_button_click", new EventProperties());
    }

    public final void trackSubsBannerView() {
    }

    public final void trackEcommConnect() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "ecomm_connect", props);
    }

    public final void trackSubsBenefitView() {
    }

    public final void trackEcommDisconnect() {
    }

    public final void trackSubsCancel() {
    }

    public final void trackEditAccountClick() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "edit_account_click", new EventProperties());
    }

    public final void trackSubsDetailView() {
    }

    public final void trackEditAccountSave() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "edit_account_save", props);
    }

    public final void trackSubsActivePage() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "subs_active_page", props);
    }

    public final void trackEditAddress() {
    }

    /**
     * Sends the enum's label, so NavEntryPoint.ORDER goes out as "order page".
     */
    public final void trackSubsMenu(NavEntryPoint entryPoint) {
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        EventProperties props = new EventProperties();
        props.put("entry_point", entryPoint.getValue());
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "subs_menu", props);
    }

    public final void trackHelpCenterOpen() {
    }

    public final void trackSubsPackageDetail(String packageName, String packageCode, int packagePrice) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(packageCode, "packageCode");
        EventProperties props = new EventProperties();
        props.put("package_name", packageName);
        props.put("package_code", packageCode);
        props.put("package_price", packagePrice);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "subs_package_detail", props);
    }

    public final void trackInAppBannerClose() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "inappbanner_close", new EventProperties());
    }

    /**
     * Sends the same package fields as trackSubsPackageDetail plus payment_method, and
     * profile_type under the rule that only 1 means business.
     */
    public final void trackSubsPay(String packageName, String packageCode, int packagePrice, String paymentMethod, int profileType) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(packageCode, "packageCode");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        EventProperties props = new EventProperties();
        props.put("package_name", packageName);
        props.put("package_code", packageCode);
        props.put("package_price", packagePrice);
        props.put("payment_method", paymentMethod);
        props.put("profile_type", profileType == 1 ? "business" : "personal");
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "subs_pay", props);
    }

    public final void trackInsuranceClaimBank(String claimAwb, String bankCode, String claimType) {
        Intrinsics.checkNotNullParameter(claimAwb, "claimAwb");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        Intrinsics.checkNotNullParameter(claimType, "claimType");
        EventProperties props = new EventProperties();
        props.put("claim_awb", claimAwb);
        props.put("bank_code", bankCode);
        props.put("claim_type", claimType);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "insurance_claim_bank", props);
    }

    public final void trackSubsPayStep(String packageName, String packageCode, int packagePrice, String paymentMethod) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(packageCode, "packageCode");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
    }

    public final void trackAddRecipientDetail() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "add_recipient_detail", props);
    }

    public final void trackInsuranceClaimEntry(String insuranceEntry) {
        Intrinsics.checkNotNullParameter(insuranceEntry, "insuranceEntry");
        EventProperties props = new EventProperties();
        props.put("insurance_entry", insuranceEntry);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "insurance_claim_entry", props);
    }

    /**
     * promoCode is required to be non-null and promoValue is a primitive, so unlike
     * trackCheckoutPay there is no null fallback. Callers with no promo must pass "" and 0
     * themselves.
     */
    public final void trackTransactionPay(
        int orderValue,
        String paymentMethod,
        String promoCode,
        int promoValue,
        int orderCount,
        int insuranceCount,
        int profileType
    ) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        EventProperties props = new EventProperties();
        props.put("order_value", orderValue);
        props.put("payment_method", paymentMethod);
        props.put("promo_code", promoCode);
        props.put("promo_value", promoValue);
        props.put("order_count", orderCount);
        props.put("insurance_count", insuranceCount);
        props.put("profile_type", profileType == 1 ? "business" : "personal");
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "transaction_pay", props);
    }

    public final void trackChoosePickUpTime(String date, boolean isInstantPickUp, String timeWindows, String serviceType) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timeWindows, "timeWindows");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        // date must follow the yyyy-MM-dd pattern given here. FormatUtils receives it together
        // with the in-ID locale, and the name it returns is sent as day_name.
        String dayName = FormatUtils.instance.getDayName(date, "yyyy-MM-dd", new Locale("in", "ID"));
        EventProperties props = new EventProperties();
        props.put("day_name", dayName);
        // For an instant pick-up the chosen window is ignored and a fixed label is sent instead.
        // timeWindows still has to be non-null, but its content does not matter in that case.
        props.put("time_window", isInstantPickUp ? "Pick Up Dalam 2 Jam" : timeWindows);
        props.put("service_type", serviceType);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "choose_pick_up_time", props);
    }

    public final void trackInsuranceClaimForm(String claimAwb, String claimOwner, String claimType) {
        Intrinsics.checkNotNullParameter(claimAwb, "claimAwb");
        Intrinsics.checkNotNullParameter(claimOwner, "claimOwner");
        Intrinsics.checkNotNullParameter(claimType, "claimType");
        EventProperties props = new EventProperties();
        props.put("claim_awb", claimAwb);
        props.put("claim_owner", claimOwner);
        props.put("claim_type", claimType);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "insurance_claim_form", props);
    }

    /**
     * Carries exactly the same properties, with the same profile_type rule, as
     * trackTransactionPay. Only the event name differs.
     */
    public final void trackTransactionPayDetails(
        int orderValue,
        String paymentMethod,
        String promoCode,
        int promoValue,
        int orderCount,
        int insuranceCount,
        int profileType
    ) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        EventProperties props = new EventProperties();
        props.put("order_value", orderValue);
        props.put("payment_method", paymentMethod);
        props.put("promo_code", promoCode);
        props.put("promo_value", promoValue);
        props.put("order_count", orderCount);
        props.put("insurance_count", insuranceCount);
        props.put("profile_type", profileType == 1 ? "business" : "personal");
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "transaction_pay_details", props);
    }

    public final void trackEditTemplate(String labelTemplate) {
        Intrinsics.checkNotNullParameter(labelTemplate, "labelTemplate");
        EventProperties props = new EventProperties();
        props.put("label_template", labelTemplate);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "edit_template", props);
    }

    public final void trackInsuranceClaimNewClick() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "insurance_claim_new_click", new EventProperties());
    }

    public final void trackVoucherDetail(String serviceType) {
    }

    public final void trackAccountFaqClick() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "account_faq_click", new EventProperties());
    }

    public final void trackInsuranceClaimSubmit(String claimAwb, String bankCode, String claimType) {
        Intrinsics.checkNotNullParameter(claimAwb, "claimAwb");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        Intrinsics.checkNotNullParameter(claimType, "claimType");
        EventProperties props = new EventProperties();
        props.put("claim_awb", claimAwb);
        props.put("bank_code", bankCode);
        props.put("claim_type", claimType);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "insurance_claim_submit", props);
    }

    /**
     * A null voucherCode is sent as "", so voucher_code is always present. voucherId must be
     * non-null.
     */
    public final void trackVoucherRedeem(String voucherId, String voucherCode) {
        Intrinsics.checkNotNullParameter(voucherId, "voucherId");
        EventProperties props = new EventProperties();
        props.put("voucher_id", voucherId);
        props.put("voucher_code", voucherCode != null ? voucherCode : "");
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "voucher_redeem", props);
    }

    public final void trackAccountLink() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "account_link", props);
    }

    public final void trackUnlinkAccount() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "account_unlink", new EventProperties());
    }

    public final void trackUnlinkEcommerce() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "ecommerce_unlink", new EventProperties());
    }

    public final void trackLogInButtonClick() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "log_in_button_click", new EventProperties());
    }

    public final void trackVoucherUse(String voucherCode) {
        Intrinsics.checkNotNullParameter(voucherCode, "voucherCode");
        EventProperties props = new EventProperties();
        props.put("voucher_code", voucherCode);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "voucher_use", props);
    }

    /**
     * Takes one of the EntryPoint singletons, e.g. EditProfileEntryPoint.instance sends
     * entry_point "edit_profile" under account_link_entry.
     */
    public final void trackAccountLinkEntry(AnalyticsTracker.EntryPoint entryPoint) {
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        EventProperties props = new EventProperties();
        props.put("entry_point", entryPoint.getValue());
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "account_link_entry", props);
    }

    public final void trackLogIn(boolean success) {
        EventProperties props = new EventProperties();
        props.put("success_status", success);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "log_in", props);
    }

    public final void trackNewTemplate() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "new_template", props);
    }

    public final void trackActivityMenu() {
    }

    public final void trackLogOut(int userId, boolean success) {
        EventProperties props = new EventProperties();
        props.put("success_status", success);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "log_out", props);
    }

    public final void trackOpenPromo() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "open_promo", props);
    }

    public final void trackAddAddress() {
    }

    /**
     * Shares the entry-point map with trackCreateOrderEntry, so "PICKUP" again becomes "pick_up"
     * and unknown codes pass through, under a different event name.
     */
    public final void trackLoyaltyEntryPage(String entryPoint) {
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        EventProperties props = new EventProperties();
        String addressType = (String) companion.getEntryPointMap().get(entryPoint);
        if (addressType == null) {
            addressType = entryPoint;
        }
        props.put("entry_point", addressType);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "loyalty_entry_page", props);
    }

    public final void trackProcessSolrelixOrder() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "process_solrelix_order", props);
    }

    public final void trackAddAddressSave() {
    }

    public final void trackMyVoucherRewardsClick() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "my_voucher_rewards_click", props);
    }

    public final void trackSaveTemplate(String itemCategory, String labelTemplate) {
        Intrinsics.checkNotNullParameter(itemCategory, "itemCategory");
        Intrinsics.checkNotNullParameter(labelTemplate, "labelTemplate");
        EventProperties props = new EventProperties();
        props.put("item_category", itemCategory);
        props.put("label_template", labelTemplate);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "save_template", props);
    }

    public final void trackAddPackageDetail() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "add_package_detail", props);
    }

    public final void trackBottomMenu(String menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        EventProperties props = new EventProperties();
        props.put("menu", menu);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "navbar_menu", props);
    }

    public final void trackHomeMenu() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "home_menu", new EventProperties());
    }

    public final void trackAccountMenu() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "account_menu", new EventProperties());
    }

    public final void trackContactUsMenu() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "contact_us_menu", new EventProperties());
    }

    public final void trackShareTemplate() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "share_template", props);
    }

    public final void trackAddPackageDetailHistory() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "add_package_detail_history", props);
    }

    public final void trackNotificationButtonClick() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "notification_button_click", new EventProperties());
    }

    public final void trackSolrelix() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "solrelix", props);
    }

    public final void trackAddRecipient() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "add_recipient", props);
    }

    public final void trackNotifyTracking(boolean notify) {
        EventProperties props = new EventProperties();
        props.put("notify", notify);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "notify_tracking", props);
    }

    public final void trackUseTemplate(String labelTemplate) {
        Intrinsics.checkNotNullParameter(labelTemplate, "labelTemplate");
        EventProperties props = new EventProperties();
        props.put("label_template", labelTemplate);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "use_template", props);
    }

    /**
     * isHistory picks the address_type label: true sends "history" and false sends "new".
     */
    public final void trackAddRecipientCont(boolean isHistory) {
        EventProperties props = new EventProperties();
        props.put("address_type", isHistory ? "history" : "new");
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "add_recipient_cont", props);
    }

    public final void trackOpenPackageDetailHistory() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "open_package_detail_history", props);
    }

    public final void trackAddShipmentHistory() {
        EventProperties props = new EventProperties();
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "add_shipment_history", props);
    }

    /**
     * Sends both enum labels, e.g. (DELETE_ACCOUNT, SMS) produces entry_point "delete_account" and
     * otp_type "sms".
     */
    public final void trackOtpForgetPassClick(OtpEntryPoint entryPoint, OtpType otpType) {
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        Intrinsics.checkNotNullParameter(otpType, "otpType");
        EventProperties props = new EventProperties();
        props.put("entry_point", entryPoint.getValue());
        props.put("otp_type", otpType.getValue());
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "otp_forget_pass_click", props);
    }

    /**
     * Looks the code up in the fresh service-code map. "ICE" becomes "frozen", and both "SDS" and
     * "SD" become "same_day". "SB" and "MART" have no key in this map and are sent unchanged.
     */
    public final void trackCancelOrder(String serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        EventProperties props = new EventProperties();
        String addressType = (String) companion.getFreshServiceCodeMap().get(serviceType);
        if (addressType == null) {
            addressType = serviceType;
        }
        props.put("service_type", addressType);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "cancel_order", props);
    }

    public final void trackOtpRegisterClick() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "otp_register_click", new EventProperties());
    }

    public final void trackCarouselBannerClick() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "carousel_banner_click", new EventProperties());
    }

    public final void trackPackageDetails(String itemCategory, boolean fragile) {
        Intrinsics.checkNotNullParameter(itemCategory, "itemCategory");
        EventProperties props = new EventProperties();
        props.put("item_category", itemCategory);
        props.put("fragile_value", fragile);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "package_details", props);
    }

    public final void trackPromoStep(String promoId, String promoCode, String sessionToken) {
        Intrinsics.checkNotNullParameter(promoId, "promoId");
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
    }

    public final void trackOpenAccountOption(boolean isInitialPage, boolean isPeron) {
        String changeAccountEntry;
        // isPeron is checked first: when it is true the entry label is empty whatever
        // isInitialPage says. Otherwise isInitialPage chooses between "initial pick up page" and
        // "pick up page".
        if (isPeron) {
            changeAccountEntry = "";
        } else {
            changeAccountEntry = isInitialPage ? "initial pick up page" : "pick up page";
        }
        EventProperties props = new EventProperties();
        props.put("change_account_entry", changeAccountEntry);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "open_account_option", props);
    }

    public final void trackCashoutEntry() {
    }

    /**
     * cashoutValue is a long and is put without narrowing to int, so amounts beyond int range are
     * reported as given.
     */
    public final void trackCashoutConfirmation(String bankCode, long cashoutValue) {
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        EventProperties props = new EventProperties();
        props.put("bank_code", bankCode);
        props.put("cashout_value", cashoutValue);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "cashout_confirmation", props);
    }

    public final void trackPromoApply(String promoCode) {
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        EventProperties props = new EventProperties();
        props.put("promo_code", promoCode);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "promo_apply", props);
    }

    public final void trackCashoutStep(String bankCode, long cashoutValue) {
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        EventProperties props = new EventProperties();
        props.put("bank_code", bankCode);
        props.put("cashout_value", cashoutValue);
    }

    public final void trackPromoSuggestionSelect() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "promo_suggestion_select", new EventProperties());
    }

    public final void trackCashoutSubmit(String bankCode, long cashoutValue) {
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        EventProperties props = new EventProperties();
        props.put("bank_code", bankCode);
        props.put("cashout_value", cashoutValue);
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "cashout_submit", props);
    }

    /**
     * Reports the promo code together with where it was used. PromoEntryPoint.LIST sends
     * entry_point "list".
     */
    public final void trackPromoUse(String promoCode, PromoEntryPoint entryPoint) {
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        EventProperties props = new EventProperties();
        props.put("promo_code", promoCode);
        props.put("entry_point", entryPoint.getValue());
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "promo_use", props);
    }

    public final void trackCheckRateButtonClick() {
        MoEAnalyticsHelper.INSTANCE.trackEvent(this.context, "check_rate_button_click", new EventProperties());
    }

    public final void trackPromoView() {
    }

    /**
     * Unwraps the static Lazy holders into their maps. Each getter builds its map on first use and
     * returns the same cached map afterwards.
     */
    public static final class LabelMaps {
        private LabelMaps() {}

        /**
         * Private, yet trackCreateOrder can call it, because Java lets an enclosing class reach
         * the private members of a nested class.
         */
        private Map getCreateOrderEntryMap() {
            return (Map) AnalyticsTracker.getCreateOrderEntryMap().getValue();
        }

        /**
         * The public accessor reads the entry-point lazy map, and the entry-point callers use it
         * as written.
         */
        public final Map getEntryPointMap() {
            return (Map) AnalyticsTracker.entryPointMap.getValue();
        }

        public final Map getFreshServiceCodeMap() {
            return (Map) AnalyticsTracker.getFreshServiceCodeMap().getValue();
        }

        public final Map getVoucherCategoryMap() {
            return (Map) AnalyticsTracker.getVoucherCategoryMap().getValue();
        }
    }

    /**
     * These accessors return the Lazy holder rather than the map itself. LabelMaps calls
     * getValue() on the holder to get the map.
     */
    public static final Lazy getCreateOrderEntryMap() {
        return createOrderEntryMap;
    }

    public static final Lazy getFreshServiceCodeMap() {
        return freshServiceCodeMap;
    }

    public static final Lazy getServiceCodeMap() {
        return serviceCodeMap;
    }

    public static final Lazy getVoucherCategoryMap() {
        return voucherCategoryMap;
    }

    /**
     * Static entry point for callers that may omit isPeron. When the bit with value 2 is set in
     * mask, the passed isPeron is replaced by false before delegating. Other mask bits and marker
     * do not affect the result. For example, mask 2 with isInitialPage true sends "initial pick up
     * page" even if isPeron was passed as true.
     */
    public static void trackOpenAccountOptionDefaults(AnalyticsTracker analyticsTracker, boolean isInitialPage, boolean isPeron, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isPeron = false;
        }
        analyticsTracker.trackOpenAccountOption(isInitialPage, isPeron);
    }
}
