package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The Solrelix order an order was made from: its id and its code. */
@Parcelize
data class SolrelixInfo(
    val id: String,
    val code: String,
) : Parcelable
