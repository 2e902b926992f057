/*
 * Wraps the remote customer API in `Resource` results and keeps some local stores in step with the
 * answers: `Prefs`, the district, address and user managers, and `localStore`. The sign-up, OTP,
 * referral and password flows each read the response status by hand. Those methods turn odd
 * statuses into an Error, and some of them write temp-user or referral state whether the call
 * succeeds or fails. Most of the other endpoints go through `call`, which maps the content only on
 * status 200. The token header those calls send comes from `header()`, which adds a token only
 * while a user with an auth token is logged in. A few methods make no network call at all and only
 * read or clear stored data.
 */
package auth

import app.customer.api.CustomerApiService
import app.mapping.CustomerMapperKt
import app.mapping.toAccountLinked
import app.mapping.toAddress
import app.mapping.toAddressCard
import app.mapping.toAddressDetail
import app.mapping.toAddressMap
import app.mapping.toBankListData
import app.mapping.toDistrictSuggestion
import app.mapping.toEcommerce
import app.mapping.toEvdabexProStatus
import app.mapping.toIntroductionConfig
import app.mapping.toLinkedEcommerce
import app.mapping.toLinkingEcommerce
import app.mapping.toLoyaltyTierReward
import app.mapping.toOtpEcommerceConnect
import app.mapping.toPlaceAddress
import app.mapping.toPrivacyPolicy
import app.mapping.toReferralReward
import app.mapping.toTierBenefit
import app.mapping.toDistrict
import app.mapping.toExistEmailPhone
import app.mapping.toOtpSms
import app.mapping.toReferralData
import app.repository2.AddressManager
import app.repository2.DistrictManager
import app.repository2.UserManager
import app.result.Resource
import com.pixplicity.easyprefs.library.Prefs
import app.util.FormatUtils
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import id.evdabex.aca.interactor_customer.uimodel.AddressFromOrder
import id.evdabex.aca.interactor_customer.uimodel.EmailVerifiedByPhone
import id.evdabex.aca.interactor_customer.uimodel.ExistEmailPhone
import id.evdabex.aca.interactor_customer.uimodel.OtpSms
import id.evdabex.aca.interactor_customer.uimodel.ReferralRewardData
import id.evdabex.aca.interactor_customer.uimodel.SaveAcc
import id.evdabex.aca.interactor_customer.uimodel.OtpEmailRegister
import id.evdabex.aca.interactor_customer.uimodel.ReferralData
import id.evdabex.aca.interactor_customer.uimodel.TokenStatus
import id.evdabex.aca.network.model.RemoteResponse
import id.evdabex.aca.network.model.customer.EmailVerifiedByPhoneRemote
import id.evdabex.aca.network.model.customer.ExistEmailPhoneRemote
import id.evdabex.aca.network.model.customer.OtpEmailRegisterRemote
import id.evdabex.aca.network.model.customer.ReferralDataRemote
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Implements `CustomerApiService` on top of the inherited `api`/`api()` client; most methods
 * report failure as a `Resource.Error` value rather than by throwing, and `call` is the one place
 * that lets coroutine cancellation through.
 */
class AuthRepository @Inject constructor() : BaseRepository(), CustomerApiService {

    /**
     * Maps a city code to its city name through the local district store, giving "" when no
     * district matches or it has no mapping; `fetchInsuranceClaims` hands it to the claim mapper.
     */
    object CityNameByCode {
        fun cityName(cityCode: String) = DistrictManager.getInstance().getDistrictByCityCode(cityCode)
            ?.toDistrict()?.cityName ?: ""
    }

    /**
     * Makes no request: it clears the stored user data through `UserManager` and returns whatever
     * that call returns.
     */
    override suspend fun fetchOvoPaymentStatus() = UserManager.getInstance().clearUserData()

