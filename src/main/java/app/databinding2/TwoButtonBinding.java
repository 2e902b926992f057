/*
 * Abstract data-binding base for a layout with primary and secondary buttons, an icon, and title
 * and subtitle texts, all held as public final fields. The static inflate overloads create it: the
 * shorter one sends a null component to the longer one, which inflates the layout through
 * ViewDataBinding.inflateInternal.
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

public abstract class TwoButtonBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final AppCompatImageView iconView;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  /**
   * The two MaterialButton parameters and the two FontTextView parameters share types, so a
   * subclass must pass them in the declared order or the fields are swapped without error.
   */
  protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView iconView,
      FontTextView titleText, FontTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static TwoButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * component is whatever the caller passed, which is null when called from the shorter overload.
   */
  public static TwoButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.two_button_layout as this binding type.
    return ViewDataBinding.<TwoButtonBinding>inflateInternal(inflater, R.layout.bottom_sheet_permission_rationale, root, attachToRoot, component);
  }
}
