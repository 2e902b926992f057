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
   @NotNull
   public static final PostPaySubscription toPostPaySubscription(@NotNull PostPaymentSubscriptionRemote $this$toPostPaySubscription) {
      Intrinsics.checkNotNullParameter($this$toPostPaySubscription, "<this>");
      // The three fields are copied in order with no defaulting, so nulls from the remote object
      // carry through.
      return new PostPaySubscription($this$toPostPaySubscription.getTransNo(), $this$toPostPaySubscription.getUrlPayment(), $this$toPostPaySubscription.getRemainTime());
   }

   @NotNull
   public static final Bank toBank(@NotNull BankRemote $this$toBank) {
      Intrinsics.checkNotNullParameter($this$toBank, "<this>");
      // The bank id, name and description are copied without change.
      return new Bank($this$toBank.getBankId(), $this$toBank.getBankName(), $this$toBank.getBankDesc());
   }

   @NotNull
   public static final CashoutBank toCashoutBank(@NotNull Bank $this$toCashoutBank) {
      Intrinsics.checkNotNullParameter($this$toCashoutBank, "<this>");
      // This mirrors toBank in the other direction, copying the stored Bank into the cashout UI
      // model with no defaulting.
      return new CashoutBank($this$toCashoutBank.getBankId(), $this$toCashoutBank.getBankName(), $this$toCashoutBank.getBankDesc());
   }

   @NotNull
   public static final CashoutHistory toCashoutHistory(@NotNull CashoutHistoryRemote $this$toCashoutHistory, @NotNull String formattedAmount, @NotNull String date) {
      Intrinsics.checkNotNullParameter($this$toCashoutHistory, "<this>");
      Intrinsics.checkNotNullParameter(formattedAmount, "formattedAmount");
      Intrinsics.checkNotNullParameter(date, "date");
      String cashoutCode = $this$toCashoutHistory.getCashoutCode();
      // A missing cashout code becomes "". The other remote fields, including the bank name, are
      // passed through even when null.
      return new CashoutHistory($this$toCashoutHistory.getId(), $this$toCashoutHistory.getCustomerName(), $this$toCashoutHistory.getCustomerCashoutStatus(), cashoutCode != null ? cashoutCode : "", $this$toCashoutHistory.getCustomerBankName(), formattedAmount, date);
   }

   @NotNull
   public static final PoinAjaTransaction toPoinAjaTransaction(@NotNull PoinAjaTransactionRemote $this$toPoinAjaTransaction, @NotNull String formattedPoint) {
      Intrinsics.checkNotNullParameter($this$toPoinAjaTransaction, "<this>");
      Intrinsics.checkNotNullParameter(formattedPoint, "formattedPoint");
      String walletTransactionTime = $this$toPoinAjaTransaction.getWalletTransactionTime();
      // Missing time and transaction number become "" so the UI model gets non-null strings. The
      // operation and type are passed unchanged.
      if (walletTransactionTime == null) {
         walletTransactionTime = "";
      }

      String walletTransactionNo = $this$toPoinAjaTransaction.getWalletTransactionNo();
      if (walletTransactionNo == null) {
         walletTransactionNo = "";
      }

      return new PoinAjaTransaction($this$toPoinAjaTransaction.getTransactionId(), $this$toPoinAjaTransaction.getWalletTransactionType(), walletTransactionTime, $this$toPoinAjaTransaction.getWalletTransactionOperation(), formattedPoint, walletTransactionNo);
   }

   @NotNull
   public static final RewardCategoricalVoucher toRewardCategoricalVoucher(@NotNull CategoricalVoucherRemote $this$toRewardCategoricalVoucher, @NotNull String language, @NotNull List voucherList) {
      Intrinsics.checkNotNullParameter($this$toRewardCategoricalVoucher, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(voucherList, "voucherList");
      // The category name comes from the Indonesian field only when language is exactly "in". Case
      // matters, so "IN" or "id" select English. voucherList is passed in as given.
      return new RewardCategoricalVoucher($this$toRewardCategoricalVoucher.getCategoryCode(), Intrinsics.areEqual(language, "in") ? $this$toRewardCategoricalVoucher.getCategoryNameId() : $this$toRewardCategoricalVoucher.getCategoryNameEn(), $this$toRewardCategoricalVoucher.isUseChip(), voucherList);
   }

   @NotNull
   public static final RewardVoucher toRewardVoucher(@NotNull VoucherInfoRemote $this$toRewardVoucher, @NotNull String language, @NotNull String formattedPoint, @Nullable String validTo) {
      Intrinsics.checkNotNullParameter($this$toRewardVoucher, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(formattedPoint, "formattedPoint");
      String id = $this$toRewardVoucher.getId();
      String code = $this$toRewardVoucher.getCode();
      String title;
      // A null title in the chosen language becomes "" instead of falling back to the other
      // language's title, so a voucher with only an English title shows an empty title under "in".
      if (Intrinsics.areEqual(language, "in")) {
         title = $this$toRewardVoucher.getTitleId();
         if (title == null) {
            title = "";
         }
      } else {
         title = $this$toRewardVoucher.getTitleEn();
         if (title == null) {
            title = "";
         }
      }

      String image = $this$toRewardVoucher.getImage();
      Boolean limited = $this$toRewardVoucher.isLimited();
      Boolean soldOut = $this$toRewardVoucher.isSoldOut();
      return new RewardVoucher(id, code, title, formattedPoint, validTo, image, limited, soldOut);
   }

   @NotNull
   public static final SakuAjaTransaction toSakuAjaTransaction(@NotNull TransactionDetailRemote $this$toSakuAjaTransaction, @NotNull String formattedAmount) {
      Intrinsics.checkNotNullParameter($this$toSakuAjaTransaction, "<this>");
      Intrinsics.checkNotNullParameter(formattedAmount, "formattedAmount");
      // The formatted amount replaces the raw one. The time comes from the remote object's own
      // formatted field.
      return new SakuAjaTransaction($this$toSakuAjaTransaction.getTransactionId(), $this$toSakuAjaTransaction.getWalletTransactionOperation(), formattedAmount, $this$toSakuAjaTransaction.getWalletTransactionType(), $this$toSakuAjaTransaction.getNote(), $this$toSakuAjaTransaction.getWalletTransactionTimeFormatted());
   }

   @NotNull
   public static final SubscriptionActiveDetail toSubscriptionActiveDetail(@NotNull SubscriptionActiveDetailRemote $this$toSubscriptionActiveDetail, @NotNull String language) {
      Intrinsics.checkNotNullParameter($this$toSubscriptionActiveDetail, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      // Description, title and terms all switch on the same "in" check. The chosen text is passed
      // as is, so a null in the selected language stays null.
      return new SubscriptionActiveDetail(Intrinsics.areEqual(language, "in") ? $this$toSubscriptionActiveDetail.getDescId() : $this$toSubscriptionActiveDetail.getDescEn(), $this$toSubscriptionActiveDetail.getImage(), $this$toSubscriptionActiveDetail.getPkgId(), Intrinsics.areEqual(language, "in") ? $this$toSubscriptionActiveDetail.getTitleId() : $this$toSubscriptionActiveDetail.getTitleEn(), Intrinsics.areEqual(language, "in") ? $this$toSubscriptionActiveDetail.getTncId() : $this$toSubscriptionActiveDetail.getTncEn(), $this$toSubscriptionActiveDetail.getValidTo());
   }

   @NotNull
   public static final SubscriptionActive toSubscriptionActive(@NotNull SubscriptionActiveListRemote $this$toSubscriptionActive, @NotNull String language) {
      Intrinsics.checkNotNullParameter($this$toSubscriptionActive, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      CharSequence remainingQuota = $this$toSubscriptionActive.getRemainingQuota();
      // Both a null and an empty remaining quota become "0", so a SubscriptionActive always
      // carries a non-empty quota string. Any other value, including a blank or non-numeric one,
      // passes through unchanged.
      String quota = "0";
      if (remainingQuota != null && remainingQuota.length() != 0) {
         quota = $this$toSubscriptionActive.getRemainingQuota();
      }

      // Description and title switch on "in". Quota is the value normalised above, and the
      // validity end date is passed unchanged.
      return new SubscriptionActive(Intrinsics.areEqual(language, "in") ? $this$toSubscriptionActive.getDescId() : $this$toSubscriptionActive.getDescEn(), $this$toSubscriptionActive.getPkgId(), quota, Intrinsics.areEqual(language, "in") ? $this$toSubscriptionActive.getTitleId() : $this$toSubscriptionActive.getTitleEn(), $this$toSubscriptionActive.getValidTo());
   }

   @NotNull
   public static final SubscriptionDetail toSubscriptionDetail(@NotNull SubscriptionDetailRemote $this$toSubscriptionDetail, @NotNull String language) {
      Intrinsics.checkNotNullParameter($this$toSubscriptionDetail, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      // Five texts switch on "in": title, description, benefit detail, how-to-use text and terms.
      // Price and valid days are copied as they are.
      return new SubscriptionDetail($this$toSubscriptionDetail.getCode(), $this$toSubscriptionDetail.getIcon(), $this$toSubscriptionDetail.getImage(), Intrinsics.areEqual(language, "in") ? $this$toSubscriptionDetail.getTitleID() : $this$toSubscriptionDetail.getTitleEn(), Intrinsics.areEqual(language, "in") ? $this$toSubscriptionDetail.getDescriptionID() : $this$toSubscriptionDetail.getDescriptionEn(), Intrinsics.areEqual(language, "in") ? $this$toSubscriptionDetail.getBenefitDetailID() : $this$toSubscriptionDetail.getBenefitDetailEn(), Intrinsics.areEqual(language, "in") ? $this$toSubscriptionDetail.getHtuID() : $this$toSubscriptionDetail.getHtuEn(), Intrinsics.areEqual(language, "in") ? $this$toSubscriptionDetail.getTncID() : $this$toSubscriptionDetail.getTncEn(), $this$toSubscriptionDetail.getPrice(), $this$toSubscriptionDetail.getValidDays());
   }

   @NotNull
   public static final Subscription toSubscription(@NotNull SubscriptionRemote $this$toSubscription, @NotNull String language) {
      Intrinsics.checkNotNullParameter($this$toSubscription, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      Double strokePrice = $this$toSubscription.getStrokePrice();
      String icon = $this$toSubscription.getIcon();
      if (icon == null) {
         icon = "";
      }

      // A missing strike-through price becomes 0.0 rather than null, so callers cannot tell an
      // absent price from a zero one. A missing icon becomes "". Title and benefit follow the "in"
      // rule.
      return new Subscription($this$toSubscription.getId(), Intrinsics.areEqual(language, "in") ? $this$toSubscription.getTitleId() : $this$toSubscription.getTitleEn(), Intrinsics.areEqual(language, "in") ? $this$toSubscription.getBenefitId() : $this$toSubscription.getBenefitEn(), strokePrice != null ? strokePrice.doubleValue() : 0.0D, $this$toSubscription.getPrice(), $this$toSubscription.getImage(), icon, $this$toSubscription.getCode(), $this$toSubscription.getSalesPeriodeTo());
   }

   @NotNull
   public static final TransactionDetail toTransactionDetail(@NotNull TransactionDetailRemote $this$toTransactionDetail, @NotNull String language, @Nullable String transactionNo, @NotNull String formattedAmount, @NotNull String date) {
      Intrinsics.checkNotNullParameter($this$toTransactionDetail, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(formattedAmount, "formattedAmount");
      Intrinsics.checkNotNullParameter(date, "date");
      // transactionNo and the formatted amount and date come from the caller, not from the remote
      // object. Only the transaction type label depends on the language.
      return new TransactionDetail($this$toTransactionDetail.getTransactionId(), transactionNo, $this$toTransactionDetail.getWalletTransactionOperation(), formattedAmount, $this$toTransactionDetail.getWalletTransactionType(), Intrinsics.areEqual(language, "in") ? $this$toTransactionDetail.getTransTypeId() : $this$toTransactionDetail.getTransTypeEn(), date);
   }

   @NotNull
   public static final VoucherCategory toVoucherCategory(@NotNull VoucherCategoryRemote $this$toVoucherCategory, @NotNull String language) {
      Intrinsics.checkNotNullParameter($this$toVoucherCategory, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      // The category name switches on "in", and the icon is copied unchanged.
      return new VoucherCategory($this$toVoucherCategory.getCategoryCode(), Intrinsics.areEqual(language, "in") ? $this$toVoucherCategory.getCategoryNameId() : $this$toVoucherCategory.getCategoryNameEn(), $this$toVoucherCategory.getIcon());
   }

   @NotNull
   public static final VoucherDetail toVoucherDetail(@NotNull VoucherDetailRemote $this$toVoucherDetail, @NotNull String language, @NotNull String formattedPoint, @Nullable String pointLabel) {
      Intrinsics.checkNotNullParameter($this$toVoucherDetail, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(formattedPoint, "formattedPoint");
      String id = $this$toVoucherDetail.getId();
      String code = $this$toVoucherDetail.getCode();
      String title;
      String description;
      String tnc;
      // Title, description and terms are each chosen by language and then defaulted to "" when
      // null, so VoucherDetail always receives non-null text even when only one language is filled
      // in.
      if (Intrinsics.areEqual(language, "in")) {
         title = $this$toVoucherDetail.getTitleId();
         if (title == null) {
            title = "";
         }
      } else {
         title = $this$toVoucherDetail.getTitleEn();
         if (title == null) {
            title = "";
         }
      }

      if (Intrinsics.areEqual(language, "in")) {
         description = $this$toVoucherDetail.getDescriptionId();
         if (description == null) {
            description = "";
         }
      } else {
         description = $this$toVoucherDetail.getDescriptionEn();
         if (description == null) {
            description = "";
         }
      }

      // A missing terms text in the chosen language falls back to "", not to the other language.
      if (Intrinsics.areEqual(language, "in")) {
         tnc = $this$toVoucherDetail.getTncId();
         tnc = tnc != null ? tnc : "";
      } else {
         tnc = $this$toVoucherDetail.getTncEn();
         tnc = tnc != null ? tnc : "";
      }

      String image = $this$toVoucherDetail.getImage();
      boolean hasVoucherCode = $this$toVoucherDetail.getHasVoucherCode();
      String info = $this$toVoucherDetail.getInfo();
      Boolean expired = $this$toVoucherDetail.getExpired();
      Integer status = $this$toVoucherDetail.getStatus();
      String validToLabel = $this$toVoucherDetail.getValidToLabel();
      // validToLabel is parsed as a whole number, so a label such as "30" yields 30, while null,
      // "" or any text that is not a plain integer yields null rather than throwing.
      Integer validToNumber = validToLabel != null ? StringsKt.toIntOrNull(validToLabel) : null;
      Boolean limited = $this$toVoucherDetail.isLimited();
      Boolean soldOut = $this$toVoucherDetail.isSoldOut();
      return new VoucherDetail(id, code, title, description, tnc, formattedPoint, image, hasVoucherCode, info, expired, status, pointLabel, validToNumber, limited, soldOut);
   }

   @NotNull
   public static final Wallet toWallet(@NotNull SubscriptionWalletListRemote $this$toWallet, @NotNull String language) {
      Intrinsics.checkNotNullParameter($this$toWallet, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      // The Wallet is always built with false in the fifth position. Only the terms text depends
      // on the language: tncID for "in", tncEn otherwise.
      return new Wallet($this$toWallet.getPmCode(), $this$toWallet.getPmDesc(), $this$toWallet.getPmPathImg(), $this$toWallet.getSaldo(), false, Intrinsics.areEqual(language, "in") ? $this$toWallet.getTncID() : $this$toWallet.getTncEn(), $this$toWallet.getInfo());
   }
}
