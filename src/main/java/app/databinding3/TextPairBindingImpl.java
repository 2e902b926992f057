/*
 * Concrete binding for the text pair layout. Four view ids map to slots 1 to 4, mapBindings fills
 * a five-slot array, and the constructor casts the slots into the parent's fields. It keeps the
 * LinearLayout root from slot 0 separately. The container is a child view in slot 1, not the root.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class TextPairBindingImpl extends TextPairBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pairContainer, 1);
    sViewsWithIds.put(R.id.pairIcon, 2);
    sViewsWithIds.put(R.id.pairSubtitleText, 3);
    sViewsWithIds.put(R.id.pairTitleText, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;

  public TextPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    // 5 slots: the root at 0 plus the four ids.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }
  private TextPairBindingImpl(androidx.databinding.DataBindingComponent component, View root,
      Object[] bindings) {
    // Title comes from slot 4 and subtitle from slot 3, matching pairTitleText and
    // pairSubtitleText in the table.
    super(component, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending rebind; executeBindings resets the flag without binding any values.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
