/*
 * Converts network response models, and one local database district row, into the customer-facing
 * UI models and into the stored User and Address models. Each static method reads getters from one
 * source object, replaces some nulls with defaults such as an empty string, "0" or 0, and calls
 * one constructor. Methods that take a language string pick the Id-suffixed text only when it
 * equals "in" exactly, and the En text for any other value. Callers pass in values already
 * formatted elsewhere, such as dates, amounts, points and ids. Composite mappers reuse smaller
 * ones (place to map to location, claim validation to claim option, quest to redirect), and no
 * state is shared between calls.
 */
package app.mapping;

import id.evdabex.aca.db.service.model.Address;
import id.evdabex.aca.db.service.model.DistrictDb;
import id.evdabex.aca.db.service.model.User;
import id.evdabex.aca.interactor_customer.uimodel.AccountLinked;
import id.evdabex.aca.interactor_customer.uimodel.AddressCard;
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail;
import id.evdabex.aca.interactor_customer.uimodel.AddressMap;
import id.evdabex.aca.interactor_customer.uimodel.AllTier;
import id.evdabex.aca.interactor_customer.uimodel.EvdabexProStatus;
import id.evdabex.aca.interactor_customer.uimodel.BankListData;
import id.evdabex.aca.interactor_customer.uimodel.BusinessProfile;
import id.evdabex.aca.interactor_customer.uimodel.ClaimTypeOption;
import id.evdabex.aca.interactor_customer.uimodel.ContactUsQuestion;
import id.evdabex.aca.interactor_customer.uimodel.ContactUsTicketDetail;
import id.evdabex.aca.interactor_customer.uimodel.CurrentTier;
import id.evdabex.aca.interactor_customer.uimodel.District;
import id.evdabex.aca.interactor_customer.uimodel.DistrictSuggestion;
import id.evdabex.aca.interactor_customer.uimodel.Ecommerce;
import id.evdabex.aca.interactor_customer.uimodel.ExistEmailPhone;
import id.evdabex.aca.interactor_customer.uimodel.Faq;
import id.evdabex.aca.interactor_customer.uimodel.HistoryAddress;
import id.evdabex.aca.interactor_customer.uimodel.InsuranceDetail;
import id.evdabex.aca.interactor_customer.uimodel.InsuranceExtInfo;
import id.evdabex.aca.interactor_customer.uimodel.IntroductionConfig;
import id.evdabex.aca.interactor_customer.uimodel.LinkedEcommerce;
import id.evdabex.aca.interactor_customer.uimodel.LinkingEcommerce;
import id.evdabex.aca.interactor_customer.uimodel.LocationMap;
import id.evdabex.aca.interactor_customer.uimodel.LoyaltyTierReward;
import id.evdabex.aca.interactor_customer.uimodel.NotifyClaim;
import id.evdabex.aca.interactor_customer.uimodel.OtpEcommerceConnect;
import id.evdabex.aca.interactor_customer.uimodel.OtpSms;
import id.evdabex.aca.interactor_customer.uimodel.PlaceAddress;
import id.evdabex.aca.interactor_customer.uimodel.PoinajaHistory;
import id.evdabex.aca.interactor_customer.uimodel.PrivacyPolicy;
import id.evdabex.aca.interactor_customer.uimodel.QuestLoyalty;
import id.evdabex.aca.interactor_customer.uimodel.QuestRedirect;
import id.evdabex.aca.interactor_customer.uimodel.RecentAddress;
import id.evdabex.aca.interactor_customer.uimodel.ReferralData;
import id.evdabex.aca.interactor_customer.uimodel.ReferralReward;
import id.evdabex.aca.interactor_customer.uimodel.TierBenefit;
import id.evdabex.aca.interactor_customer.uimodel.ValidateClaim;
import id.evdabex.aca.network.model.customer.AccountLinkedRemote;
import id.evdabex.aca.network.model.customer.AddressMapRemote;
import id.evdabex.aca.network.model.customer.AddressRemote;
import id.evdabex.aca.network.model.customer.AllTierListRemote;
import id.evdabex.aca.network.model.customer.EvdabexProStatusRemote;
import id.evdabex.aca.network.model.customer.BankListRemote;
import id.evdabex.aca.network.model.customer.BusinessProfileRemote;
import id.evdabex.aca.network.model.customer.ClaimTypeDescriptionRemote;
import id.evdabex.aca.network.model.customer.ClaimTypeRemote;
import id.evdabex.aca.network.model.customer.ContactUsQuestionRemote;
import id.evdabex.aca.network.model.customer.ContactUsTicketDetailRemote;
import id.evdabex.aca.network.model.customer.CurrentTierRemote;
import id.evdabex.aca.network.model.customer.DistrictSuggestionRemote;
import id.evdabex.aca.network.model.customer.EcommerceRemote;
import id.evdabex.aca.network.model.customer.ExistEmailPhoneRemote;
import id.evdabex.aca.network.model.customer.FaqDetailRemote;
import id.evdabex.aca.network.model.customer.FaqHeaderRemote;
import id.evdabex.aca.network.model.customer.HistoryAddressRemote;
import id.evdabex.aca.network.model.customer.InsuranceClaimDetailRemote;
import id.evdabex.aca.network.model.customer.InsuranceValidateClaimRemote;
import id.evdabex.aca.network.model.customer.IntroductionConfigRemote;
import id.evdabex.aca.network.model.customer.LinkedEcommerceRemote;
import id.evdabex.aca.network.model.customer.LinkingEcommerceRemote;
import id.evdabex.aca.network.model.customer.LocationMapRemote;
import id.evdabex.aca.network.model.customer.LoyaltyTierRewardRemote;
import id.evdabex.aca.network.model.customer.NotifyClaimRemote;
import id.evdabex.aca.network.model.customer.OtpEcommerceConnectRemote;
import id.evdabex.aca.network.model.customer.OtpSmsRemote;
import id.evdabex.aca.network.model.customer.PlaceAddressRemote;
import id.evdabex.aca.network.model.customer.PrivacyPolicyRemote;
import id.evdabex.aca.network.model.customer.QuestLoyaltyRemote;
import id.evdabex.aca.network.model.customer.QuestRedirectRemote;
import id.evdabex.aca.network.model.customer.RecentAddressRemote;
import id.evdabex.aca.network.model.customer.ReferralDataRemote;
import id.evdabex.aca.network.model.customer.ReferralRewardRemote;
import id.evdabex.aca.network.model.customer.TierBenefitRemote;
import id.evdabex.aca.network.model.customer.UserRemote;
import id.evdabex.aca.network.model.wallet.PoinAjaTransactionRemote;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static functions and declares no fields, so the result of each mapper depends only on
 * its arguments and calls can be made in any order.
 */
