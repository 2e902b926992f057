package auth

import app.mapping.toAddress
import app.mapping.toOtpSms
import app.mapping.toReferralData
import app.repository2.AddressManager
import app.util.AnalyticsTracker
import app.util.FormatUtils
import app.util.Resource
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.interactor_customer.uimodel.ReferralData
import id.evdabex.aca.interactor_customer.uimodel.TokenStatus
import timber.log.Timber

class AuthRepository {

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
