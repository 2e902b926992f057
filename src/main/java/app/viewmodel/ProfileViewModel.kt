/*
 * Loads the business profile and then the user-profile terms once, when the view model is created.
 * Each is published as Resource LiveData that starts in Loading. Profile errors pass through as
 * Error. Terms errors become a Success with null data, so observers of the terms never see an
 * Error state. Any other Resource returned by either call is ignored, leaving that LiveData in
 * Loading.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GetTncUseCase
import app.common.usecase.TncResult
import app.customer.adapter.GetBusinessProfileUseCase
import id.evdabex.aca.interactor_customer.uimodel.BusinessProfile
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val getTncUseCase: GetTncUseCase,
    private val getBusinessProfileUseCase: GetBusinessProfileUseCase
) : ViewModel() {
    private val tncLiveData = MutableLiveData<Resource<TncResult?>>()
    private val businessProfileLiveData = MutableLiveData<Resource<BusinessProfile>>()

    init {
        viewModelScope.launch {
            loadData()
        }

    }

    /**
     * Loading is set synchronously before the fetch coroutine starts, so observers see it at once.
     */
    private fun loadData() {
        tncLiveData.value = Resource.Loading()
        businessProfileLiveData.value = Resource.Loading()
        viewModelScope.launch {
            // getBusinessProfileUseCase() here is the getter below, which returns the injected use
            // case.
            when (val profileResult = getBusinessProfileUseCase().execute()) {
                is Resource.Success -> businessProfileLiveData.value =
                    Resource.Success(profileResult.data)

                is Resource.Error -> {
                    businessProfileLiveData.value = Resource.Error(profileResult.exception)
                }

                else -> {}
            }
            // Runs only after the profile call returns, so the terms request waits on the profile
            // request.
            when (val tncResult = getTncUseCase().invoke("PRO", "USER_PROFILE")) {
                is Resource.Success -> tncLiveData.value = Resource.Success(tncResult.data)
                // A failed terms lookup is published as an empty success
                is Resource.Error -> {
                    tncLiveData.value = Resource.Success(data = null )
                }

                else -> {}
            }
        }
    }


    fun getBusinessProfileLiveData(): MutableLiveData<Resource<BusinessProfile>> {
        return businessProfileLiveData
    }

    fun getBusinessProfileUseCase(): GetBusinessProfileUseCase {
        return getBusinessProfileUseCase
    }

    fun getTncUseCase(): GetTncUseCase {
        return getTncUseCase
    }

    fun getTncLiveData(): MutableLiveData<Resource<TncResult?>> {
        return tncLiveData
    }
}