public abstract class CustomerMapperKt {
    /**
     * The language test is repeated for each text field, so title, description, CTA and progress
     * title always come from the same language. The redirect is mapped by toQuestRedirect, which
     * dereferences it, so the remote quest must carry a non-null redirect. Only a status of
     * exactly 1 marks the quest as done; 0, 2 or any other value gives false.
     */
    public static final QuestLoyalty toQuestLoyalty(QuestLoyaltyRemote questLoyaltyRemote, String language) {

            return new QuestLoyalty(questLoyaltyRemote.getQuestId(), Intrinsics.areEqual(language, "in") ? questLoyaltyRemote.getQuestTitleId() : questLoyaltyRemote.getQuestTitleEn(), Intrinsics.areEqual(language, "in") ? questLoyaltyRemote.getQuestDescId() : questLoyaltyRemote.getQuestDescEn(), Intrinsics.areEqual(language, "in") ? questLoyaltyRemote.getQuestCtaId() : questLoyaltyRemote.getQuestCtaEn(), questLoyaltyRemote.getIcon(), toQuestRedirect(questLoyaltyRemote.getRedirect()), Intrinsics.areEqual(language, "in") ? questLoyaltyRemote.getQuestProgressTitleId() : questLoyaltyRemote.getQuestProgressTitleEn(), questLoyaltyRemote.getQuestProgressMax(), questLoyaltyRemote.getQuestProgressCurrent(), questLoyaltyRemote.getStatus() == 1);

    }


    /**
     * Copies only the action id; the argument must be non-null because its getter is called
     * directly.
     */
    public static final QuestRedirect toQuestRedirect(QuestRedirectRemote questRedirectRemote) {

            return new QuestRedirect(questRedirectRemote.getActionId());

    }


    /**
     * Builds the stored User from the login or profile response. The slots that the response does
     * not supply are filled with empty strings and two false flags, so any later code that needs
     * those values must set them on the stored record itself.
     */
    public static final User toUser(UserRemote userRemote) {

            return new User(userRemote.getId(), userRemote.getPhoneNo(), userRemote.getAuthToken(), "", userRemote.getName(), userRemote.getGender(), userRemote.getEmail(), userRemote.getAddress(), userRemote.getBirthday(), userRemote.getUserId(), userRemote.getReferralCode(), "", false, false, "");

    }


