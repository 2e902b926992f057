/*
 * Wraps the welcome_container layout as a ViewDataBinding that exposes a single image view.
 * Callers obtain it through the static inflate overloads. The three-argument one forwards with a
 * null component, and the four-argument one inflates the layout with inflateInternal and casts the
 * result to this type.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  protected ImageOnlyBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ImageOnlyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return ImageOnlyBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ImageOnlyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // attachToRoot decides whether the inflated view is added to root, and the cast holds only
    // when the layout is bound to this class.
    return ((ImageOnlyBinding)inflateInternal(inflater, R.layout.welcome_container, root, attachToRoot, component));
  }
}
