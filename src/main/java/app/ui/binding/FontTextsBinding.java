/*
 * Declares typed references for a layout holding a text container and five text views, plus static
 * factories that inflate it through the data binding library. A subclass supplies the views to the
 * constructor, which keeps each one in a public final field for callers to read directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class FontTextsBinding extends ViewDataBinding {

  public final ConstraintLayout textContainer;

  public final FontTextView firstText;

  public final FontTextView secondText;

  public final FontTextView thirdText;

  public final FontTextView fourthText;

  public final FontTextView fifthText;

  /**
   * Every text argument has the same type, so a subclass must pass them in firstText-to-fifthText
   * order; a swap compiles without error.
   */
  protected FontTextsBinding(Object bindingComponent, View view, int localFieldCount,
      ConstraintLayout textContainer, FontTextView firstText, FontTextView secondText,
      FontTextView thirdText, FontTextView fourthText, FontTextView fifthText) {
    super(bindingComponent, view, localFieldCount);
    this.textContainer = textContainer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  public static FontTextsBinding inflateWithComponent(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
    // inflateInternal inflates the fixed layout into viewGroup, attaching it only if
    // attachToParent is true, and the result is cast to this type.
    return (FontTextsBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.item_poinaja_history, viewGroup, attachToParent, bindingComponent);
  }

  public static FontTextsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    // A null component is passed, so none is used for this inflation.
    return inflateWithComponent(layoutInflater, viewGroup, attachToParent, null);
  }
}