    /**
     * Flattens grouped FAQ headers into one list, copying each header's category onto every
     * question under it. For example, headers A with three questions and B with one question give
     * four Faq items: three tagged A, then one tagged B, in source order. An empty header list, or
     * headers with empty question lists, yields an empty list.
     */
    public static final List getFaqList(List faqResponseRemote) {


        // The parameter is a raw List, so this cast is unchecked; an element that is not a
        // FaqHeaderRemote fails with ClassCastException only when the loop reaches it.
        Iterable<FaqHeaderRemote> headers = (Iterable<FaqHeaderRemote>) faqResponseRemote;
        Collection<Faq> faqList = (Collection<Faq>) new ArrayList();

        for (FaqHeaderRemote headerElement : headers) {
            FaqHeaderRemote it = headerElement;
            Iterable<FaqDetailRemote> details = (Iterable<FaqDetailRemote>) it.getFaq();
            // The buffer is presized to the number of questions when the source is a Collection,
            // otherwise to 10. This affects only allocation, not the result.
            Collection<Faq> headerFaqs = (Collection<Faq>) new ArrayList(CollectionsKt.collectionSizeOrDefault(details, 10));

            for (FaqDetailRemote faqDetailRemote : details) {
                FaqDetailRemote detail = faqDetailRemote;
                // Every item starts with the trailing flag set to false, which is the same start
                // value for every question in the list.
                Faq faqItem = new Faq(it.getCategory(), detail.getQuestion(), detail.getAnswer(), false);

                    headerFaqs.add(faqItem);
            }

                Iterable<Faq> headerFaqList = (Iterable<Faq>) headerFaqs;
                // Appends this header's items after those of earlier headers, which keeps the
                // header order of the response.
                CollectionsKt.addAll(faqList, headerFaqList);
        }

        return (List) faqList;
    }


    /**
     * Every text field ends up non-null. The language is chosen first and the null fallback is
     * applied afterwards, so with language "in" and a null Indonesian title the result is an empty
     * string, even when the English title is present.
     */
    public static final ContactUsQuestion toContactUsQuestion(ContactUsQuestionRemote contactUsQuestionRemote, String language) {

            return new ContactUsQuestion(contactUsQuestionRemote.getId(), contactUsQuestionRemote.getContextName() != null ? contactUsQuestionRemote.getContextName() : "", Intrinsics.areEqual(language, "in") ? contactUsQuestionRemote.getContextTitleId() != null ? contactUsQuestionRemote.getContextTitleId() : "" : contactUsQuestionRemote.getContextTitleEn() != null ? contactUsQuestionRemote.getContextTitleEn() : "", Intrinsics.areEqual(language, "in") ? contactUsQuestionRemote.getContextDescriptionId() != null ? contactUsQuestionRemote.getContextDescriptionId() : "" : contactUsQuestionRemote.getContextDescriptionEn() != null ? contactUsQuestionRemote.getContextDescriptionEn() : "", contactUsQuestionRemote.getRoutingId() != null ? contactUsQuestionRemote.getRoutingId() : "");

    }


    /**
     * The date and title come from the caller rather than the response, so any formatting or
     * localising is done before this call. The last flag always starts as false.
     */
    public static final ContactUsTicketDetail toContactUsTicketDetail(ContactUsTicketDetailRemote contactUsTicketDetailRemote, String date, String title) {

            return new ContactUsTicketDetail(contactUsTicketDetailRemote.getTicketNo(), contactUsTicketDetailRemote.getContextTitle(), contactUsTicketDetailRemote.getCustomerName(), contactUsTicketDetailRemote.getStatusTicket(), contactUsTicketDetailRemote.getWaybill(), date, contactUsTicketDetailRemote.getPhoneNo(), title, false);

    }


    /**
     * Nullable point counts become 0 through intValue, and null code or title becomes an empty
     * string. For example, a null maximum with current 120 and remaining 30 gives 0, 120 and 30,
     * so the result never holds nulls even when the response only partly fills the tier.
     */
    public static final CurrentTier toCurrentTier(CurrentTierRemote currentTierRemote, String language) {

            return new CurrentTier(currentTierRemote.getTierCode() != null ? currentTierRemote.getTierCode() : "", Intrinsics.areEqual(language, "in") ? currentTierRemote.getTierTitleId() != null ? currentTierRemote.getTierTitleId() : "" : currentTierRemote.getTierTitleEn() != null ? currentTierRemote.getTierTitleEn() : "", currentTierRemote.getMaximumPoint() != null ? currentTierRemote.getMaximumPoint().intValue() : 0, currentTierRemote.getCurrentPoint() != null ? currentTierRemote.getCurrentPoint().intValue() : 0, currentTierRemote.getRemainingPoint() != null ? currentTierRemote.getRemainingPoint().intValue() : 0);

    }


    /**
     * Unlike the current-tier mapper, nothing here has a default: a null title in the chosen
     * language passes through as null.
     */
    public static final LoyaltyTierReward toLoyaltyTierReward(LoyaltyTierRewardRemote loyaltyTierRewardRemote, String language) {

            return new LoyaltyTierReward(loyaltyTierRewardRemote.getTierCode(), Intrinsics.areEqual(language, "in") ? loyaltyTierRewardRemote.getTierTitleId() : loyaltyTierRewardRemote.getTierTitleEn(), loyaltyTierRewardRemote.isAllQuestsCompleted());

    }


