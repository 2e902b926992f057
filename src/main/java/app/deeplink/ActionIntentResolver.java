/*
 * Turns an action id and an optional map of string values into an explicit Intent for one screen,
 * without starting it. The single static method switches on the id's hashCode and then confirms
 * with equals, so only an exact id matches and any other id yields null. Each branch sets the
 * target class, copies chosen map entries into extras and, for some ids, fills in a default when
 * an entry is missing. The id must be non-null, while the map may be null.
 */
package app.deeplink;

import kotlin.text.StringsKt;

import app.util.MetaDataKt;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

public abstract class ActionIntentResolver {
   // Maps an action id and its extra data to the intent of the matching screen, or null if the id is unknown.
   // 268468224 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
   public static final Intent resolveIntent(Context context, String actionId, Map data) {
      // A null actionId throws NullPointerException here. Each case label is the hashCode of the
      // id tested inside it, and the equals check decides the match, so a different string with
      // the same hash still returns null.
      switch(actionId.hashCode()) {
      case 501723878:
         if (!actionId.equals("norvinoQR")) {
            return null;
         }

         // Map values are cast to String, so a non-String value under a key that is read throws
         // ClassCastException, while a null map or a missing key gives a null extra.
         return (new Intent()).setClassName(context, "id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity").putExtra("actionResult", "goesToSBQR").putExtra("orderCode", (String)(data != null ? data.get("orderCode") : null));
      case -1656137014:
         if (!actionId.equals("rewards_page")) {
            return null;
         }

         return (new Intent()).setClassName(context, "id.evdabex.aca.wallet.view.ui.RewardsActivity");
      case -1655966961:
         if (!actionId.equals("activity")) {
            return null;
         }

         String status = (String)(data != null ? data.get("status") : null);
         // a missing or blank status shows all orders
         String statusExtra = status != null && !StringsKt.isBlank(status) ? (String)(data != null ? data.get("status") : null) : "ALL";
         // These two flags make the main screen the root of a new task and drop whatever was on
         // the back stack, as in the other branches that open it.
         return (new Intent()).setClassName(context, "id.evdabex.aca.view.ui.MainActivity").putExtra("actionResult", "goesToMyOrders-notification").putExtra("tab", (String)(data != null ? data.get("tab") : null)).putExtra("status", statusExtra).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      case -1390476600:
         if (!actionId.equals("register_apro")) {
            return null;
         } else if (data == null) {
            return null;
         } else {
            // Trace: with language "en", name "Ana", phone "1" and email "x", the URL is the
            // metadata base URL, then "en", the fixed path, then
            // "?name=Ana&phone=1&email=x&source=AMA". Values are inserted as they stand, so a
            // missing key appears as the text null.
            String baseUrl = MetaDataKt.getStringMetaData(context, "ANTERAJAPRO_BASE_URL") + data.get("language") + "/evdabex-pro?";
            Object name = data.get("name");
            Object phone = data.get("phone");
            Object email = data.get("email");
            String url = baseUrl + "name=" + name + "&phone=" + phone + "&email=" + email + "&source=AMA";
            // Sharing is turned off for this page, while the plain webview branch leaves that
            // extra unset.
            return (new Intent()).setClassName(context, "id.evdabex.aca.customer.view.ui.WebViewRevampActivity").putExtra("WebViewActivity.INTENT_WEBVIEW_URL", url).putExtra("WebViewActivity.INTENT_WEBVIEW_SHARE_ENABLED", false);
         }
      case -1296501231:
         if (!actionId.equals("referral_reward")) {
            return null;
         }

         // Goes to the same screen as referral_page, but only this id adds the actionId extra.
         return new Intent(context, id.evdabex.aca.customer.view.ui.InviteFriendsActivity.class).putExtra("actionId", actionId);
      case -1197351834:
         if (!actionId.equals("complain_status_page")) {
            return null;
         }

         return (new Intent()).setClassName(context, "id.evdabex.aca.customer.view.ui.ContactUsComplaintStatusActivity");
      case -1144684445:
         if (actionId.equals("ecommerce_connect_page")) {
            // ecommerce_connect_page and linked_account_list resolve to the same screen with no
            // extras.
            return new Intent(context, id.evdabex.aca.customer.view.ui.AccountLinkedActivity.class);
         }

         return null;
      case -1102416482:
         if (!actionId.equals("waiting_for_payment")) {
            return null;
         }

         return (new Intent()).setClassName(context, "id.evdabex.aca.order.view.ui.WaitingForPaymentActivity").putExtra("tab", (String)(data != null ? data.get("tab") : null));
      case -1049189488:
         if (!actionId.equals("cashout_history")) {
            return null;
         }

         return (new Intent()).setClassName(context, "id.evdabex.aca.wallet.view.ui.RefundAjaActivity").putExtra("tab", (String)(data != null ? data.get("tab") : null));
      case -1007509662:
         if (!actionId.equals("myVoucher")) {
            return null;
         }

         return (new Intent()).setClassName(context, "id.evdabex.aca.wallet.view.ui.MyVouchersRevampActivity").putExtra("tab", (String)(data != null ? data.get("tab") : null));
      case -964073514:
         if (actionId.equals("linked_account_list")) {
            return new Intent(context, id.evdabex.aca.customer.view.ui.AccountLinkedActivity.class);
         }

         return null;
      case -880903900:
         if (!actionId.equals("tariff")) {
            return null;
         }

         return (new Intent()).setClassName(context, "id.evdabex.aca.order.view.ui.CheckTariffActivity");
      case -835667400:
         if (!actionId.equals("subscriptions_page")) {
            return null;
         }

         // Goes to the same screen as rewards_page, and the actionId extra is the only difference
         // between the two intents.
         return (new Intent()).setClassName(context, "id.evdabex.aca.wallet.view.ui.RewardsActivity").putExtra("actionId", actionId);
      case -722036168:
         if (actionId.equals("create_order_page_pickup")) {
            // create_order_page_pickup and create_order_page_ice build the same main-screen intent
            // and differ only in the actionId extra.
            return (new Intent()).setClassName(context, "id.evdabex.aca.view.ui.MainActivity").putExtra("actionId", actionId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         }

         return null;
      case -344682385:
         if (!actionId.equals("subscriptions_active")) {
            return null;
         }

         return (new Intent()).setClassName(context, "id.evdabex.aca.wallet.view.ui.SubscriptionActiveListActivity");
      case -257800446:
         if (!actionId.equals("voucher_detail")) {
            return null;
         }

         return (new Intent()).setClassName(context, "id.evdabex.aca.wallet.view.ui.VoucherDetailActivity").putExtra("actionId", actionId).putExtra("voucherId", (String)(data != null ? data.get("voucherId") : null));
      case 3208415:
         if (!actionId.equals("home")) {
            return null;
         }

         // actionResult is passed on from the map unchanged and may be null.
         return (new Intent()).setClassName(context, "id.evdabex.aca.view.ui.MainActivity").putExtra("actionResult", (String)(data != null ? data.get("actionResult") : null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      case 87972337:
         if (!actionId.equals("referral_page")) {
            return null;
         }

         return new Intent(context, id.evdabex.aca.customer.view.ui.InviteFriendsActivity.class);
      case 727725281:
         if (!actionId.equals("solrelix_template")) {
            return null;
         }

         // loadIntroduction is always true for this id.
         return new Intent(context, id.evdabex.aca.order.view.ui.solrelix.SolrelixContainerActivity.class).putExtra("loadIntroduction", true);
      case 352832897:
         if (!actionId.equals("promo_detail")) {
            return null;
         }

         Intent promoIntent = new Intent(context, id.evdabex.aca.view.ui.BannerDetailPromoActivity.class).putExtra("promoCode", (String)(data != null ? data.get("promoCode") : null));
         String createOrderIdentifier = (String)(data != null ? data.get("createOrderIdentifier") : null);
         // A missing or empty identifier falls back to create_order_page. Whitespace-only text is
         // kept, unlike the blank check used for status.
         if (createOrderIdentifier == null || createOrderIdentifier.length() == 0) {
            createOrderIdentifier = "create_order_page";
         }

         return promoIntent.putExtra("createOrderIdentifier", createOrderIdentifier);
      case 1029057137:
         if (!actionId.equals("contact_us_page")) {
            return null;
         }

         return (new Intent()).setClassName(context, "id.evdabex.aca.view.ui.MainActivity").putExtra("actionResult", "goesToContactUs").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      case 1224424441:
         if (!actionId.equals("webview")) {
            return null;
         }

         // The URL extra is null when the map or its url entry is missing.
         return (new Intent()).setClassName(context, "id.evdabex.aca.customer.view.ui.WebViewRevampActivity").putExtra("WebViewActivity.INTENT_WEBVIEW_URL", (String)(data != null ? data.get("url") : null));
      case 1270488759:
         if (!actionId.equals("tracking")) {
            return null;
         }

         String waybill;
         // A missing waybill becomes an empty string, so this extra is never null.
         if (data == null || (waybill = (String)data.get("waybill")) == null) {
            waybill = "";
         }

         return (new Intent()).setClassName(context, "id.evdabex.aca.order.view.ui.DetailTrackingActivity").putExtra("waybill", waybill);
      case 1864663119:
         if (actionId.equals("create_order_page_ice")) {
            return (new Intent()).setClassName(context, "id.evdabex.aca.view.ui.MainActivity").putExtra("actionId", actionId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         }

         return null;
      case 1916533559:
         if (!actionId.equals("insurance_claim_page")) {
            return null;
         }

         return new Intent(context, id.evdabex.aca.customer.feature.insurance.InsuranceClaimActivity.class);
      default:
         // Any id without a case returns null, so callers must handle a null intent.
         return null;
      }
   }
}
