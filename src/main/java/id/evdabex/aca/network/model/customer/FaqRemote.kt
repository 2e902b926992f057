/*
 * Wraps the whole FAQ payload as a list of category sections.
 */
package id.evdabex.aca.network.model.customer

data class FaqRemote(
    val data:List<FaqHeaderRemote>
)
