/*
 * Exposes a single image view and inflates the item_auto_slider layout into this binding, with or
 * without an explicit binding component; the no-component overload forwards null as the component.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The implementing class passes the root view itself here, so the reference is stored as given.
   */
  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the call to getDefaultComponent happens here, and the component passed on is null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, so the layout must resolve to a subclass of it.
    return (ImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_auto_slider, root, attachToRoot, component);
  }
}
