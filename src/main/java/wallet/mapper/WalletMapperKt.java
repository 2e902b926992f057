/*
 * Converts network wallet models into UI models through stateless static functions, each taking
 * the source object as its first argument. Every function first rejects a null source, and a null
 * for any other non-null parameter, then copies fields across, picking localized variants by
 * language and replacing some missing text with an empty string. Amounts, points and dates arrive
 * already formatted from the caller rather than being computed here, so callers must format before
 * mapping. Bank data passes through two steps: a remote bank becomes a Bank model, and that Bank
 * becomes a CashoutBank for display. The functions share no state and can be called in any order.
 */
package wallet.mapper;

import id.evdabex.aca.db.service.model.Bank;
import id.evdabex.aca.interactor_wallet.uimodel.CashoutBank;
import id.evdabex.aca.interactor_wallet.uimodel.CashoutHistory;
import id.evdabex.aca.interactor_wallet.uimodel.PoinAjaTransaction;
import id.evdabex.aca.interactor_wallet.uimodel.PostPaySubscription;
import id.evdabex.aca.interactor_wallet.uimodel.RewardCategoricalVoucher;
import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher;
import id.evdabex.aca.interactor_wallet.uimodel.SakuAjaTransaction;
import id.evdabex.aca.interactor_wallet.uimodel.Subscription;
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionActive;
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionActiveDetail;
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionDetail;
import id.evdabex.aca.interactor_wallet.uimodel.TransactionDetail;
import id.evdabex.aca.interactor_wallet.uimodel.VoucherCategory;
import id.evdabex.aca.interactor_wallet.uimodel.VoucherDetail;
import id.evdabex.aca.interactor_wallet.uimodel.Wallet;
import id.evdabex.aca.network.model.wallet.BankRemote;
import id.evdabex.aca.network.model.wallet.CashoutHistoryRemote;
import id.evdabex.aca.network.model.wallet.CategoricalVoucherRemote;
import id.evdabex.aca.network.model.wallet.PoinAjaTransactionRemote;
import id.evdabex.aca.network.model.wallet.PostPaymentSubscriptionRemote;
import id.evdabex.aca.network.model.wallet.SubscriptionActiveDetailRemote;
import id.evdabex.aca.network.model.wallet.SubscriptionActiveListRemote;
import id.evdabex.aca.network.model.wallet.SubscriptionDetailRemote;
import id.evdabex.aca.network.model.wallet.SubscriptionRemote;
import id.evdabex.aca.network.model.wallet.SubscriptionWalletListRemote;
import id.evdabex.aca.network.model.wallet.TransactionDetailRemote;
import id.evdabex.aca.network.model.wallet.VoucherCategoryRemote;
import id.evdabex.aca.network.model.wallet.VoucherDetailRemote;
import id.evdabex.aca.network.model.wallet.VoucherInfoRemote;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// The language code "in" selects the Indonesian texts, any other code the English ones.
public abstract class WalletMapperKt {
   /**
    * Copies transaction number, payment URL and remaining time across unchanged, with no
    * defaulting or localization.
    */
   @NotNull
   public static final PostPaySubscription toPostPaySubscription(@NotNull PostPaymentSubscriptionRemote remote) {
      // checkNotNullParameter throws when the receiver is null, naming it "<this>" as Kotlin does
      // for an extension receiver; the same guard opens every function here.
      Intrinsics.checkNotNullParameter(remote, "<this>");
      return new PostPaySubscription(remote.getTransNo(), remote.getUrlPayment(), remote.getRemainTime());
   }

