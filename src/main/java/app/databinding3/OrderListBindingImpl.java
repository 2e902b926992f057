/*
 * Binds an action sheet layout that has no variables. The constructor locates twelve views and
 * passes all of them to ActionSheetBinding in that class's parameter order. It then clears the
 * root container's tag, records the root and marks the sheet dirty. The dirty flag is the only
 * state: invalidateAll sets it and schedules a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings reports whether it is still set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.R;
import id.evdabex.aca.common.utils.ui.FontTextView;

public class OrderListBindingImpl extends ActionSheetBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 come from these ids; slot 0, the coordinator root, is not listed, and the
     * array size 12 leaves room for slot 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sheetHeaderLayout, 1);
        sViewsWithIds.put(R.id.sheetHeaderIcon, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.sheetContentLayout, 4);
        sViewsWithIds.put(R.id.sheetIcon, 5);
        sViewsWithIds.put(R.id.sheetMessageText, 6);
        sViewsWithIds.put(R.id.sheetLabelText, 7);
        sViewsWithIds.put(R.id.sheetNoteText, 8);
        sViewsWithIds.put(R.id.sheetInfoText, 9);
        sViewsWithIds.put(R.id.sheetPrimaryButton, 10);
        sViewsWithIds.put(R.id.sheetSecondaryButton, 11);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;


    public OrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot, the root included, goes to the parent in its parameter order; for example,
        // sheetIcon in slot 5 is the first view argument and the title in slot 3 is the last.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (MaterialButton) bindings[10], (MaterialButton) bindings[11], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1], (FontTextView) bindings[9], (AppCompatImageView) bindings[2], (CoordinatorLayout) bindings[0], (FontTextView) bindings[7], (FontTextView) bindings[6], (FontTextView) bindings[8], (FontTextView) bindings[3]);
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no reference to the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
