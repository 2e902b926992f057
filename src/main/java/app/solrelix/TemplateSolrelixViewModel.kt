/*
 * Holds the form state for a screen that creates, edits or deletes a shipper template, seeded from
 * the "templateSolrelix", "isFirstOrder" and "isFromSharingTemplate" entries of SavedStateHandle.
 * On start it loads the profile name. When a template was passed, it then rebuilds the template's
 * shipper fields into senderDetail and routes them through saveSenderDetail, so the category list
 * loads and the template's category and label fill the form. The setters copy formState one field
 * at a time, and submitSolrelix reads every field back from it, so sender, label and category must
 * all be set before submit. Each operation reports through its own Resource LiveData.
 */
package app.solrelix

import logging.CrashLogger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserProfileUseCase
import app.customer.adapter.UpdateIntroductionConfigUseCase
import app.order.service.FetchOrderTracking
import app.order.service.GetCourierRates
import app.order.service.ShareOrderTemplate
import com.pixplicity.easyprefs.library.Prefs
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelixParam
import kotlinx.coroutines.launch
import id.evdabex.aca.interactor_order.uimodel.ItemCategory
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.result.Resource

class TemplateSolrelixViewModel(
    savedStateHandle: SavedStateHandle,
    private val createUpdateTemplateSolrelixUsecase: ShareOrderTemplate,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getItemCategoriesUseCase: GetCourierRates,
    private val updateIntroductionConfigUseCase: UpdateIntroductionConfigUseCase,
    private val deleteTemplateSolrelixUsecase: FetchOrderTracking,
    private val crashLogger: CrashLogger
) : ViewModel() {

    /** this is the snapshot of the initial data of sender detail */
    var senderDetail: SenderRecipientDetail? = null

    /**
     * The positional copy calls below take the fields in the order sender detail, category,
     * category code, label, and all four start null until the screen or the template fills them.
     */
    val formState = MutableLiveData(CreateSolrelixParam(null, null, null, null))

    val saveResult = MutableLiveData<Resource<TemplateSolrelix>>()
    val senderResult = MutableLiveData<Resource<List<ItemCategory>>>()
    val profileResult = MutableLiveData<Resource<Unit>>()
    val deleteResult = MutableLiveData<Resource<Unit>>()

    /**
     * A missing key defaults to false, so the first-order introduction step in submitSolrelix runs
     * only when the caller passes true.
     */
    val isFirstOrder = savedStateHandle.get<Boolean>("isFirstOrder") ?: false

    val isFromSharingTemplate =
        savedStateHandle.get<Boolean>("isFromSharingTemplate") ?: false

    private val templateSolrelix = savedStateHandle.get<TemplateSolrelix>("templateSolrelix")
    /**
     * This is fixed at construction and decides whether init preloads the sender and whether
     * submit sends the template id.
     */
    val hasTemplateSolrelix = templateSolrelix != null

    var userName: String = ""
        private set

    init {
        // loadStoreName is suspended in this same coroutine, so it finishes before the template is
        // unpacked.
        viewModelScope.launch {
            loadStoreName()

            if (hasTemplateSolrelix) {
                // Maps the template's shipper fields onto a sender detail with an empty postal
                // code list; this snapshot is what isFormChanged compares against.
                senderDetail = templateSolrelix?.let {
                    SenderRecipientDetail.createSender(
                        address = it.shipperAddress,
                        geoloc = it.shipperGeoloc,
                        name = it.shipperName,
                        phone = it.shipperPhone,
                        provinceCode = it.shipperProvince,
                        cityCode = it.shipperCity,
                        districtCode = it.shipperDistrict,
                        postalCode = it.shipperPostalCode,
                        note = it.shipperAddressNote,
                        postalCodeList = arrayListOf()
                    )
                }

                // Goes through saveSenderDetail instead of setting formState directly, so the
                // category fetch and the restoring of the template's category and label run just
                // as for a user-picked sender.
                senderDetail?.let { saveSenderDetail(it) }
            }
        }
    }

    private suspend fun loadStoreName() {
        // Loading is set first and Success only after userName is assigned, so observers reading
        // userName on Success see the final value.
        profileResult.value = Resource.Loading()

        val profile = getUserProfileUseCase.execute()
        // Takes storeName unless it is empty, then name, then an empty string: a profile with
        // storeName "" and name "Kios" yields "Kios".
        userName = profile?.storeName?.takeIf { it.isNotEmpty() }
            ?: profile?.name
                    ?: ""

        profileResult.value = Resource.Success(Unit)
    }

    /**
     * data is the category display name and code is its code; the sender and label stay as they
     * are.
     */
    fun setItemCategory(data: String, code: String) {
        formState.value = formState.value!!.copy(
            formState.value!!.senderRecipientDetail, data,
            code, formState.value!!.labelTemplate
        )
    }

    fun setLabel(label: String?) {
        formState.value = formState.value!!.copy(formState.value!!.senderRecipientDetail, formState.value!!.category, formState.value!!.categoryCode, label)
    }

    fun saveSenderDetail(data: SenderRecipientDetail) {
        viewModelScope.launch {
            // postValue queues this update on the main thread instead of setting it at once.
            formState.postValue(formState.value!!.copy(data, formState.value!!.category, formState.value!!.categoryCode, formState.value!!.labelTemplate))
            senderResult.value = Resource.Loading()

            // The continuation is handed to fetchCourierRates, which either returns the Resource
            // directly or resumes this coroutine with it later; the type and the three null
            // arguments are passed as they stand.
            val result = suspendCoroutineUninterceptedOrReturn<Resource<List<ItemCategory>>> { getItemCategoriesUseCase.fetchCourierRates(ECOMMERCE_TYPE, null, null, null, it) }
            senderResult.value = result

            // When editing, the template's stored category and label replace the form's values
            // after every sender save, not only the first.
            if (hasTemplateSolrelix) {
                formState.value = formState.value!!.copy(formState.value!!.senderRecipientDetail, templateSolrelix!!.itemCategory,
                    templateSolrelix.itemCategoryCode,
                    templateSolrelix.label)
            }
        }
    }

    private companion object {
        const val ECOMMERCE_TYPE = "NORMAL"
    }

    fun submitSolrelix() {
        viewModelScope.launch {
            // Each field is unwrapped with !! below, so this runs only after sender, label and
            // category have been set.
            val data = formState.value!!

            saveResult.value = Resource.Loading()

            val param = TemplateSolrelixParam(
                id = if (hasTemplateSolrelix) templateSolrelix?.id else null,
                label = data.labelTemplate!!,
                shipperName = data.senderRecipientDetail!!.orderSenderRecipientInfo.name,
                shipperPhone = data.senderRecipientDetail!!.orderSenderRecipientInfo.phone,
                shipperProvince = data.senderRecipientDetail!!.orderSenderRecipientInfo.provinceCode,
                shipperCity = data.senderRecipientDetail!!.orderSenderRecipientInfo.cityCode,
                shipperDistrict = data.senderRecipientDetail!!.orderSenderRecipientInfo.districtCode,
                shipperSubdistrict = "",
                shipperPostalCode = data.senderRecipientDetail!!.orderSenderRecipientInfo.postalCode,
                shipperAddress =
                "${data.senderRecipientDetail!!.orderSenderRecipientInfo.address}|| Detail:${data.senderRecipientDetail!!.orderSenderRecipientInfo.note}",
                shipperGeoloc = data.senderRecipientDetail!!.orderSenderRecipientInfo.geoloc,
                itemCategoryName = data.category!!,
                itemCategoryCode = data.categoryCode!!
            )

            when (val result = createUpdateTemplateSolrelixUsecase.shareOrderTemplate(param)) {
                is Resource.Success -> {
                    val templateSolrelix = result.data

                    // Outside the first order the saved template is reported at once. On the first
                    // order the introduction config is updated first, and its outcome decides
                    // between Success with the template and Error with the config's exception; the
                    // preference flag is cleared only on success.
                    if (!isFirstOrder) {
                        saveResult.value = Resource.Success(templateSolrelix)
                    } else {
                        val guidanceData =
                            updateIntroductionConfigUseCase("SOLRELIX_TEMPLATE")
                        if (guidanceData is Resource.Success) {
                            Prefs.putBoolean(
                                "introduction_solrelix_template",
                                false
                            )
                            saveResult.value =
                                Resource.Success(templateSolrelix)
                        }
                        if (guidanceData is Resource.Error) {
                            saveResult.value =
                                Resource.Error(
                                    guidanceData.exception
                                )
                        }
                    }
                }
                is Resource.Error -> {
                    val exception = result.exception
                    val data = result.data
                    // Only template save failures are logged here, and the error data from the use
                    // case is passed on to observers.
                    crashLogger.logError(exception, "create_solrelix")
                    saveResult.value = Resource.Error(exception, data)
                }
                else -> {}
            }
        }
    }

    fun deleteSolrelix() {
        viewModelScope.launch {
            deleteResult.value = Resource.Loading()

            // Uses the template from saved state, so this applies in edit mode, where
            // hasTemplateSolrelix is true.
            when (val result = deleteTemplateSolrelixUsecase.execute(templateSolrelix!!.id)) {
                is Resource.Success -> {
                    deleteResult.value = Resource.Success(Unit)
                }

                is Resource.Error -> deleteResult.value = Resource.Error(result.exception)
                else -> {}
            }
        }
    }

    /**
     * Compares the form against the template snapshot: the sender by equality with senderDetail,
     * and the label and category name against the template, while the category code is not
     * compared. Without a template, any set sender, label or category counts as a change.
     */
    fun isFormChanged(): Boolean {
        val current = formState.value!!

        val senderChanged = senderDetail != current.senderRecipientDetail
        val labelChanged = templateSolrelix?.label != current.labelTemplate
        val categoryChanged = current.category != templateSolrelix?.itemCategory

        return senderChanged || labelChanged || categoryChanged
    }
}
