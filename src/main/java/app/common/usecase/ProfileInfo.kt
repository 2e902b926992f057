package app.common.usecase

import kotlinx.parcelize.Parcelize

/** The business ("PRO") profile entry of the BUSINESS_PROFILE terms: its image. */
@Parcelize
data class BusinessProfileInfo(val pro: String?) : TncResult

/** The personal profile entry of the BUSINESS_PROFILE terms: its image. */
@Parcelize
data class PersonalProfileInfo(val personal: String?) : TncResult