    /**
     * Title and description follow the same language rule; the image is passed on unchanged.
     */
    public static final TierBenefit toTierBenefit(TierBenefitRemote tierBenefitRemote, String language) {

            return new TierBenefit(Intrinsics.areEqual(language, "in") ? tierBenefitRemote.getTierTitleId() : tierBenefitRemote.getTierTitleEn(), Intrinsics.areEqual(language, "in") ? tierBenefitRemote.getTierDescId() : tierBenefitRemote.getTierDescEn(), tierBenefitRemote.getTierImage());

    }


    /**
     * Keeps the index from the response, so any ordering of tiers is left to whoever consumes the
     * list.
     */
    public static final AllTier toAllTier(AllTierListRemote allTierListRemote, String language) {

            return new AllTier(Intrinsics.areEqual(language, "in") ? allTierListRemote.getTierTitleId() : allTierListRemote.getTierTitleEn(), allTierListRemote.getTierCode(), allTierListRemote.getIdx());

    }


    /**
     * The point text is formatted by the caller. Transaction time and transaction number become
     * empty strings when null, while type and operation pass through unchanged.
     */
    public static final PoinajaHistory toPoinajaHistory(PoinAjaTransactionRemote poinAjaTransactionRemote, String formattedPoint) {

            return new PoinajaHistory(poinAjaTransactionRemote.getTransactionId(), poinAjaTransactionRemote.getWalletTransactionType(), poinAjaTransactionRemote.getWalletTransactionTime() != null ? poinAjaTransactionRemote.getWalletTransactionTime() : "", poinAjaTransactionRemote.getWalletTransactionOperation(), formattedPoint, poinAjaTransactionRemote.getWalletTransactionNo() != null ? poinAjaTransactionRemote.getWalletTransactionNo() : "");

    }


    /**
     * Both flags come from integers and only a value of exactly 1 counts as true. A value of 2,
     * for instance, maps to false here, whereas toEcommerce treats any non-zero value as true.
     */
    public static final EvdabexProStatus toEvdabexProStatus(EvdabexProStatusRemote evdabexProStatusRemote) {

            return new EvdabexProStatus(evdabexProStatusRemote.isEligible() == 1, evdabexProStatusRemote.isBusiness() == 1);

    }


    /**
     * Store name, email and phone pass through without defaults; client code and the cmdm value
     * become empty strings when null. The date and amount arrive already formatted from the
     * caller.
     */
    public static final BusinessProfile toBusinessProfile(BusinessProfileRemote businessProfileRemote, String formattedDate, String formattedAmount) {

            String storeName = businessProfileRemote.getStoreName();
            String email = businessProfileRemote.getEmail();
            String phone = businessProfileRemote.getPhone();
            String clientCode = businessProfileRemote.getClientCode();
            if (clientCode == null) {
                 clientCode = "";
            }


            String cmdm = businessProfileRemote.getCmdm();
            if (cmdm == null) {
                 cmdm = "";
            }


            Integer promoAproCount = businessProfileRemote.getPromoAproCount();
            // Turns the count into text, with a missing count shown as "0": for example 5 becomes
            // "5" and null becomes "0".
            String promoAproCountText = promoAproCount != null ? promoAproCount.toString() : null;
            if (promoAproCountText == null) {
                 promoAproCountText = "0";
            }


            return new BusinessProfile(storeName, email, phone, clientCode, cmdm, promoAproCountText, formattedDate, formattedAmount);
    }


    /**
     * A null id becomes an empty string and a null address type becomes "0". Other fields pass
     * through as received.
     */
    public static final AddressCard toAddressCard(AddressRemote addressRemote) {

            String addressId = addressRemote.getId();
            if (addressId == null) {
                 addressId = "";
            }

            String address = addressRemote.getAddress();
            String alias = addressRemote.getAlias();
            String mainAddress = addressRemote.isMainAddress();
            String name = addressRemote.getName();
            String notes = addressRemote.getNotes();
            String phone = addressRemote.getPhone();
            String districtCode = addressRemote.getDistrictCode();
            String city = addressRemote.getCity();
            String district = addressRemote.getDistrict();
            String addressType = addressRemote.getAddressType();
            if (addressType == null) {
                 addressType = "0";
            }

            // The constructor takes city, district and then district code, which is not the order
            // the values were read in. Keep this argument order when adding fields.
            return new AddressCard(addressId, address, alias, mainAddress, name, notes, phone, city, district, districtCode, addressType);
    }


    /**
     * Maps a response address into the stored Address model, with the same id and type defaults as
     * toAddressCard. The blank slots are for data the response does not carry, and they are filled
     * with empty strings rather than null.
     */
    public static final Address toAddress(AddressRemote addressRemote) {

            String addressId = addressRemote.getId();
            if (addressId == null) {
                 addressId = "";
            }


            return new Address(addressId, addressRemote.getAddress(), addressRemote.getAlias(), addressRemote.getCoordinate(), addressRemote.isMainAddress(), "", addressRemote.getName(), addressRemote.getNotes(), addressRemote.getPhone(), addressRemote.getPostalCode(), addressRemote.getProvince(), addressRemote.getProvinceCode(), addressRemote.getCity(), addressRemote.getCityCode(), addressRemote.getDistrict(), addressRemote.getDistrictCode(), "", "", addressRemote.getAddressType() != null ? addressRemote.getAddressType() : "0", "");
    }


