// Kotlin callers call the mappers of CustomerMapperKt (Java) as extension functions; each hands on to it.
@file:JvmName("CustomerMapperExtensions")

package app.mapping

import id.evdabex.aca.db.service.model.Address
import id.evdabex.aca.interactor_customer.uimodel.AccountLinked
import id.evdabex.aca.db.service.model.DistrictDb
import id.evdabex.aca.interactor_customer.uimodel.AddressCard
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import id.evdabex.aca.interactor_customer.uimodel.AddressMap
import id.evdabex.aca.interactor_customer.uimodel.BankListData
import id.evdabex.aca.interactor_customer.uimodel.District
import id.evdabex.aca.interactor_customer.uimodel.DistrictSuggestion
import id.evdabex.aca.interactor_customer.uimodel.Ecommerce
import id.evdabex.aca.interactor_customer.uimodel.EvdabexProStatus
import id.evdabex.aca.interactor_customer.uimodel.ExistEmailPhone
import id.evdabex.aca.interactor_customer.uimodel.IntroductionConfig
import id.evdabex.aca.interactor_customer.uimodel.LinkedEcommerce
import id.evdabex.aca.interactor_customer.uimodel.LinkingEcommerce
import id.evdabex.aca.interactor_customer.uimodel.LoyaltyTierReward
import id.evdabex.aca.interactor_customer.uimodel.OtpEcommerceConnect
import id.evdabex.aca.interactor_customer.uimodel.OtpSms
import id.evdabex.aca.interactor_customer.uimodel.PlaceAddress
import id.evdabex.aca.interactor_customer.uimodel.PrivacyPolicy
import id.evdabex.aca.interactor_customer.uimodel.ReferralData
import id.evdabex.aca.interactor_customer.uimodel.ReferralReward
import id.evdabex.aca.interactor_customer.uimodel.TierBenefit
import id.evdabex.aca.network.model.customer.AccountLinkedRemote
import id.evdabex.aca.network.model.customer.AddressMapRemote
import id.evdabex.aca.network.model.customer.AddressRemote
import id.evdabex.aca.network.model.customer.BankListRemote
import id.evdabex.aca.network.model.customer.DistrictSuggestionRemote
import id.evdabex.aca.network.model.customer.EcommerceRemote
import id.evdabex.aca.network.model.customer.EvdabexProStatusRemote
import id.evdabex.aca.network.model.customer.ExistEmailPhoneRemote
import id.evdabex.aca.network.model.customer.IntroductionConfigRemote
import id.evdabex.aca.network.model.customer.LinkedEcommerceRemote
import id.evdabex.aca.network.model.customer.LinkingEcommerceRemote
import id.evdabex.aca.network.model.customer.LoyaltyTierRewardRemote
import id.evdabex.aca.network.model.customer.OtpEcommerceConnectRemote
import id.evdabex.aca.network.model.customer.OtpSmsRemote
import id.evdabex.aca.network.model.customer.PlaceAddressRemote
import id.evdabex.aca.network.model.customer.PrivacyPolicyRemote
import id.evdabex.aca.network.model.customer.ReferralDataRemote
import id.evdabex.aca.network.model.customer.ReferralRewardRemote
import id.evdabex.aca.network.model.customer.TierBenefitRemote

/**
 * Maps the network address into the stored Address model; the receiver goes to CustomerMapperKt as
 * its first argument, and every function below passes it the same way, followed by any extra
 * arguments in their declared order.
 */
fun AddressRemote.toAddress(): Address = CustomerMapperKt.toAddress(this)
fun AddressRemote.toAddressCard(): AddressCard = CustomerMapperKt.toAddressCard(this)
/**
 * The remote and the stored address both give an AddressDetail through two functions of the same
 * name; the receiver's static type picks which one runs, so an AddressRemote comes here and an
 * Address goes to the next line.
 */
fun AddressRemote.toAddressDetail(): AddressDetail = CustomerMapperKt.toAddressDetail(this)
/**
 * A stored Address, such as one made by toAddress, gives its detail here without going back to the
 * remote model.
 */
fun Address.toAddressDetail(): AddressDetail = CustomerMapperKt.toAddressDetail(this)
fun AddressMapRemote.toAddressMap(): AddressMap = CustomerMapperKt.toAddressMap(this)
fun BankListRemote.toBankListData(): BankListData = CustomerMapperKt.toBankListData(this)
fun DistrictSuggestionRemote.toDistrictSuggestion(): DistrictSuggestion = CustomerMapperKt.toDistrictSuggestion(this)
fun EcommerceRemote.toEcommerce(): Ecommerce = CustomerMapperKt.toEcommerce(this)
fun EvdabexProStatusRemote.toEvdabexProStatus(): EvdabexProStatus = CustomerMapperKt.toEvdabexProStatus(this)
fun IntroductionConfigRemote.toIntroductionConfig(): IntroductionConfig = CustomerMapperKt.toIntroductionConfig(this)
fun LinkedEcommerceRemote.toLinkedEcommerce(): LinkedEcommerce = CustomerMapperKt.toLinkedEcommerce(this)
/**
 * The id is not read from the remote model: the caller supplies it and it is passed on after the
 * receiver, as in toOtpEcommerceConnect and toOtpSms.
 */
fun LinkingEcommerceRemote.toLinkingEcommerce(id: Int): LinkingEcommerce = CustomerMapperKt.toLinkingEcommerce(this, id)
/**
 * The language string is handed through unchanged; toPrivacyPolicy and toTierBenefit pass theirs
 * on in the same way.
 */
fun LoyaltyTierRewardRemote.toLoyaltyTierReward(language: String): LoyaltyTierReward = CustomerMapperKt.toLoyaltyTierReward(this, language)
fun OtpEcommerceConnectRemote.toOtpEcommerceConnect(id: Int): OtpEcommerceConnect = CustomerMapperKt.toOtpEcommerceConnect(this, id)
fun PlaceAddressRemote.toPlaceAddress(): PlaceAddress = CustomerMapperKt.toPlaceAddress(this)
fun PrivacyPolicyRemote.toPrivacyPolicy(language: String): PrivacyPolicy = CustomerMapperKt.toPrivacyPolicy(this, language)
/**
 * The three String arguments go on in the same order, description, bom, then backupId; swapping
 * two of them still compiles, so callers must keep that order.
 */
fun ReferralRewardRemote.toReferralReward(description: String, bom: String, backupId: String): ReferralReward = CustomerMapperKt.toReferralReward(this, description, bom, backupId)
fun TierBenefitRemote.toTierBenefit(language: String): TierBenefit = CustomerMapperKt.toTierBenefit(this, language)
/**
 * Reads from the database model DistrictDb rather than a remote one, as Address.toAddressDetail
 * reads from Address.
 */
fun DistrictDb.toDistrict(): District = CustomerMapperKt.toDistrict(this)
fun ExistEmailPhoneRemote.toExistEmailPhone(): ExistEmailPhone = CustomerMapperKt.toExistEmailPhone(this)
/**
 * The id is passed on as given, second after the receiver.
 */
fun OtpSmsRemote.toOtpSms(id: Int): OtpSms = CustomerMapperKt.toOtpSms(this, id)
/**
 * The referral code comes from the caller, not from the remote model, and is passed second.
 */
fun ReferralDataRemote.toReferralData(referralCode: String): ReferralData = CustomerMapperKt.toReferralData(this, referralCode)
/**
 * Takes no extra arguments; the receiver alone is passed on.
 */
fun AccountLinkedRemote.toAccountLinked(): AccountLinked = CustomerMapperKt.toAccountLinked(this)
