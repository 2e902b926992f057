package app.common.usecase

import id.evdabex.aca.interactor_common.uimodel.UserProfile

/**
 * The signed-in user's profile, or null when no one is signed in.
 */
interface GetUserProfileUseCase {
    suspend fun execute(): UserProfile?
}
