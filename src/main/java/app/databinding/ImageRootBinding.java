/*
 * Wraps the news_list_item_revamp layout as a ViewDataBinding that exposes its ConstraintLayout
 * root and an image view. The static inflate overloads produce it. The three-argument one passes a
 * null component to the four-argument one, which inflates the layout through inflateInternal and
 * casts the binding it returns.
 */
package app.databinding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRootBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView image;

  protected ImageRootBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout root,
      final AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
  }

  @NonNull
  public static ImageRootBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return ImageRootBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ImageRootBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The view joins root only when attachToRoot is true, and the cast needs the layout to be
    // bound to this class.
    return ((ImageRootBinding)inflateInternal(inflater, R.layout.news_list_item_revamp, root, attachToRoot, component));
  }
}
