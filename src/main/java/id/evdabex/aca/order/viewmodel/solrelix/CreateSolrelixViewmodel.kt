/*
 * Backs a screen that creates, updates or deletes a sender template made of sender details, item
 * category and label, and reports each operation through LiveData holding a Resource. On
 * construction it loads the user profile to derive a sender name; then, if a template arrived
 * through SavedStateHandle, it rebuilds the sender from it and calls setSender, which fetches item
 * categories and applies the template's category and label once. Form edits replace formState with
 * a copy, so formState must hold a value before any setter runs. createTemplate sends the current
 * form as a create (null id) or an update (the template's id), and deleteTemplate requires a
 * template to have been passed in.
 */
package id.evdabex.aca.order.viewmodel.solrelix

import app.order.service.ShareOrderTemplate
import app.order.service.FetchOrderTracking
import app.order.service.GetCourierRates
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.SolrelixFormState
import id.evdabex.aca.interactor_order.uimodel.ItemCategory
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelixParam
import com.pixplicity.easyprefs.library.Prefs as PreferenceHelper
import kotlinx.coroutines.launch
import app.common.usecase.GetUserProfileUseCase
import app.result.Resource
import app.customer.adapter.IntroductionConfigUseCase

/**
 * The SavedStateHandle is read only during construction and is not kept as a property.
 */
