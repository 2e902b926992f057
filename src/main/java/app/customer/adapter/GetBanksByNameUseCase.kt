package app.customer.adapter

import app.repository2.BankManager
import app.result.Resource
import id.evdabex.aca.db.service.model.Bank
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The banks kept on the device whose name matches the filter (all of them for ""). */
interface GetBanksByNameUseCase {
    suspend operator fun invoke(filter: String): Resource<List<Bank>>
}

/** Reads the bank store (filled by CheckBanksUseCase) off the main thread. */
class GetBanksByNameUseCaseImpl(private val bankManager: BankManager) : GetBanksByNameUseCase {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(filter: String): Resource<List<Bank>> = withContext(Dispatchers.IO) {
        try {
            Resource.Success(bankManager.getBanks("%$filter%") as List<Bank>)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
