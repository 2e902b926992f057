/*
 * Holds one referral reward claim record as read-only properties: its codes, customer, En and Id
 * text pairs, promo limits, quota, points, value, status and dates.
 */
package id.evdabex.aca.network.model.customer

/**
 * No property is nullable, so every one of the thirty-one values must be supplied non-null; the
 * Any-typed fields accept any object, and data-class equality compares all of them.
 */
data class ReferralRewardClaimRemote(
    val categoryCode: String,
    val code: String,
    val customerId: Long,
    val descriptionEn: String,
    val descriptionId: String,
    val expired: Boolean,
    val id: String,
    val image: String,
    val platform: String,
    val points: Long,
    val promosAreaDelivery: String,
    val promosAreaPickup: String,
    val promosItemCategoryCode: Any,
    val promosMaximumDiscountValue: Any,
    val promosMaximumOrderWeight: Any,
    val promosMinimumOrderAmount: String,
    val promosMinimumOrderWeight: String,
    val promosPaymentMethod: Any,
    val promosProduct: String,
    val promosPromoType: String,
    val quota: Long,
    val refWalletBuy: Any,
    val refWalletUse: Any,
    val status: Long,
    val titleEn: String,
    val titleId: String,
    val tncEn: String,
    val tncId: String,
    val validTo: String,
    val value: Long,
    val verifiedDate: String
)