    /**
     * Asks the server to send an OTP, addressed either by phone or by email but never both.
     */
    suspend fun otpEmailRegisterRequest(
        phone: String?,
        email: String,
        otpType: String
    ): Resource<OtpEmailRegister?> {
        return try {
            // The body always holds a "phone" key, which may be null; "email" is filled only when
            // phone is null, so a caller that passes both gets an OTP keyed on the phone.
            with(
                api.requestEmailOtp(
                    hashMapOf(
                        "email" to if (phone == null) email else null,
                        "phone" to phone,
                        "otpType" to otpType
                    )
                )
            ) {
                when (status) {
                    200 -> {
                        // A missing TTL becomes 0, and the response status travels inside the
                        // result so the screen can read it.
                        Resource.Success(OtpEmailRegister(email, (content as OtpEmailRegisterRemote).ttlOtp ?: 0, status))
                    }
                    else -> {
                        // This `return` leaves the whole function from inside `with`. The Error
                        // still carries an `OtpEmailRegister` with TTL 0 and the server status, so
                        // callers can branch on the code as well as on the message.
                        return Resource.Error(
                            CustomMessageException(info.localizeMessage(context)),
                            OtpEmailRegister(email, 0, status)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions are logged under this tag and come back as an Error with no data, unlike
            // the non-200 case above.
            Timber.tag("getOtpEmailRegister").e(e)
            Resource.Error(e)
        }
    }

    /**
     * Checks whether a phone and email pair already exists; -22 and every other non-200 status
     * both throw a localized `CustomMessageException`, which the catch below turns into the same
     * kind of Error.
     */
    override suspend fun requestOtp(phone: String, email: String): Resource<ExistEmailPhone?> {
        return try {
            with(api.checkExistEmailAndPhone(hashMapOf(
                "phone" to phone,
                "email" to email
            ))) {
                when (status) {
                    -22 -> throw CustomMessageException(info.localizeMessage(context))
                    // Only a 200 casts the content to `ExistEmailPhoneRemote`; casting on another
                    // status would fail, so the order of branches matters.
                    200 -> Resource.Success((content as ExistEmailPhoneRemote).toExistEmailPhone())
                    else -> throw CustomMessageException(info.localizeMessage(context))
                }
            }
        } catch (e: Exception) {
            Timber.tag("ExistEmailPhone-error").e(e)
            Resource.Error(e)
        }
    }

    /**
     * Delegates straight to the private request below.
     */
    override suspend fun checkEmailVerifiedByPhone(phone: String) = emailVerifiedByPhoneRequest(phone)

    private suspend fun emailVerifiedByPhoneRequest(phone: String): Resource<EmailVerifiedByPhone> {
        return try {
            with(api.checkEmailVerifiedByPhone(hashMapOf("phone" to phone))) {
                // 404 is not treated as a failure: it becomes Success with a null email, so
                // callers can tell "no verified email for this phone" from a real error.
                when (status) {
                    200 -> Resource.Success(EmailVerifiedByPhone((content as EmailVerifiedByPhoneRemote).email))
                    404 -> Resource.Success(EmailVerifiedByPhone(null))
                    else -> return Resource.Error(CustomMessageException(info.localizeMessage(context)))
                }
            }
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    /**
     * Registers a customer without an email: email and gender are sent as empty strings, and the
     * push token from `Prefs` (default "") goes in the header map.
     */
    override suspend fun disburseFunds(phone: String, password: String, name: String, referralByCode: String, token: String): Resource<Boolean> {
        return try {
            with(api.registerNewCustomer(
                hashMapOf<String, Any?>(
                    "phone" to phone,
                    "password" to password,
                    "name" to name,
                    "email" to "",
                    "gender" to "",
                    "referralByCode" to referralByCode,
                    "token" to token
                ),
                hashMapOf("pushToken" to Prefs.getString("pushToken", ""))
            )
            ) {
                when (status) {
                    200 -> {
                        // On success the phone is kept under "tempUserPhone" and the temp user is
                        // saved with the flag true and no email.
                        Prefs.putString("tempUserPhone", phone)
                        localStore.saveTempUser(name, phone, true, null)
                        Resource.Success(true)
                    }
                    else -> throw CustomMessageException(info.localizeMessage(context))
                }
            }
        } catch (e: Exception) {
            // Any failure, thrown by the non-200 branch or by the call itself, still records the
            // name and phone as a temp user, but with the flag false.
            localStore.saveTempUser(name, phone, false, null)
            Resource.Error(e)
        }
    }

    /**
     * Same flow as `disburseFunds`, but through `registerWithEmail` with the email included.
     */
    override suspend fun createBankTransfer(phone: String, password: String, name: String, email: String, referralByCode: String, token: String): Resource<Boolean> {
        return try {
            with(api.registerWithEmail(
                hashMapOf<String, Any?>(
                    "phone" to phone,
                    "password" to password,
                    "name" to name,
                    "email" to email,
                    "gender" to "",
                    "referralByCode" to referralByCode,
                    "token" to token
                ),
                hashMapOf("pushToken" to Prefs.getString("pushToken", ""))
            )
            ) {
                when (status) {
                    200 -> {
                        Prefs.putString("tempUserPhone", phone)
                        // Unlike the phone-only sign-up, the temp user is saved with the flag
                        // false on success too, so this flag alone doesn't tell success from
                        // failure here.
                        localStore.saveTempUser(name, phone, false, email)
                        Resource.Success(true)
                    }
                    else -> throw CustomMessageException(info.localizeMessage(context))
                }
            }
        } catch (e: Exception) {
            localStore.saveTempUser(name, phone, false, email)
            Resource.Error(e)
        }
    }

    /**
     * The `Prefs` switch "USE_REFERRAL_TALON" (default false) picks `checkPartnerReferral` over
     * `checkReferral`; both get the same one-key body.
     */
    override suspend fun fetchVoucherRedeemStatus(referralCode: String): Resource<ReferralData?> {
        return try {
            with(
                if (Prefs.getBoolean("USE_REFERRAL_TALON", false))
                    api.checkPartnerReferral(
                        hashMapOf(
                            "referralCode" to referralCode
                        )
                    ) else
                    api.checkReferral(
                        hashMapOf(
                            "referralCode" to referralCode
                        )
                    )
            ) {
                when {
                    status == 200 -> {
                        // The referral's validity is stored before the result is built, so later
                        // reads of `localStore` match this answer.
                        localStore.setReferralValid((content as ReferralDataRemote).valid)
                        // A null server message becomes "" before localizing, so the mapper always
                        // gets a string.
                        Resource.Success(
                            (content as ReferralDataRemote).toReferralData(
                                ((content as ReferralDataRemote).message ?: "").localizeMessage(
                                    context
                                )
                            )
                        )
                    }
                    else -> throw CustomMessageException(info)
                }
            }
        } catch (e: Exception) {
            // Any failure resets the stored validity to false, so an earlier valid code doesn't
            // stay marked valid after a failed check.
            localStore.setReferralValid(false)
            Resource.Error(e)
        }
    }

    private suspend fun districtByCodeLoader(code: String) =
        DistrictManager.getInstance().getDistrictByCode(code)?.toDistrict()

    /**
     * Reads the district's comma-joined postal codes from the local store without a request.
     * "12110,12120" gives two entries; a missing district or null postal code gives an empty list,
     * while an empty string splits into one empty entry.
     */
    override suspend fun fetchOrderDetail(code: String): List<String> {
        val postalCode = DistrictManager.getInstance().getDistrictByCode(code)?.postalCode
        return if (postalCode != null) {
            postalCode.split(",")
        } else {
            emptyList()
        }
    }

    /**
     * The int id is turned into a string and used as an address type key in the local store; the
     * result is null when nothing is stored under it.
     */
    override suspend fun fetchVoucherPage(id: Int) =
        AddressManager.getInstance().getAddressByType(id.toString())?.toAddressDetail()

    private suspend fun cityListLoader() = UserManager.getInstance().getUser()

    override suspend fun checkVoucherEligibility(phone: String, otpType: String): Resource<OtpSms> =
        try {
            val phoneAndOtpType = hashMapOf("phone" to phone, "otpType" to otpType)
            // The token is only sent when a logged-in user has one
            val tokenName = HashMap<String, String>()
            getLoggedInUser()?.authToken?.let { tokenName["token"] = it }
            // Sends the SMS OTP request using the `api()` accessor, with the token header built
            // just above.
            val response = api().requestSmsOtp(
                reqBody = phoneAndOtpType,
                reqHeader = tokenName
            )
            // Both branches map the content with the status, so even a refused request hands the
            // caller an `OtpSms` to read.
            if (response.status == 200) {
                Resource.Success(response.content.toOtpSms(response.status))
            } else {
                Resource.Error(CustomMessageException(response.info), response.content.toOtpSms(response.status))
            }
        } catch (e: Exception) {
            Resource.Error(e)
        }

    /**
     * Checks whether a phone is registered. Only -24 is a Success, carrying that status. -22 is an
     * Error with the localized server text, and any other status, 200 included, is an Error with
     * an empty message that carries the status as data.
     */
    override suspend fun fetchVoucherDetail(phone: String): Resource<Any> =
        try {
            val response = api().checkRegisterExist(hashMapOf("phone" to phone))
            when (response.status) {
                -24 -> Resource.Success(response.status)
                -22 -> Resource.Error(CustomMessageException(FormatUtils.instance.localizeMessage(getContext(), response.info)))
                else -> Resource.Error(CustomMessageException(""), response.status)
            }
        } catch (e: Exception) {
            Resource.Error(e)
        }

    /**
     * Runs two checks in order: the phone must be free (status 200), then the referral code, if
     * any, must pass.
     */
    override suspend fun verifyPin(phone: String, referralCode: String): Resource<Any> {
        return try {
            val phoneCheck = api().checkRegisterExist(hashMapOf("phone" to phone))
            when (phoneCheck.status) {
                200 -> {}
                -22 -> throw CustomMessageException(
                    "PhoneDeleted:${FormatUtils.instance.localizeMessage(getContext(), phoneCheck.info)}"
                )
                else -> throw CustomMessageException("PhoneExist")
            }
            // A blank referral code skips the second request: the referral dialog flag is switched
            // off and the result is a valid referral with no type or message.
            if (referralCode.isBlank()) {
                Prefs.putBoolean("shouldShowReferralDialog", false)
                return Resource.Success(ReferralData(valid = true, type = null, message = null))
            }
            val result = api().checkReferral(hashMapOf("referralCode" to referralCode))
            if (result.status == 200) {
                // The dialog flag follows the server's `valid` answer, so an invalid code still
                // returns Success but with the flag false.
                Prefs.putBoolean("shouldShowReferralDialog", result.content.valid)
                val localized = FormatUtils.instance.localizeMessage(getContext(), result.content.message ?: "")
                Resource.Success(result.content.toReferralData(localized))
            } else {
                // A failed referral check reuses the "PhoneExist" message, so both steps' failures
                // look the same to the caller.
                throw CustomMessageException("PhoneExist")
            }
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    /**
     * Sets a new password for the phone using the OTP token.
     */
    override suspend fun resetPassword(phone: String, password: String, token: String): Resource<Any> =
        try {
            val response = api().forgotPassword(
                hashMapOf("phone" to phone, "password" to password, "token" to token)
            )
            // On failure only the text before the first ":" is kept: "CODE:details" gives "CODE",
            // and text without a colon is kept whole. The status travels as data.
            if (response.status == 200) Resource.Success(response.status)
            else Resource.Error(CustomMessageException(response.info.split(":").first()), response.status)
        } catch (e: Exception) {
            Timber.tag("ForgotPassword").e(e)
            Resource.Error(e)
        }

    /**
     * Returns the raw stored address for this id from the local manager, unmapped;
     * `fetchAddressDetail` below returns the mapped form.
     */
    fun getSavedAddress(addressId: String): Any? =
        AddressManager.holder.getInstance().getAddress(addressId)

    override suspend fun fetchAddressDetail(addressId: String): AddressDetail? =
        AddressManager.holder.getInstance().getAddress(addressId)?.toAddressDetail()

    /**
     * Checks a sign-up OTP; a failure still carries a `TokenStatus` with the server status and an
     * empty token.
     */
    override suspend fun verifyOtp(phone: String, code: String, otpType: String): Resource<TokenStatus> =
        try {
            val user = getLoggedInUser()
            // The token is only sent when a logged-in user has one
            val tokenName = HashMap<String, String>()
            user?.authToken?.let { tokenName["token"] = it }
            val response = api().verifyRegisterOtp(
                reqBody = hashMapOf("phone" to phone, "code" to code, "otpType" to otpType),
                reqHeader = tokenName
            )
            if (response.status == 200)
                Resource.Success(TokenStatus(response.status, response.content.token))
            else
                Resource.Error(CustomMessageException(response.info), TokenStatus(response.status, ""))
        } catch (e: Exception) {
            Resource.Error(e)
        }

    /**
     * Checks an email OTP. When phone is non-null the email entry is null, the same phone-first
     * rule as `otpEmailRegisterRequest`, so these two calls should be given the same phone/email
     * pair.
     */
    suspend fun loginWithOtp(
        phone: String?, email: String?, code: String, otpType: String
    ): Resource<Any> =
        try {
            val params: HashMap<String, String?> = hashMapOf(
                "phone" to phone,
                "email" to if (phone != null) null else email,
                "code" to code,
                "otpType" to otpType
            )
            // On 200 the returned token goes back in a `TokenStatus`; otherwise the token is ""
            // and the status is kept.
            val result = api().verifyEmailOtp(params)
            if (result.status == 200)
                Resource.Success(TokenStatus(result.status, result.content.token))
            else
                Resource.Error(CustomMessageException(result.info), TokenStatus(result.status, ""))
        } catch (e: Exception) {
            Resource.Error(e)
        }

    /**
     * Makes no request: it reads "CS_PHONE" from `Prefs`, with a fixed fallback string when
     * nothing is saved.
     */
    override suspend fun fetchUserProfile(): String =
        Prefs.getString("CS_PHONE", "02155501234")

    /**
     * Questions are mapped with the device language code.
     */
    override suspend fun getContactUsQuestions() =
        call({ api.getContactUsQuestions(header()) }) { list -> list.map { CustomerMapperKt.toContactUsQuestion(it, language()) } }

    // The customer's complaint tickets; page counts from 1 and the endpoint takes an item offset.
    override suspend fun getContactUsTickets(page: Int, size: Int) = call({
        // With page 3 and size 20 the offset is 40; page 1 gives 0, and page 0 or a negative page
        // is clamped to offset 0 rather than going negative. A missing user sends an empty phone.
        api.getContactUsTickets(getLoggedInUser()?.phoneNo ?: "", (page - 1).coerceAtLeast(0) * size, size, header())
    }) { list -> list.map { CustomerMapperKt.toContactUsTicketDetail(it, it.createTicketDate, ticketMonth(it.createTicketDate)) } }

    // The month a ticket was raised in, the list's group title ("December 2026"); the raw date when it doesn't parse.
    private fun ticketMonth(date: String): String = runCatching {
        // Only the first ten characters are parsed as a date in the root locale, so
        // "2026-12-05T10:15" parses as 2026-12-05. The month name uses the device locale, and text
        // such as "n/a" throws inside `runCatching` and comes back unchanged.
        java.text.SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date.take(10))!!)
    }.getOrDefault(date)

    /**
     * Flattens the categories, copying each category onto every question under it: two categories
     * with 3 and 2 questions give 5 `Faq` items.
     */
    override suspend fun getFaqs() = call({ api.getFaq(language()) }) { faq ->
        faq.data.flatMap { header -> header.faq.map { id.evdabex.aca.interactor_customer.uimodel.Faq(header.category, it.question, it.answer) } }
    }

    /**
     * Builds a fresh map on each call, so a login or logout between calls changes what the next
     * request sends.
     */
    private fun header(): Map<String, String> =
        getLoggedInUser()?.authToken?.let { hashMapOf("token" to it) } ?: hashMapOf()

    /**
     * The device locale's language code, such as "en", passed to the mappers and to `getFaq`.
     */
    private fun language() = Locale.getDefault().language

    // A 200 status maps the content; any other status or a thrown exception is an Error.
    private inline fun <T, R> call(request: () -> RemoteResponse<T>, map: (T) -> R): Resource<R> =
        try {
            with(request()) {
                if (status == 200) Resource.Success(map(content)) else Resource.Error(CustomMessageException(info))
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e // a cancelled load (the screen reloading) is no error to show
        } catch (e: Exception) {
            Resource.Error(e)
        }

    private fun unmapped(name: String): Resource<Any> =
        Resource.Error(UnsupportedOperationException("$name: no caller shows which backend call it makes"))

    // The linked e-commerce account of the logged-in customer.
    override suspend fun fetchCashoutInfo() =
        call({ api.getAccountLinking(getLoggedInUser()?.userId ?: 0, header()) }) { it.toAccountLinked() }

    /**
     * The response content is returned only as its string form.
     */
    override suspend fun updatePaymentMethod(phone: String, otp: String, token: String) =
        call({ api.verifyEcommerceOtp(hashMapOf("phone" to phone, "otp" to otp, "token" to token), header()) }) { it.toString() }

    /**
     * The status passed to the mapper is a fixed 200, which matches the only case in which `call`
     * runs the map.
     */
    override suspend fun fetchStatementItem(phone: String) =
        call({ api.linkEcommerceConnect(hashMapOf("phone" to phone), header()) }) { it.toLinkingEcommerce(200) }

    /**
     * Only the content's code is returned.
     */
    override suspend fun fetchTransactionDetail(voucherId: String) =
        call({ api.updateVoucherStatus(hashMapOf("voucherIdDetail" to voucherId), header()) }) { it.code }

    /**
     * The body carries the logged-in user's id, or 0 when nobody is logged in.
     */
    override suspend fun fetchPromoDetail(email: String) =
        call({ api.getEmailStatus(hashMapOf("customerId" to (getLoggedInUser()?.userId ?: 0)), header()) }) { it }

    /**
     * Requests the app privacy policy with an empty version; the content may be null, and then the
     * result is a Success of null.
     */
    override suspend fun fetchAddressList() = call({
        api.getLatestPrivacyDocument(header(), getLoggedInUser()?.phoneNo, "APP", "PRIVACY_POLICY", "")
    }) { it?.toPrivacyPolicy(language()) }

    /**
     * Requests the general privacy policy with no token header, so it doesn't need a logged-in
     * user.
     */
    override suspend fun fetchSavedBanks() =
        call({ api.getLatestGeneralPrivacyDocument("PRIVACY_POLICY") }) { it.toPrivacyPolicy(language()) }

    /**
     * Same request as `fetchAddressList`, but for the given version.
     */
    override suspend fun fetchSubscriptionPlan(storedTime: String, version: String) = call({
        api.getLatestPrivacyDocument(header(), getLoggedInUser()?.phoneNo, "APP", "PRIVACY_POLICY", version)
    }) { it?.toPrivacyPolicy(language()) }

    /**
     * Records consent to the given document for the logged-in phone, "" when there is none.
     */
    override suspend fun fetchInvoice(documentId: String) = call({
        api.submitPrivacyConsent(header(), hashMapOf("documentId" to documentId, "phone" to (getLoggedInUser()?.phoneNo ?: "")))
    }) { it }

    /**
     * Loads the introduction settings for the user id (0 when logged out) and maps them to
     * `IntroductionConfig`.
     */
    override suspend fun fetchAccountSummary() =
        call({ api.getAccountIntroductionList(header(), getLoggedInUser()?.userId ?: 0) }) { it.toIntroductionConfig() }

    /**
     * Sends the type and returns the raw content.
     */
    override suspend fun fetchPromoCode(type: String) =
        call({ api.updateAccountIntroduction(hashMapOf("type" to type), header()) }) { it }

    /**
     * Checks the register-email OTP; the content is returned as is.
     */
    override suspend fun submitRating(email: String, otp: String) =
        call({ api.verifyEmailRegisterOtp(hashMapOf("email" to email, "code" to otp), header()) }) { it }

    /**
     * Same shape as `submitRating`, but against the email-verification OTP endpoint.
     */
    override suspend fun checkAccountStatus(email: String, otp: String) =
        call({ api.verifyEmailVerificationOtp(hashMapOf("email" to email, "code" to otp), header()) }) { it }

    /**
     * Lists saved addresses with filter, page and sort. Each page fetched is also written to the
     * local `AddressManager` before the cards are returned, which is what lets
     * `fetchAddressDetail` and `getSavedAddress` find them later.
     */
    override suspend fun fetchTransactionHistory(type: Int, page: Int, limit: Int, query: String, sortOrder: String) = call({
        api.getAddressList(
            hashMapOf("addressType" to type, "page" to page, "size" to limit, "query" to query, "sortOrder" to sortOrder),
            header()
        )
    }) { list -> AddressManager.getInstance().saveAddresses(list.map { app.mapping.CustomerMapperKt.toAddress(it) }); list.map { it.toAddressCard() } }

    /**
     * The suggestion may be null, and that gives a Success of null.
     */
    override suspend fun redeemPromo(geoloc: String) =
        call({ api.getDistrictSuggestion(hashMapOf("geoloc" to geoloc), header()) }) { it?.toDistrictSuggestion() }

    /**
     * Returns only the coverage flag; the status-keeping overload below serves callers that need
     * the code.
     */
    override suspend fun submitRefundRequest(districtCode: String, geoloc: String) =
        call({ api.getCoverageArea(hashMapOf("districtCode" to districtCode, "geoloc" to geoloc), header()) }) { it.coverageArea }

    override suspend fun submitCashout(districtCode: String) =
        call({ api.getCoverageRecipient(hashMapOf("districtCode" to districtCode), header()) }) { it.coverageArea }

    /**
     * Address history for the user id (0 when logged out); the third argument is always sent as
     * "".
     */
    override suspend fun fetchAddressHistory(addressType: Int) =
        call({ api.getAddressHistory(getLoggedInUser()?.userId ?: 0, addressType, "", header()) }) { list -> list.map { CustomerMapperKt.toHistoryAddress(it) } }

    /**
     * Recent addresses for the customer id and address type.
     */
    override suspend fun fetchSubscriptionHistory(addressFor: Int) =
        call({ api.getRecentAddresses(hashMapOf("customerId" to (getLoggedInUser()?.userId ?: 0), "addressType" to addressFor), header()) }) { list ->
            list.map { CustomerMapperKt.toRecentAddress(it) }
        }

    /**
     * Saves the profile on the server; a null gender or birthday is sent as "".
     */
    override suspend fun updateUserProfile(body: UserProfile) = call({
        api.updateCustomerAccount(
            hashMapOf(
                "name" to body.name, "phone" to body.phoneNo, "email" to body.email, "gender" to (body.gender ?: ""),
                "birthday" to (body.birthday ?: ""), "isBusiness" to body.isBusiness, "storeName" to body.storeName
            ),
            header()
        )
    }) {
        // The stored user takes what was saved, so the screens that read it show the new profile.
        withContext(Dispatchers.IO) { UserManager.getInstance().user?.let { UserManager.getInstance().saveUser(it.copy(name = body.name, gender = body.gender, email = body.email, birthday = body.birthday)) } }
        // The stored user is updated only when one exists. The result carries a fixed 200 and an
        // empty message; a null `ttlOtp` becomes 0.
        SaveAcc(200, "", it.ttlOtp ?: 0)
    }

    /**
     * The user's linked e-commerce connections, each mapped to a `LinkedEcommerce`.
     */
    override suspend fun fetchWalletBalance() = call({
        api.getLinkedEcommerceConnections(getLoggedInUser()?.userId ?: 0, header())
    }) { list -> list.map { it.toLinkedEcommerce() } }

    /**
     * Sends the customer id and returns the raw content.
     */
    override suspend fun fetchCategoryList() =
        call({ api.linkAccount(hashMapOf("customerId" to (getLoggedInUser()?.userId ?: 0)), header()) }) { it }

    /**
     * All available e-commerce connections; no user id is sent.
     */
    override suspend fun fetchRefundReasons() =
        call({ api.getEcommerceConnections(header()) }) { list -> list.map { it.toEcommerce() } }

    /**
     * Place details for the place id and optional session token, mapped to an address map.
     */
    override suspend fun updateAddress(placeId: String, sessionToken: String?, unused: String?) =
        call({ api.getPlaceAddressDetail(placeId, sessionToken, header()) }) { it.toAddressMap() }

    /**
     * Searches places by keyword, optionally limited to an address type.
     */
    override suspend fun updateSubscriptionQuantity(keyword: String, addressType: Int?) =
        call({ api.searchPlaceAddress(keyword, addressType, header()) }) { it.toPlaceAddress() }

    /**
     * A null id is sent as ""; every other field is copied as is, and the saved result comes back
     * as an `AddressDetail`.
     */
    override suspend fun saveAddressFromOrder(address: AddressFromOrder) = call({
        api.createAddressFromOrder(
            hashMapOf(
                "id" to (address.id ?: ""), "address" to address.address, "alias" to address.alias, "coordinate" to address.coordinate,
                "isMainAddress" to address.isMainAddress, "customerId" to address.customerId, "name" to address.name,
                "notes" to address.notes, "phone" to address.phone, "postalCode" to address.postalCode,
                "province" to address.province, "provinceCode" to address.provinceCode, "city" to address.city,
                "cityCode" to address.cityCode, "district" to address.district, "districtCode" to address.districtCode,
                "subdistrict" to address.subdistrict, "subdistrictCode" to address.subdistrictCode,
                "addressType" to address.addressType, "isSave" to address.isSave
            ),
            header()
        )
    }) { it.toAddressDetail() }

    /**
     * The result is the server's id when it returns one, otherwise the id passed in, which for a
     * new address is the empty string.
     */
    override suspend fun saveAddressDetail(address: AddressDetail) = call({
        val body = hashMapOf<String, Any>(
            "address" to address.address, "alias" to address.alias, "coordinate" to address.coordinate,
            "isMainAddress" to address.isMainAddress, "name" to address.name, "notes" to address.notes,
            "phone" to address.phone, "postalCode" to address.postalCode, "province" to address.province,
            "provinceCode" to address.provinceCode, "city" to address.city, "cityCode" to address.cityCode,
            "district" to address.district, "districtCode" to address.districtCode, "subdistrict" to address.subdistrict,
            "subdistrictCode" to address.subdistrictCode, "addressType" to address.addressType
        )
        // An address without an id is new; one with an id is updated in place.
        if (address.id.isEmpty()) api.createAddress(body, header())
        else api.updateAddress(body + ("id" to address.id), header())
    }) { it.id ?: address.id }

    /**
     * The full bank list, mapped to `BankListData`.
     */
    override suspend fun fetchRewardsSummary() =
        call({ api.getAllBankList(header()) }) { list -> list.map { it.toBankListData() } }

    /**
     * Reward status for one tier code, mapped in the device language.
     */
    override suspend fun fetchRecentActivity(tierCode: String) = call({
        api.getQuestRewardStatus(hashMapOf("tierCode" to tierCode), header())
    }) { list -> list.map { it.toLoyaltyTierReward(language()) } }

    /**
     * Benefits of one tier code, mapped in the device language.
     */
    override suspend fun fetchVoucherCode(tierCode: String) =
        call({ api.getTierCategoryDetail(header(), tierCode) }) { list -> list.map { it.toTierBenefit(language()) } }

    /**
     * Resends the e-commerce OTP; as in `fetchStatementItem`, the mapper gets a fixed 200.
     */
    override suspend fun applyVoucher(phone: String, token: String) = call({
        api.resendEcommerceOtp(hashMapOf("phone" to phone, "token" to token), header())
    }) { it.toOtpEcommerceConnect(200) }

    // The business (pro) account of the signed-in user, for GetBusinessProfileUseCase.
    suspend fun fetchBusinessProfile() = call({
        // Looks up by the logged-in phone, "" when there is none.
        api.getBusinessProfile(hashMapOf("phone" to (getLoggedInUser()?.phoneNo ?: "")), header())
    }) {
        // A null client code or other nullable code becomes "". The promo count and amount become
        // strings, "" when null, so the UI model needs no null checks for them.
        id.evdabex.aca.interactor_customer.uimodel.BusinessProfile(
            it.storeName, it.email, it.phone, it.clientCode ?: "", it.cmdm ?: "",
            it.promoAproCount?.toString() ?: "", it.promoAproValidUntil, it.amount?.toString() ?: ""
        )
    }

    /**
     * Status of the business profile for the logged-in phone.
     */
    override suspend fun fetchLoyaltyInfo() = call({
        api.getBusinessProfileStatus(header(), hashMapOf("phone" to (getLoggedInUser()?.phoneNo ?: "")))
    }) { it.toEvdabexProStatus() }

    // The referral rewards, one page of one status (claimed or pending).
    override suspend fun fetchRecentTransactions(status: String, page: Int, limit: Int) = call({
        // Page and limit go in as arguments and the status in the body.
        api.getReferralRewardList(page, limit, hashMapOf("status" to status), header())
    }) { data ->
        ReferralRewardData(
            data.remainingQuota,
            data.referralList.orEmpty().map { it.toReferralReward(it.registeredDate ?: "", it.maxClaimDate ?: "", "") }
        )
    }

    // No caller in the tree shows which backend call these make (their use cases have no screen yet).
    override suspend fun fetchCategoryListPaged(pageIndex: Int, limit: Int) = unmapped("fetchCategoryListPaged")
    // One page of the user's point history (the PoinajaHistory list), its points without sign.
    override suspend fun fetchRewardPagedWithDate(page: Int, limit: Int) = call({
        api.getPointHistory(page, limit, hashMapOf("walletUser" to (getLoggedInUser()?.phoneNo ?: ""), "walletType" to "POINT"), header())
    }) { list -> list.map { CustomerMapperKt.toPoinajaHistory(it, FormatUtils.instance.formatThousands("${it.amount}".replace("-", ""), "0")) } }
    override suspend fun redeemVoucher(voucherId: String) = unmapped("redeemVoucher")
    override suspend fun fetchPromoList() = unmapped("fetchPromoList")
    override suspend fun fetchSubscriptionInvoice(subscriptionId: String, billingCycleNo: String, invoiceType: String) = unmapped("fetchSubscriptionInvoice")
    override suspend fun fetchCategoryDetail(categoryId: String) = unmapped("fetchCategoryDetail")
    override suspend fun fetchNotifications() = unmapped("fetchNotifications")
    override suspend fun submitItemList(id: String, items: List<Any?>) = unmapped("submitItemList")
    override suspend fun fetchBankList(countryCode: String) = unmapped("fetchBankList")
    override suspend fun fetchPointsBalance() = unmapped("fetchPointsBalance")
    override suspend fun createCashout(body: String) = unmapped("createCashout")
    // The contact-us message (the contact-us form's use case calls it): phone, question title and name, sender name and type, attachments.
    override suspend fun placeSubscriptionOrder(contentId: String, body: String, billingCycle: String, scheduledDelivery: String, addressId: String, items: List<Any?>): Resource<Any> =
        call({ api.submitContactUs(contentId, hashMapOf("phoneNo" to contentId, "contextTitle" to body, "contextName" to billingCycle, "name" to scheduledDelivery,
            "customerType" to addressId, "attachments" to items, "waybill" to (items.firstOrNull() ?: "")), header()) }) { true }
    override suspend fun updateSubscriptionItems(shippingId: String, itemId: String, body: String) = unmapped("updateSubscriptionItems")
    override suspend fun fetchCustomerSettings() = unmapped("fetchCustomerSettings")
    override suspend fun fetchPaymentMethods() = unmapped("fetchPaymentMethods")
    override suspend fun addBankAccount(body: String) = unmapped("addBankAccount")
    override suspend fun resumeSubscriptionItem(shippingId: String, itemId: String, body: String) = unmapped("resumeSubscriptionItem")
    override suspend fun fetchVoucherHistory(page: Int, type: String) = unmapped("fetchVoucherHistory")
    override suspend fun fetchRewardHistory(type: String, status: String, startDate: String, endDate: String, page: Int, limit: Int) = unmapped("fetchRewardHistory")
    override suspend fun cancelOrder(txId: String) = unmapped("cancelOrder")
    override suspend fun fetchSubscriptionPlans() = unmapped("fetchSubscriptionPlans")
    override suspend fun fetchActiveSubscriptions() = unmapped("fetchActiveSubscriptions")
    override suspend fun fetchSubscriptionSettings() = unmapped("fetchSubscriptionSettings")
    override suspend fun fetchPromoPage(page: Int) = unmapped("fetchPromoPage")
    override suspend fun fetchRefundDetail(txId: String) = unmapped("fetchRefundDetail")
    override suspend fun createSubscription(planId: String, body: String, duration: String, startDate: String) = unmapped("createSubscription")

    // The address goes from the server's book and from the local copy.
    override suspend fun deleteAddress(id: String?) = call({ api.deleteAddress(hashMapOf("id" to (id ?: "")), header()) }) {
        // Runs only after a 200, so the local copy is removed only once the server has deleted it;
        // a null id is sent and deleted as "".
        AddressManager.getInstance().deleteAddress(id ?: "")
    }

    // A non-200 status is an Error that still carries the status, so callers can tell "not covered" codes apart.
    override suspend fun submitRefundRequest(districtCode: String?, geoloc: String?, postcodeDistrict: String?): Resource<Pair<Boolean, Int?>> = try {
        // A null district code or geolocation is sent as "".
        with(api.getCoverageArea(hashMapOf("districtCode" to (districtCode ?: ""), "geoloc" to (geoloc ?: "")), header())) {
            // An exception gives an Error with no pair at all, so only a non-200 answer carries
            // `(false, status)`.
            if (status == 200) Resource.Success(Pair(content.coverageArea, status))
            else Resource.Error(CustomMessageException(info), Pair(false, status))
        }
    } catch (e: Exception) {
        Resource.Error(e)
    }

    // The coverage endpoint takes the district it is asked about; the status goes back with the answer.
    override suspend fun submitCashout(districtCode: String?, postcode: String?, postcodeDistrict: String?): Resource<Pair<Boolean, Int?>> = try {
        // Only the district code is sent; a null code becomes "".
        with(api.getCoverageRecipient(hashMapOf("districtCode" to (districtCode ?: "")), header())) {
            if (status == 200) Resource.Success(Pair(content.coverageArea, status))
            else Resource.Error(CustomMessageException(info), Pair(false, status))
        }
    } catch (e: Exception) {
        Resource.Error(e)
    }

    /**
     * Claim types mapped in the device language.
     */
    override suspend fun fetchClaimTypes() =
        call({ api.getClaimTypes(header()) }) { list -> list.map { CustomerMapperKt.toClaimTypeOption(it, language()) } }

    // Paging is 0-based here and 1-based on the server.
    override suspend fun fetchInsuranceClaims(startDate: String?, endDate: String?, keyword: String?, claimType: String?, page: Int, size: Int) = call({
        // Dates default to "", while keyword and claim type are added only when given, so a null
        // filter is left out rather than sent empty.
        val body = hashMapOf("startDate" to (startDate ?: ""), "endDate" to (endDate ?: ""))
        keyword?.let { body["keyword"] = it }
        claimType?.let { body["claimType"] = it }
        // Page 0 is sent as 1, page 2 as 3.
        api.listInsuranceClaimDetails(page + 1, size, body, header())
    }) { list ->
        list.map {
            // The extra info comes from the claim's `extInfo` as person type, bank name and bank
            // account.
            val ext = id.evdabex.aca.interactor_customer.uimodel.InsuranceExtInfo(it.extInfo.personType, it.extInfo.bankName, it.extInfo.bankAccount)
            // The mapper gets a lookup that casts the city code to String and resolves it through
            // the local district store, so an unknown code gives "".
            CustomerMapperKt.toInsuranceDetail(it, language(), ext) { city -> CityNameByCode.cityName(city as String) }
        }
    }

    // One multipart request: the form fields, then each attachment under its input's field name.
    override suspend fun submitInsuranceClaim(fields: Map<String, String>, files: List<Pair<String, java.io.File>>) = call({
        // Built fresh inside the request lambda, so each call makes its own body.
        val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
        // Each form field goes in as a plain text part, in the map's order.
        fields.forEach { (k, v) -> body.addFormDataPart(k, v) }
        files.forEach { (field, file) ->
            body.addFormDataPart(field, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        }
        // The whole multipart body goes in one request with the token header, and the raw content
        // is returned.
        api.submitInsuranceClaim(body.build(), header())
    }) { it }

    // True once the loyalty programme is active for the customer.
    override suspend fun updateLoyaltyActivation() = call({
        // The activation flag is sent as the string "1".
        api.updateLoyaltyActivation(hashMapOf("phone" to (getLoggedInUser()?.phoneNo ?: ""), "isLoyaltyActivation" to "1"), header())
    }) { it.isLoyaltyActivation == 1 }

    /**
     * All loyalty tiers, mapped in the device language.
     */
    override suspend fun fetchAllTiers() =
        call({ api.getAllTiers(header()) }) { list -> list.map { CustomerMapperKt.toAllTier(it, language()) } }

    /**
     * Asks for claimable referral rewards for the user id, 0 when logged out.
     */
    override suspend fun fetchReferralClaimNotice() = call({
        api.notifyReferralClaim(hashMapOf("customerId" to (getLoggedInUser()?.userId ?: 0)), header())
    }) { id.evdabex.aca.interactor_customer.uimodel.NotifyClaim(it.isAnyReadyToClaim, it.countReadyToClaim) }

    /**
     * Deletes the account after sending the password and the chosen reason; the content is passed
     * back cast to `Any?`.
     */
    override suspend fun deleteAccount(password: String, reasonCode: String, reasonName: String) = call({
        api.deleteCustomerAccount(hashMapOf("password" to password, "reasonCode" to reasonCode, "reasonName" to reasonName), header())
    }) { it as Any? }

    // A claim that can be filed is Success; a waybill the server answers for but that can't be
    // claimed is ErrorWithOrder; a waybill it refuses is ErrorWithoutOrder.
    override suspend fun validateClaim(awbNumber: String): Resource<id.evdabex.aca.interactor_customer.uimodel.ValidateClaimState> = try {
        // Reports every server answer as a Success holding a `ValidateClaimState`; only a thrown
        // exception reaches `Resource.Error`.
        with(api.validateInsuranceClaim(hashMapOf("waybill" to awbNumber), header())) {
            // Any non-200 status becomes `ErrorWithoutOrder`, with the server text and the status
            // as a string, for example "404".
            if (status != 200) Resource.Success(id.evdabex.aca.interactor_customer.uimodel.ValidateClaimState.ErrorWithoutOrder(info, status.toString()))
            else {
                // The content is mapped before the availability check, so both outcomes share the
                // mapped claim and the server's insurance code.
                val claim = CustomerMapperKt.toValidateClaim(content, language())
                Resource.Success(
                    if (content.isAvailable) id.evdabex.aca.interactor_customer.uimodel.ValidateClaimState.Success(claim, content.validateInsuranceCode)
                    else id.evdabex.aca.interactor_customer.uimodel.ValidateClaimState.ErrorWithOrder(claim.message, content.validateInsuranceCode)
                )
            }
        }
    } catch (e: Exception) {
        Resource.Error(e)
    }
}
