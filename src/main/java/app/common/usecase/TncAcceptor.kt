package app.common.usecase

import app.result.Resource
import id.evdabex.aca.interactor_common.uimodel.BannerDetailPromo

/** The promo-detail use case: one promo banner's details by its code. */
interface TncAcceptor {
    suspend fun fetchDetailPromo(promoCode: String): Resource<BannerDetailPromo>
}
