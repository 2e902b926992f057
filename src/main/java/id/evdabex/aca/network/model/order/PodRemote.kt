/*
 * Pairs an image type with its image URL, both immutable strings.
 */
package id.evdabex.aca.network.model.order

data class PodRemote(val imageType: String, val imageUrl: String)
