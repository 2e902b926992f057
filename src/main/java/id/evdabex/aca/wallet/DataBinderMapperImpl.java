/*
 * Picks which binding class to build for an inflated view of this module's layouts, keyed by
 * layout resource id and checked against the root view's tag. A static table turns each owned
 * resource id into an index from 1 to 41. getDataBinder looks the id up, requires a tag, and
 * builds the one binding class for that index only when the tag is exactly "layout/<layout
 * name>_0". Ids missing from the table give null, which leaves them to other mappers, such as the
 * three returned by collectDependencies. getLayoutId runs the same table in reverse, starting from
 * a tag and finding the resource id by reflection on R.layout.
 */
package id.evdabex.aca.wallet;

import app.binding.CardBinding;
import app.binding.CardItemBindingImpl;
import app.binding.CardWebItemBindingImpl;
import app.binding.CheckoutBinding;
import app.binding.CheckoutButtonBinding;
import app.binding.CheckoutSummaryBindingImpl;
import app.binding.CoordinatorBinding;
import app.binding.CoordinatorRefreshAltBinding;
import app.binding.CoordinatorRefreshBinding;
import app.binding.DetailScreenBindingImpl;
import app.binding.FlagBinding;
import app.binding.FlagDetailBindingImpl;
import app.binding.FormActivityBinding;
import app.binding.HomeBindingImpl;
import app.binding.HomeFragmentBinding;
import app.binding.HomeScreenBindingImpl;
import app.binding.HomeShimmerContentBinding;
import app.binding.ItemListBindingImpl;
import app.binding.ItemPriceBindingImpl;
import app.binding.ItemTitleBindingImpl;
import app.binding.LinearItemBindingImpl;
import app.binding.ListItemBindingImpl;
import app.binding.ListPageBinding;
import app.binding.LottieItemBindingImpl;
import app.binding.LottieRecyclerDetailBinding;
import app.binding.MainTabsBindingImpl;
import app.binding.NestedScrollRefreshLayoutBinding;
import app.binding.OrderSummaryBindingImpl;
import app.binding.PaymentDetailBindingImpl;
import app.binding.PriceSummaryBindingImpl;
import app.binding.ProductDetailBindingImpl;
import app.binding.ProfileHeaderBindingImpl;
import app.binding.PromoItemBindingImpl;
import app.binding.PromoSearchBinding;
import app.binding.SearchActivityBinding;
import app.binding.SearchBarBindingImpl;
import app.binding.ShimmerPageBindingImpl;
import app.binding.SubscriptionBinding;
import app.binding.TabPagerBindingImpl;
import app.binding.TabbedAppBarBindingImpl;
import app.binding.WebPageLayoutBindingImpl;
import id.evdabex.aca.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; every method reads only the shared static table, which is filled once
 * when the class loads, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indices used in getDataBinder.
  private static final SparseIntArray layoutIdMap = new SparseIntArray(41);
  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and both
    // getDataBinder methods treat 0 as a layout this mapper does not own; a layout mapped to 0
    // could never be reached.
    layoutIdMap.put(R.layout.activity_all_vouchers, 1);
    layoutIdMap.put(R.layout.activity_bank, 2);
    layoutIdMap.put(R.layout.activity_cashout_form, 3);
    layoutIdMap.put(R.layout.activity_confirm_ovo_payment, 4);
    layoutIdMap.put(R.layout.activity_my_vouchers_revamp, 5);
    layoutIdMap.put(R.layout.activity_promo_detail, 6);
    layoutIdMap.put(R.layout.activity_promo_list_new, 7);
    layoutIdMap.put(R.layout.activity_recent_transaction_saku_poin, 8);
    layoutIdMap.put(R.layout.activity_refund_aja, 9);
    layoutIdMap.put(R.layout.activity_reward_subscription_container, 10);
    layoutIdMap.put(R.layout.activity_subs_ovo_waiting_payment, 11);
    layoutIdMap.put(R.layout.activity_subscription__active_detail, 12);
    layoutIdMap.put(R.layout.activity_subscription_active, 13);
    layoutIdMap.put(R.layout.activity_subscription_container, 14);
    layoutIdMap.put(R.layout.activity_subscription_detail, 15);
    layoutIdMap.put(R.layout.activity_subscription_payment_method, 16);
    layoutIdMap.put(R.layout.activity_voucher_detail, 17);
    layoutIdMap.put(R.layout.bank_list_item, 18);
    layoutIdMap.put(R.layout.cashout_history_list_item, 19);
    layoutIdMap.put(R.layout.categorical_voucher_list_item, 20);
    layoutIdMap.put(R.layout.daily_login_list_item, 21);
    // Fragment and list-item layouts share the one table with activity layouts. The indices follow
    // the layout names in alphabetical order, but the code relies only on each index being unique
    // and positive.
    layoutIdMap.put(R.layout.fragment_cashout_history, 22);
    layoutIdMap.put(R.layout.fragment_my_voucher_list, 23);
    layoutIdMap.put(R.layout.fragment_poin_aja_transaction, 24);
    layoutIdMap.put(R.layout.fragment_refund_history, 25);
    layoutIdMap.put(R.layout.fragment_rewards, 26);
    layoutIdMap.put(R.layout.fragment_saku_aja_transaction, 27);
    layoutIdMap.put(R.layout.fragment_subscription, 28);
    layoutIdMap.put(R.layout.item_subscription, 29);
    layoutIdMap.put(R.layout.item_subscription_active_list, 30);
    layoutIdMap.put(R.layout.layout_get_voucher_detail_failed, 31);
    layoutIdMap.put(R.layout.layout_redeem_voucher_success, 32);
    layoutIdMap.put(R.layout.poinaja_list_item, 33);
    layoutIdMap.put(R.layout.promo_list_item_new, 34);
    layoutIdMap.put(R.layout.promo_search_section_layout, 35);
    layoutIdMap.put(R.layout.refund_aja_history_list_item, 36);
    layoutIdMap.put(R.layout.saku_aja_transaction_list_item, 37);
    layoutIdMap.put(R.layout.shimmer_item_subscription, 38);
    layoutIdMap.put(R.layout.subs_wallet_list_item, 39);
    layoutIdMap.put(R.layout.voucher_category_item, 40);
    // The 41 entries match the initial capacity given above, so filling the table needs no resize.
    // A new layout needs a new index here and a matching case in the switch below.
    layoutIdMap.put(R.layout.voucher_list_item, 41);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, sized for the three mappers added below, so a caller
    // can change it without affecting later calls.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(3);
    // The base-adapter mapper from the data binding library comes first, then the mappers of the
    // common and customer modules, in that order.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new id.evdabex.aca.common.DataBinderMapperImpl());
    mappers.add(new id.evdabex.aca.customer.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the global resource id into the local index. Unknown ids read as 0, skip the
    // whole block and reach the final null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for owned layouts, so an untagged view of a layout from another
      // module returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each index from 1 to 41 has exactly one case, so every value the table can yield reaches a
      // case and no default is needed. For example, R.layout.bank_list_item reads as 18; case 18
      // accepts only the tag "layout/bank_list_item_0" and returns a new ItemTitleBindingImpl
      // wrapping the view.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal means a tag of any other value or type fails the match
          // and leads to the exception below. Only the tag form ending in _0 is accepted.
          if ("layout/activity_all_vouchers_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout, or
          // retagged after inflation, shows what it actually carried.
          throw new IllegalArgumentException("The tag for activity_all_vouchers is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_bank_0".equals(tag)) {
            return new SearchActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_cashout_form_0".equals(tag)) {
            return new FormActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cashout_form is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_confirm_ovo_payment_0".equals(tag)) {
            return new WebPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_ovo_payment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_my_vouchers_revamp_0".equals(tag)) {
            return new TabbedAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_vouchers_revamp is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_promo_detail_0".equals(tag)) {
            return new ShimmerPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promo_detail is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_promo_list_new_0".equals(tag)) {
            return new PromoSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promo_list_new is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_recent_transaction_saku_poin_0".equals(tag)) {
            return new MainTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_transaction_saku_poin is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_refund_aja_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_aja is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_reward_subscription_container_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_subscription_container is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_subs_ovo_waiting_payment_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subs_ovo_waiting_payment is invalid. Received: " + tag);
        }
        case  12: {
          // This layout name contains a double underscore. The tag must repeat it exactly, just as
          // getLayoutId needs an R.layout field of that exact name.
          if ("layout/activity_subscription__active_detail_0".equals(tag)) {
            return new DetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription__active_detail is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_subscription_active_0".equals(tag)) {
            return new HomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_active is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_subscription_container_0".equals(tag)) {
            return new CoordinatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_container is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_subscription_detail_0".equals(tag)) {
            return new CheckoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_detail is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_subscription_payment_method_0".equals(tag)) {
            return new ProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_payment_method is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_voucher_detail_0".equals(tag)) {
            return new PaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher_detail is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/bank_list_item_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_list_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/cashout_history_list_item_0".equals(tag)) {
            return new OrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashout_history_list_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/categorical_voucher_list_item_0".equals(tag)) {
            return new ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for categorical_voucher_list_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/daily_login_list_item_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_login_list_item is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_cashout_history_0".equals(tag)) {
            return new CoordinatorRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashout_history is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_my_voucher_list_0".equals(tag)) {
            return new LottieRecyclerDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_voucher_list is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_poin_aja_transaction_0".equals(tag)) {
            return new NestedScrollRefreshLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poin_aja_transaction is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_refund_history_0".equals(tag)) {
            return new CoordinatorRefreshAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_history is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new HomeShimmerContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_saku_aja_transaction_0".equals(tag)) {
            return new ListPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saku_aja_transaction is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new SubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new CardWebItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_subscription_active_list_0".equals(tag)) {
            return new FlagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_active_list is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/layout_get_voucher_detail_failed_0".equals(tag)) {
            return new LinearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_get_voucher_detail_failed is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/layout_redeem_voucher_success_0".equals(tag)) {
            return new LottieItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_redeem_voucher_success is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/poinaja_list_item_0".equals(tag)) {
            return new PromoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poinaja_list_item is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/promo_list_item_new_0".equals(tag)) {
            return new FlagDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_list_item_new is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/promo_search_section_layout_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_search_section_layout is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/refund_aja_history_list_item_0".equals(tag)) {
            return new ItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refund_aja_history_list_item is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/saku_aja_transaction_list_item_0".equals(tag)) {
            return new PriceSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saku_aja_transaction_list_item is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/shimmer_item_subscription_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_item_subscription is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/subs_wallet_list_item_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for subs_wallet_list_item is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/voucher_category_item_0".equals(tag)) {
            return new CheckoutButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_category_item is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/voucher_list_item_0".equals(tag)) {
            return new CheckoutSummaryBindingImpl(component, view);
          }
          // Last index in the table. A layout added to layoutIdMap without its own case would pass
          // the owned check, fall out of the switch and return null.
          throw new IllegalArgumentException("The tag for voucher_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this mapper does not own, because every owned index either returns
    // a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below is never read out of
    // range.
    if(view == null || view.length == 0) {
      return null;
    }
    // For an owned layout the first view must carry a tag, or a RuntimeException is thrown just as
    // in the single-view method. No binding is built in this method.
    if(layoutIdMap.get(layoutId) > 0) {
      final Object tag = view[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
    }
    // Every path that does not throw ends here with null, whether or not the layout is owned.
    return null;
  }

  /**
   * Finds the layout of a root tag "layout/NAME_0" among the layouts this mapper owns; 0 when it owns
   * none of that name.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tags without the "layout/" prefix or the "_0" suffix are rejected before any reflection. A
    // null tag also gives 0, so callers need not check it first.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) drops the seven characters of "layout/" and the two of "_0"; for
      // example, "layout/voucher_list_item_0" becomes "voucher_list_item". The static int field of
      // that name on R.layout is then read with a null receiver.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The found id is returned only if this mapper's table holds it, so a name that R.layout
      // knows but the table lacks still gives 0.
      return layoutIdMap.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching public field (NoSuchFieldException) or a field that cannot be read
      // ends here as 0 rather than being thrown to the caller.
      return 0;
    }
  }

  /**
   * The module keeps no BR lookup table, so no variable id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every id, valid or not, gives null, so callers must cope with a missing name.
    return null;
  }
}
