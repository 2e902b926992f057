/*
 * Turns network, database and shared-preference models into the UI models the app displays, and
 * turns one remote terms record into two database rows. Each method takes the source object as its
 * first parameter, named "<this>" in its null check, and builds one new object from it. Most
 * methods also take a language string: exactly "in" selects the Id-suffixed fields, and any other
 * value selects the En fields. Callers pass in preformatted text such as dates, points or info
 * lines. There are no fields, so the methods share no state and can be called in any order.
 */
package mapper;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import id.evdabex.aca.db.service.model.CancelReason;
import id.evdabex.aca.db.service.model.NotificationHistory;
import id.evdabex.aca.db.service.model.TncDb;
import id.evdabex.aca.db.service.model.User;
import id.evdabex.aca.interactor_common.uimodel.BannerDetailPromo;
import id.evdabex.aca.interactor_common.uimodel.DeleteAccountReason;
import id.evdabex.aca.interactor_common.uimodel.Dimension;
import id.evdabex.aca.interactor_common.uimodel.FeatureExtInfo;
import id.evdabex.aca.interactor_common.uimodel.HomeCarousel;
import id.evdabex.aca.interactor_common.uimodel.HomeFeature;
import id.evdabex.aca.interactor_common.uimodel.HomeMenu;
import id.evdabex.aca.interactor_common.uimodel.HomeNews;
import id.evdabex.aca.interactor_common.uimodel.HomeOrderMethod;
import id.evdabex.aca.interactor_common.uimodel.HomeVoucher;
import id.evdabex.aca.interactor_common.uimodel.ItemDimension;
import id.evdabex.aca.interactor_common.uimodel.ItemDimensionAll;
import id.evdabex.aca.interactor_common.uimodel.ItemDimensionOption;
import id.evdabex.aca.interactor_common.uimodel.Lattices;
import id.evdabex.aca.interactor_common.uimodel.Maintenance;
import id.evdabex.aca.interactor_common.uimodel.MyAccountMenu;
import id.evdabex.aca.interactor_common.uimodel.Notification;
import id.evdabex.aca.interactor_common.uimodel.OrderInsurance;
import id.evdabex.aca.interactor_common.uimodel.Promo;
import id.evdabex.aca.interactor_common.uimodel.PromoSuggestion;
import id.evdabex.aca.interactor_common.uimodel.RedeemPromo;
import id.evdabex.aca.interactor_common.uimodel.Shipment;
import id.evdabex.aca.interactor_common.uimodel.Norvino;
import id.evdabex.aca.interactor_common.uimodel.NorvinoCity;
import id.evdabex.aca.interactor_common.uimodel.TargetedPromo;
import id.evdabex.aca.interactor_common.uimodel.TierLoyalty;
import id.evdabex.aca.interactor_common.uimodel.Tnc;
import id.evdabex.aca.interactor_common.uimodel.UserName;
import id.evdabex.aca.interactor_common.uimodel.UserProfile;
import id.evdabex.aca.network.model.common.FeatureInfoRemote;
import id.evdabex.aca.network.model.common.HomeMenuRemote;
import id.evdabex.aca.network.model.common.HomeOrderMethodRemote;
import id.evdabex.aca.network.model.common.ItemDimensionAllRemote;
import id.evdabex.aca.network.model.common.ItemDimensionOptionRemote;
import id.evdabex.aca.network.model.common.ItemDimensionRemote;
import id.evdabex.aca.network.model.common.MaintenanceRemote;
import id.evdabex.aca.network.model.common.MyAccountMenuRemote;
import id.evdabex.aca.network.model.common.NewsRemote;
import id.evdabex.aca.network.model.common.OrderInsuranceRemote;
import id.evdabex.aca.network.model.common.ShipmentRemote;
import id.evdabex.aca.network.model.common.TncRemote;
import id.evdabex.aca.network.model.common.norvino.LatticesRemote;
import id.evdabex.aca.network.model.common.norvino.NorvinoCityRemote;
import id.evdabex.aca.network.model.common.norvino.NorvinoRemote;
import id.evdabex.aca.network.model.customer.ActiveLoyaltyRemote;
import id.evdabex.aca.network.model.customer.DeleteAccountReasonRemote;
import id.evdabex.aca.network.model.customer.PromoSuggestionRemote;
import id.evdabex.aca.network.model.order.CancelReasonRemote;
import id.evdabex.aca.network.model.wallet.BannerDetailPromoRemote;
import id.evdabex.aca.network.model.wallet.PromoListRemote;
import id.evdabex.aca.network.model.wallet.RedeemPromoRemote;
import id.evdabex.aca.network.model.wallet.TargetedPromoRemote;
import id.evdabex.aca.network.model.wallet.VoucherInfoRemote;
import id.evdabex.aca.sharedpref.model.HomeCarouselLocal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static mapping methods. Being abstract, it cannot be instantiated directly, and it
 * keeps no state between calls.
 */
