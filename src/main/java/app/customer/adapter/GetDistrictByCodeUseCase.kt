package app.customer.adapter

import app.mapping.toDistrict
import app.repository2.DistrictManager
import id.evdabex.aca.interactor_customer.uimodel.District
import javax.inject.Inject

// The district of a district code, read from the local district table; null when the code is unknown.
class GetDistrictByCodeUseCase @Inject constructor() {
    suspend operator fun invoke(code: String?): District? =
        code?.let { DistrictManager.getInstance().getDistrictByCode(it)?.toDistrict() }
}
