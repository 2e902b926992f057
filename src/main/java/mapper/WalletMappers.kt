/*
 * Gives the wallet network models receiver-style conversion calls. Each function passes its
 * receiver as the first argument to the WalletMapperKt method of the same name, then its own
 * parameters in the same order, and returns that method's result with the type inferred from it.
 * Nothing is computed here: language, formatted amounts and points, dates and labels all arrive
 * ready from the caller.
 */
package mapper

import id.evdabex.aca.network.model.wallet.BankRemote
import id.evdabex.aca.network.model.wallet.CashoutHistoryRemote
import id.evdabex.aca.network.model.wallet.CategoricalVoucherRemote
import id.evdabex.aca.network.model.wallet.PoinAjaTransactionRemote
import id.evdabex.aca.network.model.wallet.PostPaymentSubscriptionRemote
import id.evdabex.aca.network.model.wallet.SubscriptionActiveDetailRemote
import id.evdabex.aca.network.model.wallet.SubscriptionActiveListRemote
import id.evdabex.aca.network.model.wallet.SubscriptionDetailRemote
import id.evdabex.aca.network.model.wallet.SubscriptionRemote
import id.evdabex.aca.network.model.wallet.SubscriptionWalletListRemote
import id.evdabex.aca.network.model.wallet.TransactionDetailRemote
import id.evdabex.aca.network.model.wallet.VoucherCategoryRemote
import id.evdabex.aca.network.model.wallet.VoucherDetailRemote
import id.evdabex.aca.network.model.wallet.VoucherInfoRemote
import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher
import wallet.mapper.WalletMapperKt

// The extension forms WalletRepository calls; each hands on to the mapper of wallet.mapper.WalletMapperKt.
fun PostPaymentSubscriptionRemote.toPostPaySubscription() = WalletMapperKt.toPostPaySubscription(this)
fun BankRemote.toBank() = WalletMapperKt.toBank(this)
/**
 * formattedAmount and date are both Strings, so swapping them still compiles; the order must match
 * WalletMapperKt.toCashoutHistory.
 */
fun CashoutHistoryRemote.toCashoutHistory(formattedAmount: String, date: String) = WalletMapperKt.toCashoutHistory(this, formattedAmount, date)
fun PoinAjaTransactionRemote.toPoinAjaTransaction(formattedPoint: String) = WalletMapperKt.toPoinAjaTransaction(this, formattedPoint)
/**
 * voucherList holds vouchers already in the RewardVoucher UI model, not remote voucher objects.
 */
fun CategoricalVoucherRemote.toRewardCategoricalVoucher(language: String, voucherList: List<RewardVoucher>) = WalletMapperKt.toRewardCategoricalVoucher(this, language, voucherList)
/**
 * validTo may be null and is passed on unchanged.
 */
fun VoucherInfoRemote.toRewardVoucher(language: String, formattedPoint: String, validTo: String?) = WalletMapperKt.toRewardVoucher(this, language, formattedPoint, validTo)
/**
 * TransactionDetailRemote has two conversions; this one takes only the formatted amount, while
 * toTransactionDetail below also takes language, number and date.
 */
fun TransactionDetailRemote.toSakuAjaTransaction(formattedAmount: String) = WalletMapperKt.toSakuAjaTransaction(this, formattedAmount)
fun SubscriptionActiveDetailRemote.toSubscriptionActiveDetail(language: String) = WalletMapperKt.toSubscriptionActiveDetail(this, language)
fun SubscriptionActiveListRemote.toSubscriptionActive(language: String) = WalletMapperKt.toSubscriptionActive(this, language)
fun SubscriptionDetailRemote.toSubscriptionDetail(language: String) = WalletMapperKt.toSubscriptionDetail(this, language)
fun SubscriptionRemote.toSubscription(language: String) = WalletMapperKt.toSubscription(this, language)
/**
 * language, formattedAmount and date are all Strings, so their order is not checked by the
 * compiler; transactionNo may be null and is passed on unchanged.
 */
fun TransactionDetailRemote.toTransactionDetail(language: String, transactionNo: String?, formattedAmount: String, date: String) = WalletMapperKt.toTransactionDetail(this, language, transactionNo, formattedAmount, date)
fun VoucherCategoryRemote.toVoucherCategory(language: String) = WalletMapperKt.toVoucherCategory(this, language)
/**
 * pointLabel may be null and is passed on unchanged.
 */
fun VoucherDetailRemote.toVoucherDetail(language: String, formattedPoint: String, pointLabel: String?) = WalletMapperKt.toVoucherDetail(this, language, formattedPoint, pointLabel)
fun SubscriptionWalletListRemote.toWallet(language: String) = WalletMapperKt.toWallet(this, language)
