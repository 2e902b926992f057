/*
 * Builds a ComplaintDetailBinding from an already inflated view tree. mapBindings walks the tree
 * once and fills a ten-slot array: the root sits at slot 0 and each id listed in sViewsWithIds
 * lands at its mapped slot. The private constructor casts each slot and hands it to the parent.
 * The layout has no variables or observed fields, so the lifecycle overrides only manage one dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;
import id.evdabex.aca.R;

public class ComplaintDetailBindingImpl extends ComplaintDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array from mapBindings; for example R.id.detailSubmitButton
     * maps to 9, and slot 9 is what the constructor passes as submitButton. Slot 0 is not listed;
     * it holds the root view, read below as coordinator.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.detailHeader, 3);
        sViewsWithIds.put(R.id.detailContainer, 4);
        sViewsWithIds.put(R.id.detailTitle, 5);
        sViewsWithIds.put(R.id.detailSubtitle, 6);
        sViewsWithIds.put(R.id.detailImage, 7);
        sViewsWithIds.put(R.id.detailBanner, 8);
        sViewsWithIds.put(R.id.detailSubmitButton, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    /**
     * The count 10 is one more than the highest mapped slot, 9, so slots 0 through 9 all exist in
     * the array.
     */
    public ComplaintDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10
                , sIncludes, sViewsWithIds));
    }
    private ComplaintDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (MaterialButton) bindings[9]
                , (ConstraintLayout) bindings[4]
                , (RelativeLayout) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (Toolbar) bindings[2]
                , (FontTextView) bindings[5]
                , (FontTextView) bindings[6]
        );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the plain tag that let mapBindings identify the root; setRootTag then attaches
        // this binding to the root under the library's own tag key, where
        // DataBindingUtil.getBinding looks for it.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Runs last so the flag is raised only after every view field is assigned.
        // hasPendingBindings then reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because no variables exist to copy into views. The same monitor
        // guards the flag in invalidateAll and hasPendingBindings.
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending. That covers the initial -1 from the field
            // initializer and the 1 written by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Called outside the lock, so scheduling the rebind does not hold this binding's monitor.
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports that no rebind is needed; the constructor registered zero local fields,
        // so no change arrives here.
        return false;
    }
}
