/*
 * Declares typed references for a card layout: the card, its content area, a divider, two images
 * and four text views. It also offers static entry points that inflate that layout through the
 * data binding library. A subclass receives the views already looked up and passes them to the
 * constructor, which stores each one in a public final field. Callers then read those fields
 * instead of searching the view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class CardTextsBinding extends ViewDataBinding {

  public final MaterialCardView card;

  public final ConstraintLayout cardContent;

  public final View divider;

  public final ImageView startImage;

  public final ImageView endImage;

  public final FontTextView firstText;

  public final FontTextView secondText;

  public final FontTextView thirdText;

  public final FontTextView fourthText;

  /**
   * Views are stored exactly as passed, with no null check; localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected CardTextsBinding(Object bindingComponent, View view, int localFieldCount,
      MaterialCardView card, ConstraintLayout cardContent, View divider, ImageView startImage,
      ImageView endImage, FontTextView firstText, FontTextView secondText,
      FontTextView thirdText, FontTextView fourthText) {
    super(bindingComponent, view, localFieldCount);
    this.card = card;
    this.cardContent = cardContent;
    this.divider = divider;
    this.startImage = startImage;
    this.endImage = endImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static CardTextsBinding inflateWithComponent(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
    // inflateInternal inflates the fixed layout into viewGroup, attaching it only when
    // attachToParent is true. The cast requires that the layout's binding class be a subtype of
    // this one.
    return (CardTextsBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.item_quest_list, viewGroup, attachToParent, bindingComponent);
  }

  public static CardTextsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    // Passing null means the inflated binding is created with no component.
    return inflateWithComponent(layoutInflater, viewGroup, attachToParent, null);
  }
}
