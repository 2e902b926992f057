/*
 * Holds two non-null values: a Boolean orderAca flag and an integer personType.
 */
package id.evdabex.aca.network.model.customer

data class CustomerTypeRemote(
        val orderAca: Boolean,
        val personType: Int
)
