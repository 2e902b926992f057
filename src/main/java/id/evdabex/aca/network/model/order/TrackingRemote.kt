/*
 * Pairs one detail with history entries; items and notify may be null.
 */
package id.evdabex.aca.network.model.order

data class TrackingRemote(
	val detail: TrackingDetailRemote,
	val history: List<TrackingHistoryRemote>,
	val items: List<ItemDataRemote>?,
	val awb: String,
    val notify: Boolean?
)
