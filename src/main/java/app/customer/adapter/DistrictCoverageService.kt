package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface DistrictCoverageService {

    /**
     * The point, its known district code and the product type; this method has no default helper.
     */
    suspend fun getDistrictCoverageByPostal(query: String, districtCode: String,
                                       productType: String?): app.result.Resource<CoverageResult>

    suspend fun getDistrictCoverageSender(query: String, productType: String, districtCode: String? = null): app.result.Resource<CoverageResult>

    suspend fun getDistrictCoverageByCity(cityPostal: String, query: String, productType: String): app.result.Resource<CoverageResult>

    /**
     * The district code known so far is the only parameter given a default.
     */
    suspend fun getDistrictCoverageRecipient(cityPostal: String, query: String, productType: String,
                                        districtCode: String? = null): app.result.Resource<CoverageResult>

    // The compiler's DefaultImpls for the two defaults above:

        // A set bit in mask means the matching argument was omitted and takes its default.

            // A non-null marker means a super call with defaults, which is rejected.

            // Bit 8 marks the fourth argument, districtCode, as omitted. For example, mask 8 passes
            // null, while mask 0 keeps the given code. Other bits change nothing.

            // Bit 4 marks districtCode as omitted. For example, mask 4 passes null for districtCode,
            // while query and productType are always kept as given.
}
