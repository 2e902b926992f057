/*
 * Restores an order bundle and its order lists from saved state. It picks the order type from the
 * bundle's selected service type and starts a terms fetch for that type. A successful IntroPage
 * result is published through eventLiveData.
 */
package order.viewmodel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetTncUseCase
import app.common.usecase.IntroPage
import app.common.usecase.TncResult
import order.model.OrderType
import app.result.Resource
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import kotlinx.coroutines.launch

class OrderViewModel(
  private val tncUseCase: GetTncUseCase,
  private val savedState: SavedStateHandle
) : ViewModel() {
  /**
   * The bundle is required; the !! throws at construction when the key is absent.
   */
  val orderBundle: OrderBundle =
    savedState.get<OrderBundle>("orderBundle")!!
  // restored arrays come back as Parcelable[], so copy them into typed arrays
  val orderList: Array<OrderTemporary> =
    savedState.get<Array<Parcelable>>("orderList")?.let { parcelables ->
      (arrayOfNulls<OrderTemporary>(parcelables.size) as Array<OrderTemporary>).also {
        // Every restored element must be an OrderTemporary, or arraycopy throws
        // ArrayStoreException; a missing key yields an empty array.
        System.arraycopy(parcelables, 0, it, 0, parcelables.size)
      }
    } ?: emptyArray()
  val draftOrderBundle: OrderBundle? =
    savedState.get<OrderBundle>("draftOrderBundle")
  val draftOrderList: Array<OrderTemporary> =
    savedState.get<Array<Parcelable>>("draftOrderList")?.let { parcelables ->
      (arrayOfNulls<OrderTemporary>(parcelables.size) as Array<OrderTemporary>).also {
        System.arraycopy(parcelables, 0, it, 0, parcelables.size)
      }
    } ?: emptyArray()

  /**
   * Assigned exactly once, in whichever init branch runs.
   */
  val orderType: OrderType

  val eventLiveData = MutableLiveData<IntroPage>()

  init {
    // Any other value, including null, falls into the FROZEN branch.
    if (orderBundle.selectedServiceType == "MIC") {
      orderType = OrderType.MINICARGO
      fetchTnc("MIC", "PRODUCT_KNOWLEDGE")
    } else {
      orderType = OrderType.FROZEN
      fetchTnc("ICE", "INTRO_PAGE")
    }
  }

  private fun fetchTnc(serviceType: String, type: String) {
    viewModelScope.launch {
      val resource = tncUseCase(serviceType, type)
      // Failures and non-IntroPage data are dropped without notice, so eventLiveData keeps no
      // value.
      if(resource is Resource.Success && resource.data is IntroPage){
        // viewModelScope runs on the main dispatcher, which setValue requires.
        eventLiveData.value = resource.data as IntroPage
      }
    }
  }
}
