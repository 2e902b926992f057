/*
 * Declares typed references for a two-section layout. These are a top section with its row, title
 * and value, a bottom section with title, label, value and detail, an image, and the root
 * ConstraintLayout. It also offers static factories that inflate that layout. A subclass supplies
 * every view through the constructor, which keeps each one in a public final field for callers.
 * Unlike the other references, rootLayout is the top of the mapped tree, and a subclass may use
 * this field to reach the root after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class ConstraintGridBinding extends ViewDataBinding {

  public final ConstraintLayout bottomSection;

  public final ConstraintLayout topSection;

  public final ConstraintLayout topSectionRow;

  public final ConstraintLayout rootLayout;

  public final ImageView sectionImage;

  public final FontTextView topSectionTitle;

  public final FontTextView bottomSectionLabel;

  public final FontTextView topSectionValue;

  public final FontTextView bottomSectionTitle;

  public final FontTextView bottomSectionValue;

  public final FontTextView bottomSectionDetail;

  /**
   * The views are stored in parameter order; passing views of the same type in swapped positions,
   * such as two FontTextViews, compiles but points the fields at the wrong views.
   */
  protected ConstraintGridBinding(Object bindingComponent, View view, int localFieldCount,
      ConstraintLayout bottomSection, ConstraintLayout topSection,
      ConstraintLayout topSectionRow, ConstraintLayout rootLayout, ImageView sectionImage,
      FontTextView topSectionTitle, FontTextView bottomSectionLabel, FontTextView topSectionValue,
      FontTextView bottomSectionTitle, FontTextView bottomSectionValue,
      FontTextView bottomSectionDetail) {
    super(bindingComponent, view, localFieldCount);
    this.bottomSection = bottomSection;
    this.topSection = topSection;
    this.topSectionRow = topSectionRow;
    // Holds whatever the subclass passes; GridTextsBinding passes slot 0 of its mapped array,
    // which is the root view.
    this.rootLayout = rootLayout;
    this.sectionImage = sectionImage;
    this.topSectionTitle = topSectionTitle;
    this.bottomSectionLabel = bottomSectionLabel;
    this.topSectionValue = topSectionValue;
    this.bottomSectionTitle = bottomSectionTitle;
    this.bottomSectionValue = bottomSectionValue;
    this.bottomSectionDetail = bottomSectionDetail;
  }

  public static ConstraintGridBinding inflateWithComponent(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
    // inflateInternal inflates the fixed layout into viewGroup, attaching it only if
    // attachToParent is true. The result is cast, so the layout must be bound to a subclass of
    // this type.
    return (ConstraintGridBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.address_book_item_list_revamp, viewGroup, attachToParent, bindingComponent);
  }

  public static ConstraintGridBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    // The component argument is null, so inflation proceeds without one.
    return inflateWithComponent(layoutInflater, viewGroup, attachToParent, null);
  }
}
