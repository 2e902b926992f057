/*
 * Holds one insurance option as immutable values; only insuranceCode, insuranceName, insuranceDesc
 * and insuranceFee are non-null, so readers must handle null on every other field.
 */
package id.evdabex.aca.network.model.common

data class OrderInsuranceRemote(

    val insuranceCode: String,
    val insuranceName: String,
    val insuranceNameId: String?,
    val insuranceDesc: String,
    val insuranceDescId: String?,
    val insuranceOrderDetailTitleEn: String?,
    val insuranceOrderDetailTitleId: String?,
    val insuranceOrderDetailDescEn: String?,
    val insuranceOrderDetailDescId: String?,
    val insuranceFee: Int,

    )
