/*
 * Loads language settings into the getLoadingOrders holder, then sets the phone number from the
 * current user's name record.
 */
package app.order.viewmodel2

import id.evdabex.aca.interactor_common.uimodel.UserName
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the settings and the user's phone number into [OrderDetailViewModel].
 */
internal class PhoneNumberLoader(private val viewModel: OrderDetailViewModel) {

    suspend fun invokeSuspend(scope: CoroutineScope) {
        val takeCM =  viewModel.getLoadingOrders
       
        takeCM.setValue(viewModel.getLanguageUseCaseOf.loadSettings() )
       
        val yourName: UserName? = viewModel.getUserNameUseCaseOf.execute()
        // A null user or a null phone number becomes an empty string.
        viewModel.getPhoneNumber().setValue(yourName?.phoneNo ?: "")
    }
}
