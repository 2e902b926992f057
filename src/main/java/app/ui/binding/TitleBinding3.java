/*
 * Exposes one text view and inflates the item_choose_ecommerce layout into this type, with the
 * parent and attach flag chosen by the caller. The short overload forwards a null component to the
 * long one, which casts the result of inflateInternal.
 */
package app.ui.binding;

import id.evdabex.aca.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class TitleBinding3 extends ViewDataBinding {
  @NonNull
  public final FontTextView titleView;

  /**
   * The text view is stored exactly as the subclass passes it.
   */
  protected TitleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static TitleBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TitleBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TitleBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_ecommerce, root, attachToRoot, component);
  }
}
