/*
 * Holds typed references to nine views of the fragment_feature_list layout: two ConstraintLayouts,
 * a RecyclerView, a shimmer placeholder, an empty-state text and four divider views. The
 * three-argument inflate passes a null component to the four-argument one, which inflates the
 * layout through ViewDataBinding.inflateInternal and returns the binding built for it. The
 * protected constructor stores each view the subclass resolved.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final FontTextView emptyText;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * rootLayout and containerLayout are both ConstraintLayout, so swapping those two arguments
   * still compiles. Keep them in the subclass's order.
   */
  protected ShimmerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ConstraintLayout rootLayout, RecyclerView itemsRecycler,
      ShimmerFrameLayout shimmerLayout, FontTextView emptyText, View dividerOne, View dividerTwo,
      View dividerThree, View dividerFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
    this.itemsRecycler = itemsRecycler;
    this.shimmerLayout = shimmerLayout;
    this.emptyText = emptyText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
  }

  @NonNull
  public static ShimmerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ShimmerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ShimmerListBinding2>inflateInternal(inflater, R.layout.fragment_feature_list, root, attachToRoot, component);
  }
}
