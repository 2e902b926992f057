/*
 * Exposes the five views of an inflated button layout (image, button, title, subtitle, progress)
 * as public final fields on a ViewDataBinding. A subclass pulls the views out of the layout and
 * hands them to the protected constructor, which assigns each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ButtonProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * Parameter order decides which view lands in which field, and the subclass passes
   * _localFieldCount as 0.
   */
  protected ButtonProgressBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView image,
      final MaterialButton button, final FontTextView title, final FontTextView subtitle,
      final ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.button = button;
    this.title = title;
    this.subtitle = subtitle;
    this.progress = progress;
  }
}
