/*
 * Holds typed references to the seven views of the bottom_sheet_verification layout: a
 * CircularProgressButton, a CustomTextField, an icon, a ConstraintLayout and three FontTextViews.
 * Instances come from the inflate overloads. The shorter overload passes a null component to the
 * longer one, which hands the layout resource to ViewDataBinding.inflateInternal to build the
 * concrete subclass. Each field is final and assigned once in the constructor, so the set of views
 * cannot change after inflation.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.CircularProgressButton;
import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public abstract class CircularButtonFieldBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final CircularProgressButton actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextField inputField;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FontTextView helperText;

  @NonNull
  public final FontTextView errorText;

  /**
   * Three parameters are FontTextView, so a swapped argument order still compiles but binds the
   * wrong text view; subclasses must keep this order.
   */
  protected CircularButtonFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView titleText, CircularProgressButton actionButton, ConstraintLayout rootLayout,
      CustomTextField inputField, AppCompatImageView iconImage, FontTextView helperText,
      FontTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.iconImage = iconImage;
    this.helperText = helperText;
    this.errorText = errorText;
  }

  @NonNull
  public static CircularButtonFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is fetched, but the binding is inflated without one
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CircularButtonFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; when root is null nothing is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_verification, root, attachToRoot, component);
  }
}
