/*
 * Holds typed references to the views of a screen that combines search, preset filter buttons,
 * sorting and a refreshable list with a loading shimmer. Every field is final and is filled once
 * by a concrete subclass through the protected constructor. The static inflate methods have
 * ViewDataBinding.inflateInternal build the binding for the layout and then cast it to this type.
 * The three-argument form always passes a null component to the four-argument form.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.DynamicWidthSpinner;
import id.evdabex.aca.common.utils.ui.FontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.customRadioButton.PresetRadioGroup;
import id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton;

public abstract class FilterPanelBinding extends androidx.databinding.ViewDataBinding {

  public final View separator;
  public final MaterialButton submitButton;
  public final ConstraintLayout headerLayout;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout footerLayout;
  public final ConstraintLayout filterLayout;
  public final ConstraintLayout sortLayout;
  public final MaterialCardView searchCard;
  public final FontEditText searchInput;
  public final HorizontalScrollView categoryScroll;
  public final AppCompatImageView backIcon;
  public final AppCompatImageView closeIcon;
  public final ImageView leftArrow;
  public final ImageView rightArrow;
  public final FontTextView titleText;
  public final FontTextView subtitleText;
  /**
   * Which inflated view lands in each preset field depends only on the argument order a subclass
   * uses, not on the field names.
   */
  public final PresetValueButton presetOne;
  public final PresetValueButton presetTwo;
  public final PresetValueButton presetThree;
  public final PresetValueButton presetFour;
  public final PresetValueButton presetFive;
  public final PresetRadioGroup presetGroup;
  public final RecyclerView recyclerView;
  public final ShimmerFrameLayout loadingShimmer;
  public final DynamicWidthSpinner sortSpinner;
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Twenty-six view arguments fill the fields one to one, in declaration order. Many share a type:
   * five are ConstraintLayout, five are PresetValueButton and four are image views. An ordering
   * mistake among them therefore compiles without error.
   */
  protected FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, MaterialButton submitButton, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout filterLayout,
      ConstraintLayout sortLayout, MaterialCardView searchCard, FontEditText searchInput,
      HorizontalScrollView categoryScroll, AppCompatImageView backIcon,
      AppCompatImageView closeIcon, ImageView leftArrow, ImageView rightArrow,
      FontTextView titleText, FontTextView subtitleText, PresetValueButton presetOne,
      PresetValueButton presetTwo, PresetValueButton presetThree, PresetValueButton presetFour,
      PresetValueButton presetFive, PresetRadioGroup presetGroup, RecyclerView recyclerView,
      ShimmerFrameLayout loadingShimmer, DynamicWidthSpinner sortSpinner,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.submitButton = submitButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.searchCard = searchCard;
    this.searchInput = searchInput;
    this.categoryScroll = categoryScroll;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.presetOne = presetOne;
    this.presetTwo = presetTwo;
    this.presetThree = presetThree;
    this.presetFour = presetFour;
    this.presetFive = presetFive;
    this.presetGroup = presetGroup;
    this.recyclerView = recyclerView;
    this.loadingShimmer = loadingShimmer;
    this.sortSpinner = sortSpinner;
    this.refreshLayout = refreshLayout;
  }

  public static FilterPanelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is looked up but not kept; the overload below gets null.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The result is cast to this abstract type. It fails with ClassCastException if the layout
   * registered under R.layout.filter_panel produces a binding of another type.
   */
  public static FilterPanelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated hierarchy to root, so root must
    // then be non-null. When it is false, root only supplies layout parameters and may be null.
    return (FilterPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_to_me_order, root, attachToRoot, component);
  }
}
