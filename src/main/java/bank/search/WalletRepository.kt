/*
 * Wraps the wallet, voucher, subscription, bank and cashout endpoints of GameApi and turns their
 * responses into Resource results or, for the bank list, a Boolean. Every public method runs
 * inside withContext(ioDispatcher), first loads the logged-in user through getCurrentUserAsync,
 * and sends that user's authToken under the key "token". Only a response status of 200 is treated
 * as success. Successful payloads pass through mapper extension functions, usually together with
 * the selected language from getDeviceInfoAsync, after FormatUtils has reformatted their amounts
 * and dates. Some methods also record analytics events and attributes on success, and
 * fetchBankList keeps a daily date marker in UserPreferenceManager next to the banks it stores in
 * BankManager.
 */
package bank.search

import app.analytics.AnalyticsTracker
import app.analytics.MoeAttributeHelper
import android.content.Context
import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.db.service.model.User
import id.evdabex.aca.db.service.model.UserPreference
import id.evdabex.aca.interactor_wallet.uimodel.RequestCashout
import id.evdabex.aca.interactor_wallet.uimodel.RewardSakuPoin
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.locale.LocaleHelper
import mapper.toBank
import mapper.toCashoutHistory
import mapper.toPoinAjaTransaction
import mapper.toPostPaySubscription
import mapper.toRewardCategoricalVoucher
import mapper.toRewardVoucher
import mapper.toSakuAjaTransaction
import mapper.toSubscription
import mapper.toSubscriptionActive
import mapper.toSubscriptionActiveDetail
import mapper.toSubscriptionDetail
import mapper.toTransactionDetail
import mapper.toVoucherCategory
import mapper.toVoucherDetail
import mapper.toWallet
import app.network.api.GameApi
import app.repository2.BankManager
import app.repository2.UserManager
import app.repository2.UserPreferenceManager
import timber.log.Timber
import com.pixplicity.easyprefs.library.Prefs
import app.util.FormatUtils

/**
 * The constructor dependencies are used directly by the methods below and are never reassigned.
 * The user, the bank cache, preferences and the locale come from singletons and Prefs. Failures
 * are handled in two styles: some methods return Resource.Error straight away, while others throw
 * CustomMessageException into their own catch block, which usually logs it with Timber before
 * returning Resource.Error.
 */
