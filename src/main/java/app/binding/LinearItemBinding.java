/*
 * Holds references to five views of the layout_get_voucher_detail_failed layout and inflates it
 * through the data binding library; inflateInternal creates the concrete binding, whose
 * constructor fills these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class LinearItemBinding extends ViewDataBinding {

  public final FontTextView titleText;

  public final AppCompatImageView closeButton;

  public final LinearLayoutCompat container;

  public final FontTextView subtitleText;

  public final FontTextView retryButton;

  /**
   * Parameter names differ from the fields: iconView is stored as closeButton and captionText as
   * retryButton, so callers must match arguments by position, not by name.
   */
  protected LinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView titleText, AppCompatImageView iconView, LinearLayoutCompat container,
      FontTextView subtitleText, FontTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeButton = iconView;
    this.container = container;
    this.subtitleText = subtitleText;
    this.retryButton = captionText;
  }

  public static LinearItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and dropped; null is what reaches inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static LinearItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LinearItemBinding>inflateInternal(inflater, R.layout.layout_get_voucher_detail_failed, root, attachToRoot, component);
  }
}
