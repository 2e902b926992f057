/*
 * Abstract binding for R.layout.fragment_recent_order_list, holding its root and content
 * ConstraintLayouts, a RecyclerView, a ShimmerFrameLayout, two text views and several plain views.
 * Constructor parameter names differ from the fields they fill, so the mapping is positional:
 * tvShimmerListTitle goes to textTitle, tvShimmerListTitleRight to textSubtitle and
 * shimmerDividerTopLeft to dividerBottom. The inflate overloads forward a null component from the
 * three-argument form to the four-argument one.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ShimmerListBinding extends ViewDataBinding {
  public final ConstraintLayout layoutRoot;

  public final ConstraintLayout layoutContent;

  public final RecyclerView recyclerViewList;

  public final View dividerTop;

  public final View dividerBottom;

  public final ShimmerFrameLayout shimmerList;

  public final FontTextView textTitle;

  public final FontTextView textSubtitle;

  public final View view13;

  public final View view2;

  public final View view4;

  /**
   * The subclass passes slot 0 for layoutRoot, slot 5 for layoutContent, slot 8 for the list, slot
   * 9 for the shimmer and slots 6 and 7 for textTitle and textSubtitle.
   */
  protected ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cntrlShimmerList, ConstraintLayout cntrlShimmerListContainer,
      RecyclerView rvShimmerList, View shimmerDividerTop, View shimmerDividerTopLeft,
      ShimmerFrameLayout shimmerList, FontTextView tvShimmerListTitle,
      FontTextView tvShimmerListTitleRight, View view13, View view2, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = cntrlShimmerList;
    this.layoutContent = cntrlShimmerListContainer;
    this.recyclerViewList = rvShimmerList;
    this.dividerTop = shimmerDividerTop;
    // Filled from the shimmerDividerTopLeft parameter, which the subclass supplies from slot 3.
    this.dividerBottom = shimmerDividerTopLeft;
    this.shimmerList = shimmerList;
    this.textTitle = tvShimmerListTitle;
    this.textSubtitle = tvShimmerListTitleRight;
    this.view13 = view13;
    this.view2 = view2;
    this.view4 = view4;
  }

  public static ShimmerListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ShimmerListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the recent order list layout into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ShimmerListBinding>inflateInternal(inflater, R.layout.fragment_recent_order_list, root, attachToRoot, component);
  }
}