   /**
    * Builds the Bank model from id, name and description as returned; toCashoutBank below takes
    * this result to reach the cashout UI model.
    */
   @NotNull
   public static final Bank toBank(@NotNull BankRemote remote) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      return new Bank(remote.getBankId(), remote.getBankName(), remote.getBankDesc());
   }

   /**
    * Second step of the bank chain: it takes an already mapped Bank, not the remote object, and
    * copies the same three fields.
    */
   @NotNull
   public static final CashoutBank toCashoutBank(@NotNull Bank bank) {
      Intrinsics.checkNotNullParameter(bank, "<this>");
      return new CashoutBank(bank.getBankId(), bank.getBankName(), bank.getBankDesc());
   }

   /**
    * Amount and date come only from the caller's preformatted strings; id, customer name, status
    * and bank name are copied from the remote as returned.
    */
   @NotNull
   public static final CashoutHistory toCashoutHistory(@NotNull CashoutHistoryRemote remote, @NotNull String formattedAmount, @NotNull String date) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(formattedAmount, "formattedAmount");
      Intrinsics.checkNotNullParameter(date, "date");
      String cashoutCode = remote.getCashoutCode();
      // A null cashout code becomes an empty string, so the UI model always receives text for it;
      // the other remote fields are passed on without defaulting.
      return new CashoutHistory(remote.getId(), remote.getCustomerName(), remote.getCustomerCashoutStatus(), cashoutCode != null ? cashoutCode : "", remote.getCustomerBankName(), formattedAmount, date);
   }

   /**
    * Points come preformatted by the caller; transaction id, type and operation are copied, and
    * only time and number get empty-string defaults.
    */
   @NotNull
   public static final PoinAjaTransaction toPoinAjaTransaction(@NotNull PoinAjaTransactionRemote remote, @NotNull String formattedPoint) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(formattedPoint, "formattedPoint");
      String walletTransactionTime = remote.getWalletTransactionTime();
      // A null time is replaced by "" so the UI model gets text rather than null; the transaction
      // number below gets the same treatment.
      if (walletTransactionTime == null) {
         walletTransactionTime = "";
      }

      String walletTransactionNo = remote.getWalletTransactionNo();
      if (walletTransactionNo == null) {
         walletTransactionNo = "";
      }

      return new PoinAjaTransaction(remote.getTransactionId(), remote.getWalletTransactionType(), walletTransactionTime, remote.getWalletTransactionOperation(), formattedPoint, walletTransactionNo);
   }

   /**
    * The voucher list is built by the caller and attached as given; only the category name is
    * localized, while the code and use-chip flag are copied.
    */
   @NotNull
   public static final RewardCategoricalVoucher toRewardCategoricalVoucher(@NotNull CategoricalVoucherRemote remote, @NotNull String language, @NotNull List voucherList) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(voucherList, "voucherList");
      // The language match is exact and case-sensitive, so "IN" or "in_ID" take the English name,
      // just as "en" does.
      return new RewardCategoricalVoucher(remote.getCategoryCode(), Intrinsics.areEqual(language, "in") ? remote.getCategoryNameId() : remote.getCategoryNameEn(), remote.isUseChip(), voucherList);
   }

   /**
    * validTo may be null and is passed on unchanged, as are image and the limited and sold-out
    * flags; only the title is localized and defaulted.
    */
   @NotNull
   public static final RewardVoucher toRewardVoucher(@NotNull VoucherInfoRemote remote, @NotNull String language, @NotNull String formattedPoint, @Nullable String validTo) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(formattedPoint, "formattedPoint");
      String id = remote.getId();
      String code = remote.getCode();
      String title;
      // A missing title in the chosen language becomes "", and there is no fallback to the other
      // language's title.
      if (Intrinsics.areEqual(language, "in")) {
         title = remote.getTitleId();
         if (title == null) {
            title = "";
         }
      } else {
         title = remote.getTitleEn();
         if (title == null) {
            title = "";
         }
      }

      String image = remote.getImage();
      Boolean limited = remote.isLimited();
      Boolean soldOut = remote.isSoldOut();
      return new RewardVoucher(id, code, title, formattedPoint, validTo, image, limited, soldOut);
   }

   /**
    * Uses the remote's own formatted transaction time instead of a caller-supplied date, unlike
    * toTransactionDetail, which maps the same remote type with a date argument.
    */
   @NotNull
   public static final SakuAjaTransaction toSakuAjaTransaction(@NotNull TransactionDetailRemote remote, @NotNull String formattedAmount) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(formattedAmount, "formattedAmount");
      return new SakuAjaTransaction(remote.getTransactionId(), remote.getWalletTransactionOperation(), formattedAmount, remote.getWalletTransactionType(), remote.getNote(), remote.getWalletTransactionTimeFormatted());
   }

   /**
    * Description, title and terms are each chosen by a separate comparison on the same language
    * string; none of them is defaulted, so each is passed on as returned.
    */
   @NotNull
   public static final SubscriptionActiveDetail toSubscriptionActiveDetail(@NotNull SubscriptionActiveDetailRemote remote, @NotNull String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      return new SubscriptionActiveDetail(Intrinsics.areEqual(language, "in") ? remote.getDescId() : remote.getDescEn(), remote.getImage(), remote.getPkgId(), Intrinsics.areEqual(language, "in") ? remote.getTitleId() : remote.getTitleEn(), Intrinsics.areEqual(language, "in") ? remote.getTncId() : remote.getTncEn(), remote.getValidTo());
   }

   /**
    * Description and title are localized, while package id and valid-to are copied; only the
    * remaining quota gets a default.
    */
   @NotNull
   public static final SubscriptionActive toSubscriptionActive(@NotNull SubscriptionActiveListRemote remote, @NotNull String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      CharSequence remainingQuota = remote.getRemainingQuota();
      String quota = "0";
      // Both null and zero-length count as missing and give "0", e.g. "" gives "0" and "5" stays
      // "5"; a blank " " has length 1 and is kept.
      if (remainingQuota != null && remainingQuota.length() != 0) {
         quota = remote.getRemainingQuota();
      }

      return new SubscriptionActive(Intrinsics.areEqual(language, "in") ? remote.getDescId() : remote.getDescEn(), remote.getPkgId(), quota, Intrinsics.areEqual(language, "in") ? remote.getTitleId() : remote.getTitleEn(), remote.getValidTo());
   }

   /**
    * Localizes five text fields: title, description, benefit detail, Htu and Tnc; code, icon,
    * image, price and valid days are copied without defaults.
    */
   @NotNull
   public static final SubscriptionDetail toSubscriptionDetail(@NotNull SubscriptionDetailRemote remote, @NotNull String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      return new SubscriptionDetail(remote.getCode(), remote.getIcon(), remote.getImage(), Intrinsics.areEqual(language, "in") ? remote.getTitleID() : remote.getTitleEn(), Intrinsics.areEqual(language, "in") ? remote.getDescriptionID() : remote.getDescriptionEn(), Intrinsics.areEqual(language, "in") ? remote.getBenefitDetailID() : remote.getBenefitDetailEn(), Intrinsics.areEqual(language, "in") ? remote.getHtuID() : remote.getHtuEn(), Intrinsics.areEqual(language, "in") ? remote.getTncID() : remote.getTncEn(), remote.getPrice(), remote.getValidDays());
   }

   /**
    * Title and benefit are localized; a missing strike price becomes 0.0 and a missing icon
    * becomes "", while id, price, image, code and sales period end are copied.
    */
   @NotNull
   public static final Subscription toSubscription(@NotNull SubscriptionRemote remote, @NotNull String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      Double strokePrice = remote.getStrokePrice();
      String icon = remote.getIcon();
      if (icon == null) {
         icon = "";
      }

      // strokePrice is unboxed only when non-null, so a null Double maps to 0.0 instead of
      // throwing a NullPointerException during unboxing.
      return new Subscription(remote.getId(), Intrinsics.areEqual(language, "in") ? remote.getTitleId() : remote.getTitleEn(), Intrinsics.areEqual(language, "in") ? remote.getBenefitId() : remote.getBenefitEn(), strokePrice != null ? strokePrice.doubleValue() : 0.0D, remote.getPrice(), remote.getImage(), icon, remote.getCode(), remote.getSalesPeriodeTo());
   }

   /**
    * transactionNo is supplied by the caller and may be null; amount and date are preformatted by
    * the caller, and only the transaction type label is localized.
    */
   @NotNull
   public static final TransactionDetail toTransactionDetail(@NotNull TransactionDetailRemote remote, @NotNull String language, @Nullable String transactionNo, @NotNull String formattedAmount, @NotNull String date) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(formattedAmount, "formattedAmount");
      Intrinsics.checkNotNullParameter(date, "date");
      return new TransactionDetail(remote.getTransactionId(), transactionNo, remote.getWalletTransactionOperation(), formattedAmount, remote.getWalletTransactionType(), Intrinsics.areEqual(language, "in") ? remote.getTransTypeId() : remote.getTransTypeEn(), date);
   }

   /**
    * Localizes only the category name; category code and icon are copied as returned.
    */
   @NotNull
   public static final VoucherCategory toVoucherCategory(@NotNull VoucherCategoryRemote remote, @NotNull String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      return new VoucherCategory(remote.getCategoryCode(), Intrinsics.areEqual(language, "in") ? remote.getCategoryNameId() : remote.getCategoryNameEn(), remote.getIcon());
   }

   /**
    * Title, description and terms are localized, each with null turned into "", and pointLabel may
    * be null and is passed on; the remaining flags keep their nullable types.
    */
   @NotNull
   public static final VoucherDetail toVoucherDetail(@NotNull VoucherDetailRemote remote, @NotNull String language, @NotNull String formattedPoint, @Nullable String pointLabel) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(formattedPoint, "formattedPoint");
      String id = remote.getId();
      String code = remote.getCode();
      String title;
      String description;
      String tnc;
      // The three language checks below repeat the same comparison; each chooses one field
      // independently and falls back to "" rather than to the other language.
      if (Intrinsics.areEqual(language, "in")) {
         title = remote.getTitleId();
         if (title == null) {
            title = "";
         }
      } else {
         title = remote.getTitleEn();
         if (title == null) {
            title = "";
         }
      }

      if (Intrinsics.areEqual(language, "in")) {
         description = remote.getDescriptionId();
         if (description == null) {
            description = "";
         }
      } else {
         description = remote.getDescriptionEn();
         if (description == null) {
            description = "";
         }
      }

      if (Intrinsics.areEqual(language, "in")) {
         tnc = remote.getTncId();
         tnc = tnc != null ? tnc : "";
      } else {
         tnc = remote.getTncEn();
         tnc = tnc != null ? tnc : "";
      }

      String image = remote.getImage();
      // hasVoucherCode is a primitive boolean, unlike the nullable expired, limited and soldOut
      // values read alongside it.
      boolean hasVoucherCode = remote.getHasVoucherCode();
      String info = remote.getInfo();
      Boolean expired = remote.getExpired();
      Integer status = remote.getStatus();
      String validToLabel = remote.getValidToLabel();
      // toIntOrNull returns null instead of throwing, e.g. "30" gives 30, while "30 days", "" or a
      // null label give null.
      Integer validToNumber = validToLabel != null ? StringsKt.toIntOrNull(validToLabel) : null;
      Boolean limited = remote.isLimited();
      Boolean soldOut = remote.isSoldOut();
      return new VoucherDetail(id, code, title, description, tnc, formattedPoint, image, hasVoucherCode, info, expired, status, pointLabel, validToNumber, limited, soldOut);
   }

   /**
    * Copies pm code, description, image path, saldo and info; the fifth constructor argument is
    * always false here, and only the terms text is localized.
    */
   @NotNull
   public static final Wallet toWallet(@NotNull SubscriptionWalletListRemote remote, @NotNull String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      return new Wallet(remote.getPmCode(), remote.getPmDesc(), remote.getPmPathImg(), remote.getSaldo(), false, Intrinsics.areEqual(language, "in") ? remote.getTncID() : remote.getTncEn(), remote.getInfo());
   }
}
