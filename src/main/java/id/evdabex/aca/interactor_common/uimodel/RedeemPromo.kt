/*
 * Carries a promo redemption result and converts it into a Promo.
 */
package id.evdabex.aca.interactor_common.uimodel

data class RedeemPromo(
    val code: Int,
    val promoCode: String? = "",
    val amountPromo: Double,
    val info: String,
    val title: String? = "",
    val desc: String?,
    val validTo: String?,
    val remainingQuota: Int,
    val type: Int?,
){
    /**
     * Null promoCode, title, desc and validTo become empty strings; the fourth argument is always
     * empty, the ninth always true.
     */
    fun toPromo(isSelected: Boolean, isManual: Boolean): Promo{
        return Promo(
            this.promoCode ?: "",
            this.title ?: "",
            this.desc ?: "",
            "",
            this.validTo ?: "",
            isSelected,
            this.remainingQuota,
            this.type,
            true,
            isManual
        )
    }
}
