/*
 * Exposes four views of a button, icon and two-text layout as public final fields on an abstract
 * data-binding base, and offers static inflate helpers. The three-argument inflate delegates to
 * the four-argument one with a null component, which inflates through
 * ViewDataBinding.inflateInternal; a subclass such as CardIconBinding resolves the views and
 * passes them to the protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ButtonIconTextBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final AppCompatImageView iconView;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  /**
   * Each view is assigned once, so a subclass must have all four resolved before this call; a null
   * argument stays null for the binding's lifetime.
   */
  protected ButtonIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, AppCompatImageView iconView, FontTextView titleText,
      FontTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static ButtonIconTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The value returned here is discarded; only the null passed below reaches inflateInternal as
    // the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ButtonIconTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.button_icon_text_layout as this binding type.
    return ViewDataBinding.<ButtonIconTextBinding>inflateInternal(inflater, R.layout.bottom_sheet_permission_denied, root, attachToRoot, component);
  }
}
