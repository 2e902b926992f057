/*
 * Plain holder of text fields; only category and subcategory may be null.
 */
package id.evdabex.aca.interactor_common.uimodel

data class Tnc(
    val category: String?,
    val subcategory: String?,
    val tnc: String,
    val title: String,
    val info: String,
    val image: String
)
