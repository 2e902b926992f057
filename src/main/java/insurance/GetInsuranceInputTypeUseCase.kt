package insurance

import id.evdabex.aca.interactor_customer.uimodel.insurance.InsuranceInputType

/** The input forms of an insurance claim type; InsuranceInputProviderImpl builds them. */
interface GetInsuranceInputTypeUseCase {
    suspend fun getInputTypes(type: String): List<InsuranceInputType>
}
