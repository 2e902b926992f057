/*
 * Holds typed references to the views of a form layout and provides static factories that inflate
 * it. A subclass locates the views and passes them to the protected constructor, which stores each
 * one in a public final field so callers reach the widgets directly. Both inflate methods go
 * through ViewDataBinding.inflateInternal with the activity_cashout_form layout, no parent, and
 * attachToRoot false. The result is cast to this type.
 */
package app.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.google.android.material.button.MaterialButton saveButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;

  /**
   * In FormActivityBinding this is the view with id form_container, which is inside the scroll
   * view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField nameField;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField emailField;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField phoneField;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField addressField;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField cityField;

  /**
   * The only field typed as CurrencyFontEditText, so code that handles the amount uses this field
   * rather than the CustomTextField fields.
   */
  @NonNull
  public final id.evdabex.aca.common.utils.ui.CurrencyFontEditText amountInput;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.textfield.CustomTextField noteField;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * In FormActivityBinding this is amount_input_layout, the wrapper for amountInput, not for the
   * CustomTextField inputs.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.FontTextView titleText;

  @NonNull
  public final id.evdabex.aca.common.utils.ui.FontTextView subtitleText;

  /**
   * Mapped from form_error in FormActivityBinding; it is kept apart from subtitleText
   * (form_subtitle).
   */
  @NonNull
  public final id.evdabex.aca.common.utils.ui.FontTextView errorText;

  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBar
      , com.google.android.material.button.MaterialButton saveButton
      , com.google.android.material.button.MaterialButton cancelButton
      , androidx.constraintlayout.widget.ConstraintLayout container
      , id.evdabex.aca.common.utils.ui.textfield.CustomTextField nameField
      , id.evdabex.aca.common.utils.ui.textfield.CustomTextField emailField
      , id.evdabex.aca.common.utils.ui.textfield.CustomTextField phoneField
      , id.evdabex.aca.common.utils.ui.textfield.CustomTextField addressField
      , id.evdabex.aca.common.utils.ui.textfield.CustomTextField cityField
      , id.evdabex.aca.common.utils.ui.CurrencyFontEditText amountInput
      , id.evdabex.aca.common.utils.ui.textfield.CustomTextField noteField
      , androidx.core.widget.NestedScrollView scrollView
      , com.google.android.material.textfield.TextInputLayout inputLayout
      , androidx.appcompat.widget.Toolbar toolbar
      , id.evdabex.aca.common.utils.ui.FontTextView titleText
      , id.evdabex.aca.common.utils.ui.FontTextView subtitleText
      , id.evdabex.aca.common.utils.ui.FontTextView errorText
      ) {
    // _localFieldCount tells the base class how many observable fields it may track;
    // FormActivityBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.container = container;
    this.nameField = nameField;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.addressField = addressField;
    this.cityField = cityField;
    this.amountInput = amountInput;
    this.noteField = noteField;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
  }
  /**
   * Delegates to the two-argument overload with a null binding component.
   */
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FormBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root view is not attached to anything.
    // The caller must place it, for example with setContentView(binding.getRoot()).
    return (FormBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_cashout_form, null, false, bindingComponent);
  }
}
