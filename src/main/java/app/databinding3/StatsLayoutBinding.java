/*
 * Holds typed references to four text views of a stats card. A subclass passes them to the
 * protected constructor in label, value, hint, status order, which the shared FontTextView type
 * leaves to the caller to keep.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class StatsLayoutBinding extends ViewDataBinding {
  public final FontTextView labelText;

  public final FontTextView valueText;

  public final FontTextView hintText;

  public final FontTextView statusText;

  protected StatsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView labelText, FontTextView valueText, FontTextView hintText,
      FontTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.statusText = statusText;
  }
}
