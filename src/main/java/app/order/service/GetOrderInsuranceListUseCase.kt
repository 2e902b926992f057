/*
 * Reads the signed-in user and the selected language on the IO dispatcher, then asks the common
 * API for insurance products and maps each one to an OrderInsurance. A non-200 status becomes an
 * error carrying the response info, and any thrown exception, including the missing-user case,
 * becomes Resource.Error.
 */
package app.order.service

import android.content.Context
import app.locale.LocaleHelper
import app.network.api.CommonApi
import app.repository2.UserManager
import app.result.Resource
import dagger.hilt.android.qualifiers.ApplicationContext
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.interactor_common.uimodel.OrderInsurance
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The insurance products the backend offers for an order's item: its category, the insurance
 * service type and the item's value; names in the app's language ("in": the Indonesian ones).
 * Written where the tree named it and no file defined it.
 */
class GetOrderInsuranceListUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val commonApi: CommonApi,
) {
    suspend fun execute(itemCategoryCode: String, serviceType: String, itemValue: Long): Resource<List<OrderInsurance>> = try {
        val user = withContext(Dispatchers.IO) { UserManager.getInstance().user }
            ?: throw CustomMessageException("user not logged in")
        val lang = withContext(Dispatchers.IO) { LocaleHelper.INSTANCE.getSelectedLanguage(context) }
        // The item value goes as a decimal string (150000L becomes "150000"), and the auth token
        // travels in a separate map.
        val response = commonApi.getInsuranceProducts(
            mapOf("itemCategoryCode" to itemCategoryCode, "serviceType" to serviceType, "itemValue" to itemValue.toString()),
            mapOf("token" to user.authToken),
        )
        if (response.status != 200) {
            Resource.Error(CustomMessageException(response.info))
        } else {
            Resource.Success(response.content.map {
                val id = lang == "in"
                // With "in", the Id fields are tried first. Otherwise the name and description use
                // the default fields, and the detail title and description use the En fields. For
                // example, with "en" and a null insuranceOrderDetailTitleEn, the title falls back
                // to insuranceName.
                OrderInsurance(
                    it.insuranceCode,
                    (if (id) it.insuranceNameId else null) ?: it.insuranceName,
                    (if (id) it.insuranceDescId else null) ?: it.insuranceDesc,
                    (if (id) it.insuranceOrderDetailTitleId else it.insuranceOrderDetailTitleEn) ?: it.insuranceName,
                    (if (id) it.insuranceOrderDetailDescId else it.insuranceOrderDetailDescEn) ?: it.insuranceDesc,
                    it.insuranceFee,
                )
            })
        }
    } catch (e: Exception) {
        Resource.Error(e)
    }
}
