/*
 * Turns an Android layout resource id and its inflated root view into the generated
 * ViewDataBinding for one of 111 layouts. A static SparseIntArray first maps each R.layout id to a
 * dense local index from 1 to 111. getDataBinder then requires a tag on the root view and picks
 * one of three helper switches by (index - 1) / 50. The matching case compares the tag with its
 * layout's literal before it constructs the binding. Resource ids missing from the table yield
 * null; getLayoutId works in reverse, from a tag to a resource id, by reflection on R.layout.
 * collectDependencies names two further mappers, and Java class initialization runs the static
 * block before any method can read the table.
 */
package id.evdabex.aca.customer;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AccountLinkBinding;
import app.ui.binding.ActionItemBinding;
import app.ui.binding.ActivityContactUsSuccessRevampBinding;
import app.ui.binding.ActivityDetailBindingImpl;
import app.ui.binding.ActivityFormBindingImpl;
import app.ui.binding.AddressCardBindingImpl;
import app.ui.binding.AppBarCoordinatorFormBindingImpl;
import app.ui.binding.AppBarFormBindingImpl;
import app.ui.binding.AppBarFormBindingImpl2;
import app.ui.binding.AppBarMainBinding;
import app.ui.binding.BusinessProfileBinding;
import app.ui.binding.ButtonFormBinding;
import app.ui.binding.ButtonProgressBinding;
import app.ui.binding.ButtonRecyclerBindingImpl;
import app.ui.binding.CardBarrierBindingImpl;
import app.ui.binding.CardDetailBindingImpl;
import app.ui.binding.CardItemBinding;
import app.ui.binding.CardItemBindingImpl;
import app.ui.binding.CardItemBindingImpl2;
import app.ui.binding.CardListBindingImpl;
import app.ui.binding.CardListScreenBinding;
import app.ui.binding.CardRecyclerBinding;
import app.ui.binding.CardGridBindingImpl;
import app.ui.binding.CheckoutFormBinding;
import app.ui.binding.ComplaintDetailBindingImpl;
import app.ui.binding.ComplaintFormBindingImpl;
import app.ui.binding.ComplaintListBindingImpl;
import app.ui.binding.ComplaintStatusLoadingBindingImpl;
import app.ui.binding.ConstraintDividerBinding;
import app.ui.binding.ConstraintTextFormBindingImpl;
import app.ui.binding.ConstraintTextSimpleBindingImpl;
import app.ui.binding.ConstraintTextsBinding;
import app.ui.binding.ContentWebBindingImpl;
import app.ui.binding.CoordinatorBindingImpl;
import app.ui.binding.CoordinatorContentBinding;
import app.ui.binding.CoordinatorHomeBinding;
import app.ui.binding.CoordinatorScreenBinding;
import app.ui.binding.CoordinatorTextBindingImpl;
import app.ui.binding.CoordinatorToolbarBinding;
import app.ui.binding.CoordinatorToolbarBinding2;
import app.ui.binding.CustomFormBindingImpl;
import app.ui.binding.DetailScreenBindingImpl;
import app.ui.binding.ErrorToolbarBindingImpl;
import app.ui.binding.FilterFormBindingImpl;
import app.ui.binding.FormAppBarBindingImpl;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.FormScreenBindingImpl;
import app.ui.binding.FragmentContainerBinding2;
import app.ui.binding.FragmentHostBinding;
import app.ui.binding.FramedItemBinding;
import app.ui.binding.GridItemsBinding;
import app.ui.binding.GridTextsBinding;
import app.ui.binding.HeaderCardBindingImpl;
import app.ui.binding.HeaderItemBinding;
import app.ui.binding.IconItemBinding;
import app.ui.binding.ImageBindingImpl;
import app.ui.binding.ImageItemBindingImpl;
import app.ui.binding.ImageItemBindingImpl2;
import app.ui.binding.ImageLabelsBinding;
import app.ui.binding.ImageListBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.ImageTextBindingImpl;
import app.ui.binding.InfoItemBinding;
import app.ui.binding.InputFormBindingImpl;
import app.ui.binding.ItemButtonBindingImpl;
import app.ui.binding.ItemDetailBindingImpl;
import app.ui.binding.ItemFooterBindingImpl;
import app.ui.binding.ItemHeaderBindingImpl;
import app.ui.binding.ListItemBindingImpl;
import app.ui.binding.ListRefreshBinding;
import app.ui.binding.ListScreenBindingImpl;
import app.ui.binding.ListScreenBindingImpl2;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.LoyaltyBinding;
import app.ui.binding.LottieBindingImpl;
import app.ui.binding.LottieToolbarBindingImpl;
import app.ui.binding.OrderClaimFormBinding;
import app.ui.binding.OtpVerificationBindingImpl;
import app.ui.binding.PlainViewBindingImpl;
import app.ui.binding.PresetListBindingImpl;
import app.ui.binding.PriceTextBindingImpl;
import app.ui.binding.ProfileHeaderBinding;
import app.ui.binding.ProgressButtonBindingImpl;
import app.ui.binding.PromoCardBinding;
import app.ui.binding.RadioCardBindingImpl;
import app.ui.binding.RadioGroupBindingImpl;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.RecyclerListBindingImpl;
import app.ui.binding.RecyclerListBindingImpl2;
import app.ui.binding.RelativeFormBindingImpl;
import app.ui.binding.ScrollFormRelativeBindingImpl;
import app.ui.binding.ScrollableCoordinatorBinding;
import app.ui.binding.SearchListBindingImpl;
import app.ui.binding.SettingsScreenBinding;
import app.ui.binding.ShimmerCardBindingImpl;
import app.ui.binding.ShimmerCardBindingImpl2;
import app.ui.binding.TabbedPagerBindingImpl;
import app.ui.binding.TabbedPagerBindingImpl2;
import app.ui.binding.TitleBindingImpl;
import app.ui.binding.TitleBindingImpl2;
import app.ui.binding.TitleBinding2;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.ToolbarBindingImpl;
import app.ui.binding.ToolbarDetailScreenBinding;
import app.ui.binding.ToolbarWebViewBinding;
import app.ui.binding.TwoTextBindingImpl;
import app.ui.binding.TwoTextCardBinding;
import app.ui.binding.WebContentBinding2;
import app.ui.binding.WebContentBindingImpl;
import app.ui.binding.WebViewBinding;
import app.ui.binding.WebViewDetailBindingImpl;

