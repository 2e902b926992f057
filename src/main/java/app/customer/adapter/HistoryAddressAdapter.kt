package app.customer.adapter

import app.customer.api.CustomerApiService

/** The address history as the customer repository loads it. */
class HistoryAddressAdapter(private val customerRepository: CustomerApiService) : GetHistoryAddressUseCase {
    override suspend fun getHistoryAddresses(safeTabPosition: Int) = customerRepository.fetchAddressHistory(safeTabPosition)
}
