/*
 * Serializable, mutable record of a reason code and two description strings, each defaulting to
 * empty.
 */
package id.evdabex.aca.db.service.model

import java.io.Serializable

data class CancelReason(
    var reasonCode: String = "",
    var reasonDescId: String = "",
    var reasonDescEn: String = ""
) : Serializable {
    /**
     * Single-quotes each value.
     */
    override fun toString(): String {
        return "CancelReason(reasonCode='$reasonCode', reasonDescId='$reasonDescId', reasonDescEn='$reasonDescEn')"
    }
}