class CreateSolrelixViewmodel(
    savedStateHandle: SavedStateHandle,
    private val createUpdateTemplateSolrelixUsecase: ShareOrderTemplate,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getItemCategoriesUseCase: GetCourierRates,
    private val updateIntroductionConfigUseCase: IntroductionConfigUseCase,
    private val deleteTemplateSolrelixUsecase: FetchOrderTracking
) : ViewModel() {

    /**
     * Starts with a default SolrelixFormState, so the non-null reads in the setters hold as long
     * as nothing assigns null to it.
     */
    val formState = MutableLiveData(SolrelixFormState())
    /**
     * Filled by getUserProfile and empty until that call completes.
     */
    var senderName: String = ""
        private set
    /**
     * Built from the template during init and compared with the form's sender in hasFormChanged;
     * it stays null when no template was passed.
     */
    var senderDetail: SenderRecipientDetail? = null

    val templateSolrelixState = MutableLiveData<Resource<TemplateSolrelix>>()
    val itemCategoriesState = MutableLiveData<Resource<List<ItemCategory>>>()
    val profileState = MutableLiveData<Resource<Unit>>()
    val deleteState = MutableLiveData<Resource<Unit>>()

    /**
     * A missing key gives false for both flags.
     */
    val isFirstOrderFlag: Boolean = savedStateHandle.get<Boolean>("isFirstOrder") ?: false
    val isFromSharingTemplateFlag: Boolean = savedStateHandle.get<Boolean>("isFromSharingTemplate") ?: false
    /**
     * A non-null template turns a save into an update, supplies the initial form values, and must
     * be present for deleteTemplate.
     */
    private val templateSolrelix: TemplateSolrelix? = savedStateHandle.get("templateSolrelix")
    val hasTemplateSolrelixFlag: Boolean = templateSolrelix != null
    /**
     * Ensures the template's values overwrite the form only on the first completed category fetch,
     * not on later sender changes.
     */
    private var isTemplateValuesApplied: Boolean = false

    init {
        // Both steps run in one coroutine, so the profile has loaded before the sender is rebuilt
        // from the template.
        viewModelScope.launch {
            getUserProfile()
            if (hasTemplateSolrelixFlag) {
                // The template carries no tags, so an empty list is passed.
                senderDetail = SenderRecipientDetail.createSender(
                    address = templateSolrelix!!.shipperAddress,
                    geoloc = templateSolrelix.shipperGeoloc,
                    name = templateSolrelix.shipperName,
                    phone = templateSolrelix.shipperPhone,
                    provinceCode = templateSolrelix.shipperProvince,
                    cityCode = templateSolrelix.shipperCity,
                    districtCode = templateSolrelix.shipperDistrict,
                    postalCode = templateSolrelix.shipperPostalCode,
                    note = templateSolrelix.shipperAddressNote,
                    tags = ArrayList()
                )
                setSender(senderDetail!!)
            }
        }
    }

    /**
     * Uses the store name when it is non-empty and falls back to the profile name. For example,
     * storeName "" and name "N" give "N", and a null profile gives "". Success is posted whether
     * or not a profile was returned.
     */
    private suspend fun getUserProfile() {
        profileState.value = Resource.Loading()
        val profile = getUserProfileUseCase.execute()
        senderName = (
            if (!profile?.storeName.isNullOrEmpty()) profile?.storeName
            else profile?.name
            ).orEmpty()
        profileState.value = Resource.Success(Unit)
    }

    fun setItemCategory(data: String, code: String) {
        formState.value = formState.value!!.copy(itemCategory = data, itemCategoryCode = code)
    }

    fun setLabel(label: String?) {
        formState.value = formState.value!!.copy(label = label)
    }

    /**
     * With no template, the template side of each check is null, so any label or category set by
     * the user counts as a change. The sender is compared with senderDetail, not with the
     * template's fields.
     */
    fun hasFormChanged() = with(formState.value!!) {
        !(senderDetail == this.sender &&
            templateSolrelix?.label == this.label &&
            this.itemCategory == templateSolrelix?.itemCategory)
    }

    fun setSender(data: SenderRecipientDetail) {
        viewModelScope.launch {
            formState.value = formState.value!!.copy(sender = data)

            // The fetch result, success or error, is forwarded to itemCategoriesState unchanged.
            itemCategoriesState.value = Resource.Loading()
            val categories = getItemCategoriesUseCase.execute("NORMAL")
            itemCategoriesState.value = categories
            // Template values are applied once, after the first category fetch returns, so a
            // template's category, code and label replace whatever was set before the categories loaded.
            if (hasTemplateSolrelixFlag && !isTemplateValuesApplied) {
                isTemplateValuesApplied = true
                // This runs after the fetch, so it overrides any category or label the user set
                // while categories were loading.
                formState.value = formState.value!!.copy(
                    itemCategory = templateSolrelix!!.itemCategory,
                    itemCategoryCode = templateSolrelix.itemCategoryCode,
                    label = templateSolrelix.label
                )
            }
        }
    }

    fun createTemplate() {
        viewModelScope.launch {
            val form = formState.value!!
            templateSolrelixState.value = Resource.Loading()
            // shipperAddress joins the address and note with "|| Detail:", so "Main St 1" and
            // "gate" give "Main St 1|| Detail:gate", and shipperAddressOptional is always sent
            // empty.
            val resp = createUpdateTemplateSolrelixUsecase.shareOrderTemplate(
                TemplateSolrelixParam(
                    id = if (hasTemplateSolrelixFlag) templateSolrelix?.id else null,
                    label = form.label!!,
                    shipperName = form.sender!!.orderSenderRecipientInfo.name,
                    shipperPhone = form.sender!!.orderSenderRecipientInfo.phone,
                    shipperProvince = form.sender!!.orderSenderRecipientInfo.provinceCode,
                    shipperCity = form.sender!!.orderSenderRecipientInfo.cityCode,
                    shipperDistrict = form.sender!!.orderSenderRecipientInfo.districtCode,
                    shipperAddressOptional = "",
                    shipperPostalCode = form.sender!!.orderSenderRecipientInfo.postalCode,
                    shipperAddress = "${form.sender!!.orderSenderRecipientInfo.address}|| Detail:${form.sender!!.orderSenderRecipientInfo.note}",
                    shipperGeoloc = form.sender!!.orderSenderRecipientInfo.geoloc,
                    itemCategory = form.itemCategory!!,
                    itemCategoryCode = form.itemCategoryCode!!
                )
            )

            if (resp is Resource.Success) {
                val templateSolrelix: TemplateSolrelix = resp.data

                // on a first order, update the solrelix template introduction config before reporting success
                if (isFirstOrderFlag) {
                    // If the config update fails, the template is already saved but the state
                    // reports an error with no data. Any other result leaves the state at Loading.
                    when (val result = updateIntroductionConfigUseCase.execute("SOLRELIX_TEMPLATE")) {
                        is Resource.Success -> {
                            // The preference is written only after the config update succeeds.
                            PreferenceHelper.putBoolean("introduction_solrelix_template", false)
                            templateSolrelixState.value = Resource.Success(templateSolrelix)
                        }
                        is Resource.Error -> {
                            templateSolrelixState.value = Resource.Error(result.exception, null)
                        }
                    }
                } else {
                    templateSolrelixState.value = Resource.Success(templateSolrelix)
                }
            }
            // A result that is neither Success nor Error leaves templateSolrelixState at Loading.
            if (resp is Resource.Error) {
                templateSolrelixState.value = Resource.Error(resp.exception, resp.data)
            }
        }
    }

    fun deleteTemplate() {
        viewModelScope.launch {
            deleteState.value = Resource.Loading()
            // Uses the id of the template passed in through SavedStateHandle, and any other result
            // type leaves deleteState at Loading.
            val resp = deleteTemplateSolrelixUsecase.execute(templateSolrelix!!.id)
            if (resp is Resource.Success) deleteState.value = Resource.Success(Unit)
            if (resp is Resource.Error) deleteState.value = Resource.Error(resp.exception, resp.data)
        }
    }
}
