/*
 * Holds four nullable fields; only icon is var, so it can change after construction.
 */
package id.evdabex.aca.network.model.customer

data class ConnectsRemote(
        val id: String?,
        val clientCode: String?,
        val status: Int?,
        var icon: String?
)
