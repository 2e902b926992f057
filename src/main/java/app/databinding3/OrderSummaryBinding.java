/*
 * Holds final references to a summary section: a content layout, a title, detail and sub-detail
 * label/value text pairs, a total label and value, and top and bottom divider views. Apart from
 * the fields, the only member is the protected constructor, which stores the views a subclass such
 * as ItemSummaryBinding2 passes in, in parameter order.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class OrderSummaryBinding
  extends ViewDataBinding
{
  public final ConstraintLayout contentLayout;
  public final View topDivider;
  public final FontTextView titleText;
  public final FontTextView subDetailLabelText;
  public final FontTextView subDetailValueText;
  public final FontTextView detailLabelText;
  public final FontTextView detailValueText;
  public final FontTextView totalLabelText;
  public final FontTextView totalValueText;
  public final View bottomDivider;
  /**
   * Views of the same type can be swapped by a caller without a compile error, so arguments must
   * match these parameters exactly.
   */
  protected OrderSummaryBinding(Object component, View root, int localFieldCount, ConstraintLayout contentLayout, View topDivider, FontTextView titleText, FontTextView subDetailLabelText, FontTextView subDetailValueText, FontTextView detailLabelText, FontTextView detailValueText, FontTextView totalLabelText, FontTextView totalValueText, View bottomDivider)
  {
    super(component, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.subDetailLabelText = subDetailLabelText;
    this.subDetailValueText = subDetailValueText;
    this.detailLabelText = detailLabelText;
    this.detailValueText = detailValueText;
    this.totalLabelText = totalLabelText;
    this.totalValueText = totalValueText;
    this.bottomDivider = bottomDivider;
  }
}