public abstract class ModelMappersKt {
   /**
    * Copies id, name, phone number and the business flag without null defaulting, unlike
    * toUserProfile below.
    */
   public static final UserName toUserName(User user) {
      Intrinsics.checkNotNullParameter(user, "<this>");
      return new UserName(user.getId(), user.getName(), user.getPhoneNo(), user.isBusiness());
   }

   /**
    * Builds the profile from the user, with the image URL supplied separately by the caller. Only
    * email, imageUrl and storeName are defaulted to "". Name, phone, gender and referral code are
    * passed through as they are.
    */
   public static final UserProfile toUserProfile(User user, String imageUrl) {
      Intrinsics.checkNotNullParameter(user, "<this>");
      int id = user.getId();
      String name = user.getName();
      String phoneNo = user.getPhoneNo();
      String gender = user.getGender();
      String email = user.getEmail();
      // A missing email becomes "" so the profile never carries a null email.
      if (email == null) {
         email = "";
      }

      // imageUrl is the caller's parameter, not a field of the user. It is reassigned in place
      // when null.
      if (imageUrl == null) {
         imageUrl = "";
      }

      String referralCode = user.getReferralCode();
      boolean business = user.isBusiness();
      String storeName = user.getStoreName();
      if (storeName == null) {
         storeName = "";
      }

      // The constructor takes phoneNo before name, which is the reverse of the order UserName
      // uses, so keep the argument order when editing.
      return new UserProfile(id, phoneNo, name, gender, email, imageUrl, referralCode, business, storeName);
   }

   // Parses comma-separated "key:value" entries into a map.
   public static final Map parseKeyValueMap(String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      // An empty string would split into one empty entry with no colon, and parts.get(1) would
      // then fail. So empty input returns an empty map early.
      if (text.length() == 0) {
         return new HashMap();
      } else {
         // Splits on every comma (limit 0, case-sensitive) and trims nothing. For example, "a:1,
         // b:2" gives the keys "a" and " b".
         List entries = StringsKt.split(text, new String[]{","}, false, 0);
         Map result = new HashMap();
         Iterator iterator = entries.iterator();

         while(iterator.hasNext()) {
            List parts = (new Regex(":")).split((String)iterator.next(), 2);
            // Each entry must contain a colon. Without one, the split returns a single part and
            // get(1) throws. This also happens for the empty entry made by a trailing comma such
            // as "a:1,".
            Pair pair = TuplesKt.to((String)parts.get(0), (String)parts.get(1));
            // A repeated key overwrites the earlier value: "a:1,a:2" gives {a=2}. A HashMap does
            // not keep the input order.
            result.put(pair.getFirst(), pair.getSecond());
         }

         return result;
      }
   }

   /**
    * Keeps the tier code unchanged and picks only the title by language.
    */
   public static final TierLoyalty toTierLoyalty(ActiveLoyaltyRemote remote, String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      String tierTitle;
      // areEqual is a case-sensitive equality test, so "IN" or "id" fall through to the English
      // title just like "en" does.
      if (Intrinsics.areEqual(language, "in")) {
         tierTitle = remote.getTierTitleId();
      } else {
         tierTitle = remote.getTierTitleEn();
      }

      String tierCode = remote.getTierCode();
      return new TierLoyalty(tierCode, tierTitle);
   }

