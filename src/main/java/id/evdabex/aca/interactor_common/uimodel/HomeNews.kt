package id.evdabex.aca.interactor_common.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One news page of the home screen, as the news mapper builds it from NewsRemote. Only the id is
 * required: HomeNews(-2) is the placeholder page shown until the news load.
 */
@Parcelize
data class HomeNews(
    val id: Long,
    val imgSrc: String? = null,
    val content: String? = null,
    val detail: String? = null,
    val type: String? = null,
    val promoCode: String? = null,
    val deeplink: String? = null
) : Parcelable
