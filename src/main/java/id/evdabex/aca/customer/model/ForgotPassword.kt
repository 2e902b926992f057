/*
 * Holds a forgot-password form's phone number and new passwords, reading each null field as an
 * empty string so the length checks never fail on null.
 */
package id.evdabex.aca.customer.model

import java.io.Serializable

data class ForgotPassword(
    val phoneNo: String?,
    val newPassword: String?,
    val confirmPassword: String?)
    : Serializable {
    private val mConfirmPassword: String
        get() = confirmPassword ?: ""

    private val mNewPassword: String
        get() = newPassword ?: ""

    private val mPhoneNo: String
        get() = phoneNo ?: ""

    fun isConfirmPasswordLengthGreaterThan5() = mConfirmPassword.length > 5

    fun isNewPasswordLengthGreaterThan5() = mNewPassword.length > 5

    /**
     * At least 9 characters are needed, counting spaces and any country prefix.
     */
    fun isPhoneNoValid() = mPhoneNo.length > 8
}
