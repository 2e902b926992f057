package app.customer.adapter

import app.customer.api.CustomerApiService
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.District
import id.evdabex.aca.interactor_customer.uimodel.DistrictSuggestion

/**
 * Whether an address is served: a sender's by the coverage area of its district and coordinates, a
 * recipient's by its district. An address known only by its coordinates first gets its district
 * from the district suggestion.
 */
class DistrictCoverageAdapter(
    private val customerRepository: CustomerApiService,
    private val getDistrictByCodeUseCase: GetDistrictByCodeUseCase,
) : DistrictCoverageService {

    override suspend fun getDistrictCoverageByPostal(query: String, productType: String, authToken: String?) =
        suggested(query) { sender(it.districtCode, query, productType, it) }

    override suspend fun getDistrictCoverageSender(query: String, postalCode: String, productType: String?) =
        sender(postalCode, query, productType, null)

    override suspend fun getDistrictCoverageByCity(cityPostal: String, query: String, productType: String) =
        recipient(query, null)

    override suspend fun getDistrictCoverageRecipient(cityPostal: String, query: String, productType: String, authToken: String?) =
        suggested(query) { recipient(it.districtCode, it) }

    private suspend fun suggested(geoloc: String, check: suspend (DistrictSuggestion) -> Resource<CoverageResult>): Resource<CoverageResult> =
        when (val suggestion = customerRepository.redeemPromo(geoloc)) {
            is Resource.Success -> suggestion.data?.let { check(it) } ?: Resource.Success(CoverageResult.OutOfCoverage.INSTANCE)
            is Resource.Error -> Resource.Error(suggestion.exception)
            else -> Resource.Success(CoverageResult.Unknown.INSTANCE)
        }

    // The server answers -23 for a frozen (ICE) package it can't take from there.
    private suspend fun sender(districtCode: String, geoloc: String, productType: String?, suggestion: DistrictSuggestion?): Resource<CoverageResult> =
        when (val result = customerRepository.submitRefundRequest(districtCode, geoloc, productType)) {
            is Resource.Success -> Resource.Success(covered(result.data.first, districtCode, suggestion))
            is Resource.Error ->
                if (result.data?.second == -23 && productType == "ICE") Resource.Success(CoverageResult.ErrorFrozen(result.exception.message ?: ""))
                else Resource.Error(result.exception)
            else -> Resource.Success(CoverageResult.Unknown.INSTANCE)
        }

    private suspend fun recipient(districtCode: String, suggestion: DistrictSuggestion?): Resource<CoverageResult> =
        when (val result = customerRepository.submitCashout(districtCode)) {
            is Resource.Success -> Resource.Success(covered(result.data, districtCode, suggestion))
            is Resource.Error -> Resource.Error(result.exception)
            else -> Resource.Success(CoverageResult.Unknown.INSTANCE)
        }

    // The district as the local district list knows it, else as the suggestion named it.
    private suspend fun covered(inCoverage: Boolean, code: String, suggestion: DistrictSuggestion?): CoverageResult =
        if (!inCoverage) CoverageResult.OutOfCoverage.INSTANCE
        else CoverageResult.InCoverage(
            getDistrictByCodeUseCase(code) ?: District(
                0, listOfNotNull(suggestion?.district, suggestion?.city).joinToString(", "), code,
                suggestion?.district ?: "", "", suggestion?.city ?: "", "", suggestion?.province ?: "", ""
            )
        )
}
