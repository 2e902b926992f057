/*
 * Serializable bank record whose three string fields all default to empty.
 */
package id.evdabex.aca.db.service.model

import java.io.Serializable

data class Bank(
    val bankId: String = "",
    val bankName: String = "",
    val bankDesc: String = ""
) : Serializable {
    /**
     * Wraps each value in single quotes.
     */
    override fun toString(): String {
        return "Bank(bankId='$bankId', bankName='$bankName', bankDesc='$bankDesc')"
    }
}
