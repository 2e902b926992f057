package auth

import app.mapping.toAddress
import app.mapping.toDistrict
import app.mapping.toExistEmailPhone
import app.mapping.toOtpSms
import app.mapping.toReferralData
import app.repository2.AddressManager
import app.repository2.DistrictManager
import app.repository2.UserManager
import app.result.Resource
import app.util.AnalyticsTracker
import app.util.FormatUtils
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.interactor_customer.uimodel.EmailVerifiedByPhone
import id.evdabex.aca.interactor_customer.uimodel.OtpEmailRegister
import id.evdabex.aca.interactor_customer.uimodel.ReferralData
import id.evdabex.aca.interactor_customer.uimodel.TokenStatus
import id.evdabex.aca.network.model.customer.EmailVerifiedByPhoneRemote
import id.evdabex.aca.network.model.customer.ExistEmailPhoneRemote
import id.evdabex.aca.network.model.customer.OtpEmailRegisterRemote
import id.evdabex.aca.network.model.customer.ReferralDataRemote
import timber.log.Timber

class AuthRepository : BaseRepository() {

    object CityNameByCode {
        /**
         * This returns an empty string when no district matches the city code.
         */
        fun cityName(cityCode: String) = DistrictManager.getInstance().getDistrictByCityCode(cityCode)
            ?.toDistrict()?.cityName ?: ""
    }

    private suspend fun cacheClearer() = UserManager.getInstance().clearUserData()

    private suspend fun otpEmailRegisterRequest(
        phone: String?,
        email: String,
        otpType: String
    ): Resource<OtpEmailRegister?> {
        return try {
            // Only one identifier is sent. When phone is present the email entry is null and the
            // phone is used; the email goes out only when phone is null.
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
                        // A missing ttlOtp becomes 0. The request email is echoed back, not one
                        // from the response.
                        Resource.Success(OtpEmailRegister(email, (content as OtpEmailRegisterRemote).ttlOtp ?: 0, status))
                    }
                    else -> {
                        // This returns from the whole function. The error still carries an
                        // OtpEmailRegister with the server status and a TTL of 0, so callers can
                        // read which status failed.
                        return Resource.Error(
                            CustomMessageException(info.localizeMessage(context)),
                            OtpEmailRegister(email, 0, status)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.tag("getOtpEmailRegister").e(e)
            Resource.Error(e)
        }
    }

    private suspend fun existEmailPhoneRequest(phone: String, email: String): Resource<ExistEmailPhone?> {
        return try {
            with(api.checkRegisterExist(hashMapOf(
                "phone" to phone,
                "email" to email
            ))) {
                when (status) {
                    -22 -> throw CustomMessageException(info.localizeMessage(context))
                    200 -> Resource.Success((content as ExistEmailPhoneRemote).toExistEmailPhone())
                    else -> throw CustomMessageException(info.localizeMessage(context))
                }
            }
        } catch (e: Exception) {
            Timber.tag("ExistEmailPhone-error").e(e)
            Resource.Error(e)
        }
    }

    private suspend fun emailVerifiedByPhoneRequest(phone: String): Resource<EmailVerifiedByPhone> {
        return try {
            with(api.checkEmailVerifiedByPhone(hashMapOf("phone" to phone))) {
                when (status) {
                    200 -> Resource.Success(EmailVerifiedByPhone((content as EmailVerifiedByPhoneRemote).email))
                    // A 404 is not a failure here. It means no verified email for this phone, so
                    // it is a Success with a null email. Any other non-200 is an Error.
                    404 -> Resource.Success(EmailVerifiedByPhone(null))
                    else -> return Resource.Error(CustomMessageException(info.localizeMessage(context)))
                }
            }
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    private suspend fun registerByPhoneRequest(phone: String, password: String, name: String, referralByCode: String, token: String): Resource<Boolean> {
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
                hashMapOf("pushToken" to AnalyticsTracker.getString("pushToken", ""))
            )
            ) {
                when (status) {
                    200 -> {
                        AnalyticsTracker.putString("tempUserPhone", phone)
                        localStore.saveTempUser(name, phone, true, null)
                        Resource.Success(true)
                    }
                    else -> throw CustomMessageException(info.localizeMessage(context))
                }
            }
        } catch (e: Exception) {
            // The temp user is saved even when registration fails, but with the flag false. Only a
            // 200 stores true.
            localStore.saveTempUser(name, phone, false, null)
            Resource.Error(e)
        }
    }

