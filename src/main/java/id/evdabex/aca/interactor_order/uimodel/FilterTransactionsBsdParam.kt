/*
 * Declares two Parcelable filter-parameter variants, whose marshalling code the kotlinx Parcelize
 * plugin generates from their constructor properties. Transaction requires non-null transType and
 * pmCode lists and a transactionDate, but allows a null filteredList. ReOrderHistory is the
 * reverse: it allows a null date but requires filteredList.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface FilterTransactionsBsdParam : Parcelable {

    @Parcelize
    data class Transaction(
        val sort: String?,
        val transType: ArrayList<String>,
        val pmCode: ArrayList<String>,
        val transactionDate: String,
        val startDate: String?,
        val endDate: String?,
        val filteredList: ArrayList<String>?
    ): FilterTransactionsBsdParam, Parcelable

    @Parcelize
    data class ReOrderHistory(
        val startDate: String?,
        val endDate: String?,
        val filteredList: ArrayList<String>,
        val transactionDate: String?
    ): FilterTransactionsBsdParam, Parcelable
}
