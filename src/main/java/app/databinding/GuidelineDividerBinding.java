/*
 * Holds a Guideline, the ConstraintLayout root and a divider view as public final fields of a
 * ViewDataBinding. The protected constructor assigns each one once from views a subclass supplies
 * in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineDividerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  protected GuidelineDividerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Guideline guideline, final ConstraintLayout root,
      final View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.root = root;
    this.divider = divider;
  }
}
