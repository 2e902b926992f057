package app.common.usecase

import kotlinx.parcelize.Parcelize

// The typed terms contents TncResolver makes, one per place of the app that shows terms.

/** The order details page's terms. */
@Parcelize
data class OrderDetailsTnc(val content: String) : TncResult

/** The order details page's "view more" terms. */
@Parcelize
data class OrderDetailsViewMoreTnc(val content: String) : TncResult

/** The prohibited items notice of an order. */
@Parcelize
data class ProhibitedItemsTnc(val title: String, val tnc: String) : TncResult

/** A service type's terms (frozen goods) as the service type list shows them: the page its readers take as tf.TncDetail. */
typealias ServiceTypeTnc = tf.TncDetail

/** The referral steps: title, info and the terms text. */
@Parcelize
data class ReferralInfoSuccess(val title: String, val info: String, val tnc: String) : TncResult

/** The insurance claim sheet's terms. */
@Parcelize
data class InsuranceClaimInfo(val tnc: String) : TncResult
