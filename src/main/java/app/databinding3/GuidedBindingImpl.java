/*
 * Concrete binding for a guided layout whose root is itself one of the exposed views. mapBindings
 * fills nine slots: slot 0 with the root ConstraintLayout and slots 1 to 8 from the id table. All
 * nine go to GuidelineBaseBinding's constructor, so this class keeps no separate root field. The
 * rebind cycle only tracks a dirty flag, which construction sets and executeBindings clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.evdabex.aca.R;

public class GuidedBindingImpl extends GuidelineBaseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidedTitle, 1);
    sViewsWithIds.put(R.id.guidedContentLayout, 2);
    sViewsWithIds.put(R.id.guidedText, 3);
    sViewsWithIds.put(R.id.label21, 4);
    sViewsWithIds.put(R.id.guidedLabel, 5);
    sViewsWithIds.put(R.id.guidedValue, 6);
    sViewsWithIds.put(R.id.guidedGuideline, 7);
    sViewsWithIds.put(R.id.guidedImage, 8);
  }
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public GuidedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight mapped ids, including a Guideline in slot 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private GuidedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2, the content layout, is the first argument and slot 0 (the root) the second, so the
    // base class holds the root view in one of its own fields.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[1]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[5]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[6]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[3]
        , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[4]
        );
    // bottomSection is a base-class field. Its tag is cleared before setRootTag records this
    // binding on the root.
    this.bottomSection.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind.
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
