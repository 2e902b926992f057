/*
 * Fetches one Tnc via login(category, subCategory) and turns it into a typed TncResult. invoke
 * returns Resource.Error when the call fails or yields null data. Otherwise mapTncToState picks a
 * result type from the Tnc's own category and subcategory fields, not from the arguments, and
 * copies the relevant text or image fields into it. Unknown combinations become Resource.Error
 * with a message naming the category.
 */
package app.common.usecase

import app.service2.ApiService
import app.result.Resource
import id.evdabex.aca.interactor_common.uimodel.Tnc
import app.common.usecase.TncResult.TncAvailable
import app.common.usecase.TncAcceptedContent as ServiceTypeViewMoreTnc

internal class TncResolver(
    private val commonRepository: ApiService
) : GetTncUseCase {

    override suspend operator fun invoke(category: String, subCategory: String): Resource<TncResult> {
        return commonRepository.login(category, subCategory).let {
            if (it is Resource.Success) {
                val data: Tnc? = it.data as Tnc?

                if (data != null) {
                    // Mapping uses the fetched tnc.category and tnc.subcategory, so a response
                    // whose fields differ from the requested pair is mapped by what came back.
                    mapTncToState(data)
                } else {
                    Resource.Error(Exception("Tnc Not Found"))
                }
            } else {
                Resource.Error(Exception("Tnc Not Found"))
            }
        }
    }

    private fun mapTncToState(tnc: Tnc): Resource<TncResult> {
        // Typed as Resource<*> because each branch wraps a different payload type. Matching is
        // exact and case-sensitive: category "ICE" with subcategory "INTRO_PAGE" yields
        // Success(IntroPage(title, info, image)), while "ice" falls to the final else.
        val mapped: Resource<*> = when(tnc.category) {
            "NORMAL" -> when {
                // The same subcategory string can appear under several categories:
                // ORDER_DETAILS_PAGE here gives OrderDetailsTnc, while under ICE it gives
                // OrderDetail.
                tnc.subcategory == "ORDER_DETAILS_PAGE" -> {
                    Resource.Success(OrderDetailsTnc(content = tnc.tnc))
                }

                tnc.subcategory == "ORDER_DETAILS_PAGE_VIEW_MORE" -> {
                    Resource.Success(
                        OrderDetailsViewMoreTnc(
                            content = tnc.tnc
                        )
                    )
                }

                else -> {
                    // Error branches in this method pass null as a second argument, unlike the
                    // errors built in invoke. For example, NORMAL with subcategory PRO lands here.
                    Resource.Error(Exception("Category Normal Not Found In SubCategory"), null)
                }
            }

            "BUSINESS_PROFILE" -> when {
                tnc.subcategory == "PRO" -> {
                    // Only the image field is carried for both profile subcategories.
                    Resource.Success(BusinessProfileInfo(pro = tnc.image))
                }

                tnc.subcategory == "PERSONAL" -> {
                    Resource.Success(PersonalProfileInfo(personal = tnc.image))
                }

                else -> {
                    Resource.Error(Exception("Category BUSINESS_PROFILE Not Found In SubCategory"), null)
                }
            }

            "INSURANCES" -> when {
                tnc.subcategory == "EXTRA_BENEFIT" -> {
                    Resource.Success(ExtraBenefit(
                        tnc.title,
                        tnc.tnc
                    ))
                }

                else -> {
                    Resource.Error(Exception("Category INSURANCES Not Found In SubCategory"), null)
                }
            }

            "PROHIBITED_ITEMS" -> when {
                tnc.subcategory == "ORDER_ANDROID" -> {
                    Resource.Success(ProhibitedItemsTnc(title = tnc.title, tnc = tnc.tnc))
                }

                else -> {
                    Resource.Error(Exception("Category PROHIBITED_ITEMS Not Found In SubCategory"), null)
                }
            }

            "PACKAGE_DETAILS" -> when {
                // Both urgency-note subcategories produce the same TncAvailable holding tnc.tnc,
                // so callers cannot tell them apart.
                tnc.subcategory == "PACKAGE_URGENCY_NOTES" -> {
                    Resource.Success(TncAvailable(
                        tnc.tnc
                    ))
                }

                tnc.subcategory == "ITEM_VALUE_URGENCY_NOTES_V2" -> {
                    Resource.Success(TncAvailable(
                        tnc.tnc
                    ))
                }

                else -> {
                    Resource.Error(Exception("Category PACKAGE_DETAILS Not Found In SubCategory"), null)
                }
            }

            "INVITE_FRIEND" -> when {
                // Likewise, both referral subcategories build an identical ReferralInfoSuccess
                // from title, info and tnc.
                tnc.subcategory == "REFERRAL_STEP" -> {
                    Resource.Success(ReferralInfoSuccess(
                        title = tnc.title,
                        info = tnc.info,
                        tnc = tnc.tnc
                    ))
                }

                tnc.subcategory == "REFERRAL_STEP_TALON_ONE" -> {
                    Resource.Success(ReferralInfoSuccess(
                        title = tnc.title,
                        info = tnc.info,
                        tnc = tnc.tnc
                    ))
                }

                else -> {
                    Resource.Error(Exception("Category INVITE_FRIEND Not Found In SubCategory"), null)
                }
            }

            "SB" -> {
                // SB is the only category that ignores subcategory: any value, including an
                // unexpected one, succeeds with TncAvailable.
                Resource.Success(TncResult.TncAvailable(tnc.tnc))
            }

            "ICE" -> when(tnc.subcategory) {
                "SERVICE_TYPE_PAGE" -> {
                    Resource.Success(ServiceTypeTnc(
                        title = tnc.title,
                        content = tnc.tnc
                    ))
                }

                "SERVICE_TYPE_VIEW_MORE_DETAIL_PAGE" -> {
                    // ServiceTypeViewMoreTnc is the import alias for TncAcceptedContent, so the
                    // Success payload has that type.
                    Resource.Success(ServiceTypeViewMoreTnc(
                        title = tnc.title,
                        content = tnc.tnc,
                        imageUrl = tnc.image
                    ))
                }

                "ORDER_DETAILS_PAGE" -> {
                    Resource.Success(OrderDetail(tnc.tnc))
                }

                "INTRO_PAGE" -> {
                    // IntroPage takes title, info and image positionally; MIC PRODUCT_KNOWLEDGE
                    // builds the same type from the same fields.
                    Resource.Success(IntroPage(
                        tnc.title,
                        tnc.info,
                        tnc.image
                    ))
                }

                else -> {
                    Resource.Error(Exception("Category ICE Not Found In SubCategory"), null)
                }
            }

            "MIC" -> when(tnc.subcategory) {
                "PRODUCT_KNOWLEDGE" -> {
                    Resource.Success(IntroPage(
                        tnc.title,
                        tnc.info,
                        tnc.image
                    ))
                }

                else -> {
                    Resource.Error(Exception("Category MIC Not Found In SubCategory"), null)
                }
            }

            "PRO" -> when (tnc.subcategory) {
                "USER_PROFILE" -> {
                    // PRO as a category is distinct from the PRO subcategory under
                    // BUSINESS_PROFILE.
                    Resource.Success(Banner(
                        tnc.image
                    ))
                }
                else -> {
                    Resource.Error(Exception("Category PRO Not Found In SubCategory"), null)
                }
            }

            "DELETE_ACCOUNT" -> when(tnc.subcategory) {
                "DELETE_ACCOUNT_PAGE_V2" -> {
                    Resource.Success(DeleteAccountPage(
                        tnc.title,
                        tnc.tnc,
                        tnc.info
                    ))
                }

                else -> {
                    Resource.Error(Exception("Category DELETE_ACCOUNT Not Found In SubCategory"), null)
                }
            }

            "INSURANCE_CLAIM" -> {
                // INSURANCE_CLAIM accepts a single subcategory, returning InsuranceClaimInfo with
                // only tnc.tnc.
                when(tnc.subcategory) {
                    "CREATE_INSURANCE_CLAIM_BOTTOM_SHEET" -> {
                        Resource.Success(
                            InsuranceClaimInfo(tnc = tnc.tnc)
                        )
                    }

                    else -> {
                        Resource.Error(Exception("Category INSURANCE_CLAIM Not Found In SubCategory"), null)
                    }
                }
            }

            else -> {
                // Reached for any category not listed above, regardless of subcategory.
                Resource.Error(Exception("Tnc Not Found in Any Category"), null)
            }
        }

        // Unchecked cast: generic erasure means it cannot fail at runtime, so the payload types
        // chosen in each branch are what callers receive as the TncResult.
        return mapped as Resource<TncResult>
    }
}