    private suspend fun registerByPhoneEmailRequest(phone: String, password: String, name: String, email: String, referralByCode: String, token: String): Resource<Boolean> {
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
                hashMapOf("pushToken" to AnalyticsTracker.getString("pushToken", ""))
            )
            ) {
                when (status) {
                    200 -> {
                        AnalyticsTracker.putString("tempUserPhone", phone)
                        localStore.saveTempUser(name, phone, false, email)
                        Resource.Success(true)
                    }
                    else -> throw CustomMessageException(info.localizeMessage(context))
                }
            }
        } catch (e: Exception) {
            // Email registration saves false for the flag on both success and failure, and keeps
            // the email in both cases.
            localStore.saveTempUser(name, phone, false, email)
            Resource.Error(e)
        }
    }

    private suspend fun referralValidationRequest(referralCode: String): Resource<ReferralData?> {
        return try {
            // The stored flag picks the partner endpoint. It defaults to false, which means
            // checkReferral.
            with(
                if (AnalyticsTracker.getBoolean("USE_REFERRAL_TALON", false))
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
                        localStore.setReferralValid((content as ReferralDataRemote).valid)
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
            // Any failure, including a non-200 or a failed cast, resets the stored referral flag
            // to false. A stale true is never left behind.
            localStore.setReferralValid(false)
            Resource.Error(e)
        }
    }

    private suspend fun districtByCodeLoader(code: String) =
        DistrictManager.getInstance().getDistrictByCode(code)?.toDistrict()

    private suspend fun districtPostalCodesLoader(code: String): List<String> {
        val postalCode = DistrictManager.getInstance().getDistrictByCode(code)?.postalCode
        return if (postalCode != null) {
            // The list is split on commas without trimming. For example, "40111,40112" gives
            // ["40111", "40112"].
            postalCode.split(",")
        } else {
            emptyList()
        }
    }

    /**
     * The numeric id is looked up as a string address type.
     */
    private suspend fun addressByIdLoader(id: Int) =
        AddressManager.getInstance().getAddressByType(id.toString())?.toAddress()

    private suspend fun cityListLoader() = UserManager.getInstance().getUser()

    suspend fun sendOtpWithToken(phone: String, otpType: String): Resource<Any> =
        try {
            val phoneAndOtpType = hashMapOf("phone" to phone, "otpType" to otpType)
            // The token is only sent when a logged-in user has one
            val tokenName = HashMap<String, String>()
            // Without a logged-in user or token, an empty map is sent.
            getLoggedInUser()?.authToken?.let { tokenName["token"] = it }
            val response = api().requestSmsOtp(
                phoneAndOtpType = phoneAndOtpType,
                tokenName = tokenName
            )
            if (response.status == 200) {
                Resource.Success(response.content.toOtpSms(response.status))
            } else {
                // On a non-200 status the mapped content is still attached so callers can read the
                // status.
                Resource.Error(CustomMessageException(response.info), response.content.toOtpSms(response.status))
            }
        } catch (e: Exception) {
            Resource.Error(e)
        }

    suspend fun checkPhoneRegistered(phone: String): Resource<Any> =
        try {
            val response = api().checkRegisterExist(hashMapOf("phone" to phone))
            // Here -24 is the only success status; -22 carries a localized server message, and any
            // other status returns it with an empty message.
            when (response.status) {
                -24 -> Resource.Success(response.status)
                -22 -> Resource.Error(CustomMessageException(FormatUtils.instance.localizeMessage(getContext(), response.info)))
                else -> Resource.Error(CustomMessageException(""), response.status)
            }
        } catch (e: Exception) {
            Resource.Error(e)
        }

    /**
     * Registration-style check first: only status 200 lets the referral step run; -22 and any
     * other status end in an error whose message starts with "PhoneDeleted:" or is "PhoneExist".
     */
    suspend fun validateReferralCode(phone: String, referralCode: String): Resource<Any> {
        return try {
            val phoneCheck = api().checkRegisterExist(hashMapOf("phone" to phone))
            when (phoneCheck.status) {
                200 -> {}
                -22 -> throw CustomMessageException(
                    "PhoneDeleted:${FormatUtils.instance.localizeMessage(getContext(), phoneCheck.info)}"
                )
                else -> throw CustomMessageException("PhoneExist")
            }
            // A blank code counts as valid and clears the referral dialog flag without calling the
            // referral endpoint.
            if (referralCode.isBlank()) {
                AnalyticsTracker.setBoolean("shouldShowReferralDialog", false)
                return Resource.Success(ReferralData(isValid = true, description = null, referralDetail = null))
            }
            val result = api().checkReferral(hashMapOf("referralCode" to referralCode))
            if (result.status == 200) {
                AnalyticsTracker.setBoolean("shouldShowReferralDialog", result.content.valid)
                // A null message is localized as an empty string.
                val localized = FormatUtils.instance.localizeMessage(getContext(), result.content.message ?: "")
                Resource.Success(result.content.toReferralData(localized))
            } else {
                // A failed referral lookup is reported with the same "PhoneExist" message as an
                // existing phone.
                throw CustomMessageException("PhoneExist")
            }
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    suspend fun resetPassword(phone: String, password: String, token: String): Resource<Any> =
        try {
            val response = api().forgotPassword(
                hashMapOf("phone" to phone, "password" to password, "token" to token)
            )
            if (response.status == 200) Resource.Success(response.status)
            else Resource.Error(CustomMessageException(response.info.split(":").first()), response.status)
        } catch (e: Exception) {
            Timber.tag("ForgotPassword").e(e)
            Resource.Error(e)
        }

    fun getSavedAddress(addressId: String): Any? =
        AddressManager.holder.getInstance().getAddress(addressId)?.toAddress()

    suspend fun verifyOtp(phone: String, code: String, otpType: String): Resource<Any> =
        try {
            val user = getLoggedInUser()
            // The token is only sent when a logged-in user has one
            val tokenName = HashMap<String, String>()
            user?.authToken?.let { tokenName["token"] = it }
            val response = api().verifyRegisterOtp(
                phoneOtpAndType = hashMapOf("phone" to phone, "code" to code, "otpType" to otpType),
                tokenName = tokenName
            )
            if (response.status == 200)
                Resource.Success(TokenStatus(response.status, response.content.token))
            else
                Resource.Error(CustomMessageException(response.info), TokenStatus(response.status, ""))
        } catch (e: Exception) {
            Resource.Error(e)
        }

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
            val result = api().verifyEmailOtp(params)
            if (result.status == 200)
                Resource.Success(TokenStatus(result.status, result.content.token))
            else
                Resource.Error(CustomMessageException(result.info), TokenStatus(result.status, ""))
        } catch (e: Exception) {
            Resource.Error(e)
        }

    suspend fun getCsPhone(): String =
        AnalyticsTracker.getString("CS_PHONE", "02155501234")
}
