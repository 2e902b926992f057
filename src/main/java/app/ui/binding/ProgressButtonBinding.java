/*
 * Typed holder for a layout with a button, a container, an icon, a progress bar and three text
 * views (title, subtitle, caption), each set once by the protected constructor. Instances come
 * either from a concrete subclass such as ProgressButtonBindingImpl or from the inflate overloads,
 * which inflate with no parent and hand the result to the data binding runtime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class ProgressButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView caption;

  /**
   * title, subtitle and caption are all FontTextView, so their relative order is what keeps each
   * field on the right view.
   */
  protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout container, AppCompatImageView icon,
      ProgressBar progressBar, FontTextView title, FontTextView subtitle, FontTextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.icon = icon;
    this.progressBar = progressBar;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, and the
    // caller must add it to a window or view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_loyalty_activation_status, null, false, component);
  }
}
