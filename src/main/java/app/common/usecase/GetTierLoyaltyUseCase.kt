/*
 * Fetches the logged-in user's current loyalty tier from CustomerApi on the IO dispatcher. The
 * result is the tier code and the title in the selected language. The phone goes in the body and
 * the token in the header; both are empty strings when no user is stored.
 */
package app.common.usecase

import android.content.Context
import app.locale.LocaleHelper
import app.network.api.CustomerApi
import app.repository2.UserManager
import app.result.Resource
import dagger.hilt.android.qualifiers.ApplicationContext
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.interactor_common.uimodel.TierLoyalty
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The logged-in user's current loyalty tier, titled in the app's language. */
class GetTierLoyaltyUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val customerApi: CustomerApi
) {
    suspend operator fun invoke(): Resource<TierLoyalty> = withContext(Dispatchers.IO) {
        try {
            val user = UserManager.getInstance().getUser()
            val phone = user?.phoneNo.orEmpty()
            val response = customerApi.getCurrentTier(hashMapOf("phone" to phone), hashMapOf("token" to user?.authToken.orEmpty()))
            val tier = response.content
            // A 200 response with no content is also an error and carries the response's info
            // message.
            if (response.status != 200 || tier == null) {
                Resource.Error(CustomMessageException(response.info))
            } else {
                // Only "en" gives the English title; every other language gets tierTitleId. A null
                // code or title becomes an empty string.
                val english = LocaleHelper.INSTANCE.getSelectedLanguage(context) == "en"
                Resource.Success(TierLoyalty(tier.tierCode.orEmpty(), (if (english) tier.tierTitleEn else tier.tierTitleId).orEmpty()))
            }
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