   /**
    * Description, title and terms are each chosen by the same language test. The id, code, image,
    * value and minimum order amount are copied unchanged. The caller's formattedDate goes between
    * value and minimumOrderAmount in the constructor.
    */
   public static final BannerDetailPromo toBannerDetailPromo(BannerDetailPromoRemote remote, String formattedDate, String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(formattedDate, "formattedDate");
      Intrinsics.checkNotNullParameter(language, "language");
      String id = remote.getId();
      String code = remote.getCode();
      String image = remote.getImage();
      String description;
      if (Intrinsics.areEqual(language, "in")) {
         description = remote.getDescription();
      } else {
         description = remote.getDescriptionEn();
      }

      String value = remote.getValue();
      String minimumOrderAmount = remote.getMinimumOrderAmount();
      String title;
      if (Intrinsics.areEqual(language, "in")) {
         title = remote.getTitle();
      } else {
         title = remote.getTitleEn();
      }

      String tnc;
      if (Intrinsics.areEqual(language, "in")) {
         tnc = remote.getTnc();
      } else {
         tnc = remote.getTncEn();
      }

      // The last three parameters take their defaults (false).
      return new BannerDetailPromo(id, code, image, description, value, formattedDate, minimumOrderAmount, title, tnc, false, false, false);
   }

