/*
 * A binding with a single title text view for the awb_tracking_history_list_item layout, obtained
 * through the static inflate methods.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public abstract class ItemTitleBinding extends ViewDataBinding {
  public final FontTextView titleText;

  protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public static ItemTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The library inflates awb_tracking_history_list_item and returns the binding registered for
    // it, cast to this type; when attachToRoot is true the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.awb_tracking_history_list_item, root, attachToRoot, component);
  }
}
