/*
 * Holds one cancellation reason: a code plus Id and En description strings, matched to JSON keys
 * by property name.
 */
package id.evdabex.aca.network.model.order

data class CancelReasonRemote(
        val reasonCode: String,
        val reasonDescId: String,
        val reasonDescEn: String
)
