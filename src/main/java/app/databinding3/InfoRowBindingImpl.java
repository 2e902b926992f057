/*
 * Concrete binding for the info row. The static table assigns four view ids to slots 1 to 4,
 * mapBindings fills a five-slot array, and the constructor hands the slots to the parent. The root
 * in slot 0 is also the public container field, so no separate root field is kept.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class InfoRowBindingImpl extends InfoRowBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.infoIcon, 1);
    sViewsWithIds.put(R.id.infoDetailText, 2);
    sViewsWithIds.put(R.id.infoTitleText, 3);
    sViewsWithIds.put(R.id.infoSubtitleText, 4);
  }
  private long dirtyFlags = -1L;

  public InfoRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }
  private InfoRowBindingImpl(androidx.databinding.DataBindingComponent component, View root,
      Object[] bindings) {
    // Slot order differs from the table order: title is slot 3, subtitle slot 4 and detail slot 2,
    // matching the ids registered above.
    super(component, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[2]
        );
    // Clearing the container's tag clears the root's tag, since both come from slot 0; setRootTag
    // then stores this binding on the root.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is the only state kept; executeBindings resets it to 0 and binds no values.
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
