/*
 * Maps this module's layout resource ids to their generated binding classes for the androidx data
 * binding runtime. A static SparseIntArray turns each R.layout id into a small local number: 1 to
 * 131 run without gaps, and layout_coachmark has 140. getDataBinder reads the root view's tag,
 * picks a band of fifty from the local number and passes the number to one of three
 * createBindingGroup methods, which match the tag string and construct the binding. A layout this
 * module does not own gets 0 from the array and null from getDataBinder, while collectDependencies
 * hands the runtime four other mappers to consult. getLayoutId goes the other way, from a root tag
 * back to a layout id, and convertBrIdToString answers null for every id.
 */
package id.evdabex.aca.order;

import id.evdabex.aca.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIdSetH;

import java.util.ArrayList;
import java.util.List;

import app.databinding3.ItemCardBindingImpl;
import app.databinding3.ScreenListBindingImpl;
import app.databinding3.EmptyStateBindingImpl;
import app.databinding3.MainScreenBinding;
import app.databinding3.ItemGridBinding;
import app.databinding3.WebToolbarBinding;
import app.databinding3.ItemTextBinding;
import app.databinding3.FormFieldsBinding;
import app.databinding3.RelativeImageBinding;
import app.databinding3.TitleBinding;
import app.databinding3.SavedAddressesBinding;
import app.databinding3.DetailCardsBinding;
import app.databinding3.CardGroupBinding;
import app.databinding3.SubscriptionHistoryBinding;
import app.databinding3.CheckboxRowBinding;
import app.databinding3.ToolbarScreenBinding;
import app.databinding3.SingleTextBinding2;
import app.databinding3.LinearContainerBinding;
import app.databinding3.SubscriptionScreenBinding;
import app.databinding3.PaymentOrderBinding;
import app.databinding3.FormBinding2;
import app.databinding3.SimpleTextBinding;
import app.databinding3.ItemCardBinding;
import app.databinding3.CoordinatorListBinding;
import app.databinding3.DetailFormBinding;
import app.databinding3.FormScreenBinding;
import app.databinding3.CardSummaryBinding;
import app.databinding3.ShimmerCardBinding;
import app.databinding3.CoordinatorBinding;
import app.databinding3.CoordinatorFormBinding;
import app.databinding3.CoordinatorWebBinding;
import app.databinding3.LinearBinding;
import app.databinding3.CardTextBinding;
import app.databinding3.TabsLayoutBindingImpl;
import app.databinding3.FormLayoutBindingImpl;
import app.databinding3.PagerLayoutBindingImpl;
import app.databinding3.InfoCardLayoutBindingImpl;
import app.databinding3.StatsLayoutBindingImpl;
import app.databinding3.SharefromInputBinding;
import app.databinding3.CheckoutFormBinding2;
import app.databinding3.ProfileFormBinding2;
import app.databinding3.SummaryRowBinding2;
import app.databinding3.InfoRowBinding2;
import app.databinding3.TransactionDetailBinding;
import app.databinding3.ShimmerListBinding;
import app.databinding3.TransactionHistoryBinding;
import app.databinding3.SummaryCardBinding;
import app.databinding3.ButtonScrollBinding;
import app.databinding3.ProfileFormBindingImpl;
import app.databinding3.OrderListBindingImpl;
import app.databinding3.PriceBindingImpl;
import app.databinding3.HomeHeaderBindingImpl;
import app.databinding3.ListScreenBindingImpl;
import app.databinding3.WebPageBindingImpl;
import app.databinding3.SearchListBindingImpl;
import app.databinding3.DetailInfoBindingImpl;
import app.databinding3.DashboardBindingImpl;
import app.databinding3.FormBindingImpl;
import app.databinding3.AppBarBinding;
import app.databinding3.ContentPageBinding;
import app.databinding3.CardItemBinding3;
import app.databinding3.CardTextBinding2;
import app.databinding3.ChipFilterBinding;
import app.databinding3.ContentLayoutBindingImpl;
import app.databinding3.RecyclerListBindingImpl;
import app.databinding3.FormScreenBindingImpl;
import app.databinding3.ButtonRowBindingImpl;
import app.databinding3.GuidedBindingImpl;
import app.databinding3.CameraPreviewBinding2;
import app.databinding3.WebFormBinding;
import app.databinding3.HomeScreenBinding3;
import app.databinding3.ListScreenBinding3;
import app.databinding3.ItemSummaryBinding2;
import app.databinding3.ItemDetailBinding;
import app.databinding3.PaymentSummaryBinding;
import app.databinding3.ProgressListBinding;
import app.databinding3.ShimmerPaymentListBinding;
import app.databinding3.DetailCardBinding2;
import app.databinding3.AppBarBinding2;
import app.databinding3.WebPageBinding2;
import app.databinding3.RefreshListBinding;
import app.databinding3.FormScreenBinding2;
import app.databinding3.OrderDetailBinding;
import app.databinding3.SavedAddressListBinding;
import app.databinding3.ActionButtonsBinding;
import app.databinding3.TransactionHistoryBinding2;
import app.databinding3.ProfileCardBinding;
import app.databinding3.HomeScreenBindingImpl;
import app.databinding3.CardActionBindingImpl;
import app.databinding3.TabPagerBindingImpl;
import app.databinding3.InfoRowBindingImpl;
import app.databinding3.TextPairBindingImpl;
import app.databinding3.SearchListBindingImpl2;
import app.databinding3.OrderDetailFooterBinding;
import app.databinding3.OrderDetailActivityBinding;
import app.databinding3.PromoSectionBinding;
import app.databinding3.PickupTimeBinding;
import app.databinding3.OrderHistoryBinding;
import app.databinding3.OrderFilterChipsBinding;
import app.databinding3.OrderDetailBinding2;
import app.databinding3.PaymentDetailsBinding;
import app.databinding3.ProfileSelectionContentBinding;
import app.databinding3.CoordinatorOrderBinding;
import app.databinding3.NoteInputBinding;
import app.databinding3.ActivityOrderDetailBinding;
import app.databinding3.CheckboxItemBinding;
import app.databinding3.SimpleTextBinding2;
import app.databinding3.MainScreenBinding5;
import app.databinding3.SearchBarBinding;
import app.databinding3.CoordinatorBinding2;
import app.databinding3.DetailInfoBinding2;
import app.databinding3.TitleBinding2;
import app.databinding3.ProgressListBinding2;
import app.databinding3.CardTextBinding4;
import app.databinding3.DimensionFormBinding;
import app.databinding3.ItemTitleBinding2;
import app.databinding3.CheckoutDetailBinding;
import app.databinding3.SearchBinding;
import app.databinding3.PriceCardBinding;
import app.databinding3.CheckoutBinding;
import app.databinding3.SummaryItemBindingImpl;
import app.databinding3.CardItemBindingImpl;
import app.databinding3.AppBarTabsBindingImpl;
import app.databinding3.ImageTextBindingImpl;
import app.databinding3.ScrollDetailBindingImpl;
import app.databinding3.TextSummaryBindingImpl;
import app.databinding3.CardDetailBindingImpl;
import app.databinding3.ActivityOvoPaymentBinding;
import app.databinding3.TextFieldFormBinding;
import app.databinding3.FragmentContainerBinding;
import app.databinding3.ContentHeaderBindingImpl;

