/*
 * Drives the e-commerce setup screen: it loads the user name, submits a phone number, refreshes
 * the connection list and keeps the coachmark flag. Construction reads the stored coachmark flag
 * at once, and init syncs orders before posting the user name. refreshEcommerce cancels any
 * earlier refresh through a shared Job, so only the latest load posts to ecommerceResult.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserNameUseCase
import app.order.service.CoachmarkFlag
import app.order.service.CoachmarkSetter
import app.order.service.FetchOrderItems
import app.order.service.GetCart
import app.order.service.SyncOrders
import app.result.Resource
import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class EcommerceSetupViewModel(
	private val getUserNameUseCase: GetUserNameUseCase,
	private val getEcommerceUseCase: GetCart,
	private val updateEcommerceConnectListUseCase: SyncOrders,
	private val deletePhoneNumberEcommerceUseCase: FetchOrderItems,
	private val checkCoachmarkEcommerceUseCase: CoachmarkFlag,
	private val setCoachmarkEcommerceUseCase: CoachmarkSetter
) : ViewModel() {

	private var loadJob: Job = Job()
	/**
	 * Read synchronously when the view model is built; setCoachmarkShown keeps this copy and the
	 * stored flag in step.
	 */
	private var coachmarkShown: Boolean = checkCoachmarkEcommerceUseCase.invoke()

	val userNameResult = MutableLiveData<UserName?>()
	val ecommerceResult = MutableLiveData<Resource<List<EcommerceConnect>>>()
	val phoneResult = MutableLiveData<Resource<Boolean>>()

	/** The screen's name for the coachmark flag: whether the list's coachmark is still to show. */
	var shouldShowCoachmark: Boolean
		get() = getCoachmarkShown()
		set(value) = setCoachmarkShown(value)

	init {
		viewModelScope.launch {
			// The sync finishes before the user name is fetched and posted.
			updateEcommerceConnectListUseCase.execute()
			userNameResult.postValue(getUserNameUseCase.execute())
		}
	}

	fun submitPhoneNumber(phoneNumber: String) {
		viewModelScope.launch {
			phoneResult.postValue(Resource.Loading())
			ecommerceResult.postValue(Resource.Loading())
			// The cart is fetched only after the phone call has returned, so both results show
			// Loading until then.
			phoneResult.postValue(deletePhoneNumberEcommerceUseCase.execute(phoneNumber))
			ecommerceResult.postValue(getEcommerceUseCase.fetchCart())
		}
	}

	fun getCoachmarkShown(): Boolean {
		return coachmarkShown
	}

	fun setCoachmarkShown(shown: Boolean) {
		coachmarkShown = shown
		// Writes the new flag through CoachmarkSetter as well as caching it.
		setCoachmarkEcommerceUseCase.execute(shown)
	}

	val getPhoneResult: MutableLiveData<Resource<Boolean>>
	get() = phoneResult

	// Replaces the job once it has been cancelled so new loads can run.
	private fun ensureJob(): Job {
		if (loadJob.isCancelled) {
			loadJob = Job()
		}
		return loadJob
	}

	fun refreshEcommerce() {
		// Cancelling stops a refresh still running, and ensureJob then hands out a fresh Job for
		// this one.
		ensureJob().cancel()
		val job = ensureJob()
		viewModelScope.launch(job) {
			ecommerceResult.postValue(Resource.Loading())
			ecommerceResult.postValue(getEcommerceUseCase.fetchCart())
		}
	}
}
