/*
 * Publishes the unfinished-order check to the referral card and, only when it is false, asks for a
 * rating that may be shown.
 */
package id.evdabex.aca.viewmodel

import id.evdabex.aca.interactor_common.uimodel.Rating
import app.result.Resource

suspend fun HomeNewViewModel.loadReferralAndRating(): Boolean {
    val referral = checkUnfinishedOrderUseCase.execute()
    referralCardLiveData.value = referral

    if (!referral) {
        val ratingUseCaseResult = checkRatingUseCase.execute()
        when (ratingUseCaseResult) {
            is Resource.Success -> {
                // Only a success whose isShow is true updates ratingState; other results keep the
                // previous rating.
                if (ratingUseCaseResult.data!!.isShow) ratingState.value =
                    ratingUseCaseResult.data
            }
        }
    }

    return referral
}
