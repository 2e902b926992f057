/*
 * Parcelable item-list arguments where every case exposes productType, so a receiver can read it
 * without checking the case.
 */
package id.evdabex.aca.navigation_param

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed interface ItemListParam : Parcelable {

    val productType: String

    /**
     * Defaults productType to "ALL"; SelectItem must always be given one.
     */
    @Keep
    @Parcelize
    data class ManageItem(
        override val productType: String = "ALL"
    ) : ItemListParam

    @Keep
    @Parcelize
    data class SelectItem(
        override val productType: String
    ) : ItemListParam
}
