/*
 * Holds typed references to an icon and two text views of the bottom_sheet_without_action layout
 * and provides static inflate factories. The three-argument overload passes a null component to
 * the four-argument one, which calls ViewDataBinding.inflateInternal with the layout resource and
 * returns the resulting binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView subtitleText;

  /**
   * Stores the three views after ViewDataBinding has taken the component, root and field count;
   * the two FontTextView parameters must stay in this order.
   */
  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, FontTextView titleText, FontTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is fetched, but the binding is inflated without one
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; when root is null nothing is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_without_action, root, attachToRoot, component);
  }
}