    /**
     * Location is optional: a null remote location becomes a null LocationMap instead of an
     * exception, while place id, name, address and icon are copied unchanged.
     */
    public static final AddressMap toAddressMap(AddressMapRemote addressMapRemote) {

            String placeId = addressMapRemote.getPlaceId();
            String placeName = addressMapRemote.getPlaceName();
            String formattedAddress = addressMapRemote.getFormattedAddress();
            LocationMapRemote location = addressMapRemote.getLocation();
            return new AddressMap(placeId, placeName, formattedAddress, location != null ? toLocationMap(location) : null, addressMapRemote.getIcon());

    }


    /**
     * Copies latitude and longitude as the remote model returns them; the argument must be
     * non-null.
     */
    public static final LocationMap toLocationMap(LocationMapRemote locationMapRemote) {

            return new LocationMap(locationMapRemote.getLat(), locationMapRemote.getLng());

    }


    /**
     * A null result list becomes an empty list, so consumers never need to check for null.
     * Otherwise each entry goes through toAddressMap in the same order, and three remote places
     * give three AddressMap items.
     */
    public static final PlaceAddress toPlaceAddress(PlaceAddressRemote placeAddressRemote) {

            List<AddressMapRemote> listResultMaps = placeAddressRemote.getListResultMaps();
            List<AddressMap> addressMaps;
            if (listResultMaps != null) {
                addressMaps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listResultMaps, 10));
                for (AddressMapRemote addressMapRemote : listResultMaps) {
                    addressMaps.add(toAddressMap(addressMapRemote));
                }
            } else {
                addressMaps = CollectionsKt.emptyList();
            }
            return new PlaceAddress(placeAddressRemote.getToken(), addressMaps);
    }


    /**
     * Copies the linked account fields directly, including the subscribe flag, with no defaults.
     */
    public static final AccountLinked toAccountLinked(AccountLinkedRemote accountLinkedRemote) {

            return new AccountLinked(accountLinkedRemote.getCustomerId(), accountLinkedRemote.getName(), accountLinkedRemote.getPhone(), accountLinkedRemote.isSubscribe());

    }


    /**
     * The leading integer argument is fixed at 0 for every item. Code, id, name and icon each
     * become an empty string when null.
     */
    public static final Ecommerce toEcommerce(EcommerceRemote ecommerceRemote) {


            Integer it = ecommerceRemote.isChecked();
            // a missing flag counts as unchecked
            boolean isCheck = it != null && it.intValue() != 0;

            // Any non-zero checked value selects the item, so 1 and 2 both give true.
            return new Ecommerce(0, ecommerceRemote.getCodeEcommerce() != null ? ecommerceRemote.getCodeEcommerce() : "", ecommerceRemote.getIdEcommerce() != null ? ecommerceRemote.getIdEcommerce() : "", ecommerceRemote.getNameEcommerce() != null ? ecommerceRemote.getNameEcommerce() : "", isCheck, ecommerceRemote.getIcon() != null ? ecommerceRemote.getIcon() : "");

    }


    /**
     * A null claim type list becomes an empty list; otherwise each entry is mapped with the same
     * language rule used for the message. The message itself is not defaulted and can be null.
     */
    public static final ValidateClaim toValidateClaim(InsuranceValidateClaimRemote insuranceValidateClaimRemote, String language) {

            boolean isAvailable = insuranceValidateClaimRemote.isAvailable() ? true : false;
            String personType = insuranceValidateClaimRemote.getPersonType();
            int personTypeCode = insuranceValidateClaimRemote.getPersonTypeCode();
            String message = Intrinsics.areEqual(language, "in") ? insuranceValidateClaimRemote.getMessageId() : insuranceValidateClaimRemote.getMessageEn();
            String validateInsuranceCode = insuranceValidateClaimRemote.getValidateInsuranceCode();
            List claimTypeList;
            if (insuranceValidateClaimRemote.getClaimTypeList() == null) {
                claimTypeList = CollectionsKt.emptyList();
            } else {
                List<ClaimTypeRemote> claimTypes = insuranceValidateClaimRemote.getClaimTypeList();
                Collection<ClaimTypeOption> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(claimTypes, 10));
                for (ClaimTypeRemote claimTypeRemote : claimTypes) {
                    options.add(toClaimTypeOption(claimTypeRemote, language));
                }
                // Copies the mapped options into a new list, so the result does not share the
                // mutable buffer.
                claimTypeList = CollectionsKt.toList(options);
            }
            // The person type code is passed before the person type text, which is the reverse of
            // the order they were read in; the constructor expects this order.
            return new ValidateClaim(isAvailable, personTypeCode, personType,claimTypeList ,validateInsuranceCode, message);
    }


    /**
     * The description object is dereferenced directly, so each remote claim type must carry a
     * non-null description. With language "in" the Id text is used, otherwise the En text.
     */
    public static final ClaimTypeOption toClaimTypeOption(ClaimTypeRemote claimTypeRemote, String language) {

            String claimType = claimTypeRemote.getClaimType();
            boolean isIndonesian = Intrinsics.areEqual(language, "in");
            ClaimTypeDescriptionRemote description = claimTypeRemote.getDescription();
            String descriptionText = isIndonesian ? description.getId() : description.getEn();
            return new ClaimTypeOption(claimType, descriptionText);
    }


    /**
     * Copies bank code, name and short name unchanged.
     */
    public static final BankListData toBankListData(BankListRemote bankListRemote) {

            return new BankListData(bankListRemote.getBankCode(), bankListRemote.getBankName(), bankListRemote.getBankShortName());

    }


    /**
     * Only the document text depends on the language; id, type and the mandatory value are copied
     * unchanged.
     */
    public static final PrivacyPolicy toPrivacyPolicy(PrivacyPolicyRemote privacyPolicyRemote, String language) {
            return new PrivacyPolicy(privacyPolicyRemote.getDocumentId(), privacyPolicyRemote.getDocType(), Intrinsics.areEqual(language, "in") ? privacyPolicyRemote.getDocId() : privacyPolicyRemote.getDocEn(), privacyPolicyRemote.getMandatory());
    }


    /**
     * Most fields are copied from the claim response. The extra info object comes from the caller,
     * and the city name is produced by the caller's lookup function.
     */
    public static final InsuranceDetail toInsuranceDetail(InsuranceClaimDetailRemote insuranceClaimDetailRemote, String language, InsuranceExtInfo extInfo, Function1 getCityName) {


        String statusMessage;
        String waybillNo = insuranceClaimDetailRemote.getWaybillNo();
        String policyNo = insuranceClaimDetailRemote.getPolicyNo();
        String claimCreatedTimestamp = insuranceClaimDetailRemote.getClaimCreatedTimestamp();
        String claimantName = insuranceClaimDetailRemote.getClaimantName();
        Long claimantAmount = insuranceClaimDetailRemote.getClaimantAmount();
        String reasonForRejection = insuranceClaimDetailRemote.getReasonForRejection();
        String statusCode = insuranceClaimDetailRemote.getStatusCode();
        String estimatedPaymentDate = insuranceClaimDetailRemote.getEstimatedPaymentDate();
        String notesFromInsurance = insuranceClaimDetailRemote.getNotesFromInsurance();
        String receiverCity = insuranceClaimDetailRemote.getReceiverCity();
        String receiverName = insuranceClaimDetailRemote.getReceiverName();
        if (Intrinsics.areEqual(language, "in")) {
            statusMessage = insuranceClaimDetailRemote.getStatusMessageId();
        } else {
            statusMessage =  insuranceClaimDetailRemote.getStatusMessage()      ;
        }
        // Status message and claim type description both follow the "in" rule, so a detail screen
        // shows both texts in one language.
        String claimTypeDescription = Intrinsics.areEqual(language, "in") ? insuranceClaimDetailRemote.getClaimTypeDescriptionId() : insuranceClaimDetailRemote.getClaimTypeDescriptionEn();

        // The lookup runs only when a receiver city exists, and with that city as its argument.
        // Its result is cast to String, so a function that returns another type fails here. With
        // no receiver city the name is null and the function is never invoked.
        String receiverCityName = insuranceClaimDetailRemote.getReceiverCity() != null ? (String)getCityName.invoke(insuranceClaimDetailRemote.getReceiverCity()) : null;

        // Both the raw receiver city and its looked-up name are kept, side by side in that order.
        return new InsuranceDetail(waybillNo, policyNo, claimCreatedTimestamp, claimantName, claimantAmount,extInfo, reasonForRejection, statusCode, receiverName, receiverCity, receiverCityName, statusMessage, claimTypeDescription, estimatedPaymentDate, notesFromInsurance);
    }


    /**
     * Passes the five configuration values through unchanged.
     */
    public static final IntroductionConfig toIntroductionConfig(IntroductionConfigRemote introductionConfigResponseRemote) {

            return new IntroductionConfig(introductionConfigResponseRemote.getSolrelixTemplate(), introductionConfigResponseRemote.getSolrelixOrder(), introductionConfigResponseRemote.getMic(), introductionConfigResponseRemote.getIce(), introductionConfigResponseRemote.getAaproIntro());
    }


    /**
     * The referral code is the caller's argument, not read from the response, so the result always
     * reflects the code that was checked.
     */
    public static final ReferralData toReferralData(ReferralDataRemote referralDataRemote, String referralCode) {

            return new ReferralData(referralDataRemote.getValid(), referralDataRemote.getType(), referralCode);

    }


    /**
     * Description and bom come from the caller. The voucher detail id falls back to the caller's
     * backup id only when the response leaves it null; an empty string from the response is kept
     * as is.
     */
    public static final ReferralReward toReferralReward(ReferralRewardRemote referralRewardRemote, String description, String bom, String backupId) {

            return new ReferralReward(referralRewardRemote.getStatus(), description, bom, referralRewardRemote.getCustomerName(), referralRewardRemote.getVoucherIdDetail() != null ? referralRewardRemote.getVoucherIdDetail() : backupId);

    }


    /**
     * No defaults are applied. The constructor takes the customer id first, and notes come after
     * postal code, which differs from the order the values were read in.
     */
    public static final HistoryAddress toHistoryAddress(HistoryAddressRemote historyAddressRemote) {

            String address = historyAddressRemote.getAddress();
            String notes = historyAddressRemote.getNotes();
            String provinceCode = historyAddressRemote.getProvinceCode();
            String cityCode = historyAddressRemote.getCityCode();
            String districtCode = historyAddressRemote.getDistrictCode();
            String postalCode = historyAddressRemote.getPostalCode();
            long customerId = historyAddressRemote.getCustomerId();
            String icon = historyAddressRemote.getIcon();
            String coordinates = historyAddressRemote.getCoordinates();
            return new HistoryAddress( customerId,address, provinceCode, cityCode, districtCode, postalCode, notes, coordinates, icon);

    }


    /**
     * Copies the ready-to-claim flag and its count without checking that they agree.
     */
    public static final NotifyClaim toNotifyClaim(NotifyClaimRemote notifyClaimRemote) {

            return new NotifyClaim(notifyClaimRemote.isAnyReadyToClaim(), notifyClaimRemote.getCountReadyToClaim());

    }


    /**
     * Maps a locally stored district row rather than a network response, copying the id, codes,
     * names and postal code unchanged.
     */
    public static final District toDistrict(DistrictDb districtDb) {

            return new District(districtDb.getId(), districtDb.getFullName(), districtDb.getCode(), districtDb.getName(), districtDb.getCityCode(), districtDb.getCityName(), districtDb.getProvinceCode(), districtDb.getProvinceName(), districtDb.getPostalCode());

    }


    /**
     * Copies the suggestion fields directly, including the geoloc value as it is returned.
     */
    public static final DistrictSuggestion toDistrictSuggestion(DistrictSuggestionRemote districtSuggestionRemote) {

            return new DistrictSuggestion(districtSuggestionRemote.getGeoloc(), districtSuggestionRemote.getProvince(), districtSuggestionRemote.getCity(), districtSuggestionRemote.getDistrict(), districtSuggestionRemote.getDistrictCode());

    }


    /**
     * The id is supplied by the caller. A missing time-to-live becomes 0, so a null ttl and an
     * explicit 0 are indistinguishable afterwards.
     */
    public static final OtpSms toOtpSms(OtpSmsRemote otpSmsRemote, int id) {

            Integer ttlOtpValue = otpSmsRemote.getTtlOtp();
            int ttlOtp = ttlOtpValue != null ? ttlOtpValue.intValue() : 0;

            return new OtpSms(id, ttlOtp);
    }


    /**
     * Only the token is defaulted, to an empty string. The required-OTP and ttl values pass
     * through as received, unlike toOtpSms, which turns a null ttl into 0.
     */
    public static final LinkingEcommerce toLinkingEcommerce(LinkingEcommerceRemote linkingEcommerceRemote, int id) {

            String tokenValue = linkingEcommerceRemote.getToken();
            if (tokenValue == null) {
                 tokenValue = "";
            }
            String token = tokenValue;
            return new LinkingEcommerce(token, id, linkingEcommerceRemote.getRequiredOtp(), linkingEcommerceRemote.getTtlOtp());

    }


    /**
     * Same shape as toOtpSms: the caller's id plus a ttl that becomes 0 when missing.
     */
    public static final OtpEcommerceConnect toOtpEcommerceConnect(OtpEcommerceConnectRemote otpEcommerceConnectRemote, int id) {

            Integer ttlOtpValue = otpEcommerceConnectRemote.getTtlOtp();
            int ttlOtp = ttlOtpValue != null ? ttlOtpValue.intValue() : 0;

            return new OtpEcommerceConnect(id, ttlOtp);
    }


    /**
     * Name and phone each become an empty string when null, so the result never holds nulls.
     */
    public static final LinkedEcommerce toLinkedEcommerce(LinkedEcommerceRemote linkedEcommerceRemote) {

            String name = linkedEcommerceRemote.getName();
            if (name == null) {
                 name = "";
            }

            String phone = linkedEcommerceRemote.getPhone();
            if (phone == null) {
                 phone = "";
            }
            return new LinkedEcommerce(name, phone);
    }


    /**
     * Copies both existence flags and their messages unchanged.
     */
    public static final ExistEmailPhone toExistEmailPhone(ExistEmailPhoneRemote existEmailPhoneRemote) {

            return new ExistEmailPhone(existEmailPhoneRemote.isExistsEmail(), existEmailPhoneRemote.isExistsPhone(), existEmailPhoneRemote.getMsgExistEmail(), existEmailPhoneRemote.getMsgExistPhone());

    }


    /**
     * Copies every text field without defaults, including a possibly null id.
     */
    public static final RecentAddress toRecentAddress(RecentAddressRemote recentAddressRecentAddressRemote) {

            String id = recentAddressRecentAddressRemote.getId();
            String address = recentAddressRecentAddressRemote.getAddress();
            String notes = recentAddressRecentAddressRemote.getNotes();
            String province = recentAddressRecentAddressRemote.getProvince();
            String provinceCode = recentAddressRecentAddressRemote.getProvinceCode();
            String city = recentAddressRecentAddressRemote.getCity();
            String cityCode = recentAddressRecentAddressRemote.getCityCode();
            String district = recentAddressRecentAddressRemote.getDistrict();
            String districtCode = recentAddressRecentAddressRemote.getDistrictCode();
            String postalCode = recentAddressRecentAddressRemote.getPostalCode();

            String coordinate = recentAddressRecentAddressRemote.getCoordinate();

        int addressType = recentAddressRecentAddressRemote.getAddressType();
            // The address type arrives as an int and is stored as text, so 2 becomes "2".
            return new RecentAddress(id, address, notes, province, provinceCode, city, cityCode, district, districtCode, postalCode, coordinate, String.valueOf(addressType));

    }


    /**
     * Builds the detail view from a response address. The response has no subdistrict data, so
     * both subdistrict fields are empty strings. A null id becomes an empty string, and a null
     * address type also becomes an empty string, not the "0" that toAddressCard and toAddress use.
     */
    public static final AddressDetail toAddressDetail(AddressRemote addressDetailRemote) {

            String addressId = addressDetailRemote.getId();
            if (addressId == null) {
                 addressId = "";
            }

            String id = addressId;
            String address = addressDetailRemote.getAddress();
            String alias = addressDetailRemote.getAlias();
            String coordinate = addressDetailRemote.getCoordinate();
            String mainAddress = addressDetailRemote.isMainAddress();
            String name = addressDetailRemote.getName();
            String notes = addressDetailRemote.getNotes();
            String phone = addressDetailRemote.getPhone();
            String postalCode = addressDetailRemote.getPostalCode();
            String province = addressDetailRemote.getProvince();
            String provinceCode = addressDetailRemote.getProvinceCode();
            String city = addressDetailRemote.getCity();
            String cityCode = addressDetailRemote.getCityCode();
            String district = addressDetailRemote.getDistrict();
            String districtCode = addressDetailRemote.getDistrictCode();

            String subdistrict = "";

            String addressTypeValue = addressDetailRemote.getAddressType();
            if (addressTypeValue == null) {
            addressTypeValue = "";
            }
            String addressType = addressTypeValue;
            String subdistrictCode = "";
            return new AddressDetail(id, address, alias, coordinate, mainAddress, name, notes, phone, postalCode, province, provinceCode, city, cityCode, district, districtCode, subdistrict, subdistrictCode, addressType);
    }


    /**
     * Builds the same detail view from a stored Address, so the subdistrict value comes from the
     * record itself. A null subdistrict code becomes an empty string and a null address type
     * becomes "0". The id and subdistrict are not defaulted here.
     */
    public static final AddressDetail toAddressDetail(Address addressDetail) {

            String id = addressDetail.getId();
            String address = addressDetail.getAddress();
            String alias = addressDetail.getAlias();
            String coordinate = addressDetail.getCoordinate();
            String mainAddress = addressDetail.isMainAddress();
            String name = addressDetail.getName();
            String notes = addressDetail.getNotes();
            String phone = addressDetail.getPhone();
            String postalCode = addressDetail.getPostalCode();
            String province = addressDetail.getProvince();
            String provinceCode = addressDetail.getProvinceCode();
            String city = addressDetail.getCity();
            String cityCode = addressDetail.getCityCode();
            String district = addressDetail.getDistrict();
            String districtCode = addressDetail.getDistrictCode();
            String subdistrict = addressDetail.getSubdistrict();

            String subdistrictCode = addressDetail.getSubdistrictCode();
            if (subdistrictCode == null) {
            subdistrictCode = "";
            }

            String addressTypeValue = addressDetail.getAddressType();
            if (addressTypeValue == null) {
            addressTypeValue = "0";
            }
            String addressType = addressTypeValue;

            return new AddressDetail(id, address, alias, coordinate, mainAddress, name, notes, phone, postalCode, province, provinceCode, city, cityCode, district, districtCode, subdistrict, subdistrictCode, addressType);
    }
}
