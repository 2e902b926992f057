/*
 * Wraps the activity_account_change_email layout as a ViewDataBinding exposing its app bar,
 * toolbar, two text fields, button, progress bar, title, footer and two ConstraintLayouts. Its
 * inflate overloads take no parent. The one-argument form forwards with a null component, and the
 * two-argument form inflates with no parent and no attachment, so the caller must place the
 * returned root view itself.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField;

public abstract class ToolbarFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTextField emailField;

  @NonNull
  public final CustomTextField passwordField;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView footer;

  /**
   * Arguments pair with fields by position; the two CustomTextField parameters share a type, as do
   * the two ConstraintLayout parameters, so swapped arguments would compile yet bind the wrong
   * views.
   */
  protected ToolbarFormBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppBarLayout appBar, final MaterialButton button,
      final ConstraintLayout content, final ConstraintLayout container,
      final CustomTextField emailField, final CustomTextField passwordField,
      final FontTextView title, final ProgressBar progress, final Toolbar toolbar,
      final FontTextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.content = content;
    this.container = container;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.title = title;
    this.progress = progress;
    this.toolbar = toolbar;
    this.footer = footer;
  }

  @NonNull
  public static ToolbarFormBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return ToolbarFormBinding.inflate(inflater, null);
  }

  @NonNull
  public static ToolbarFormBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The null parent and false attachToRoot inflate the layout standalone, so the root's layout
    // parameters are not resolved against any parent.
    return ((ToolbarFormBinding)inflateInternal(inflater, R.layout.activity_account_change_email, null, false, component));
  }
}