   /**
    * Takes no language, so both descriptions are kept and the consumer of CancelReason chooses one
    * later.
    */
   public static final CancelReason toCancelReason(CancelReasonRemote remote) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      return new CancelReason(remote.getReasonCode(), remote.getReasonDescId(), remote.getReasonDescEn());
   }

   /**
    * idx and reason code are copied, and only the display name depends on language.
    */
   public static final DeleteAccountReason toDeleteAccountReason(DeleteAccountReasonRemote remote, String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      int idx = remote.getIdx();
      String reasonCode = remote.getReasonCode();
      String reasonName;
      if (Intrinsics.areEqual(language, "in")) {
         reasonName = remote.getReasonNameId();
      } else {
         reasonName = remote.getReasonNameEn();
      }

      return new DeleteAccountReason(idx, reasonCode, reasonName);
   }

   /**
    * Reads from the shared-preference carousel model rather than a remote one, with the same "in"
    * test for the title.
    */
   public static final HomeCarousel toHomeCarousel(HomeCarouselLocal local, String language) {
      Intrinsics.checkNotNullParameter(local, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      String id = local.getId();
      String title;
      if (Intrinsics.areEqual(language, "in")) {
         title = local.getTitleId();
      } else {
         title = local.getTitleEn();
      }

      String imgUrl = local.getImgUrl();
      return new HomeCarousel(id, title, imgUrl);
   }

   /**
    * info is not null-checked and is stored as given. Image and route pass through unchanged,
    * while title and description are each chosen by language.
    */
   public static final HomeFeature toHomeFeature(FeatureInfoRemote remote, String language, FeatureExtInfo info) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      String id = remote.getId();
      String type = remote.getType();
      String title;
      if (Intrinsics.areEqual(language, "in")) {
         title = remote.getTitleId();
      } else {
         title = remote.getTitleEn();
      }

      String description;
      if (Intrinsics.areEqual(language, "in")) {
         description = remote.getDescriptionId();
      } else {
         description = remote.getDescriptionEn();
      }

      return new HomeFeature(id, type, title, description, remote.getImage(), remote.getRoute(), info);
   }

   /**
    * extInfo is passed through from the remote menu as it is, with no parsing here.
    * parseKeyValueMap is a separate step, if a caller uses it.
    */
   public static final HomeMenu toHomeMenu(HomeMenuRemote remote, String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      String id = remote.getId();
      String title;
      if (Intrinsics.areEqual(language, "in")) {
         title = remote.getTitleId();
      } else {
         title = remote.getTitleEn();
      }

      return new HomeMenu(id, title, remote.getImage(), remote.getRoute(), remote.getExtInfo());
   }

   /**
    * Reads route before icon, but the constructor takes icon then route, so the two strings must
    * not be swapped when editing.
    */
   public static final HomeOrderMethod toHomeOrderMethod(HomeOrderMethodRemote remote, String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      String id = remote.getId();
      String title;
      if (Intrinsics.areEqual(language, "in")) {
         title = remote.getTitleId();
      } else {
         title = remote.getTitleEn();
      }

      String description;
      if (Intrinsics.areEqual(language, "in")) {
         description = remote.getDescriptionId();
      } else {
         description = remote.getDescriptionEn();
      }

      String route = remote.getRoute();
      String icon = remote.getIcon();
      return new HomeOrderMethod(id, title, description, icon, route);
   }

   /**
    * formattedPoint must be non-null, but extraInfo is not checked. The limited and soldOut flags
    * stay boxed Booleans and may reach HomeVoucher as null.
    */
   public static final HomeVoucher toHomeVoucher(VoucherInfoRemote remote, String language, String formattedPoint, String extraInfo) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(formattedPoint, "formattedPoint");
      String id = remote.getId();
      String code = remote.getCode();
      String title;
      if (Intrinsics.areEqual(language, "in")) {
         title = remote.getTitleId();
      } else {
         title = remote.getTitleEn();
      }

      String image = remote.getImage();
      Boolean limited = remote.isLimited();
      Boolean soldOut = remote.isSoldOut();
      return new HomeVoucher(id, code, title, formattedPoint, image, extraInfo, limited, soldOut);
   }

   /**
    * Walks the package-size list and turns each entry into one ItemDimensionOption. Each option
    * holds three Dimension objects for length, width and height. Every Dimension pairs a
    * language-chosen title with the value copied from the remote entry. The weight is copied once
    * for the whole ItemDimension.
    */
   public static final ItemDimension toItemDimension(ItemDimensionRemote remote, String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      int weight = remote.getWeight();
      Iterable<ItemDimensionOptionRemote> packageSize = (Iterable)remote.getPackageSize();
      // collectionSizeOrDefault uses the list's size when the Iterable is a Collection, and 10
      // otherwise. This only sizes the backing array.
      ArrayList<ItemDimensionOption> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packageSize, 10));
      Iterator<ItemDimensionOptionRemote> iterator = packageSize.iterator();

      // An empty package-size list gives an ItemDimension with the weight and an empty options
      // list.
      while(iterator.hasNext()) {
         ItemDimensionOptionRemote option = iterator.next();
         String packageCategoryCode = option.getPackageCategoryCode();
         String packageCategory;
         if (Intrinsics.areEqual(language, "in")) {
            packageCategory = option.getPackageCategoryId();
         } else {
            packageCategory = option.getPackageCategoryEn();
         }

         String packageDescription;
         if (Intrinsics.areEqual(language, "in")) {
            packageDescription = option.getPackageDescriptionId();
         } else {
            packageDescription = option.getPackageDescriptionEn();
         }

         String packageTitle;
         if (Intrinsics.areEqual(language, "in")) {
            packageTitle = option.getPackageTitleId();
         } else {
            packageTitle = option.getPackageTitleEn();
         }

         String icon = option.getIcon();
         // This variable is reused for the length, width and height titles. Each Dimension is
         // built right after its title is chosen, so the reuse never mixes the titles.
         String dimensionTitle;
         if (Intrinsics.areEqual(language, "in")) {
            dimensionTitle = option.getLength().getTitleId();
         } else {
            dimensionTitle = option.getLength().getTitleEn();
         }

         Dimension length = new Dimension(dimensionTitle, option.getLength().getValue());
         if (Intrinsics.areEqual(language, "in")) {
            dimensionTitle = option.getWidth().getTitleId();
         } else {
            dimensionTitle = option.getWidth().getTitleEn();
         }

         Dimension width = new Dimension(dimensionTitle, option.getWidth().getValue());
         if (Intrinsics.areEqual(language, "in")) {
            dimensionTitle = option.getHeight().getTitleId();
         } else {
            dimensionTitle = option.getHeight().getTitleEn();
         }

         Dimension height = new Dimension(dimensionTitle, option.getHeight().getValue());
         // The constructor takes packageTitle before packageDescription, though they were chosen
         // in the opposite order. icon is the last argument.
         options.add(new ItemDimensionOption(packageCategoryCode, packageCategory, packageTitle, packageDescription, length, width, height, icon));
      }

      return new ItemDimension(weight, options);
   }

   /**
    * Copies five values without language handling. The constructor order is weight, productType,
    * length, width, height, which differs from the order of the reads above.
    */
   public static final ItemDimensionAll toItemDimensionAll(ItemDimensionAllRemote remote) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      int weight = remote.getWeight();
      int height = remote.getHeight();
      String productType = remote.getProductType();
      int width = remote.getWidth();
      int length = remote.getLength();
      return new ItemDimensionAll(weight, productType, length, width, height);
   }

   public static final MyAccountMenu toMyAccountMenu(MyAccountMenuRemote remote, String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      String id = remote.getId();
      String groupId = remote.getGroupId();
      String groupName;
      if (Intrinsics.areEqual(language, "in")) {
         groupName = remote.getGroupNameId();
      } else {
         groupName = remote.getGroupNameEn();
      }

      String menuName;
      if (Intrinsics.areEqual(language, "in")) {
         menuName = remote.getMenuNameId();
      } else {
         menuName = remote.getMenuNameEn();
      }

      String icon = remote.getIcon();
      String route = remote.getRoute();
      boolean shouldLogin;
      // Only the integer 1 means true. 0, 2, -1 or any other value gives false, and showBadge
      // below uses the same rule.
      if (remote.getShouldLogin() == 1) {
         shouldLogin = true;
      } else {
         shouldLogin = false;
      }

      boolean showBadge;
      if (remote.getShowBadge() == 1) {
         showBadge = true;
      } else {
         showBadge = false;
      }

      return new MyAccountMenu(id, groupId, groupName, menuName, icon, route, shouldLogin, showBadge);
   }

   /**
    * Copies the status code, and title and content each follow the language test.
    */
   public static final Maintenance toMaintenance(MaintenanceRemote remote, String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      int status = remote.getStatus();
      String title;
      if (Intrinsics.areEqual(language, "in")) {
         title = remote.getTitleId();
      } else {
         title = remote.getTitleEn();
      }

      String content;
      if (Intrinsics.areEqual(language, "in")) {
         content = remote.getContenId();
      } else {
         content = remote.getContenEn();
      }

      return new Maintenance(status, title, content);
   }

   /**
    * A non-null newsId replaces the remote id. For example, newsId 5 with remote id 9 gives 5, and
    * a null newsId gives 9. The other six fields are copied as they are.
    */
   public static final HomeNews toHomeNews(NewsRemote remote, Integer newsId) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      int id;
      if (newsId != null) {
         id = newsId;
      } else {
         id = remote.getId();
      }

      return new HomeNews(id, remote.getImgSrc(), remote.getContent(), remote.getDetail(), remote.getType(), remote.getPromoCode(), remote.getDeeplink());
   }

   /**
    * The added-data map, date text and image list come from the caller and must be non-null. Only
    * actionId is defaulted to "", and title, body and categoryName pass through unchanged.
    */
   public static final Notification toNotification(NotificationHistory history, Map formattedAddData, String formattedDate, List imageList) {
      Intrinsics.checkNotNullParameter(history, "<this>");
      Intrinsics.checkNotNullParameter(formattedAddData, "formattedAddData");
      Intrinsics.checkNotNullParameter(formattedDate, "formattedDate");
      Intrinsics.checkNotNullParameter(imageList, "imageList");
      int id = history.getId();
      String title = history.getTitle();
      String body = history.getBody();
      boolean read = history.isRead();
      String actionId = history.getActionId();
      if (actionId == null) {
         actionId = "";
      }

      String categoryName = history.getCategoryName();
      return new Notification(id, title, body, formattedAddData, read, formattedDate, actionId, categoryName, imageList);
   }

   public static final OrderInsurance toOrderInsurance(OrderInsuranceRemote remote, String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      String insuranceCode = remote.getInsuranceCode();
      String insuranceName;
      // For "in", the Id name is used when present, with a fallback to the base name. Other
      // languages use the base name directly, since there is no En name field.
      if (Intrinsics.areEqual(language, "in")) {
         insuranceName = remote.getInsuranceNameId();
         if (insuranceName == null) {
            insuranceName = remote.getInsuranceName();
         }
      } else {
         insuranceName = remote.getInsuranceName();
      }

      String insuranceDesc;
      if (Intrinsics.areEqual(language, "in")) {
         insuranceDesc = remote.getInsuranceDescId();
         if (insuranceDesc == null) {
            insuranceDesc = remote.getInsuranceDesc();
         }
      } else {
         insuranceDesc = remote.getInsuranceDesc();
      }

      String orderDetailTitle;
      // For "in", the fallback chain is: Id order-detail title, then Id name, then base name. For
      // example, if both Id values are null, the title is getInsuranceName(). For other languages
      // it is the En order-detail title, then the base name.
      if (Intrinsics.areEqual(language, "in")) {
         orderDetailTitle = remote.getInsuranceOrderDetailTitleId();
         if (orderDetailTitle == null) {
            String insuranceNameId = remote.getInsuranceNameId();
            orderDetailTitle = insuranceNameId;
            if (insuranceNameId == null) {
               orderDetailTitle = remote.getInsuranceName();
            }
         }
      } else {
         orderDetailTitle = remote.getInsuranceOrderDetailTitleEn();
         if (orderDetailTitle == null) {
            orderDetailTitle = remote.getInsuranceName();
         }
      }

      String orderDetailDesc;
      // This follows the same three-step chain as the title, using descriptions. For example, for
      // "in" with both the Id order-detail description and the Id description null, the result is
      // getInsuranceDesc().
      if (Intrinsics.areEqual(language, "in")) {
         orderDetailDesc = remote.getInsuranceOrderDetailDescId();
         if (orderDetailDesc == null) {
            orderDetailDesc = remote.getInsuranceDescId();
            if (orderDetailDesc == null) {
               orderDetailDesc = remote.getInsuranceDesc();
            }
         }
      } else {
         orderDetailDesc = remote.getInsuranceOrderDetailDescEn();
         if (orderDetailDesc == null) {
            orderDetailDesc = remote.getInsuranceDesc();
         }
      }

      int insuranceFee = remote.getInsuranceFee();
      // Parameter 6 (counted from 0) takes its default (false).
      return new OrderInsurance(insuranceCode, insuranceName, insuranceDesc, orderDetailTitle, orderDetailDesc, insuranceFee, false);
   }

   /**
    * Applies these defaults: a null code becomes "", a null remaining quota becomes 0, and a null
    * useable flag becomes true. type stays a nullable Integer. The valid-to text comes already
    * formatted from the caller.
    */
   public static final Promo toPromo(PromoListRemote remote, String formattedValidTo, String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(formattedValidTo, "formattedValidTo");
      Intrinsics.checkNotNullParameter(language, "language");
      String remoteCode = remote.getCode();
      String code;
      if (remoteCode == null) {
         code = "";
      } else {
         code = remoteCode;
      }

      String title;
      if (Intrinsics.areEqual(language, "in")) {
         title = remote.getTitle();
      } else {
         title = remote.getTitleEn();
      }

      String desc;
      if (Intrinsics.areEqual(language, "in")) {
         desc = remote.getDesc();
      } else {
         desc = remote.getDescEn();
      }

      String image = remote.getImage();
      Integer remainingQuota = remote.getRemainingQuota();
      int quota;
      if (remainingQuota != null) {
         quota = remainingQuota;
      } else {
         quota = 0;
      }

      // A promo counts as usable unless the remote explicitly sends false.
      boolean useable = true;
      Integer type = remote.getType();
      Boolean remoteUseable = remote.isUseable();
      if (remoteUseable != null) {
         useable = remoteUseable;
      }

      // Parameters 5 and 9 (counted from 0) take their defaults (false).
      return new Promo(code, title, desc, image, formattedValidTo, false, quota, type, useable, false);
   }

   /**
    * Uses the same defaults as toPromo, and also carries the amount as the second constructor
    * argument.
    */
   public static final PromoSuggestion toPromoSuggestion(PromoSuggestionRemote remote, String formattedValidTo, String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(formattedValidTo, "formattedValidTo");
      Intrinsics.checkNotNullParameter(language, "language");
      Integer amount = remote.getAmount();
      // The amount must be present. A null amount makes checkNotNull throw before any other field
      // is read.
      Intrinsics.checkNotNull(amount);
      int amountValue = amount;
      String remoteCode = remote.getCode();
      String code = remoteCode;
      if (remoteCode == null) {
         code = "";
      }

      String title;
      if (Intrinsics.areEqual(language, "in")) {
         title = remote.getTitle();
      } else {
         title = remote.getTitleEn();
      }

      String desc;
      if (Intrinsics.areEqual(language, "in")) {
         desc = remote.getDesc();
      } else {
         desc = remote.getDescEn();
      }

      String image = remote.getImage();
      Integer remainingQuota = remote.getRemainingQuota();
      int quota;
      if (remainingQuota != null) {
         quota = remainingQuota;
      } else {
         quota = 0;
      }

      boolean defaultUseable = true;
      Integer type = remote.getType();
      Boolean remoteUseable = remote.isUseable();
      boolean useable = defaultUseable;
      if (remoteUseable != null) {
         useable = remoteUseable;
      }

      // Parameters 6 and 10 (counted from 0) take their defaults (false).
      return new PromoSuggestion(code, amountValue, title, desc, image, formattedValidTo, false, quota, type, useable, false);
   }

   /**
    * Unlike toPromo, validTo is copied raw from the remote, and the remaining quota is already a
    * primitive int, so no default applies. Title and description follow the language test.
    */
   public static final RedeemPromo toRedeemPromo(RedeemPromoRemote remote, String language, String formattedInfo) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(formattedInfo, "formattedInfo");
      int code = remote.getCode();
      String promoCode = remote.getPromoCode();
      double amountPromo = remote.getAmountPromo();
      String title;
      if (Intrinsics.areEqual(language, "in")) {
         title = remote.getTitleId();
      } else {
         title = remote.getTitleEn();
      }

      String desc;
      if (Intrinsics.areEqual(language, "in")) {
         desc = remote.getDescId();
      } else {
         desc = remote.getDescEn();
      }

      String validTo = remote.getValidTo();
      int remainingQuota = remote.getRemainingQuota();
      Integer type = remote.getType();
      // The formatted info is supplied by the caller.
      return new RedeemPromo(code, promoCode, amountPromo, formattedInfo, title, desc, validTo, remainingQuota, type);
   }

   /**
    * Has the same shape as toMaintenance: the status is copied, and title and content are chosen
    * by language.
    */
   public static final Shipment toShipment(ShipmentRemote remote, String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      int status = remote.getStatus();
      String title;
      if (Intrinsics.areEqual(language, "in")) {
         title = remote.getTitleId();
      } else {
         title = remote.getTitleEn();
      }

      String content;
      if (Intrinsics.areEqual(language, "in")) {
         content = remote.getContenId();
      } else {
         content = remote.getContenEn();
      }

      return new Shipment(status, title, content);
   }

   /**
    * Copies the city code and name with no defaults.
    */
   public static final NorvinoCity toNorvinoCity(NorvinoCityRemote remote) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      return new NorvinoCity(remote.getCityCode(), remote.getCityName());
   }

   /**
    * Only distance is defaulted, to "" when null. The coordinates come from getLat and getLong and
    * stay strings.
    */
   public static final Norvino toNorvino(NorvinoRemote remote) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      String norvinoNo = remote.getNorvinoNo();
      String norvinoName = remote.getNorvinoName();
      String lat = remote.getLat();
      String lng = remote.getLong();
      String remoteDistance = remote.getDistance();
      String distance = remoteDistance;
      if (remoteDistance == null) {
         distance = "";
      }

      String detailAddress = remote.getDetailAddress();
      String provinceCode = remote.getProvinceCode();
      String cityCode = remote.getCityCode();
      String districtCode = remote.getDistrictCode();
      String postalCode = remote.getPostalCode();
      String phoneNo = remote.getPhoneNo();
      String operationalTime = remote.getOperationalTime();
      // The lattices are re-read for each size. A null lattices gives all three sizes as null, but
      // a Lattices object is still always passed to Norvino.
      LatticesRemote lattices = remote.getLattices();
      Integer small;
      if (lattices != null) {
         small = lattices.getSmall();
      } else {
         small = null;
      }

      lattices = remote.getLattices();
      Integer medium;
      if (lattices != null) {
         medium = lattices.getMedium();
      } else {
         medium = null;
      }

      lattices = remote.getLattices();
      Integer large;
      if (lattices != null) {
         large = lattices.getLarge();
      } else {
         large = null;
      }

      // The open status is passed through as returned by the remote model.
      return new Norvino(norvinoNo, norvinoName, lat, lng, distance, detailAddress, provinceCode, cityCode, districtCode, postalCode, phoneNo, operationalTime, new Lattices(small, medium, large), remote.getOpenStatus());
   }

   /**
    * Only the label depends on language. The service type and promo code are copied.
    */
   public static final TargetedPromo toTargetedPromo(TargetedPromoRemote remote, String language) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      Intrinsics.checkNotNullParameter(language, "language");
      String serviceType = remote.getServiceType();
      String label;
      if (Intrinsics.areEqual(language, "in")) {
         label = remote.getLabelId();
      } else {
         label = remote.getLabelEn();
      }

      String promoCode = remote.getPromoCode();
      return new TargetedPromo(serviceType, label, promoCode);
   }

   /**
    * Converts a stored row back into a UI Tnc using six of its values. No key or language getter
    * is read, so the caller decides which language's row to pass in.
    */
   public static final Tnc toTnc(TncDb db) {
      Intrinsics.checkNotNullParameter(db, "<this>");
      return new Tnc(db.getCategory(), db.getSubCategory(), db.getTnc(), db.getTitle(), db.getInfo(), db.getImage());
   }

   // Builds one English and one Indonesian entry, keyed by category_subcategory_language.
   public static final List toTncList(TncRemote remote) {
      Intrinsics.checkNotNullParameter(remote, "<this>");
      // Null category or subcategory become "" before the key is built. For example, category
      // "ship" with a null subcategory gives the key "ship__en".
      String value = remote.getCategory();
      String category = value;
      if (value == null) {
         category = "";
      }

      value = remote.getSubcategory();
      String subcategory = value;
      if (value == null) {
         subcategory = "";
      }

      String eng = remote.getEng();
      String titleEng = remote.getTitleEng();
      String infoEng = remote.getInfoEng();
      String imageEng = remote.getImageEng();
      // Each text field that is null becomes "", so both rows always hold non-null strings. The
      // key ends in the same language code that is stored in the fourth column.
      TncDb english = new TncDb(category + "_" + subcategory + "_en", category, subcategory, "en", eng == null ? "" : eng, titleEng == null ? "" : titleEng, infoEng == null ? "" : infoEng, imageEng == null ? "" : imageEng);
      // The category and subcategory are read again for the second row. The same defaulting gives
      // the same prefix, so the two keys differ only in the "_en" or "_in" suffix.
      value = remote.getCategory();
      category = value;
      if (value == null) {
         category = "";
      }

      value = remote.getSubcategory();
      String subcategoryInd = value;
      if (value == null) {
         subcategoryInd = "";
      }

      String ind = remote.getInd();
      String titleInd = remote.getTitleInd();
      String infoInd = remote.getInfoInd();
      String imageInd = remote.getImageInd();
      TncDb indonesian = new TncDb(category + "_" + subcategoryInd + "_in", category, subcategoryInd, "in", ind == null ? "" : ind, titleInd == null ? "" : titleInd, infoInd == null ? "" : infoInd, imageInd == null ? "" : imageInd);
      // The list order is fixed: index 0 is the "en" row and index 1 is the "in" row.
      return CollectionsKt.listOf(new TncDb[]{english, indonesian});
   }
}
