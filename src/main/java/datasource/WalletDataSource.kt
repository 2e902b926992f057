/*
 * Declares the suspending calls for wallet balance, transaction and cash-out history, vouchers and
 * subscriptions. Callers must invoke them from a coroutine. All results except fetchBankList come
 * wrapped in Resource, whose handling of success and failure lies with that type. Several history
 * and voucher calls are paged by a page number and a limit or size.
 */
package datasource

import app.result.Resource
import id.evdabex.aca.interactor_wallet.uimodel.CashoutHistory
import id.evdabex.aca.interactor_wallet.uimodel.PoinAjaTransaction
import id.evdabex.aca.interactor_wallet.uimodel.PostPaySubscription
import id.evdabex.aca.interactor_wallet.uimodel.RequestCashout
import id.evdabex.aca.interactor_wallet.uimodel.RewardCategoricalVoucher
import id.evdabex.aca.interactor_wallet.uimodel.RewardSakuPoin
import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher
import id.evdabex.aca.interactor_wallet.uimodel.SakuAjaTransaction
import id.evdabex.aca.interactor_wallet.uimodel.Subscription
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionActive
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionActiveDetail
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionDetail
import id.evdabex.aca.interactor_wallet.uimodel.TransactionDetail
import id.evdabex.aca.interactor_wallet.uimodel.VoucherCategory
import id.evdabex.aca.interactor_wallet.uimodel.VoucherDetail
import id.evdabex.aca.interactor_wallet.uimodel.Wallet

/** The wallet, voucher, cash-out and subscription calls of the current user (WalletRepository). */
interface WalletDataSource {
    suspend fun getSubscriptionList(): Resource<List<Subscription>>
    /**
     * Takes a nullable transid, so implementations must accept a missing id. The outcome is a
     * Boolean inside Resource.
     */
    suspend fun getPaymentStatus(transid: String?): Resource<Boolean>
    suspend fun getSubscriptionWalletList(): Resource<List<RewardCategoricalVoucher>>
    /**
     * The only member that returns a bare Boolean instead of a Resource, so callers get no
     * Resource wrapper from it.
     */
    suspend fun fetchBankList(): Boolean
    suspend fun getVoucherDetail(voucherId: String, isPaidVoucher: Boolean): Resource<VoucherDetail>
    suspend fun getCashoutHistory(page: Int, limit: Int): Resource<List<CashoutHistory>>
    suspend fun getVoucherCategoryInfo(page: Int, limit: Int, categoryCode: String): Resource<List<RewardVoucher>>
    suspend fun requestCashout(cashoutRequest: RequestCashout): Resource<Int>
    suspend fun getTransactionHistory(page: Int, limit: Int): Resource<List<TransactionDetail>>
    /**
     * The balance comes back as a Pair of a String and a Long inside Resource.
     */
    suspend fun getSaldo(): Resource<Pair<String, Long>>
    suspend fun getSubscriptionWalletDetails(): Resource<List<Wallet>>
    suspend fun getActivePromoSubscriptions(): Resource<List<SubscriptionActive>>
    suspend fun getPoinAjaHistory(page: Int, limit: Int): Resource<List<PoinAjaTransaction>>
    /**
     * Takes a subscription id, a pmCode and a phone number. The payment result comes back as a
     * PostPaySubscription.
     */
    suspend fun paySubscription(subscriptionId: String, pmCode: String, phoneNo: String): Resource<PostPaySubscription>
    suspend fun getActiveSubscriptionDetail(subscriptionWalletCode: String?): Resource<SubscriptionActiveDetail>
    /**
     * Has the same parameters and result type as useVoucher, so callers must pick the right one by
     * name rather than by signature.
     */
    suspend fun redeemVoucher(voucherId: String, voucherCode: String): Resource<String>
    /**
     * Same result type as getSubscriptionDetail, but the code here must be non-null, while
     * getSubscriptionDetail accepts null.
     */
    suspend fun getSubscriptionDetailAsync(subscriptionCode: String): Resource<SubscriptionDetail>
    /**
     * The paidAndAvailable filter is passed as an Int, and size takes the place of the limit
     * parameter used by the other paged calls.
     */
    suspend fun getVoucherInfoList(paidAndAvailable: Int, page: Int, size: Int): Resource<List<RewardVoucher>>
    suspend fun getSubscriptionDetail(subscriptionCode: String?): Resource<SubscriptionDetail>
    suspend fun getVoucherCategories(): Resource<List<VoucherCategory>>
    /**
     * Shares its signature with redeemVoucher and returns a String inside Resource.
     */
    suspend fun useVoucher(voucherId: String, voucherCode: String): Resource<String>
    suspend fun getWalletTransactions(page: Int, limit: Int): Resource<List<SakuAjaTransaction>>
    suspend fun getRewardSakuPoin(): Resource<RewardSakuPoin>
}