/**
 * Instances carry no fields of their own; every lookup goes through the static table, so any
 * number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never put,
   * and both getDataBinder and getLayoutId read 0 as "not a layout of this table". The constants
   * run in alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTLINKED = 1;

  /**
   * The value alone decides which helper must hold the case: if it moves across 50 or 100 and the
   * case stays where it is, getDataBinder routes to a switch with no such label and returns null
   * for that layout.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTLINKING = 2;

  /**
   * Case labels must be compile-time constants; static final int fields with literal initializers
   * qualify, so the helper switches can name these fields directly.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTLINKINGENTRY = 3;

  /**
   * Inserting a layout into the middle of this list renumbers every later constant, and that shift
   * can push existing cases past a band boundary into the next helper.
   */
  private static final int LAYOUT_ACTIVITYADDEDITADDRESSBOOK = 4;

  private static final int LAYOUT_ACTIVITYADDRESSBOOKTAB = 5;

  private static final int LAYOUT_ACTIVITYBANKINSURANCE = 6;

  private static final int LAYOUT_ACTIVITYBENEFITLOYALTY = 7;

  private static final int LAYOUT_ACTIVITYBUSINESSPROFILE = 8;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORDNEW = 10;

  private static final int LAYOUT_ACTIVITYCONTACTUSCOMPLAINTSTATUS = 11;

  private static final int LAYOUT_ACTIVITYCONTACTUSDETAILREVAMP = 12;

  private static final int LAYOUT_ACTIVITYCONTACTUSSUCCESSREVAMP = 13;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 14;

  private static final int LAYOUT_ACTIVITYECOMMERCECONNECTSUCCESSFULL = 15;

  private static final int LAYOUT_ACTIVITYFAQ = 16;

  private static final int LAYOUT_ACTIVITYFAQDETAIL = 17;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDNEW = 18;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDSUCCESSREVAMP = 19;

  private static final int LAYOUT_ACTIVITYINSURANCECLAIM = 20;

  private static final int LAYOUT_ACTIVITYINSURANCECLAIMDETAILS = 21;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDS = 22;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDSTALON = 23;

  private static final int LAYOUT_ACTIVITYLINKECOMMERCE = 24;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 25;

  private static final int LAYOUT_ACTIVITYLOYALTY = 26;

  private static final int LAYOUT_ACTIVITYLOYALTYACTIVATIONSTATUS = 27;

  private static final int LAYOUT_ACTIVITYLOYALTYONBOARDING = 28;

  private static final int LAYOUT_ACTIVITYLOYALTYONBOARDINGUNVERIFIED = 29;

  private static final int LAYOUT_ACTIVITYMYDIALOG = 30;

  private static final int LAYOUT_ACTIVITYOTPNEW = 31;

  private static final int LAYOUT_ACTIVITYOTPREVAMP = 32;

  private static final int LAYOUT_ACTIVITYPOINAJAHISTORY = 33;

  private static final int LAYOUT_ACTIVITYREFERRAL = 34;

  private static final int LAYOUT_ACTIVITYREFERRALREWARDSCLAIM = 35;

  private static final int LAYOUT_ACTIVITYREFERRALSUCCESS = 36;

  private static final int LAYOUT_ACTIVITYREGISTERNEW = 37;

  private static final int LAYOUT_ACTIVITYREGISTERWITHEMAIL = 38;

  private static final int LAYOUT_ACTIVITYSELECTVIAMAP = 39;

  private static final int LAYOUT_ACTIVITYTERMSCONDITION = 40;

  private static final int LAYOUT_ACTIVITYWEBVIEWREVAMP = 41;

  private static final int LAYOUT_ADDRESSBOOKITEMLISTREVAMP = 42;

  private static final int LAYOUT_ADDRESSLISTITEM = 43;

  private static final int LAYOUT_BANKINSURANCELISTITEM = 44;

  private static final int LAYOUT_BOTTOMSHEETATTACHMENTINFO = 45;

  private static final int LAYOUT_BOTTOMSHEETCLAIMINSURANCEFILTERTYPE = 46;

  private static final int LAYOUT_BOTTOMSHEETCONTACTUSCOMPLAINTSTATUS = 47;

  private static final int LAYOUT_BOTTOMSHEETCONTACTUSSUBMIT = 48;

  private static final int LAYOUT_BOTTOMSHEETCONTACTUSSUBMITREVAMP = 49;

  /**
   * Highest index of the first band: (50 - 1) / 50 truncates to 0, so getDataBinder sends it to
   * createBindingFor1To50.
   */
  private static final int LAYOUT_BOTTOMSHEETFILTERMONTH = 50;

  /**
   * Lowest index of the second band: (51 - 1) / 50 = 1 selects createBindingFor51To100.
   */
  private static final int LAYOUT_BOTTOMSHEETINSURANCECLAIMINFO = 51;

  private static final int LAYOUT_BOTTOMSHEETINVITEFRIENDSTNC = 52;

  private static final int LAYOUT_BOTTOMSHEETLOYALTYINFORMATION = 53;

  private static final int LAYOUT_BOTTOMSHEETREFERRALCLAIMGUIDE = 54;

  private static final int LAYOUT_BOTTOMSHEETSELECTBANK = 55;

  private static final int LAYOUT_BOTTOMSHEETSELECTLOCATIONADDRESS = 56;

  private static final int LAYOUT_BOTTOMSHEETSELECTPOSTALCODE = 57;

  private static final int LAYOUT_BOTTOMSHEETSELECTSENDERAS = 58;

  private static final int LAYOUT_BOTTOMSHEETUPLOADFAILED = 59;

  private static final int LAYOUT_CHIPWITHBADGE = 60;

  private static final int LAYOUT_CONTACTUSCOMPLAINTSTATUSLISTITEM = 61;

  private static final int LAYOUT_CONTACTUSCOMPLAINTSTATUSLISTLOADING = 62;

  private static final int LAYOUT_CONTACTUSLISTITEM = 63;

  private static final int LAYOUT_CUSTBANKLISTITEM = 64;

  private static final int LAYOUT_DISTRICTLISTITEM2 = 65;

  private static final int LAYOUT_FAQLISTITEM = 66;

  private static final int LAYOUT_FRAGMENTAAPROINTRODUCTIONBSD = 67;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKREVAMP = 68;

  private static final int LAYOUT_FRAGMENTCONSENTPRIVACYPOLICYBSD = 69;

  private static final int LAYOUT_FRAGMENTCONTACTUSREVAMP = 70;

  private static final int LAYOUT_FRAGMENTCREATECLAIMATTACHMENTS = 71;

  private static final int LAYOUT_FRAGMENTCREATECLAIMBANKDETAILS = 72;

  private static final int LAYOUT_FRAGMENTCREATECLAIMDETAILS = 73;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTCONFIRMATION = 74;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTREASON = 75;

  private static final int LAYOUT_FRAGMENTINSURANCECLAIM = 76;

  private static final int LAYOUT_FRAGMENTINVITEFRIENDS = 77;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 78;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICYBSD = 79;

  private static final int LAYOUT_FRAGMENTQUEST = 80;

  private static final int LAYOUT_FRAGMENTREFERRALREWARDS = 81;

  private static final int LAYOUT_HISTORYADDRESSITEM = 82;

  private static final int LAYOUT_ITEMADDADDRESS = 83;

  private static final int LAYOUT_ITEMAUTOSLIDER = 84;

  private static final int LAYOUT_ITEMCHOOSEECOMMERCE = 85;

  private static final int LAYOUT_ITEMCLAIMTYPEOPTION = 86;

  private static final int LAYOUT_ITEMECOMMERCEICON = 87;

  private static final int LAYOUT_ITEMINSURANCEADDATTACHMENT = 88;

  private static final int LAYOUT_ITEMINSURANCEATTACHMENT = 89;

  private static final int LAYOUT_ITEMINSURANCECLAIM = 90;

  private static final int LAYOUT_ITEMINSURANCEPHOTOATTACHMENT = 91;

  private static final int LAYOUT_ITEMPHONELINKEDACCOUNT = 92;

  private static final int LAYOUT_ITEMPOINAJAHISTORY = 93;

  private static final int LAYOUT_ITEMQUESTLIST = 94;

  private static final int LAYOUT_ITEMSAVEDADDRESS = 95;

  private static final int LAYOUT_ITEMSAVEDADDRESSSHIMMER = 96;

  private static final int LAYOUT_ITEMTIERBENEFITLIST = 97;

  private static final int LAYOUT_LAYOUTACCOUNTISLINKED = 98;

  private static final int LAYOUT_LAYOUTACCOUNTNOTLINKED = 99;

  /**
   * Integer division gives (100 - 1) / 50 = 1, so index 100 still belongs to the second helper
   * even though 100 / 50 alone would be 2.
   */
  private static final int LAYOUT_LAYOUTORDERCLAIMINSURANCE = 100;

  /**
   * (101 - 1) / 50 = 2 opens the third band, handled by createBindingFor101To111.
   */
  private static final int LAYOUT_LAYOUTORDERCLAIMINSURANCESHIMMER = 101;

  private static final int LAYOUT_PENDINGREFERRALREWARDTALONLISTITEM = 102;

  private static final int LAYOUT_POSTALCODELISTITEM2 = 103;

  private static final int LAYOUT_RECENTADDRESSLISTITEM = 104;

  private static final int LAYOUT_REFERRALREWARDLISTITEM = 105;

  private static final int LAYOUT_REFERRALSTEPLISTITEM = 106;

  private static final int LAYOUT_SENDERASLISTITEM = 107;

  private static final int LAYOUT_SHIMMERBUSINESSPROFILE = 108;

  private static final int LAYOUT_SHIMMERLOYALTYQUESTITEM = 109;

  private static final int LAYOUT_SHIMMERLOYALTYREWARDCARD = 110;

  /**
   * Highest index. The lookup table's initial capacity of 111 matches it, and (111 - 1) / 50 = 2
   * keeps it in the third helper. An index of 151 or more would give 3, for which getDataBinder
   * has no case and returns null.
   */
  private static final int LAYOUT_SHIMMERPHONELINKEDACCOUNT = 111;

  // Maps resource layout ids to the local 1..111 indices above
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Keys are R.layout ids and values are local indices. SparseIntArray keeps its keys sorted and
    // finds them by binary search, so the order of these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_linked, LAYOUT_ACTIVITYACCOUNTLINKED);
    // Putting the same R.layout id twice would keep only the later index, because
    // SparseIntArray.put replaces an existing mapping for a key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_linking, LAYOUT_ACTIVITYACCOUNTLINKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_linking_entry, LAYOUT_ACTIVITYACCOUNTLINKINGENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_address_book, LAYOUT_ACTIVITYADDEDITADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book_tab, LAYOUT_ACTIVITYADDRESSBOOKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_insurance, LAYOUT_ACTIVITYBANKINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_benefit_loyalty, LAYOUT_ACTIVITYBENEFITLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_profile, LAYOUT_ACTIVITYBUSINESSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password_new, LAYOUT_ACTIVITYCHANGEPASSWORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us_complaint_status, LAYOUT_ACTIVITYCONTACTUSCOMPLAINTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us_detail_revamp, LAYOUT_ACTIVITYCONTACTUSDETAILREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us_success_revamp, LAYOUT_ACTIVITYCONTACTUSSUCCESSREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecommerce_connect_successfull, LAYOUT_ACTIVITYECOMMERCECONNECTSUCCESSFULL);
    // Renaming a layout file changes its R.layout field, and the compiler flags this put. The tag
    // literal in the matching case is a plain string, so it only fails at bind time, with
    // IllegalArgumentException, unless it is changed together with the put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq_detail, LAYOUT_ACTIVITYFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password_new, LAYOUT_ACTIVITYFORGOTPASSWORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password_success_revamp, LAYOUT_ACTIVITYFORGOTPASSWORDSUCCESSREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_claim, LAYOUT_ACTIVITYINSURANCECLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_claim_details, LAYOUT_ACTIVITYINSURANCECLAIMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends, LAYOUT_ACTIVITYINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends_talon, LAYOUT_ACTIVITYINVITEFRIENDSTALON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_ecommerce, LAYOUT_ACTIVITYLINKECOMMERCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loyalty, LAYOUT_ACTIVITYLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loyalty_activation_status, LAYOUT_ACTIVITYLOYALTYACTIVATIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loyalty_onboarding, LAYOUT_ACTIVITYLOYALTYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loyalty_onboarding_unverified, LAYOUT_ACTIVITYLOYALTYONBOARDINGUNVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dialog, LAYOUT_ACTIVITYMYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_new, LAYOUT_ACTIVITYOTPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_revamp, LAYOUT_ACTIVITYOTPREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poinaja_history, LAYOUT_ACTIVITYPOINAJAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_rewards_claim, LAYOUT_ACTIVITYREFERRALREWARDSCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_success, LAYOUT_ACTIVITYREFERRALSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_new, LAYOUT_ACTIVITYREGISTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_with_email, LAYOUT_ACTIVITYREGISTERWITHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_via_map, LAYOUT_ACTIVITYSELECTVIAMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_condition, LAYOUT_ACTIVITYTERMSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_revamp, LAYOUT_ACTIVITYWEBVIEWREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_book_item_list_revamp, LAYOUT_ADDRESSBOOKITEMLISTREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_list_item, LAYOUT_ADDRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_insurance_list_item, LAYOUT_BANKINSURANCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_attachment_info, LAYOUT_BOTTOMSHEETATTACHMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_claim_insurance_filter_type, LAYOUT_BOTTOMSHEETCLAIMINSURANCEFILTERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_contact_us_complaint_status, LAYOUT_BOTTOMSHEETCONTACTUSCOMPLAINTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_contact_us_submit, LAYOUT_BOTTOMSHEETCONTACTUSSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_contact_us_submit_revamp, LAYOUT_BOTTOMSHEETCONTACTUSSUBMITREVAMP);
    // Index 50's entry; the table itself has no bands, they exist only in the routing done by
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter_month, LAYOUT_BOTTOMSHEETFILTERMONTH);
    // Index 51's entry; its case lives in createBindingFor51To100, not beside index 50's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_insurance_claim_info, LAYOUT_BOTTOMSHEETINSURANCECLAIMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_invite_friends_tnc, LAYOUT_BOTTOMSHEETINVITEFRIENDSTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_loyalty_information, LAYOUT_BOTTOMSHEETLOYALTYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_referral_claim_guide, LAYOUT_BOTTOMSHEETREFERRALCLAIMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_bank, LAYOUT_BOTTOMSHEETSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_location_address, LAYOUT_BOTTOMSHEETSELECTLOCATIONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_postal_code, LAYOUT_BOTTOMSHEETSELECTPOSTALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_sender_as, LAYOUT_BOTTOMSHEETSELECTSENDERAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_upload_failed, LAYOUT_BOTTOMSHEETUPLOADFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_with_badge, LAYOUT_CHIPWITHBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_complaint_status_list_item, LAYOUT_CONTACTUSCOMPLAINTSTATUSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_complaint_status_list_loading, LAYOUT_CONTACTUSCOMPLAINTSTATUSLISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_list_item, LAYOUT_CONTACTUSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cust_bank_list_item, LAYOUT_CUSTBANKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.district_list_item_2, LAYOUT_DISTRICTLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_list_item, LAYOUT_FAQLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aapro_introduction_bsd, LAYOUT_FRAGMENTAAPROINTRODUCTIONBSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book_revamp, LAYOUT_FRAGMENTADDRESSBOOKREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_privacy_policy_bsd, LAYOUT_FRAGMENTCONSENTPRIVACYPOLICYBSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us_revamp, LAYOUT_FRAGMENTCONTACTUSREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_claim_attachments, LAYOUT_FRAGMENTCREATECLAIMATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_claim_bank_details, LAYOUT_FRAGMENTCREATECLAIMBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_claim_details, LAYOUT_FRAGMENTCREATECLAIMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_confirmation, LAYOUT_FRAGMENTDELETEACCOUNTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_reason, LAYOUT_FRAGMENTDELETEACCOUNTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_claim, LAYOUT_FRAGMENTINSURANCECLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friends, LAYOUT_FRAGMENTINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy_bsd, LAYOUT_FRAGMENTPRIVACYPOLICYBSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quest, LAYOUT_FRAGMENTQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_rewards, LAYOUT_FRAGMENTREFERRALREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_address_item, LAYOUT_HISTORYADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_address, LAYOUT_ITEMADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_slider, LAYOUT_ITEMAUTOSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_ecommerce, LAYOUT_ITEMCHOOSEECOMMERCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claimtype_option, LAYOUT_ITEMCLAIMTYPEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ecommerce_icon, LAYOUT_ITEMECOMMERCEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_add_attachment, LAYOUT_ITEMINSURANCEADDATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_attachment, LAYOUT_ITEMINSURANCEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_claim, LAYOUT_ITEMINSURANCECLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_photo_attachment, LAYOUT_ITEMINSURANCEPHOTOATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_linked_account, LAYOUT_ITEMPHONELINKEDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poinaja_history, LAYOUT_ITEMPOINAJAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quest_list, LAYOUT_ITEMQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_address, LAYOUT_ITEMSAVEDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_address_shimmer, LAYOUT_ITEMSAVEDADDRESSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tier_benefit_list, LAYOUT_ITEMTIERBENEFITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_is_linked, LAYOUT_LAYOUTACCOUNTISLINKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_not_linked, LAYOUT_LAYOUTACCOUNTNOTLINKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_claim_insurance, LAYOUT_LAYOUTORDERCLAIMINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_claim_insurance_shimmer, LAYOUT_LAYOUTORDERCLAIMINSURANCESHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_referral_reward_talon_list_item, LAYOUT_PENDINGREFERRALREWARDTALONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.postal_code_list_item_2, LAYOUT_POSTALCODELISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_address_list_item, LAYOUT_RECENTADDRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_reward_list_item, LAYOUT_REFERRALREWARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_step_list_item, LAYOUT_REFERRALSTEPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sender_as_list_item, LAYOUT_SENDERASLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_business_profile, LAYOUT_SHIMMERBUSINESSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_loyalty_quest_item, LAYOUT_SHIMMERLOYALTYQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_loyalty_reward_card, LAYOUT_SHIMMERLOYALTYREWARDCARD);
    // This last put fills the table to its initial capacity of 111, so the SparseIntArray never
    // has to grow during static initialization.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_phone_linked_account, LAYOUT_SHIMMERPHONELINKEDACCOUNT);
  }

  /**
   * Builds a new list on every call rather than caching one; the returned mappers cover layouts
   * that this table does not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits exactly the two mappers added below, so the list never reallocates.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written with its fully qualified name because its simple name, DataBinderMapperImpl, is also
    // this class's name; an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified for the same name clash; this mapper comes from the
    // id.evdabex.aca.common package.
    result.add(new id.evdabex.aca.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Covers indices 1 through 50. Each case compares the root view's tag with the one literal for
   * its layout and constructs that layout's binding from the component and the root view. Any
   * other tag throws IllegalArgumentException, whose message names the expected layout and appends
   * the received tag. An index with no case here falls through to the null at the end.
   */
  private ViewDataBinding createBindingFor1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Switches on the local index, so the labels are 1 to 50 whatever numeric values the R class
    // assigns to the layouts.
    switch(localizedLayoutId) {
      // Index 1, reached because (1 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYACCOUNTLINKED: {
        // The literal sits on the left of equals, so the Object tag compares without a cast; a
        // non-String tag, such as an Integer, simply fails the test and reaches the throw.
        if ("layout/activity_account_linked_0".equals(tag)) {
          return new AccountLinkBinding(component, view);
        }
        // Throwing here, instead of returning null, reports a root view whose tag belongs to
        // another layout even though the caller passed activity_account_linked's id.
        throw new IllegalArgumentException("The tag for activity_account_linked is invalid. Received: " + tag);
      }
      // A root inflated from activity_account_linking carries layout/activity_account_linking_0
      // and gets CoordinatorScreenBinding here; the same root passed with index 1's layout id
      // would fail case 1's check and throw.
      case  LAYOUT_ACTIVITYACCOUNTLINKING: {
        if ("layout/activity_account_linking_0".equals(tag)) {
          return new CoordinatorScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_linking is invalid. Received: " + tag);
      }
      // Index 2's name is a prefix of index 3's, but equals compares whole strings, so
      // layout/activity_account_linking_0 never satisfies this case and the _entry_0 tag never
      // satisfies case 2.
      case  LAYOUT_ACTIVITYACCOUNTLINKINGENTRY: {
        if ("layout/activity_account_linking_entry_0".equals(tag)) {
          return new CoordinatorContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_linking_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITADDRESSBOOK: {
        if ("layout/activity_add_edit_address_book_0".equals(tag)) {
          return new FormScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_address_book is invalid. Received: " + tag);
      }
      // Index 5 yields TabbedPagerBindingImpl2, while index 22 in this same switch yields
      // TabbedPagerBindingImpl; each constructor is reached only through its own layout's tag.
      case  LAYOUT_ACTIVITYADDRESSBOOKTAB: {
        if ("layout/activity_address_book_tab_0".equals(tag)) {
          return new TabbedPagerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_book_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKINSURANCE: {
        if ("layout/activity_bank_insurance_0".equals(tag)) {
          return new SearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFITLOYALTY: {
        if ("layout/activity_benefit_loyalty_0".equals(tag)) {
          return new PresetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_benefit_loyalty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSPROFILE: {
        if ("layout/activity_business_profile_0".equals(tag)) {
          return new BusinessProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_profile is invalid. Received: " + tag);
      }
      // Index 9: (9 - 1) / 50 = 0 brought it to this helper.
      case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
        if ("layout/activity_change_language_0".equals(tag)) {
          return new RadioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORDNEW: {
        if ("layout/activity_change_password_new_0".equals(tag)) {
          return new ComplaintFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUSCOMPLAINTSTATUS: {
        if ("layout/activity_contact_us_complaint_status_0".equals(tag)) {
          return new ComplaintListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us_complaint_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUSDETAILREVAMP: {
        if ("layout/activity_contact_us_detail_revamp_0".equals(tag)) {
          return new AppBarCoordinatorFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us_detail_revamp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUSSUCCESSREVAMP: {
        if ("layout/activity_contact_us_success_revamp_0".equals(tag)) {
          return new ActivityContactUsSuccessRevampBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us_success_revamp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new FragmentHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMMERCECONNECTSUCCESSFULL: {
        if ("layout/activity_ecommerce_connect_successfull_0".equals(tag)) {
          return new ButtonProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecommerce_connect_successfull is invalid. Received: " + tag);
      }
      // Index 16. A root inflated from activity_faq is tagged layout/activity_faq_0 and gets
      // CoordinatorToolbarBinding here.
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new CoordinatorToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      // The activity_faq root from the example above, passed with this layout's id, fails here
      // because equals also needs the _detail part of the name, so it throws instead of building
      // ActivityDetailBindingImpl.
      case  LAYOUT_ACTIVITYFAQDETAIL: {
        if ("layout/activity_faq_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORDNEW: {
        if ("layout/activity_forgot_password_new_0".equals(tag)) {
          return new ActivityFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password_new is invalid. Received: " + tag);
      }
      // Index 19 gets CoordinatorToolbarBinding2 and index 16 gets CoordinatorToolbarBinding; the
      // two layouts are not interchangeable, because each tag is checked exactly.
      case  LAYOUT_ACTIVITYFORGOTPASSWORDSUCCESSREVAMP: {
        if ("layout/activity_forgot_password_success_revamp_0".equals(tag)) {
          return new CoordinatorToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password_success_revamp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCECLAIM: {
        if ("layout/activity_insurance_claim_0".equals(tag)) {
          return new FragmentContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCECLAIMDETAILS: {
        if ("layout/activity_insurance_claim_details_0".equals(tag)) {
          return new CoordinatorTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_claim_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEFRIENDS: {
        if ("layout/activity_invite_friends_0".equals(tag)) {
          return new TabbedPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEFRIENDSTALON: {
        if ("layout/activity_invite_friends_talon_0".equals(tag)) {
          return new WebViewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friends_talon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKECOMMERCE: {
        if ("layout/activity_link_ecommerce_0".equals(tag)) {
          return new FormScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_ecommerce is invalid. Received: " + tag);
      }
      // Index 25 sits mid-band; any index from 1 to 50 gives quotient 0 and arrives in this
      // switch.
      case  LAYOUT_ACTIVITYLOGINNEW: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOYALTY: {
        if ("layout/activity_loyalty_0".equals(tag)) {
          return new LoyaltyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loyalty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOYALTYACTIVATIONSTATUS: {
        if ("layout/activity_loyalty_activation_status_0".equals(tag)) {
          return new ProgressButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loyalty_activation_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOYALTYONBOARDING: {
        if ("layout/activity_loyalty_onboarding_0".equals(tag)) {
          return new CheckoutFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loyalty_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOYALTYONBOARDINGUNVERIFIED: {
        if ("layout/activity_loyalty_onboarding_unverified_0".equals(tag)) {
          return new ButtonFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loyalty_onboarding_unverified is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDIALOG: {
        if ("layout/activity_my_dialog_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_dialog is invalid. Received: " + tag);
      }
      // Indices 31 and 32 are separate layouts, each with its own tag and binding class; a root
      // from one passed with the other's id throws IllegalArgumentException.
      case  LAYOUT_ACTIVITYOTPNEW: {
        if ("layout/activity_otp_new_0".equals(tag)) {
          return new OtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTPREVAMP: {
        if ("layout/activity_otp_revamp_0".equals(tag)) {
          return new CoordinatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_revamp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINAJAHISTORY: {
        if ("layout/activity_poinaja_history_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poinaja_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRAL: {
        if ("layout/activity_referral_0".equals(tag)) {
          return new AppBarFormBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRALREWARDSCLAIM: {
        if ("layout/activity_referral_rewards_claim_0".equals(tag)) {
          return new LottieToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral_rewards_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRALSUCCESS: {
        if ("layout/activity_referral_success_0".equals(tag)) {
          return new ComplaintDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERNEW: {
        if ("layout/activity_register_new_0".equals(tag)) {
          return new RelativeFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERWITHEMAIL: {
        if ("layout/activity_register_with_email_0".equals(tag)) {
          return new ScrollFormRelativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_with_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTVIAMAP: {
        if ("layout/activity_select_via_map_0".equals(tag)) {
          return new AppBarMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_via_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSCONDITION: {
        if ("layout/activity_terms_condition_0".equals(tag)) {
          return new ToolbarDetailScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWREVAMP: {
        if ("layout/activity_web_view_revamp_0".equals(tag)) {
          return new ToolbarWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_revamp is invalid. Received: " + tag);
      }
      // Index 42 is the first name here without the activity_ prefix, since the numbering follows
      // the names alphabetically.
      case  LAYOUT_ADDRESSBOOKITEMLISTREVAMP: {
        if ("layout/address_book_item_list_revamp_0".equals(tag)) {
          return new GridTextsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for address_book_item_list_revamp is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSLISTITEM: {
        if ("layout/address_list_item_0".equals(tag)) {
          return new ItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BANKINSURANCELISTITEM: {
        if ("layout/bank_insurance_list_item_0".equals(tag)) {
          return new ItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_insurance_list_item is invalid. Received: " + tag);
      }
      // From index 45 to 50 this switch covers bottom_sheet_ layouts; the bottom sheets from 51 on
      // are in the next helper.
      case  LAYOUT_BOTTOMSHEETATTACHMENTINFO: {
        if ("layout/bottom_sheet_attachment_info_0".equals(tag)) {
          return new ImageLabelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_attachment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCLAIMINSURANCEFILTERTYPE: {
        if ("layout/bottom_sheet_claim_insurance_filter_type_0".equals(tag)) {
          return new ButtonRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_claim_insurance_filter_type is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONTACTUSCOMPLAINTSTATUS: {
        if ("layout/bottom_sheet_contact_us_complaint_status_0".equals(tag)) {
          return new CardBarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_contact_us_complaint_status is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONTACTUSSUBMIT: {
        if ("layout/bottom_sheet_contact_us_submit_0".equals(tag)) {
          return new InputFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_contact_us_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONTACTUSSUBMITREVAMP: {
        if ("layout/bottom_sheet_contact_us_submit_revamp_0".equals(tag)) {
          return new CustomFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_contact_us_submit_revamp is invalid. Received: " + tag);
      }
      // Index 50, the last case here; its neighbour in name order, index 51, is handled by
      // createBindingFor51To100.
      case  LAYOUT_BOTTOMSHEETFILTERMONTH: {
        if ("layout/bottom_sheet_filter_month_0".equals(tag)) {
          return new FilterFormBindingImpl(component, view);
        }
        // For a received tag of layout/faq_list_item_0 the message ends "Received:
        // layout/faq_list_item_0"; string concatenation turns a tag of any other type into text
        // through its toString.
        throw new IllegalArgumentException("The tag for bottom_sheet_filter_month is invalid. Received: " + tag);
      }
    }
    // Returned only for an index that has no case in this switch; getDataBinder hands that null
    // straight back as its own result.
    return null;
  }

  /**
   * Same contract as createBindingFor1To50, for indices 51 through 100, the values for which
   * (index - 1) / 50 equals 1.
   */
  private ViewDataBinding createBindingFor51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Labels here run from 51 to 100 in the same alphabetical order as the constants.
    switch(localizedLayoutId) {
      // Index 51, first case of the second band: (51 - 1) / 50 = 1.
      case  LAYOUT_BOTTOMSHEETINSURANCECLAIMINFO: {
        if ("layout/bottom_sheet_insurance_claim_info_0".equals(tag)) {
          return new WebContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_insurance_claim_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETINVITEFRIENDSTNC: {
        if ("layout/bottom_sheet_invite_friends_tnc_0".equals(tag)) {
          return new ContentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_invite_friends_tnc is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETLOYALTYINFORMATION: {
        if ("layout/bottom_sheet_loyalty_information_0".equals(tag)) {
          return new PromoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_loyalty_information is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETREFERRALCLAIMGUIDE: {
        if ("layout/bottom_sheet_referral_claim_guide_0".equals(tag)) {
          return new WebContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_referral_claim_guide is invalid. Received: " + tag);
      }
      // Indices 55, 57 and 89 get three distinct classes, RecyclerListBinding,
      // RecyclerListBindingImpl and RecyclerListBindingImpl2; each case constructs only its own
      // class.
      case  LAYOUT_BOTTOMSHEETSELECTBANK: {
        if ("layout/bottom_sheet_select_bank_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTLOCATIONADDRESS: {
        if ("layout/bottom_sheet_select_location_address_0".equals(tag)) {
          return new CardRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_location_address is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTPOSTALCODE: {
        if ("layout/bottom_sheet_select_postal_code_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_postal_code is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTSENDERAS: {
        if ("layout/bottom_sheet_select_sender_as_0".equals(tag)) {
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_sender_as is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETUPLOADFAILED: {
        if ("layout/bottom_sheet_upload_failed_0".equals(tag)) {
          return new LottieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_upload_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPWITHBADGE: {
        if ("layout/chip_with_badge_0".equals(tag)) {
          return new PriceTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_with_badge is invalid. Received: " + tag);
      }
      // Indices 61 and 62 share the prefix contact_us_complaint_status_list_ but their tags end in
      // _item_0 and _loading_0, so each tag matches only its own case.
      case  LAYOUT_CONTACTUSCOMPLAINTSTATUSLISTITEM: {
        if ("layout/contact_us_complaint_status_list_item_0".equals(tag)) {
          return new AddressCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_complaint_status_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTUSCOMPLAINTSTATUSLISTLOADING: {
        if ("layout/contact_us_complaint_status_list_loading_0".equals(tag)) {
          return new ComplaintStatusLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_complaint_status_list_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTUSLISTITEM: {
        if ("layout/contact_us_list_item_0".equals(tag)) {
          return new ConstraintTextFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTBANKLISTITEM: {
        if ("layout/cust_bank_list_item_0".equals(tag)) {
          return new ConstraintTextSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cust_bank_list_item is invalid. Received: " + tag);
      }
      // Index 65. The layout's own _2 comes before the _0 suffix, giving
      // layout/district_list_item_2_0; getLayoutId strips only the final _0 and keeps
      // district_list_item_2.
      case  LAYOUT_DISTRICTLISTITEM2: {
        if ("layout/district_list_item_2_0".equals(tag)) {
          return new HeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for district_list_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQLISTITEM: {
        if ("layout/faq_list_item_0".equals(tag)) {
          return new TwoTextCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_list_item is invalid. Received: " + tag);
      }
      // Index 67; as with indices 69 and 79, the layout name ends in _bsd before the _0 suffix.
      case  LAYOUT_FRAGMENTAAPROINTRODUCTIONBSD: {
        if ("layout/fragment_aapro_introduction_bsd_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aapro_introduction_bsd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSBOOKREVAMP: {
        if ("layout/fragment_address_book_revamp_0".equals(tag)) {
          return new ListRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book_revamp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENTPRIVACYPOLICYBSD: {
        if ("layout/fragment_consent_privacy_policy_bsd_0".equals(tag)) {
          return new ItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consent_privacy_policy_bsd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUSREVAMP: {
        if ("layout/fragment_contact_us_revamp_0".equals(tag)) {
          return new CoordinatorHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us_revamp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECLAIMATTACHMENTS: {
        if ("layout/fragment_create_claim_attachments_0".equals(tag)) {
          return new ScrollableCoordinatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_claim_attachments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECLAIMBANKDETAILS: {
        if ("layout/fragment_create_claim_bank_details_0".equals(tag)) {
          return new FormAppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_claim_bank_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECLAIMDETAILS: {
        if ("layout/fragment_create_claim_details_0".equals(tag)) {
          return new OrderClaimFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_claim_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNTCONFIRMATION: {
        if ("layout/fragment_delete_account_confirmation_0".equals(tag)) {
          return new ListScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNTREASON: {
        if ("layout/fragment_delete_account_reason_0".equals(tag)) {
          return new AppBarFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCECLAIM: {
        if ("layout/fragment_insurance_claim_0".equals(tag)) {
          return new ListScreenBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEFRIENDS: {
        if ("layout/fragment_invite_friends_0".equals(tag)) {
          return new DetailScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + tag);
      }
      // Index 78's name is a prefix of index 79's, but the exact equals keeps
      // layout/fragment_privacy_policy_0 and layout/fragment_privacy_policy_bsd_0 in their own
      // cases.
      case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          return new ErrorToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYPOLICYBSD: {
        if ("layout/fragment_privacy_policy_bsd_0".equals(tag)) {
          return new ActionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy_bsd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUEST: {
        if ("layout/fragment_quest_0".equals(tag)) {
          return new ImageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRALREWARDS: {
        if ("layout/fragment_referral_rewards_0".equals(tag)) {
          return new SettingsScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYADDRESSITEM: {
        if ("layout/history_address_item_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for history_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDADDRESS: {
        if ("layout/item_add_address_0".equals(tag)) {
          return new ImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_address is invalid. Received: " + tag);
      }
      // Index 84: (84 - 1) / 50 = 1 routed it here.
      case  LAYOUT_ITEMAUTOSLIDER: {
        if ("layout/item_auto_slider_0".equals(tag)) {
          return new ImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEECOMMERCE: {
        if ("layout/item_choose_ecommerce_0".equals(tag)) {
          return new TitleBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_ecommerce is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIMTYPEOPTION: {
        if ("layout/item_claimtype_option_0".equals(tag)) {
          return new RadioCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claimtype_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMMERCEICON: {
        if ("layout/item_ecommerce_icon_0".equals(tag)) {
          return new ImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecommerce_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSURANCEADDATTACHMENT: {
        if ("layout/item_insurance_add_attachment_0".equals(tag)) {
          return new ImageItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance_add_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSURANCEATTACHMENT: {
        if ("layout/item_insurance_attachment_0".equals(tag)) {
          return new RecyclerListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSURANCECLAIM: {
        if ("layout/item_insurance_claim_0".equals(tag)) {
          return new CardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSURANCEPHOTOATTACHMENT: {
        if ("layout/item_insurance_photo_attachment_0".equals(tag)) {
          return new IconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance_photo_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHONELINKEDACCOUNT: {
        if ("layout/item_phone_linked_account_0".equals(tag)) {
          return new CardListScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_linked_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINAJAHISTORY: {
        if ("layout/item_poinaja_history_0".equals(tag)) {
          return new ConstraintTextsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poinaja_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTLIST: {
        if ("layout/item_quest_list_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quest_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDADDRESS: {
        if ("layout/item_saved_address_0".equals(tag)) {
          return new ItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_address is invalid. Received: " + tag);
      }
      // Index 96 is the shimmer counterpart of index 95, yet the two layouts get different
      // classes, ItemDetailBindingImpl for 95 and ConstraintDividerBinding for 96.
      case  LAYOUT_ITEMSAVEDADDRESSSHIMMER: {
        if ("layout/item_saved_address_shimmer_0".equals(tag)) {
          return new ConstraintDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_address_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIERBENEFITLIST: {
        if ("layout/item_tier_benefit_list_0".equals(tag)) {
          return new FramedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tier_benefit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCOUNTISLINKED: {
        if ("layout/layout_account_is_linked_0".equals(tag)) {
          return new CardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_is_linked is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCOUNTNOTLINKED: {
        if ("layout/layout_account_not_linked_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_not_linked is invalid. Received: " + tag);
      }
      // Index 100, last of this band: (100 - 1) / 50 = 1 in integer arithmetic.
      case  LAYOUT_LAYOUTORDERCLAIMINSURANCE: {
        if ("layout/layout_order_claim_insurance_0".equals(tag)) {
          return new ShimmerCardBindingImpl(component, view);
        }
        // As in every case of this switch, a mismatched but non-null tag ends here rather than
        // being passed to another case.
        throw new IllegalArgumentException("The tag for layout_order_claim_insurance is invalid. Received: " + tag);
      }
    }
    // Null only for an index this switch lacks; getDataBinder passes it on unchanged.
    return null;
  }

  /**
   * Same contract for indices 101 through 111, the values for which (index - 1) / 50 equals 2.
   */
  private ViewDataBinding createBindingFor101To111(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Eleven labels, 101 to 111.
    switch(localizedLayoutId) {
      // Index 101 is the shimmer counterpart of index 100, but it lands in this helper because
      // (101 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTORDERCLAIMINSURANCESHIMMER: {
        if ("layout/layout_order_claim_insurance_shimmer_0".equals(tag)) {
          return new ShimmerCardBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_claim_insurance_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDINGREFERRALREWARDTALONLISTITEM: {
        if ("layout/pending_referral_reward_talon_list_item_0".equals(tag)) {
          return new HeaderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_referral_reward_talon_list_item is invalid. Received: " + tag);
      }
      // Like index 65, the layout name carries its own _2, so the tag reads
      // layout/postal_code_list_item_2_0.
      case  LAYOUT_POSTALCODELISTITEM2: {
        if ("layout/postal_code_list_item_2_0".equals(tag)) {
          return new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for postal_code_list_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTADDRESSLISTITEM: {
        if ("layout/recent_address_list_item_0".equals(tag)) {
          return new TwoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_address_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERRALREWARDLISTITEM: {
        if ("layout/referral_reward_list_item_0".equals(tag)) {
          return new InfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for referral_reward_list_item is invalid. Received: " + tag);
      }
      // Index 106: (106 - 1) / 50 = 2 after truncation.
      case  LAYOUT_REFERRALSTEPLISTITEM: {
        if ("layout/referral_step_list_item_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for referral_step_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDERASLISTITEM: {
        if ("layout/sender_as_list_item_0".equals(tag)) {
          return new TitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sender_as_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERBUSINESSPROFILE: {
        if ("layout/shimmer_business_profile_0".equals(tag)) {
          return new GridItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_business_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERLOYALTYQUESTITEM: {
        if ("layout/shimmer_loyalty_quest_item_0".equals(tag)) {
          return new CardGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_loyalty_quest_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERLOYALTYREWARDCARD: {
        if ("layout/shimmer_loyalty_reward_card_0".equals(tag)) {
          return new CardItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_loyalty_reward_card is invalid. Received: " + tag);
      }
      // Index 111, the highest one the table holds.
      case  LAYOUT_SHIMMERPHONELINKEDACCOUNT: {
        if ("layout/shimmer_phone_linked_account_0".equals(tag)) {
          return new PlainViewBindingImpl(component, view);
        }
        // A tag from any other layout, even another shimmer_ one, fails the exact comparison and
        // throws here.
        throw new IllegalArgumentException("The tag for shimmer_phone_linked_account is invalid. Received: " + tag);
      }
    }
    // Reached only for an index this switch lacks; the null flows back through getDataBinder.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the resource id to the local index, insists
   * on a root tag, and then delegates to the helper for the index's band of 50; that helper either
   * returns the binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that no put in the static block added, so such ids
    // skip straight to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, which compares it with its layout's
      // literal.
      final Object tag = view.getTag();
      // Without this check a null tag would fail equals in the helper and surface as
      // IllegalArgumentException; here the missing tag is reported directly, as a
      // RuntimeException, before any helper runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups indices into bands of 50: 1 to 50 give 0, 51 to 100 give 1, and
      // 101 to 111 give 2. For activity_login_new, index 25, (25 - 1) / 50 = 0.
      switch((localizedLayoutId - 1) / 50) {
        // Band 0: the first 50 layouts in name order, activity_account_linked through
        // bottom_sheet_filter_month.
        case 0: {
          return createBindingFor1To50(component, view, localizedLayoutId, tag);
        }
        // Band 1: indices 51 to 100, bottom_sheet_insurance_claim_info through
        // layout_order_claim_insurance.
        case 1: {
          return createBindingFor51To100(component, view, localizedLayoutId, tag);
        }
        // Band 2: indices 101 to 111, eleven layouts ending with shimmer_phone_linked_account.
        case 2: {
          return createBindingFor101To111(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids missing from the table. Their tag is never read, so a tagless root of such a
    // layout does not throw here.
    return null;
  }

  /**
   * Variant for a layout whose root spans several views, keyed by the same resource id; only the
   * first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns null before the table is consulted, so views[0] below
    // never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload; 0 means the id is missing from this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known id, a missing tag on the first view throws, as in the single-view path; the
      // remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is constructed on this path, so a known id whose first view is tagged also
    // returns null, just as an unknown id does.
    return null;
  }

  /**
   * Finds the layout of a root tag "layout/NAME_0" among the layouts this mapper owns; 0 when it owns
   * none of that name.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs first, so startsWith never sees null. Together the prefix and suffix
    // checks require at least nine characters, layout/ plus _0, so the substring below never gets
    // an end index before its start.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) strips the 7-character prefix layout/ and the suffix _0. For
      // layout/faq_list_item_0, 22 characters, that is substring(7, 20), which gives
      // faq_list_item. The name is looked up as a public field of R.layout, and getInt(null) reads
      // it without an instance because the field is static.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The reflected id is returned only if the static table holds it; a layout that has an
      // R.layout field but no put in the static block still yields 0.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The module keeps no BR lookup table, so no variable id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No branch produces a name, so callers must cope with null for every id they pass.
    return null;
  }
}
