/*
 * Wraps a single RichPush value and has no other fields.
 */
package id.evdabex.aca.data_common.model

data class MoeFeatures(
    val richPush: RichPush
)
