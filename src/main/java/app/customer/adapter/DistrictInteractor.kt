package app.customer.adapter

import app.customer.api.CustomerApiService
import app.result.Resource
import app.result.ResultUtils

/**
 * Implements DistrictCoverageService by turning the Resource results from customerRepository into
 * a CoverageResult. In every method, a Loading result becomes Loading. When the repository call
 * that reports coverage fails with code -21 or code -23, the method returns Success instead of
 * Error.
 */
class DistrictInteractor(
    private val customerRepository: CustomerApiService,
    private val getDistrictByCodeUseCase: GetDistrictByCodeUseCase,
) : DistrictCoverageService {

    /**
     * Works in two steps. First, redeemPromo on the postcode returns a district suggestion. The
     * second repository call runs only when the suggested districtCode differs from
     * receiverSubdistrict.
     */
    override suspend fun getDistrictCoverageSender(
        postcode: String,
        receiverDistrict: String,
        receiverSubdistrict: String?,
    ): Resource<CoverageResult> {
        // An Error from redeemPromo is passed on as Error with only its exception. Codes -21 and
        // -23 are not checked at this stage.
        when (val result = customerRepository.redeemPromo(postcode)) {
            is Resource.Loading -> return Resource.Loading()
            is Resource.Error -> return Resource.Error(
                exception = result.exception
            )

            is Resource.Success -> {
                // A Success with null data ends the lookup as OutOfCoverage, and no second call is
                // made.
                val districtSuggestion =
                    result.data ?: return Resource.Success(CoverageResult.OutOfCoverage.INSTANCE)
                // Because this uses !=, a null receiverSubdistrict differs from any non-null
                // suggested code, so it takes the branch with the second call.
                if (districtSuggestion.districtCode != receiverSubdistrict) {
                    when (val resultPostcode = customerRepository.submitRefundRequest(
                        districtCode = districtSuggestion.districtCode,
                        geoloc = postcode,
                        postcodeDistrict = receiverDistrict,
                    )) {
                        is Resource.Loading -> return Resource.Loading()
                        is Resource.Error -> {
                            // The data on an Error is read as a Pair whose second element is the
                            // numeric code. A missing pair gives null, which matches neither check
                            // and falls through to Error.
                            val code = (resultPostcode.data ?: Pair(null, null)).second
                            // Code -21 becomes a successful Unknown result. Code -23 becomes
                            // ErrorFrozen only when receiverDistrict equals "ICE"; any other case
                            // is returned as Error.
                            if (code == -21) {
                                return Resource.Success(CoverageResult.Unknown.INSTANCE)
                            } else if (code == -23 && receiverDistrict == "ICE") {
                                // ErrorFrozen carries the message that ResultUtils.getErrorMessage
                                // takes from this failed resource.
                                return Resource.Success(CoverageResult.ErrorFrozen(ResultUtils.getErrorMessage(resultPostcode)))
                            }
                            return Resource.Error(exception = resultPostcode.exception)
                        }

                        is Resource.Success -> {
                            // Comparing first with == true means that both null and false count as
                            // not covered.
                            val isSuccess = resultPostcode.data.first
                            val data = getDistrictByCodeUseCase(districtSuggestion.districtCode)
                            // Both conditions must hold. For example, if first is true but the
                            // district lookup returns null, the result is still OutOfCoverage.
                            return Resource.Success(if (isSuccess == true && data != null) CoverageResult.InCoverage(data) else CoverageResult.OutOfCoverage.INSTANCE)
                        }
                    }
                } else {
                    // When the suggestion already equals receiverSubdistrict, the second call is
                    // skipped. Coverage then depends only on whether the code resolves to a
                    // district.
                    val data = getDistrictByCodeUseCase(districtSuggestion.districtCode)
                    return Resource.Success(if (data == null) CoverageResult.OutOfCoverage.INSTANCE else CoverageResult.InCoverage(data))
                }
            }
        }
    }

    /**
     * A single-step variant. It calls submitRefundRequest with regencyCode as districtCode and
     * districtCode as postcodeDistrict, and the district lookup uses regencyCode.
     */
    override suspend fun getDistrictCoverageByPostal(
        postcode: String,
        regencyCode: String,
        districtCode: String?,
    ): Resource<CoverageResult> {
        when (val resultPostcode = customerRepository.submitRefundRequest(
            districtCode = regencyCode,
            geoloc = postcode,
            postcodeDistrict = districtCode,
        )) {
            is Resource.Loading -> return Resource.Loading()
            is Resource.Error -> {
                // The same code mapping as the sender flow, except that here the "ICE" check for
                // -23 uses the districtCode parameter.
                val code = (resultPostcode.data ?: Pair(null, null)).second
                if (code == -21) {
                    return Resource.Success(CoverageResult.Unknown.INSTANCE)
                } else if (code == -23 && districtCode=="ICE") {
                    return Resource.Success(CoverageResult.ErrorFrozen(ResultUtils.getErrorMessage(resultPostcode)))
                }
                return Resource.Error(exception = resultPostcode.exception)
            }

            is Resource.Success -> {
                val isSuccess = resultPostcode.data.first
                val data = getDistrictByCodeUseCase(regencyCode)
                return Resource.Success(if (isSuccess == true && data != null) CoverageResult.InCoverage(data) else CoverageResult.OutOfCoverage.INSTANCE)
            }
        }
    }

    /**
     * Has the same shape as getDistrictCoverageByPostal but goes through submitCashout. The
     * postcode is passed as the districtCode argument and regencyCode as the postcode argument.
     */
    override suspend fun getDistrictCoverageByCity(
        postcode: String,
        regencyCode: String,
        districtCode: String,
    ): Resource<CoverageResult> {

        when (val resultPostcode = customerRepository.submitCashout(
            districtCode = postcode,
            postcode = regencyCode,
            postcodeDistrict = districtCode,
        )) {
            is Resource.Loading -> return Resource.Loading()
            is Resource.Error -> {
                val code = (resultPostcode.data ?: Pair(null, null)).second
                // Code -21 always maps to Unknown. Code -23 maps to ErrorFrozen only when
                // districtCode is "ICE".
                if (code == -21) {
                    return Resource.Success(CoverageResult.Unknown.INSTANCE)
                } else if (code == -23 && districtCode=="ICE") {
                    return Resource.Success(CoverageResult.ErrorFrozen(ResultUtils.getErrorMessage(resultPostcode)))
                }
                return Resource.Error(exception = resultPostcode.exception)
            }

            is Resource.Success -> {
                val isSuccess = resultPostcode.data.first
                // The lookup uses regencyCode, which is the same value sent to submitCashout as
                // postcode.
                val data = getDistrictByCodeUseCase(regencyCode)
                return Resource.Success(if (isSuccess == true && data != null) CoverageResult.InCoverage(data) else CoverageResult.OutOfCoverage.INSTANCE)
            }
        }
    }


    /**
     * Mirrors the sender flow, with two differences. redeemPromo is queried with receiverDistrict,
     * and the second call runs only when receiverRegencyCode equals the suggestion, which is the
     * reverse of the sender's condition.
     */
    override suspend fun getDistrictCoverageRecipient(
        postcode: String,
        receiverDistrict: String,
        regencyCode: String,
        receiverRegencyCode: String?,
    ): Resource<CoverageResult> {
        when (val result = customerRepository.redeemPromo(receiverDistrict)) {
            is Resource.Loading -> return Resource.Loading()
            is Resource.Error -> return Resource.Error(
                exception = result.exception
            )

            is Resource.Success -> {
                val districtSuggestion =
                    result.data ?: return Resource.Success(CoverageResult.OutOfCoverage.INSTANCE)
                if (receiverRegencyCode == districtSuggestion.districtCode) {
                    // The suggested districtCode is sent as the postcode argument. regencyCode
                    // fills postcodeDistrict and also decides the "ICE" check below.
                    when (val resultPostcode = customerRepository.submitCashout(
                        districtCode = postcode,
                        postcode = districtSuggestion.districtCode,
                        postcodeDistrict = regencyCode,
                    )) {
                        is Resource.Loading -> return Resource.Loading()
                        is Resource.Error -> {
                            val code = (resultPostcode.data ?: Pair(null, null)).second
                            if (code == -21) {
                                return Resource.Success(CoverageResult.Unknown.INSTANCE)
                            } else if (code == -23 && regencyCode=="ICE") {
                                return Resource.Success(CoverageResult.ErrorFrozen(ResultUtils.getErrorMessage(resultPostcode)))
                            }
                            return Resource.Error(exception = resultPostcode.exception)
                        }

                        is Resource.Success -> {
                            val isSuccess = resultPostcode.data.first
                            val data = getDistrictByCodeUseCase(districtSuggestion.districtCode)
                            // As in the other methods, Success needs both first == true and a
                            // district that resolves from the suggested code.
                            return Resource.Success(if (isSuccess == true && data != null) CoverageResult.InCoverage(data) else CoverageResult.OutOfCoverage.INSTANCE)
                        }
                    }
                } else {
                    // On a mismatch, including a null receiverRegencyCode compared with a non-null
                    // suggestion, submitCashout is skipped and the result depends only on the
                    // district lookup.
                    val data = getDistrictByCodeUseCase(districtSuggestion.districtCode)
                    return Resource.Success(if (data == null) CoverageResult.OutOfCoverage.INSTANCE else CoverageResult.InCoverage(data))
                }
            }
        }


    }

}
