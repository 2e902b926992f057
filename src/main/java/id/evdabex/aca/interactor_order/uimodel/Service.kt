package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A service type offered for an order, with its price and texts in the chosen language. */
@Parcelize
data class Service(
    val productCode: String,
    val productName: String,
    val duration: String,
    val rates: Int,
    val formattedRates: String,
    val imageUrl: String?,
    val message: String?,
    val etdScale: String?,
    val index: Int?,
    val enable: Boolean?,
    val info: String?,
    val isSelected: Boolean,
    val maxPromoValue: String?,
) : Parcelable
