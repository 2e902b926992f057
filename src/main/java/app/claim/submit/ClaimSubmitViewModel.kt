/*
 * Holds the claim submission form. On creation it copies any CreateInsuranceClaimSubmit stored in
 * the SavedStateHandle into editable string fields and rewrites the phone prefix. The view writes
 * per-field validity into the Boolean LiveData flags, and isFormValid reads five of them.
 * submitClaim runs the bank list use case and publishes Loading and then its result on isLoading.
 */
package app.claim.submit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.GetBankListUseCase
import id.evdabex.aca.interactor_customer.uimodel.insurance.CreateInsuranceClaimSubmit
import id.evdabex.aca.interactor_customer.uimodel.BankListData
import kotlinx.coroutines.launch

class ClaimSubmitViewModel(
    private val bankListUseCase: GetBankListUseCase,
    private val savedState: SavedStateHandle
) : ViewModel() {

    private val submitData: CreateInsuranceClaimSubmit? =
        savedState.get<CreateInsuranceClaimSubmit>("create_insurance_claim_submit")

    private val _bankSubmitResult = MutableLiveData<Resource<List<BankListData>>>()
    val bankSubmitResult: MutableLiveData<Resource<List<BankListData>>> get() = _bankSubmitResult

    /**
     * The getter reads _isLoading on each access, so declaring it above its backing property does
     * no harm.
     */
    val isLoading: MutableLiveData<Resource<*>> get() = _isLoading
    private val _isLoading = MutableLiveData<Resource<*>>()
    val _isEmailValid = MutableLiveData<Boolean>()
    /**
     * These five flags start as false, so isFormValid finds values until the view sets them.
     * _isEmailValid has no initial value and isFormValid does not read it.
     */
    val _isAwbValid = MutableLiveData<Boolean>(false)
    val _isClaimTypeValid = MutableLiveData<Boolean>(false)
    val _isClaimerNameValid = MutableLiveData<Boolean>(false)
    val _isBankValid = MutableLiveData<Boolean>(false)
    val _isBankAccountValid = MutableLiveData<Boolean>(false)

    /**
     * awbNumber, claimType and phone have private setters, so only the init block fills them from
     * saved state.
     */
    var awbNumber: String = ""
      private set
    var remark: String = ""
    var claimType: String = ""
      private set
    var claimerName: String = ""
    var phone: String = ""
        private set
    var email: String = ""
    var bankName: String = ""
    var bankAccount: String = ""
    var accountName: String = ""

    init {
        if (submitData != null) {
            // A leading 62 becomes 0, so "628123" turns into "08123". A null phone number leaves
            // phone unchanged.
            submitData.phoneNumber?.replace(Regex("^62"), "0")?.let { phone = it }
            awbNumber = submitData.awbNumber ?: ""
            claimType = submitData.claimType ?: ""
            // Each saved value is copied only when it is non-empty; otherwise the field keeps its
            // default.
            if (!submitData.claimerName.isNullOrEmpty())
                submitData.claimerName?.let { claimerName = it }
            if (!submitData.email.isNullOrEmpty())
                submitData.email?.let { email = it }
            if (!submitData.bankName.isNullOrEmpty())
                bankName = submitData.bankName ?: ""
            if (!submitData.bankAccount.isNullOrEmpty())
                submitData.bankAccount?.let { bankAccount = it }
            if (!submitData.accountName.isNullOrEmpty())
                submitData.accountName?.let { accountName = it }
        }
    }

    /**
     * Returns true only when all five flags are true. The !! requires each flag to hold a non-null
     * value at call time.
     */
    fun isFormValid(): Boolean {
        return _isAwbValid.value!! &&
                _isClaimTypeValid.value!! &&
                _isClaimerNameValid.value!! &&
                _isBankValid.value!! &&
                _isBankAccountValid.value!!
    }

    /**
     * Loading is posted first so the view can show progress, then the use case's Resource replaces
     * it on the same LiveData.
     */
    fun submitClaim(){
        viewModelScope.launch {
            _isLoading.value = Resource.Loading<Any>()
            _isLoading.value = bankListUseCase()
        }
    }

}
