/*
 * Typed holder for the five views of an inflated layout: icon, button, title, badge and subtitle,
 * each final and set once by the protected constructor. Callers get an instance through the static
 * inflate overloads, which hand the layout to the data binding runtime. Because the class is
 * abstract, a concrete subclass supplies the actual views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class ButtonCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final FontTextView subtitle;

  /**
   * Subclasses pass views already found in the inflated hierarchy, and the three leading arguments
   * go unchanged to ViewDataBinding. icon and badge share a type, so only their position keeps
   * each field on the right view.
   */
  protected ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, MaterialButton button, FontTextView title,
      AppCompatImageView badge, FontTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.button = button;
    this.title = title;
    this.badge = badge;
    this.subtitle = subtitle;
  }

  /**
   * This is the convenience overload. It forwards to the deprecated overload with a null binding
   * component, passing root and attachToRoot through unchanged.
   */
  @NonNull
  public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Deprecated overload. The result depends on R.layout.button_card naming the layout this binding
   * expects.
   */
  @NonNull
  @Deprecated
  public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding the runtime builds for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_policy_bsd, root, attachToRoot, component);
  }
}
