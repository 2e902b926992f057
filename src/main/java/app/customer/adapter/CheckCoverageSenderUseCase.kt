package app.customer.adapter

import app.result.Resource

/**
 * Three-string suspend call; the third argument may be omitted through the defaults helper.
 */
interface CheckCoverageSenderUseCase {
    suspend operator fun invoke(first: String?, second: String?, third: String? = null): Resource<Pair<Boolean, Int?>>

        // Bit 4 of the mask means the third argument was omitted and defaults to null.
            // Calling through super with defaults is rejected outright instead of being
            // dispatched.
}
