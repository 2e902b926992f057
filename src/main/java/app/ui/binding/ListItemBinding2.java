/*
 * Keeps references to a container layout, an icon, a nested list, a title text and a divider,
 * which a subclass assigns once after the base binding is set up. The class defines no inflate
 * helpers and is abstract, so instances come only from subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.evdabex.aca.common.utils.ui.FontTextView;

public abstract class ListItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final View divider;

  /**
   * Parameters are stored as given, and the order here fixes how subclasses must pass them.
   */
  protected ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView icon, RecyclerView list,
      FontTextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.list = list;
    this.title = title;
    this.divider = divider;
  }
}
