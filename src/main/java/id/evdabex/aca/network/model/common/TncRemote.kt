/*
 * Holds a category and subcategory plus Eng and Ind pairs for text, title, info and image; every
 * field is nullable, so each read must handle null.
 */
package id.evdabex.aca.network.model.common

data class TncRemote(
    val category: String?,
    val subcategory: String?,
    val eng: String?,
    val ind: String?,
    val titleEng: String?,
    val titleInd: String?,
    val infoEng: String?,
    val infoInd: String?,
    val imageEng: String?,
    val imageInd: String?
)
