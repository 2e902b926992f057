/*
 * Holds the state of a privacy policy screen: loading the policy and recording that it was
 * accepted. Both jobs run in viewModelScope and publish Resource values through LiveData that
 * starts as null. Loading begins in init. Acceptance reads the document id from the loaded policy
 * state, so acceptPrivacyPolicy does nothing until policyState holds a policy.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.PrivacyPolicyOperations
import app.result.Resource
import app.result.ResultUtils
import id.evdabex.aca.interactor_customer.uimodel.PrivacyPolicy
import kotlinx.coroutines.launch

class PrivacyPolicyViewModel(
    private val privacyPolicyUseCase: PrivacyPolicyOperations,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once, at construction, from the "privacyPolicy" key; later changes to that key are not
     * seen.
     */
    val privacyPolicy: PrivacyPolicy? = savedStateHandle["privacyPolicy"]

    private val _policyState = MutableLiveData<Resource<PrivacyPolicy>?>(null)
    val policyState: LiveData<Resource<PrivacyPolicy>?> = _policyState

    private val _submitState = MutableLiveData<Resource<Unit>?>(null)
    val submitState: LiveData<Resource<Unit>?> = _submitState

    init {
        loadPrivacyPolicy()
    }

    fun loadPrivacyPolicy() {
        viewModelScope.launch {
            // A policy passed in through the saved state is shown as is
            if (privacyPolicy != null) {
                _policyState.value = Resource.Success(privacyPolicy)
                return@launch
            }

            // Loading is published before the fetch so observers can show progress.
            _policyState.value = Resource.Loading()

            // Any result other than Success or Error leaves the state at Loading.
            when (val result = privacyPolicyUseCase.fetchPolicyStatus()) {
                is Resource.Success -> {
                    _policyState.value = Resource.Success(result.data)
                }
                is Resource.Error -> {
                    _policyState.value = Resource.Error(result.exception)
                }
                else -> {}
            }
        }
    }

    fun acceptPrivacyPolicy() {
        viewModelScope.launch {
            // Take the policy from the current state; without one (still loading or failed)
            // nothing is recorded and submitState is left as it is.
            val currentPolicy = ResultUtils.getData(_policyState.value) ?: return@launch
            _submitState.value = Resource.Loading()

            // The id of the loaded document is what gets recorded as accepted.
            val documentId = currentPolicy.documentId

            // As with loading, a result other than Success or Error leaves submitState at Loading.
            when (val result = privacyPolicyUseCase.recordPolicyAccepted(documentId)) {
                is Resource.Success -> {
                    // The returned data is dropped, and only completion is reported.
                    _submitState.value = Resource.Success(Unit)
                }
                is Resource.Error -> {
                    _submitState.value = Resource.Error(result.exception)
                }
                else -> {}
            }
        }
    }
}
