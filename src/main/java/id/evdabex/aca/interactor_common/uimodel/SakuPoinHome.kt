/*
 * Two nullable text values, saku and poin, with data-class equality.
 */
package id.evdabex.aca.interactor_common.uimodel

data class SakuPoinHome(
    val saku: String?,
    val poin: String?
)
