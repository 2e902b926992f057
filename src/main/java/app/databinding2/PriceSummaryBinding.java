/*
 * Abstract data-binding base for a price summary. It holds title, subtitle, price, discount and
 * total texts, a ConstraintLayout and a divider view, all as public final fields. The static
 * inflate overloads create it: the shorter one passes a null component to the longer one, which
 * inflates through ViewDataBinding.inflateInternal. PriceSummaryDetailBinding is a subclass that
 * supplies the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class PriceSummaryBinding extends ViewDataBinding {
  public final FontTextView titleText;

  public final FontTextView subtitleText;

  public final FontTextView priceText;

  public final FontTextView discountText;

  public final FontTextView totalText;

  public final ConstraintLayout rootLayout;

  public final View dividerView;

  /**
   * Five FontTextView parameters in a row share one type, so their order (title, subtitle, price,
   * discount, total) is the only thing tying each view to its field.
   */
  protected PriceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView titleText, FontTextView subtitleText, FontTextView priceText,
      FontTextView discountText, FontTextView totalText, ConstraintLayout rootLayout,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
  }

  public static PriceSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static PriceSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.price_summary_layout and returns it typed as this binding.
    return ViewDataBinding.<PriceSummaryBinding>inflateInternal(inflater, R.layout.layout_custom_alert_dialog, root, attachToRoot, component);
  }
}
