/*
 * Implements UpdateAvailability. The flag picks GameApi's hot-deal list (true) or recommended list
 * (false), and both ask for page 1 with 10 items. Each voucher becomes a HomeVoucher for the
 * selected language. A non-200 status or a thrown exception becomes Resource.Error.
 */
package app.common.usecase

import android.content.Context
import app.locale.LocaleHelper
import app.network.api.GameApi
import app.result.Resource
import app.util.FormatUtils
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.interactor_common.uimodel.HomeVoucher

/**
 * The home vouchers use case: the hot deals (promo/voucher/new/listVoucher/hotDeals) or the
 * recommended vouchers, mapped for the home's voucher cards in the app's language.
 */
class HomeVouchersImpl(
    private val context: Context,
    private val gameApi: GameApi
) : UpdateAvailability {

    override suspend fun updateAvailability(enabled: Boolean): Resource<List<HomeVoucher>> = try {
        val body = mapOf("page" to 1, "size" to 10)
        val response = if (enabled) gameApi.listHotDealVouchers(body) else gameApi.listRecommendedVouchers(body)
        if (response.status == 200) {
            val indonesian = LocaleHelper.INSTANCE.getSelectedLanguage(context) == "in"
            // Only "in" gives titleId. Missing points go to the thousands formatter as 0. validTo
            // is read as yyyy-MM-dd HH:mm:ss and rewritten as dd MMM yyyy in the app's locale; it
            // stays null when absent.
            Resource.Success(response.content.map { v ->
                HomeVoucher(v.id, v.code, if (indonesian) v.titleId else v.titleEn,
                    FormatUtils.instance.formatThousands((v.points ?: 0).toString(), "0"), v.image,
                    v.validTo?.let { FormatUtils.instance.formatDate(FormatUtils.instance.parseDate(it, "yyyy-MM-dd HH:mm:ss", null), "dd MMM yyyy",
                        LocaleHelper.INSTANCE.getLocale(context)) }, v.isLimited, v.isSoldOut)
            })
        } else {
            Resource.Error(CustomMessageException(response.info))
        }
    } catch (e: Exception) {
        Resource.Error(e)
    }
}
