package id.evdabex.aca.network.model.customer

/**
 * Not Serializable, unlike the norvino models, so it cannot be put into a Bundle as is.
 */
data class AccountLinkedRemote(
    val customerId: Int,
    val name: String,
    val phone: String,
    val isSubscribe: Boolean,
)