/**
 * All lookup state lives in the static layoutIds table, which is filled once when the class
 * initialises. Instances carry no fields of their own, so any number of them give identical
 * answers, and building a new one is cheap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are the local constants below. SparseIntArray.get
   * returns 0 for a missing key, and every local value is at least 1, so a 0 result is how the
   * code tells a layout owned elsewhere from one of its own. Only the static block writes to this
   * table; every later access is a read.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(131);

  /**
   * Local numbers start at 1, not 0, because 0 is the missing-key answer from layoutIds. They are
   * static final ints with constant initialisers, so they can label the switch cases.
   * getDataBinder computes (n - 1) / 50: 1 to 50 go to createBindingGroup1, 51 to 100 to
   * createBindingGroup2 and 101 to 150 to createBindingGroup3. For this constant, (1 - 1) / 50 =
   * 0.
   */
  private static final int LAYOUT_ACTIVITYAWBSCANNER = 1;

  private static final int LAYOUT_ACTIVITYCHECKTARIFF = 2;

  private static final int LAYOUT_ACTIVITYCOURIERONTHEWAY = 3;

  private static final int LAYOUT_ACTIVITYCREATEUPDATEITEMCONTAINER = 4;

  private static final int LAYOUT_ACTIVITYDETAILTRACKING = 5;

  private static final int LAYOUT_ACTIVITYDISTRICT = 6;

  private static final int LAYOUT_ACTIVITYECOMMERCE = 7;

  private static final int LAYOUT_ACTIVITYECOMMERCESEARCHLIST = 8;

  private static final int LAYOUT_ACTIVITYECOMMERCESETTING = 9;

  private static final int LAYOUT_ACTIVITYFINDDROPOFFMITRA = 10;

  private static final int LAYOUT_ACTIVITYITEMLIST = 11;

  private static final int LAYOUT_ACTIVITYMYORDER = 12;

  private static final int LAYOUT_ACTIVITYOVOPAYMENT = 13;

  private static final int LAYOUT_ACTIVITYSELECTITEMCATEGORY = 14;

  private static final int LAYOUT_ACTIVITYSMARTBOXFMQRCODE = 15;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONHISTORYDETAIL = 16;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONWAITINGDETAIL = 17;

  private static final int LAYOUT_ACTIVITYTRACKING = 18;

  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORY = 19;

  private static final int LAYOUT_ACTIVITYWAITINGFORPAYMENT = 20;

  private static final int LAYOUT_AWBTRACKINGHISTORYLISTITEM = 21;

  private static final int LAYOUT_BOTTOMSHEETCANCELLATIONFEEDBACK = 22;

  private static final int LAYOUT_BOTTOMSHEETCREATEORDER = 23;

  private static final int LAYOUT_BOTTOMSHEETFILTERMYORDERS = 24;

  private static final int LAYOUT_BOTTOMSHEETFILTERTRANSACTION = 25;

  private static final int LAYOUT_BOTTOMSHEETNEWORDERDETAIL = 26;

  private static final int LAYOUT_BOTTOMSHEETORDERDETAILSTNC = 27;

  private static final int LAYOUT_BOTTOMSHEETPROFILESELECTION = 28;

  private static final int LAYOUT_BOTTOMSHEETPROHIBITEDITEMS = 29;

  private static final int LAYOUT_BOTTOMSHEETSELECTLOCATION = 30;

  private static final int LAYOUT_BOTTOMSHEETSMARTBOXCONFIRMATION = 31;

  private static final int LAYOUT_BOTTOMSHEETSMARTBOXINFO = 32;

  private static final int LAYOUT_BOTTOMSHEETSORTITEM = 33;

  private static final int LAYOUT_CANCELLATIONREASONLISTITEM = 34;

  private static final int LAYOUT_CASHLISTITEM = 35;

  private static final int LAYOUT_CHIPCOUNTERWP = 36;

  private static final int LAYOUT_CHIPITEM = 37;

  private static final int LAYOUT_DISTRICTLISTITEM = 38;

  private static final int LAYOUT_DROPOFFRECIPIENTLISTITEM = 39;

  private static final int LAYOUT_ECOMMERCELISTITEM = 40;

  private static final int LAYOUT_ECOMMERCELISTLOGO = 41;

  private static final int LAYOUT_ECOMMERCESEARCHLISTITEM = 42;

  private static final int LAYOUT_FOOTERORDERDETAILLAYOUT = 43;

  private static final int LAYOUT_FRAGMENTADDEDITCONTACTDETAIL = 44;

  private static final int LAYOUT_FRAGMENTCONFIRMOVOPAYMENT = 45;

  private static final int LAYOUT_FRAGMENTCONFIRMPAYMENT = 46;

  private static final int LAYOUT_FRAGMENTCREATESHAREFORM = 47;

  private static final int LAYOUT_FRAGMENTDROPOFFORDERSUMMARY = 48;

  private static final int LAYOUT_FRAGMENTFROMMEORDER = 49;

  /**
   * This is the last number in the first band, since (50 - 1) / 50 = 0, so createBindingGroup1
   * builds fragment_frozen_tnc_more. A constant renumbered across a multiple of 50 needs its case
   * moved to the matching group. Otherwise getDataBinder routes it to a group with no case for it
   * and returns null.
   */
  private static final int LAYOUT_FRAGMENTFROZENTNCMORE = 50;

  /**
   * This is the first number of the second band, since (51 - 1) / 50 = 1. Its case is therefore in
   * createBindingGroup2, even though its name follows the previous constant alphabetically.
   */
  private static final int LAYOUT_FRAGMENTFROZENWELCOME = 51;

  private static final int LAYOUT_FRAGMENTGUIDESHAREFORM = 52;

  private static final int LAYOUT_FRAGMENTHISTORYORDER = 53;

  private static final int LAYOUT_FRAGMENTLISTORDERSHAREFORM = 54;

  private static final int LAYOUT_FRAGMENTLISTTEMPLATESHAREFORM = 55;

  private static final int LAYOUT_FRAGMENTMULTIINSURANCERECOMMENDATIONBSD = 56;

  private static final int LAYOUT_FRAGMENTMYORDERREVAMP = 57;

  private static final int LAYOUT_FRAGMENTORDERDETAILV2 = 58;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 59;

  private static final int LAYOUT_FRAGMENTORDERDETAILSBULK = 60;

  private static final int LAYOUT_FRAGMENTORDERHANDLER = 61;

  private static final int LAYOUT_FRAGMENTPACKAGEDETAILS = 62;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 63;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 64;

  private static final int LAYOUT_FRAGMENTPICKUPBSD = 65;

  private static final int LAYOUT_FRAGMENTRECIPIENTDETAIL = 66;

  private static final int LAYOUT_FRAGMENTSELECTADDRESS = 67;

  private static final int LAYOUT_FRAGMENTSELECTLOCATIONVIAMAP = 68;

  private static final int LAYOUT_FRAGMENTSELECTMAP = 69;

  private static final int LAYOUT_FRAGMENTSENDERRECIPIENTDETAILS = 70;

  private static final int LAYOUT_FRAGMENTSERVICETYPE = 71;

  private static final int LAYOUT_FRAGMENTSHAREFORM = 72;

  private static final int LAYOUT_FRAGMENTSHARINGTEMPLATESHAREFORM = 73;

  private static final int LAYOUT_FRAGMENTSHIPMENTWAITINGFORPAYMENT = 74;

  private static final int LAYOUT_FRAGMENTSINGLEINSURANCERECOMMENDATIONBSD = 75;

  private static final int LAYOUT_FRAGMENTSMARTBOXFMLOCATION = 76;

  private static final int LAYOUT_FRAGMENTSMARTBOXFMORDERSUMMARY = 77;

  private static final int LAYOUT_FRAGMENTSMARTBOXFMSENDERDETAILS = 78;

  /**
   * The static block pairs this number with the resource fragment_norvino. That pairing, and the
   * tag checked in its case, decide which layout 79 stands for, whatever the constant is called.
   */
  private static final int LAYOUT_FRAGMENTSMARTBOX = 79;

  private static final int LAYOUT_FRAGMENTSUBSWAITINGFORPAYMENT = 80;

  private static final int LAYOUT_FRAGMENTTOMEORDER = 81;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 82;

  private static final int LAYOUT_INSURANCELISTITEM = 83;

  private static final int LAYOUT_ITEMDIMENSIONLAYOUT = 84;

  private static final int LAYOUT_ITEMHISTORYORDER = 85;

  private static final int LAYOUT_ITEMINSURANCERECCOMENDATION = 86;

  private static final int LAYOUT_ITEMLISTLAYOUT = 87;

  private static final int LAYOUT_ITEMLISTMITRA = 88;

  private static final int LAYOUT_ITEMLISTSMARTBOXFM = 89;

  private static final int LAYOUT_ITEMLISTSMARTBOX = 90;

  private static final int LAYOUT_ITEMLISTSUCCESSPAYMENT = 91;

  private static final int LAYOUT_ITEMPICKUPTIMEORDERDETAILV2 = 92;

  private static final int LAYOUT_ITEMRECIPIENTORDERDETAIL = 93;

  private static final int LAYOUT_ITEMSELECTITEMCATEGORY = 94;

  private static final int LAYOUT_ITEMSHAREFORMGUIDELAYOUT = 95;

  private static final int LAYOUT_ITEMWAITINGFORPAYMENT = 96;

  private static final int LAYOUT_LAYOUTEMPTYTRANSACTIONHISTORY = 97;

  private static final int LAYOUT_LAYOUTPAYMENTMETHOD = 98;

  private static final int LAYOUT_LAYOUTSUBSCRIPTIONDETAIL = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the highest value createBindingGroup2 serves.
   */
  private static final int LAYOUT_LAYOUTTRANSACTIONHISTORYLIST = 100;

  /**
   * (101 - 1) / 50 = 2, so 101 is the lowest value createBindingGroup3 serves.
   */
  private static final int LAYOUT_ORDERDETAILADDRECIPIENTSECTIONLAYOUT = 101;

  private static final int LAYOUT_ORDERDETAILLISTITEM = 102;

  private static final int LAYOUT_ORDERDETAILPROMOSECTIONLAYOUT = 103;

  private static final int LAYOUT_ORDERDETAILV2ADDRECIPIENTSECTIONLAYOUT = 104;

  private static final int LAYOUT_ORDERDETAILV2PAYMENTSUMMARYLAYOUT = 105;

  private static final int LAYOUT_ORDERDETAILV2PICKUPTIMELAYOUT = 106;

  private static final int LAYOUT_ORDERHISTORYNEWLISTITEM = 107;

  private static final int LAYOUT_ORDERHISTORYREVAMPLISTITEM = 108;

  private static final int LAYOUT_ORDERTYPELISTITEM = 109;

  private static final int LAYOUT_PAYMENTORDERDETAILLAYOUT = 110;

  private static final int LAYOUT_PICKUPDAYLISTITEM = 111;

  private static final int LAYOUT_PICKUPDAYLISTITEM2 = 112;

  private static final int LAYOUT_PICKUPTIMELISTITEM2 = 113;

  private static final int LAYOUT_RECIPIENTLISTITEM = 114;

  private static final int LAYOUT_SERVICETYPEERRORCARDLAYOUT = 115;

  private static final int LAYOUT_SERVICETYPELISTITEM2 = 116;

  private static final int LAYOUT_SHAREFROMORDERLISTITEM = 117;

  private static final int LAYOUT_SHAREFROMINPUTLAYOUT = 118;

  private static final int LAYOUT_SHIMMERITEMHISTORYORDER = 119;

  private static final int LAYOUT_SHIMMERLAYOUTSUBSCRIPTIONDETAIL = 120;

  private static final int LAYOUT_SHIMMERSUBSCRIPTIONHISTORYDETAIL = 121;

  private static final int LAYOUT_SHIMMERSUBSCRIPTIONWAITINGDETAIL = 122;

  private static final int LAYOUT_SHIMMERTRANSACTIONHISTORYITEM = 123;

  private static final int LAYOUT_SHIMMERWAITINGFORPAYMENT = 124;

  private static final int LAYOUT_STATEPROFILESELECTION = 125;

  private static final int LAYOUT_TEMPLATESHAREFORMLISTITEM = 126;

  private static final int LAYOUT_TRACKINGHISTORYLISTITEM = 127;

  private static final int LAYOUT_TRACKINGLISTITEM = 128;

  private static final int LAYOUT_TRANSACTIONHISTORYITEM = 129;

  private static final int LAYOUT_TRANSACTIONHISTORYLISTITEM = 130;

  /**
   * This is the highest of the consecutive numbers. Values 132 to 139 and 141 to 150 are not
   * assigned but still fall in the third band, so a new layout could use one of them if a case is
   * added to createBindingGroup3. A value of 151 or more gives (n - 1) / 50 >= 3, which no case in
   * getDataBinder's switch handles, so the result would be null.
   */
  private static final int LAYOUT_WALLETLISTITEM = 131;

  /** The e-commerce screen's coachmark (written with its binding; 140 keeps it clear of the other parts' additions, in the third band). */
  private static final int LAYOUT_LAYOUTCOACHMARK = 140;

  static {
    // This block runs once, during class initialisation, before any method can read the table.
    // Each put pairs one resource id with one distinct local number. Putting the same resource id
    // twice would keep only the later number. Two resources sharing one number would both reach a
    // single case, whose tag check would then reject one of them with IllegalArgumentException.
    layoutIds.put(R.layout.activity_awb_scanner, LAYOUT_ACTIVITYAWBSCANNER);
    layoutIds.put(R.layout.activity_check_tariff, LAYOUT_ACTIVITYCHECKTARIFF);
    layoutIds.put(R.layout.activity_courier_on_the_way, LAYOUT_ACTIVITYCOURIERONTHEWAY);
    layoutIds.put(R.layout.activity_create_update_item_container, LAYOUT_ACTIVITYCREATEUPDATEITEMCONTAINER);
    layoutIds.put(R.layout.activity_detail_tracking, LAYOUT_ACTIVITYDETAILTRACKING);
    layoutIds.put(R.layout.activity_district, LAYOUT_ACTIVITYDISTRICT);
    layoutIds.put(R.layout.activity_ecommerce, LAYOUT_ACTIVITYECOMMERCE);
    layoutIds.put(R.layout.activity_ecommerce_search_list, LAYOUT_ACTIVITYECOMMERCESEARCHLIST);
    layoutIds.put(R.layout.activity_ecommerce_setting, LAYOUT_ACTIVITYECOMMERCESETTING);
    layoutIds.put(R.layout.activity_find_dropoff_mitra, LAYOUT_ACTIVITYFINDDROPOFFMITRA);
    layoutIds.put(R.layout.activity_item_list, LAYOUT_ACTIVITYITEMLIST);
    layoutIds.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    layoutIds.put(R.layout.activity_ovo_payment, LAYOUT_ACTIVITYOVOPAYMENT);
    layoutIds.put(R.layout.activity_select_item_category, LAYOUT_ACTIVITYSELECTITEMCATEGORY);
    layoutIds.put(R.layout.activity_smart_box_fm_qr_code, LAYOUT_ACTIVITYSMARTBOXFMQRCODE);
    layoutIds.put(R.layout.activity_subscription_history_detail, LAYOUT_ACTIVITYSUBSCRIPTIONHISTORYDETAIL);
    layoutIds.put(R.layout.activity_subscription_waiting_detail, LAYOUT_ACTIVITYSUBSCRIPTIONWAITINGDETAIL);
    layoutIds.put(R.layout.activity_tracking, LAYOUT_ACTIVITYTRACKING);
    layoutIds.put(R.layout.activity_transaction_history, LAYOUT_ACTIVITYTRANSACTIONHISTORY);
    layoutIds.put(R.layout.activity_waiting_for_payment, LAYOUT_ACTIVITYWAITINGFORPAYMENT);
    layoutIds.put(R.layout.awb_tracking_history_list_item, LAYOUT_AWBTRACKINGHISTORYLISTITEM);
    layoutIds.put(R.layout.bottom_sheet_cancellation_feedback, LAYOUT_BOTTOMSHEETCANCELLATIONFEEDBACK);
    layoutIds.put(R.layout.bottom_sheet_create_order, LAYOUT_BOTTOMSHEETCREATEORDER);
    layoutIds.put(R.layout.bottom_sheet_filter_my_orders, LAYOUT_BOTTOMSHEETFILTERMYORDERS);
    layoutIds.put(R.layout.bottom_sheet_filter_transaction, LAYOUT_BOTTOMSHEETFILTERTRANSACTION);
    layoutIds.put(R.layout.bottom_sheet_new_order_detail, LAYOUT_BOTTOMSHEETNEWORDERDETAIL);
    layoutIds.put(R.layout.bottom_sheet_order_details_tnc, LAYOUT_BOTTOMSHEETORDERDETAILSTNC);
    layoutIds.put(R.layout.bottom_sheet_profile_selection, LAYOUT_BOTTOMSHEETPROFILESELECTION);
    layoutIds.put(R.layout.bottom_sheet_prohibited_items, LAYOUT_BOTTOMSHEETPROHIBITEDITEMS);
    layoutIds.put(R.layout.bottom_sheet_select_location, LAYOUT_BOTTOMSHEETSELECTLOCATION);
    layoutIds.put(R.layout.bottom_sheet_smart_box_confirmation, LAYOUT_BOTTOMSHEETSMARTBOXCONFIRMATION);
    layoutIds.put(R.layout.bottom_sheet_smart_box_info, LAYOUT_BOTTOMSHEETSMARTBOXINFO);
    layoutIds.put(R.layout.bottom_sheet_sort_item, LAYOUT_BOTTOMSHEETSORTITEM);
    layoutIds.put(R.layout.cancellation_reason_list_item, LAYOUT_CANCELLATIONREASONLISTITEM);
    layoutIds.put(R.layout.cash_list_item, LAYOUT_CASHLISTITEM);
    layoutIds.put(R.layout.chip_counter_wp, LAYOUT_CHIPCOUNTERWP);
    layoutIds.put(R.layout.chip_item, LAYOUT_CHIPITEM);
    layoutIds.put(R.layout.district_list_item, LAYOUT_DISTRICTLISTITEM);
    layoutIds.put(R.layout.drop_off_recipient_list_item, LAYOUT_DROPOFFRECIPIENTLISTITEM);
    layoutIds.put(R.layout.ecommerce_list_item, LAYOUT_ECOMMERCELISTITEM);
    layoutIds.put(R.layout.ecommerce_list_logo, LAYOUT_ECOMMERCELISTLOGO);
    layoutIds.put(R.layout.ecommerce_search_list_item, LAYOUT_ECOMMERCESEARCHLISTITEM);
    layoutIds.put(R.layout.footer_order_detail_layout, LAYOUT_FOOTERORDERDETAILLAYOUT);
    layoutIds.put(R.layout.fragment_add_edit_contact_detail, LAYOUT_FRAGMENTADDEDITCONTACTDETAIL);
    layoutIds.put(R.layout.fragment_confirm_ovo_payment, LAYOUT_FRAGMENTCONFIRMOVOPAYMENT);
    layoutIds.put(R.layout.fragment_confirm_payment, LAYOUT_FRAGMENTCONFIRMPAYMENT);
    // The resource name and the constant name differ here. What ties them together is number 47
    // and the case in createBindingGroup1 that expects the tag
    // "layout/fragment_create_solrelix_0".
    layoutIds.put(R.layout.fragment_create_solrelix, LAYOUT_FRAGMENTCREATESHAREFORM);
    layoutIds.put(R.layout.fragment_dropoff_order_summary, LAYOUT_FRAGMENTDROPOFFORDERSUMMARY);
    layoutIds.put(R.layout.fragment_from_me_order, LAYOUT_FRAGMENTFROMMEORDER);
    layoutIds.put(R.layout.fragment_frozen_tnc_more, LAYOUT_FRAGMENTFROZENTNCMORE);
    layoutIds.put(R.layout.fragment_frozen_welcome, LAYOUT_FRAGMENTFROZENWELCOME);
    layoutIds.put(R.layout.fragment_guide_solrelix, LAYOUT_FRAGMENTGUIDESHAREFORM);
    layoutIds.put(R.layout.fragment_history_order, LAYOUT_FRAGMENTHISTORYORDER);
    layoutIds.put(R.layout.fragment_list_order_solrelix, LAYOUT_FRAGMENTLISTORDERSHAREFORM);
    layoutIds.put(R.layout.fragment_list_template_solrelix, LAYOUT_FRAGMENTLISTTEMPLATESHAREFORM);
    layoutIds.put(R.layout.fragment_multi_insurance_recommendation_bsd, LAYOUT_FRAGMENTMULTIINSURANCERECOMMENDATIONBSD);
    layoutIds.put(R.layout.fragment_my_order_revamp, LAYOUT_FRAGMENTMYORDERREVAMP);
    layoutIds.put(R.layout.fragment_order_detail_v2, LAYOUT_FRAGMENTORDERDETAILV2);
    layoutIds.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    layoutIds.put(R.layout.fragment_order_details_bulk, LAYOUT_FRAGMENTORDERDETAILSBULK);
    layoutIds.put(R.layout.fragment_order_handler, LAYOUT_FRAGMENTORDERHANDLER);
    layoutIds.put(R.layout.fragment_package_details, LAYOUT_FRAGMENTPACKAGEDETAILS);
    layoutIds.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    layoutIds.put(R.layout.fragment_payment_success, LAYOUT_FRAGMENTPAYMENTSUCCESS);
    layoutIds.put(R.layout.fragment_pick_up_bsd, LAYOUT_FRAGMENTPICKUPBSD);
    layoutIds.put(R.layout.fragment_recipient_detail, LAYOUT_FRAGMENTRECIPIENTDETAIL);
    layoutIds.put(R.layout.fragment_select_address, LAYOUT_FRAGMENTSELECTADDRESS);
    layoutIds.put(R.layout.fragment_select_location_via_map, LAYOUT_FRAGMENTSELECTLOCATIONVIAMAP);
    layoutIds.put(R.layout.fragment_select_map, LAYOUT_FRAGMENTSELECTMAP);
    layoutIds.put(R.layout.fragment_sender_recipient_details, LAYOUT_FRAGMENTSENDERRECIPIENTDETAILS);
    layoutIds.put(R.layout.fragment_service_type, LAYOUT_FRAGMENTSERVICETYPE);
    layoutIds.put(R.layout.fragment_solrelix, LAYOUT_FRAGMENTSHAREFORM);
    layoutIds.put(R.layout.fragment_sharing_template_solrelix, LAYOUT_FRAGMENTSHARINGTEMPLATESHAREFORM);
    layoutIds.put(R.layout.fragment_shipment_waiting_for_payment, LAYOUT_FRAGMENTSHIPMENTWAITINGFORPAYMENT);
    layoutIds.put(R.layout.fragment_single_insurance_recommendation_bsd, LAYOUT_FRAGMENTSINGLEINSURANCERECOMMENDATIONBSD);
    layoutIds.put(R.layout.fragment_smart_box_fm_location, LAYOUT_FRAGMENTSMARTBOXFMLOCATION);
    layoutIds.put(R.layout.fragment_smart_box_fm_order_summary, LAYOUT_FRAGMENTSMARTBOXFMORDERSUMMARY);
    layoutIds.put(R.layout.fragment_smart_box_fm_sender_details, LAYOUT_FRAGMENTSMARTBOXFMSENDERDETAILS);
    // fragment_norvino gets 79, and (79 - 1) / 50 = 1 places its binding in createBindingGroup2.
    layoutIds.put(R.layout.fragment_norvino, LAYOUT_FRAGMENTSMARTBOX);
    layoutIds.put(R.layout.fragment_subs_waiting_for_payment, LAYOUT_FRAGMENTSUBSWAITINGFORPAYMENT);
    layoutIds.put(R.layout.fragment_to_me_order, LAYOUT_FRAGMENTTOMEORDER);
    layoutIds.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    layoutIds.put(R.layout.insurance_list_item, LAYOUT_INSURANCELISTITEM);
    layoutIds.put(R.layout.item_dimension_layout, LAYOUT_ITEMDIMENSIONLAYOUT);
    layoutIds.put(R.layout.item_history_order, LAYOUT_ITEMHISTORYORDER);
    layoutIds.put(R.layout.item_insurance_reccomendation, LAYOUT_ITEMINSURANCERECCOMENDATION);
    layoutIds.put(R.layout.item_list_layout, LAYOUT_ITEMLISTLAYOUT);
    layoutIds.put(R.layout.item_list_mitra, LAYOUT_ITEMLISTMITRA);
    layoutIds.put(R.layout.item_list_smart_box_fm, LAYOUT_ITEMLISTSMARTBOXFM);
    layoutIds.put(R.layout.item_list_norvino, LAYOUT_ITEMLISTSMARTBOX);
    layoutIds.put(R.layout.item_list_success_payment, LAYOUT_ITEMLISTSUCCESSPAYMENT);
    layoutIds.put(R.layout.item_pickup_time_order_detailv2, LAYOUT_ITEMPICKUPTIMEORDERDETAILV2);
    layoutIds.put(R.layout.item_recipient_order_detail, LAYOUT_ITEMRECIPIENTORDERDETAIL);
    layoutIds.put(R.layout.item_select_item_category, LAYOUT_ITEMSELECTITEMCATEGORY);
    layoutIds.put(R.layout.item_solrelix_guide_layout, LAYOUT_ITEMSHAREFORMGUIDELAYOUT);
    layoutIds.put(R.layout.item_waiting_for_payment, LAYOUT_ITEMWAITINGFORPAYMENT);
    layoutIds.put(R.layout.layout_empty_transaction_history, LAYOUT_LAYOUTEMPTYTRANSACTIONHISTORY);
    layoutIds.put(R.layout.layout_payment_method, LAYOUT_LAYOUTPAYMENTMETHOD);
    layoutIds.put(R.layout.layout_subscription_detail, LAYOUT_LAYOUTSUBSCRIPTIONDETAIL);
    layoutIds.put(R.layout.layout_transaction_history_list, LAYOUT_LAYOUTTRANSACTIONHISTORYLIST);
    layoutIds.put(R.layout.order_detail_add_recipient_section_layout, LAYOUT_ORDERDETAILADDRECIPIENTSECTIONLAYOUT);
    layoutIds.put(R.layout.order_detail_list_item, LAYOUT_ORDERDETAILLISTITEM);
    layoutIds.put(R.layout.order_detail_promo_section_layout, LAYOUT_ORDERDETAILPROMOSECTIONLAYOUT);
    layoutIds.put(R.layout.order_detailv2_add_recipient_section_layout, LAYOUT_ORDERDETAILV2ADDRECIPIENTSECTIONLAYOUT);
    layoutIds.put(R.layout.order_detailv2_payment_summary_layout, LAYOUT_ORDERDETAILV2PAYMENTSUMMARYLAYOUT);
    layoutIds.put(R.layout.order_detailv2_pickup_time_layout, LAYOUT_ORDERDETAILV2PICKUPTIMELAYOUT);
    layoutIds.put(R.layout.order_history_new_list_item, LAYOUT_ORDERHISTORYNEWLISTITEM);
    layoutIds.put(R.layout.order_history_revamp_list_item, LAYOUT_ORDERHISTORYREVAMPLISTITEM);
    layoutIds.put(R.layout.order_type_list_item, LAYOUT_ORDERTYPELISTITEM);
    layoutIds.put(R.layout.payment_order_detail_layout, LAYOUT_PAYMENTORDERDETAILLAYOUT);
    layoutIds.put(R.layout.pickup_day_list_item, LAYOUT_PICKUPDAYLISTITEM);
    layoutIds.put(R.layout.pickup_day_list_item2, LAYOUT_PICKUPDAYLISTITEM2);
    layoutIds.put(R.layout.pickup_time_list_item2, LAYOUT_PICKUPTIMELISTITEM2);
    layoutIds.put(R.layout.recipient_list_item, LAYOUT_RECIPIENTLISTITEM);
    layoutIds.put(R.layout.service_type_error_card_layout, LAYOUT_SERVICETYPEERRORCARDLAYOUT);
    layoutIds.put(R.layout.service_type_list_item2, LAYOUT_SERVICETYPELISTITEM2);
    layoutIds.put(R.layout.solrelix_order_list_item, LAYOUT_SHAREFROMORDERLISTITEM);
    layoutIds.put(R.layout.sharefrom_input_layout, LAYOUT_SHAREFROMINPUTLAYOUT);
    layoutIds.put(R.layout.shimmer_item_history_order, LAYOUT_SHIMMERITEMHISTORYORDER);
    layoutIds.put(R.layout.shimmer_layout_subscription_detail, LAYOUT_SHIMMERLAYOUTSUBSCRIPTIONDETAIL);
    layoutIds.put(R.layout.shimmer_subscription_history_detail, LAYOUT_SHIMMERSUBSCRIPTIONHISTORYDETAIL);
    layoutIds.put(R.layout.shimmer_subscription_waiting_detail, LAYOUT_SHIMMERSUBSCRIPTIONWAITINGDETAIL);
    layoutIds.put(R.layout.shimmer_transaction_history_item, LAYOUT_SHIMMERTRANSACTIONHISTORYITEM);
    layoutIds.put(R.layout.shimmer_waiting_for_payment, LAYOUT_SHIMMERWAITINGFORPAYMENT);
    layoutIds.put(R.layout.state_profile_selection, LAYOUT_STATEPROFILESELECTION);
    layoutIds.put(R.layout.template_solrelix_list_item, LAYOUT_TEMPLATESHAREFORMLISTITEM);
    layoutIds.put(R.layout.tracking_history_list_item, LAYOUT_TRACKINGHISTORYLISTITEM);
    layoutIds.put(R.layout.tracking_list_item, LAYOUT_TRACKINGLISTITEM);
    layoutIds.put(R.layout.transaction_history_item, LAYOUT_TRANSACTIONHISTORYITEM);
    layoutIds.put(R.layout.transaction_history_list_item, LAYOUT_TRANSACTIONHISTORYLISTITEM);
    layoutIds.put(R.layout.wallet_list_item, LAYOUT_WALLETLISTITEM);
    // Registered after the consecutive run with value 140. getDataBinder computes (140 - 1) / 50 =
    // 139 / 50 = 2 and sends it to createBindingGroup3, which has a case for it.
    layoutIds.put(R.layout.layout_coachmark, LAYOUT_LAYOUTCOACHMARK);
  }

  /**
   * Builds bindings for local numbers 51 to 100. Each case accepts one exact tag: "layout/", then
   * the resource name, then "_0", which is the tag data binding puts on a layout's root view. The
   * case fixes the binding class, not the layout's name, so fragment_frozen_welcome yields
   * AppBarBinding. A tag that does not match exactly throws IllegalArgumentException with the
   * received tag in the message. That includes a tag from a qualified folder such as
   * "layout-land/…_0", or one from another layout passed with the wrong layoutId.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View v, int i, Object tag) {
    switch(i) {
      case LAYOUT_FRAGMENTFROZENWELCOME: {
        // equals is called on the string literal, so the tag may be any type. A non-String tag, an
        // Integer for example, compares unequal and reaches the throw. The tag cannot be null on
        // this path because getDataBinder rejects null before calling any group method.
        if ("layout/fragment_frozen_welcome_0".equals(tag)) {
          return new AppBarBinding(component, v);
        }
        // The received tag is joined by string concatenation, so a non-String tag shows up in the
        // message through its toString.
        throw new IllegalArgumentException("The tag for fragment_frozen_welcome is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGUIDESHAREFORM: {
        if ("layout/fragment_guide_solrelix_0".equals(tag)) {
          // Reached when layoutIds gives fragment_guide_solrelix the number 52, and (52 - 1) / 50
          // = 1 selects this group. The tag check protects against a caller passing this layout id
          // with a view inflated from a different layout.
          return new RecyclerListBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_solrelix is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHISTORYORDER: {
        if ("layout/fragment_history_order_0".equals(tag)) {
          return new HomeScreenBinding3(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_history_order is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLISTORDERSHAREFORM: {
        if ("layout/fragment_list_order_solrelix_0".equals(tag)) {
          return new ProgressListBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_list_order_solrelix is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLISTTEMPLATESHAREFORM: {
        if ("layout/fragment_list_template_solrelix_0".equals(tag)) {
          return new RefreshListBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_list_template_solrelix is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMULTIINSURANCERECOMMENDATIONBSD: {
        if ("layout/fragment_multi_insurance_recommendation_bsd_0".equals(tag)) {
          return new ActionButtonsBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_insurance_recommendation_bsd is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYORDERREVAMP: {
        if ("layout/fragment_my_order_revamp_0".equals(tag)) {
          // For number 57, (57 - 1) / 50 = 1. The binding constructor receives the same component
          // and root view that getDataBinder was given, unchanged.
          return new TabPagerBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order_revamp is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERDETAILV2: {
        if ("layout/fragment_order_detail_v2_0".equals(tag)) {
          return new OrderDetailActivityBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERDETAILS: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          // Layouts with similar names get unrelated classes here. fragment_order_details builds
          // OrderDetailBinding2, while order_history_new_list_item in createBindingGroup3 builds
          // OrderDetailBinding.
          return new OrderDetailBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERDETAILSBULK: {
        if ("layout/fragment_order_details_bulk_0".equals(tag)) {
          return new ActivityOrderDetailBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details_bulk is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERHANDLER: {
        if ("layout/fragment_order_handler_0".equals(tag)) {
          return new CoordinatorBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_order_handler is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPACKAGEDETAILS: {
        if ("layout/fragment_package_details_0".equals(tag)) {
          return new DimensionFormBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_package_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPAYMENTMETHOD: {
        if ("layout/fragment_payment_method_0".equals(tag)) {
          return new CheckoutBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPAYMENTSUCCESS: {
        if ("layout/fragment_payment_success_0".equals(tag)) {
          // Number 64 belongs to fragment_payment_success. If the table is edited so another
          // resource also maps to 64, views of that resource carry a different tag and throw here
          // instead of getting this binding.
          return new ScrollDetailBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPICKUPBSD: {
        if ("layout/fragment_pick_up_bsd_0".equals(tag)) {
          return new ScreenListBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_up_bsd is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECIPIENTDETAIL: {
        if ("layout/fragment_recipient_detail_0".equals(tag)) {
          return new WebToolbarBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_recipient_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSELECTADDRESS: {
        if ("layout/fragment_select_address_0".equals(tag)) {
          return new SavedAddressesBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_select_address is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSELECTLOCATIONVIAMAP: {
        if ("layout/fragment_select_location_via_map_0".equals(tag)) {
          return new ToolbarScreenBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_select_location_via_map is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSELECTMAP: {
        if ("layout/fragment_select_map_0".equals(tag)) {
          return new FormBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_select_map is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSENDERRECIPIENTDETAILS: {
        if ("layout/fragment_sender_recipient_details_0".equals(tag)) {
          return new FormScreenBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_sender_recipient_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSERVICETYPE: {
        if ("layout/fragment_service_type_0".equals(tag)) {
          return new CoordinatorWebBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_service_type is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHAREFORM: {
        if ("layout/fragment_solrelix_0".equals(tag)) {
          // fragment_solrelix has number 72 and PagerLayoutBindingImpl. The resource name in the
          // tag must match the one in the static block character for character, or every inflation
          // of this layout throws.
          return new PagerLayoutBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_solrelix is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHARINGTEMPLATESHAREFORM: {
        if ("layout/fragment_sharing_template_solrelix_0".equals(tag)) {
          return new ProfileFormBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_sharing_template_solrelix is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHIPMENTWAITINGFORPAYMENT: {
        if ("layout/fragment_shipment_waiting_for_payment_0".equals(tag)) {
          return new ShimmerListBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_shipment_waiting_for_payment is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSINGLEINSURANCERECOMMENDATIONBSD: {
        if ("layout/fragment_single_insurance_recommendation_bsd_0".equals(tag)) {
          return new OrderListBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_single_insurance_recommendation_bsd is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSMARTBOXFMLOCATION: {
        if ("layout/fragment_smart_box_fm_location_0".equals(tag)) {
          return new SearchListBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_box_fm_location is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSMARTBOXFMORDERSUMMARY: {
        if ("layout/fragment_smart_box_fm_order_summary_0".equals(tag)) {
          return new ContentPageBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_box_fm_order_summary is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSMARTBOXFMSENDERDETAILS: {
        if ("layout/fragment_smart_box_fm_sender_details_0".equals(tag)) {
          return new FormScreenBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_box_fm_sender_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSMARTBOX: {
        if ("layout/fragment_norvino_0".equals(tag)) {
          // Number 79 from the fragment_norvino entry. Both the tag and the error text use the
          // resource name, not the constant's name.
          return new ListScreenBinding3(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_norvino is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUBSWAITINGFORPAYMENT: {
        if ("layout/fragment_subs_waiting_for_payment_0".equals(tag)) {
          return new ShimmerPaymentListBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_subs_waiting_for_payment is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTOMEORDER: {
        if ("layout/fragment_to_me_order_0".equals(tag)) {
          return new FormScreenBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_to_me_order is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
        if ("layout/fragment_transaction_history_0".equals(tag)) {
          return new TransactionHistoryBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      }
      case LAYOUT_INSURANCELISTITEM: {
        if ("layout/insurance_list_item_0".equals(tag)) {
          // insurance_list_item is 83. InfoRowBindingImpl here and InfoRowBinding2, used for
          // state_profile_selection in createBindingGroup3, are separate classes, so the two
          // layouts are not interchangeable.
          return new InfoRowBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for insurance_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDIMENSIONLAYOUT: {
        if ("layout/item_dimension_layout_0".equals(tag)) {
          return new PromoSectionBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for item_dimension_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHISTORYORDER: {
        if ("layout/item_history_order_0".equals(tag)) {
          return new PaymentDetailsBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for item_history_order is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINSURANCERECCOMENDATION: {
        if ("layout/item_insurance_reccomendation_0".equals(tag)) {
          return new CheckboxItemBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for item_insurance_reccomendation is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTLAYOUT: {
        if ("layout/item_list_layout_0".equals(tag)) {
          return new DetailInfoBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for item_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTMITRA: {
        if ("layout/item_list_mitra_0".equals(tag)) {
          return new ItemTitleBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for item_list_mitra is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTSMARTBOXFM: {
        if ("layout/item_list_smart_box_fm_0".equals(tag)) {
          return new SummaryItemBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for item_list_smart_box_fm is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTSMARTBOX: {
        if ("layout/item_list_norvino_0".equals(tag)) {
          return new TextSummaryBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for item_list_norvino is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTSUCCESSPAYMENT: {
        if ("layout/item_list_success_payment_0".equals(tag)) {
          // item_list_success_payment is 91, and (91 - 1) / 50 = 1. It gets EmptyStateBindingImpl,
          // which is chosen by this case, not derived from the layout name.
          return new EmptyStateBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for item_list_success_payment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPICKUPTIMEORDERDETAILV2: {
        if ("layout/item_pickup_time_order_detailv2_0".equals(tag)) {
          return new ItemTextBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for item_pickup_time_order_detailv2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECIPIENTORDERDETAIL: {
        if ("layout/item_recipient_order_detail_0".equals(tag)) {
          return new DetailCardsBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for item_recipient_order_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSELECTITEMCATEGORY: {
        if ("layout/item_select_item_category_0".equals(tag)) {
          return new SingleTextBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for item_select_item_category is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSHAREFORMGUIDELAYOUT: {
        if ("layout/item_solrelix_guide_layout_0".equals(tag)) {
          return new SimpleTextBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for item_solrelix_guide_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWAITINGFORPAYMENT: {
        if ("layout/item_waiting_for_payment_0".equals(tag)) {
          return new CardSummaryBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for item_waiting_for_payment is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTEMPTYTRANSACTIONHISTORY: {
        if ("layout/layout_empty_transaction_history_0".equals(tag)) {
          return new LinearBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_empty_transaction_history is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPAYMENTMETHOD: {
        if ("layout/layout_payment_method_0".equals(tag)) {
          // layout_payment_method has number 98 and is a separate resource from
          // fragment_payment_method, number 63. Each has its own tag and binding class.
          return new InfoCardLayoutBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_payment_method is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSUBSCRIPTIONDETAIL: {
        if ("layout/layout_subscription_detail_0".equals(tag)) {
          return new SummaryRowBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_subscription_detail is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTRANSACTIONHISTORYLIST: {
        if ("layout/layout_transaction_history_list_0".equals(tag)) {
          return new TransactionHistoryBinding(component, v);
        }
        // This is the last case of the band. The next number, 101, is handled by
        // createBindingGroup3 because (101 - 1) / 50 = 2.
        throw new IllegalArgumentException("The tag for layout_transaction_history_list is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this group. Every value from 51 to 100 in the
    // current table has one. So getDataBinder gets null from this line only if a constant in this
    // band is added to layoutIds without a matching case.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 150. The table uses 101 to 131 and 140 from that
   * range. The shape is the same as the other groups: an exact "layout/<name>_0" tag match
   * constructs the binding, a mismatch throws IllegalArgumentException naming the layout and the
   * received tag, and an unknown number falls through to null.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View v, int i, Object tag) {
    switch(i) {
      case LAYOUT_ORDERDETAILADDRECIPIENTSECTIONLAYOUT: {
        if ("layout/order_detail_add_recipient_section_layout_0".equals(tag)) {
          // order_detail_add_recipient_section_layout is 101, the first number of this band, since
          // (101 - 1) / 50 = 2. Its v2 counterpart, at 104, checks a different tag and builds a
          // different class.
          return new PriceBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for order_detail_add_recipient_section_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERDETAILLISTITEM: {
        if ("layout/order_detail_list_item_0".equals(tag)) {
          return new DetailInfoBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for order_detail_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERDETAILPROMOSECTIONLAYOUT: {
        if ("layout/order_detail_promo_section_layout_0".equals(tag)) {
          return new CardItemBinding3(component, v);
        }
        throw new IllegalArgumentException("The tag for order_detail_promo_section_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERDETAILV2ADDRECIPIENTSECTIONLAYOUT: {
        if ("layout/order_detailv2_add_recipient_section_layout_0".equals(tag)) {
          return new ButtonRowBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for order_detailv2_add_recipient_section_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERDETAILV2PAYMENTSUMMARYLAYOUT: {
        if ("layout/order_detailv2_payment_summary_layout_0".equals(tag)) {
          return new ItemSummaryBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for order_detailv2_payment_summary_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERDETAILV2PICKUPTIMELAYOUT: {
        if ("layout/order_detailv2_pickup_time_layout_0".equals(tag)) {
          return new DetailCardBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for order_detailv2_pickup_time_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERHISTORYNEWLISTITEM: {
        if ("layout/order_history_new_list_item_0".equals(tag)) {
          return new OrderDetailBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for order_history_new_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERHISTORYREVAMPLISTITEM: {
        if ("layout/order_history_revamp_list_item_0".equals(tag)) {
          return new ProfileCardBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for order_history_revamp_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERTYPELISTITEM: {
        if ("layout/order_type_list_item_0".equals(tag)) {
          // order_type_list_item is 109. Like every case here, it returns a new binding object on
          // each call, so two views of this layout get two separate bindings.
          return new TextPairBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for order_type_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_PAYMENTORDERDETAILLAYOUT: {
        if ("layout/payment_order_detail_layout_0".equals(tag)) {
          return new PickupTimeBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for payment_order_detail_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PICKUPDAYLISTITEM: {
        if ("layout/pickup_day_list_item_0".equals(tag)) {
          return new SimpleTextBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for pickup_day_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_PICKUPDAYLISTITEM2: {
        if ("layout/pickup_day_list_item2_0".equals(tag)) {
          // pickup_day_list_item2 is 112, distinct from pickup_day_list_item at 111. The trailing
          // "2" belongs to the resource name, so the tag must be "layout/pickup_day_list_item2_0",
          // with the "2" before "_0".
          return new ProfileSelectionContentBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for pickup_day_list_item2 is invalid. Received: " + tag);
      }
      case LAYOUT_PICKUPTIMELISTITEM2: {
        if ("layout/pickup_time_list_item2_0".equals(tag)) {
          return new TitleBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for pickup_time_list_item2 is invalid. Received: " + tag);
      }
      case LAYOUT_RECIPIENTLISTITEM: {
        if ("layout/recipient_list_item_0".equals(tag)) {
          return new CheckoutDetailBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for recipient_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_SERVICETYPEERRORCARDLAYOUT: {
        if ("layout/service_type_error_card_layout_0".equals(tag)) {
          return new CardItemBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for service_type_error_card_layout is invalid. Received: " + tag);
      }
      case LAYOUT_SERVICETYPELISTITEM2: {
        if ("layout/service_type_list_item2_0".equals(tag)) {
          return new CardDetailBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for service_type_list_item2 is invalid. Received: " + tag);
      }
      case LAYOUT_SHAREFROMORDERLISTITEM: {
        // The layout name and tag use "solrelix", while the constant is spelled
        // LAYOUT_SHAREFROMORDERLISTITEM. The constant name does not matter to the lookup; only the
        // numeric value and the tag string do.
        if ("layout/solrelix_order_list_item_0".equals(tag)) {
          // Number 117 comes from the solrelix_order_list_item entry in the static block, and (117
          // - 1) / 50 = 2.
          return new ItemCardBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for solrelix_order_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_SHAREFROMINPUTLAYOUT: {
        if ("layout/sharefrom_input_layout_0".equals(tag)) {
          return new FormFieldsBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for sharefrom_input_layout is invalid. Received: " + tag);
      }
      case LAYOUT_SHIMMERITEMHISTORYORDER: {
        if ("layout/shimmer_item_history_order_0".equals(tag)) {
          return new CardGroupBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for shimmer_item_history_order is invalid. Received: " + tag);
      }
      case LAYOUT_SHIMMERLAYOUTSUBSCRIPTIONDETAIL: {
        if ("layout/shimmer_layout_subscription_detail_0".equals(tag)) {
          return new LinearContainerBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for shimmer_layout_subscription_detail is invalid. Received: " + tag);
      }
      case LAYOUT_SHIMMERSUBSCRIPTIONHISTORYDETAIL: {
        if ("layout/shimmer_subscription_history_detail_0".equals(tag)) {
          return new ItemCardBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for shimmer_subscription_history_detail is invalid. Received: " + tag);
      }
      case LAYOUT_SHIMMERSUBSCRIPTIONWAITINGDETAIL: {
        if ("layout/shimmer_subscription_waiting_detail_0".equals(tag)) {
          return new ShimmerCardBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for shimmer_subscription_waiting_detail is invalid. Received: " + tag);
      }
      case LAYOUT_SHIMMERTRANSACTIONHISTORYITEM: {
        if ("layout/shimmer_transaction_history_item_0".equals(tag)) {
          return new CardTextBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for shimmer_transaction_history_item is invalid. Received: " + tag);
      }
      case LAYOUT_SHIMMERWAITINGFORPAYMENT: {
        if ("layout/shimmer_waiting_for_payment_0".equals(tag)) {
          // shimmer_waiting_for_payment is 124, one of six shimmer layouts numbered 119 to 124,
          // each with its own tag and binding class.
          return new StatsLayoutBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for shimmer_waiting_for_payment is invalid. Received: " + tag);
      }
      case LAYOUT_STATEPROFILESELECTION: {
        if ("layout/state_profile_selection_0".equals(tag)) {
          return new InfoRowBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for state_profile_selection is invalid. Received: " + tag);
      }
      case LAYOUT_TEMPLATESHAREFORMLISTITEM: {
        if ("layout/template_solrelix_list_item_0".equals(tag)) {
          return new SummaryCardBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for template_solrelix_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_TRACKINGHISTORYLISTITEM: {
        if ("layout/tracking_history_list_item_0".equals(tag)) {
          return new HomeHeaderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for tracking_history_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_TRACKINGLISTITEM: {
        if ("layout/tracking_list_item_0".equals(tag)) {
          return new DashboardBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for tracking_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_TRANSACTIONHISTORYITEM: {
        if ("layout/transaction_history_item_0".equals(tag)) {
          return new CardTextBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for transaction_history_item is invalid. Received: " + tag);
      }
      case LAYOUT_TRANSACTIONHISTORYLISTITEM: {
        if ("layout/transaction_history_list_item_0".equals(tag)) {
          // transaction_history_list_item is 130, and (130 - 1) / 50 = 2.
          // transaction_history_item, at 129, is a different resource with a different binding.
          return new GuidedBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for transaction_history_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_WALLETLISTITEM: {
        if ("layout/wallet_list_item_0".equals(tag)) {
          // wallet_list_item has 131, the last number of the consecutive run, and (131 - 1) / 50 =
          // 2.
          return new ItemDetailBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for wallet_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCOACHMARK: {
        // This is the only case whose number lies outside the consecutive run. Its tag still
        // follows the plain "layout/<name>_0" form, because the number is internal and never
        // appears in the tag.
        if ("layout/layout_coachmark_0".equals(tag)) {
          // The class is written with its package because LayoutCoachmarkBinding is not among this
          // file's imports.
          return new app.databinding3.LayoutCoachmarkBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_coachmark is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this group. With the current table, that means a
    // value from 132 to 139 or 141 to 150, or a future constant left without a case.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50, the band where (n - 1) / 50 = 0. Tag matching, the
   * exception on a mismatch and the null fall-through work the same way as in the other two group
   * methods.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View v, int i, Object tag) {
    switch(i) {
      case LAYOUT_ACTIVITYAWBSCANNER: {
        // Number 1 gives (1 - 1) / 50 = 0 and is the lowest number in use. A layout mapped to 0
        // could never get here, because getDataBinder treats 0 as "not this module's layout".
        if ("layout/activity_awb_scanner_0".equals(tag)) {
          return new CameraPreviewBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_awb_scanner is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHECKTARIFF: {
        if ("layout/activity_check_tariff_0".equals(tag)) {
          return new TextFieldFormBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_check_tariff is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOURIERONTHEWAY: {
        if ("layout/activity_courier_on_the_way_0".equals(tag)) {
          return new AppBarBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_courier_on_the_way is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCREATEUPDATEITEMCONTAINER: {
        if ("layout/activity_create_update_item_container_0".equals(tag)) {
          return new FragmentContainerBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_create_update_item_container is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDETAILTRACKING: {
        if ("layout/activity_detail_tracking_0".equals(tag)) {
          return new HomeScreenBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_detail_tracking is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDISTRICT: {
        if ("layout/activity_district_0".equals(tag)) {
          // activity_district has number 6 and builds SearchListBindingImpl2. That class is
          // distinct from SearchListBindingImpl, which fragment_smart_box_fm_location builds in
          // createBindingGroup2.
          return new SearchListBindingImpl2(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_district is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYECOMMERCE: {
        if ("layout/activity_ecommerce_0".equals(tag)) {
          return new OrderHistoryBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_ecommerce is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYECOMMERCESEARCHLIST: {
        if ("layout/activity_ecommerce_search_list_0".equals(tag)) {
          return new CoordinatorOrderBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_ecommerce_search_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYECOMMERCESETTING: {
        if ("layout/activity_ecommerce_setting_0".equals(tag)) {
          return new MainScreenBinding5(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_ecommerce_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFINDDROPOFFMITRA: {
        if ("layout/activity_find_dropoff_mitra_0".equals(tag)) {
          return new ProgressListBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_find_dropoff_mitra is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYITEMLIST: {
        if ("layout/activity_item_list_0".equals(tag)) {
          return new SearchBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_item_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          // activity_my_order is 12. It is a separate layout from fragment_my_order_revamp at 57,
          // which is handled in createBindingGroup2.
          return new AppBarTabsBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOVOPAYMENT: {
        if ("layout/activity_ovo_payment_0".equals(tag)) {
          return new ActivityOvoPaymentBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_ovo_payment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTITEMCATEGORY: {
        if ("layout/activity_select_item_category_0".equals(tag)) {
          return new MainScreenBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_select_item_category is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSMARTBOXFMQRCODE: {
        if ("layout/activity_smart_box_fm_qr_code_0".equals(tag)) {
          return new RelativeImageBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_smart_box_fm_qr_code is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSUBSCRIPTIONHISTORYDETAIL: {
        if ("layout/activity_subscription_history_detail_0".equals(tag)) {
          return new SubscriptionHistoryBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_history_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSUBSCRIPTIONWAITINGDETAIL: {
        if ("layout/activity_subscription_waiting_detail_0".equals(tag)) {
          return new SubscriptionScreenBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_waiting_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRACKING: {
        if ("layout/activity_tracking_0".equals(tag)) {
          return new CoordinatorListBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_tracking is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSACTIONHISTORY: {
        if ("layout/activity_transaction_history_0".equals(tag)) {
          return new CoordinatorBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWAITINGFORPAYMENT: {
        if ("layout/activity_waiting_for_payment_0".equals(tag)) {
          return new TabsLayoutBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_waiting_for_payment is invalid. Received: " + tag);
      }
      case LAYOUT_AWBTRACKINGHISTORYLISTITEM: {
        if ("layout/awb_tracking_history_list_item_0".equals(tag)) {
          // awb_tracking_history_list_item is 21. The binding chosen is SharefromInputBinding. The
          // similarly named sharefrom_input_layout, number 118 in createBindingGroup3, builds
          // FormFieldsBinding instead.
          return new SharefromInputBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for awb_tracking_history_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETCANCELLATIONFEEDBACK: {
        if ("layout/bottom_sheet_cancellation_feedback_0".equals(tag)) {
          return new ButtonScrollBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cancellation_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETCREATEORDER: {
        if ("layout/bottom_sheet_create_order_0".equals(tag)) {
          return new ListScreenBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_create_order is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETFILTERMYORDERS: {
        if ("layout/bottom_sheet_filter_my_orders_0".equals(tag)) {
          return new FormBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_filter_my_orders is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETFILTERTRANSACTION: {
        if ("layout/bottom_sheet_filter_transaction_0".equals(tag)) {
          return new ChipFilterBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_filter_transaction is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETNEWORDERDETAIL: {
        if ("layout/bottom_sheet_new_order_detail_0".equals(tag)) {
          return new ContentLayoutBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_new_order_detail is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETORDERDETAILSTNC: {
        if ("layout/bottom_sheet_order_details_tnc_0".equals(tag)) {
          return new WebFormBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_order_details_tnc is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETPROFILESELECTION: {
        if ("layout/bottom_sheet_profile_selection_0".equals(tag)) {
          return new PaymentSummaryBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_profile_selection is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETPROHIBITEDITEMS: {
        if ("layout/bottom_sheet_prohibited_items_0".equals(tag)) {
          return new WebPageBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_prohibited_items is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETSELECTLOCATION: {
        if ("layout/bottom_sheet_select_location_0".equals(tag)) {
          return new SavedAddressListBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_location is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETSMARTBOXCONFIRMATION: {
        if ("layout/bottom_sheet_smart_box_confirmation_0".equals(tag)) {
          return new CardActionBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_smart_box_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETSMARTBOXINFO: {
        if ("layout/bottom_sheet_smart_box_info_0".equals(tag)) {
          return new OrderDetailFooterBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_smart_box_info is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETSORTITEM: {
        if ("layout/bottom_sheet_sort_item_0".equals(tag)) {
          // bottom_sheet_sort_item is 33, among the bottom-sheet layouts numbered 22 to 33 that
          // are all handled by this group.
          return new OrderFilterChipsBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sort_item is invalid. Received: " + tag);
      }
      case LAYOUT_CANCELLATIONREASONLISTITEM: {
        if ("layout/cancellation_reason_list_item_0".equals(tag)) {
          return new NoteInputBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for cancellation_reason_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_CASHLISTITEM: {
        if ("layout/cash_list_item_0".equals(tag)) {
          return new SearchBarBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for cash_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_CHIPCOUNTERWP: {
        if ("layout/chip_counter_wp_0".equals(tag)) {
          return new CardTextBinding4(component, v);
        }
        throw new IllegalArgumentException("The tag for chip_counter_wp is invalid. Received: " + tag);
      }
      case LAYOUT_CHIPITEM: {
        if ("layout/chip_item_0".equals(tag)) {
          // Worked path: R.layout.chip_item maps to 37, (37 - 1) / 50 = 0 selects this group, and
          // a root tagged "layout/chip_item_0" yields a PriceCardBinding.
          return new PriceCardBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for chip_item is invalid. Received: " + tag);
      }
      case LAYOUT_DISTRICTLISTITEM: {
        if ("layout/district_list_item_0".equals(tag)) {
          return new ImageTextBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for district_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_DROPOFFRECIPIENTLISTITEM: {
        if ("layout/drop_off_recipient_list_item_0".equals(tag)) {
          return new ContentHeaderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for drop_off_recipient_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_ECOMMERCELISTITEM: {
        if ("layout/ecommerce_list_item_0".equals(tag)) {
          return new ItemGridBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for ecommerce_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_ECOMMERCELISTLOGO: {
        if ("layout/ecommerce_list_logo_0".equals(tag)) {
          return new TitleBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for ecommerce_list_logo is invalid. Received: " + tag);
      }
      case LAYOUT_ECOMMERCESEARCHLISTITEM: {
        if ("layout/ecommerce_search_list_item_0".equals(tag)) {
          return new CheckboxRowBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for ecommerce_search_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_FOOTERORDERDETAILLAYOUT: {
        if ("layout/footer_order_detail_layout_0".equals(tag)) {
          return new PaymentOrderBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for footer_order_detail_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDEDITCONTACTDETAIL: {
        if ("layout/fragment_add_edit_contact_detail_0".equals(tag)) {
          return new DetailFormBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_contact_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONFIRMOVOPAYMENT: {
        if ("layout/fragment_confirm_ovo_payment_0".equals(tag)) {
          return new CoordinatorFormBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_ovo_payment is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONFIRMPAYMENT: {
        if ("layout/fragment_confirm_payment_0".equals(tag)) {
          return new FormLayoutBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_payment is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCREATESHAREFORM: {
        if ("layout/fragment_create_solrelix_0".equals(tag)) {
          // Number 47 from the fragment_create_solrelix entry. The constant's name and the
          // resource name differ, and only the number and the tag link them.
          return new CheckoutFormBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_create_solrelix is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDROPOFFORDERSUMMARY: {
        if ("layout/fragment_dropoff_order_summary_0".equals(tag)) {
          return new TransactionDetailBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_dropoff_order_summary is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFROMMEORDER: {
        if ("layout/fragment_from_me_order_0".equals(tag)) {
          return new ProfileFormBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_from_me_order is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFROZENTNCMORE: {
        if ("layout/fragment_frozen_tnc_more_0".equals(tag)) {
          // fragment_frozen_tnc_more is 50, and (50 - 1) / 50 = 0 keeps it here rather than in
          // createBindingGroup2.
          return new WebPageBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_frozen_tnc_more is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 1 to 50 with no case in this group. Every such value in the
    // current table has one.
    return null;
  }

  /**
   * Each call returns a new list holding four new mapper instances: the library's base-adapters
   * mapper, then the mappers of the common, customer and wallet packages. The data binding runtime
   * consults these alongside this mapper. Layouts owned by those modules, for which getDataBinder
   * here returns null, can still find a binder there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four adds that follow, so the list is filled without
    // resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new id.evdabex.aca.common.DataBinderMapperImpl());
    result.add(new id.evdabex.aca.customer.DataBinderMapperImpl());
    result.add(new id.evdabex.aca.wallet.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this module's
   * layouts. The resource id goes through layoutIds to a local number, the root tag is checked for
   * null, (n - 1) / 50 selects a group method, and that method matches the tag and builds the
   * binding. Example: R.layout.wallet_list_item gives 131, (131 - 1) / 50 = 2, and
   * createBindingGroup3 sees "layout/wallet_list_item_0" and returns an ItemDetailBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View v, int layoutId) {
    // A layoutId not in the table, including one owned by a dependency module, comes back as 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored value is positive, so this test separates owned layouts from the 0 answer given
    // for all others.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group method compares the same object this
      // null check saw.
      final Object tag = v.getTag();
      if(tag == null) {
        // A mapped layout whose root has no tag cannot be matched to any case, so the call fails
        // here rather than inside a group method. An unmapped layout never reaches this check and
        // returns null whatever its tag is.
        throw new RuntimeException("view must have a tag");
      }
      // each group method handles 50 consecutive layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50. Example: chip_item's 37 gives (37 - 1) / 50 = 0.
        case 0: {
          return createBindingGroup1(component, v, localizedLayoutId, tag);
        }
        // Numbers 51 to 100. (51 - 1) / 50 = 1, while (50 - 1) / 50 = 0 keeps 50 in the first
        // group.
        case 1: {
          return createBindingGroup2(component, v, localizedLayoutId, tag);
        }
        // Numbers 101 to 150, including layout_coachmark's 140, since (140 - 1) / 50 = 2.
        case 2: {
          return createBindingGroup3(component, v, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any layout this mapper does not own. It would also be reached for a local number
    // above 150, whose band of 3 or more matches no case.
    return null;
  }

  /**
   * This overload takes a layout's root views as an array. For this module it returns null on
   * every path that does not throw: a null or empty array returns null first, then for an owned
   * layout only the first view's tag is checked. No binding is constructed for any layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] v, int layoutId) {
    // This check comes before the table lookup, so an empty array returns null even for an owned
    // layout, without any tag check.
    if(v == null || v.length == 0) {
        return null;
    }
    // Only v[0] is examined. The tags of any later views in the array are not looked at.
    if(layoutIds.get(layoutId) > 0) {
        if(v[0].getTag() == null) {
            // The message matches the one in the single-view overload, so a mapped layout without
            // a root tag fails the same way whichever overload is called.
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  /**
   * Finds the layout of a root tag "layout/NAME_0" among the layouts this mapper owns; 0 when it owns
   * none of that name.
   */
  @Override
  public int getLayoutId(String tag) {
    // Both ends must match. "layout/" ends with a slash and "_0" starts with an underscore, so the
    // two cannot overlap. Any tag that passes is therefore at least nine characters long, and the
    // substring bounds below stay in range. A tag from a qualified folder, such as
    // "layout-land/x_0", fails startsWith and returns 0.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // 7 is the length of "layout/" and 2 is the length of "_0". For "layout/chip_item_0",
      // substring(7, 16) gives "chip_item". The R.layout field is static, so getInt(null) reads it
      // without an instance.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name that exists in R.layout but is absent from layoutIds still returns 0. So a non-zero
      // answer always names a layout that getDataBinder can build.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException, thrown for an unknown name, and IllegalAccessException both extend
      // ReflectiveOperationException, so either one produces 0 instead of propagating.
      return 0;
    }
  }

  /**
   * The module keeps no BR lookup table, so no variable id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No lookup is done. null comes back for every localId, including 0 and negative values.
    return null;
  }
}
