/*
 * Maps Android layout resource ids to data binding objects for this module's layouts. A static
 * table turns each R.layout id into a dense local number from 1 to 63, and getDataBinder uses that
 * number to pick one of two switch methods, one for numbers 1 to 50 and one for 51 to 63. Each
 * case compares the root view's tag with the exact string "layout/<name>_0" for its layout, builds
 * the matching binding class on a match and throws when the tag differs. getLayoutId works the
 * other way, from a tag string back to a resource id, by reflection on R.layout checked against
 * the same table. Layouts missing from the table yield null or 0 here, and collectDependencies
 * supplies the library's base-adapters mapper alongside this one.
 */
package id.evdabex.aca.common;

import id.evdabex.aca.R;

import app.databinding2.TitleTextBindingImpl;
import app.databinding2.InputFormBindingImpl;
import app.databinding2.CardItemBindingImpl;
import app.databinding2.DetailPanelBindingImpl;
import app.databinding2.IconTextBindingImpl;
import app.databinding2.LottieBindingImpl;
import app.databinding2.PairPanelBindingImpl;
import app.databinding2.ButtonLayoutBinding;
import app.databinding2.ImageTitleRowBinding;
import app.databinding2.DetailHeaderContentBinding;
import app.databinding2.CardImageBinding;
import app.databinding2.ScrollCoordinatorBinding;
import app.databinding2.PriceSummaryDetailBinding;
import app.databinding2.CardIconBinding;
import app.databinding2.CardInfoContentBinding;
import app.databinding2.ActionButtonsBinding;
import app.databinding2.ActionButtonsBinding2;
import app.databinding2.RelativeButtonsBinding;
import app.databinding2.CardActionRelativeBinding;
import app.databinding2.WebViewContainerBinding;
import app.databinding2.ProfileFormContentBinding;
import app.databinding2.ItemHeaderContentBinding;
import app.databinding2.LinearContainerBinding;
import app.databinding2.CardBinding;
import app.databinding2.ItemActionBinding;
import app.databinding2.ButtonLayoutBinding2;
import app.databinding2.ImageTextLayoutBinding;
import app.databinding2.FragmentHolderBinding;
import app.databinding2.ButtonInfoBinding;
import app.databinding2.RelativeInfoBinding;
import app.databinding2.MaterialCardBinding;
import app.databinding2.FilterChipGroupBinding;
import app.databinding2.RelativeDetailBinding;
import app.databinding2.LottieOverlayBinding;
import app.databinding2.ChipFilterBinding2;
import app.databinding2.RelativeTitleBinding;
import app.databinding2.ButtonBannerBinding;
import app.databinding2.WebViewPanelBinding;
import app.databinding2.RelativeHeaderBinding;
import app.databinding2.CheckoutFormBinding;
import app.databinding2.ProfileCardBinding;
import app.databinding2.RelativeFooterBinding;
import app.databinding2.RelativeTextContainerBinding;
import databinding.UnlinkAccountBinding;
import app.databinding2.MaterialButtonsBindingImpl;
import app.databinding2.TwoTextButtonBindingImpl;
import app.databinding2.RelativeTextBindingImpl;
import app.databinding2.TextPairBindingImpl;
import app.databinding2.CircularButtonFieldBindingImpl;
import app.databinding2.IconRowBindingImpl;
import app.databinding2.ImageTextBindingImpl;
import app.databinding2.IconTextRowBindingImpl;
import app.databinding2.ActionButtonsBindingImpl;
import app.databinding2.NumberPickerBindingImpl;
import app.databinding2.ImagePairBindingImpl;
import app.databinding2.FormBindingImpl;
import app.databinding2.ProgressBindingImpl;
import app.databinding2.HeaderBindingImpl;
import app.databinding2.ProfileBindingImpl;
import app.databinding2.FontTextLayoutBindingImpl;
import app.databinding2.ThreeViewLayoutBindingImpl;
import app.databinding2.FormFieldsLinearBindingImpl;
import app.databinding2.LottieViewBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state, so every instance reads the same static layoutIds table and one
 * instance can serve any number of calls. A layout is handled only if it has both a table entry
 * and a case in one of the two create methods, and both must use the same constant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder and getLayoutId read 0 as "not in this table". The numbers must stay dense and
   * ordered, because a number's value alone picks its chunk: 1 to 50 are handled only in
   * createBindingFor1To50 and 51 to 63 only in createBindingFor51To63.
   */
  private static final int LAYOUT_ACTIVITYNAVCONTAINER = 1 ;
  private static final int LAYOUT_BOTTOMSHEETADDNEWITEM = 2 ;
  private static final int LAYOUT_BOTTOMSHEETADDPROMOORDERDETAILEMPTY = 3 ;
  private static final int LAYOUT_BOTTOMSHEETAPROREGISTERINTRODUCTION = 4 ;
  private static final int LAYOUT_BOTTOMSHEETCLAIMATTACH = 5 ;
  private static final int LAYOUT_BOTTOMSHEETCONFIRMATION = 6 ;
  private static final int LAYOUT_BOTTOMSHEETCONFIRMATIONOLD = 7 ;
  private static final int LAYOUT_BOTTOMSHEETCONFIRMATIONWITHCANCEL = 8 ;
  private static final int LAYOUT_BOTTOMSHEETCONFIRMATIONWITHTITLE = 9 ;
  private static final int LAYOUT_BOTTOMSHEETCUSTOMDIMENSION = 10 ;
  private static final int LAYOUT_BOTTOMSHEETDELETEACCOUNTENTRY = 11 ;
  private static final int LAYOUT_BOTTOMSHEETGAIDCONCERNACA = 12 ;
  private static final int LAYOUT_BOTTOMSHEETINFO = 13 ;
  private static final int LAYOUT_BOTTOMSHEETINPUTPASSWORD = 14 ;
  private static final int LAYOUT_BOTTOMSHEETLOGINREGISTER = 15 ;
  private static final int LAYOUT_BOTTOMSHEETLOGINREGISTERSUCCESS = 16 ;
  private static final int LAYOUT_BOTTOMSHEETOPTION = 17 ;
  private static final int LAYOUT_BOTTOMSHEETOPTIONIMAGE = 18 ;
  private static final int LAYOUT_BOTTOMSHEETPAYMENTSTATE = 19 ;
  private static final int LAYOUT_BOTTOMSHEETPERMISSIONDENIED = 20 ;
  private static final int LAYOUT_BOTTOMSHEETPERMISSIONRATIONALE = 21 ;
  private static final int LAYOUT_BOTTOMSHEETPROMODETAIL = 22 ;
  private static final int LAYOUT_BOTTOMSHEETSAVEADDRESSAS = 23 ;
  private static final int LAYOUT_BOTTOMSHEETSETMAINORDELETE = 24 ;

  /**
   * Only the int values of these constants matter to the code. Each one appears once as a put
   * value in the static block and once as a case label, and a lookup reaches its case only when
   * both places use the same constant.
   */
  private static final int LAYOUT_BOTTOMSHEETSINGLEACTION = 25 ;

  private static final int LAYOUT_BOTTOMSHEETSINGLEACTIONNOTITLE = 26 ;

  private static final int LAYOUT_BOTTOMSHEETSINGLECONFIRMATION = 27 ;

  private static final int LAYOUT_BOTTOMSHEETSORTADDRESS = 28 ;

  private static final int LAYOUT_BOTTOMSHEETSORTFILTERSMARTBOX = 29 ;

  private static final int LAYOUT_BOTTOMSHEETTNC = 30 ;

  private static final int LAYOUT_BOTTOMSHEETTWOMENUS = 31 ;

  private static final int LAYOUT_BOTTOMSHEETUSERINFORMATION = 32 ;
  private static final int LAYOUT_BOTTOMSHEETVERIFICATION = 33 ;
  private static final int LAYOUT_BOTTOMSHEETWITHOUTACTION = 34 ;
  private static final int LAYOUT_CUSTOMBSDDATEPICKERVIEW = 35 ;
  private static final int LAYOUT_CUSTOMBUTTONCHECKOUT = 36 ;
  private static final int LAYOUT_CUSTOMBUTTONCHECKOUTWITHDESC = 37 ;
  private static final int LAYOUT_CUSTOMTEXTFIELD = 38 ;
  private static final int LAYOUT_DATELISTHEADER = 39 ;
  private static final int LAYOUT_ITEMMYACCOUNTMENU = 40 ;
  private static final int LAYOUT_ITEMTOOLTIP = 41 ;
  private static final int LAYOUT_ITEMTOOLTIPTILE = 42 ;

  private static final int LAYOUT_ITEMVOUCHERCATEGORY = 43 ;

  private static final int LAYOUT_LABELPRO = 44 ;

  private static final int LAYOUT_LAYOUTCUSTOMALERTDIALOG = 45 ;

  private static final int LAYOUT_LAYOUTCUSTOMALERTDIALOGWITHIMAGEBUTTON = 46 ;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOGACA = 47 ;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOGVERIFYEMAIL = 48 ;

  private static final int LAYOUT_LAYOUTCUSTOMDIMENSIONDIALOG = 49 ;

  /**
   * 50 is the last number handled by createBindingFor1To50, since (50 - 1) / 50 is 0 in integer
   * division.
   */
  private static final int LAYOUT_LAYOUTDEFAULTLOADINGPAGINATION = 50 ;

  /**
   * 51 starts the second chunk, since (51 - 1) / 50 is 1. It and every number up to 63 must have a
   * case in createBindingFor51To63, or getDataBinder returns null for that layout.
   */
  private static final int LAYOUT_LAYOUTDIALOGCREATEORDER = 51 ;

  private static final int LAYOUT_LAYOUTERRORBOX = 52 ;

  private static final int LAYOUT_LAYOUTFLAGBLUE = 53 ;

  private static final int LAYOUT_LAYOUTFLAGDISABLE = 54 ;
  private static final int LAYOUT_LAYOUTFLAGGREEN = 55 ;
  private static final int LAYOUT_LAYOUTFLAGORANGE = 56 ;
  private static final int LAYOUT_LAYOUTFLAGPRIMARY = 57 ;
  private static final int LAYOUT_LAYOUTFLAGRED = 58 ;
  private static final int LAYOUT_LAYOUTSHOWDAILYLOGINCOUPON = 59 ;
  private static final int LAYOUT_LAYOUTSHOWDAILYLOGINSAKUPOINAJA = 60 ;
  private static final int LAYOUT_LAYOUTUNDERMAINTENANCE = 61 ;
  private static final int LAYOUT_LAYOUTUPDATEVERSION = 62 ;
  /**
   * 63 is the highest local number, and the table's initial capacity below matches it. A new
   * layout would take 64, which still falls in the second chunk because (64 - 1) / 50 is 1, so its
   * case would belong in createBindingFor51To63 and its put in the static block.
   */
  private static final int LAYOUT_SHIMMERADDRESSITEM = 63 ;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search. Its initial capacity of 63 equals the number
   * of puts in the static block, so filling it needs no growth.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray( 63 );

  static {
    // Runs once during class initialization, before any method can read the table, and no shown
    // code writes to it afterwards. A put with a key that is already present replaces the earlier
    // value, so each layout id must be put only once for its first local number to stay reachable.
    layoutIds.put(R.layout.activity_nav_container , LAYOUT_ACTIVITYNAVCONTAINER);
    layoutIds.put(R.layout.bottom_sheet_add_new_item , LAYOUT_BOTTOMSHEETADDNEWITEM);
    layoutIds.put(R.layout.bottom_sheet_add_promo_order_detail_empty , LAYOUT_BOTTOMSHEETADDPROMOORDERDETAILEMPTY);
    layoutIds.put(R.layout.bottom_sheet_apro_register_introduction , LAYOUT_BOTTOMSHEETAPROREGISTERINTRODUCTION);
    layoutIds.put(R.layout.bottom_sheet_claim_attach , LAYOUT_BOTTOMSHEETCLAIMATTACH);
    layoutIds.put(R.layout.bottom_sheet_confirmation , LAYOUT_BOTTOMSHEETCONFIRMATION);
    layoutIds.put(R.layout.bottom_sheet_confirmation_old , LAYOUT_BOTTOMSHEETCONFIRMATIONOLD);
    layoutIds.put(R.layout.bottom_sheet_confirmation_with_cancel , LAYOUT_BOTTOMSHEETCONFIRMATIONWITHCANCEL);
    layoutIds.put(R.layout.bottom_sheet_confirmation_with_title , LAYOUT_BOTTOMSHEETCONFIRMATIONWITHTITLE);
    layoutIds.put(R.layout.bottom_sheet_custom_dimension , LAYOUT_BOTTOMSHEETCUSTOMDIMENSION);
    layoutIds.put(R.layout.bottom_sheet_delete_account_entry , LAYOUT_BOTTOMSHEETDELETEACCOUNTENTRY);
    layoutIds.put(R.layout.bottom_sheet_gaid_concern_aca , LAYOUT_BOTTOMSHEETGAIDCONCERNACA);
    layoutIds.put(R.layout.bottom_sheet_info , LAYOUT_BOTTOMSHEETINFO);
    layoutIds.put(R.layout.bottom_sheet_input_password , LAYOUT_BOTTOMSHEETINPUTPASSWORD);
    layoutIds.put(R.layout.bottom_sheet_login_register , LAYOUT_BOTTOMSHEETLOGINREGISTER);
    layoutIds.put(R.layout.bottom_sheet_login_register_success , LAYOUT_BOTTOMSHEETLOGINREGISTERSUCCESS);
    layoutIds.put(R.layout.bottom_sheet_option , LAYOUT_BOTTOMSHEETOPTION);
    layoutIds.put(R.layout.bottom_sheet_option_image , LAYOUT_BOTTOMSHEETOPTIONIMAGE);
    layoutIds.put(R.layout.bottom_sheet_payment_state , LAYOUT_BOTTOMSHEETPAYMENTSTATE);
    layoutIds.put(R.layout.bottom_sheet_permission_denied , LAYOUT_BOTTOMSHEETPERMISSIONDENIED);
    layoutIds.put(R.layout.bottom_sheet_permission_rationale , LAYOUT_BOTTOMSHEETPERMISSIONRATIONALE);
    layoutIds.put(R.layout.bottom_sheet_promo_detail , LAYOUT_BOTTOMSHEETPROMODETAIL);
    layoutIds.put(R.layout.bottom_sheet_save_address_as , LAYOUT_BOTTOMSHEETSAVEADDRESSAS);
    layoutIds.put(R.layout.bottom_sheet_set_main_or_delete , LAYOUT_BOTTOMSHEETSETMAINORDELETE);
    layoutIds.put(R.layout.bottom_sheet_single_action , LAYOUT_BOTTOMSHEETSINGLEACTION);
    layoutIds.put(R.layout.bottom_sheet_single_action_no_title , LAYOUT_BOTTOMSHEETSINGLEACTIONNOTITLE);
    layoutIds.put(R.layout.bottom_sheet_single_confirmation , LAYOUT_BOTTOMSHEETSINGLECONFIRMATION);
    layoutIds.put(R.layout.bottom_sheet_sort_address , LAYOUT_BOTTOMSHEETSORTADDRESS);
    layoutIds.put(R.layout.bottom_sheet_sort_filter_norvino , LAYOUT_BOTTOMSHEETSORTFILTERSMARTBOX);
    layoutIds.put(R.layout.bottom_sheet_tnc , LAYOUT_BOTTOMSHEETTNC);
    layoutIds.put(R.layout.bottom_sheet_two_menus , LAYOUT_BOTTOMSHEETTWOMENUS);
    layoutIds.put(R.layout.bottom_sheet_user_information , LAYOUT_BOTTOMSHEETUSERINFORMATION);
    layoutIds.put(R.layout.bottom_sheet_verification , LAYOUT_BOTTOMSHEETVERIFICATION);
    layoutIds.put(R.layout.bottom_sheet_without_action , LAYOUT_BOTTOMSHEETWITHOUTACTION);
    layoutIds.put(R.layout.custom_bsd_date_picker_view , LAYOUT_CUSTOMBSDDATEPICKERVIEW);
    layoutIds.put(R.layout.custom_button_checkout , LAYOUT_CUSTOMBUTTONCHECKOUT);
    layoutIds.put(R.layout.custom_button_checkout_with_desc , LAYOUT_CUSTOMBUTTONCHECKOUTWITHDESC);
    layoutIds.put(R.layout.custom_text_field , LAYOUT_CUSTOMTEXTFIELD);
    layoutIds.put(R.layout.date_list_header , LAYOUT_DATELISTHEADER);
    layoutIds.put(R.layout.item_myaccount_menu , LAYOUT_ITEMMYACCOUNTMENU);
    layoutIds.put(R.layout.item_tooltip , LAYOUT_ITEMTOOLTIP);
    layoutIds.put(R.layout.item_tooltip_tile , LAYOUT_ITEMTOOLTIPTILE);
    layoutIds.put(R.layout.item_voucher_category , LAYOUT_ITEMVOUCHERCATEGORY);
    layoutIds.put(R.layout.label_evdabex_pro , LAYOUT_LABELPRO);
    layoutIds.put(R.layout.layout_custom_alert_dialog , LAYOUT_LAYOUTCUSTOMALERTDIALOG);
    layoutIds.put(R.layout.layout_custom_alert_dialog_with_image_button , LAYOUT_LAYOUTCUSTOMALERTDIALOGWITHIMAGEBUTTON);
    layoutIds.put(R.layout.layout_custom_dialog_aca , LAYOUT_LAYOUTCUSTOMDIALOGACA);
    layoutIds.put(R.layout.layout_custom_dialog_verify_email , LAYOUT_LAYOUTCUSTOMDIALOGVERIFYEMAIL);
    layoutIds.put(R.layout.layout_custom_dimension_dialog , LAYOUT_LAYOUTCUSTOMDIMENSIONDIALOG);
    layoutIds.put(R.layout.layout_default_loading_pagination , LAYOUT_LAYOUTDEFAULTLOADINGPAGINATION);
    layoutIds.put(R.layout.layout_dialog_create_order , LAYOUT_LAYOUTDIALOGCREATEORDER);
    layoutIds.put(R.layout.layout_error_box , LAYOUT_LAYOUTERRORBOX);
    layoutIds.put(R.layout.layout_flag_blue , LAYOUT_LAYOUTFLAGBLUE);
    layoutIds.put(R.layout.layout_flag_disable , LAYOUT_LAYOUTFLAGDISABLE);
    layoutIds.put(R.layout.layout_flag_green , LAYOUT_LAYOUTFLAGGREEN);
    layoutIds.put(R.layout.layout_flag_orange , LAYOUT_LAYOUTFLAGORANGE);
    layoutIds.put(R.layout.layout_flag_primary , LAYOUT_LAYOUTFLAGPRIMARY);
    layoutIds.put(R.layout.layout_flag_red , LAYOUT_LAYOUTFLAGRED);
    layoutIds.put(R.layout.layout_show_daily_login_coupon , LAYOUT_LAYOUTSHOWDAILYLOGINCOUPON);
    layoutIds.put(R.layout.layout_show_daily_login_saku_poin_aja , LAYOUT_LAYOUTSHOWDAILYLOGINSAKUPOINAJA);
    layoutIds.put(R.layout.layout_under_maintenance , LAYOUT_LAYOUTUNDERMAINTENANCE);
    layoutIds.put(R.layout.layout_update_version , LAYOUT_LAYOUTUPDATEVERSION);
    // Each constant from 1 to 63 is put exactly once in this block, so each local number
    // corresponds to a single resource id and each id in the table leads to a case.
    layoutIds.put(R.layout.shimmer_address_item , LAYOUT_SHIMMERADDRESSITEM);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares the view's tag with the
   * single string "layout/<name>_0" for its layout and constructs that binding class over the view
   * on a match. Any other tag, such as one with a different suffix, raises
   * IllegalArgumentException. Because equals is called on the constant string, a tag that is not a
   * String also just fails the comparison and reaches that exception. getDataBinder has already
   * rejected a null tag before calling here.
   */
  private final ViewDataBinding createBindingFor1To50(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
                // Trace: R.layout.activity_nav_container maps to 1 in the table, and (1 - 1) / 50
                // is 0, so this case runs. A view tagged "layout/activity_nav_container_0" then
                // yields a new FragmentHolderBinding over that view, and the component argument is
                // passed through unchanged, unchecked here.
                case LAYOUT_ACTIVITYNAVCONTAINER: {
          if ("layout/activity_nav_container_0".equals(tag)) {
            return new FragmentHolderBinding(component, view);
          }
          // The message carries the layout's name and the tag actually received, so a view
          // inflated from one layout but bound with another layout's id shows both values.
          throw new IllegalArgumentException("The tag for activity_nav_container is invalid. Received: " + tag);
        }
                // Cases never fall through to the next one. Each block ends in either a return or
                // a throw, so no break is needed, and a new case must end the same way to keep
                // that true.
                case LAYOUT_BOTTOMSHEETADDNEWITEM: {
          if ("layout/bottom_sheet_add_new_item_0".equals(tag)) {
            return new MaterialCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_new_item is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETADDPROMOORDERDETAILEMPTY: {
          if ("layout/bottom_sheet_add_promo_order_detail_empty_0".equals(tag)) {
            return new LottieOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_promo_order_detail_empty is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETAPROREGISTERINTRODUCTION: {
          if ("layout/bottom_sheet_apro_register_introduction_0".equals(tag)) {
            return new ButtonBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_apro_register_introduction is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETCLAIMATTACH: {
          if ("layout/bottom_sheet_claim_attach_0".equals(tag)) {
            return new CheckoutFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_claim_attach is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETCONFIRMATION: {
          if ("layout/bottom_sheet_confirmation_0".equals(tag)) {
            return new MaterialButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_confirmation is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETCONFIRMATIONOLD: {
          if ("layout/bottom_sheet_confirmation_old_0".equals(tag)) {
            return new TextPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_confirmation_old is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETCONFIRMATIONWITHCANCEL: {
          if ("layout/bottom_sheet_confirmation_with_cancel_0".equals(tag)) {
            // Layout 8 builds ActionButtonsBindingImpl, which is a different class from the
            // ActionButtonsBinding built for layout 21. When editing, the class name in each case
            // must be kept exactly as it stands.
            return new ActionButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_confirmation_with_cancel is invalid. Received: " + tag);
        }
                // Numbers 8 and 9 both build ActionButtonsBindingImpl. The two cases differ only
                // in the tag they accept, so one binding class serves two layouts, and each tag
                // must still match its own layout name.
                case LAYOUT_BOTTOMSHEETCONFIRMATIONWITHTITLE: {
          if ("layout/bottom_sheet_confirmation_with_title_0".equals(tag)) {
            return new ActionButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_confirmation_with_title is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETCUSTOMDIMENSION: {
          if ("layout/bottom_sheet_custom_dimension_0".equals(tag)) {
            return new FormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_custom_dimension is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETDELETEACCOUNTENTRY: {
          if ("layout/bottom_sheet_delete_account_entry_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_delete_account_entry is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETGAIDCONCERNACA: {
          if ("layout/bottom_sheet_gaid_concern_aca_0".equals(tag)) {
            // This is the only binding class imported from the databinding package and not from
            // app.databinding2. It is built with the same two-argument constructor call as the
            // other cases.
            return new UnlinkAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_gaid_concern_aca is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETINFO: {
          if ("layout/bottom_sheet_info_0".equals(tag)) {
            return new LottieViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_info is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETINPUTPASSWORD: {
          if ("layout/bottom_sheet_input_password_0".equals(tag)) {
            return new InputFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_input_password is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETLOGINREGISTER: {
          if ("layout/bottom_sheet_login_register_0".equals(tag)) {
            return new DetailPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_login_register is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETLOGINREGISTERSUCCESS: {
          if ("layout/bottom_sheet_login_register_success_0".equals(tag)) {
            return new LottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_login_register_success is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETOPTION: {
          if ("layout/bottom_sheet_option_0".equals(tag)) {
            return new ButtonLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_option is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETOPTIONIMAGE: {
          if ("layout/bottom_sheet_option_image_0".equals(tag)) {
            return new DetailHeaderContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_option_image is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETPAYMENTSTATE: {
          if ("layout/bottom_sheet_payment_state_0".equals(tag)) {
            return new ScrollCoordinatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_payment_state is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETPERMISSIONDENIED: {
          if ("layout/bottom_sheet_permission_denied_0".equals(tag)) {
            return new CardIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_permission_denied is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETPERMISSIONRATIONALE: {
          if ("layout/bottom_sheet_permission_rationale_0".equals(tag)) {
            // Layout 21 builds ActionButtonsBinding, the class without the Impl suffix, unlike the
            // ActionButtonsBindingImpl built for layouts 8 and 9.
            return new ActionButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_permission_rationale is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETPROMODETAIL: {
          if ("layout/bottom_sheet_promo_detail_0".equals(tag)) {
            return new WebViewContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_promo_detail is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETSAVEADDRESSAS: {
          if ("layout/bottom_sheet_save_address_as_0".equals(tag)) {
            return new ItemHeaderContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_save_address_as is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETSETMAINORDELETE: {
          if ("layout/bottom_sheet_set_main_or_delete_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_set_main_or_delete is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETSINGLEACTION: {
          if ("layout/bottom_sheet_single_action_0".equals(tag)) {
            return new ItemActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_single_action is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETSINGLEACTIONNOTITLE: {
          if ("layout/bottom_sheet_single_action_no_title_0".equals(tag)) {
            // Layout 26 builds ButtonLayoutBinding2, a separately imported class from the
            // ButtonLayoutBinding built for layout 17. Each case names its own class, and the two
            // cases share no code.
            return new ButtonLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_single_action_no_title is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETSINGLECONFIRMATION: {
          if ("layout/bottom_sheet_single_confirmation_0".equals(tag)) {
            return new ButtonInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_single_confirmation is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETSORTADDRESS: {
          if ("layout/bottom_sheet_sort_address_0".equals(tag)) {
            return new FilterChipGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_sort_address is invalid. Received: " + tag);
        }
                // This constant is paired with R.layout.bottom_sheet_sort_filter_norvino in the
                // table, and its case accepts only that layout's tag. The constant's name is never
                // compared with anything.
                case LAYOUT_BOTTOMSHEETSORTFILTERSMARTBOX: {
          if ("layout/bottom_sheet_sort_filter_norvino_0".equals(tag)) {
            return new ChipFilterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_sort_filter_norvino is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETTNC: {
          if ("layout/bottom_sheet_tnc_0".equals(tag)) {
            return new WebViewPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_tnc is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETTWOMENUS: {
          if ("layout/bottom_sheet_two_menus_0".equals(tag)) {
            return new ProfileCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_two_menus is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETUSERINFORMATION: {
          if ("layout/bottom_sheet_user_information_0".equals(tag)) {
            return new TwoTextButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_user_information is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETVERIFICATION: {
          if ("layout/bottom_sheet_verification_0".equals(tag)) {
            return new CircularButtonFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_verification is invalid. Received: " + tag);
        }
                case LAYOUT_BOTTOMSHEETWITHOUTACTION: {
          if ("layout/bottom_sheet_without_action_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_without_action is invalid. Received: " + tag);
        }
                case LAYOUT_CUSTOMBSDDATEPICKERVIEW: {
          if ("layout/custom_bsd_date_picker_view_0".equals(tag)) {
            return new NumberPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_bsd_date_picker_view is invalid. Received: " + tag);
        }
                case LAYOUT_CUSTOMBUTTONCHECKOUT: {
          if ("layout/custom_button_checkout_0".equals(tag)) {
            return new ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_button_checkout is invalid. Received: " + tag);
        }
                case LAYOUT_CUSTOMBUTTONCHECKOUTWITHDESC: {
          if ("layout/custom_button_checkout_with_desc_0".equals(tag)) {
            return new FontTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_button_checkout_with_desc is invalid. Received: " + tag);
        }
                case LAYOUT_CUSTOMTEXTFIELD: {
          if ("layout/custom_text_field_0".equals(tag)) {
            return new FormFieldsLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_text_field is invalid. Received: " + tag);
        }
                case LAYOUT_DATELISTHEADER: {
          if ("layout/date_list_header_0".equals(tag)) {
            return new TitleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_list_header is invalid. Received: " + tag);
        }
                case LAYOUT_ITEMMYACCOUNTMENU: {
          if ("layout/item_myaccount_menu_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myaccount_menu is invalid. Received: " + tag);
        }
                case LAYOUT_ITEMTOOLTIP: {
          if ("layout/item_tooltip_0".equals(tag)) {
            return new IconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tooltip is invalid. Received: " + tag);
        }
                case LAYOUT_ITEMTOOLTIPTILE: {
          if ("layout/item_tooltip_tile_0".equals(tag)) {
            return new PairPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tooltip_tile is invalid. Received: " + tag);
        }
                case LAYOUT_ITEMVOUCHERCATEGORY: {
          if ("layout/item_voucher_category_0".equals(tag)) {
            return new ImageTitleRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_category is invalid. Received: " + tag);
        }
                case LAYOUT_LABELPRO: {
          // This constant's name and the tag it accepts differ. The check uses only the tag
          // string, so only a view tagged "layout/label_evdabex_pro_0" is accepted here, whatever
          // the constant is called.
          if ("layout/label_evdabex_pro_0".equals(tag)) {
            return new CardImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for label_evdabex_pro is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTCUSTOMALERTDIALOG: {
          if ("layout/layout_custom_alert_dialog_0".equals(tag)) {
            return new PriceSummaryDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_alert_dialog is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTCUSTOMALERTDIALOGWITHIMAGEBUTTON: {
          if ("layout/layout_custom_alert_dialog_with_image_button_0".equals(tag)) {
            return new CardInfoContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_alert_dialog_with_image_button is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTCUSTOMDIALOGACA: {
          if ("layout/layout_custom_dialog_aca_0".equals(tag)) {
            return new RelativeButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dialog_aca is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTCUSTOMDIALOGVERIFYEMAIL: {
          if ("layout/layout_custom_dialog_verify_email_0".equals(tag)) {
            return new CardActionRelativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dialog_verify_email is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTCUSTOMDIMENSIONDIALOG: {
          if ("layout/layout_custom_dimension_dialog_0".equals(tag)) {
            return new ProfileFormContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dimension_dialog is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTDEFAULTLOADINGPAGINATION: {
          if ("layout/layout_default_loading_pagination_0".equals(tag)) {
            return new LinearContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_default_loading_pagination is invalid. Received: " + tag);
        }
      }
    // This line is reached only for a number that has no case above. getDataBinder sends only
    // numbers 1 to 50 here, and each of those has a case that returns or throws, so through that
    // caller this line is not reached for numbers taken from the table.
    return null;
  }

  /**
   * Uses the same tag check and construction as createBindingFor1To50, for numbers 51 to 63. It is
   * called whenever (number - 1) / 50 is 1, so a number from 64 to 100 would also land here and
   * return null unless it had a case.
   */
  private final ViewDataBinding createBindingFor51To63(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
                case LAYOUT_LAYOUTDIALOGCREATEORDER: {
          if ("layout/layout_dialog_create_order_0".equals(tag)) {
            return new RelativeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_create_order is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTERRORBOX: {
          if ("layout/layout_error_box_0".equals(tag)) {
            return new ImageTextLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_box is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTFLAGBLUE: {
          if ("layout/layout_flag_blue_0".equals(tag)) {
            return new RelativeInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flag_blue is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTFLAGDISABLE: {
          if ("layout/layout_flag_disable_0".equals(tag)) {
            // Number 54 builds RelativeDetailBinding, the same class as number 51. As with numbers
            // 8 and 9, only the accepted tag distinguishes the two layouts.
            return new RelativeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flag_disable is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTFLAGGREEN: {
          if ("layout/layout_flag_green_0".equals(tag)) {
            return new RelativeTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flag_green is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTFLAGORANGE: {
          if ("layout/layout_flag_orange_0".equals(tag)) {
            return new RelativeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flag_orange is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTFLAGPRIMARY: {
          if ("layout/layout_flag_primary_0".equals(tag)) {
            return new RelativeFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flag_primary is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTFLAGRED: {
          if ("layout/layout_flag_red_0".equals(tag)) {
            return new RelativeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flag_red is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTSHOWDAILYLOGINCOUPON: {
          if ("layout/layout_show_daily_login_coupon_0".equals(tag)) {
            return new IconRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_show_daily_login_coupon is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTSHOWDAILYLOGINSAKUPOINAJA: {
          if ("layout/layout_show_daily_login_saku_poin_aja_0".equals(tag)) {
            return new IconTextRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_show_daily_login_saku_poin_aja is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTUNDERMAINTENANCE: {
          if ("layout/layout_under_maintenance_0".equals(tag)) {
            return new ImagePairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_under_maintenance is invalid. Received: " + tag);
        }
                case LAYOUT_LAYOUTUPDATEVERSION: {
          if ("layout/layout_update_version_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update_version is invalid. Received: " + tag);
        }
                // Trace for the last number: R.layout.shimmer_address_item maps to 63, and (63 -
                // 1) / 50 is 1, so getDataBinder calls this method. The tag
                // "layout/shimmer_address_item_0" then yields ThreeViewLayoutBindingImpl.
                case LAYOUT_SHIMMERADDRESSITEM: {
          if ("layout/shimmer_address_item_0".equals(tag)) {
            return new ThreeViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_address_item is invalid. Received: " + tag);
        }
      }
    // Every number from 51 to 63 has a case above that returns or throws. Through getDataBinder,
    // this line runs only for a number above 63 that was put in the table without a matching case.
    return null;
  }

  /**
   * Returns a new list with one entry each time, a fresh instance of the library's base-adapters
   * mapper. The list is created with capacity 1, which matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a resource id into a binding in three steps: a table lookup, a tag check and a chunk
   * dispatch. An id that is missing from the table gives 0, and the method returns null without
   * reading the view at all.
   */
  @Override
  public  ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.bottom_sheet_info gives 13 and R.layout.layout_update_version gives
    // 62, while any id absent from the table gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table. A null tag fails here with a
      // RuntimeException before either chunk method runs, so those methods never receive null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are created in chunks of 50 layouts
      switch((localizedLayoutId - 1) / 50) {
        // Integer division sends 1 to 50 to this branch and 51 to 63 to the next one. For example,
        // 13 gives 12 / 50 = 0, and 51 gives 50 / 50 = 1.
        case 0: {
          return createBindingFor1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingFor51To63(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an id that is missing from the table. It would also be reached if the quotient
    // above were 2 or more, which needs a local number above 100.
    return null;
  }

  /**
   * Overload that takes an array of views. It returns null for a null or empty array. For a layout
   * in the table it reads only the tag of views[0] and throws RuntimeException when that tag is
   * null. Every other path returns null, and no binding is constructed from the array here.
   */
  @Override
  public  ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length tests run first, so the views[0] read below can never be out of bounds
    // and the array is never dereferenced when null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload. An id missing from the table skips the tag
    // check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other array elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    // "layout/" ends in '/' and "_0" begins with '_', so the two can't overlap. A tag that passes
    // both tests has at least 9 characters, so the substring bounds below never cross.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Cuts off the 7-character prefix and the 2-character suffix to get a field name:
      // "layout/bottom_sheet_info_0" becomes "bottom_sheet_info". The static int of that R.layout
      // field is then read with getInt(null), since a static field needs no instance.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists in R.layout but whose id is not in layoutIds gives 0, so only layouts
      // in the table can be returned. The value returned is the resource id, not the local number
      // from the table.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no such public field makes getField throw NoSuchFieldException, a
      // ReflectiveOperationException, and the method returns 0 instead of passing the exception
      // on.
      return 0;
    }
  }

  /**
   * The module keeps no BR lookup table, so no variable id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
