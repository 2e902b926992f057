/*
 * Holds one integer value labelled by two title strings, titleEn and titleId.
 */
package id.evdabex.aca.network.model.common

data class DimensionRemote(

    val titleId: String,
    val titleEn: String,
    val value: Int

)
