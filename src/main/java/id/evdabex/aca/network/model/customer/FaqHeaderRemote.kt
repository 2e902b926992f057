/*
 * Pairs one FAQ category name with the FAQ entries listed under it.
 */
package id.evdabex.aca.network.model.customer

data class FaqHeaderRemote(
    val category:String,
    val faq:List<FaqDetailRemote>
)
