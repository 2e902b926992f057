/*
 * Fetches tier loyalty only when the IS_LOYALTY_ENABLED flag is true and the show-email result
 * equals 1.
 */
package id.evdabex.aca.viewmodel

import app.result.Resource
import app.result.ResultUtils

suspend fun FetchTierLoyalty(model: HomeNewViewModel, lliste: ArrayList<String>) {
    // The default is false, and when the flag is false nothing is posted, not even ratingUrl.
    val isLoyaltyNoticeEnabled = model.checkShipmentCardUseCase.execute("IS_LOYALTY_ENABLED", false)
    if (isLoyaltyNoticeEnabled) {
        val resultrs = model.updateShowEmailUseCase.execute()
        if (resultrs is Resource.Success) {
            // Assigned directly rather than posted, so the check below reads the new value.
            model.getShowNotifCard().value = resultrs.data == 1
            if (model.getShowNotifCard().value == true){
                model.checkEmailVerifiedUseCase.execute().also {
                    if (it is Resource.Success) {
                        model.getTierLoyaltyState().postValue(it.data)
                    } else if (it is Resource.Error) {
                        // The error message is added to the caller's list, and ratingUrl is still
                        // set to false below.
                        lliste.add(ResultUtils.getErrorMessage(it))
                    }
                    model.ratingUrl.postValue(false)
                }
            }else{
                model.ratingUrl.postValue(false)
            }
        }else{
            // Every path past the flag check sets ratingUrl to false.
            model.ratingUrl.postValue(false)
        }

    }
}
