package app.order.service

import app.service2.ApiService
import id.evdabex.aca.interactor_common.uimodel.ItemDimensionAll
import id.evdabex.aca.interactor_order.uimodel.ConfigDimension

/**
 * The size limits of a package for the package details form, from the item-dimension rules the app fetched
 * (common/item/dimension/rules/all, kept by the repository): the frozen-goods (ICE) rule for an ICE service,
 * else the rule of the order type, else the pickup rule; with no rules fetched, 300 kg and 100 cm a side.
 */
class GetConfigDimensionUseCase(private val repository: ApiService) {
    fun getConfigDimension(orderType: String, serviceType: String, receiverNorviNo: String?): ConfigDimension {
        val rules = repository.getCachedItems().orEmpty().filterIsInstance<ItemDimensionAll>()
        val productType = if (serviceType == "ICE") "ICE" else if (!receiverNorviNo.isNullOrEmpty()) "SB" else orderType
        val rule = rules.firstOrNull { it.productType == productType } ?: rules.firstOrNull { it.productType == "PICKUP" }
            ?: ItemDimensionAll(300, "PICKUP", 100, 100, 100)
        return ConfigDimension(rule.weight.toDouble(), rule.length, rule.width, rule.height)
    }
}
