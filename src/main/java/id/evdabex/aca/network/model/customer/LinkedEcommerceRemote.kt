/*
 * Holds the name and phone of a linked e-commerce account; both may be null.
 */
package id.evdabex.aca.network.model.customer

data class LinkedEcommerceRemote(
    val name: String?,
    val phone: String?
)
