/*
 * Abstract binding for R.layout.fragment_voucher_list, with the same shape as the recent order
 * list binding: two ConstraintLayouts, a RecyclerView, a ShimmerFrameLayout, two text views and
 * three plain views. The assignment is positional and crosses names: the tvShSectionTitle
 * parameter fills textSubtitle and tvShSectionTitleRight fills textTitle. The inflate overloads
 * follow the usual pattern, the three-argument form passing a null component.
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

public abstract class ShimmerSectionBinding extends ViewDataBinding {
  public final ConstraintLayout layoutRoot;

  public final ConstraintLayout layoutContent;

  public final RecyclerView recyclerViewList;

  public final View shDividerTop;

  public final View shDividerTopLeft;

  public final ShimmerFrameLayout shimmerList;

  public final FontTextView textSubtitle;

  /**
   * Receives the tvShSectionTitleRight argument, which the subclass takes from slot 6;
   * textSubtitle above gets slot 7.
   */
  public final FontTextView textTitle;

  public final View view4;

  public final View view9;

  /**
   * Last parameter; the subclass fills it from slot 10, while view9 gets slot 11.
   */
  public final View trailingView;

  /**
   * Arguments are matched by position, so the subclass must keep its cast list in this exact
   * order.
   */
  protected ShimmerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cntrlShLayout, ConstraintLayout cntrlShSection,
      RecyclerView rvShSectionList, View shDividerTop, View shDividerTopLeft,
      ShimmerFrameLayout shSectionList, FontTextView tvShSectionTitle,
      FontTextView tvShSectionTitleRight, View view4, View view9, View trailingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = cntrlShLayout;
    this.layoutContent = cntrlShSection;
    this.recyclerViewList = rvShSectionList;
    this.shDividerTop = shDividerTop;
    this.shDividerTopLeft = shDividerTopLeft;
    this.shimmerList = shSectionList;
    this.textSubtitle = tvShSectionTitle;
    this.textTitle = tvShSectionTitleRight;
    this.view4 = view4;
    this.view9 = view9;
    this.trailingView = trailingView;
  }

  public static ShimmerSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ShimmerSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the voucher list layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ShimmerSectionBinding>inflateInternal(inflater, R.layout.fragment_voucher_list, root, attachToRoot, component);
  }
}
