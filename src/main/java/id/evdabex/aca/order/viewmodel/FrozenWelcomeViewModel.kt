/*
 * Reads the order bundle and the current and draft order lists from saved state, then picks the
 * product type and loads the matching terms. Service type "MIC" maps to MINICARGO with section
 * PRODUCT_KNOWLEDGE, and any other value maps to FROZEN with "ICE" and INTRO_PAGE. The terms
 * arrive asynchronously in tncResult, which stays null unless the call succeeds with an IntroTnc.
 */
package id.evdabex.aca.order.viewmodel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import kotlinx.coroutines.launch
import rg.ProductType
import app.common.usecase.GetTncUseCase
import tf.IntroTnc
import app.result.Resource

class FrozenWelcomeViewModel(private val tncUseCase: GetTncUseCase, private val savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * The bundle is required, so a missing key throws during construction.
     */
    val orderBundle = savedStateHandle.get<OrderBundle>("orderBundle")!!
    /**
     * Each stored element is cast to OrderTemporary, and a missing array becomes an empty one.
     */
    val orderList = savedStateHandle.get<Array<Parcelable?>>("orderList")
        ?.map { it as OrderTemporary }
        ?.toTypedArray()
        ?: arrayOf()
    val draftOrderBundle = savedStateHandle.get<OrderBundle?>("draftOrderBundle")
    val draftOrderList = savedStateHandle.get<Array<Parcelable?>>("draftOrderList")
        ?.map { it as OrderTemporary }
        ?.toTypedArray()
        ?: arrayOf()
    val tncResult = MutableLiveData<IntroTnc?>()
    /**
     * Both init branches assign this value exactly once, which lets it remain a val.
     */
    val productType: ProductType

    init {
        when (orderBundle.selectedServiceType) {
            "MIC" -> {
                productType = ProductType.MINICARGO
                loadTnc(
                    "MIC",
                    "PRODUCT_KNOWLEDGE"
                )
            }
            else -> {
                productType = ProductType.FROZEN
                loadTnc(
                    "ICE",
                    "INTRO_PAGE"
                )
            }
        }
    }

    private fun loadTnc(serviceUse: String, section: String) {
        viewModelScope.launch {
            val resultTnc = tncUseCase(serviceUse, section)
            if (resultTnc is Resource.Success) {
                val tnc = resultTnc.data
                if (tnc is IntroTnc) {
                    tncResult.postValue(tnc)
                }
            }
        }
    }

}
