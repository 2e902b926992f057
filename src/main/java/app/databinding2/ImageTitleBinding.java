/*
 * Abstract data-binding base for an image with a title, exposing an ImageView and a FontTextView.
 * The static inflate overloads create it: the shorter one passes a null component to the longer
 * one, which calls ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ImageTitleBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final FontTextView titleText;

  protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FontTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
  }

  public static ImageTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The result of getDefaultComponent is not used; the component that reaches inflateInternal is
    // null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * root and attachToRoot go to the inflater unchanged; with attachToRoot false, root only
   * supplies layout parameters.
   */
  public static ImageTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout named by R.layout.image_title_layout; the caller casts the result to
    // this type.
    return ViewDataBinding.<ImageTitleBinding>inflateInternal(inflater, R.layout.item_voucher_category, root, attachToRoot, component);
  }
}
