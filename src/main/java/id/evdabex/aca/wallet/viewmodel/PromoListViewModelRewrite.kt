package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.BannerDetailPromo
import id.evdabex.aca.interactor_common.uimodel.OrderItemRedeemPromo
import id.evdabex.aca.interactor_common.uimodel.Promo
import id.evdabex.aca.interactor_common.uimodel.PromoSuggestion
import ih.RedeemPromoInfo
import ih.RedeemUiState
import java.io.Serializable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.customer.adapter.FetchDetailPromoUseCase
import app.customer.adapter.PromoListUseCase
import app.customer.adapter.PromoSuggestionUseCase
import app.customer.adapter.RedeemPromoUseCase
import app.result.Resource
import app.result.getData
import app.result.getErrorMessage

class PromoListViewModelRewrite(
    private val promoListUseCase: PromoListUseCase,
    private val fetchDetailPromoUseCase: FetchDetailPromoUseCase,
    private val promoSuggestionUseCase: PromoSuggestionUseCase,
    private val redeemPromoUseCase: RedeemPromoUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val promoCode: String? = savedStateHandle.get("promoCode")
    val usingBusiness: Int = savedStateHandle.get("isUsingBusiness") ?: 0
    private val initialPromo: Promo? = savedStateHandle.get("selectedPromo")
    private var state: Promo? = savedStateHandle.get("selectedPromo")

    /**
     * Each saved entry is cast, so a non-OrderItemRedeemPromo entry throws ClassCastException. A
     * missing key gives an empty array.
     */
    val orderItems: Array<OrderItemRedeemPromo> =
        savedStateHandle.get<Array<Serializable>>("orderList")
            ?.map { it as OrderItemRedeemPromo }
            ?.toTypedArray()
            ?: emptyArray()
    val subTotal: Double = savedStateHandle.get("subTotal") ?: 0.0
    val paymentMethodCode: String = savedStateHandle.get("paymentMethodCode") ?: ""

    private val promoCount = MutableLiveData(8)
    private val redeemState = MutableLiveData(RedeemUiState())
    private val applyState = MutableLiveData(RedeemUiState())
    private val errorMessage = MutableLiveData("")
    private val isLoading = MutableLiveData(false)
    private val selectionChanged = MutableLiveData(false)
    private val promoList = MutableLiveData<Resource<List<Promo>>>()
    /**
     * This is backed by saved state, so every write to savedStateHandle["selectedPromo"] reaches
     * observers and the suggestion mediator.
     */
    val selectedPromoLiveData: MutableLiveData<Promo>
        get() = savedStateHandle.getLiveData("selectedPromo")

    private val suggestedPromo = MutableLiveData<PromoSuggestion>()
    private val promoItems = mutableListOf<Promo>()
    private val bannerDetail = MutableLiveData<BannerDetailPromo>()
    val promoListLiveData: MutableLiveData<Resource<List<Promo>>>
        get() = promoList

    val suggestionMediator = MediatorLiveData<PromoSuggestion?>()

    private val showManualWarning = MutableLiveData<Boolean>()
    val showManualWarningLiveData: MutableLiveData<Boolean>
        get() = showManualWarning


    val promoCountLiveData: MutableLiveData<Int>
        get() = promoCount
    val applyStateLiveData: MutableLiveData<RedeemUiState>
        get() = applyState

    val redeemStateLiveData: MutableLiveData<RedeemUiState>
        get() = redeemState

    val isLoadingLiveData: MutableLiveData<Boolean>
        get() = isLoading

    val selectionChangedLiveData: MutableLiveData<Boolean>
        get() = selectionChanged

    val bannerDetailLiveData: MutableLiveData<BannerDetailPromo>
        get() = bannerDetail

    val errorMessageLiveData: MutableLiveData<String>
        get() = errorMessage



    /**
     * True when any order item lacks a delivery area, pickup area or service type. With no order
     * items it is false.
     */
    val hasOrderServiceArea: Boolean
        get() = orderItems.any {
            it.deliveryArea.isEmpty() || it.pickupArea.isEmpty() || it.serviceType.isEmpty()
        }

    /**
     * The caller decides whether the redeemed promo counts as manual. applyPromo always marks it
     * manual and reports through applyState instead.
     */
    fun redeemPromo(promoCode: String, isManual: Boolean) {
        isLoading.postValue(true)
        viewModelScope.launch {
            when (val result = redeemPromoUseCase.execute(
                promoCode,
                paymentMethodCode,
                subTotal,
                orderItems.toList(),
                usingBusiness
            )) {
                is Resource.Success -> {
                    val res = result.data
                    val message = res.info
                    // Response code 0 means the promo was redeemed. Any other code yields an empty
                    // RedeemPromoInfo but still passes the server's info message.
                    val status = res.code == 0
                    val data = if (res.code == 0) {
                        RedeemPromoInfo(
                            code = res.promoCode ?: "",
                            label = res.title ?: "",
                            value = res.amountPromo,
                            promo = res.toPromo(isUseable = true,isManual)
                        )
                    } else RedeemPromoInfo()

                    redeemState.postValue(RedeemUiState(status, data, message))
                    isLoading.postValue(false)
                }

                is Resource.Error -> {
                    val message = result.getErrorMessage()
                    val res = result.data
                    errorMessage.postValue(message)
                    // On error, the state is reset to an empty RedeemUiState so observers see a
                    // failed redeem, and the message goes to errorMessage.
                    redeemState.postValue(RedeemUiState())
                    isLoading.postValue(false)
                }

                else -> {}
            }
        }
    }

    init {
        // The warning starts visible unless the restored selection is a manual promo; with no
        // selection it is shown.
        showManualWarning.value =  !(selectedPromoLiveData.value?.isManual ?: false)
        // Each of the three sources recomputes the suggestion from the latest value of all three,
        // so the order in which they arrive does not matter.
        suggestionMediator.addSource(suggestedPromo) { suggestion ->
            updateSuggestionState(
                suggestion,
                promoList.value.getData(),
                selectedPromoLiveData.value
            )
        }

        suggestionMediator.addSource(promoList) { res ->
            updateSuggestionState(
                suggestedPromo.value,
                res.getData(),
                selectedPromoLiveData.value
            )
        }

        suggestionMediator.addSource(selectedPromoLiveData) { selected ->
            updateSuggestionState(
                suggestedPromo.value,
                promoList.value.getData(),
                selected
            )
        }
    }



    fun refreshPromoList() {
        // promoCount is 0 while a refresh runs and returns to 8 only after both requests finish,
        // whether or not they failed.
        promoCount.value = 0
        promoList.postValue(Resource.Loading())

        viewModelScope.launch {
            val jobs = listOf(
                async {
                    val result =
                        promoListUseCase.execute(usingBusiness, orderItems.toList())
                    when (result) {
                        is Resource.Success -> {

                            // the initially selected promo keeps its manual flag in the fetched list
                            val newlyDistinct = result.data.toMutableList()
                                .map {
                                    if (it.code == initialPromo?.code) {
                                        it.copy(
                                            isManual = initialPromo.isManual
                                        )
                                    } else {
                                        it

                                    }
                                }
                            // promoItems holds the plain fetched list. Later selection changes
                            // rebuild the displayed list from it plus state.
                            promoItems.clear()
                            promoItems.addAll(newlyDistinct)


                            val finalPromoItems = mutableListOf<Promo>()
                            val finalPromoItemsDistinct = mutableListOf<Promo>()

                            // With an initial promo, it is restored as the selection and pinned
                            // first. Its fetched duplicate is dropped by distinctBy, so the pinned
                            // copy, including its isManual flag, is the one shown.
                            if (initialPromo != null) {
                                selectedPromoLiveData.value = initialPromo
                                state = initialPromo
                                if (initialPromo.isManual){
                                    showManualWarning.value = false
                                }
                                finalPromoItems.add(state!!)
                                finalPromoItems.addAll(promoItems)
                                finalPromoItemsDistinct.addAll(finalPromoItems.distinctBy { it.code })

                            } else {
                                // Without an initial promo, any pinned state is kept at the front
                                // and the selected mark follows selectedPromoLiveData's code.
                                state?.let { s ->
                                    finalPromoItems.add(s.copy(isSelected = (s.code == selectedPromoLiveData.value?.code)))
                                }
                                finalPromoItems.addAll(
                                    promoItems.map {
                                        if (it.code == selectedPromoLiveData.value?.code) {
                                            it.copy(isSelected = true)
                                        } else {
                                            it
                                        }
                                    }
                                )
                                finalPromoItemsDistinct.addAll(finalPromoItems.distinctBy { it.code })
                            }

                            promoList.postValue(Resource.Success(finalPromoItemsDistinct))
                            selectionChanged.postValue(true)

                        }
                        is Resource.Error -> {
                            promoList.postValue(
                                Resource.Error(result.exception))
                        }
                        else -> {}
                    }
                    result
                },
                async {
                    val result =
                        promoSuggestionUseCase.execute(
                            subTotal,
                            orderItems.toList(),
                            paymentMethodCode,
                            usingBusiness
                        )
                    // A failed suggestion leaves the previous suggestion in place; its error
                    // surfaces only through the awaitAll check below.
                    when (result) {
                        is Resource.Success -> {
                            suggestedPromo.postValue(
                                result.data)
                        }
                        is Resource.Error -> {

                        }
                        else -> {}
                    }
                    result
                }
            )
            // Both requests run concurrently. Only the first error in list order is shown, so a
            // promo-list error takes precedence over a suggestion error.
            val res = jobs.awaitAll()
            res.filterIsInstance<Resource.Error<*>>()
                .firstOrNull()?.let {
                    errorMessage.postValue(
                        it.exception.message)
                }
            promoCount.value =
                8
        }
    }

    fun resetSelection() {
        showManualWarning.value = true
        // Dropping state means later lists contain only fetched items, with no pinned promo at the
        // front.
        state = null
        selectPromoInList(null)
    }

    fun onPromoClicked(promo: Promo) {
        val current = selectedPromoLiveData.value
        // Clicking the promo that is already selected toggles it off instead of reselecting it.
        val shouldDeselect = current?.code == promo.code

        if (shouldDeselect) {
            if (selectedPromoLiveData.value?.isManual == true){
                showManualWarning.value = true
            }
            selectPromoInList(null)
        } else {
            // Leaving a manual selection shows the warning. Otherwise, picking a manual promo
            // hides it.
            if (selectedPromoLiveData.value?.isManual == true) {showManualWarning.value = true}
            else if (promo.isManual) {showManualWarning.value = false}
            selectPromoInList(promo)
        }
    }

    fun clearSelection() {
        if (selectedPromoLiveData.value?.isManual  == true){
            showManualWarning.value = true
        }
        selectPromoInList(null)
    }

    private fun selectPromoInList(promo: Promo?) {
        val current = mutableListOf<Promo>()
        if (promo != null) {
            var selectedFound = false
            // The pinned state promo is always added first and gets isSelected only when its code
            // matches the clicked promo.
            state?.let { s ->
                val updated = s.copy(isSelected = s.code == promo.code)
                if (s.code == promo.code) {
                    selectedFound = true
                    savedStateHandle["selectedPromo"] = updated
                }
                current.add(updated)
            }
            // selectedFound makes sure only one item is marked and written to saved state. If the
            // pinned state already matched, the fetched copy stays unmarked, and distinctBy drops
            // it anyway.
            val rest = promoItems.map {
                if (!selectedFound && it.code == promo.code) {
                    selectedFound = true
                    val p = it.copy(isSelected = true)
                    savedStateHandle["selectedPromo"] = p
                    p
                } else it
            }
            current.addAll(rest)
        } else {
            // On deselect, the pinned promo stays in the list but unselected, and the saved
            // selection is cleared, which also clears selectedPromoLiveData.
            state?.let { current.add(it.copy(isSelected = false)) }
            current.addAll(promoItems)
            savedStateHandle["selectedPromo"] = null
        }
        // distinctBy keeps the first item for each code, so a pinned state copy added at the front
        // wins over the matching fetched item.
        val newPromoListAnimated = current.distinctBy { it.code }
        promoList.value = Resource.Success(newPromoListAnimated)
    }


    private fun updateSuggestionState(
        suggestion: PromoSuggestion?,
        promos: List<Promo>?,
        selectedPromo: Promo?
    ) {
        // The suggestion is published only when its code is in the current promo list; otherwise
        // the mediator gets null. isSelected is set to true when the suggestion's code differs
        // from the selected promo's code, and also when nothing is selected.
        suggestionMediator.postValue(suggestion
            ?.takeIf { sugg ->
                promos?.any { it.code == sugg.code } == true
            }
            ?.copy(
                isSelected = suggestion.code != selectedPromo?.code
            ))
    }

    fun restoreSuggestion() {
        // With no suggestion, or one already selected, the list falls back to the fetched items
        // and the selection is cleared. state is left unchanged here.
        if (suggestedPromo.value == null || suggestedPromo.value?.code == selectedPromoLiveData.value?.code) {
            promoList.value = Resource.Success(promoItems)
            savedStateHandle["selectedPromo"] = null
            return
        }

        // The suggestion can only be restored if it exists in the fetched items; otherwise the
        // selection is cleared.
        val promo = promoItems.find { suggestedPromo.value?.code == it.code }

        if (promo != null) {
            if (selectedPromoLiveData.value?.isManual == true) {
                showManualWarning.value = true
            } else if (promo.isManual) {
                showManualWarning.value = false
            }

            // The restored suggestion becomes the pinned state promo and sits first in the list.
            val updated = promo.copy(isSelected = true)
            state = updated
            savedStateHandle["selectedPromo"] = updated
            val restoredList = mutableListOf<Promo>()
            restoredList.add(updated)
            restoredList.addAll(promoItems)
            val distinctList = restoredList.distinctBy { it.code }
            promoList.value = Resource.Success(distinctList)
            selectionChanged.postValue(true)
        } else {
            promoList.value = Resource.Success(promoItems)
            savedStateHandle["selectedPromo"] = null
        }
    }

    fun applyPromo(promoCode: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            when (val result = redeemPromoUseCase.execute(
                promoCode,
                paymentMethodCode,
                subTotal,
                orderItems.toList(),
                usingBusiness
            )) {
                is Resource.Success -> {
                    val res = result.data
                    val message = res.info
                    val status = res.code == 0
                    val data = if (res.code == 0) {
                        RedeemPromoInfo(
                            code = res.promoCode ?: "",
                            label = res.title ?: "",
                            value = res.amountPromo,
                            promo = res.toPromo(isUseable = true,isManual = true)
                        )
                    } else RedeemPromoInfo()

                    applyState.postValue(RedeemUiState(status, data, message))
                    isLoading.postValue(false)
                }

                is Resource.Error -> {
                    val message = result.getErrorMessage()
                    val res = result.data
                    errorMessage.postValue(message)
                    applyState.postValue(RedeemUiState())
                    isLoading.postValue(false)
                }

                else -> {}
            }
        }
    }




    fun fetchDetailPromo(promo: Promo) {
        viewModelScope.launch {
            when (val result = fetchDetailPromoUseCase.execute(promo.code)) {
                is Resource.Success -> {
                    val res = result.data
                    // A successful detail fetch clears any earlier error message.
                    errorMessage.postValue(null)
                    // The detail copies the selection, usability and manual flags from the clicked
                    // list item, so it matches what the list shows.
                    bannerDetail.postValue(res.copy(
                        isSelected = promo.isSelected,
                        isUseable = promo.isUseable,
                        isManual = promo.isManual
                    ))
                }

                is Resource.Error -> {
                    val message = result.getErrorMessage()
                    val res = result.data
                    errorMessage.postValue(message)
                }

                else -> {}
            }
        }
    }
}
