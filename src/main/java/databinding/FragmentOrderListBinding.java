/*
 * Holds typed references to the order-list screen's views so callers avoid repeated lookups.
 * Either inflate overload creates the layout and passes its root to bind. bind looks up fifteen
 * child views by id in a fixed order, from anchorView to sortSpinner, and builds an instance only
 * when every one is found. The first lookup that returns null stops the chain, and its id is
 * turned into a resource name for the NullPointerException. Instances hold no state beyond these
 * final references, which are fixed at construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import id.evdabex.aca.R;

/**
 * View binding of fragment_order_list, written in the manner of the generated ones: the search,
 * filter and sort row, the status chips, the refreshable order list with its empty state, the
 * create-order button and the snack bars' anchor of the "from me" and "to me" order pages.
 */
public final class FragmentOrderListBinding implements ViewBinding {
  /**
   * The layout's top-level CoordinatorLayout, as passed to bind; getRoot hands it back so callers
   * can attach or return it.
   */
  private final CoordinatorLayout rootView;

  public final View anchorView;

  public final Chip chipAll;

  public final Chip chipCancel;

  public final Chip chipDelivered;

  public final Chip chipDropOff;

  public final Chip chipOnProcess;

  public final HorizontalScrollView chipScrollView;

  public final MaterialButton createOrderButton;

  public final TextView emptyView;

  public final EditText etSearch;

  public final ImageView filterButton;

  public final RecyclerView itemList;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView sortButton;

  public final Spinner sortSpinner;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentOrderListBinding(CoordinatorLayout rootView,
      View anchorView,
      Chip chipAll,
      Chip chipCancel,
      Chip chipDelivered,
      Chip chipDropOff,
      Chip chipOnProcess,
      HorizontalScrollView chipScrollView,
      MaterialButton createOrderButton,
      TextView emptyView,
      EditText etSearch,
      ImageView filterButton,
      RecyclerView itemList,
      SwipeRefreshLayout refreshLayout,
      ImageView sortButton,
      Spinner sortSpinner) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.chipAll = chipAll;
    this.chipCancel = chipCancel;
    this.chipDelivered = chipDelivered;
    this.chipDropOff = chipDropOff;
    this.chipOnProcess = chipOnProcess;
    this.chipScrollView = chipScrollView;
    this.createOrderButton = createOrderButton;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.filterButton = filterButton;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
    this.sortButton = sortButton;
    this.sortSpinner = sortSpinner;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and nothing is
   * attached.
   */
  public static FragmentOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which
    // bind needs; the parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderListBinding bind(View rootView) {
    // id always holds the last id looked up, so when a lookup fails, the code after the nested
    // checks knows which view was absent.
    int id;
    id = R.id.anchorView;
    // findChildViewById searches the views under rootView; a null at any step skips all deeper
    // checks and falls through to the exception.
    View anchorView = ViewBindings.findChildViewById(rootView, id);
    if (anchorView != null) {
      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll != null) {
        id = R.id.chipCancel;
        Chip chipCancel = ViewBindings.findChildViewById(rootView, id);
        if (chipCancel != null) {
          id = R.id.chipDelivered;
          Chip chipDelivered = ViewBindings.findChildViewById(rootView, id);
          if (chipDelivered != null) {
            id = R.id.chipDropOff;
            Chip chipDropOff = ViewBindings.findChildViewById(rootView, id);
            if (chipDropOff != null) {
              id = R.id.chipOnProcess;
              Chip chipOnProcess = ViewBindings.findChildViewById(rootView, id);
              if (chipOnProcess != null) {
                id = R.id.chipScrollView;
                HorizontalScrollView chipScrollView = ViewBindings.findChildViewById(rootView, id);
                if (chipScrollView != null) {
                  id = R.id.createOrderButton;
                  MaterialButton createOrderButton = ViewBindings.findChildViewById(rootView, id);
                  if (createOrderButton != null) {
                    id = R.id.emptyView;
                    TextView emptyView = ViewBindings.findChildViewById(rootView, id);
                    if (emptyView != null) {
                      id = R.id.etSearch;
                      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
                      if (etSearch != null) {
                        id = R.id.filterButton;
                        ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
                        if (filterButton != null) {
                          id = R.id.itemList;
                          RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                          if (itemList != null) {
                            id = R.id.refreshLayout;
                            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                            if (refreshLayout != null) {
                              id = R.id.sortButton;
                              ImageView sortButton = ViewBindings.findChildViewById(rootView, id);
                              if (sortButton != null) {
                                id = R.id.sortSpinner;
                                Spinner sortSpinner = ViewBindings.findChildViewById(rootView, id);
                                if (sortSpinner != null) {
                                  // Reached only when all fifteen lookups succeeded; the cast
                                  // throws ClassCastException unless the bound root is a
                                  // CoordinatorLayout.
                                  return new FragmentOrderListBinding((CoordinatorLayout) rootView, anchorView, chipAll, chipCancel, chipDelivered, chipDropOff, chipOnProcess, chipScrollView, createOrderButton, emptyView, etSearch, filterButton, itemList, refreshLayout, sortButton, sortSpinner);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if chipCancel is absent, id still holds R.id.chipCancel, getResourceName gives a
    // name of the form package:id/chipCancel, and the message ends with that name. getResourceName
    // itself throws if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
