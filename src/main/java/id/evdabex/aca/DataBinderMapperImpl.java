/*
 * Maps 26 layouts of this module to the binding classes that wrap their inflated root views, and
 * names six other mappers to consult alongside this one. A static table, filled once when the
 * class loads and only read afterwards, turns a layout resource id into a local index from 1 to
 * 26. The single-view getDataBinder switches on that index, checks the root view's tag and builds
 * the binding. getLayoutId runs the other way, from a root tag back to a resource id, through the
 * same table. A layout missing from the table gives null or 0 here.
 */
package id.evdabex.aca;

import app.databinding.ButtonProgressBindingImpl;
import app.databinding.CardImageBindingImpl;
import app.databinding.CardPairBindingImpl;
import app.databinding.CategoryCardBindingImpl;
import app.databinding.CollapsingHeaderBindingImpl;
import app.databinding.CoordinatorFormBinding;
import app.databinding.ContentFormBindingImpl;
import app.databinding.DualDividerBindingImpl;
import app.databinding.FragmentHomeContactUsBinding;
import app.databinding.GuidelineDividerBindingImpl;
import app.databinding.HomeBannerBindingImpl;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.HomeScreenBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ImageOnlyBindingImpl;
import app.databinding.ImageRootBindingImpl;
import app.databinding.ItemImageTextBindingImpl;
import app.databinding.PinVerificationBindingImpl;
import app.databinding.PresetChoiceBindingImpl;
import app.databinding.ProgressOverlayBindingImpl;
import app.databinding.PromoCardBindingImpl;
import app.databinding.PromoCardBindingImpl2;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.ShimmerListBindingImpl;
import app.databinding.ShimmerListBindingImpl2;
import app.databinding.ShimmerSectionBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local indexes. SparseIntArray.get returns 0 for a
   * missing key, so the indexes start at 1 and a result of 0 means this mapper does not own the
   * layout. The initial capacity of 26 equals the number of entries put below, so filling it needs
   * no growth.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(26);

  static {
    // Each index here must match a case of the same number in the switch of getDataBinder. If an
    // index is added here without a case, that layout falls through the switch and gets null.
    layoutIndexes.put(R.layout.activity_account_change_email, 1);
    layoutIndexes.put(R.layout.activity_account_edit_revamp, 2);
    layoutIndexes.put(R.layout.activity_account_email_verification, 3);
    layoutIndexes.put(R.layout.activity_banner_detail_promo, 4);
    layoutIndexes.put(R.layout.activity_notification, 5);
    layoutIndexes.put(R.layout.activity_notification_handler, 6);
    layoutIndexes.put(R.layout.activity_splash, 7);
    layoutIndexes.put(R.layout.activity_welcome, 8);
    layoutIndexes.put(R.layout.card_apro_poinaja_layout, 9);
    layoutIndexes.put(R.layout.feature_list_item, 10);
    layoutIndexes.put(R.layout.fragment_account_new, 11);
    layoutIndexes.put(R.layout.fragment_feature_list, 12);
    layoutIndexes.put(R.layout.fragment_home_contact_us, 13);
    layoutIndexes.put(R.layout.fragment_home_new, 14);
    layoutIndexes.put(R.layout.fragment_recent_order_list, 15);
    layoutIndexes.put(R.layout.fragment_voucher_list, 16);
    layoutIndexes.put(R.layout.home_dynamic_menu_list_item, 17);
    layoutIndexes.put(R.layout.home_error_layout, 18);
    layoutIndexes.put(R.layout.home_order_method_item, 19);
    layoutIndexes.put(R.layout.layout_evdabex_pro_card, 20);
    layoutIndexes.put(R.layout.news_list_item_revamp, 21);
    layoutIndexes.put(R.layout.notification_image_list_item, 22);
    layoutIndexes.put(R.layout.notification_list_item, 23);
    layoutIndexes.put(R.layout.shimmer_card_apro_poinaja, 24);
    layoutIndexes.put(R.layout.shimmer_service_menu, 25);
    layoutIndexes.put(R.layout.welcome_container, 26);
  }

  /**
   * Returns a fresh list of six mappers on each call: the base adapters mapper first, then the
   * common, customer, order, wallet and widget module mappers. The capacity of 6 matches the six
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> mapperList = new ArrayList<DataBinderMapper>(6);
    mapperList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mapperList.add(new id.evdabex.aca.common.DataBinderMapperImpl());
    mapperList.add(new id.evdabex.aca.customer.DataBinderMapperImpl());
    mapperList.add(new id.evdabex.aca.order.DataBinderMapperImpl());
    mapperList.add(new id.evdabex.aca.wallet.DataBinderMapperImpl());
    mapperList.add(new id.evdabex.aca.widget.DataBinderMapperImpl());
    return mapperList;
  }

  /**
   * Builds the binding for one inflated root view. It returns null only when layoutId is not in
   * the table. For a known layout it either returns a binding or throws. For example,
   * R.layout.activity_splash gives index 7, whose case expects the tag "layout/activity_splash_0"
   * and returns an ImageItemBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads as 0, which fails the check below and falls through to the null at
    // the end.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for a layout this mapper owns, so a view with no tag still gets
      // null for a foreign layout instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 26 cover every value the table can hold. Each case returns a binding or throws,
      // so no index from the table reaches the code after the switch. The binding class chosen for
      // each layout is fixed by its case and does not follow from the layout's name.
      switch(localizedLayoutId) {
        // Every case compares the tag with equals on the string literal, so a non-String tag never
        // matches. Any mismatch throws IllegalArgumentException naming the layout and the tag that
        // was received.
        case  1: {
          if ("layout/activity_account_change_email_0".equals(tag)) {
            return new CoordinatorFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_change_email is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_account_edit_revamp_0".equals(tag)) {
            return new ContentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_edit_revamp is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_account_email_verification_0".equals(tag)) {
            return new PinVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_email_verification is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_banner_detail_promo_0".equals(tag)) {
            return new CollapsingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner_detail_promo is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new PresetChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_notification_handler_0".equals(tag)) {
            return new ProgressOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_handler is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new HomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/card_apro_poinaja_layout_0".equals(tag)) {
            return new PromoCardBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for card_apro_poinaja_layout is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/feature_list_item_0".equals(tag)) {
            return new CategoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_list_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_account_new_0".equals(tag)) {
            return new HomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_new is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_feature_list_0".equals(tag)) {
            return new ShimmerListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_list is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_home_contact_us_0".equals(tag)) {
            return new FragmentHomeContactUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_contact_us is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_recent_order_list_0".equals(tag)) {
            return new ShimmerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_order_list is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_voucher_list_0".equals(tag)) {
            return new ShimmerSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_list is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/home_dynamic_menu_list_item_0".equals(tag)) {
            return new PromoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_menu_list_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/home_error_layout_0".equals(tag)) {
            return new ButtonProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_error_layout is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/home_order_method_item_0".equals(tag)) {
            return new ItemImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_order_method_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/layout_evdabex_pro_card_0".equals(tag)) {
            return new CardPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_evdabex_pro_card is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/news_list_item_revamp_0".equals(tag)) {
            return new ImageRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_revamp is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/notification_image_list_item_0".equals(tag)) {
            return new CardImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_image_list_item is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/notification_list_item_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/shimmer_card_apro_poinaja_0".equals(tag)) {
            return new GuidelineDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_card_apro_poinaja is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/shimmer_service_menu_0".equals(tag)) {
            return new DualDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_service_menu is invalid. Received: " + tag);
        }
        // The last index in the table; a new layout needs index 27 both in the table and as a case
        // here.
        case  26: {
          if ("layout/welcome_container_0".equals(tag)) {
            return new ImageOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_container is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table.
    return null;
  }

  /**
   * For several root views, only views[0] is read. For an owned layout, a missing tag on that view
   * throws; in every other case the method returns null, whether the layout is owned or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout and also for an owned one whose first view has a tag.
    return null;
  }

  /**
   * Finds the layout of a root tag "layout/NAME_0" among the layouts this mapper owns; 0 when it owns
   * none of that name.
   */
  @Override
  public int getLayoutId(String tag) {
    // Only tags shaped "layout/NAME_0" go on to the field lookup; a null tag or one with another
    // prefix or suffix returns 0 at once.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) drops the seven characters of "layout/" and the trailing "_0".
      // For example, "layout/welcome_container_0" becomes "welcome_container", and the static int
      // field of that name in R.layout is read by reflection, with getInt(null) because the field
      // is static.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name that exists in R.layout but is not one of this mapper's 26 layouts still returns 0,
      // since the table lookup gives 0 for it.
      return layoutIndexes.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching field in R.layout lands here and also returns 0, the same result
      // as a layout this mapper does not own.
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
