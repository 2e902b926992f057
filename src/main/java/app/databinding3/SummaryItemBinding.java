/*
 * Declares a list item's views (a root ConstraintLayout, an image and five FontTextViews) as
 * public final fields set once by the protected constructor. It also inflates
 * R.layout.item_list_mitra through the data binding runtime. ItemTitleBinding2 is a subclass that
 * fills these fields from mapped slots.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class SummaryItemBinding extends ViewDataBinding {
  /**
   * The root view is a field here, which is how ItemTitleBinding2 reaches it to clear its tag.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  public final FontTextView priceText;

  public final FontTextView statusText;

  public final FontTextView dateText;

  protected SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView iconImage, FontTextView titleText,
      FontTextView subtitleText, FontTextView priceText, FontTextView statusText,
      FontTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.dateText = dateText;
  }

  public static SummaryItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static SummaryItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The returned binding must extend SummaryItemBinding, or the cast throws.
    return (SummaryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_mitra, root, attachToRoot, component);
  }
}
