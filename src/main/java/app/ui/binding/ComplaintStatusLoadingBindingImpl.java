/*
 * Builds a ComplaintStatusLoadingBinding from an inflated placeholder tree. mapBindings fills nine
 * slots, slot 0 being the root and 1 to 8 the ids in sViewsWithIds, and the constructor passes
 * them up in the parent's order. When an instance sits inside ComplaintListBindingImpl, that outer
 * binding drives this dirty flag through its own invalidateAll, hasPendingBindings and
 * executeBindingsOn calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import id.evdabex.aca.R;

public class ComplaintStatusLoadingBindingImpl extends ComplaintStatusLoadingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, slot 1 is passed as shimmerLayout and slot 4 as cardView; slot 0 is left to the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shimmerLayout, 1);
        sViewsWithIds.put(R.id.loadingContent, 2);
        sViewsWithIds.put(R.id.loadingDividerBottom, 3);
        sViewsWithIds.put(R.id.loadingCard, 4);
        sViewsWithIds.put(R.id.loadingHeader, 5);
        sViewsWithIds.put(R.id.loadingSpacerEnd, 6);
        sViewsWithIds.put(R.id.loadingDividerTop, 7);
        sViewsWithIds.put(R.id.loadingSpacerStart, 8);
    }

    public ComplaintStatusLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }
    private ComplaintStatusLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[4]
                , (ShimmerFrameLayout) bindings[1]
                , (View) bindings[7]
                , (View) bindings[3]
                , (View) bindings[8]
                , (View) bindings[6]
        );
        // footerLayout holds slot 0, the root view, so it is the view whose tag is cleared; the
        // class has no separate root field.
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Raises the flag after every field is set, so the placeholder reports pending until its
        // first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing to copy into views, so a rebind only clears the flag.
                this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero, either the initial -1 or the 1 from invalidateAll, means pending; the
            // outer list binding relies on this answer.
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
        // For an included instance, the library routes this request to the containing binding.
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value; the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }
}
