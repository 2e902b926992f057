package app.common.usecase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A terms-and-conditions content resolved for one place of the app. */
interface TncResult : Parcelable {
    /** Plain terms text. */
    @Parcelize
    data class TncAvailable(val text: String) : TncResult
}
