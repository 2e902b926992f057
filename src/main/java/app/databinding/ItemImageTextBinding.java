/*
 * Wraps the home_order_method_item layout as a ViewDataBinding that exposes an image, a title, a
 * subtitle and a divider. Callers get one through the static inflate overloads. The three-argument
 * form forwards with a null component, and the four-argument form inflates the layout with
 * inflateInternal and casts the result to this type.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ItemImageTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final View divider;

  /**
   * The two FontTextView parameters share a type, so swapping title and subtitle in a call would
   * compile and bind the wrong texts.
   */
  protected ItemImageTextBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView image, final FontTextView title,
      final FontTextView subtitle, final View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
  }

  @NonNull
  public static ItemImageTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return ItemImageTextBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemImageTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ((ItemImageTextBinding)inflateInternal(inflater, R.layout.home_order_method_item, root, attachToRoot, component));
  }
}
