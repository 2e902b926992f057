/*
 * Wraps a single non-null Boolean flag in a data class compared by value.
 */
package id.evdabex.aca.network.model.customer

data class CoverageAreaRemote(
        val coverageArea: Boolean
)
