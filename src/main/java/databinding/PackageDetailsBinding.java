/*
 * Wraps an inflated package_details layout, whose root must be a CoordinatorLayout, and holds
 * typed references to 22 of its child views: form fields, check boxes, text views, a toolbar, a
 * scroll view and a progress bar. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves every id in a fixed order inside one labelled block. Any absent view breaks
 * out to a single throw naming that id, so a constructed binding has all 22 fields non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.CurrencyFontEditText;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

/**
 * View binding of package_details, written in the manner of the generated ones: the package details form of a
 * create-order row (PackageDetailsNewFragment).
 */
public final class PackageDetailsBinding implements ViewBinding {
  /**
   * Unlike the order_details bindings, this root is a CoordinatorLayout, and getRoot returns that
   * type.
   */
  private final CoordinatorLayout rootView;

  /**
   * Held as a plain View, so callers get no narrower type for it.
   */
  public final View anchorView;

  public final AppBarLayout appBarLayout;

  public final MaterialButton btnDone;

  public final AppCompatCheckBox cbFragile;

  public final AppCompatCheckBox cbSaveToItemList;

  public final LinearLayout clAddFromItemList;

  public final CustomTextField etHeight;

  public final CustomTextField etItemName;

  /**
   * The only field of type CurrencyFontEditText. The other et-prefixed fields are CustomTextField,
   * apart from etSelectItemCategory.
   */
  public final CurrencyFontEditText etItemValue;

  public final CustomTextField etLength;

  public final CustomTextField etNote;

  /**
   * Typed as a FontTextView even though its name carries the et prefix used by the edit fields.
   */
  public final FontTextView etSelectItemCategory;

  public final CustomTextField etWeight;

  public final CustomTextField etWidth;

  public final ProgressBar progressBar;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  public final FontTextView tvDimensionNote;

  public final FontTextView tvFragile;

  public final FontTextView tvItemSizeError;

  public final FontTextView tvSaveToItemList;

  public final FontTextView tvUrgencyNote;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private PackageDetailsBinding(CoordinatorLayout rootView,
      View anchorView,
      AppBarLayout appBarLayout,
      MaterialButton btnDone,
      AppCompatCheckBox cbFragile,
      AppCompatCheckBox cbSaveToItemList,
      LinearLayout clAddFromItemList,
      CustomTextField etHeight,
      CustomTextField etItemName,
      CurrencyFontEditText etItemValue,
      CustomTextField etLength,
      CustomTextField etNote,
      FontTextView etSelectItemCategory,
      CustomTextField etWeight,
      CustomTextField etWidth,
      ProgressBar progressBar,
      NestedScrollView scrollView,
      Toolbar toolbar,
      FontTextView tvDimensionNote,
      FontTextView tvFragile,
      FontTextView tvItemSizeError,
      FontTextView tvSaveToItemList,
      FontTextView tvUrgencyNote) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.appBarLayout = appBarLayout;
    this.btnDone = btnDone;
    this.cbFragile = cbFragile;
    this.cbSaveToItemList = cbSaveToItemList;
    this.clAddFromItemList = clAddFromItemList;
    this.etHeight = etHeight;
    this.etItemName = etItemName;
    this.etItemValue = etItemValue;
    this.etLength = etLength;
    this.etNote = etNote;
    this.etSelectItemCategory = etSelectItemCategory;
    this.etWeight = etWeight;
    this.etWidth = etWidth;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDimensionNote = tvDimensionNote;
    this.tvFragile = tvFragile;
    this.tvItemSizeError = tvItemSizeError;
    this.tvSaveToItemList = tvSaveToItemList;
    this.tvUrgencyNote = tvUrgencyNote;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached.
   */
  public static PackageDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PackageDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies layout params, but attaching happens only through the
    // addView below. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PackageDetailsBinding bind(View rootView) {
    int id;
    // The labelled block gives all 22 lookups one shared failure path. A break jumps past the
    // successful return to the throw below, and id still holds the id that failed. The label and
    // the String named missingId after the block do not clash, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // Lookups run in the same order as the constructor parameters. When several views are
      // missing, only the first in this order, starting with anchorView, is reported.
      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cbFragile;
      AppCompatCheckBox cbFragile = ViewBindings.findChildViewById(rootView, id);
      if (cbFragile == null) {
        break missingId;
      }

      id = R.id.cbSaveToItemList;
      AppCompatCheckBox cbSaveToItemList = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveToItemList == null) {
        break missingId;
      }

      id = R.id.clAddFromItemList;
      LinearLayout clAddFromItemList = ViewBindings.findChildViewById(rootView, id);
      if (clAddFromItemList == null) {
        break missingId;
      }

      id = R.id.etHeight;
      CustomTextField etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etItemName;
      CustomTextField etItemName = ViewBindings.findChildViewById(rootView, id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.etItemValue;
      CurrencyFontEditText etItemValue = ViewBindings.findChildViewById(rootView, id);
      if (etItemValue == null) {
        break missingId;
      }

      id = R.id.etLength;
      CustomTextField etLength = ViewBindings.findChildViewById(rootView, id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.etNote;
      CustomTextField etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etSelectItemCategory;
      FontTextView etSelectItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (etSelectItemCategory == null) {
        break missingId;
      }

      id = R.id.etWeight;
      CustomTextField etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.etWidth;
      CustomTextField etWidth = ViewBindings.findChildViewById(rootView, id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDimensionNote;
      FontTextView tvDimensionNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDimensionNote == null) {
        break missingId;
      }

      id = R.id.tvFragile;
      FontTextView tvFragile = ViewBindings.findChildViewById(rootView, id);
      if (tvFragile == null) {
        break missingId;
      }

      id = R.id.tvItemSizeError;
      FontTextView tvItemSizeError = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSizeError == null) {
        break missingId;
      }

      id = R.id.tvSaveToItemList;
      FontTextView tvSaveToItemList = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToItemList == null) {
        break missingId;
      }

      id = R.id.tvUrgencyNote;
      FontTextView tvUrgencyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgencyNote == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null views. The cast raises a
      // ClassCastException if the root is not a CoordinatorLayout.
      return new PackageDetailsBinding((CoordinatorLayout) rootView, anchorView, appBarLayout, btnDone, cbFragile, cbSaveToItemList, clAddFromItemList, etHeight, etItemName, etItemValue, etLength, etNote, etSelectItemCategory, etWeight, etWidth, progressBar, scrollView, toolbar, tvDimensionNote, tvFragile, tvItemSizeError, tvSaveToItemList, tvUrgencyNote);
    }
    // Reached only through a break, so id is the first missing one. getResourceName turns it into
    // the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
