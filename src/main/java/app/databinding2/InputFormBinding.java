/*
 * Typed view holder for an input form with a custom text field, a submit button, a progress bar,
 * an icon and three text views. A subclass passes the views it finds to the protected constructor.
 * The inflate methods create the layout through the data binding library and cast the result to
 * this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

/**
 * Holds the views of the R.layout.input_form layout. Each field is set once by the constructor.
 */
public abstract class InputFormBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final CustomTextField inputField;

  public final AppCompatImageView iconView;

  public final ProgressBar progressBar;

  public final FontTextView titleText;

  public final FontTextView subtitleText;

  public final FontTextView footerText;

  /**
   * The seven views must arrive in this order. Several share the FontTextView type, so a
   * misordered call still compiles but binds the wrong text views.
   */
  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, CustomTextField inputField, AppCompatImageView iconView, ProgressBar progressBar, FontTextView titleText, FontTextView subtitleText, FontTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Uses a null binding component, and attachToRoot decides whether the new view joins root.
   */
  public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateWithBinder(inflater, root, attachToRoot, null);
  }

  public static InputFormBinding inflateWithBinder(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingCompoent) {
    // The cast holds only while R.layout.input_form is a data binding layout for this class.
    return (InputFormBinding)inflateInternal(inflater, R.layout.bottom_sheet_input_password, root, attachToRoot, bindingCompoent);
  }
}
