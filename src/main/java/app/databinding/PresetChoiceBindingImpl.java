/*
 * Locates the views of the preset choice layout and passes them to PresetChoiceBinding.
 * mapBindings fills a 12-slot array from sViewsWithIds; slots 1 to 11 are cast into the
 * superclass's parameters and slot 0, the CoordinatorLayout root, stays in rootCoordinator. No
 * variables are bound, so the rebind cycle only sets, reports and clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PresetChoiceBindingImpl extends PresetChoiceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5, 7 and 6 hold the three PresetValueButtons, which the constructor passes as
        // firstOption, button3 and button2 in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361931, 1);
        sViewsWithIds.put(2131363829, 2);
        sViewsWithIds.put(2131362865, 3);
        sViewsWithIds.put(2131363455, 4);
        sViewsWithIds.put(2131362170, 5);
        sViewsWithIds.put(2131362175, 6);
        sViewsWithIds.put(2131362171, 7);
        sViewsWithIds.put(2131363507, 8);
        sViewsWithIds.put(2131363036, 9);
        sViewsWithIds.put(2131364133, 10);
        sViewsWithIds.put(2131361925, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;

    public PresetChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the highest slot, 11, plus one; each mapped view must exist or its slot stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PresetChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run before any field is set; a mismatch between a slot's view and its cast
        // type throws ClassCastException and no binding is returned.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton) bindings[5]
            , (id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton) bindings[7]
            , (id.evdabex.aca.common.utils.ui.customRadioButton.PresetValueButton) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (id.evdabex.aca.common.utils.ui.customRadioButton.PresetRadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (id.evdabex.aca.common.utils.ui.FontTextView) bindings[10]
            );
        this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the tag that marked this view as the binding root for mapBindings.
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll is also called from the constructor, so a new binding starts with
                // a pending rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for every id; nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
