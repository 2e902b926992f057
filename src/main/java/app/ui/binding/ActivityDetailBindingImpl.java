/*
 * Binds the detail layout to concrete views. The public constructor asks mapBindings to collect
 * the layout's views into a nine-slot array, and the private constructor casts each slot to its
 * widget type and hands it to ActivityDetailBinding. No variables or observables are bound, so the
 * only state is mDirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads. The constructor ends by calling invalidateAll, so a new binding
 * reports pending work until its first executeBindings pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import id.evdabex.aca.common.utils.ui.FontTextView;

import id.evdabex.aca.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is not listed and holds the
        // root CoordinatorLayout. For example, R.id.detailValue goes to slot 4, which the private
        // constructor passes on as valueText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.detailScrollView, 3);
        sViewsWithIds.put(R.id.detailValue, 4);
        sViewsWithIds.put(R.id.detailTitle, 5);
        sViewsWithIds.put(R.id.detailContainer, 6);
        sViewsWithIds.put(R.id.detailSubtitle, 7);
        sViewsWithIds.put(R.id.detailButton, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinator;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings drops it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the view array inside the this(...) argument because the super call must come
        // first; the size 9 covers slot 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written, since nothing is bound.
            mDirtyFlags = 0;
        }

    }

    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which is why onFieldChange never has anything to react to. If a
        // view's type differs from its cast, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (NestedScrollView) bindings[3]
            , (Toolbar) bindings[2]
            , (MaterialButton) bindings[8]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[7]
            , (FontTextView) bindings[4]
        );
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        // Stores this binding on the root view passed in, so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, since executeBindings reads no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
