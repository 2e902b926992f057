/*
 * Parcelable tier code and title, with isAllQuestsCompleted stored as an Int rather than a
 * Boolean.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyTierReward(
    val tierCode: String,
    val tierTitle: String,
    val isAllQuestsCompleted: Int
): Parcelable
