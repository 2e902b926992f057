/*
 * Exposes a ConstraintLayout root and two divider views, top and bottom, as public final fields of
 * a ViewDataBinding. The protected constructor sets each field once from views a subclass pulls
 * out of the inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualDividerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  protected DualDividerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout root, final View topDivider,
      final View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
