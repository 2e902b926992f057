/*
 * Binds a five-slot view tree to the fields of ItemHeaderBinding2 with no data expressions. It
 * declares no root field of its own: bindings[0] is passed to the superclass as a
 * ConstraintLayout, and the inherited rootLayout has its tag cleared. The dirty flag is set at
 * construction and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class HeaderCardBindingImpl extends ItemHeaderBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four ids fill slots 1 to 4; the count of 5 passed to mapBindings adds slot 0 for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h4, 1);
        sViewsWithIds.put(R.id.x9, 2);
        sViewsWithIds.put(R.id.d8, 3);
        sViewsWithIds.put(R.id.U1, 4);
    }

    private long mDirtyFlags = -1L;

    public HeaderCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: bindings[4] is the View argument, and
        // bindings[3] and bindings[2] are the two FontTextViews, in that order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() report pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id returns true without effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no field is observed.
        return false;
    }
}
