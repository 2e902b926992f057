/*
 * Decides whether to prompt for email verification. It returns (true, email) only when the
 * isOrderEmailVerifEnabled flag is on, getLimitOtp is below 2, and fetchShipping succeeds with an
 * unverified EmailInfo; every other path returns (false, null).
 */
package app.common.usecase

import app.util.UserPrefs
import app.service2.ApiService
import app.result.Resource
import id.evdabex.aca.interactor_common.uimodel.EmailInfo

internal class EmailVerificationChecker(
    private val userPreferences: UserPrefs,
    private val commonRepository: ApiService
) : EmailVerificationSource {

    override suspend fun checkEmailVerification(): Pair<Boolean, String?> {
        if (!commonRepository.getBoolean("isOrderEmailVerifEnabled", false)) {
            return Pair(
                first = false,
                second = null
            )
        }

        // Checked before the network call, so a limit of 2 or more returns without calling
        // fetchShipping.
        if (userPreferences.getLimitOtp() >= 2) {
            return Pair(
                first = false,
                second = null
            )
        }

        return commonRepository.fetchShipping().let { response ->
            if (response is Resource.Success) {
                val emailInfo = response.data as EmailInfo
                if (!emailInfo.isVerify) {
                    Pair(
                        first = true,
                        second = emailInfo.email
                    )
                } else {
                    Pair(
                        first = false,
                        second = null
                    )
                }
            } else {
                // A non-Success fetch is treated like a verified email rather than reported as an
                // error.
                Pair(
                    first = false,
                    second = null
                )
            }
        }
    }
}
