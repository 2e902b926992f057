/*
 * Parcelable argument bundles for a filter bottom sheet, as one sealed type with two cases, so a
 * receiver can branch on which kind of filter state it received.
 */
package id.evdabex.aca.navigation_param

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed interface FilterTransactionsBsdParam : Parcelable {
    /**
     * Carries the sort choice, transaction-type and pm-code lists, and an optional date range with
     * the previously filtered list.
     */
    @Keep
    @Parcelize
    data class Transaction(
        val sort: String?,
        val transType: ArrayList<String>,
        val pmCode: ArrayList<String>,
        val transactionDate: String,
        val startDate: String?,
        val endDate: String?,
        val filteredList: ArrayList<String>?
    ) : FilterTransactionsBsdParam, Parcelable

    /**
     * Unlike Transaction, filteredList is non-null here and transactionDate is nullable.
     */
    @Parcelize
    data class ReOrderHistory(
        val startDate: String?,
        val endDate: String?,
        val filteredList: java.util.ArrayList<String>,
        val transactionDate: String?
    ) : FilterTransactionsBsdParam, Parcelable
}
