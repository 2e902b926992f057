/*
 * Loads a tier's quests on the IO dispatcher with the stored user's phone and token, mapping each
 * returned entry to a QuestLoyalty; a non-200 status or any thrown exception gives an Error.
 */
package app.customer.adapter

import app.mapping.CustomerMapperKt
import app.network.api.CustomerApi
import app.repository2.UserManager
import app.result.Resource
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.interactor_customer.uimodel.QuestLoyalty
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The quests of a loyalty tier with the logged-in user's progress in each. */
class GetQuestListUseCase @Inject constructor(private val customerApi: CustomerApi) {
    suspend fun execute(tierCode: String): Resource<List<QuestLoyalty>> = withContext(Dispatchers.IO) {
        try {
            val user = UserManager.getInstance().getUser()
            // With no stored user, phone and token are sent as empty strings.
            val response = customerApi.getQuestList(hashMapOf("phone" to user?.phoneNo.orEmpty(), "tierCode" to tierCode),
                hashMapOf("token" to user?.authToken.orEmpty()))
            // A null content list becomes an empty list, and each entry is mapped with the
            // device's current language code, for example "en" under an English locale.
            if (response.status != 200) Resource.Error(CustomMessageException(response.info))
            else Resource.Success(response.content.orEmpty().map { CustomerMapperKt.toQuestLoyalty(it, Locale.getDefault().language) })
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
