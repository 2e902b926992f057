/*
 * Holds an integer status and ttlOtp; unlike in OtpSms, ttlOtp here cannot be null.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class OtpEcommerceConnect(val status: Int, val ttlOtp: Int)
