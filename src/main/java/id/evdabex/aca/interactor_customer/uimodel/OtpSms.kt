/*
 * Integer status with a nullable ttlOtp, so readers must handle a missing value.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class OtpSms(val status: Int, val ttlOtp: Int?)
