/*
 * Declares typed references for three FontTextViews and two ConstraintLayouts. A concrete subclass
 * supplies them once through the protected constructor, which stores each in a final field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class TextPairBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView primaryText;

  @NonNull
  public final FontTextView secondaryText;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final FontTextView footerText;

  /**
   * Three FontTextView and two ConstraintLayout parameters share types, so only the argument order
   * keeps each view in its field.
   */
  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView primaryText, FontTextView secondaryText, ConstraintLayout leftLayout,
      ConstraintLayout rightLayout, FontTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.footerText = footerText;
  }
}