class WalletRepository(
    private val appContext:      Context,
    private val walletApi:       GameApi,
    private val moeEventHelper:  AnalyticsTracker,
    private val moeAttributeHelper: MoeAttributeHelper,
    private val ioDispatcher: CoroutineDispatcher
) : WalletDataSource {

    /**
     * When no user is logged in, this returns an Error before any request is sent. Each
     * subscription is mapped with the language from getDeviceInfoAsync, which is called once per
     * item inside the map.
     */
    override suspend fun getSubscriptionList() = withContext(ioDispatcher) {
        try {
            // A null user ends the block through return@withContext, so this error is not logged.
            val user = getCurrentUserAsync()
                ?: return@withContext Resource.Error(CustomMessageException("user not logged in"))

            val body = hashMapOf("token" to user.authToken)

            val result = walletApi.listValidSubscriptions(body)
            // On any status other than 200, the server's info text becomes the error message
            // without localization.
            if (result.status == 200) {
                val payload = result.content.map { it.toSubscription(getDeviceInfoAsync()) }
                Resource.Success(payload)
            } else {
                Resource.Error(CustomMessageException(result.info))
            }
        } catch (e: java.lang.Exception) {
            Resource.Error(e)
        }
    }

    /**
     * The result is Success(true) only when the response map's "transaction_status_desc" value
     * equals "SUCCESS". A missing key or any other value gives Success(false), not an Error. An
     * Error is produced only by a non-200 status, a missing user or an exception.
     */
    override suspend fun getPaymentStatus(transid : String?) : Resource<Boolean> = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: throw CustomMessageException("user not logged in")

            val body = hashMapOf("token" to user.authToken)

            // A null transid is sent as an empty string through orEmpty(), so the request is still
            // made.
            val result = walletApi.getBayarInfo(transid.orEmpty(), body)
            if (result.status == 200) {
                val payload = result.content
                val desc = payload["transaction_status_desc"]
                Resource.Success(desc == "SUCCESS")
            } else {
                Resource.Error(CustomMessageException(result.info))
            }
        } catch (e: java.lang.Exception) {
            Timber.tag("getPaymentStatus").e(e)
            Resource.Error(e)
        }
    }

    /**
     * Loads voucher categories with their vouchers and formats every voucher for display. The
     * error message on a non-200 status is localized through FormatUtils.localizeMessage using
     * appContext.
     */
    override suspend fun getSubscriptionWalletList() = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: return@withContext Resource.Error(CustomMessageException("user not logged in"))

            val body = hashMapOf("token" to user.authToken)

            val result = walletApi.listCategorizedVouchers(body)
            if (result.status != 200) {
                return@withContext Resource.Error(
                    CustomMessageException(
                        FormatUtils.instance.localizeMessage(
                            appContext,
                            result.info
                        )
                    )
                )
            }

            // An empty category list is a Success with an empty list, whereas getVoucherCategories
            // treats empty content as an Error.
            if (result.content.isEmpty()) return@withContext Resource.Success(arrayListOf())

            // Categories that have no vouchers are dropped before mapping, so the result can be
            // shorter than result.content.
            val categories = result.content.filter { it.vouchers.isNotEmpty() }
            val payload = categories.map { category ->
                val vouchers = category.vouchers.map { voucher ->
                    val formattedPoints = FormatUtils.instance.formatThousands(
                        voucher.points.toString(),
                        "0"
                    )
                    // A validTo that is null or blank becomes null without parsing. Any other
                    // value must match "yyyy-MM-dd HH:mm:ss" and is rewritten as "dd MMM yyyy",
                    // with the month name taken from getLocaleAsync.
                    val formattedValidTo = if (!voucher.validTo.isNullOrBlank()) {
                        FormatUtils.instance.formatDate(
                            FormatUtils.instance.parseDate(voucher.validTo!!, "yyyy-MM-dd HH:mm:ss", null),
                            "dd MMM yyyy",
                            getLocaleAsync()
                        )
                    } else null

                    voucher.toRewardVoucher(getDeviceInfoAsync(), formattedPoints, formattedValidTo)
                }
                // The category is mapped together with its already converted vouchers, so voucher
                // formatting happens before the category is built.
                category.toRewardCategoricalVoucher(getDeviceInfoAsync(), vouchers)
            }

            Resource.Success(payload)
        } catch (e: java.lang.Exception) {
            Resource.Error(e)
        }
    }

    /**
     * Returns true when banks are already cached for today or have been fetched and saved. Every
     * failure, including a missing user, is logged and returns false, so callers cannot tell the
     * causes apart.
     */
    override suspend fun fetchBankList() : Boolean = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: throw CustomMessageException("user not logged in")

            // Today's date, as "dd/MM/yyyy", is both the cache key that gets compared and the
            // value stored after a successful fetch.
            val curDate = FormatUtils.instance.formatDate(Date(), "dd/MM/yyyy", null)
            // The request is skipped only when three things hold: the "dailyBankList" preference
            // exists, its value equals today's string, and BankManager holds at least one bank. If
            // the bank store is empty, a fetch happens even when the marker is current.
            val lastBankListUpdate = UserPreferenceManager.getInstance()
                .getPreference("dailyBankList")

            // The bank list is refreshed at most once a day
            if (lastBankListUpdate != null && lastBankListUpdate.preferenceValue == curDate && BankManager.getInstance().bankCount > 0) return@withContext true

            val body = hashMapOf("token" to user.authToken)

            val result = walletApi.getBanks(body)
            // On success, the date marker is written first and the mapped banks are saved second.
            // Any exception from either step reaches the catch block and returns false.
            return@withContext if (result.status == 200) {
                UserPreferenceManager.getInstance()
                    .updatePreference(UserPreference("dailyBankList", curDate))

                BankManager.getInstance()
                    .saveBanks(result.content.map { it.toBank() })

                true
            } else {
                // A non-200 status is turned into an exception so that it shares the catch block's
                // logging and its false result.
                throw CustomMessageException(result.info)
            }
        } catch (e: java.lang.Exception) {
            Timber.tag("FetchBank").e(e)
            false
        }
    }

    /**
     * Fetches one voucher and records analytics for its code before the voucher is formatted. A
     * missing user or a non-200 status is thrown, logged under "GetVoucherDetail" and returned as
     * Error.
     */
    override suspend fun getVoucherDetail(voucherId : String, isPaidVoucher : Boolean) = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: throw CustomMessageException("user not logged in")

            val body = hashMapOf("token" to user.authToken)
            // The map is typed with Any values so that user.id can be added next to the String id
            // without conversion.
            val bodyParams = hashMapOf<String, Any>("id" to voucherId)
            // Only paid vouchers send "customerId", so the same endpoint receives different
            // parameters depending on isPaidVoucher.
            if (isPaidVoucher) {
                bodyParams["customerId"] = user.id
            }

            val result = walletApi.getVoucherDetail(bodyParams, body)
            if (result.status != 200) {
                throw CustomMessageException(
                    FormatUtils.instance.localizeMessage(
                        appContext,
                        result.info
                    )
                )
            }

            val payload = result.content

            // Tracking happens right after a 200 response, so both analytics calls have already
            // run if formatting or mapping later throws.
            moeEventHelper.trackVoucherDetail(payload.code)
            moeAttributeHelper.setVoucherCode(payload.code)

            val formattedPoints = FormatUtils.instance.formatThousands(
                payload.points.toString(),
                "0"
            )
            // This uses the same validTo rule as the voucher lists. Null or blank gives null;
            // otherwise "yyyy-MM-dd HH:mm:ss" is rewritten as "dd MMM yyyy" in the current locale.
            val formattedValidTo = if (!payload.validTo.isNullOrBlank()) {
                FormatUtils.instance.formatDate(
                    FormatUtils.instance.parseDate(payload.validTo!!, "yyyy-MM-dd HH:mm:ss", null),
                    "dd MMM yyyy",
                    getLocaleAsync()
                )
            } else null

            val voucher = payload.toVoucherDetail(
                getDeviceInfoAsync(),
                formattedPoints,
                formattedValidTo
            )

            return@withContext Resource.Success(voucher)
        } catch (e: java.lang.Exception) {
            Timber.tag("GetVoucherDetail").e(e)
            return@withContext Resource.Error(e)
        }
    }

    /**
     * The user id, page and limit are passed in the call itself rather than in a map. Each history
     * item gets its amount formatted and its request date converted from "yyyy-MM-dd HH:mm:ss" to
     * "dd/MM/yyyy".
     */
    override suspend fun getCashoutHistory(page : Int, limit : Int) = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: return@withContext Resource.Error(CustomMessageException("user not logged in"))

            val body = hashMapOf("token" to user.authToken)
            val result = walletApi.getCashoutHistory(user.id, page, limit, body)
            if (result.status == 200) {
                val payload = result.content.map {
                    // Unlike the voucher dates, customerCashoutRequestDate is parsed with no null
                    // or blank check. A value that fails to parse therefore ends in the catch
                    // block and turns the whole page into an Error.
                    it.toCashoutHistory(
                        FormatUtils.instance.formatThousands(
                            it.customerCashoutAmount.toString(),
                            "0"
                        ),
                        FormatUtils.instance.formatDate(
                            FormatUtils.instance.parseDate(
                                it.customerCashoutRequestDate,
                                "yyyy-MM-dd HH:mm:ss",
                                null
                            ),
                            "dd/MM/yyyy",
                            null
                        )
                    )
                }

                Resource.Success(payload)
            } else {
                Resource.Error(CustomMessageException(result.info))
            }
        } catch (e: java.lang.Exception) {
            Resource.Error(e)
        }
    }

    /**
     * Lists the vouchers of one category, sending categoryCode in a map next to page and limit. A
     * non-200 status gives a localized Error.
     */
    override suspend fun getVoucherCategoryInfo(page : Int, limit : Int, categoryCode : String) = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: return@withContext Resource.Error(CustomMessageException("user not logged in"))

            val body = hashMapOf("token" to user.authToken)
            val params = hashMapOf("categoryCode" to categoryCode)

            val result = walletApi.listAllVouchers(page, limit, params, body)
            if (result.status != 200) {
                return@withContext Resource.Error(
                    CustomMessageException(
                        FormatUtils.instance.localizeMessage(
                            appContext,
                            result.info
                        )
                    )
                )
            }

            // Each voucher is formatted the same way as in getSubscriptionWalletList: points
            // through formatThousands, and validTo as "dd MMM yyyy" or null.
            val payload = result.content.map { voucher ->
                val formattedPoints = FormatUtils.instance.formatThousands(
                    voucher.points.toString(),
                    "0"
                )
                val formattedValidTo = if (!voucher.validTo.isNullOrBlank()) {
                    FormatUtils.instance.formatDate(
                        FormatUtils.instance.parseDate(voucher.validTo!!, "yyyy-MM-dd HH:mm:ss", null),
                        "dd MMM yyyy",
                        getLocaleAsync()
                    )
                } else null

                voucher.toRewardVoucher(getDeviceInfoAsync(), formattedPoints, formattedValidTo)
            }

            return@withContext Resource.Success(payload)
        } catch (e: java.lang.Exception) {
            Resource.Error(e)
        }
    }

    /**
     * Submits a cashout request for the logged-in user, with the user's phone number as the path
     * argument and the token in a separate headers map. On success the payload is the status code
     * itself, so a successful result always carries 200.
     */
    override suspend fun requestCashout(cashoutRequest : RequestCashout) = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: return@withContext Resource.Error(CustomMessageException("user not logged in"))

            // The same current timestamp, as "yyyy-MM-dd HH:mm:ss", fills both the request date
            // and the transaction date.
            val formattedDate = FormatUtils.instance.formatDate(Date(), "yyyy-MM-dd HH:mm:ss", null)
            val headers = hashMapOf("token" to user.authToken)
            val body = hashMapOf(
                "password" to cashoutRequest.password,
                "customerPhone" to FormatUtils.instance.normalizePhone(cashoutRequest.phoneNo),
                "customerId" to user.id,
                "customerName" to cashoutRequest.name,
                "customerEmail" to cashoutRequest.email,
                "customerBankName" to cashoutRequest.bankName,
                "customerBankCode" to cashoutRequest.bankCode,
                "customerBankAccountName" to cashoutRequest.bankAccountName,
                "customerBankAccountNumber" to cashoutRequest.bankAccountNo,
                "customerCashoutAmount" to cashoutRequest.amount,
                "customerCashoutRequestDate" to formattedDate,
                "customerCashoutTransactionDate" to formattedDate
            )

            // On a non-200, non-401 status, split(":") takes only the second segment. For example,
            // "E1:No balance" becomes "No balance", but "E1:a:b" becomes just "a", which differs
            // from paySubscription's substringAfter.
            val result = walletApi.submitCashout(user.phoneNo, body, headers)
            val payload = result.status
            if (result.status == 200) {
                // Analytics run only after a 200 response, and both receive the amount converted
                // with toLong().
                moeAttributeHelper.setCashoutAmount(cashoutRequest.amount.toLong())
                moeEventHelper.trackCashoutConfirmation(cashoutRequest.bankCode, cashoutRequest.amount.toLong())

                return@withContext Resource.Success(payload)
            } else if (result.status == 401) {
                // A 401 status gets an empty message but keeps the status code, so callers have to
                // branch on the code rather than on the text.
                return@withContext Resource.Error(CustomMessageException(""), result.status)
            } else {
                // The server's error text is expected to look like "prefix:message". If
                // result.info holds no ':', the whole text is used as the message, and the status
                // code is kept.
                return@withContext Resource.Error(
                    CustomMessageException(
                        result.info.split(
                            ":"
                        ).getOrElse(1) { result.info }
                    ), result.status
                )
            }
        } catch (e: java.lang.Exception) {
            Resource.Error(e)
        }
    }

    /**
     * Reads the "SALDO" wallet history, which comes back in groups, and flattens the transactions
     * of every group into one list in response order.
     */
    override suspend fun getTransactionHistory(page : Int, limit : Int) = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: return@withContext Resource.Error(CustomMessageException("user not logged in"))

            val body = hashMapOf("token" to user.authToken)
            val params = hashMapOf(
                "walletUser" to user.phoneNo,
                "walletType" to "SALDO"
            )

            val result = walletApi.getWalletHistory(page, limit, params, body)
            if (result.status == 200) {
                // An id containing "AACA" is shown with an "AWB " prefix; any other id gives null.
                val transactions = result.content.flatMap { tr ->
                    tr.transactions.map { trDetail ->
                        val formattedTransId = if (trDetail.transactionId.contains("AACA")) {
                            "AWB ${trDetail.transactionId}"
                        } else null

                        // Only "SUBSTRACT" gives "- ", and every other operation gives "+ ". A "-"
                        // inside the amount is removed before formatting, so an amount of -1500
                        // under "SUBSTRACT" becomes "- " followed by the formatted "1500".
                        val amount =
                            if (trDetail.walletTransactionOperation == "SUBSTRACT") "- " else "+ "
                        val formattedAmount = FormatUtils.instance.formatThousands(
                            "${trDetail.amount}".replace("-", ""),
                            "0"
                        )
                        // walletTransactionTime is force-unwrapped. A null time throws inside the
                        // mapping and turns the whole page into an Error rather than skipping that
                        // item.
                        val formattedDate = FormatUtils.instance.formatDate(
                            FormatUtils.instance.parseDate(
                                trDetail.walletTransactionTime!!,
                                "yyyy-MM-dd HH:mm:ss",
                                null
                            ),
                            "dd/MM/yyyy",
                            null
                        )

                        trDetail.toTransactionDetail(
                            getDeviceInfoAsync(),
                            formattedTransId,
                            "$amount$formattedAmount",
                            formattedDate
                        )
                    }
                }

                return@withContext Resource.Success(transactions)
            } else {
                return@withContext Resource.Error(CustomMessageException(result.info))
            }
        } catch (e: java.lang.Exception) {
            Resource.Error(e)
        }
    }

    /**
     * Returns the "SALDO" balance as a pair of a display string and a Long. Any non-200 status,
     * and an empty response even with status 200, is thrown with result.info, logged under
     * "getSaldo" and returned as Error.
     */
    override suspend fun getSaldo() = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: throw CustomMessageException("user not logged in")

            val params = hashMapOf("walletUser" to user.phoneNo)
            val body = hashMapOf("token" to user.authToken)

            val result = walletApi.getWalletInfo(params, body)
            if (result.status == 200 && result.content.isNotEmpty()) {
                // A missing "SALDO" entry gives saldo == null. The display string then becomes
                // FormatUtils.instance.formatThousands("null", "0"), while the numeric half of the pair
                // falls back to 0L.
                val saldo = result.content.find { it.walletType == "SALDO" }?.balance?.toLong()
                val balance = Pair(
                    FormatUtils.instance.formatThousands(saldo.toString(), "0"),
                    saldo ?: 0L
                )

                return@withContext Resource.Success(balance)
            } else if (result.status == 200 && result.content.isEmpty()) {
                throw CustomMessageException(result.info)
            } else {
                throw CustomMessageException(result.info)
            }
        } catch (e: java.lang.Exception) {
            Timber.tag("getSaldo").e(e)
            Resource.Error(e)
        }
    }

    /**
     * The language is read once before the request and reused for every payment method, instead of
     * once per item.
     */
    override suspend fun getSubscriptionWalletDetails() = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: throw CustomMessageException("user not logged in")

            val body = hashMapOf("token" to user.authToken)

            val deviceInfo = getDeviceInfoAsync()
            val result = walletApi.getSubscriptionPaymentMethods(body)

            if (result.status == 200) {
                val payload = result.content.map { it.toWallet(deviceInfo) }
                Resource.Success(payload)
            } else {
                throw CustomMessageException(result.info)
            }
        } catch (e: java.lang.Exception) {
            Timber.tag("errorException").e(e)
            Resource.Error(e)
        }
    }

    /**
     * Requests the active benefits for user.id with the fixed type "PROMO" and maps each one using
     * a single language lookup.
     */
    override suspend fun getActivePromoSubscriptions() = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: throw CustomMessageException("user not logged in")

            val body = hashMapOf("token" to user.authToken)

            val result = walletApi.listActiveBenefits(user.id, "PROMO", body)
            if (result.status == 200) {
                val deviceInfo = getDeviceInfoAsync()
                val payload = result.content.map { it.toSubscriptionActive(deviceInfo) }
                return@withContext Resource.Success(payload)
            } else {
                throw CustomMessageException(result.info)
            }
        } catch (e: java.lang.Exception) {
            Timber.tag("errorException").e(e)
            Resource.Error(e)
        }
    }

    /**
     * The "IS_LOYALTY_ENABLED" flag in Prefs decides which point-history endpoint is called. When
     * the flag is unset it defaults to false, which selects getPointHistory. Both endpoints
     * receive the same "POINT" params.
     */
    override suspend fun getPoinAjaHistory(page : Int, limit : Int) = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: throw CustomMessageException("user not logged in")

            val body = hashMapOf("token" to user.authToken)
            val isLoyaltyEnabled = Prefs.getBoolean("IS_LOYALTY_ENABLED", false)
            val params = hashMapOf(
                "walletUser" to user.phoneNo,
                "walletType" to "POINT"
            )

            val result =
                if (isLoyaltyEnabled) walletApi.getPointHistoryTalon(page, limit, params, body) else walletApi.getPointHistory(
                    page,
                    limit,
                    params,
                    body
                )

            if (result.status == 200) {
                // Only "ADD" gives "+ ", and every other operation gives "- ". This is the reverse
                // default of the "SALDO" and "SAKU" histories, where anything other than
                // "SUBSTRACT" is shown as "+ ".
                val payload = result.content.map { it ->
                    val amount =
                        (if (it.walletTransactionOperation == "ADD") "+ " else "- ") + FormatUtils.instance.formatThousands(
                            "${it.amount}".replace("-", ""),
                            "0"
                        )

                    it.toPoinAjaTransaction(amount)
                }
                return@withContext Resource.Success(payload)
            } else {
                throw CustomMessageException(result.info)
            }
        } catch (e: java.lang.Exception) {
            Timber.tag("GetPoinAjaHistory").e(e)
            Resource.Error(e)
        }
    }

    /**
     * Starts a subscription payment with the chosen payment-method code and phone number. user.id
     * is sent as a String here, while other requests put user.id into their maps as is.
     */
    override suspend fun paySubscription(subscriptionId : String, pmCode : String, phoneNo : String) = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: throw CustomMessageException("user not logged in")

            val body = hashMapOf("token" to user.authToken)
            val params = hashMapOf(
                "customerId" to user.id.toString(),
                "subscriptionCode" to subscriptionId,
                "pmCode" to pmCode,
                "paymentPhone" to phoneNo
            )

            val result = walletApi.pushSubscriptionPayment(params, body)
            if (result.status == 200) {
                val payload = result.content.toPostPaySubscription()
                return@withContext Resource.Success(payload)
            } else {
                // The error message is the text after the first ':', trimmed. For example, "E2:
                // Failed: retry" becomes "Failed: retry". If there is no ':', substringAfter
                // returns the whole info text.
                throw CustomMessageException(result.info.substringAfter(":").trim())
            }
        } catch (e: java.lang.Exception) {
            Timber.tag("paySubscription").e(e)
            Resource.Error(e)
        }
    }

    /**
     * A null subscriptionWalletCode is force-unwrapped on the next call, so it throws before any
     * request. The exception is logged and returned as Error.
     */
    override suspend fun getActiveSubscriptionDetail(subscriptionWalletCode : String?) = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: throw CustomMessageException("user not logged in")

            val body = hashMapOf("token" to user.authToken)

            val result = walletApi.getActiveBenefitDetail(user.id, subscriptionWalletCode!!, body)
            if (result.status == 200) {
                val deviceInfo = getDeviceInfoAsync()
                val payload =
                    result.content.toSubscriptionActiveDetail(deviceInfo)

                return@withContext Resource.Success(payload)
            } else {
                throw CustomMessageException(result.info)
            }
        } catch (e: java.lang.Exception) {
            Timber.tag("errorException").e(e)
            Resource.Error(e)
        }
    }

    /**
     * Redeems a voucher for the logged-in user. Both success and failure carry the server's info
     * text, localized, so the message alone does not show the outcome; only the Resource type
     * does.
     */
    override suspend fun redeemVoucher(voucherId : String, voucherCode : String) = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: throw CustomMessageException("user not logged in")

            val body = hashMapOf("token" to user.authToken)
            val params = hashMapOf(
                "id" to voucherId,
                "customerId" to user.id
            )

            val result = walletApi.redeemVoucher(params, body)
            if (result.status == 200) {
                // Analytics are recorded only after a 200 response, with voucherCode used only for
                // tracking and not sent to the server.
                moeEventHelper.trackVoucherRedeem(voucherId, voucherCode)
                moeAttributeHelper.setRedeemCode(voucherCode)
                return@withContext Resource.Success(
                    FormatUtils.instance.localizeMessage(
                        appContext,
                        result.info
                    )
                )
            }

            return@withContext Resource.Error(
                CustomMessageException(
                    FormatUtils.instance.localizeMessage(
                        appContext,
                        result.info
                    )
                )
            )
        } catch (e: java.lang.Exception) {
            Timber.tag("RedeemVoucher").e(e)
            Resource.Error(e)
        }
    }

    /**
     * Calls the same endpoint as getSubscriptionDetail, but a missing user or a non-200 status
     * returns Error directly without logging. Only exceptions are logged, and subscriptionCode
     * cannot be null here.
     */
    override suspend fun getSubscriptionDetailAsync(subscriptionCode: String) = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: return@withContext Resource.Error(CustomMessageException("user not logged in"))

            val body = hashMapOf("token" to user.authToken)

            val result = walletApi.getSubscriptionDetailByCode(subscriptionCode, body)
            if (result.status == 200) {
                val payload = result.content.toSubscriptionDetail(getDeviceInfoAsync())
                return@withContext Resource.Success(payload)
            } else {
                return@withContext Resource.Error(CustomMessageException(result.info))
            }
        } catch (e: java.lang.Exception) {
            Timber.tag("errorException").e(e)
            Resource.Error(e)
        }
    }

    /**
     * paidAndAvailable is sent unchanged as "isActive" next to customerId, while page and size are
     * passed in the call itself.
     */
    override suspend fun getVoucherInfoList(paidAndAvailable : Int, page : Int, size : Int) = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: return@withContext Resource.Error(CustomMessageException("user not logged in"))

            val body = hashMapOf("token" to user.authToken)
            val params = hashMapOf(
                "customerId" to user.id,
                "isActive" to paidAndAvailable
            )

            val result = walletApi.listMyVouchers(page, size, params, body)
            if (result.status != 200) {
                return@withContext Resource.Error(
                    CustomMessageException(
                        FormatUtils.instance.localizeMessage(
                            appContext,
                            result.info
                        )
                    )
                )
            }

            // Each voucher is formatted like the other voucher lists: points through
            // formatThousands, and validTo as "dd MMM yyyy" or null.
            val payload = result.content.map { it ->
                val formattedPoints = FormatUtils.instance.formatThousands(
                    "${it.points}",
                    "0"
                )
                val formattedValidTo = if (!it.validTo.isNullOrBlank()) {
                    FormatUtils.instance.formatDate(
                        FormatUtils.instance.parseDate(it.validTo!!, "yyyy-MM-dd HH:mm:ss", null),
                        "dd MMM yyyy",
                        getLocaleAsync()
                    )
                } else null

                it.toRewardVoucher(getDeviceInfoAsync(), formattedPoints, formattedValidTo)
            }

            return@withContext Resource.Success(payload)
        } catch (e: java.lang.Exception) {
            return@withContext Resource.Error(e)
        }
    }

    /**
     * A null subscriptionCode is force-unwrapped, and that exception is logged and returned as
     * Error. Non-200 statuses are thrown with result.info rather than returned directly.
     */
    override suspend fun getSubscriptionDetail(subscriptionCode : String?) = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: throw CustomMessageException("user not logged in")

            val body = hashMapOf("token" to user.authToken)

            val result = walletApi.getSubscriptionDetailByCode(subscriptionCode!!, body)
            if (result.status == 200) {
                val payload = result.content.toSubscriptionDetail(getDeviceInfoAsync())
                return@withContext Resource.Success(payload)
            } else {
                throw CustomMessageException(result.info)
            }
        } catch (e: java.lang.Exception) {
            Timber.tag("errorException").e(e)
            Resource.Error(e)
        }
    }

    override suspend fun getVoucherCategories() = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: return@withContext Resource.Error(CustomMessageException("user not logged in"))

            val body = hashMapOf("token" to user.authToken)
            val result = walletApi.listVoucherCategories(body)

            // An empty category list is reported as an Error with the localized info text, even
            // when the status is 200.
            if (result.status != 200 || result.content.isEmpty()) {
                return@withContext Resource.Error(
                    CustomMessageException(
                        FormatUtils.instance.localizeMessage(
                            appContext,
                            result.info
                        )
                    )
                )
            }

            val deviceInfo = getDeviceInfoAsync()
            val payload = result.content.map { it.toVoucherCategory(deviceInfo) }
            return@withContext Resource.Success(payload)
        } catch (e: java.lang.Exception) {
            Resource.Error(e)
        }
    }

    /**
     * Marks a voucher as used. It mirrors redeemVoucher: a localized info text on both success and
     * failure, with analytics recorded only on a 200 status.
     */
    override suspend fun useVoucher(voucherId : String, voucherCode : String) = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: throw CustomMessageException("user not logged in")

            val body = hashMapOf("token" to user.authToken)
            val params = hashMapOf(
                "id" to voucherId,
                "customerId" to user.id
            )

            val result = walletApi.useVoucher(params, body)
            if (result.status == 200) {
                moeEventHelper.trackVoucherUse(voucherCode)
                moeAttributeHelper.setUseCode(voucherCode)
                return@withContext Resource.Success(
                    FormatUtils.instance.localizeMessage(
                        appContext,
                        result.info
                    )
                )
            }

            return@withContext Resource.Error(
                CustomMessageException(
                    FormatUtils.instance.localizeMessage(
                        appContext,
                        result.info
                    )
                )
            )
        } catch (e: java.lang.Exception) {
            Timber.tag("UseVoucher").e(e)
            Resource.Error(e)
        }
    }

    /**
     * Calls the same history endpoint as getTransactionHistory, but for the "SAKU" wallet. It adds
     * no transaction-id or date formatting, only a signed amount per transaction.
     */
    override suspend fun getWalletTransactions(page : Int, limit : Int) = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: return@withContext Resource.Error(CustomMessageException("user not logged in"))

            val body = hashMapOf("token" to user.authToken)

            val params = hashMapOf(
                "walletUser" to user.phoneNo,
                "walletType" to "SAKU"
            )

            val result = walletApi.getWalletHistory(page, limit, params, body)
            if (result.status != 200) {
                return@withContext Resource.Error(CustomMessageException(result.info))
            }

            val payload = result.content.flatMap {
                it.transactions.map { sub ->
                    val operation = if (sub.walletTransactionOperation == "SUBSTRACT") "- " else "+ "
                    val amount =
                        FormatUtils.instance.formatThousands("${sub.amount}".replace("-", ""), "0")
                    sub.toSakuAjaTransaction("$operation$amount")
                }
            }

            Resource.Success(payload)
        } catch (e: java.lang.Exception) {
            Resource.Error(e)
        }
    }

    /**
     * Builds one summary of the "SAKU" balance, the "POINT" balance and the point expiry date. The
     * "IS_LOYALTY_ENABLED" flag chooses between the two wallet-info endpoints.
     */
    override suspend fun getRewardSakuPoin() = withContext(ioDispatcher) {
        try {
            val user = getCurrentUserAsync()
                ?: return@withContext Resource.Error(CustomMessageException("user not logged in"))

            val isLoyaltyEnabled = Prefs.getBoolean("IS_LOYALTY_ENABLED", false)
            val params = hashMapOf("walletUser" to user.phoneNo)
            val body = hashMapOf("token" to user.authToken)

            val result =
                if (isLoyaltyEnabled) walletApi.getWalletInfoTalon(params, body)
                else walletApi.getWalletInfo(params, body)

            // A non-200 status or an empty wallet list gives a localized Error, so a Success
            // always comes from at least one wallet entry.
            if (result.status != 200 || result.content.isEmpty()) {
                return@withContext Resource.Error(
                    CustomMessageException(
                        FormatUtils.instance.localizeMessage(
                            appContext,
                            result.info
                        )
                    )
                )
            }
            // These defaults remain when no entry of the matching type is present. For example, a
            // response with only a "POINT" entry yields a "SAKU" balance of "0".
            var sakuAja = "0"
            var poinAja = "0"
            var poinAjaExpireDate: String? = null

            // Entries of any other wallet type are ignored. If a type appears more than once, the
            // last entry in the response overwrites the earlier ones.
            result.content.forEach {
                if (it.walletType == "SAKU") {
                    sakuAja =
                        FormatUtils.instance.formatThousands("${it.balance.toLong()}", "0")
                } else if (it.walletType == "POINT") {
                    poinAja =
                        FormatUtils.instance.formatThousands("${it.balance.toLong()}", "0")

                    // A null or blank expiredTime gives null. Any other value is converted from
                    // "yyyy-MM-dd HH:mm:ss" to "dd/MM/yyyy" without a locale.
                    poinAjaExpireDate = if (!it.expiredTime.isNullOrBlank()) {
                        FormatUtils.instance.formatDate(
                            FormatUtils.instance.parseDate(it.expiredTime!!, "yyyy-MM-dd HH:mm:ss", null),
                            "dd/MM/yyyy",
                            null
                        )
                    } else null
                }
            }

            val payload = RewardSakuPoin(sakuAja, poinAja, poinAjaExpireDate)
            Resource.Success(payload)
        } catch (e: java.lang.Exception) {
            Resource.Error(e)
        }
    }

    /* Helper method */
    private suspend fun getCurrentUserAsync(): User? = withContext(ioDispatcher){
        // The public methods treat a null result as "not logged in". Some return an Error for it,
        // while others throw and log it.
        UserManager.getInstance().getUser()
    }

    private suspend fun getDeviceInfoAsync() = withContext(ioDispatcher) {
        // The selected language returned here is what the public methods pass to the mappers under
        // the name deviceInfo.
        LocaleHelper.INSTANCE.getSelectedLanguage(appContext)
    }

    private suspend fun getLocaleAsync() = withContext(ioDispatcher) {
        // This locale is used only for the voucher dates formatted as "dd MMM yyyy"; the other
        // dates are formatted with a null locale.
        LocaleHelper.INSTANCE.getLocale(appContext)
    }

    companion object
}
