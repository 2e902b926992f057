package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An item saved in the user's item list. */
@Parcelize
data class Item(
    val id: String,
    val name: String,
    val category: String,
    val weight: Double?,
    val length: Int?,
    val height: Int?,
    val width: Int?,
    val isFragile: Boolean?,
    val notes: String,
    val userWeight: Double?,
    val value: Long?,
    val categoryCode: String?,
    val isAvailable: Boolean?,
    val unavailableDescription: String?,
    val productType: String?,
    val modifiedDate: String? = null,
) : Parcelable
