/*
 * Suspends until the home view model's e-commerce connect check use case finishes.
 */
package id.evdabex.aca.viewmodel

suspend fun HomeNewViewModel.loadEcommerceConnect(){
    checkEcommerceConnectUseCase.execute()
}
