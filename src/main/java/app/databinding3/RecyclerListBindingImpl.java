/*
 * Concrete binding for a list screen with a header image, two icons, a title, a subtitle, one more
 * text view and a RecyclerView. The id table assigns slots 1 to 7, and mapBindings fills an
 * 8-entry array with the root in slot 0. The constructor hands the slots to ListItemBaseBinding in
 * that class's parameter order. Nothing is bound to data; the dirty flag set at construction is
 * cleared by the first executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class RecyclerListBindingImpl extends ListItemBaseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listHeaderImage, 1);
    sViewsWithIds.put(R.id.listStartIcon, 2);
    sViewsWithIds.put(R.id.listEndIcon, 3);
    sViewsWithIds.put(R.id.listTitle, 4);
    sViewsWithIds.put(R.id.listSubtitle, 5);
    sViewsWithIds.put(R.id.label20, 6);
    sViewsWithIds.put(R.id.listRecyclerView, 7);
  }
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root in slot 0 and the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and parameter order differ. The start icon (slot 2) comes first and the header
    // image (slot 1) fifth, and the subtitle (slot 5) comes before the title (slot 4).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
        );
    // Slot 0 is the root, which this layout declares as a ConstraintLayout and keeps in its own
    // field.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true from construction until the scheduled rebind runs, and again after each later
    // invalidateAll.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; no view is updated.
      mDirtyFlags = 0;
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
