/*
 * Wraps the notification_list_item layout as a ViewDataBinding whose root, image, list, four text
 * views and divider are public final fields. The static inflate overloads create it. The
 * three-argument form passes a null component to the four-argument form, which inflates the layout
 * through inflateInternal and casts the binding it returns. The protected constructor assigns each
 * field once.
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
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final FontTextView value;

  @NonNull
  public final View divider;

  /**
   * The four FontTextView parameters share a type, so their order in a call alone decides which
   * text view becomes title, subtitle, label or value.
   */
  protected RecyclerListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout root,
      final AppCompatImageView image, final RecyclerView list,
      final FontTextView title, final FontTextView subtitle, final FontTextView label,
      final FontTextView value, final View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
    this.label = label;
    this.value = value;
    this.divider = divider;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return RecyclerListBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ((RecyclerListBinding)inflateInternal(inflater, R.layout.notification_list_item, root, attachToRoot, component));
  }
}
