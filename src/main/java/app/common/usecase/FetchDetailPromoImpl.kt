/*
 * Implements TncAcceptor by fetching one promo from GameApi by its code and turning it into a
 * BannerDetailPromo. On a 200 response the description, title and terms are chosen by the selected
 * language. Any other status, and any thrown exception, comes back as Resource.Error.
 */
package app.common.usecase

import android.content.Context
import app.locale.LocaleHelper
import app.network.api.GameApi
import app.repository.AppRepository
import app.result.Resource
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.interactor_common.uimodel.BannerDetailPromo
import java.text.SimpleDateFormat
import java.util.Locale

/** Fetches a promo's details (promo/common/detailPromo) and maps them in the app's language. */
class FetchDetailPromoImpl(
    private val context: Context,
    private val gameApi: GameApi,
    private val appRepository: AppRepository
) : TncAcceptor {

    override suspend fun fetchDetailPromo(promoCode: String): Resource<BannerDetailPromo> = try {
        // With no stored user or no token, the header map is empty and the request goes out
        // without a token.
        val header = appRepository.loadUser()?.authToken?.let { hashMapOf("token" to it) } ?: hashMapOf()
        val response = gameApi.getPromoDetail(hashMapOf("code" to promoCode), header)
        if (response.status == 200) {
            val language = LocaleHelper.INSTANCE.getSelectedLanguage(context)
            // The screen reads validTo as "dd MMMM yyyy" (English month names).
            val validTo = response.content.validTo?.let { date ->
                runCatching {
                    // runCatching also covers a null parse result, so a value not in yyyy-MM-dd
                    // form is kept as sent. A missing value becomes an empty string.
                    SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date)!!)
                }.getOrDefault(date)
            } ?: ""
            // Only "in" picks the Indonesian fields; every other language, English included, gets
            // the En variants.
            val indonesian = language == "in"
            // As the mapper of the first commit (mapper.ModelMappersKt.toBannerDetailPromo) maps it.
            with(response.content) {
                Resource.Success(BannerDetailPromo(id, code, image, if (indonesian) description else descriptionEn, value, validTo,
                    minimumOrderAmount, if (indonesian) title else titleEn, if (indonesian) tnc else tncEn))
            }
        } else {
            Resource.Error(CustomMessageException(response.info))
        }
    } catch (e: Exception) {
        Resource.Error(e)
    }
}
