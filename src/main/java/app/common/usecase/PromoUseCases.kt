package app.common.usecase

import android.content.Context
import app.locale.LocaleHelper
import app.network.api.CustomerApi
import app.network.api.GameApi
import app.repository.AppRepository
import app.result.Resource
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.interactor_common.uimodel.Promo
import id.evdabex.aca.interactor_common.uimodel.PromoSuggestion
import id.evdabex.aca.interactor_common.uimodel.RedeemPromo
import java.text.SimpleDateFormat
import java.util.Locale

// The promo list screen's use cases (PromoViewModel), on the promo endpoints of GameApi and
// CustomerApi. They map the answers as the first commit's mappers do (mapper.ModelMappersKt
// toPromo, toPromoSuggestion, toRedeemPromo): texts in the app's language, a missing code "",
// a missing quota 0, a missing usable flag true.

private suspend fun tokenHeader(appRepository: AppRepository): Map<String, String> =
    appRepository.loadUser()?.authToken?.let { mapOf("token" to it) } ?: emptyMap()

private fun indonesian(context: Context) = LocaleHelper.INSTANCE.getSelectedLanguage(context) == "in"

/** "yyyy-MM-dd" as the screens show dates ("dd MMMM yyyy"); anything else is shown as sent. */
private fun displayDate(date: String?): String = date?.let {
    runCatching {
        SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(it)!!)
    }.getOrDefault(it)
} ?: ""

/** The order's context the promo endpoints take. */
private fun orderBody(isBusiness: Int, items: List<*>?, paymentMethod: String?, amount: Number): MutableMap<String, Any> =
    mutableMapOf("isBusiness" to isBusiness, "listOrder" to (items ?: emptyList<Any>()), "paymentMethod" to (paymentMethod ?: ""),
        "amount" to amount)

/** A page of the promos the order can use (promo/common/v2/list). */
class PromoListImpl(
    private val context: Context,
    private val gameApi: GameApi,
    private val appRepository: AppRepository,
) : SearchProducts {
    override suspend fun searchProducts(code: Int, items: List<*>?, text: String?, firstValue: Int, secondValue: Int, thirdValue: Int): Resource<List<Promo>> = try {
        val response = gameApi.listPromos(orderBody(code, items, text, firstValue), tokenHeader(appRepository),
            secondValue.toString(), thirdValue.toString())
        if (response.status == 200) {
            val indonesian = indonesian(context)
            Resource.Success(response.content.map {
                Promo(it.code ?: "", if (indonesian) it.title else it.titleEn, if (indonesian) it.desc else it.descEn, it.image,
                    displayDate(it.validTo), remainingQuota = it.remainingQuota ?: 0, type = it.type, isUseable = it.isUseable ?: true)
            })
        } else {
            Resource.Error(CustomMessageException(response.info))
        }
    } catch (e: Exception) {
        Resource.Error(e)
    }
}

/** The promo the backend suggests for the order (promo/partner/coupon/suggestion). */
class PromoSuggestionImpl(
    private val context: Context,
    private val customerApi: CustomerApi,
    private val appRepository: AppRepository,
) : CalculateShipping {
    override suspend fun calculateShipping(amount: Double, items: List<*>?, text: String?, count: Int): Resource<PromoSuggestion> = try {
        val response = customerApi.getPromoSuggestion(orderBody(count, items, text, amount), tokenHeader(appRepository))
        if (response.status == 200) {
            val indonesian = indonesian(context)
            with(response.content) {
                Resource.Success(PromoSuggestion(code ?: "", this.amount!!, if (indonesian) title else titleEn, if (indonesian) desc else descEn,
                    image, displayDate(validTo), remainingQuota = remainingQuota ?: 0, type = type, isUseable = isUseable ?: true))
            }
        } else {
            Resource.Error(CustomMessageException(response.info))
        }
    } catch (e: Exception) {
        Resource.Error(e)
    }
}

/** Checks a promo code against the order (promo/redeem/validate). */
class RedeemPromoImpl(
    private val context: Context,
    private val gameApi: GameApi,
    private val appRepository: AppRepository,
) : CreateOrder {
    override suspend fun createOrder(firstText: String?, secondText: String?, amount: Double, items: List<*>?, count: Int): Resource<RedeemPromo> = try {
        val body = orderBody(count, items, secondText, amount).apply { put("promoCode", firstText ?: "") }
        val response = gameApi.validateRedeemPromo(body, tokenHeader(appRepository))
        if (response.status == 200) {
            val indonesian = indonesian(context)
            with(response.content) {
                Resource.Success(RedeemPromo(code, promoCode, amountPromo, info, if (indonesian) titleId else titleEn,
                    if (indonesian) descId else descEn, displayDate(validTo), remainingQuota, type))
            }
        } else {
            Resource.Error(CustomMessageException(response.info))
        }
    } catch (e: Exception) {
        Resource.Error(e)
    }
}
