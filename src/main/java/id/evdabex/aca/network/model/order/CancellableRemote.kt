/*
 * Holds a cancellable flag together with an integer cancelCode, both matched to JSON keys by
 * property name.
 */
package id.evdabex.aca.network.model.order

data class CancellableRemote(
        val cancellable: Boolean,
        val cancelCode: Int
)
