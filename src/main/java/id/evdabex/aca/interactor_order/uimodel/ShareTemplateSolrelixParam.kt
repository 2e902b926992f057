package id.evdabex.aca.interactor_order.uimodel

// Body of order/solrelix/generate: the template to share and the item described on the form.
data class ShareTemplateSolrelixParam(
    val templateId: String,
    val itemCategoryCode: String,
    val itemCategory: String,
    val itemName: String,
    val isItemFragile: Boolean,
    val itemWeight: Double,
    val itemLength: Int,
    val itemWidth: Int,
    val itemHeight: Int,
    val note: String,
    val itemValue: Long,
    val itemDimensionCategory: String?,
    val userWeight: Double
)
