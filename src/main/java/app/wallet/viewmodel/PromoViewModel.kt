/*
 * Backs a promo picker: it reads order inputs from the SavedStateHandle, loads promo pages and one
 * suggestion through injected use cases, and exposes list, selection, redeem, banner, loading and
 * error state as LiveData. The selection lives in two places, the selectedPromo field and the
 * "selectedPromo" SavedStateHandle key whose LiveData getSelectedPromoLive returns.
 * updateSelection, applySuggestions, restoreSelection and dedupeAndSort rewrite promoItems so its
 * isSelected flags follow that key. Paging keeps pageIndex, pageSize and endOfList: reset starts
 * again from page zero and fetches the first page and the suggestion in parallel, while
 * refreshPromos appends the next page. manualLive is posted false when a promo flagged isManual
 * becomes selected and true when one is dropped.
 */
package app.wallet.viewmodel

import android.view.View
import app.result.Resource
import app.result.ResultUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.CalculateShipping
import app.common.usecase.CreateOrder
import app.common.usecase.SearchProducts
import app.common.usecase.TncAcceptor
import id.evdabex.aca.interactor_common.uimodel.BannerDetailPromo
import id.evdabex.aca.interactor_common.uimodel.OrderItemRedeemPromo
import id.evdabex.aca.interactor_common.uimodel.Promo
import id.evdabex.aca.interactor_common.uimodel.PromoSuggestion
import java.io.Serializable
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class PromoViewModel(
    private val promoListUseCase: SearchProducts,
    private val fetchDetailPromoUseCase: TncAcceptor,
    private val promoSuggestionUseCase: CalculateShipping,
    private val redeemPromoUseCase: CreateOrder,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // ### Input Parameters ###
    private val promoCode: String? = savedStateHandle.get<String>("promoCode")
    /**
     * Defaults to 0 when the key is absent and is passed to the list, suggestion and redeem calls.
     */
    private val businessFlag: Int = savedStateHandle.get<Int>("isUsingBusiness") ?: 0
    /**
     * Both read the same key at creation, but only selectedPromo changes afterwards; initialPromo
     * keeps the promo the screen was opened with.
     */
    private val initialPromo: Promo? = savedStateHandle.get<Promo?>("selectedPromo")
    private var selectedPromo: Promo? = savedStateHandle.get<Promo?>("selectedPromo")
    /**
     * The list arrives as an Array of Serializable, and each element is cast, so an element of
     * another type throws ClassCastException; a missing key gives an empty array.
     */
    private val orderItems: Array<OrderItemRedeemPromo> = savedStateHandle.get<Array<Serializable>?>("orderList")
        ?.map { it as OrderItemRedeemPromo }
        ?.toTypedArray()
        ?: arrayOf<OrderItemRedeemPromo>()
    /**
     * Sent as a Double to the suggestion and redeem calls but rounded for the list search, e.g.
     * 10499.5 becomes 10500.
     */
    private val subTotal: Double = savedStateHandle.get<Double>("subTotal") ?: 0.0
    private val paymentMethodCode: String = savedStateHandle.get<String>("paymentMethodCode") ?: ""

    // ### UI State LiveData ###
    private val visibilityState = MutableLiveData<Int>(View.GONE)
    /**
     * Filled by redeemPromoCode, while redeemState below is filled by redeemManualPromo; each is
     * reset to an empty RedeemState on error.
     */
    private val detailState = MutableLiveData<RedeemState>(RedeemState())
    private val redeemState = MutableLiveData<RedeemState>(RedeemState())
    /**
     * Starts as an empty string and is set to null after a successful banner fetch.
     */
    private val errorMessage = MutableLiveData<String?>("")
    private val promoListLive = MutableLiveData<Resource<List<Promo>>>()
    private val suggestionLive = MutableLiveData<PromoSuggestion?>(null)
    private val redeemLoading = MutableLiveData<Boolean>(false)
    /**
     * Only ever set to true, by applySuggestions or when restoreSelection finds the suggestion.
     */
    private val suggestionLoaded = MutableLiveData<Boolean>(false)

    // ### Backing Fields (State / Data) ###
    private var promoItems: ArrayList<Promo> = arrayListOf()
    private val bannerDetailLive = MutableLiveData<BannerDetailPromo>()
    private val manualLive = MutableLiveData<Boolean>()

    // ### Pagination / Internal State ###
    private val pageSize: Int = 5
    private var pageIndex: Int = 0
    private var endOfList: Boolean = false

    // ### Coroutine Scope Management ###
    private var scope = Job()

    /**
     * The key may already hold a restored promo, so manualLive starts true unless that promo is
     * flagged manual.
     */
    init {
        manualLive.postValue(getSelectedPromoLive().value?.isManual != true)
    }

    private fun loadPromoPage() {
        // Runs as a child of the Job from coroutineScope, so cancelling that Job stops an
        // unfinished page load.
        viewModelScope.launch(coroutineScope) {
            promoListLive.value = Resource.Loading()
            when (val result = promoListUseCase.searchProducts(
                businessFlag,
                orderItems.toList(),
                paymentMethodCode,
                subTotal.roundToInt(),
                pageIndex,
                pageSize,
            )) {
                is Resource.Success -> {
                    val data = result.data
                    // With pageSize 5, a page of 3 sets endOfList and keeps pageIndex; a page of 5
                    // moves pageIndex on by one.
                    setEndOfList(data.size < pageSize)
                    if (!isEndOfList()) setPageIndex(pageIndex + 1)
                    promoItems.addAll(data)
                    // Emission is deduplicated by code, keeping the first occurrence, while
                    // promoItems itself keeps every appended entry.
                    promoListLive.value = Resource.Success(promoItems.distinctBy { it.code })
                }

                is Resource.Error -> {
                    // Marks the end so isEndOfList reports true after a failed page.
                    setEndOfList(true)
                    promoListLive.value = Resource.Error(result.exception)
                }

                else -> {}
            }
        }
    }

    /**
     * false sorts before true, so a promo whose code matches selectedPromo comes first, then
     * usable promos, then higher type. distinctBy keeps the first entry per code after sorting.
     * isSelected is taken from the SavedStateHandle key, not from the selectedPromo field.
     */
    private fun dedupeAndSort(promos: ArrayList<Promo>): List<Promo> = promos.sortedWith(
        compareBy<Promo> { it.code != selectedPromo?.code }.thenByDescending { it.isUseable }.thenByDescending { it.type },
    ).distinctBy { it.code }.map { promo ->
        promo.copy(
            isSelected = (promo.code == getSelectedPromoLive().value?.code && getSelectedPromoLive().value != null),
        )
    }

    /**
     * Marks only the first promo whose code matches as selected and stores that copy under the
     * key. If no code matches, nothing is selected and the key is left as it was. With null the
     * key is cleared but the existing isSelected flags stay unchanged.
     */
    private fun updateSelection(selected: Promo?) {
        var found = false
        promoItems = ArrayList(
            if (selected != null) {
                promoItems.map { promo ->
                    if (!found && promo.code == selected.code) {
                        found = true
                        promo.copy(isSelected = true).also {
                            savedStateHandle["selectedPromo"] = it
                        }
                    } else {
                        promo.copy(isSelected = false)
                    }
                }
            } else {
                savedStateHandle["selectedPromo"] = null
                promoItems
            },
        )
        promoListLive.value = Resource.Success(promoItems.distinctBy { it.code })
    }

    fun getPromoCode() = promoCode
    fun getPromoListLive() = promoListLive
    fun getSuggestionLiveData(): LiveData<PromoSuggestion?> = suggestionLive
    fun getPageSize() = pageSize
    /**
     * The returned LiveData is tied to the key, so setting its value writes the key and writing
     * the key updates it.
     */
    fun getSelectedPromoLive() = savedStateHandle.getLiveData<Promo?>("selectedPromo")
    fun getManualLive() = manualLive

    fun reset() {
        // Stops any running page load before paging state is cleared.
        coroutineScope.cancel()
        pageIndex = 0
        endOfList = false
        promoItems.clear()
        getSelectedPromoLive().value = null
        suggestionLive.value = null
        selectedPromo = null
        promoListLive.value = Resource.Loading()
        viewModelScope.launch {
            // Both blocks run on the view model's main-thread scope and each calls
            // applySuggestions, so the one finishing second merges both results. The list block
            // passes suggestionLive (null if the suggestion is still pending). The suggestion
            // block passes promoItems (empty if the page is still pending).
            awaitAll(
                async {
                    val promoListResult = promoListUseCase.searchProducts(
                        businessFlag,
                        orderItems.toList(),
                        paymentMethodCode,
                        subTotal.roundToInt(),
                        pageIndex,
                        pageSize,
                    )
                    when (promoListResult) {
                        is Resource.Success -> {
                            val data = promoListResult.data
                            setEndOfList(data.size < pageSize)
                            // pageIndex was still 0 for the request, so a full first page moves it
                            // to 1.
                            if (!isEndOfList()) pageIndex++
                            applySuggestions(suggestionLive.value, ArrayList(data))
                        }

                        is Resource.Error -> {
                            promoListLive.value =
                                Resource.Error(promoListResult.exception)
                        }

                        else -> {
                        }
                    }
                    promoListResult
                },
                async {
                    val suggestionResult = promoSuggestionUseCase.calculateShipping(
                        subTotal,
                        orderItems.toList(),
                        paymentMethodCode,
                        businessFlag,
                    )
                    when (suggestionResult) {
                        is Resource.Success -> {
                            suggestionLive.value = suggestionResult.data
                            applySuggestions(suggestionResult.data, promoItems)
                        }

                        else -> {
                        }
                    }
                    suggestionResult
                },
            ).find { item -> item is Resource.Error }
                ?.let {
                    // Only the first Error in result order, list before suggestion, reaches
                    // errorMessage.
                    val error = it as Resource.Error<*>
                    errorMessage.value = error.exception.message
                }
        }
    }

    fun isEndOfList() = endOfList

    fun getRedeemStateLive() = redeemState
    fun getDetailStateLive() = detailState
    fun getRedeemLoadingLive() = redeemLoading
    fun getSuggestionLoadedLive() = suggestionLoaded

    fun refreshPromos() {
        coroutineScope.cancel()
        loadPromoPage()
    }

    /**
     * True when any order item has an empty delivery area, pickup area or service type; a value
     * made of spaces counts as filled.
     */
    fun hasIncompleteItems(): Boolean = orderItems.any { item ->
        listOf(
            item.deliveryArea,
            item.pickupArea,
            item.serviceType,
        ).any { it.isEmpty() }
    }

    fun redeemPromoCode(code: String, isUserTapSelect: Boolean) {
        redeemLoading.value = true
        viewModelScope.launch {
            when (val result = redeemPromoUseCase.createOrder(
                code,
                paymentMethodCode,
                subTotal,
                orderItems.toList(),
                businessFlag,
            )) {
                is Resource.Success -> {
                    val data = result.data
                    val info = data.info
                    // A code of 0 means the promo applied and a full RedeemDetail is built. Any
                    // other code yields an empty RedeemDetail, with isHasInfo false but info still
                    // passed on.
                    val isHasInfo = data.code == 0
                    val redeemDetail = if (data.code == 0) {
                        RedeemDetail(
                            redeemCode = data.promoCode ?: "",
                            redeemDescription = data.title ?: "",
                            redeemAmount = data.amountPromo,
                            promo = data.toPromo(true, isUserTapSelect),
                        )
                    } else {
                        RedeemDetail()
                    }
                    val detailState = RedeemState(
                        isHasInfo = isHasInfo,
                        redeemDetail = redeemDetail,
                        info = info,
                    )
                    // Qualified with the class name because the local val above has the same name
                    // as the field.
                    this@PromoViewModel.detailState.value = detailState
                    redeemLoading.value = false
                }

                is Resource.Error -> {
                    val msg = ResultUtils.getErrorMessage(result)
                    val data = result.data
                    errorMessage.value = msg
                    detailState.value = RedeemState()
                    redeemLoading.value = false
                }

                else -> {}
            }
        }
    }

    fun clearPromoSelection() {
        manualLive.postValue(true)
        // Clearing the field alone would leave the saved key set, so updateSelection(null) clears
        // that too.
        selectedPromo = null
        updateSelection(null)
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    fun setEndOfList(endOfList: Boolean) {
        this.endOfList = endOfList
    }

    /**
     * Tapping the promo already under the key deselects it; any other promo becomes the selection.
     * manualLive goes true when the outgoing selection was manual, and false only when a manual
     * promo replaces a non-manual one.
     */
    fun togglePromo(promo: Promo) {
        // TOGGLE LOGIC
        if (getSelectedPromoLive().value?.code == promo.code) {
            if (getSelectedPromoLive().value?.isManual == true) manualLive.postValue(true)
            updateSelection(null)
        } else {
            if (getSelectedPromoLive().value?.isManual == true) {
                manualLive.postValue(true)
            } else if (promo.isManual) {
                manualLive.postValue(false)
            }
            updateSelection(promo)
        }
    }

    fun deselectPromo() {
        // Same as tapping the selected promo in togglePromo.
        if (getSelectedPromoLive().value?.isManual == true) manualLive.postValue(true)
        updateSelection(null)
    }

    // building new promo list based on suggestions and state
    private fun applySuggestions(suggestion: PromoSuggestion?, items: ArrayList<Promo>) {
        // highlight initialPromo if it exists
        var updatedItems: ArrayList<Promo> = items
        // The initial promo is marked selected, written to the key and the field, and prepended
        // again. The list then holds it twice, and dedupeAndSort keeps the prepended copy because
        // the stable sort ranks both first.
        initialPromo?.let { initial ->
            updatedItems = ArrayList(items.map { promo -> if (promo.code == initial.code) promo.copy(isSelected = true, isManual = initial.isManual) else promo })
            getSelectedPromoLive().value = initial
            selectedPromo = initial
            if (initial.isManual) manualLive.postValue(false)

            // Keep initialPromo as first item
            updatedItems = ArrayList<Promo>().apply {
                add(selectedPromo!!)
                addAll(updatedItems)
            }
        }
        // render suggestion
        suggestion?.let { s ->
            if (updatedItems.firstOrNull { it.code == s.code } == null && s.amount >= 1) {
                if (selectedPromo != null && items.isNotEmpty()) {
                    updatedItems.add(1, s.toPromo().copy())
                } else {
                    selectedPromo = s.toPromo()
                    updatedItems.add(s.toPromo())
                }
            }
            promoItems = ArrayList(dedupeAndSort(ArrayList(updatedItems)))
            promoListLive.value = Resource.Success(promoItems)
        } ?: run {
            promoItems = ArrayList(dedupeAndSort(updatedItems))
            promoListLive.value = Resource.Success(promoItems)
        }
        suggestionLoaded.value = true
    }

    // Selects the suggested promo if it is in promoItems, otherwise clears the saved selection.
    fun restoreSelection() {
        // Acts only when a suggestion exists and its code differs from the saved selection. In
        // every other case, including a suggestion equal to the saved selection, the list is
        // re-emitted and the saved key cleared.
        if (suggestionLive.value != null && suggestionLive.value?.code != getSelectedPromoLive().value?.code) {
            val suggested = promoItems.firstOrNull { it.code == suggestionLive.value?.code }
            suggested?.let { // Found the suggestion - Select it
                selectedPromo = it
                // The sort runs before updateSelection so the suggestion, now in selectedPromo, is
                // moved to the front first.
                promoItems = ArrayList(dedupeAndSort(promoItems))
                updateSelection(it)
                if (getSelectedPromoLive().value?.isManual == true) {
                    manualLive.postValue(true)
                } else if (it.isManual) {
                    manualLive.postValue(false)
                }

                suggestionLoaded.value = true
            } ?: run {
                promoListLive.value = Resource.Success(dedupeAndSort(promoItems))
                savedStateHandle["selectedPromo"] = null
            }
        } else {
            promoListLive.value = Resource.Success(dedupeAndSort(promoItems))
            savedStateHandle["selectedPromo"] = null
        }
    }

    /**
     * Same flow as redeemPromoCode, but the promo is built with toPromo(true, true) and the result
     * goes to redeemState instead of detailState.
     */
    fun redeemManualPromo(code: String) {
        redeemLoading.value = true
        viewModelScope.launch {
            when (val result = redeemPromoUseCase.createOrder(
                code,
                paymentMethodCode,
                subTotal,
                orderItems.toList(),
                businessFlag,
            )) {
                is Resource.Success -> {
                    val data = result.data
                    val info = data.info
                    val isHasInfo = data.code == 0
                    val redeemDetail = if (data.code == 0) {
                        RedeemDetail(
                            redeemCode = data.promoCode ?: "",
                            redeemDescription = data.title ?: "",
                            redeemAmount = data.amountPromo,
                            promo = data.toPromo(true, true),
                        )
                    } else {
                        RedeemDetail()
                    }
                    val detailState = RedeemState(
                        isHasInfo = isHasInfo,
                        redeemDetail = redeemDetail,
                        info = info,
                    )
                    redeemState.value = detailState
                    redeemLoading.value = false
                }

                is Resource.Error -> {
                    val msg = ResultUtils.getErrorMessage(result)
                    val data = result.data
                    errorMessage.value = msg
                    redeemState.value = RedeemState()
                    redeemLoading.value = false
                }

                else -> {}
            }
        }
    }

    fun fetchBannerDetail(promo: Promo) {
        viewModelScope.launch {
            when (val result = fetchDetailPromoUseCase.fetchDetailPromo(promo.code)) {
                is Resource.Success -> {
                    errorMessage.value = null
                    // The fetched detail has no selection state of its own, so the tapped promo's
                    // selected, usable and manual flags are copied onto it.
                    bannerDetailLive.value = result.data.copy(
                        isSelected = promo.isSelected,
                        isUsable = promo.isUseable,
                        isManual = promo.isManual,
                    )
                }

                is Resource.Error -> {
                    val msg = ResultUtils.getErrorMessage(result)
                    val data = result.data
                    errorMessage.value = msg
                }

                else -> {}
            }
        }
    }

    fun getPageIndex() = pageIndex

    fun getBannerLive() = bannerDetailLive
    fun getErrorLive() = errorMessage

    /**
     * After a cancel, the next read replaces the Job. reset calls cancel, then loadPromoPage reads
     * a fresh, active Job. Cancelling through a cancelled Job first creates a new one and cancels
     * that.
     */
    val coroutineScope: CompletableJob
        get() {
            if (scope.isCancelled) scope = Job()
            return scope
        }
}
